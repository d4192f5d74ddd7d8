/*
 * Shows, read-only, the owner insurance options that the launching intent marks as chosen, with
 * prices fetched from the server for that car. It reuses the selection screen's layout and
 * binding, and initView hides the save, unsave and toggle controls. loadData reads five flags from
 * int extras before starting the request, and the response listener hands the reply to setData,
 * which shows a row only when its flag is set. Which rows appear comes from the intent, not from
 * the server's offer flags; the server supplies only prices and package text.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarInsurance;
import com.galrotia.carrental.bean.data.OwnerCarInsuranceInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarOwnerInsuranceDesBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

public class CarOwnerInsuranceDisplayActivity extends BaseActivity {
    private ActivityCarOwnerInsuranceDesBinding mBinding;
    private String orderID;
    private Intent intent;
    private boolean collision = false, liability = false, packageInsurance = false, effects = false, accident = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarOwnerInsuranceDesBinding) setBaseContentView(R.layout.activity_car_owner_insurance_des);
        setStatusBar(true);
        // The layout is shared with the selection screen, so its action and toggle controls are
        // hidden to keep this view read-only; no click listeners are attached to them here.
        mBinding.carDetailInsuranceSave.setVisibility(View.GONE);
        mBinding.carDetailInsuranceUnsave.setVisibility(View.GONE);
        mBinding.activityCarOwnerInsuranceAccidentButton.setVisibility(View.GONE);
        mBinding.activityCarOwnerInsuranceEffectsButton.setVisibility(View.GONE);
        mBinding.activityCarOwnerInsurancePackageButton.setVisibility(View.GONE);
        mBinding.activityCarOwnerInsuranceLiabilityButton.setVisibility(View.GONE);
        mBinding.activityCarOwnerInsuranceCollisionButton.setVisibility(View.GONE);

        intent = getIntent();
    }

    @Override
    protected void loadData() {
        int carId = getIntent().getIntExtra("car_id", 0);
        // An option counts as chosen only when its extra equals 1. A missing extra defaults to 0,
        // and 0 or any other value such as 2 leaves the flag false and hides its row. The flags
        // are set before the request is made, so they are in place by the time setData reads them.
        collision = getIntent().getIntExtra("collisionInsurance", 0) == 1 ? true : false;
        liability = getIntent().getIntExtra("liability", 0) == 1 ? true : false;
        accident = getIntent().getIntExtra("accidentInsurance", 0) == 1 ? true : false;
        effects = getIntent().getIntExtra("financialInsurance", 0) == 1 ? true : false;
        packageInsurance = getIntent().getIntExtra("insurancePackage", 0) == 1 ? true : false;
        WebServerApi.getInstance().getOwnInsuranceInBackground(carId, mOwnerCarInsuranceInfo);
    }


    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * On success fills the rows from the reply; on failure shows the server message and leaves
     * every row as laid out.
     */
    private ResponseListener<OwnerCarInsuranceInfo> mOwnerCarInsuranceInfo = new ResponseListener<OwnerCarInsuranceInfo>() {
        @Override
        public void onResponse(BaseResponse response, OwnerCarInsuranceInfo data) {
            dismissProgress();
            if (response.isSuccess()) {
                setData(data);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * Visibility follows only the intent flags; the server's own offer flags are not read. A shown
     * row gets its price through CommonUtil.getDollarPrice, formatted with general_day_price, and
     * the package row also gets its description and title.
     */
    private void setData(OwnerCarInsuranceInfo data) {
        OwnerCarInsurance ownerCarInsurance = data.getOwnInsurance();

        if (collision) {
            mBinding.carDetailInsuranceOwnerCollisionLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmCollisionInsurancePrice());
            mBinding.activityCarOwnerInsuranceDesCollisionPrice.setText(getString(R.string.general_day_price, price));
        } else {
            mBinding.carDetailInsuranceOwnerCollisionLayout.setVisibility(View.GONE);
        }
        if (accident) {
            mBinding.carDetailInsuranceOwnerAccidentLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmAccidentInsurancePrice());
            mBinding.activityCarOwnerInsuranceDesAccidentPrice.setText(getString(R.string.general_day_price, price));
        } else {
            mBinding.carDetailInsuranceOwnerAccidentLayout.setVisibility(View.GONE);
        }
        if (effects) {
            mBinding.carDetailInsuranceOwnerEffectsLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmFinancialInsurancePrice());
            mBinding.activityCarOwnerInsuranceDesEffectsPrice.setText(getString(R.string.general_day_price, price));
        } else {
            mBinding.carDetailInsuranceOwnerEffectsLayout.setVisibility(View.GONE);
        }
        if (packageInsurance) {
            mBinding.carDetailInsuranceOwnerInsurancePackageLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmInsurancePackagePrice());
            mBinding.activityCarOwnerInsuranceDesInsurancePackagePrice.setText(getString(R.string.general_day_price, price));
            mBinding.carDetailInsuranceOwnerInsurancePackageDesc.setText(ownerCarInsurance.getmInsurancePackageDesc());
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackage.setText(ownerCarInsurance.getmInsurancePackageTitle());
        } else {
            mBinding.carDetailInsuranceOwnerInsurancePackageLayout.setVisibility(View.GONE);
        }
        if (liability) {
            mBinding.carDetailInsuranceOwnerLiabitityLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmLiabilityPrice());
            mBinding.activityCarOwnerInsuranceDesLiabilityPrice.setText(getString(R.string.general_day_price, price));
        } else {
            mBinding.carDetailInsuranceOwnerLiabitityLayout.setVisibility(View.GONE);
        }
    }
}
