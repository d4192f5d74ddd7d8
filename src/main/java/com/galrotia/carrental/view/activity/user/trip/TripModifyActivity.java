/*
 * Lets the user describe a change to an order and submits it to the server. initView reads the
 * order id from the "Order_id" extra. continueClick checks the typed text, shows a progress
 * indicator, and sends the order id and description. The callback hides the progress on every
 * reply. It then closes the page with a success message, or shows the server's message and keeps
 * the page open for another attempt.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityTripModifyBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Trip modify activity.
 */

public class TripModifyActivity extends BaseActivity {

    private ActivityTripModifyBinding mBinding;

    private String mOrderNumber;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripModifyBinding) setBaseContentView(R.layout.activity_trip_modify);

        mOrderNumber = getIntent().getStringExtra("Order_id");
    }

    @Override
    protected void loadData() {

    }

    public void continueClick(View view) {

        String modifyReason = mBinding.checkOutDescription.getText().toString();
        // An empty description stops here with a toast and no request is sent. Whitespace-only
        // text is not empty, so it passes.
        if (TextUtils.isEmpty(modifyReason)) {
            showToast(R.string.general_empty);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().modifyOrderInBackground(mOrderNumber, modifyReason,
                    new ResponseListener<Void>() {
                        @Override
                        public void onResponse(BaseResponse response, Void output) {
                            dismissProgress();
                            if (response.isSuccess()) {
                                showToast(R.string.order_modify_success);
                                // The page finishes without calling setResult.
                                finish();
                            } else {
                                showToast(response.getMsg());
                            }
                        }
                    });
        }
    }
}
