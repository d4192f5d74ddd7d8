/*
 * Confirms a successful insurance save. Every way out, whether the hardware back key, the back
 * button or continue, goes through success(). That method sets RESULT_OK and finishes, which tells
 * the calling screen to close as well.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerCarConfigInsuranceSuccessActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_owner_car_config_insurance_success);
    }

    @Override
    protected void loadData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            success();
            // Super is skipped, so the back key is handled only through success(). Without that,
            // the default back would return without RESULT_OK.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void success() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void backClick(View v) {
        success();
    }

    public void continueClick(View v) {
        success();
    }
}
