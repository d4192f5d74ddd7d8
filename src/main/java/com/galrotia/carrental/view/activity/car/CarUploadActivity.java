/*
 * Runs a three-step upload flow that shows OwnerCarUploadCarFragment, OwnerCarUploadPhotoFragment
 * or OwnerCarUploadPriceFragment in owner_car_upload_frame. mStepIndex picks the step, and
 * initFragment advances it after showing, so between calls it holds the visible step plus one;
 * preStep moves back the same way. Fragments report through INextCallback, and completing the
 * third step closes the screen with RESULT_OK.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddAbout1;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarUploadCarFragment;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarUploadPhotoFragment;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarUploadPriceFragment;
import com.galrotia.carrental.view.listener.INextCallback;

public class CarUploadActivity extends BaseActivity implements INextCallback{

    private boolean isFirstCar = true;
    /**
     * Static, so one value is shared by every instance and is visible to other classes.
     */
    public static int mStepIndex = 0;
    private String pic;
    /**
     * Car id given to each step's fragment; 0 when none was passed.
     */
    private int mCarId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_upload);

        if (savedInstanceState != null) {
            // The saved index is one past the visible step; initFragment shows that step again.
            mStepIndex = savedInstanceState.getInt("Car_register_step", 1) - 1;
            mCarId = savedInstanceState.getInt("Car_register_id", 0);
        } else {
            // A fresh start begins at the step in the intent, 0 by default. For example, 1 opens
            // the photo fragment directly and leaves mStepIndex at 2.
            mStepIndex = getIntent().getIntExtra("Car_register_step", 0);
            mCarId = getIntent().getIntExtra("Car_register_id", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the index as it stands, one past the visible step.
        outState.putInt("Car_register_step", mStepIndex);
        outState.putInt("Car_register_id", mCarId);
    }

    @Override
    protected void loadData() {
        initFragment();
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Index 0, 1 or 2 shows that step; any other value commits an empty transaction but is
        // still incremented.
        switch (mStepIndex) {
            case 0: {
                OwnerCarUploadCarFragment fragment = OwnerCarUploadCarFragment.newInstance();
                fragment.setCallback(this);
                fragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_upload_frame, fragment);
            }
                break;
            case 1: {
                OwnerCarUploadPhotoFragment fragment = OwnerCarUploadPhotoFragment.newInstance();
                fragment.setCallback(this);
                fragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_upload_frame, fragment);
            }
                break;
            case 2: {
                OwnerCarUploadPriceFragment fragment = OwnerCarUploadPriceFragment.newInstance();
                fragment.setCallback(this);
                fragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_upload_frame, fragment);
            }
                break;
        }
        transaction.commit();
        mStepIndex++;
    }

    @Override
    public void backClick(View view) {
        // Index 1 means the first step is showing, so back leaves the screen; later steps go back
        // one.
        if (mStepIndex == 1) {
            finish();
        } else {
            preStep();
        }
    }

    private void preStep() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Index 2 means the second step shows, so the first is shown again; 3 goes back from the
        // third step to the second. The decrement keeps the one-past rule.
        switch (mStepIndex) {
            case 2: {
                OwnerCarUploadCarFragment fragment = OwnerCarUploadCarFragment.newInstance();
                fragment.setCallback(this);
                fragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_upload_frame, fragment);
            }
                break;
            case 3: {
                OwnerCarUploadPhotoFragment fragment = OwnerCarUploadPhotoFragment.newInstance();
                fragment.setCallback(this);
                fragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_upload_frame, fragment);
            }
                break;
        }
        transaction.commit();
        mStepIndex--;
    }

    public void onAboutInfoReceived(CarAddAbout1 carAddAbout1) {
        setResult(RESULT_OK);
        // The car id arrives as a string and must be numeric for Integer.valueOf; later steps
        // receive this id.
        mCarId = Integer.valueOf(carAddAbout1.getCarId());
        onNextStep();
    }

    @Override
    public void onNextStep() {
        // RESULT_OK is set on every advance, so the caller sees it even if the flow is left before
        // the end.
        setResult(RESULT_OK);
        // Index 3 means the last step was just completed, so the screen shows a success message
        // and closes instead of advancing.
        if (mStepIndex == 3) {
            showToast(getString(R.string.upload_car_success_notification));
            finish();
        } else {
            initFragment();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
