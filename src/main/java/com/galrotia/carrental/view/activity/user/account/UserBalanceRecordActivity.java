/*
 * Fetches the user's account cash records and shows them through UserBalanceRecordAdapter. The
 * adapter is created in initView before loadData starts the request. A failed response or null
 * data shows the server message and closes the screen.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserAccountCash;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserBalanceRecordBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.UserBalanceRecordAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class UserBalanceRecordActivity extends BaseActivity {
    private ActivityUserBalanceRecordBinding mBinding;
    private UserBalanceRecordAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserBalanceRecordBinding) setBaseContentView(R.layout.activity_user_balance_record);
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

    private void initList(){
        mAdapter = new UserBalanceRecordAdapter(this);
        // The layout's list view id is userBalanceDetailList, and the adapter is attached to it
        // here.
        mBinding.userBalanceDetailList.setAdapter(mAdapter);
    }

    /**
     * Replaces the adapter's contents with the fetched list, then tells the list to redraw.
     */
    private void showRecord(List<UserAccountCash> accountCashList) {
        mAdapter.update(accountCashList);
        mAdapter.notifyDataSetChanged();
    }

    private ResponseListener<List<UserAccountCash>> mProfileInfoResponseListener = new ResponseListener<List<UserAccountCash>>() {
        @Override
        public void onResponse(BaseResponse response, List<UserAccountCash> data) {
            dismissProgress();
            // Null data counts as failure, so the screen closes instead of showing an empty list.
            if (response.isSuccess() && data != null) {
                showRecord(data);
            } else {
                showToast(response.getMsg());
                finish();
            }
        }
    };

    /**
     * The progress dialog shown here is dismissed by the listener on every response.
     */
    private void loadRecord() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getAccountCashInBackground(mProfileInfoResponseListener);
    }
}
