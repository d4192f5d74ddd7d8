/*
 * Shows, read-only, the driving licence details tied to one order. initView stores the
 * order_number extra, loadData asks WebServerApi for the licence in the background, and the
 * listener either fills the text fields and the two rounded images or shows the server message.
 */
package com.galrotia.carrental.view.activity.car;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.LicenseDetail;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityDisplayPersonalLicenseBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class DisplayPersonalLiscenseActivity extends BaseActivity {

    private ActivityDisplayPersonalLicenseBinding mBinding;

    private Map<Integer, ImageModel> mImageMap = new HashMap<Integer, ImageModel>();
    private String orderNumber;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityDisplayPersonalLicenseBinding) setBaseContentView(R.layout.activity_display_personal_license);
        setStatusBar(true);
        // Key for the licence lookup in getInfo; getStringExtra gives null when the extra is
        // absent.
        orderNumber = getIntent().getStringExtra("order_number");
    }

    @Override
    protected void loadData() {
        getInfo();
    }

    private void getInfo() {
        WebServerApi.getInstance().getUserLicenseInBackground(orderNumber, mResponseListener);
    }

    private ResponseListener<LicenseDetail> mResponseListener = new ResponseListener<LicenseDetail>() {
        @Override
        public void onResponse(BaseResponse baseResponse, LicenseDetail o) {
            // On failure only the server message is shown, and the fields keep whatever the layout
            // set.
            if (baseResponse.isSuccess()) {
                setData(o);
            } else {
                showToast(baseResponse.getMsg());
            }
        }
    };

    /**
     * Copies each licence field one to one into its view, passport, names, expiry and birth date
     * included; the front and back images go through BindingUtil.loadRoundImage rather than
     * setText, so they show rounded.
     */
    private void setData(LicenseDetail o) {
        mBinding.personalLicenseCountry.setText(o.getCountryName());
        mBinding.personalLicenseProvince.setText(o.getStateName());
        mBinding.personalLicensePassport.setText(o.getPassportUnmber());
        mBinding.personalLicense.setText(o.getLicenseNo());
        mBinding.personalLicenseValidDate.setText(o.getDrivingExpiration());
        mBinding.personalLicenseFirstName.setText(o.getDrivingFirstName());
        mBinding.personalLicenseMiddleName.setText(o.getDrivingMiddleName());
        mBinding.personalLicenseLastName.setText(o.getDrivingLastName());
        mBinding.personalLicenseBirthday.setText(o.getDateOfBirth());
        BindingUtil.loadRoundImage(mBinding.personalLicenseFront, o.getLicenseImageFront());
        BindingUtil.loadRoundImage(mBinding.personalLicenseBack, o.getLicenseImageBack());
    }

    @Override
    public void backClick(View view) {
        finish();
    }
}
