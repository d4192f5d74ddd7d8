/*
 * Lets the user pick a cancellation reason from a fixed list and then sends the cancel request for
 * the order. initView creates the adapter before loadData fills it with six reason strings.
 * Tapping a row stores its text, and continue sends the order id, the literal 1 and that text to
 * WebServerApi. On success the screen returns RESULT_OK to HouseTripCancelActivity and finishes;
 * on failure it toasts and stays open.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseTripCancelReasonBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.TripModifyAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseTripCancelReasonActivity extends BaseActivity {

    private ActivityHouseTripCancelReasonBinding mBinding;

    private String mOrderId;

    /**
     * Holds the text of the most recently tapped row; it stays null until a row is tapped.
     */
    private String mReason;

    private TripModifyAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseTripCancelReasonBinding) setBaseContentView(R.layout.activity_house_trip_cancel_reason);

        initList();
    }

    @Override
    protected void loadData() {
        mOrderId = getIntent().getStringExtra("Order_id");

        List<String> data = new ArrayList<>();

        data.add("I no longer need this house");
        data.add("My trip details have changed");
        data.add("My host needs to cancel");
        data.add("My host is unresponsive");
        data.add("I’m uncomfortable with my host");
        data.add("Other");

        // mAdapter already exists here because initView ran initList before loadData.
        mAdapter.update(data);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void continueClick(View view) {
        cancel();
    }

    private void cancel() {
        WebServerApi.getInstance().cancelOrderInBackground(mOrderId, 1, mReason, mResponseListener);
    }

    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse response, Void data) {
            dismissProgress();

            if ( ! response.isSuccess() ) {
                showToast(R.string.car_detail_loading_fail);
            } else {
                // HouseTripCancelActivity waits for RESULT_OK under request code 9046, and closes
                // itself as well when it arrives.
                setResult(RESULT_OK);
                finish();
            }
        }
    };

    private void initList() {
        mAdapter = new TripModifyAdapter(this);
        mBinding.tripCancelReasonSuggestionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TripModifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String modifyText) {
                // A later tap overwrites the earlier choice, so only the last tapped reason is
                // sent.
                mReason = modifyText;
            }
        });
    }
}
