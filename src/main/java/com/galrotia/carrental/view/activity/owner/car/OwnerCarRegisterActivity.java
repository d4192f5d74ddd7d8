/*
 * Runs car registration as a wizard of five fragments (car info, insurance, feature, photo, price)
 * swapped into one frame. After each step change, mStepIndex is one past the fragment on screen.
 * nextStep shows the fragment for the current value and then increments it. preStep shows the
 * fragment two below the value and then decrements it. Each fragment reports back through
 * onNextStep, except the first save, which goes through onAboutInfoReceived. That method fetches
 * the car detail, and the detail decides whether the insurance step is skipped.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddAbout;
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarRegisterCarFragment;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarRegisterFeatureFragment;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarRegisterInsuranceFragment;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarRegisterPhotoFragment;
import com.galrotia.carrental.view.fragment.owner.car.OwnerCarRegisterPriceFragment;
import com.galrotia.carrental.view.listener.INextCallback;

/**
 * 车辆登记
 */
public class OwnerCarRegisterActivity extends BaseActivity implements INextCallback {
    private static final String TAG = "OwnerCarRegisterActivity";

    /**
     * This is true until a car detail response says otherwise. A wizard that starts at a later
     * step therefore treats back navigation as if insurance was part of the flow.
     */
    private boolean isFirstCar = true;

    /**
     * This field is static, so one value is shared across all instances and outlives the activity.
     * initView resets it from the intent each time the screen is created.
     */
    public static int mStepIndex = 0;

    /**
     * This id is handed to whichever fragment is shown. It is replaced by the id returned when the
     * car info is saved.
     */
    private int mCarId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setBaseContentView(R.layout.activity_owner_car_register);
        // When the extras are absent, both the start step and the car id default to 0. That opens
        // the car info fragment with no id.
        mStepIndex = getIntent().getIntExtra("Car_register_step", 0);
        mCarId = getIntent().getIntExtra("Car_register_id", 0);
        // A requested start at insurance (1) or feature (2) falls back to car info. A start of 3
        // or 4 opens photo or price directly.
        if (mStepIndex != 0 && (mStepIndex == 1 || mStepIndex == 2)) {
            mStepIndex = 0;
        }
    }

    @Override
    protected void loadData() {
        // This shows the fragment for the start index and advances mStepIndex past it.
        nextStep();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void backClick(View v) {
        // A value of 1 means car info is on screen, so back leaves the wizard.
        if (mStepIndex == 1) {
            finish();
        } else if (mStepIndex == 3 && !isFirstCar) {
            mStepIndex--;
            preStep();
        } else {
            // Otherwise the wizard steps back one fragment. For example, 4 (photo shown) displays
            // feature and leaves the index at 3.
            preStep();
        }
    }

    public void laterClick(View v) {
        // Leaving from car info sets no result. Leaving from any later step gives the caller
        // RESULT_OK.
        if (mStepIndex == 1) {
            finish();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onNextStep() {
        setResult(Activity.RESULT_OK);
        // A value of 5 means price, the last step, has just been completed, so the wizard closes
        // instead of advancing.
        if (mStepIndex == 5){
            showToast(R.string.general_save_success);
            finish();
        } else {
            nextStep();
        }
    }

    //第一次为车辆信息,保存后获取车辆详情再进入下一页
    public void onAboutInfoReceived(CarAddAbout data) {
        setResult(Activity.RESULT_OK);
        // Integer.valueOf throws NumberFormatException if the returned id is not numeric.
        mCarId = Integer.valueOf(data.getCarId());
        // The next step is not shown here. The listener advances once it knows whether this is the
        // owner's first car.
        WebServerApi.getInstance().getCarDetailInBackground(mCarId, mcCarDetailInfoResponseListener);
    }

    private ResponseListener<RegisterCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<RegisterCarDetail>() {
        @Override
        public void onResponse(BaseResponse error, RegisterCarDetail detail) {
            if (error.isSuccess()) {
                // Any value other than 1 counts as not the first car.
                isFirstCar = detail.getIsFirstCar() == 1;
                // mStepIndex is 1 at this point. Incrementing it makes 2, so nextStep shows
                // feature instead of insurance and leaves the index at 3.
                if (!isFirstCar){
                    mStepIndex++;
                } //如果不是第一台车，跳过insurance步骤
                nextStep();
            } else {
                // On failure the car info fragment stays on screen and mStepIndex is left
                // unchanged.
                showToast(R.string.car_detail_loading_fail);
            }
        }
    };

    /**
     * Values outside 0..4 replace nothing, but the method still commits an empty transaction and
     * increments the index.
     */
    private void nextStep() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (mStepIndex) {
            case 0:
                OwnerCarRegisterCarFragment carFragemnt = OwnerCarRegisterCarFragment.newInstance();
                carFragemnt.setCallback(this);
                carFragemnt.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, carFragemnt);
                break;
            case 1:
                OwnerCarRegisterInsuranceFragment insuranceFragment = OwnerCarRegisterInsuranceFragment.newInstance();
                insuranceFragment.setCallback(this);
                insuranceFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, insuranceFragment);
                break;
            case 2:
                OwnerCarRegisterFeatureFragment featureFragment = OwnerCarRegisterFeatureFragment.newInstance();
                featureFragment.setCallback(this);
                featureFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, featureFragment);
                break;
            case 3:
                OwnerCarRegisterPhotoFragment photoFragment = OwnerCarRegisterPhotoFragment.newInstance();
                photoFragment.setCallback(this);
                photoFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, photoFragment);
                break;
            case 4:
                OwnerCarRegisterPriceFragment priceFragment = OwnerCarRegisterPriceFragment.newInstance();
                priceFragment.setCallback(this);
                priceFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, priceFragment);
                break;
        }
        transaction.commit();
        mStepIndex++;
    }

    /**
     * Maps mStepIndex k to the fragment for step k-2, which is the one before the fragment shown.
     * Values outside 2..5 replace nothing but still decrement the index.
     */
    private void preStep() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (mStepIndex) {
            case 2:
                OwnerCarRegisterCarFragment carFragemnt = OwnerCarRegisterCarFragment.newInstance();
                carFragemnt.setCallback(this);
                carFragemnt.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, carFragemnt);
                break;
            case 3:
                OwnerCarRegisterInsuranceFragment insuranceFragment = OwnerCarRegisterInsuranceFragment.newInstance();
                insuranceFragment.setCallback(this);
                insuranceFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, insuranceFragment);
                break;
            case 4:
                OwnerCarRegisterFeatureFragment featureFragment = OwnerCarRegisterFeatureFragment.newInstance();
                featureFragment.setCallback(this);
                featureFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, featureFragment);
                break;
            case 5:
                OwnerCarRegisterPhotoFragment photoFragment = OwnerCarRegisterPhotoFragment.newInstance();
                photoFragment.setCallback(this);
                photoFragment.setCarId(mCarId);
                transaction.replace(R.id.owner_car_register_frame, photoFragment);
                break;
        }
        transaction.commit();
        mStepIndex--;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
