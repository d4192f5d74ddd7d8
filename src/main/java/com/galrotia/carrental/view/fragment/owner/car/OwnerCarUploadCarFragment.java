/*
 * Collects one step of a car listing (location, make, model, year, vehicle class, description and
 * usage rules) and sends it to the server. loadData fetches an existing car's details when carId
 * is set and fills the form. It also loads the make/model catalogue, either from DataManager's
 * cache or from the server, which then caches it. Picker dialogs and a popup write chosen values
 * into bound text views, and each view's text watcher calls clickable, which gates the next button
 * on all seven fields. saveCarAboutInfo reads the values back from the views, turns labels back
 * into the values the server takes, and hands the server's answer to the hosting
 * CarUploadActivity.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddAbout1;
import com.galrotia.carrental.bean.data.CarModel;
import com.galrotia.carrental.bean.data.CarModelInfo;
import com.galrotia.carrental.bean.data.UploadCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarUploadGarageBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.car.CarUploadActivity;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * mBinding, showProgress, dismissProgress and showToast are not declared here and are inherited
 * through CarRegisterFragment.
 */
public class OwnerCarUploadCarFragment extends CarRegisterFragment<FragmentOwnerCarUploadGarageBinding> {
    /**
     * Character cap for each of the two multi-line fields, used by both the LengthFilter and the
     * "n/5000" counters in initEdit.
     */
    private static final int sMaxTextLength = 5000;
    /**
     * Vehicle-class index computed in saveCarAboutInfo by matching the shown label against
     * R.array.car_vehicle, then sent as a string.
     */
    private int level;
    /**
     * Zero means there is no existing car to load, so getcarDetail skips the request.
     */
    private int carId;
    /**
     * Vehicle-class index received in setData and used to pick the label to show.
     */
    private int car_level;
    private String car_info;
    private String car_usage_rules;
    /**
     * Read only in initView, so setBoolean must be called before the view is built for it to show
     * or hide progressBarUpload1.
     */
    private boolean mFlag;
    /**
     * Created anew on every selectVehicle call, and dismissed by any row click.
     */
    private PopupWindow mPopupWindow;
    /**
     * Points at uploadCarVehicle while the popup is open; the row handlers write the chosen label
     * into it.
     */
    private TextView carVehicle;
    /**
     * These eight rows and the eight labels below are looked up again from each newly inflated
     * popup view; row i shows entry i of R.array.car_vehicle.
     */
    private LinearLayout aCarOne;
    private LinearLayout aCarTwo;
    private LinearLayout aCarThree;
    private LinearLayout aCarFour;
    private LinearLayout aCarFive;
    private TextView carOne;
    private TextView carTwo;
    private TextView carThree;
    private TextView carFour;
    private TextView carFive;
    private LinearLayout aCarSix;
    private LinearLayout aCarSeven;
    private LinearLayout aCarEight;
    private TextView carSix;
    private TextView carSeven;
    private TextView carEight;

    private INextCallback mCallback;
    /**
     * Set by setData or by the location picker result; saveCarAboutInfo reads its longitude and
     * latitude, so it must be set before the next button is used.
     */
    private LatLng mLatLng;
    /**
     * Sent as the car's address. setData fills it and mCity from the same getCarLocation value,
     * while the picker result supplies separate address and city extras.
     */
    private String mAddress;
    private String mCity;
    private String mCarMaker;
    /**
     * Maker names in catalogue order, filled by handleCarModelInfo; backs the maker picker.
     */
    private List<String> mCarMakers = new ArrayList<>();
    private String mCarModel;
    /**
     * Maps each maker name to its model list; selectCarModel looks up the list for the current
     * mCarMaker.
     */
    private Map<String, List<String>> mCarModelMap = new HashMap<>();
    private String mCarYear;
    /**
     * Year labels built once in initView; backs the year picker.
     */
    private List<String> mYears;
    /**
     * Hides the progress before anything else, so a failed response still clears it, and fills the
     * form only on success.
     */
    private ResponseListener<UploadCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<UploadCarDetail>() {
        @Override
        public void onResponse(BaseResponse response, UploadCarDetail result) {
            dismissProgress();
            if (response.isSuccess()) {
                setData(result);
            }
        }
    };
    /**
     * On success with a body, fills the maker list and model map, then caches the result so a
     * later instance can skip the request in getCarModels.
     */
    private ResponseListener<CarModelInfo> mCarModelInfoResponseListener = new ResponseListener<CarModelInfo>() {
        @Override
        public void onResponse(BaseResponse response, CarModelInfo result) {
            dismissProgress();
            if (!response.isSuccess() || result == null) {
                return;
            }
            handleCarModelInfo(result);
            DataManager.getInstance().setCarModelInfo(result);
        }
    };


