/*
 * Shows a rental guide screen. initView inflates the layout and calls loadData, which writes fixed
 * literal strings into the title and content views; back closes the screen.
 */
package com.galrotia.carrental.view.activity.house;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityHouseLearnBinding;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * 功能描述: 租房攻略
 */

public class HouseLearnActivity extends BaseActivity{
    private ActivityHouseLearnBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseLearnBinding) setBaseContentView(R.layout.activity_house_learn);
        loadData();
    }

    @Override
    protected void loadData() {
        mBinding.tvHouseLearnTitle.setText("标题");
        mBinding.tvHouseLearnContent.setText("内容");
    }

    @Override
    public void backClick(View view) {
        finish();
    }
}
