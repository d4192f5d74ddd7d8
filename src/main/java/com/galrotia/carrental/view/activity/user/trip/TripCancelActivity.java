/*
 * Shows what cancelling an order would cost, the penalty and the refund, and leads on to the
 * cancel-reason screen. loadData reads the order id and the display names from the intent. It then
 * requests the cancellation figures, and mResponseListener fills in the price fields. When the
 * reason screen returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderCancelDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityTripCancelBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class TripCancelActivity extends BaseActivity {

    private ActivityTripCancelBinding mBinding;
    private String mOrderId;
    /**
     * Display-only names read from the intent extras in loadData.
     */
    private String mCarName;
    private String mCarVersion;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripCancelBinding) setBaseContentView(R.layout.activity_trip_cancel);
    }

    @Override
    protected void loadData() {
        // The extras are read here, and mOrderId must be set before getCancelMessage sends it.
        mOrderId = getIntent().getStringExtra("Order_id");
        mCarName = getIntent().getStringExtra("Order_car_name");
        mCarVersion = getIntent().getStringExtra("Order_car_version");
        getCancelMessage();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void policyClick(View view) {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra("help_title", getString(R.string.order_cancellation_policy_title));
        // Opens the help screen with the cancellation policy page from ProtocolHtmlUtil.
        intent.putExtra("help_url", ProtocolHtmlUtil.getsCancel());
        startActivity(intent);
    }

    public void continueClick(View view) {
        Intent intent = new Intent(this, TripCancelReasonActivity.class);
        intent.putExtra("Order_id", mOrderId);
        // Request code 9019 is matched in onActivityResult.
        startActivityForResult(intent, 9019);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Passes success up so the caller can react. Cancelled results leave this screen open.
        if (requestCode == 9019) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void reloadData(OrderCancelDetail cancelDetail) {
        mBinding.tripDetailCarName.setText(mCarName);
        mBinding.tripDetailCarVersion.setText(mCarVersion);
        // Each amount is an int formatted by getDollarPrice and inserted into the
        // general_price_float string.
        mBinding.tripCancelCost.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(cancelDetail.getRealPrice())));
        mBinding.tripCancelFine.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(cancelDetail.getPenalty())));
        mBinding.tripCancelRefund.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(cancelDetail.getRefund())));
    }

    private void getCancelMessage() {
        showProgress(getString(R.string.car_detail_loading));
        // The progress dialog shown here is dismissed by mResponseListener.
        WebServerApi.getInstance().cancelOrderMsgInBackground(mOrderId, 1, mResponseListener);
    }

    private ResponseListener<OrderCancelDetail> mResponseListener = new ResponseListener<OrderCancelDetail>() {
        @Override
        public void onResponse(BaseResponse response, OrderCancelDetail cancelDetail) {
            dismissProgress();
            // If the call fails or returns no body, the server message is shown as a toast and the
            // fields stay unset.
            if (response.isSuccess() && cancelDetail != null) {
                reloadData(cancelDetail);
            } else {
                showToast(response.getMsg());
            }
        }
    };
}
