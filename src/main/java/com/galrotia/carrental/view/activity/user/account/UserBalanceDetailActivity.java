/*
 * Lists the user's account consumption entries fetched from the server, and opens a receipt for
 * entries tied to a car. initView builds the adapter before loadData starts the request, so the
 * response listener always has an adapter to fill. A failed response or null data shows the server
 * message and closes the screen. Tapping an entry with a licence plate opens the renter receipt
 * when its role is 1 and the owner receipt otherwise, passing the order number.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserAccountConsume;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserBalanceDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailReceiptActivity;
import com.galrotia.carrental.view.activity.user.trip.TripReceiptActivity;
import com.galrotia.carrental.view.adapter.UserBalanceDetailAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class UserBalanceDetailActivity extends BaseActivity {
    private ActivityUserBalanceDetailBinding mBinding;
    private UserBalanceDetailAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserBalanceDetailBinding) setBaseContentView(R.layout.activity_user_balance_detail);
        initList();
    }

    @Override
    protected void loadData() {
        loadRecord();
    }
    /**
     * Replaces the adapter's contents, then tells the list to redraw.
     */
    private void showRecord(List<UserAccountConsume> accountCashList) {
        mAdapter.update(accountCashList);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void backClick(View view) {
        finish();
    }
    private void initList(){
        mAdapter = new UserBalanceDetailAdapter(this);
        mBinding.userBalanceDetailList.setAdapter(mAdapter);
        mBinding.userBalanceDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserAccountConsume accountConsume = (UserAccountConsume) mAdapter.getItem(position);
                // Entries without a licence plate do nothing when tapped.
                if(!TextUtils.isEmpty(accountConsume.getLicensePlate())){
                    String mCheckInOrderId = accountConsume.getOrderNumber();
                    // Role 1 opens TripReceiptActivity with order type 1; any other role opens the
                    // owner receipt.
                    if(accountConsume.getRole() == 1){
                        enterReceipt(mCheckInOrderId);
                    }
                    else {
                        enterOwnerReceipt(mCheckInOrderId);
                    }
                }

            }
        });
    }
    private void enterOwnerReceipt(String mCheckInOrderId){
        Intent ownerReceiptIntent = new Intent(this, OwnerTripDetailReceiptActivity.class);
        ownerReceiptIntent.putExtra("Check_in_order_id", mCheckInOrderId);
        // Both receipt launches use request code 9035.
        startActivityForResult(ownerReceiptIntent, 9035);
    }
    private void enterReceipt(String mCheckInOrderId){
        Intent receiptIntent = new Intent(this, TripReceiptActivity.class);
        receiptIntent.putExtra("Check_in_order_id", mCheckInOrderId);
        receiptIntent.putExtra("Check_in_order_type", 1);
        startActivityForResult(receiptIntent, 9035);
    }
    private ResponseListener<List<UserAccountConsume>> mProfileInfoResponseListener = new ResponseListener<List<UserAccountConsume>>() {
        @Override
        public void onResponse(BaseResponse response, List<UserAccountConsume> data) {
            dismissProgress();
            // Null data is treated as a failure and closes the screen, just like an unsuccessful
            // response.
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
        WebServerApi.getInstance().getAccountConsumeInBackground(mProfileInfoResponseListener);
    }

}
