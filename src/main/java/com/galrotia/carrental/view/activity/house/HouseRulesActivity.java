/*
 * Rules step of the house listing flow: it shows the rules layout, closes itself on save-and-exit
 * or back, and moves on to HouseReleaseActivity on next without passing any data.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityHouseRulesBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseRulesActivity extends BaseActivity {


    private ActivityHouseRulesBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseRulesBinding) setBaseContentView(R.layout.activity_house_rules);
        loadData();
    }

    @Override
    protected void loadData() {

    }
    public void saveExitClick(View view){
        finish();
    }
    /**
     * This screen stays on the back stack, because finish is not called after the next one is
     * started.
     */
    public void nextClick(View view){
        startActivity(new Intent(HouseRulesActivity.this,HouseReleaseActivity.class));
    }

    @Override
    public void backClick(View view) {
        finish();
    }
}
