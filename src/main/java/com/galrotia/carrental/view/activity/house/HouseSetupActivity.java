/*
 * Setup screen with no logic of its own: it shows its layout through the base class and closes
 * when the close button is tapped, loading nothing and returning no result.
 */
package com.galrotia.carrental.view.activity.house;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityHouseCommentsBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseSetupActivity extends BaseActivity {


    private ActivityHouseCommentsBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseCommentsBinding) setBaseContentView(R.layout.activity_house_setup);
        loadData();
    }

    @Override
    protected void loadData() {

    }
    public void closeeClick(View view){
        finish();
    }
}
