/*
 * Shows a titled help page in a JavaScript-enabled WebView, taking the title and address from
 * intent extras. loadData uses an empty title when none is given and falls back to the web_host
 * string resource when no address is given; it uses mBinding, so initView must have run first. A
 * load or HTTP error hides the web view, reloadClick shows it again and reloads mUrl, and back
 * steps through web history before finishing.
 */
package com.galrotia.carrental.view.activity.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityHelpInfoBinding;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.webView.ProgressWebView;

public class HelpInfoActivity extends BaseActivity {

    private ActivityHelpInfoBinding mBinding;
    private String mUrl;

    @Override
    protected void loadData() {
        String helpTitle = getIntent().getStringExtra("help_title");
        mUrl = getIntent().getStringExtra("help_url");
        helpTitle = TextUtils.isEmpty(helpTitle) ? "" : helpTitle;
        mBinding.helpTitle.setText(helpTitle);
        // mUrl is kept so reloadClick can load the same address again.
        mUrl = TextUtils.isEmpty(mUrl) ? getString(R.string.web_host) : mUrl;
        mBinding.helpWeb.loadUrl(mUrl);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHelpInfoBinding) setBaseContentView(R.layout.activity_help_info);
        mBinding.helpWeb.getSettings().setJavaScriptEnabled(true);
        mBinding.helpWeb.setWebViewClient(new WebViewClient() {

            // Both error callbacks can report a failure of any resource the page requests, not
            // only the main document, and each one hides the whole page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                onError();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                onError();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets this WebView load every clicked link itself instead of
                // handing it to another app.
                return false;
            }
        });

        mBinding.helpWeb.setOnClientResponseListener(new ProgressWebView.OnClientResponseListener() {
            @Override
            public void onTitleReceived(String s) {
            }
        });
    }

    @Override
    public void backClick(View view) {
        if (mBinding.helpWeb.canGoBack()) {
            mBinding.helpWeb.goBack();
        }
        else {
            finish();
        }
    }

    public void closeClick(View view) {
        finish();
    }

    public void reloadClick(View view) {
        mBinding.helpWeb.setVisibility(View.VISIBLE);
        mBinding.helpWeb.loadUrl(mUrl);
    }

    public void onError() {
        mBinding.helpWeb.setVisibility(View.GONE);
    }
}
