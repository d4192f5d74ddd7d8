/*
 * Offers two ways out from the insurance screen: the add-insurance flow, allowed only when the
 * status extra is 1, and the insurance service screen. A successful add is reported back as
 * RESULT_OK and closes this screen.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Insurance of a car whose owner provides none of their own (insurance type other than 2): the
 * owner may add theirs, which makes the car type 2, or reach the insurance service.
 */
public class OwnerCarConfigInsuranceActivity extends BaseActivity {
    private int mCarId;
    // 1: insurance may be modified (no order on the car)
    private int isInsuranceModified = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_owner_car_config_insurance);
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        // A missing extra counts as modifiable.
        isInsuranceModified = getIntent().getIntExtra("Owner_car_status", 1);
    }

    @Override
    protected void loadData() {

    }

    /**
     * RESULT_OK from the add flow means the insurance was saved; it is passed up so the settings
     * hub reloads the car.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen, whatever the request code. The add flow is the only
        // one started for a result here.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * When the status is anything other than 1, the owner gets a toast and the add screen does not
     * open.
     */
    public void addClick(View view) {
        if (isInsuranceModified != 1) {
            showToast(R.string.modify_insurance_with_order);
            return;
        }
        Intent intent = new Intent(this, OwnerCarConfigInsuranceAddActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        startActivityForResult(intent, 9034);
    }

    /**
     * The service screen is opened without the car id and without waiting for a result.
     */
    public void serviceClick(View view) {
        startActivity(new Intent(this, OwnerCarConfigInsuranceServiceActivity.class));
    }
}
