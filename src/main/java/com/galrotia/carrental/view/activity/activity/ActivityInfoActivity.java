/*
 * Shows a web page whose address and optional title come from the help_url and help_title extras.
 * While no title was passed, each title the web view reports replaces the header text.
 */
package com.galrotia.carrental.view.activity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityActivityInfoBinding;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * A campaign page from the home banner in a web view; with no title given, the page's own title
 * shows. Back steps through the page history first.
 */
public class ActivityInfoActivity extends BaseActivity {

    private ActivityActivityInfoBinding mBinding;
    private String mTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityActivityInfoBinding) setBaseContentView(R.layout.activity_activity_info);
        mBinding.activityInfoWeb.getSettings().setJavaScriptEnabled(true);
        // Links open inside this web view.
        mBinding.activityInfoWeb.setWebViewClient(new WebViewClient());
        mBinding.activityInfoWeb.setOnClientResponseListener(title -> {
            // mTitle is read when the callback fires, so a title from the intent always wins over
            // the page's own.
            if (TextUtils.isEmpty(mTitle)) {
                mBinding.activityInfoTitle.setText(title);
            }
        });
    }

    @Override
    protected void loadData() {
        // A missing extra leaves mTitle null, which TextUtils.isEmpty treats as empty, so the page
        // title is used instead.
        mTitle = getIntent().getStringExtra("help_title");
        mBinding.activityInfoTitle.setText(mTitle);
        mBinding.activityInfoWeb.loadUrl(getIntent().getStringExtra("help_url"));
    }

    @Override
    public void backClick(View view) {
        // Back only closes the screen once the web view has no earlier page to return to.
        if (mBinding.activityInfoWeb.canGoBack()) {
            mBinding.activityInfoWeb.goBack();
        } else {
            finish();
        }
    }
}
