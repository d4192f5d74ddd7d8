/*
 * Runs the owner's check-in as three fragments shown one at a time in the trip_check_in_detail
 * container: rules, then photos, then the renter's license. loadData reads the order id, check-in
 * type and renter details from the launching intent and shows the first step. Each fragment gets
 * this activity as its INextCallback and calls onNextStep to advance. mStepIndex counts the steps
 * already shown; once the third is showing, the next call opens the finish screen with request
 * code 9007, and the return from it ends this activity with RESULT_OK.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.owner.trip.OwnerTripCheckInLicenseFragment;
import com.galrotia.carrental.view.fragment.owner.trip.OwnerTripCheckInPhotoFragment;
import com.galrotia.carrental.view.fragment.owner.trip.OwnerTripCheckInRuleFragment;
import com.galrotia.carrental.view.listener.INextCallback;

/**
 * Car owner check in activity
 */
public class OwnerTripCheckInActivity extends BaseActivity implements INextCallback {

    private OwnerTripCheckInPhotoFragment mPhotoFragment;

    private String mOrderId;

    /**
     * Falls back to 1 when the extra is missing; the prepare screen passes 1 explicitly.
     */
    private int mCheckInType;

    private String mUserName;

    private String mBorn;

    private String mAvatar;

    /**
     * Number of steps already shown: 0 before loadData, then 1, 2 and 3 as the rule, photo and
     * license fragments are committed.
     */
    private int mStepIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_owner_trip_check_in);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("Check_in_order_id");
        mCheckInType = intent.getIntExtra("Check_in_type", 1);
        mUserName = intent.getStringExtra("Check_in_user_name");
        mAvatar = intent.getStringExtra("Check_in_avatar");
        mBorn = intent.getStringExtra("Check_in_born");

        // This first call shows the rule fragment and moves mStepIndex from 0 to 1.
        nextStep();
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    @Override
    public void onNextStep() {
        // Worked through: loadData shows rules (index 1), the rule callback shows photos (2), the
        // photo callback shows the license (3), and the license callback lands here with 3 and
        // opens the finish screen instead of a fourth step.
        if (mStepIndex == 3) {
            showFinish();
        } else {
            nextStep();
        }
    }

    private void nextStep() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The switch reads the index before it is incremented below, so 0 selects the rule step, 1
        // the photo step and 2 the license step.
        switch (mStepIndex) {
            case 0:// step 1 rule
                OwnerTripCheckInRuleFragment ruleFragment =
                        OwnerTripCheckInRuleFragment.newInstance();
                ruleFragment.setCallback(this);
                fragmentTransaction.replace(R.id.trip_check_in_detail, ruleFragment);
                break;
            case 1:// step 2 photo
                mPhotoFragment = OwnerTripCheckInPhotoFragment.newInstance();
                mPhotoFragment.setOrderId(mOrderId);
                mPhotoFragment.setCheckInType(mCheckInType);
                mPhotoFragment.setCallback(this);
                fragmentTransaction.replace(R.id.trip_check_in_detail, mPhotoFragment);
                break;
            case 2:// step 3 license
                OwnerTripCheckInLicenseFragment licenseFragment =
                        OwnerTripCheckInLicenseFragment.newInstance();
                licenseFragment.setAvatar(mAvatar);
                licenseFragment.setUserName(mUserName);
                licenseFragment.setBorn(mBorn);
                licenseFragment.setCallback(this);
                fragmentTransaction.replace(R.id.trip_check_in_detail, licenseFragment);
                break;
            default:
                break;
        }

        // replace is committed without addToBackStack, so each step removes the previous fragment
        // and the back key leaves the whole flow instead of stepping back.
        fragmentTransaction.commit();
        // Incremented after the commit so onNextStep sees how many steps have been shown.
        mStepIndex++;
    }

    //========================================= Finish ==================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the finish screen counts as a completed
        // check-in.
        if (requestCode == 9007) {
            checkInFinish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showFinish() {
        Intent finishIntent = new Intent(this, OwnerTripCheckInFinishActivity.class);
        startActivityForResult(finishIntent, 9007);
    }

    private void checkInFinish() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
