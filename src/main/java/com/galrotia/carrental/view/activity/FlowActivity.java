/*
 * Activity that hands activity_flow_activity to the base class's setBaseContentView from initView
 * and keeps the binding it returns.
 */
package com.galrotia.carrental.view.activity;

import android.os.Bundle;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityFlowActivityBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class FlowActivity extends BaseActivity{

    private static final String TAG = FlowActivity.class.getSimpleName();
    private ActivityFlowActivityBinding mBinding;
    private String contantNumber;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast holds only while setBaseContentView returns the binding for the layout ID
        // passed to it.
        mBinding = ((ActivityFlowActivityBinding) setBaseContentView(R.layout.activity_flow_activity));
    }


    @Override
    protected void loadData() {

    }

    private void getFlow(){


    }
}
