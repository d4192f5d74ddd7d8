/*
 * Collects a car's location, maker, model, transmission, manufacture year and a start/end
 * availability window during owner car registration, and sends them to the web server. loadData
 * fetches the existing car's details when a non-zero car id has been set, and fills the maker and
 * model lists from the DataManager cache or from the server. Picker dialogs and a map location
 * activity write into shared fields, which saveCarAboutInfo checks before calling
 * addCarAboutInBackground. A successful save is passed to the hosting OwnerCarRegisterActivity.
 * setCarId has to be called before loadData for an existing car's details to be fetched.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddAbout;
import com.galrotia.carrental.bean.data.CarModel;
import com.galrotia.carrental.bean.data.CarModelInfo;
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterCarBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.DatePickerSeekBarUtils;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarRegisterActivity;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerCarRegisterCarFragment extends CarRegisterFragment<FragmentOwnerCarRegisterCarBinding> {

    /**
     * Maker names in the order the server returns them. A picker's selected index is read straight
     * back into this list. handleCarModelInfo appends to it, and nothing in this class clears it.
     */
    private List<String> mCarMakers = new ArrayList<>();
    /**
     * Year labels from CommonUtil, built with the localized before-1990 label, which
     * saveCarAboutInfo later sends as "1989".
     */
    private List<String> mYears;
    /**
     * Maps each maker to its model list. If two makers share a name, HashMap.put keeps only the
     * later model list, while mCarMakers keeps both names.
     */
    private Map<String, List<String>> mCarModelMap = new HashMap<>();
    /**
     * Transmission labels from the resource array. setData shows the label at the index held in
     * mCarTransmission.
     */
    private String[] transmission;

    private String mCarMaker;
    private String mCarModel;
    private String mCarYear;
    private String mAddress;
    private String mCity;
    //transmission
    private int mCarTransmission = -1;
    /**
     * Stays null until a location is picked or car details load. A null value blocks saving.
     */
    private LatLng mLatLng;
    /**
     * Zero means no existing car: getcarDetail skips the fetch and zero is passed through to
     * addCarAboutInBackground.
     */
    private int carId;
    /**
     * Set through setCallback. onStepSet does nothing while this is null.
     */
    private INextCallback mCallback;


    public static OwnerCarRegisterCarFragment newInstance() {
        return new OwnerCarRegisterCarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_register_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Years and listeners are set up before the transmission array loads. This is harmless
        // because the array is read only from click handlers and response callbacks.
        mYears = CommonUtil.getCarMakeYears(getString(R.string.before_1990));
        initListeners();
        transmission = getResources().getStringArray(R.array.transmission_list);

        // Default start and end positions, converted to seek-bar progress by
        // DatePickerSeekBarUtils.getProgress. saveCarAboutInfo later turns the progress back into
        // strings.
        setStartDate(9);

        setEndDate(18);
    }

    private void setStartDate(int progress) {
        mBinding.datePickerStartSeekBar.setSelectProgress(DatePickerSeekBarUtils.getProgress(progress));
    }

    private void setEndDate(int progress) {
        mBinding.datePickerEndSeekBar.setSelectProgress(DatePickerSeekBarUtils.getProgress(progress));
    }

    @Override
    public void loadData() {
        // The detail fetch starts before the model list load. Both may call showProgress, and each
        // response listener calls dismissProgress.
        getcarDetail();
        getCarModels();

    }

    @Override
    public void saveData() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK result that carries data is read as a
        // location pick.
        switch (resultCode){
            case Activity.RESULT_OK:
                if(null==data){
                    return;
                }
                // mLatLng and mCity are overwritten even when the address is empty, but the label
                // changes only for a non-empty address.
                mAddress = data.getStringExtra("search_address");
                mLatLng = data.getParcelableExtra("search_lat_lng");
                mCity = data.getStringExtra("search_city");
                if (!TextUtils.isEmpty(mAddress)){
                    mBinding.registerCarCountry.setText(mAddress);
                }
                break;
        }
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    // /////////////////////////////////////////////////////////////////////////
    // Get Car Detail
    // /////////////////////////////////////////////////////////////////////////

    private void getcarDetail(){
        // With carId 0 no request is made and no progress is shown, so a new car starts with empty
        // fields.
        if (carId != 0){
            showProgress(R.string.general_upload);
            WebServerApi.getInstance().getCarDetailInBackground(carId,mcCarDetailInfoResponseListener);

        }
    }



    /**
     * On failure only a toast appears. The fields stay as they were, so validation in
     * saveCarAboutInfo still blocks an incomplete save.
     */
    private ResponseListener<RegisterCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<RegisterCarDetail>() {
        @Override
        public void onResponse(BaseResponse response, RegisterCarDetail registerCarListBean) {
            dismissProgress();
            if (response.isSuccess()){
                setData(registerCarListBean);

            }else{
                showToast(R.string.car_detail_loading_fail);
            }
        }
    };


    /**
     * Copies the server values into the same fields the pickers fill, so saving without edits
     * resends the loaded values.
     */
    private void setData(RegisterCarDetail data){
        mCity = data.getCity();
        mAddress = data.getCarLocation();
        mCarMaker = data.getMake();
        mCarModel = data.getModel();
        mCarYear = data.getManufacture();
        // Builds the map position from the latitude and longitude in the loaded detail. This makes
        // mLatLng non-null, which passes the save check.
        mLatLng = new LatLng( data.getLatitude(),data.getLongitude());
        mCarTransmission = data.getTransmission();

        mBinding.registerCarCountry.setText(mAddress);
        mBinding.registerCarMaker.setText(mCarMaker);
        mBinding.registerCarModel.setText(mCarModel);
        // The server's transmission value is used directly as an index into the label array. For
        // example, a value of 1 shows transmission[1], so it has to fall inside the array's range.
        mBinding.registerCarTransmission.setText(transmission[mCarTransmission]);
        mBinding.registerCarYear.setText(mCarYear);


    }

    // /////////////////////////////////////////////////////////////////////////
    // Get Car Models
    // /////////////////////////////////////////////////////////////////////////

    private void getCarModels() {
        // A cached CarModelInfo is used without a network call or progress dialog. Only the server
        // path shows progress.
        CarModelInfo carModelInfo = DataManager.getInstance().getCarModelInfo();
        if (carModelInfo != null) {
            handleCarModelInfo(carModelInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCarModelInBackground(mCarModelInfoResponseListener);
        }
    }

    /**
     * Builds the maker list and the maker-to-models map together, so a maker picked from
     * mCarMakers can be looked up in mCarModelMap.
     */
    private void handleCarModelInfo(CarModelInfo carModelInfo) {
        List<CarModel> carModels = carModelInfo.getCarModel();
        for (CarModel carModel : carModels) {
            mCarMakers.add(carModel.getMaker());
            mCarModelMap.put(carModel.getMaker(), carModel.getModel());
        }
    }

    /**
     * Applies the list and then caches it in DataManager, so later calls to getCarModels skip the
     * request. A failure, or a success with no body, shows the server message instead.
     */
    private ResponseListener<CarModelInfo> mCarModelInfoResponseListener = new ResponseListener<CarModelInfo>() {
        @Override
        public void onResponse(BaseResponse response, final CarModelInfo carModelInfo) {
            dismissProgress();
            if (response.isSuccess() && carModelInfo != null) {
                handleCarModelInfo(carModelInfo);
                DataManager.getInstance().setCarModelInfo(carModelInfo);
            } else {
                showToast(response.getMsg());
            }
        }
    };
    private ResponseListener  timeZone = new ResponseListener(){

        @Override
        public void onResponse(BaseResponse baseResponse, Object o) {

        }
    };

    // /////////////////////////////////////////////////////////////////////////
    // Save Car About Info
    // /////////////////////////////////////////////////////////////////////////

    private void saveCarAboutInfo() {

       // Runs in this order: read both seek bars, reject equal times, check the required fields,
       // map the year label, then send the request.
       int mCarAdvanceTime = mBinding.datePickerStartSeekBar.getSelectProgress();
       int mCarClosingHours = mBinding.datePickerEndSeekBar.getSelectProgress();

       String startProgressStr = DatePickerSeekBarUtils.getProgressBehind(mCarAdvanceTime);
       String endProgressStr = DatePickerSeekBarUtils.getProgressBehind(mCarClosingHours);
        // compareTo returning 0 means the two time strings are identical. Only identical strings
        // are rejected here.
        if(startProgressStr.compareTo(endProgressStr) == 0) {
            showToast(getResources().getString(R.string.reminder_start_equals_end));
            return ;
        }
        Log.d("saveCarAboutInfo", "startProgressStr.compareTo(endProgressStr) : "+startProgressStr.compareTo(endProgressStr));
        // All of these fields are required. mCity is not checked and may be sent as null.
        if (mLatLng == null || TextUtils.isEmpty(mCarMaker) || TextUtils.isEmpty(mCarModel)
                || mCarTransmission == -1 || TextUtils.isEmpty(mCarYear) || TextUtils.isEmpty(mAddress)) {
            showToast(R.string.general_param_error);
            return;
        }

        // The before-1990 picker label is not a year, so it is swapped for "1989" in a copy.
        // mCarYear keeps the label for display.
        String beRegister = getString(R.string.before_1990);

        String mCarYears = mCarYear;
         if (mCarYear.equals(beRegister)){
            mCarYears = "1989";
        }

        // The progress started here is dismissed in mCarAddAboutResponseListener on both success
        // and failure.
        showProgress(R.string.general_save);
        WebServerApi.getInstance().addCarAboutInBackground(carId, mAddress, mCity, mLatLng,
                mCarMaker, mCarModel, mCarTransmission, mCarYears,startProgressStr,endProgressStr,
                mCarAddAboutResponseListener);

    }

    /**
     * Wires the next button to the save path and each row to its picker or the location activity.
     */
    private void initListeners() {
        mBinding.ownerCarRegisterCarNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCarAboutInfo();
            }
        });

        // Tapping the address field opens the location activity, whose result is handled in
        // onActivityResult.
        mBinding.registerCarCountry.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                locationClick();

            }
        });

        mBinding.registerCarMakerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCarMaker();
            }
        });
        mBinding.registerCarModelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCarModel();
            }
        });
        mBinding.registerCarTransmissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCarTransmission();
            }
        });
        mBinding.registerCarYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMakeYear();
            }
        });
    }

    public void setCallback(INextCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Forwards to the registered INextCallback. With no callback set, nothing happens.
     */
    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    private void next() {
        onStepSet();
    }

    private void locationClick() {

        // DataManager.isBD chooses which location activity opens. Its result extras are read in
        // onActivityResult.
        Class activityClass = DataManager.getInstance().isBD()?CarConfigBDLocationActivity.class:CarConfigLocationActivity.class;

        Intent intent=new Intent(getActivity(),activityClass);
        // Request code 9011 is passed, but onActivityResult does not compare it.
        startActivityForResult(intent, 9011);
    }

    private void selectCarMaker() {
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mCarMakers);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_car_maker)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // An index of -1 from the picker is treated as the first entry. For
                        // example, confirming without scrolling selects mCarMakers.get(0).
                        int index = dialogPickerView.getSelectIndex();
                        if (index == -1) {
                            index = 0;
                        }
                        // This check comes after the index fix-up, so an empty maker list closes
                        // the dialog without changing anything.
                        if (mCarMakers.isEmpty()) {
                            return;
                        }
                        mCarMaker = mCarMakers.get(index);
                        mBinding.registerCarMaker.setText(mCarMaker);

                        // The old model belongs to the old maker, so it is cleared. Validation
                        // then blocks saving until a model is chosen again.
                        mCarModel = "";
                        mBinding.registerCarModel.setText(mCarModel);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    private void selectCarModel() {
        // Without a chosen maker, or when that maker has no model list yet, the picker is replaced
        // by a hint toast.
        if (TextUtils.isEmpty(mCarMaker) || mCarModelMap.get(mCarMaker) == null) {
            showToast(R.string.owner_register_car_model_tip);
        } else {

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
                            // The list is looked up again at confirm time. mCarMaker cannot change
                            // while this dialog is open, so it is the same list the picker showed.
                            List<String> carModels = mCarModelMap.get(mCarMaker);
                            mCarModel = carModels.get(index);

                            mBinding.registerCarModel.setText(mCarModel);
                        }
                    })
                    .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }


    public void selectCarTransmission() {
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), Arrays.asList(transmission));
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_car_transmission)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int index = dialogPickerView.getSelectIndex();
                        if(index == -1){
                            index = 0;
                        }
                        // The picker index is stored as the transmission value. The displayed text
                        // comes from CommonUtil.getTransmissionType rather than from the
                        // transmission array.
                        mCarTransmission = index;
                        String result = CommonUtil.getTransmissionType(getContext(), mCarTransmission);

                        mBinding.registerCarTransmission.setText(result);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }


    public void selectMakeYear() {
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mYears);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_car_year_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int index = dialogPickerView.getSelectIndex();
                        if (index == -1) {
                            index = 0;
                        }
                        // The index falls back to 0 like the other pickers, so confirming without
                        // scrolling takes the first entry of mYears.
                        mCarYear = mYears.get(index);

                        mBinding.registerCarYear.setText(mCarYear);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On success the result goes to the host activity, cast to OwnerCarRegisterActivity. If the
     * fragment is already detached, getActivity returns null and the result is dropped. A failure,
     * or a success with no body, shows a generic save-failed toast.
     */
    private ResponseListener<CarAddAbout> mCarAddAboutResponseListener = new ResponseListener<CarAddAbout>() {
        @Override
        public void onResponse(BaseResponse response, CarAddAbout carAddAbout) {
            dismissProgress();
            if (response.isSuccess()&&carAddAbout != null) {
                // The cast assumes the host is OwnerCarRegisterActivity. Any other host would
                // throw ClassCastException.
                OwnerCarRegisterActivity activity = (OwnerCarRegisterActivity) getActivity();
                if (activity != null) {
                    activity.onAboutInfoReceived(carAddAbout);
                }
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };


}
