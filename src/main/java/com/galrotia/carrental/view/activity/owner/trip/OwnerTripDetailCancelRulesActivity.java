/*
 * Last owner cancel screen: shows the cancellation rule text with the penalty passed from the
 * confirm screen, and on confirm sends the cancel request with the order id, party code 2 and the
 * chosen reason. Every reply finishes this screen. On success it shows a confirmation toast and
 * sets RESULT_OK, which each earlier cancel screen passes back by finishing with OK. On failure it
 * shows the server message and finishes without setting a result, so the activity result is
 * RESULT_CANCELED and the earlier screens stay open.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCancelRulesBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Car owner trip cancel rules activity.
 */
public class OwnerTripDetailCancelRulesActivity extends BaseActivity {

    private ActivityOwnerTripDetailCancelRulesBinding mBinding;

    private String mOrderId;

    private String mReason;

    private String mUserName;

    private int mPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerTripDetailCancelRulesBinding)
                setBaseContentView(R.layout.activity_owner_trip_detail_cancel_rules);

        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("Check_in_order_id");
        mReason = intent.getStringExtra("Check_in_reason");
        mUserName = intent.getStringExtra("Check_in_name");
        // Defaults to 0 when the extra is missing, which then shows as a zero penalty in the rule
        // text.
        mPrice = intent.getIntExtra("Check_in_price", 0);

        // Built in initView from the passed price alone, so this screen needs no server call
        // before showing the rules.
        String content = getString(R.string.order_trip_cancel_rule_content,
                CommonUtil.getDollarPrice(mPrice));
        mBinding.content.setText(content);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void confirmClick(View v) {
        // Each tap sends a new cancel request and shows the progress indicator while it runs.
        getCancelMessage();
    }

    /**
     * Cancel order, confirm cancel.
     */
    private void getCancelMessage() {
        showProgress(getString(R.string.car_detail_loading));
        // 2 identifies the car owner as the cancelling party
        WebServerApi.getInstance().cancelOrderInBackground(mOrderId,
                2, mReason, mResponseListener);
    }

    private ResponseListener<Void> mResponseListener =
            new ResponseListener<Void>() {

                @Override
                public void onResponse(BaseResponse response, Void data) {
                    dismissProgress();

                    // Both branches finish, but only success sets RESULT_OK, so only a successful
                    // cancel closes the confirm and reason screens as well.
                    if (!response.isSuccess()) {
                        showToast(response.getMsg());
                        finish();
                    } else {
                        showToast(R.string.order_trip_cancel_success_dialog);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            };
}
