/*
 * Collects insurance details for a car that the owner types in and submits them to the server. The
 * car id comes from the launching Intent. saveClick checks the required fields, shows a progress
 * indicator and calls insuranceAddInBackground. On success it opens
 * OwnerCarConfigInsuranceSuccessActivity for a result. When that screen returns RESULT_OK, this
 * screen passes RESULT_OK to its own caller and closes.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceAddBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerCarConfigInsuranceAddActivity extends BaseActivity {
    private ActivityOwnerCarConfigInsuranceAddBinding mBinding;

    private int mCarId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigInsuranceAddBinding) setBaseContentView(R.layout.activity_owner_car_config_insurance_add);

        // If the "Owner_car_id" extra is missing, the id falls back to 0, and that 0 is what gets
        // sent to the server.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The success screen returns RESULT_OK however it is left, so a completed save closes this
        // form and reports success up the chain. Any other result leaves the form open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void backClick(View v) {
        finish();
    }

    public void saveClick(View v) {
        String company = mBinding.companyName.getText().toString();
        String address = mBinding.address.getText().toString();
        String website = mBinding.webSite.getText().toString();
        String provider = mBinding.provider.getText().toString();
        String number = mBinding.number.getText().toString();
        // Company, provider and number are required. Address and website may be empty and are sent
        // as empty strings.
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(provider) || TextUtils.isEmpty(number)) {
            showToast(R.string.general_param_error);
            return;
        }

        showProgress(R.string.car_detail_loading);
        // The progress indicator is dismissed in the callback on both outcomes. A failure shows
        // the server's message and keeps the form so the user can retry.
        WebServerApi.getInstance().insuranceAddInBackground(mCarId, 2, company, website, provider, address, number, new ResponseListener<Void>() {

            @Override
            public void onResponse(BaseResponse baseResponse, Void response) {
                dismissProgress();
                if (baseResponse.isSuccess()) {
                    Intent intent = new Intent(OwnerCarConfigInsuranceAddActivity.this, OwnerCarConfigInsuranceSuccessActivity.class);
                    // The request code is not checked in onActivityResult. Only the result code
                    // decides whether this screen finishes.
                    startActivityForResult(intent, 9034);

                } else {
                    showToast(baseResponse.getMsg());
                }
            }
        });
    }

}
