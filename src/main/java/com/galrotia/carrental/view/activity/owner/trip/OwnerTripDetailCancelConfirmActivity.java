/*
 * Second owner cancel screen: asks the server what cancelling this order will cost the owner and
 * shows it with the renter's name, avatar and the time left before the trip starts. loadData sends
 * the request; the reply goes through mResponseListener to reloadData, which fills the views and
 * stores the penalty. continueClick sends the request again instead of moving on until a reply has
 * loaded, then passes the order id, reason, penalty and renter name to the rules screen under
 * request code 9004. An OK result from there finishes this screen with OK.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderCancelDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCancelConfirmBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Car owner trip cancel confirm activity
 */
public class OwnerTripDetailCancelConfirmActivity extends BaseActivity {

    private ActivityOwnerTripDetailCancelConfirmBinding mBinding;

    private String mOrderId;

    private String mStartTime;

    private String mReason;

    /**
     * Stays 0 until the server reply arrives. Continue waits for that reply before moving on.
     */
    private int mPrice;

    /**
     * Set only in reloadData; a failed or empty reply leaves it false, so the next continue tap
     * retries the request.
     */
    private boolean mPriceLoaded;

    private String mAvatar;

    private String mUserName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerTripDetailCancelConfirmBinding)
                setBaseContentView(R.layout.activity_owner_trip_detail_cancel_confirm);

        // Init data
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("Check_in_order_id");
        mStartTime = intent.getStringExtra("Check_in_distance_start");
        mUserName = intent.getStringExtra("Check_in_name");
        mReason = intent.getStringExtra("Check_in_reason");
        mAvatar = intent.getStringExtra("Check_in_avatar");
    }

    @Override
    protected void loadData() {
        getCancelMessage();
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void continueClick(View v) {
        if (!mPriceLoaded) {
            getCancelMessage();
            return;
        }
        Intent intent = new Intent(this, OwnerTripDetailCancelRulesActivity.class);
        intent.putExtra("Check_in_order_id", mOrderId);
        intent.putExtra("Check_in_reason", mReason);
        // The avatar and start time are not forwarded; the rules screen only uses the penalty for
        // its text.
        intent.putExtra("Check_in_price", mPrice);
        intent.putExtra("Check_in_name", mUserName);
        startActivityForResult(intent, 9004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        setResult(Activity.RESULT_OK);
        finish();
    }

    private ResponseListener<OrderCancelDetail> mResponseListener =
            new ResponseListener<OrderCancelDetail>() {

                @Override
                public void onResponse(BaseResponse response, OrderCancelDetail data) {
                    // Progress is dismissed on every reply; a failure or a null body shows the
                    // server message and leaves the screen and mPriceLoaded unchanged.
                    dismissProgress();
                    if (response.isSuccess() && data != null) {
                        reloadData(data);
                    } else {
                        showToast(response.getMsg());
                    }
                }
            };

    /**
     * Request get the cancel information.
     */
    private void getCancelMessage() {
        showProgress(getString(R.string.car_detail_loading));
        // 2 identifies the car owner as the cancelling party
        WebServerApi.getInstance().cancelOrderMsgInBackground(mOrderId,
                2, mResponseListener);
    }

    /**
     * Reload the view with received data.
     *
     * @param data info
     */
    private void reloadData(OrderCancelDetail data) {
        // parse time
        String time = getString(R.string.order_trip_hour, 1);
        if (!TextUtils.isEmpty(mStartTime)) {
            // mStartTime is read as hours and minutes split on a literal dot. Example "5.30": h is
            // 5 and m is 30, giving the hour text followed by a space and the minute text. "1.0"
            // gives an empty string, because only values above 1 are shown. ".5" gives an empty
            // first part, so time stays empty and minutes are skipped. Non-numeric parts make
            // Integer.valueOf throw NumberFormatException.
            String[] splits = mStartTime.split("\\.");
            if (splits.length > 0) {
                time = splits[0];
                if (!TextUtils.isEmpty(time)) {
                    int h = Integer.valueOf(time);
                    if (h > 1) {
                        time = getString(R.string.order_trip_hour, h);
                    } else {
                        time = "";
                    }

                    // With a trailing dot such as "3.", split drops the empty last part, so there
                    // is one element and no minute text.
                    if (splits.length > 1) {
                        int m = Integer.valueOf(splits[1]);
                        if (m > 1) {
                            time += " " + getString(R.string.order_trip_minute, m);
                        }
                    }
                }
            }
        }

        // update title and content
        String title = getString(R.string.order_trip_cancel_confirm_title, mUserName);
        String content = getString(R.string.order_trip_cancel_confirm_message, time,
                CommonUtil.getDollarPrice(data.getPenalty()));
        mBinding.name.setText(title);
        mBinding.content.setText(content);

        if (!TextUtils.isEmpty(mAvatar)) {
            BindingUtil.loadCircleImage(mBinding.head, mAvatar);
        }

        // save price
        mPrice = data.getPenalty();
        // Set together with mPrice, after the views are filled, so continue only forwards a price
        // that came from a successful reply.
        mPriceLoaded = true;
    }
}
