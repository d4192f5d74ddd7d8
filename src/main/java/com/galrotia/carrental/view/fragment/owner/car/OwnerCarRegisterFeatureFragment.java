/*
 * Shows and edits one car's registration features: license plate, a state picked from a list, a
 * description capped at 2000 characters, and sixteen on/off feature flags. loadData first fills
 * the parallel state name and id lists, either from the DataManager cache or from a web request
 * whose result is then cached, and then, when a car id has been set, fetches that car's saved
 * detail to fill the form. Tapping a feature row toggles its index in mFeatures and swaps its
 * check icon, and the state picker stores the chosen id in mProvince. The next button checks the
 * plate and description, encodes the flags as a comma string and uploads them; on success the
 * callback is told to advance to the next step.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.Province;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterFeatureBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OwnerCarRegisterFeatureFragment extends CarRegisterFragment<FragmentOwnerCarRegisterFeatureBinding> {
    /**
     * Upper bound for the description, used both as the input length filter and as the denominator
     * of the on-screen counter.
     */
    private static final int sMaxTextLength = 2000;
    /**
     * Receives onNextStep after a successful save; it may stay null, in which case a successful
     * save only closes the progress dialog.
     */
    private INextCallback mCallback;

    /**
     * Indices 0 to 15 of the features currently switched on, in the order they were added; order
     * does not matter because saveCarDetail tests membership for each index.
     */
    private List<Integer> mFeatures = new ArrayList<>();
    /**
     * Display names of states, kept index-aligned with mUsStateIds so that entry i of both lists
     * describes the same Province.
     */
    private List<String> mUsState = new ArrayList<>();
    /**
     * State ids in string form, the same form that mProvince holds and that indexOf in setData
     * compares against.
     */
    private List<String> mUsStateIds = new ArrayList<>();
    /**
     * Id of the selected state, set either from a saved detail or from a picker choice, and sent
     * as it stands by saveCarDetail.
     */
    private String mProvince = "";
    /**
     * Car being edited; 0, the int default, means none was set and the detail request is skipped.
     */
    private int mCarId;

    /**
     * Handles the saved car detail: on success it fills the form through setData, otherwise it
     * shows a load failure toast. Progress is dismissed first so the dialog closes on both
     * outcomes.
     */
    private ResponseListener<RegisterCarDetail> mcCarDetailInfoResponseListener =
            new ResponseListener<RegisterCarDetail>() {
                @Override
                public void onResponse(BaseResponse baseResponse, RegisterCarDetail result) {
                    dismissProgress();
                    if (baseResponse.isSuccess()) {
                        setData(result);
                    } else {
                        showToast(R.string.car_detail_loading_fail);
                    }
                }
            };

    /**
     * Handles the state list request. A successful non-null result is first turned into the name
     * and id lists and then cached in DataManager, so the next getUsState call skips the network.
     */
    private ResponseListener<ProvinceInfo> mCarModelInfoResponseListener = new ResponseListener<ProvinceInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, ProvinceInfo result) {
            dismissProgress();
            if (baseResponse.isSuccess() && result != null) {
                handleCarModelInfo(result);
                DataManager.getInstance().setProvinceInfo(result);
            } else {
                // On failure the server's message is shown and the lists stay as they were, so the
                // picker may have nothing to offer.
                showToast(baseResponse.getMsg());
            }
        }
    };

    /**
     * Handles the feature upload. Only success moves the flow on through onStepSet; a failure
     * leaves the user on this form with a toast.
     */
    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse baseResponse, CarAddGeneral result) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    /**
     * Creates the fragment with no arguments; the car id and callback are set afterwards through
     * setCarId and setCallback.
     */
    public static OwnerCarRegisterFeatureFragment newInstance() {
        OwnerCarRegisterFeatureFragment fragment = new OwnerCarRegisterFeatureFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEdit();
        initListeners();
    }

    @Override
    public void loadData() {
        getUsState();
        getcarDetail();
    }

    private void getcarDetail() {
        // A zero id means no car was set, so there is no saved detail to fetch and the form stays
        // blank.
        if (mCarId != 0) {
            showProgress(R.string.general_upload);
            WebServerApi.getInstance().getCarDetailInBackground(mCarId, mcCarDetailInfoResponseListener);
        }
    }

    private void setData(RegisterCarDetail result) {
        // The detail's state id is kept even when no label can be shown, so a later save still
        // sends it.
        mProvince = result.getState();
        mBinding.ownerCarRegisterFeatureLicensePlate.setText(result.getLicensePlate());
        mBinding.ownerCarRegisterFeatureDescriptionEdit.setText(result.getDes());
        // The stored state value is a state id, looked up in mUsStateIds to find the matching name.
        // The label is set only when that id is inside the loaded list.
        int stateIndex = mUsStateIds.indexOf(mProvince);
        if (!TextUtils.isEmpty(mProvince) && stateIndex >= 0) {
            mBinding.ownerCarRegisterFeatureState.setText(mUsState.get(stateIndex));
        }
        if (result.getFeature() != null) {
            // Feature is a comma-separated flag string in index order, where any value other than
            // "0" marks that feature on. For example, "1,0,0,0,0,0,0,1,0,0,0,0,0,0,0,0" selects EV
            // and BT: it adds 0 and 7 to mFeatures and shows their selected icons.
            String[] features = result.getFeature().split(",");
            if (!features[0].equals("0")) {//EV
                mFeatures.add(0);
                mBinding.ownerCarRegisterFeatureEvRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[1].equals("0")) {//GPS
                mFeatures.add(1);
                mBinding.ownerCarRegisterFeatureGpsRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[2].equals("0")) {//AUDIO
                mFeatures.add(2);
                mBinding.ownerCarRegisterFeatureAudioInputRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[3].equals("0")) {//BIKE
                mFeatures.add(3);
                mBinding.ownerCarRegisterFeatureBikeRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[4].equals("0")) {//SKI
                mFeatures.add(4);
                mBinding.ownerCarRegisterFeatureSkiRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[5].equals("0")) {//ALL_WHEEL
                mFeatures.add(5);
                mBinding.ownerCarRegisterFeatureAllWheelRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[6].equals("0")) {//CONVERTIBLE
                mFeatures.add(6);
                mBinding.ownerCarRegisterFeatureConvertibleRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[7].equals("0")) {//BT
                mFeatures.add(7);
                mBinding.ownerCarRegisterFeatureBtRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[8].equals("0")) {//PET
                mFeatures.add(8);
                mBinding.ownerCarRegisterFeaturePetRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[9].equals("0")) {//CHILDREN
                mFeatures.add(9);
                mBinding.ownerCarRegisterFeatureChildRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[10].equals("0")) {//USB
                mFeatures.add(10);
                mBinding.ownerCarRegisterFeatureUsbRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[11].equals("0")) {//TOLL
                mFeatures.add(11);
                mBinding.ownerCarRegisterFeatureTollRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[12].equals("0")) {//SNOW
                mFeatures.add(12);
                mBinding.ownerCarRegisterFeatureSnowRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!features[13].equals("0")) {//SEAT
                mFeatures.add(13);
                mBinding.ownerCarRegisterFeatureSeatRadio.setImageResource(R.drawable.cell_selected);
            }
            if (!"0".equals(features[14])) {//SUNROOF
                mFeatures.add(14);
                mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_selected);
            }
            // Only the sixteenth flag is checked against the array length, so a string of fifteen
            // flags is read with reserve left off.
            if (features.length >= 16) {
                if (!features[15].equals("0")) {//RESERVE
                    mFeatures.add(15);
                    mBinding.ownerCarRegisterFeatureReserveRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        }
    }


    private void initEdit() {
        // The counter starts at zero out of the maximum, shown as "0/2000", before any text is
        // entered.
        mBinding.ownerCarRegisterFeatureContentLength.setText(String.format(Locale.getDefault(), "%d/%d",
                0, sMaxTextLength));
        // LengthFilter cuts typed or pasted text at 2000 characters, which keeps the counter at or
        // below its maximum.
        mBinding.ownerCarRegisterFeatureDescriptionEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(sMaxTextLength)
        });
        mBinding.ownerCarRegisterFeatureDescriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field length rather than count, so the counter stays correct for
                // deletions and pastes; 125 characters shows "125/2000". The setText call in
                // setData fires this watcher too, so a loaded description updates the counter.
                int length = mBinding.ownerCarRegisterFeatureDescriptionEdit.length();
                mBinding.ownerCarRegisterFeatureContentLength.setText(String.format(Locale.getDefault(), "%d/%d",
                        length, sMaxTextLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getUsState() {
        // A cached ProvinceInfo fills the lists at once with no progress dialog; otherwise the web
        // response listener fills and caches them.
        ProvinceInfo info = DataManager.getInstance().getProvinceInfo();
        if (info != null) {
            handleCarModelInfo(info);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getStateInBackground("1000000", mCarModelInfoResponseListener);
        }
    }

    private void handleCarModelInfo(ProvinceInfo info) {
        // Names and ids are appended in the same loop, so index i in both lists refers to the same
        // Province. The lists are appended to and never cleared here.
        for (Province province : info.getUsState()) {
            // A device language containing "zh" picks the Chinese name; any other language picks
            // the US name.
            mUsState.add(CommonUtil.getLanguage().contains("zh") ? province.getZhName() : province.getUsName());
            // Concatenating an empty string turns the numeric id into the string form held in
            // mProvince and sent to the server.
            mUsStateIds.add(province.getId() + "");
        }
    }

    @Override
    public void saveData() {

    }

    /**
     * Must be called before loadData, both for the saved detail to be fetched and for
     * saveCarDetail to send the right car id.
     */
    public void setCarId(int carId) {
        mCarId = carId;
    }

    private void saveCarDetail() {
        final String number = mBinding.ownerCarRegisterFeatureLicensePlate.getText().toString();
        String description = mBinding.ownerCarRegisterFeatureDescriptionEdit.getText().toString();
        // Plate and description are both required. If either is empty, the save stops with a
        // parameter error toast and no request is made; the state is not checked.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(description)) {
            showToast(R.string.general_param_error);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Writes one flag per index from 0 to 15, each followed by a comma, so the result has 16
        // entries and a trailing comma. With mFeatures holding 1 and 14, the string is
        // "0,1,0,0,0,0,0,0,0,0,0,0,0,0,1,0,".
        for (int i = 0; i <= 15; i++) {
            if (mFeatures.contains(i)) {
                builder.append("1,");
            } else {
                builder.append("0,");
            }
        }
        int len = builder.length();
        builder.substring(0, len);
        // The progress dialog opened here is closed by mResponseListener whatever the outcome.
        showProgress(R.string.general_save);
        WebServerApi.getInstance().addCarFeatureInBackground(mCarId, number, mProvince, description, builder.toString()
                , mResponseListener);
    }

    private void initListeners() {
        // Next validates and uploads; moving on to the next step happens only in mResponseListener
        // after a successful response.
        mBinding.ownerCarRegisterFeatureNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCarDetail();
            }
        });

        // Tapping the state row opens the picker dialog built from the current mUsState list.
        mBinding.ownerCarRegisterFeatureStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProvinceCode();
            }
        });

        // Each feature row toggles its own index: if present, the index is removed and its icon
        // set to unselected; otherwise it is added and shown as selected. Integer.valueOf is
        // needed because remove(int) would remove by position rather than by value, so remove(0)
        // would drop whichever feature sits first in the list.
        mBinding.ownerCarRegisterFeatureEvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(0)) {
                    mFeatures.remove(Integer.valueOf(0));
                    mBinding.ownerCarRegisterFeatureEvRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(0);
                    mBinding.ownerCarRegisterFeatureEvRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        // GPS is index 1, the second slot of the saved flag string, and uses the same toggle as
        // EV.
        mBinding.ownerCarRegisterFeatureGpsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(1)) {
                    mFeatures.remove(Integer.valueOf(1));
                    mBinding.ownerCarRegisterFeatureGpsRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(1);
                    mBinding.ownerCarRegisterFeatureGpsRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureAudioInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(2)) {
                    mFeatures.remove(Integer.valueOf(2));
                    mBinding.ownerCarRegisterFeatureAudioInputRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(2);
                    mBinding.ownerCarRegisterFeatureAudioInputRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureBikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mFeatures.contains(3)) {
                    mFeatures.remove(Integer.valueOf(3));
                    mBinding.ownerCarRegisterFeatureBikeRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(3);
                    mBinding.ownerCarRegisterFeatureBikeRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSkiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(4)) {
                    mFeatures.remove(Integer.valueOf(4));
                    mBinding.ownerCarRegisterFeatureSkiRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(4);
                    mBinding.ownerCarRegisterFeatureSkiRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        // All-wheel drive is index 5, matching the sixth flag that setData reads back.
        mBinding.ownerCarRegisterFeatureAllWheelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(5)) {
                    mFeatures.remove(Integer.valueOf(5));
                    mBinding.ownerCarRegisterFeatureAllWheelRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(5);
                    mBinding.ownerCarRegisterFeatureAllWheelRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureConvertibleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(6)) {
                    mFeatures.remove(Integer.valueOf(6));
                    mBinding.ownerCarRegisterFeatureConvertibleRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(6);
                    mBinding.ownerCarRegisterFeatureConvertibleRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(7)) {
                    mFeatures.remove(Integer.valueOf(7));
                    mBinding.ownerCarRegisterFeatureBtRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(7);
                    mBinding.ownerCarRegisterFeatureBtRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeaturePetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(8)) {
                    mFeatures.remove(Integer.valueOf(8));
                    mBinding.ownerCarRegisterFeaturePetRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(8);
                    mBinding.ownerCarRegisterFeaturePetRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureChildLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(9)) {
                    mFeatures.remove(Integer.valueOf(9));
                    mBinding.ownerCarRegisterFeatureChildRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(9);
                    mBinding.ownerCarRegisterFeatureChildRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        // USB is index 10, so it lands in the eleventh entry built by saveCarDetail.
        mBinding.ownerCarRegisterFeatureUsbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(10)) {
                    mFeatures.remove(Integer.valueOf(10));
                    mBinding.ownerCarRegisterFeatureUsbRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(10);
                    mBinding.ownerCarRegisterFeatureUsbRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureTollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(11)) {
                    mFeatures.remove(Integer.valueOf(11));
                    mBinding.ownerCarRegisterFeatureTollRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(11);
                    mBinding.ownerCarRegisterFeatureTollRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSnowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(12)) {
                    mFeatures.remove(Integer.valueOf(12));
                    mBinding.ownerCarRegisterFeatureSnowRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(12);
                    mBinding.ownerCarRegisterFeatureSnowRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSeatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(13)) {
                    mFeatures.remove(Integer.valueOf(13));
                    mBinding.ownerCarRegisterFeatureSeatRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(13);
                    mBinding.ownerCarRegisterFeatureSeatRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        // Sunroof is index 14, the last flag that setData reads without a length check.
        mBinding.ownerCarRegisterFeatureSunroofLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(14)) {
                    mFeatures.remove(Integer.valueOf(14));
                    mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(14);
                    mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        // The reserve toggle is attached to the radio icon itself rather than to a layout row, so
        // only taps on the icon change index 15.
        mBinding.ownerCarRegisterFeatureReserveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeatures.contains(15)) {
                    mFeatures.remove(Integer.valueOf(15));
                    mBinding.ownerCarRegisterFeatureReserveRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(15);
                    mBinding.ownerCarRegisterFeatureReserveRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });
    }

    /**
     * Set by the host; without it, a successful save keeps the user on this step.
     */
    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    /**
     * Null-checked, so a save that finishes without a callback does nothing further.
     */
    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    public void selectProvinceCode() {
        // The picker lists the names in mUsState; its selected index is mapped back to an id
        // through the aligned mUsStateIds.
        final DialogPickerView pickerView = new DialogPickerView(getActivity(), mUsState);
        final BaseAlertDialog aDialog = new BaseAlertDialog.Builder(getActivity()).setTitle(R.string.owner_car_config_detail_province)
                .setContentView(pickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With no states loaded there is nothing to map the index to, so
                        // confirming just closes the dialog.
                        if (mUsStateIds.isEmpty()) {
                            return;
                        }
                        int pos = pickerView.getSelectIndex();
                        // A returned -1 falls back to index 0, the first state in the list.
                        if (pos == -1) {
                            pos = 0;
                        }
                        // The id and the name are taken from the same index, which keeps mProvince
                        // and the visible label in step.
                        mProvince = mUsStateIds.get(pos);
                        mBinding.ownerCarRegisterFeatureState.setText(mUsState.get(pos));
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        aDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_register_feature;
    }
}
