/*
 * Submits insurance details that arrive already filled in through Intent extras, after the user
 * confirms in a dialog. loadData copies the car id and the five text values from the Intent into
 * fields. saveClick shows a confirm/cancel dialog, and only the positive button calls
 * saveInsurance. That method sends the stored values with the same server call the add screen
 * uses. On success it opens the success screen for a result, and onActivityResult finishes with
 * RESULT_OK once that screen returns.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

public class OwnerCarConfigInsuranceDetailActivity extends BaseActivity {
    private ActivityOwnerCarConfigInsuranceDetailBinding mBinding;

    private int mCarId;

    /**
     * Each of these is null if its extra was not supplied. They are sent to the server exactly as
     * received.
     */
    private String company, address, website, provider, number;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigInsuranceDetailBinding) setBaseContentView(R.layout.activity_owner_car_config_insurance_detail);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // The id defaults to 0 when "Owner_car_id" is absent.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        company = intent.getStringExtra("Owner_car_insurance_company");
        address = intent.getStringExtra("Owner_car_insurance_address");
        website = intent.getStringExtra("Owner_car_insurance_website");
        provider = intent.getStringExtra("Owner_car_insurance_provider");
        number = intent.getStringExtra("Owner_car_insurance_number");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing with RESULT_OK lets the screen that launched this one learn that the insurance
        // was saved.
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
        BaseAlertDialog.Builder _builder = new BaseAlertDialog.Builder(this);
        // The dialog blocks the save until the user agrees. Cancel only dismisses it and nothing
        // is sent.
        BaseAlertDialog build = _builder.setTitle(R.string.owner_car_config_insurance_owner_provider_dialog)
                .setPositiveButton(R.string.owner_car_config_insurance_owner_provider_agree, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts, so the progress
                        // indicator is not covered by it.
                        saveInsurance();
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();

        build.show();
    }

    private void saveInsurance() {
        showProgress(R.string.car_detail_loading);
        // A failed response shows the server message and leaves the screen open, so confirming
        // again resends the same stored values.
        WebServerApi.getInstance().insuranceAddInBackground(mCarId, 2, company, website, provider, address, number, new ResponseListener<Void>() {

            @Override
            public void onResponse(BaseResponse baseResponse, Void response) {
                dismissProgress();
                if (baseResponse.isSuccess()) {
                    Intent intent = new Intent(OwnerCarConfigInsuranceDetailActivity.this, OwnerCarConfigInsuranceSuccessActivity.class);
                    startActivityForResult(intent, 9034);

                } else {
                    showToast(baseResponse.getMsg());
                }
            }
        });
    }

}
