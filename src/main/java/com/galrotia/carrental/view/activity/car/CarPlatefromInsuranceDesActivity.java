/*
 * Shows a fixed platform insurance description screen: initView sets the layout and status bar,
 * loadData fetches nothing, and back simply closes the screen.
 */
package com.galrotia.carrental.view.activity.car;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarPlatefromInsuranceDesBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class CarPlatefromInsuranceDesActivity extends BaseActivity {
    private ActivityCarPlatefromInsuranceDesBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarPlatefromInsuranceDesBinding) setBaseContentView(R.layout.activity_car_platefrom_insurance_des);
        setStatusBar(true);
    }

    /**
     * No request is made, so the screen shows only what its layout defines.
     */
    @Override
    protected void loadData() {


    }



    @Override
    public void backClick(View view) {
        finish();
    }

}