    /**
     * The car id and progress flag are supplied afterwards through setCarId and setBoolean.
     */
    public static OwnerCarUploadCarFragment newInstance() {
        return new OwnerCarUploadCarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_upload_garage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed when the screen first shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (mFlag) {
            mBinding.progressBarUpload1.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBarUpload1.setVisibility(View.GONE);
        }

        // The before_1990 label is passed in; setData and saveCarAboutInfo translate that label to
        // and from the year "1989".
        mYears = CommonUtil.getCarMakeYears(getString(R.string.before_1990));
        initListeners();
        initEdit();
    }

    @Override
    public void loadData() {
        getcarDetail();
        getCarModels();
    }

    @Override
    public void saveData() {

    }
    /**
     * Must be called before loadData for the existing car to be fetched.
     */
    public void setCarId(int id) {
        carId = id;
    }

    private void getcarDetail() {
        if (carId != 0) {
            showProgress(R.string.general_upload);
            WebServerApi.getInstance().getShareCarDetailOneInBackground(carId, mcCarDetailInfoResponseListener);
        }
    }

    /**
     * Copies the server record into fields and views. Each setText fires that view's watcher, so
     * clickable runs and the next button follows the loaded values. For example, year "1989" shows
     * the before_1990 label, and car_level 2 shows entry 2 of car_vehicle.
     */
    private void setData(UploadCarDetail uploadCarDetail) {
        mCity = uploadCarDetail.getCarLocation();
        mAddress = uploadCarDetail.getCarLocation();
        mCarMaker = uploadCarDetail.getMake();
        mCarModel = uploadCarDetail.getModel();
        mCarYear = uploadCarDetail.getYear();
        car_level = uploadCarDetail.getCarLevel();
        car_info = uploadCarDetail.getCarInfo();
        car_usage_rules = uploadCarDetail.getCarUsageRules();

        double mLatitude = uploadCarDetail.getLatitude();
        double mLongitude = uploadCarDetail.getLongitude();


        mLatLng = new LatLng(mLatitude, mLongitude);
        mBinding.uploadCarCountry.setText(mCity);
        getString(R.string.before_1990);
        // "1989" is what saveCarAboutInfo sends for the before_1990 choice, so it is shown as that
        // label again.
        if (mCarYear.equals("1989")) {
            mBinding.uploadCarYear.setText(R.string.before_1990);
        } else {
            mBinding.uploadCarYear.setText(mCarYear);
        }
        // car_level indexes R.array.car_vehicle directly, so it must be a position in that array,
        // matching the index saveCarAboutInfo sends.
        mBinding.uploadCarVehicle.setText(getResources().getStringArray(R.array.car_vehicle)[car_level]);
        mBinding.uploadCarModel.setText(mCarModel);
        mBinding.uploadCarMaker.setText(mCarMaker);
        mBinding.userFeedBackContent1.setText(car_info);
        mBinding.userFeedBackContent2.setText(car_usage_rules);
    }

