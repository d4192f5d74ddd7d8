/*
 * Shows the result of a flow query: loadData reads the "type" intent extra and shows a success
 * image when it equals "0" and a failure image for any other value. close finishes the activity;
 * its public View parameter fits a layout onClick handler.
 */
package com.galrotia.carrental.view.activity;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityFlowResultBinding;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * 流水查询结果
 */
public class FlowResultActivity extends BaseActivity {
    private static final String TAG = FlowResultActivity.class.getSimpleName();
    private ActivityFlowResultBinding mBinding;
    private String type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = ((ActivityFlowResultBinding) setBaseContentView(R.layout.activity_flow_result));


    }

    @Override
    protected void loadData() {
        // Read in loadData, not initView, so mBinding is already set when the image is chosen.
        type = getIntent().getStringExtra("type");
        // Only the exact string "0" counts as success; "1", an empty string or any other text
        // shows the failure image.
        if (type.equals("0")){

            mBinding.flowResultImage.setImageResource(R.drawable.flow_success);

        }else {
            mBinding.flowResultImage.setImageResource(R.drawable.flow_failed);

        }

    }


    public void close(View view){
        finish();
    }
}
