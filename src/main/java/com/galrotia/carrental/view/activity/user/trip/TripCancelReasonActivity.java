/*
 * Shows a list of cancellation reasons for one order and sends the chosen reason to the server to
 * cancel it. initView inflates the layout and builds the list. loadData then reads the order id
 * from the "Order_id" extra, fills the adapter from a string-array resource and preselects the
 * first entry. Tapping an item replaces the stored reason, and continueClick posts the order id
 * and reason. A successful response returns RESULT_OK to the caller and closes the page; otherwise
 * the server message is shown and the page stays open for another try.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityTripCancelReasonBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.TripModifyAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Cancel reason activity.
 */

public class TripCancelReasonActivity extends BaseActivity {

    private ActivityTripCancelReasonBinding mBinding;
    private TripModifyAdapter mAdapter;

    private String mOrderId;
    /**
     * Reason sent with the cancel request. It starts as the first list entry and is overwritten by
     * each item tap, so it is set once loadData has run.
     */
    private String mReason;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripCancelReasonBinding) setBaseContentView(R.layout.activity_trip_cancel_reason);
        initList();
    }

    @Override
    protected void loadData() {

        mOrderId = getIntent().getStringExtra("Order_id");
        // This needs mAdapter to have been created in initView. The get(0) below also needs the
        // resource array to hold at least one entry.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.user_cancel_reason_list));
        mAdapter.update(list);
        mReason = list.get(0);
    }

    private void initList() {

        View header = LayoutInflater.from(this).inflate(R.layout.item_trip_modify_header, null);
        mBinding.tripCancelReasonSuggestionList.addHeaderView(header);
        mAdapter = new TripModifyAdapter(this);
        mBinding.tripCancelReasonSuggestionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TripModifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String modifyText) {
                mReason = modifyText;
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void continueClick(View view) {

        cancel();
    }

    private void cancel() {

        // The order id, the literal 1 and the current reason go to the server as they are; the
        // reply is handled by mResponseListener.
        WebServerApi.getInstance().cancelOrderInBackground(mOrderId, 1, mReason, mResponseListener);
    }

    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {

        /**
         * Callback web response result.
         *
         * @param response Original web response entity.
         * @param output   Exchange data.
         */
        @Override
        public void onResponse(BaseResponse response, Void output) {

            dismissProgress();
            // On failure the page stays open and mReason keeps its value, so pressing continue
            // again resends the same reason.
            if (response.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(response.getMsg());
            }
        }
    };
}
