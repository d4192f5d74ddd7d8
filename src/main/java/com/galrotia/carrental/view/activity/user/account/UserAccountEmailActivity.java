/*
 * Lets the user change and verify the account email. It is prefilled from the "Account_email"
 * extra. Requesting a code checks the address format, locks the send button for a one-minute
 * countdown, remembers the address in mEmail and asks the server to mail a code. saveClick submits
 * that remembered address with the entered code. On success it returns the address under
 * "Account_email" with RESULT_OK for the account screen to compare.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserAccountEmailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.EmailVerificationUtils;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserAccountEmailActivity extends BaseActivity {

    private ActivityUserAccountEmailBinding mBinding;

    private VerificationCodeCountDownTimer mTimer;
    /**
     * 60,000 ms countdown, ticked every 1,000 ms below.
     */
    private static final int TOTAL_TIME = 1000 * 60;

    /**
     * The address the last code was sent to. Saving submits this value, not the current text of
     * the email field.
     */
    private String mEmail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserAccountEmailBinding) setBaseContentView(R.layout.activity_user_account_email);
        Intent intent = getIntent();
        // The incoming address is placed in the editable field; mEmail stays unset until a code is
        // requested.
        setEmailInfo(intent.getStringExtra("Account_email"));
    }

    @Override
    protected void loadData() {

    }

    private void setEmailInfo(String email) {
        mBinding.userAccountEmail.setText(email);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Get email code
     */
    public void getVerificationCodeClick(View view) {
        final String email = mBinding.userAccountEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.retrieve_password_empty_user);
            return;
        }

        // Only a well-formed address locks the button, starts the countdown and is recorded as
        // mEmail. A malformed one just shows a toast.
        if (EmailVerificationUtils.isEmail(email)) {
            startCountDown();
            mTimer = new VerificationCodeCountDownTimer(TOTAL_TIME, 1000);
            mTimer.start();
            mEmail = email;
            WebServerApi.getInstance().sendAuthMailInBackground(email, new ResponseListener<Void>() {
                @Override
                public void onResponse(BaseResponse response, Void data) {
                    if (response.isSuccess()) {
                        showToast(R.string.user_account_email_send);
                    } else {
                        showToast(R.string.retrieve_password_code_failed);
                    }
                }
            });
        } else {
            showToast(getString(R.string.email_tost));
        }
    }

    public void saveClick(View view) {
        // The field text is only checked for emptiness. The request below sends mEmail, so editing
        // the field after requesting a code does not change which address is verified.
        String email = mBinding.userAccountEmail.getText().toString();
        String code = mBinding.retrieveCode.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.retrieve_password_empty_user);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.retrieve_password_empty_code);
            return;
        }
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().userAuthMailInBackground(mEmail, code, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void data) {
                dismissProgress();
                if (response.isSuccess()) {
                    // The launching intent is reused as the result data, carrying the verified
                    // address. UserAccountActivity compares it with the old address to decide
                    // whether to close itself.
                    Intent intent = getIntent();
                    intent.putExtra("Account_email", mEmail);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public void backgroundClick(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void startCountDown() {
        // The button stays disabled until onFinish calls refreshCountDown.
        mBinding.retrievePasswordVerificationCode.setEnabled(false);
    }

    private void countDown(int second) {
        mBinding.retrievePasswordVerificationCode.setText(getString(R.string.retrieve_password_recapture_code_time, second));
    }

    private void refreshCountDown() {
        mBinding.retrievePasswordVerificationCode.setText(R.string.retrieve_password_recapture_code);
        mBinding.retrievePasswordVerificationCode.setEnabled(true);
    }

    private class VerificationCodeCountDownTimer extends CountDownTimer {

        public VerificationCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncates to whole seconds. For example, 30,700 ms left shows 30.
            countDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            refreshCountDown();
        }
    }
}
