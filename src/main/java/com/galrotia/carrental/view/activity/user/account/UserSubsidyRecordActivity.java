/*
 * Lists the user's subsidy records fetched in the background from WebServerApi, and opens a
 * receipt screen when a record is tapped. initView builds the adapter and attaches it to the list
 * before loadData starts the request, so the response listener can hand results straight to it. A
 * progress indicator brackets the request. A failed or empty-bodied response toasts the server
 * message and closes the screen. Item taps give back an order id and a key, and the key decides
 * which receipt activity receives that id.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserAccountSubsidy;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserSubsidyRecordBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailReceiptActivity;
import com.galrotia.carrental.view.activity.user.trip.TripReceiptActivity;
import com.galrotia.carrental.view.adapter.UserBalanceSubsidyAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class UserSubsidyRecordActivity extends BaseActivity {

    private ActivityUserSubsidyRecordBinding mBinding;

    private UserBalanceSubsidyAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserSubsidyRecordBinding) setBaseContentView(R.layout.activity_user_subsidy_record);

        initList();
    }

    @Override
    protected void loadData() {
        loadRecord();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void initList() {
        mAdapter = new UserBalanceSubsidyAdapter(this);
        mBinding.userBalanceSubsidyList.setAdapter(mAdapter);
        // The adapter passes back the tapped record's order id and a key, which enterReceiptDetail
        // uses to pick the receipt screen.
        mAdapter.setItemClickLisenter(new UserBalanceSubsidyAdapter.EnterReceiptDetail() {
            @Override
            public void itemClick(String orderId, int key) {
                enterReceiptDetail(orderId, key);
            }
        });
    }

    private void showRecord(List<UserAccountSubsidy> data) {
        // The adapter gets the new list and is then told to redraw every row.
        mAdapter.update(data);
        mAdapter.notifyDataSetChanged();
    }

    private ResponseListener<List<UserAccountSubsidy>> mProfileInfoResponseListener = new ResponseListener<List<UserAccountSubsidy>>() {
        @Override
        public void onResponse(BaseResponse response, List<UserAccountSubsidy> data) {
            dismissProgress();

            // A successful response with a null list is handled the same as a failure: the
            // server's message is toasted and the activity closes rather than showing an empty
            // list.
            if (! response.isSuccess() || data == null) {
                showToast(response.getMsg());
                finish();
            } else {
                showRecord(data);
            }
        }
    };

    private void loadRecord() {
        // This progress indicator is dismissed first thing in the listener, on both the success
        // and the failure path.
        showProgress(R.string.car_detail_loading);

        WebServerApi.getInstance().getAccountSubsidyInBackground(mProfileInfoResponseListener);
    }

    private void enterReceiptDetail(String orderId, int key) {
        Intent intent = null;
        // Key 1 opens TripReceiptActivity and key 2 opens OwnerTripDetailReceiptActivity.
        if (key == 1) {
            intent = new Intent(this, TripReceiptActivity.class);
        } else if (key == 2) {
            intent = new Intent(this, OwnerTripDetailReceiptActivity.class);
        }
        // Both receipt screens receive the order id under the "Check_in_order_id" extra.
        intent.putExtra("Check_in_order_id", orderId);
        startActivity(intent);
    }
}
