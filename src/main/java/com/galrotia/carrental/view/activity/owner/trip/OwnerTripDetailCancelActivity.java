/*
 * First of three owner cancel screens: the owner picks a reason from a fixed resource list shown
 * under a header in a list view. continueClick forwards the order id, time until start, chosen
 * reason, renter name and avatar to the confirm screen with request code 9003. When the cancel
 * chain ends with RESULT_OK, this screen finishes with RESULT_OK as well.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCancelBinding;
import com.galrotia.carrental.view.adapter.TripModifyAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Car owner trip cancel activity.
 */
public class OwnerTripDetailCancelActivity extends BaseActivity {

    private ActivityOwnerTripDetailCancelBinding mBinding;

    private TripModifyAdapter mAdapter;

    private String mOrderId;

    private String mStartTime;

    private String mReason;

    private String mAvatar;

    private String mUserName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerTripDetailCancelBinding)
                setBaseContentView(R.layout.activity_owner_trip_detail_cancel);

        // Init data
        Intent intent = getIntent();
        // Extras are read in initView so they are set before loadData and before any continue tap.
        mOrderId = intent.getStringExtra("Check_in_order_id");
        mStartTime = intent.getStringExtra("Check_in_distance_start");
        mUserName = intent.getStringExtra("Check_in_name");
        mAvatar = intent.getStringExtra("Check_in_avatar");
        // Init Reason List
        initList();
    }

    @Override
    protected void loadData() {
        // Arrays.asList returns a fixed-size list backed by the resource array.
        List<String> reasonList = Arrays.asList(getResources().getStringArray(R.array.owner_cancel_reason_list));
        mAdapter.update(reasonList);
        // The first reason is preselected, so mReason holds a value even if the owner taps
        // continue without choosing; this relies on the array having at least one entry, since
        // get(0) throws on an empty list.
        mReason = reasonList.get(0);
    }

    private void initList() {
        // Inflated with a null parent, so layout parameters on the header's root element are not
        // applied. On older ListView versions the header must be added before setAdapter, which is
        // why it comes first.
        View headview = LayoutInflater.from(this).inflate(R.layout.item_trip_modify_header, null);
        mBinding.tripDeclineSuggestionList.addHeaderView(headview);
        mAdapter = new TripModifyAdapter(this);
        mBinding.tripDeclineSuggestionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TripModifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, String title) {
                // The tapped title replaces the preselected reason; the index is not used.
                mReason = title;
            }
        });
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void continueClick(View v) {
        Intent intent = new Intent(this, OwnerTripDetailCancelConfirmActivity.class);
        intent.putExtra("Check_in_order_id", mOrderId);
        intent.putExtra("Check_in_distance_start", mStartTime);
        intent.putExtra("Check_in_reason", mReason);
        intent.putExtra("Check_in_name", mUserName);
        intent.putExtra("Check_in_avatar", mAvatar);
        startActivityForResult(intent, 9003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        setResult(Activity.RESULT_OK);
        finish();
    }
}
