/*
 * Collects free-text feedback of up to 1000 characters, with a live character counter. submitClick
 * sends the text with the app version. On success it opens UserFeedbackSuccessActivity for a
 * result, and this screen closes as soon as that one returns.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserFeedbackBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.Locale;

public class UserFeedbackActivity extends BaseActivity {

    private ActivityUserFeedbackBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserFeedbackBinding) setBaseContentView(R.layout.activity_user_feedback);
        initEdit();
    }

    /**
     * One limit drives both the LengthFilter and the counter's denominator, so the counter stops
     * at "1000/1000".
     */
    private static final int sMaxTextLength = 1000;

    private void initEdit() {
        // The counter is set here because the TextWatcher fires only on changes, not for the
        // initial empty text.
        mBinding.userFeedBackContentLength.setText(String.format(Locale.getDefault(), "%d/%d", 0, sMaxTextLength));
        mBinding.userFeedBackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sMaxTextLength)});
        mBinding.userFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "abc" shows "3/1000".
                int length = mBinding.userFeedBackContent.length();
                mBinding.userFeedBackContentLength.setText(String.format(
                        Locale.getDefault(), "%d/%d", length, sMaxTextLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    /**
     * Empty text shows the parameter-error toast without calling the server. Otherwise the text is
     * sent with the constant 1 and the version from CommonUtil.getAppVersion, and the progress is
     * hidden on both outcomes.
     */
    public void submitClick(View v) {
        String content = mBinding.userFeedBackContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.general_param_error);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().submitFeedbackInBackground(
                    content, 1, CommonUtil.getAppVersion(this), new ResponseListener<Void>() {
                        @Override
                        public void onResponse(BaseResponse baseResponse, Void object) {
                            dismissProgress();
                            if (baseResponse.isSuccess()) {
                                feedbackSuccess();
                            } else {
                                showToast(baseResponse.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Hides the soft keyboard when the background is tapped, using the tapped view's window token.
     */
    public void backgroundClick(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    
    /**
     * onActivityResult finishes this screen whatever the request code or result. Because of that,
     * leaving the success screen by either of its buttons, or by going back, also ends the
     * feedback screen.
     */
    private void feedbackSuccess() {
        Intent intent = new Intent(this, UserFeedbackSuccessActivity.class);
        startActivityForResult(intent, 9008);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    protected void loadData() {
    }
}
