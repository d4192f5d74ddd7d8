/*
 * Walks the user through up to five profile steps, photo, phone, licence, address and email, each
 * a fragment placed in personal_info_frame. mStepIndex always holds the index of the next step to
 * show: nextStep displays the fragment for the current value and then increments it. Fragments
 * call onNextStep to advance, and backClick moves back by subtracting two before calling nextStep.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityPersonalInfoBinding;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.finder.car.PersonalAddressFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalEmailFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalLicenseFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalPhoneFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalPhotoFragment;
import com.galrotia.carrental.view.listener.INextCallback;

public class PersonalInfoActivity extends BaseActivity implements INextCallback {


    private ActivityPersonalInfoBinding mBinding;


    private int mStepIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityPersonalInfoBinding) setBaseContentView(R.layout.activity_personal_info);
        // The starting step comes from the step extra, default 1 (phone), clamped to 0..4 so
        // nextStep always finds a matching case.
        mStepIndex = Math.max(getIntent().getIntExtra("step", 1), 0);
        mStepIndex = Math.min(mStepIndex, 4);
    }

    @Override
    protected void loadData() {
        nextStep();
    }

    @Override
    public void onNextStep() {
        setResult(RESULT_OK);
        // 5 means the email step, index 4, is on screen, so completing the last step closes the
        // activity.
        if (mStepIndex == 5) {
            finish();
        } else {
            nextStep();
        }
    }

    @Override
    public void backClick(View view) {
        if (mStepIndex > 0) {
            setResult(RESULT_OK);
        }
        // 1 means the photo step, index 0, is showing, so back leaves the activity.
        if (mStepIndex == 1) {
            finish();
        } else {
            // Subtracting two undoes nextStep's increment and steps back once, e.g. licence shown
            // with index 3 becomes 1, nextStep shows phone and leaves 2.
            mStepIndex -= 2;
            nextStep();
        }
    }

    private void nextStep() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (mStepIndex) {
            case 0:
                PersonalPhotoFragment photoFragment = PersonalPhotoFragment.newInstance();
                photoFragment.setCallback(this);
                transaction.replace(R.id.personal_info_frame, photoFragment);
                break;
            case 1:
                PersonalPhoneFragment phoneFragment = PersonalPhoneFragment.newInstance();
                phoneFragment.setCallback(this);
                transaction.replace(R.id.personal_info_frame, phoneFragment);
                break;
            case 2:
                PersonalLicenseFragment licenseFragment = PersonalLicenseFragment.newInstance();
                licenseFragment.setCallback(this);
                transaction.replace(R.id.personal_info_frame, licenseFragment);
                break;
            case 3:
                PersonalAddressFragment addressFragment = PersonalAddressFragment.newInstance();
                addressFragment.setCallback(this);
                transaction.replace(R.id.personal_info_frame, addressFragment);
                break;
            case 4:
                PersonalEmailFragment emailFragment = PersonalEmailFragment.newInstance();
                emailFragment.setCallback(this);
                transaction.replace(R.id.personal_info_frame, emailFragment);
                break;
        }
        transaction.commit();
        mStepIndex++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
