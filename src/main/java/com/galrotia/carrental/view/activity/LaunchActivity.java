/*
 * Launch screen that waits LAUNCH_DELAY milliseconds after loadData, then opens MainActivity and
 * finishes itself. The pending start is held as one Runnable field so that onDestroy can cancel
 * exactly that post.
 */
package com.galrotia.carrental.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityLaunchBinding;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * The launcher: shows the launch image for a moment, then opens MainActivity and closes.
 */
public class LaunchActivity extends BaseActivity {
    private static final long LAUNCH_DELAY = 2000;

    private ActivityLaunchBinding mBinding;
    /**
     * Created along with the activity on the main thread, so the delayed runnable runs on the main
     * looper.
     */
    private Handler mHandler = new Handler();

    private Runnable mStartMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            // Finishing takes the launcher off the back stack, so back from the main screen does
            // not return here.
            finish();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityLaunchBinding) setBaseContentView(R.layout.activity_launch);
        setStatusBar(true);
        mBinding.imageBg.setImageResource(R.drawable.launch_bg);
    }

    @Override
    protected void loadData() {
        mHandler.postDelayed(mStartMain, LAUNCH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends opens nothing.
        mHandler.removeCallbacks(mStartMain);
        super.onDestroy();
    }
}
