/*
 * Shows the owner an introduction before check-in: a greeting with the owner's name, the renter's
 * round avatar and a message built from the renter's name, car name, rental start and end, and
 * address. startClick passes the order id, renter name, avatar and birth value to the check-in
 * activity with type 1 under request code 9006. When that activity returns RESULT_OK, this screen
 * finishes with RESULT_OK too, passing completion further back.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerTripCheckInPrepareBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Car Owner check in prepare activity
 */
public class OwnerTripCheckInPrepareActivity extends BaseActivity {

    private ActivityOwnerTripCheckInPrepareBinding mBinding;

    private String mUserName;

    private String mOwnerName;

    private String mCarName;

    /**
     * Epoch milliseconds; a missing extra gives 0, which formats as the start of the epoch.
     */
    private long mStartTime;

    private long mEndTime;

    private String mAddress;

    private String mOrderId;

    private String mAvatar;

    private String mBorn;

    private String mCarZone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerTripCheckInPrepareBinding)
                setBaseContentView(R.layout.activity_owner_trip_check_in_prepare);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        mUserName = intent.getStringExtra("Check_in_user_name");
        mOwnerName = intent.getStringExtra("Check_in_owner_name");
        mCarName = intent.getStringExtra("Check_in_car_name");
        mStartTime = intent.getLongExtra("Check_in_start_time", 0);
        mEndTime = intent.getLongExtra("Check_in_end_time", 0);
        mAddress = intent.getStringExtra("Check_in_address");

        mOrderId = intent.getStringExtra("Check_in_order_id");

        mAvatar = intent.getStringExtra("Check_in_avatar");
        mBorn = intent.getStringExtra("Check_in_born");
        // A time-zone id for the car; when present, start and end times are shown in that zone
        // rather than the device's.
        mCarZone = intent.getStringExtra("Check_in_carZone");

        BindingUtil.loadCircleImage(mBinding.header,
                mAvatar);

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                getString(R.string.formatter_finder_date), Locale.getDefault());
        // A null or empty zone keeps the formatter on the device default zone; an unrecognised id
        // gives GMT, as TimeZone.getTimeZone does.
        if (mCarZone != null && !"".equals(mCarZone)) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(mCarZone));
        }
        String startDate = dateFormat.format(new Date(mStartTime));
        String endDate = dateFormat.format(new Date(mEndTime));
        // The renter name is passed twice because the message template uses it in two places; the
        // format string decides their order.
        String content = getString(R.string.order_owner_check_in_message, mUserName,
                mCarName, startDate, endDate, mUserName, mAddress);
        mBinding.tripUserCheckInTitle.setText(getString(R.string.order_check_in_hi, mOwnerName));
        mBinding.tripUserCheckInContent.setText(content);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void startClick(View v) {
        Intent checkIn = new Intent(this, OwnerTripCheckInActivity.class);
        checkIn.putExtra("Check_in_order_id", mOrderId);
        checkIn.putExtra("Check_in_type", 1);
        checkIn.putExtra("Check_in_user_name",mUserName);
        checkIn.putExtra("Check_in_avatar",mAvatar);
        checkIn.putExtra("Check_in_born",mBorn);
        // Only what the check-in steps use is forwarded; owner name, car, times, address and zone
        // stay on this screen.
        startActivityForResult(checkIn, 9006);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so an OK result from any launched activity closes this
        // screen with OK.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        setResult(Activity.RESULT_OK);
        finish();
    }
}
