/*
 * Edits where a car is picked up: it loads the saved address, coordinates, free-return flag and
 * description from the server, lets the owner pick a new spot on a map screen, and posts the
 * result. initView reads the car id and loadData calls getCurrentAddress, which fills mAddress and
 * mLatLng. locationClick opens one of two map pickers, chosen by DataManager, passing the current
 * values; onActivityResult stores the picked address, coordinates and city. saveNewAddress checks
 * that an address and coordinates exist, sends them with the free-return switch and description,
 * and returns the address to the caller.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarLocation;
import com.galrotia.carrental.bean.data.OwnerCarLocationInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigLocationBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Description: 车主车辆定位配置
 */
public class OwnerCarConfigLocationActivity extends BaseActivity{

    private ActivityOwnerCarConfigLocationBinding mBinding;

    private int mCarId;

    /**
     * Set from the server record or from the map picker, and required by saveNewAddress.
     */
    private LatLng mLatLng;

    private String mAddress;

    /**
     * Only the picker result sets this, so it stays null when the owner saves without picking a
     * new spot.
     */
    private String mCity;

    @Override
    protected void initView(Bundle bundle) {
        mBinding = (ActivityOwnerCarConfigLocationBinding) setBaseContentView(R.layout.activity_owner_car_config_location);
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);

        String strSub = getString(R.string.activity_owner_car_pickup_delivery_setting_sub_title);
        // Html.fromHtml renders the markup in the string resource, so the title can show styled
        // text.
        mBinding.ownerCarRegisterLocationServiceTitle.setText(Html.fromHtml(strSub));
    }

    @Override
    protected void loadData() {
        getCurrentAddress();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view){
        saveNewAddress();
    }

    public void locationClick(View view) {
        Class<?> aClass;
        // DataManager.isBD selects which of the two map picker activities opens.
        aClass = DataManager.getInstance().isBD() ? CarConfigBDLocationActivity.class : CarConfigLocationActivity.class;
        Intent intent = new Intent(this, aClass);
        // The picker is pre-filled only when both coordinates and a non-empty address are known;
        // otherwise it opens without them.
        if(mLatLng != null && !TextUtils.isEmpty(mAddress)){
            intent.putExtra("search_address",mAddress);
            intent.putExtra("search_lat_lng",mLatLng);
        }
        startActivityForResult(intent, 9011);
    }

    public void locationServiceRules(View view) {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra("help_title",getString(R.string.order_pickup_return_policy_title));
        intent.putExtra("help_url", ProtocolHtmlUtil.getsPickupReturnService());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data overwrites the address, coordinates and city, even when
        // an extra is missing and comes back null.
        if(resultCode == Activity.RESULT_OK){
            if(data != null){
                mAddress = data.getStringExtra("search_address");
                mLatLng = data.getParcelableExtra("search_lat_lng");
                mCity = data.getStringExtra("search_city");
                mBinding.ownerCarRegisterLocation.setText(mAddress);
            }
        }
    }

    private void saveNewAddress() {
        // Saving needs both coordinates and an address, whether they came from the server record
        // or from the picker.
        if(mLatLng == null || TextUtils.isEmpty(mAddress)){
            showToast(R.string.general_param_error);
            return;
        }
        // The switch state is sent as 1 or 0.
        int isFreeReturnCar = mBinding.ownerCarRegisterLocationServiceButton.isChecked() ? 1 : 0;

        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().setOwnerCarLocationInBackground(isFreeReturnCar, mCarId,mAddress, mLatLng, mBinding.ownerCarRegisterLocationDescription.getText().toString(),
                mCity, new ResponseListener<Void>() {
                    @Override
                    public void onResponse(BaseResponse response, Void aVoid) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            Intent intent = new Intent();
                            // The saved address is handed back so the caller can update its own
                            // display without fetching it again.
                            intent.putExtra("Owner_car_config_address", mAddress);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    private void getCurrentAddress() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getOwnerCarLocationInBackground(mCarId, new ResponseListener<OwnerCarLocationInfo>() {
            @Override
            public void onResponse(BaseResponse response, OwnerCarLocationInfo info) {
                dismissProgress();
                // A null info is handled as a failed request.
                if (response.isSuccess() && info != null) {
                    OwnerCarLocation carLocation = info.getCarLocation();
                    mAddress = carLocation.getCarLocation();
                    String latitude = carLocation.getLatitude();
                    String longitude = carLocation.getLongitude();
                    // Coordinates arrive as strings; a null or non-numeric value is skipped.
                    if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                        try {
                            mLatLng = new LatLng(Double.valueOf(latitude),Double.valueOf(longitude));
                        } catch (NumberFormatException e) {
                            mLatLng = null;
                        }
                    }
                    // Only a value of 1 turns the free-return switch on; any other value leaves it
                    // off.
                    if(carLocation.getIsFreeReturnCar() == 1){
                        mBinding.ownerCarRegisterLocationServiceButton.setChecked(true);
                    } else {
                        mBinding.ownerCarRegisterLocationServiceButton.setChecked(false);
                    }
                    mBinding.ownerCarRegisterLocation.setText(mAddress);
                    mBinding.ownerCarRegisterLocationDescription.setText(carLocation.getPickupLocDesc());
                } else {
                    showProgress(R.string.car_detail_loading_fail);
                    finish();
                }
            }
        });
    }
}
