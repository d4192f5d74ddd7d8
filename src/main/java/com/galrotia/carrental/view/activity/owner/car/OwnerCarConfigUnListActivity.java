/*
 * Shows a list of reasons for unlisting an owner's car and sends the chosen reason to the server.
 * The car id comes from the launching intent, and each tapped list item sets the reason code. The
 * continue button sends the car id and the current reason in a background request. On success the
 * screen returns RESULT_OK to its caller and closes; otherwise it shows the server's message.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigUnListBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.TripModifyAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class OwnerCarConfigUnListActivity extends BaseActivity {
    private ActivityOwnerCarConfigUnListBinding mBinding;
    private TripModifyAdapter mAdapter;
    /**
     * Reason code sent to the server: 0 until an item is tapped, then the item position plus one.
     */
    private int mReason;
    private int mCarId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigUnListBinding) setBaseContentView(R.layout.activity_owner_car_config_un_list);
        // Falls back to 0 when the intent has no "Owner_car_id" extra.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        initList();
    }

    @Override
    protected void loadData() {
        // Uses mAdapter, so initList must already have created it.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.unlist_reason_list));
        mAdapter.update(list);
        // Resets the reason because reloading the list clears any earlier selection.
        mReason = 0;
    }

    private void initList() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_owner_un_list_header, null);
        mBinding.tripCancelReasonSuggestionList.addHeaderView(inflate);
        mAdapter = new TripModifyAdapter(this);
        mBinding.tripCancelReasonSuggestionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TripModifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String data) {
                // Shifts to 1-based, so the first reason (position 0) is sent as 1, keeping 0 for
                // no choice.
                mReason = position + 1;
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void continueClick(View view) {
        unListCarInBackground();
    }

    private void unListCarInBackground(){
        showProgress(R.string.car_detail_loading);
        // Sends whatever mReason holds, including 0 if nothing was tapped.
        WebServerApi.getInstance().unlistCarInBackground(mCarId,
                mReason,
                new ResponseListener<Void>(){

                    @Override
                    public void onResponse(BaseResponse response, Void data) {
                        // Hides the progress shown before the request for both outcomes.
                        dismissProgress();
                        if(response.isSuccess()){
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

}
