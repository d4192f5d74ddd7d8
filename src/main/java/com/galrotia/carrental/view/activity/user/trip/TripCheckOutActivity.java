/*
 * Shows a check-out greeting for an order from intent extras and starts the same step flow used
 * for check-in, fixed to check-out type 2. initView loads the avatar. loadData reads the other
 * extras and builds the title and message from the user name, owner, start time and address.
 * startClick opens TripCheckInDetailActivity for a result. Any RESULT_OK that comes back closes
 * this page and passes RESULT_OK to its own caller.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityTripCheckOutBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Check out trip dialog activity.
 */

public class TripCheckOutActivity extends BaseActivity {

    private ActivityTripCheckOutBinding mBinding;

    private String mUserName;
    private String mOwnerName;
    private String mCarName;
    private long mStartTime;
    private String mAddress;

    private String mOrderId;

    @Override
    protected void initView(Bundle savedInstanceState) {

        mBinding = (ActivityTripCheckOutBinding) setBaseContentView(R.layout.activity_trip_check_out);

        // Reads the same "Check_in_avatar" key the check-in page uses; the other extras are read
        // later in loadData.
        String avatar = getIntent().getStringExtra("Check_in_avatar");
        BindingUtil.loadCircleImage(mBinding.header, avatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the check-in page, this does not check the request code, so any child activity
        // returning RESULT_OK closes this page.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void loadData() {

        Intent intent = getIntent();
        mUserName = intent.getStringExtra("Check_in_user_name");
        mOwnerName = intent.getStringExtra("Check_in_owner_name");
        mCarName = intent.getStringExtra("Check_in_car_name");
        // A missing start time defaults to 0 and is shown as the epoch instant.
        mStartTime = intent.getLongExtra("Check_in_start_time", 0);
        mAddress = intent.getStringExtra("Check_in_address");
        mOrderId = intent.getStringExtra("Check_in_order_id");

        // Show data.
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        String time = format.format(new Date(mStartTime));
        // Passes three format arguments: owner name, formatted time and address, in that order.
        String message = getString(R.string.order_user_check_out_message, mOwnerName, time, mAddress);

        mBinding.checkOutTitle.setText(getString(R.string.order_check_in_hi, mUserName));
        mBinding.checkOutContent.setText(message);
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
     * Start check out click.
     *
     * @param view Target view.
     */
    public void startClick(View view) {

        Intent intent = new Intent(this, TripCheckInDetailActivity.class);
        intent.putExtra("Check_in_order_id", mOrderId);
        // Type 2 is fixed here, unlike the check-in page, which forwards the type it received.
        intent.putExtra("Check_in_type", 2);
        startActivityForResult(intent, 9022);
    }
}
