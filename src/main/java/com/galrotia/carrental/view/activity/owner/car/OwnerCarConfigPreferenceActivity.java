/*
 * Shows three on/off trip preferences for one car and saves them in a single server call. Each
 * toggle's starting state comes from an int intent extra where 1 means on. On save, the toggles
 * are sent back as 1 or 0, and on success the activity finishes with RESULT_OK.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigPreferenceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerCarConfigPreferenceActivity extends BaseActivity {
    private ActivityOwnerCarConfigPreferenceBinding mBinding;
    private int mCarId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigPreferenceBinding) setBaseContentView(R.layout.activity_owner_car_config_preference);
        Intent intent = getIntent();
        mCarId = intent.getIntExtra("Owner_car_id", 0);
        // Any value other than 1, including a missing extra that defaults to 0, leaves the toggle
        // off.
        boolean isBookType = intent.getIntExtra("Owner_car_book", 0) == 1;
        boolean isCrossState = intent.getIntExtra("Owner_car_cross", 0) == 1;
        boolean isGuestInsurance = intent.getIntExtra("Owner_car_guest", 0) == 1;
        mBinding.ownerCarConfigPreference1Toggle.setChecked(isBookType);
        mBinding.ownerCarConfigPreference2Toggle.setChecked(isCrossState);
        mBinding.ownerCarConfigPreference3Toggle.setChecked(isGuestInsurance);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view) {
        savePreference();
    }

    public void aboutClick(View view) {
        Intent intent = new Intent(OwnerCarConfigPreferenceActivity.this, HelpInfoActivity.class);
        intent.putExtra("help_title", "异地还车");
        // The help screen receives a fixed title and the app's web host string as its page
        // address.
        intent.putExtra("help_url", getString(R.string.web_host));
        startActivity(intent);
    }
    /*保存当前偏好设置*/
    private void savePreference() {
        // The progress dialog is closed in the callback whatever the outcome, so it is not left
        // open after a failure.
        showProgress(R.string.car_detail_loading);
        int bookType;
        int crossState;
        int guestInsurance;

        // The server takes ints, so each checked state is encoded as 1 when on and 0 when off,
        // matching how initView decodes them.
        bookType = mBinding.ownerCarConfigPreference1Toggle.isChecked() ? 1 : 0;
        crossState = mBinding.ownerCarConfigPreference2Toggle.isChecked() ? 1 : 0;
        guestInsurance = mBinding.ownerCarConfigPreference3Toggle.isChecked() ? 1 : 0;

        WebServerApi.getInstance().tripPreferencesInBackground(mCarId, bookType, crossState, guestInsurance, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void aVoid) {
                dismissProgress();
                if (response.isSuccess()) {
                    Intent intent = new Intent();
                    // Only the first toggle's state is passed back, as a boolean rather than an
                    // int, so the caller learns nothing about the other two.
                    intent.putExtra("Owner_car_book", mBinding.ownerCarConfigPreference1Toggle.isChecked());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

}
