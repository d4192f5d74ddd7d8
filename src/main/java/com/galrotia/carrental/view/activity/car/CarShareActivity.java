/*
 * Shows the car-share screen. initView binds the layout and shows or hides the reload layer from
 * the current connection state. loadData wires the add button to open CarUploadActivity, and back
 * closes the screen.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarShareBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class CarShareActivity extends BaseActivity {

    private ActivityCarShareBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarShareBinding) setBaseContentView(R.layout.activity_car_share);
        checkNet(NetworkUtils.isConnected());
    }


    @Override
    protected void loadData() {
        initListener();
    }

    private void initListener() {
        mBinding.fragmentOwnerShareAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarShareActivity.this, CarUploadActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Only sets the reload layer's visibility from the flag given and starts no request, so
     * passing false just shows the layer.
     */
    public void checkNet(boolean isConnected) {
        if(isConnected){
            mBinding.rlReload.setVisibility(View.GONE);
        }else {
            mBinding.rlReload.setVisibility(View.VISIBLE);
        }
    }
}
