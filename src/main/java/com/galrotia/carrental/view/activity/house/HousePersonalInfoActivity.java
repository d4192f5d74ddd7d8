/*
 * Walks the user through up to five profile steps, each a fragment swapped into
 * personal_info_frame: photo, phone, info, address and email for indices 0 to 4. The starting step
 * comes from the "step" extra, which defaults to 1 and is clamped to 0–4, so without the extra the
 * photo step is skipped. nextStep shows the fragment for mStepIndex and then increments it. Each
 * fragment calls back onNextStep when done, which reports RESULT_OK and shows the next step, or
 * finishes once the index reaches 5.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityPersonalInfoBinding;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.finder.car.PersonalAddressFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalEmailFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalPhoneFragment;
import com.galrotia.carrental.view.fragment.finder.car.PersonalPhotoFragment;
import com.galrotia.carrental.view.fragment.finder.house.PersonalInfoFragment;
import com.galrotia.carrental.view.listener.INextCallback;

public class HousePersonalInfoActivity extends BaseActivity implements INextCallback {

    private ActivityPersonalInfoBinding mBinding;

    /**
     * Index of the next step to show, not the one on screen, because nextStep increments it after
     * committing.
     */
    private int mStepIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityPersonalInfoBinding) setBaseContentView(R.layout.activity_personal_info);

        mStepIndex = getIntent().getIntExtra("step", 1);
        // Clamps the start step to the 0–4 range; for example, 7 becomes 4 and -2 becomes 0.
        mStepIndex = Math.max(mStepIndex, 0);
        mStepIndex = Math.min(mStepIndex, 4);
    }

    @Override
    protected void loadData() {
        // Shows the first step's fragment.
        nextStep();
    }

    @Override
    public void onNextStep() {
        // RESULT_OK is set on every completed step, so the caller sees success even if the user
        // leaves before the last step.
        setResult(RESULT_OK);

        // The index reaches 5 only after the email step (index 4) was shown, so finishing that
        // step closes the screen.
        if (mStepIndex == 5) {
            finish();
        } else {
            nextStep();
        }
    }

    @Override
    public void backClick(View view) {
        // After any step has been shown, nextStep has already raised the index above 0, so back
        // also reports RESULT_OK.
        if (mStepIndex > 0) {
            setResult(RESULT_OK);
        }

        finish();
    }


    private void nextStep() {
        // Each step replaces the frame's fragment in its own transaction, and each fragment gets
        // this activity as its callback.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (mStepIndex) {
            case 0:
                PersonalPhotoFragment fragment1 = PersonalPhotoFragment.newInstance();
                fragment1.setCallback(this);
                transaction.replace(R.id.personal_info_frame, fragment1);
                break;
            case 1:
                PersonalPhoneFragment fragment2 = PersonalPhoneFragment.newInstance();
                fragment2.setCallback(this);
                transaction.replace(R.id.personal_info_frame, fragment2);
                break;
            case 2:
                PersonalInfoFragment fragment3 = PersonalInfoFragment.newInstance();
                fragment3.setCallback(this);
                transaction.replace(R.id.personal_info_frame, fragment3);
                break;
            case 3:
                PersonalAddressFragment fragment4 = PersonalAddressFragment.newInstance();
                fragment4.setCallback(this);
                transaction.replace(R.id.personal_info_frame, fragment4);
                break;
            case 4:
                PersonalEmailFragment fragment5 = PersonalEmailFragment.newInstance();
                fragment5.setCallback(this);
                transaction.replace(R.id.personal_info_frame, fragment5);
                break;
            default:
                break;
        }

        transaction.commit();

        // The index is incremented after the commit so that it names the step the next call will
        // show.
        mStepIndex++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
