/*
 * Shows what cancelling an order would cost (price, penalty and refund) and leads the user on to
 * choosing a cancellation reason. loadData reads the order id, house name and version from intent
 * extras, then requests the cancel details, and the listener either fills the view or toasts a
 * load failure. Continue opens HouseTripCancelReasonActivity for a result. When that screen
 * returns RESULT_OK under request code 9046, this activity also sets RESULT_OK and finishes, so
 * its own caller learns the cancellation went through.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderCancelDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseTripCancelBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseTripCancelActivity extends BaseActivity {

    private ActivityHouseTripCancelBinding mBinding;

    private String mOrderId;

    private String mHouseName;

    private String mHouseVersion;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseTripCancelBinding) setBaseContentView(R.layout.activity_house_trip_cancel);

    }

    @Override
    protected void loadData() {
        // These extra keys must match the ones the launching screen puts; mOrderId is later sent
        // to the server and forwarded to the reason screen.
        mOrderId = getIntent().getStringExtra("Order_id");
        mHouseName = getIntent().getStringExtra("Order_house_name");
        mHouseVersion = getIntent().getStringExtra("Order_house_version");

        getCancelMessage();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void policyClick(View view) {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra("help_title", getString(R.string.help_default_title));

        intent.putExtra("help_url", "");

        startActivity(intent);
    }

    public void continueClick(View view) {
        Intent intent = new Intent(this, HouseTripCancelReasonActivity.class);
        intent.putExtra("Order_id", mOrderId);
        // Request code 9046 is the one onActivityResult checks before passing the success back.
        startActivityForResult(intent, 9046);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the reason screen is backed out of without success, this screen stays open so the
        // user can try again.
        if ( resultCode != RESULT_OK ) {
            return;
        }

        if ( requestCode == 9046 ) {
            // Passes the reason screen's success on to whoever started this activity, then closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void reloadData(OrderCancelDetail data) {
        // Name and version come from the intent extras, not from the response; only the three
        // amounts come from the server.
        mBinding.tripDetailHouseName.setText(mHouseName);
        mBinding.tripDetailHouseVersion.setText(mHouseVersion);

        // Each amount goes through CommonUtil.getDollarPrice and is shown with a "$" prefix.
        mBinding.tripCancelCost.setText("$" + CommonUtil.getDollarPrice(data.getRealPrice()));

        mBinding.tripCancelFine.setText("$" + CommonUtil.getDollarPrice(data.getPenalty()));
        mBinding.tripCancelRefund.setText("$" + CommonUtil.getDollarPrice(data.getRefund()));
    }

    private ResponseListener<OrderCancelDetail> mResponseListener = new ResponseListener<OrderCancelDetail>() {
        @Override
        public void onResponse(BaseResponse response, OrderCancelDetail data) {
            dismissProgress();

            if ( ! response.isSuccess() || data == null) {
                showToast(R.string.house_detail_loading_fail);
            } else {
                reloadData(data);
            }
        }
    };

    private void getCancelMessage() {
        showProgress(getString(R.string.house_detail_loading));

        // The literal 1 is the same second argument that HouseTripCancelReasonActivity passes to
        // cancelOrderInBackground.
        WebServerApi.getInstance().cancelOrderMsgInBackground(mOrderId, 1, mResponseListener);
    }


}
