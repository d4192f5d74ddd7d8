/*
 * Shows a list through a TripPaymentAdapter. initView binds the adapter to the list view, and
 * loadData fills it with six generated labels, "Reason 0" through "Reason 5". Item clicks reach
 * the listener but trigger no action.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.os.Bundle;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityTripPaymentBinding;
import com.galrotia.carrental.view.adapter.TripPaymentAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Trip payment activity.
 */

public class TripPaymentActivity extends BaseActivity {

    private ActivityTripPaymentBinding mBinding;
    private TripPaymentAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripPaymentBinding) setBaseContentView(R.layout.activity_trip_payment);
        initList();
    }

    @Override
    protected void loadData() {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add("Reason " + i);
        }
        // This needs mAdapter to have been created by initList during initView.
        mAdapter.update(list);
    }

    private void initList() {

        mAdapter = new TripPaymentAdapter(this);
        mBinding.tripPaymentList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TripPaymentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }
}
