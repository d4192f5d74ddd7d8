/*
 * Shows a check-in greeting built from values the caller passes as intent extras, then hands off
 * to the step-by-step check-in flow. loadData reads the user, owner, car, start time, address,
 * order id, avatar and check-in type. It formats the start time with a locale-aware date pattern
 * and fills the title and message. startClick launches TripCheckInDetailActivity with request code
 * 9021 and forwards the order id and type. When that activity returns RESULT_OK, onActivityResult
 * passes RESULT_OK on and closes this page too.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityTripCheckInBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Trip check in dialog activity.
 */

public class TripCheckInActivity extends BaseActivity {

    private ActivityTripCheckInBinding mBinding;

    private String mUserName;
    private String mOwnerName;
    private String mCarName;
    private long mStartTime;
    private String mAddress;

    private String mOrderId;
    private int mCheckInType;

    @Override
    protected void initView(Bundle savedInstanceState) {

        mBinding = (ActivityTripCheckInBinding) setBaseContentView(R.layout.activity_trip_check_in);
    }

    @Override
    protected void loadData() {

        Intent intent = getIntent();
        // Check-in type falls back to 1 when the caller omits it. It is only forwarded to the next
        // activity and is not used on this page.
        mCheckInType = intent.getIntExtra("Check_in_type", 1);
        mUserName = intent.getStringExtra("Check_in_user_name");
        mOwnerName = intent.getStringExtra("Check_in_owner_name");
        mCarName = intent.getStringExtra("Check_in_car_name");
        // A missing start time yields 0, which formats as the epoch instant in the device time
        // zone.
        mStartTime = intent.getLongExtra("Check_in_start_time", 0);
        mAddress = intent.getStringExtra("Check_in_address");
        mOrderId = intent.getStringExtra("Check_in_order_id");

        String avatar = intent.getStringExtra("Check_in_avatar");
        BindingUtil.loadCircleImage(mBinding.tripUserCheckInHeader, avatar);

        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        String time = format.format(new Date(mStartTime));
        // The four format arguments are owner name, car name, formatted time and address, in that
        // order.
        String message = getString(R.string.order_user_check_in_message, mOwnerName, mCarName, time, mAddress);

        mBinding.tripUserCheckInTitle.setText(getString(R.string.order_check_in_hi, mUserName));
        mBinding.tripUserCheckInContent.setText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check in finished, close this page as well.
        if (9021 == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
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
     * Start trip click.
     *
     * @param view Target view.
     */
    public void startClick(View view) {

        Intent intent = new Intent(this, TripCheckInDetailActivity.class);
        intent.putExtra("Check_in_order_id", mOrderId);
        intent.putExtra("Check_in_type", mCheckInType);
        // This request code must match the 9021 checked in onActivityResult, or a finished
        // check-in would not close this page.
        startActivityForResult(intent, 9021);
    }
}
