/*
 * Shows the owner car pickup and delivery settings screen by setting its layout and keeping the
 * returned binding. Loading data does nothing yet.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.os.Bundle;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerCarPickupDeliverySettingBinding;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;

public class OwnerCarPickupDeliverySettingActivity extends BaseActivity {
    private static SimpleDateFormat sSimpleDateFormat;

    private ActivityOwnerCarPickupDeliverySettingBinding mBinding;

    @Override
    protected void initView(Bundle bundle) {
        // The layout is set through the base class, and its return value is cast to this screen's
        // binding type.
        mBinding = (ActivityOwnerCarPickupDeliverySettingBinding) this.setBaseContentView(R.layout.activity_owner_car_pickup_delivery_setting);
    }

    @Override
    protected void loadData() {

    }
}
