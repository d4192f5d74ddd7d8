/*
 * Final step of the house listing flow: it shows the release layout and, on either submit or save,
 * opens HouseLiseActivity using one Intent built when the view is set up. Nothing is loaded or
 * sent from this screen.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityHouseReleaseBinding;
import com.galrotia.carrental.view.activity.owner.house.HouseLiseActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseReleaseActivity extends BaseActivity {

    private ActivityHouseReleaseBinding mBinding;
    /**
     * Built once in initView and reused by both click handlers; it is null until initView has run.
     */
    public Intent in;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseReleaseBinding) setBaseContentView(R.layout.activity_house_release);
        loadData();
        in = new Intent(HouseReleaseActivity.this, HouseLiseActivity.class);
    }

    @Override
    protected void loadData() {

    }

    public void submitClick(View view) {
        startActivity(in);
    }

    public void saveClick(View view) {
        startActivity(in);
    }
}
