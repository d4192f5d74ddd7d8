/*
 * Runs the check-in or check-out procedure as two fragments shown in turn in one container: first
 * the rules, then the photo step. mStepIndex counts the steps already shown. Each fragment gets
 * this activity as its INextCallback. Each onNextStep call either shows the next fragment or,
 * after the second, returns RESULT_OK and finishes. The order id and check-in type arrive as
 * extras and are passed only to the photo fragment.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.finder.car.TripCheckInPhotoFragment;
import com.galrotia.carrental.view.fragment.finder.car.TripCheckInRuleFragment;
import com.galrotia.carrental.view.listener.INextCallback;

/**
 * Trip check in detail activity.
 */

public class TripCheckInDetailActivity extends BaseActivity implements INextCallback {

    private String mOrderId;
    private int mCheckInType;
    /**
     * Index of the next step to show. nextStep increments it, so it equals the number of steps
     * already shown.
     */
    private int mStepIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_trip_check_in_detail);
    }

    @Override
    protected void loadData() {

        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("Check_in_order_id");
        mCheckInType = intent.getIntExtra("Check_in_type", 1);

        nextStep();
    }

    /**
     * Back click.
     *
     * @param view Target view.
     */
    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * On next step.
     */
    @Override
    public void onNextStep() {

        // For example, loadData shows the rules and the index becomes 1. The first onNextStep
        // shows the photos and the index becomes 2. The second onNextStep reaches this branch and
        // ends the flow.
        if (mStepIndex == 2) {
            setResult(RESULT_OK);
            finish();
        } else {
            nextStep();
        }
    }

    private void nextStep() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (mStepIndex) {

            // Show trip rule.
            case 0:
                TripCheckInRuleFragment ruleFragment = TripCheckInRuleFragment.newInstance();
                ruleFragment.setCallback(this);
                // replace removes the previous step's fragment, so the container holds one step at
                // a time.
                transaction.replace(R.id.trip_check_in_detail, ruleFragment);
                break;

            // Show trip take photos.
            case 1:
                TripCheckInPhotoFragment photoFragment = TripCheckInPhotoFragment.newInstance();
                photoFragment.setOrderId(mOrderId);
                photoFragment.setCheckInType(mCheckInType);
                photoFragment.setCallback(this);
                transaction.replace(R.id.trip_check_in_detail, photoFragment);
                break;

            // This case is reached only if nextStep runs with an index of 2 or more; the commit
            // below then applies an empty transaction.
            default:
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
