package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderPenalty;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailDeclineBinding;
import com.galrotia.carrental.databinding.ItemOwnerTripDeclineHeaderBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.adapter.TripModifyAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Car owner declines a booking request with a reason; the header tells what declining costs.
 * RESULT_OK tells the trip detail that the booking was declined.
 */
public class OwnerTripDetailDeclineActivity extends BaseActivity {

    private ActivityOwnerTripDetailDeclineBinding mBinding;

    private ItemOwnerTripDeclineHeaderBinding mHeaderBinding;

    private TripModifyAdapter mAdapter;

    private String mOrderId;

    private String mReason;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = setBaseContentView(R.layout.activity_owner_trip_detail_decline);
        mOrderId = getIntent().getStringExtra("sCarDetailId");

        mHeaderBinding = ItemOwnerTripDeclineHeaderBinding.inflate(getLayoutInflater());
        mBinding.tripDeclineSuggestionList.addHeaderView(mHeaderBinding.getRoot());
        mAdapter = new TripModifyAdapter(this);
        mBinding.tripDeclineSuggestionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TripModifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, String title) {
                mReason = title;
            }
        });
    }

    @Override
    protected void loadData() {
        List<String> reasonList = Arrays.asList(getResources().getStringArray(R.array.owner_cancel_reason_list));
        mAdapter.update(reasonList);
        // The first reason is preselected, as on the cancel screen.
        mReason = reasonList.get(0);

        // 2 identifies the car owner
        WebServerApi.getInstance().getPenaltyByOrderNumberInBackground(mOrderId, 2, new ResponseListener<OrderPenalty>() {
            @Override
            public void onResponse(BaseResponse response, OrderPenalty data) {
                if (response.isSuccess() && data != null) {
                    mHeaderBinding.ownerTripDeclinePenalty.setText(getString(R.string.owner_trip_decline_penalty,
                            CommonUtil.getDollarPrice(data.getPenalty())));
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void declineClick(View v) {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().cancelOrderInBackground(mOrderId, 2, mReason, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void data) {
                dismissProgress();
                if (response.isSuccess()) {
                    showToast(R.string.order_trip_cancel_success_dialog);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