    private void getCarModels() {
        // A cached catalogue is applied at once without a progress dialog; otherwise the request
        // shows one and its listener fills and caches the data.
        CarModelInfo carMakeInfo = DataManager.getInstance().getCarModelInfo();
        if (carMakeInfo != null) {
            handleCarModelInfo(carMakeInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCarModelInBackground(mCarModelInfoResponseListener);
        }
    }

    private void initListeners() {
        // Cursors start hidden and appear on the first tap of each field through the click
        // listeners below.
        mBinding.userFeedBackContent1.setCursorVisible(false);
        mBinding.userFeedBackContent2.setCursorVisible(false);
        // Each row opens its picker; the chosen value lands in a text view whose watcher from
        // initEdit re-runs clickable.
        mBinding.registerCarCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                locationClick();
            }
        });

        mBinding.uploadCarMakerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCarMaker();
            }
        });

        mBinding.uploadCarModelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCarModel();
            }
        });

        //检查年份——选中年份
        mBinding.uploadCarYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMakeYear();
            }
        });

        mBinding.uploadCarVehicleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVehicle();
            }
        });

        // This button is enabled only by clickable, once every field has a value.
        mBinding.ownerCarUploadCarNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCarAboutInfo();
            }
        });

        mBinding.userFeedBackContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.userFeedBackContent1.setCursorVisible(true);
            }
        });
        mBinding.userFeedBackContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.userFeedBackContent2.setCursorVisible(true);
            }
        });
    }

    /**
     * Chooses one of two location activities by DataManager.isBD(); onActivityResult reads the
     * extras search_address, search_lat_lng and search_city from either one.
     */
    private void locationClick() {
        Class clazz;
        if (DataManager.getInstance().isBD()) {
            clazz = CarConfigBDLocationActivity.class;
        } else {
            clazz = CarConfigLocationActivity.class;
        }
        Intent intent = new Intent(getActivity(), clazz);
        startActivityForResult(intent, 9011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        mAddress = data.getStringExtra("search_address");
        mLatLng = (LatLng) data.getParcelableExtra("search_lat_lng");
        mCity = data.getStringExtra("search_city");
        // Only a non-empty address is shown in uploadCarCountry.
        if (!TextUtils.isEmpty(mAddress)) {
            clickable();
            mBinding.uploadCarCountry.setText(mAddress);
        }
    }

    /**
     * On confirm, an empty maker list changes nothing. Otherwise a picker index of -1 (untouched)
     * becomes 0, the first maker, and the picked maker replaces mCarMaker.
     */
    private void selectCarMaker() {
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mCarMakers);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_car_maker)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mCarMakers.isEmpty()) {
                            return;
                        }
                        int index = dialogPickerView.getSelectIndex();
                        if (index == -1) {
                            index = 0;
                        }
                        mCarMaker = mCarMakers.get(index);
                        mBinding.uploadCarMaker.setText(mCarMaker);
                        // The old model belongs to another maker's list, so it is cleared. The
                        // emptied uploadCarModel makes clickable disable next until a new model is
                        // picked.
                        mCarModel = "";
                        mBinding.uploadCarModel.setText(mCarModel);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * A maker must be chosen first, otherwise only a toast is shown. The picker lists the models
     * mapped to mCarMaker.
     */
    private void selectCarModel() {
        if (TextUtils.isEmpty(mCarMaker)) {
            showToast(R.string.owner_register_car_model_tip);
            return;
        }
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mCarModelMap.get(mCarMaker));
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_car_model_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int index = dialogPickerView.getSelectIndex();
                        if (index == -1) {
                            index = 0;
                        }
                        // The list is read again at confirm time; a missing or empty list leaves
                        // mCarModel unchanged.
                        List<String> models = mCarModelMap.get(mCarMaker);
                        if (models == null || models.isEmpty()) {
                            return;
                        }
                        mCarModel = models.get(index);
                        mBinding.uploadCarModel.setText(mCarModel);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Picking the before_1990 label stores that label in mCarYear and the view; it becomes "1989"
     * only when saving.
     */
    public void selectMakeYear() {
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mYears);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_car_year_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // As in the maker and model pickers, a -1 from an untouched picker is
                        // treated as the first entry.
                        int index = dialogPickerView.getSelectIndex();
                        if (index == -1) {
                            index = 0;
                        }
                        mCarYear = mYears.get(index);
                        mBinding.uploadCarYear.setText(mCarYear);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Builds a fresh popup on each call, fills its eight labels from car_vehicle, and dims the
     * activity window to alpha 0.7 while it is open. A row click copies its label into
     * uploadCarVehicle, and saveCarAboutInfo later turns the label back into an index.
     */
    private void selectVehicle() {
        carVehicle = mBinding.uploadCarVehicle;
        View view = View.inflate(getActivity(), R.layout.layout_country_code_dialog2, null);
        // The last argument makes the popup focusable, so it takes touches and key events while
        // shown.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // The background drawable is set together with outside-touchable so that a touch outside
        // the popup dismisses it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLUE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);

        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getActivity().getWindow().setAttributes(layoutParams);
        // Runs on every dismissal, whether by a row click or an outside touch, so the window alpha
        // always returns to 1.0.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });
        aCarOne = (LinearLayout) view.findViewById(R.id.alert_car_one);
        aCarTwo = (LinearLayout) view.findViewById(R.id.alert_car_two);
        aCarThree = (LinearLayout) view.findViewById(R.id.alert_car_three);
        aCarFour = (LinearLayout) view.findViewById(R.id.alert_car_four);
        aCarFive = (LinearLayout) view.findViewById(R.id.alert_car_five);
        aCarSix = (LinearLayout) view.findViewById(R.id.alert_car_six);
        aCarSeven = (LinearLayout) view.findViewById(R.id.alert_car_seven);
        aCarEight = (LinearLayout) view.findViewById(R.id.alert_car_eight);

        carOne = (TextView) view.findViewById(R.id.car_one);
        carTwo = (TextView) view.findViewById(R.id.car_two);
        carThree = (TextView) view.findViewById(R.id.car_three);
        carFour = (TextView) view.findViewById(R.id.car_four);
        carFive = (TextView) view.findViewById(R.id.car_five);
        carSix = (TextView) view.findViewById(R.id.car_six);
        carSeven = (TextView) view.findViewById(R.id.car_seven);
        carEight = (TextView) view.findViewById(R.id.car_eight);

        // Popup row i shows entry i of the array, so the array needs at least eight entries, the
        // same count saveCarAboutInfo scans.
        carOne.setText(getResources().getStringArray(R.array.car_vehicle)[0]);
        carTwo.setText(getResources().getStringArray(R.array.car_vehicle)[1]);
        carThree.setText(getResources().getStringArray(R.array.car_vehicle)[2]);
        carFour.setText(getResources().getStringArray(R.array.car_vehicle)[3]);
        carFive.setText(getResources().getStringArray(R.array.car_vehicle)[4]);
        carSix.setText(getResources().getStringArray(R.array.car_vehicle)[5]);
        carSeven.setText(getResources().getStringArray(R.array.car_vehicle)[6]);
        carEight.setText(getResources().getStringArray(R.array.car_vehicle)[7]);


        aCarOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carOne.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carTwo.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carThree.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carFour.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carFive.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carSix.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carSeven.getText().toString());
                mPopupWindow.dismiss();
            }
        });

        aCarEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carVehicle.setText(carEight.getText().toString());
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both text fields get the LengthFilter cap and a counter that starts at "0/5000"; typing
     * "abc" makes it "3/5000". Every watcher calls clickable, which reads all seven views, so any
     * change re-evaluates the whole button state.
     */
    private void initEdit() {
        mBinding.userFeedBackContentLength1.setText(String.format(Locale.getDefault(), "%d/%d", 0, sMaxTextLength));
        mBinding.userFeedBackContent1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sMaxTextLength)});
        mBinding.userFeedBackContent1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
                // length() reads the field after the change, so the counter matches the text the
                // filter kept.
                int len = mBinding.userFeedBackContent1.length();
                mBinding.userFeedBackContentLength1.setText(String.format(Locale.getDefault(), "%d/%d", len, sMaxTextLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.userFeedBackContentLength2.setText(String.format(Locale.getDefault(), "%d/%d", 0, sMaxTextLength));
        mBinding.userFeedBackContent2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sMaxTextLength)});
        mBinding.userFeedBackContent2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
                int len = mBinding.userFeedBackContent2.length();
                mBinding.userFeedBackContentLength2.setText(String.format(Locale.getDefault(), "%d/%d", len, sMaxTextLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These five views are written by setData, the pickers, the popup and the location result;
        // their watchers keep the next button in step with those updates.
        mBinding.uploadCarCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.uploadCarMaker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.uploadCarModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.uploadCarYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.uploadCarVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Appends each entry's maker to the list and maps it to its model list. A repeated maker
     * appears twice in the list but keeps only its last model list in the map.
     */
    private void handleCarModelInfo(CarModelInfo carMakeInfo) {
        for (CarModel carModel : carMakeInfo.getCarModel()) {
            mCarMakers.add(carModel.getMaker());
            mCarModelMap.put(carModel.getMaker(), carModel.getModel());
        }
    }

    /**
     * Values are read from the views rather than the fields, so what is shown is what is sent. For
     * example, a vehicle label equal to entry 3 gives level 3, and the before_1990 label gives
     * year "1989".
     */
    private void saveCarAboutInfo() {
        double longitude = mLatLng.longitude;
        double latitude = mLatLng.latitude;
        String make = mBinding.uploadCarMaker.getText().toString();
        String model = mBinding.uploadCarModel.getText().toString();
        String year = mBinding.uploadCarYear.getText().toString();
        String ve = mBinding.uploadCarVehicle.getText().toString();

        // Scans all eight labels; when no label matches, level keeps its earlier value, which
        // starts at 0.
        for (int k = 0; k < 8; k++) {
            if (ve.equals(getResources().getStringArray(R.array.car_vehicle)[k])) {
                level = k;
            }
        }

        String car_info = mBinding.userFeedBackContent1.getText().toString();
        String car_usage_roles = mBinding.userFeedBackContent2.getText().toString();

        String car_make_year = year;
        // Reverse of the mapping in setData.
        if (car_make_year.equals(getString(R.string.before_1990))) {
            car_make_year = "1989";
        }
        showProgress(R.string.car_detail_loading);

        // Arguments in order: address, longitude, latitude, make, model, year, vehicle index,
        // description, usage rules, with numbers passed as strings.
        WebServerApi.getInstance().addShareCarOneInBackground(mAddress, String.valueOf(longitude), String.valueOf(latitude), make, model, car_make_year, String.valueOf(level), car_info, car_usage_roles, new ResponseListener<CarAddAbout1>() {
                    @Override
                    public void onResponse(BaseResponse response, CarAddAbout1 result) {
                        dismissProgress();
                        // On success the host, cast to CarUploadActivity, receives the result; on
                        // failure only the progress is hidden and the user stays on this step.
                        if (response.isSuccess() && result != null) {
                            ((CarUploadActivity) getActivity()).onAboutInfoReceived(result);
                        }
                    }
                }
        );
    }


    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    public void setBoolean(Boolean bool) {
        mFlag = bool;
    }

    /**
     * Next is enabled only when the five selection views are non-empty and both text fields hold
     * non-whitespace text. For example, a description of only spaces keeps it disabled. Enabled
     * and clickable are always set together.
     */
    public void clickable() {

        if (mBinding.uploadCarCountry.getText().toString().isEmpty() ||
                mBinding.uploadCarMaker.getText().toString().isEmpty() ||
                mBinding.uploadCarModel.getText().toString().isEmpty() ||
                mBinding.uploadCarYear.getText().toString().isEmpty() ||
                mBinding.uploadCarVehicle.getText().toString().isEmpty() ||
                mBinding.userFeedBackContent1.getText().toString().trim().isEmpty() ||
                mBinding.userFeedBackContent2.getText().toString().trim().isEmpty()) {
            mBinding.ownerCarUploadCarNext.setEnabled(false);
            mBinding.ownerCarUploadCarNext.setClickable(false);
        } else {
            mBinding.ownerCarUploadCarNext.setEnabled(true);
            mBinding.ownerCarUploadCarNext.setClickable(true);
        }
    }
}
