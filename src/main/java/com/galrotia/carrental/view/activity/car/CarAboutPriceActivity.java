/*
 * Fixed-title screen that loads the address from ProtocolHtmlUtil.getsAboutPrice into its web
 * view; back just closes it.
 */
package com.galrotia.carrental.view.activity.car;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarAboutPriceBinding;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * How the price is made up: the about-price web page in the user's language.
 */
public class CarAboutPriceActivity extends BaseActivity {

    private ActivityCarAboutPriceBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarAboutPriceBinding) setBaseContentView(R.layout.activity_car_about_price);
        mBinding.carAboutPriceTitle.setText(R.string.check_out_about_price_title);
    }

    @Override
    protected void loadData() {
        // The page is loaded each time loadData runs; nothing is sent to or returned from the
        // caller.
        mBinding.carAboutPriceWeb.loadUrl(ProtocolHtmlUtil.getsAboutPrice());
    }

    @Override
    public void backClick(View view) {
        // Closing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }
}
