/*
 * Runs the password-reset screen: the user enters an account name and a code sent to them, then
 * sets a new password. The send-code button and getVerificationCodeClick each request a code,
 * disable the button and start a one-minute countdown that shows the seconds left on the button.
 * When the countdown finishes, the button is enabled again. retrieveClick sends the name, new
 * password and code to WebServerApi, and mUserResponseListener closes the screen with RESULT_OK on
 * success. mTimer is shared by both request paths and is cancelled in onDestroy.
 */
package com.galrotia.carrental.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserRetrievePasswordBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.EmailVerificationUtils;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserRetrievePasswordActivity extends BaseActivity {

    private ActivityUserRetrievePasswordBinding mBinding;
    private VerificationCodeCountDownTimer mTimer;
    /**
     * Countdown length in milliseconds (60,000). With the 1,000 ms interval used below, the button
     * label changes about once a second.
     */
    private static final int TOTAL_TIME = 1000 * 60;
    /**
     * Parity counter for the eye toggle. It starts at 1, so the first click makes it 2 (even) and
     * shows the password in plain text; the next click makes it 3 and masks it again.
     */
    private int passwordVisibilityToggleCount = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserRetrievePasswordBinding) setBaseContentView(R.layout.activity_user_retrieve_password);
        setStatusBar(true);
    }

    @Override
    protected void loadData() {
        setOnClickListener();

    }

    private void setOnClickListener() {
        mBinding.retrievePasswordVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username field doubles as the email address here, so its text is checked for
                // emptiness and then for email format.
                String mEmail = mBinding.retrieveUsername.getText().toString();
                if (TextUtils.isEmpty(mEmail)) {
                    showToast(R.string.general_param_error);
                    return;
                }
                // The button is disabled and the timer started before the server answers, so it
                // stays locked for the full minute whether or not the mail is sent.
                if (EmailVerificationUtils.isEmail(mEmail)) {
                    startCountDown();
                    mTimer = new VerificationCodeCountDownTimer(TOTAL_TIME, 1000);
                    mTimer.start();
                    WebServerApi.getInstance().sendAuthMailInBackground(mEmail, new ResponseListener<Void>() {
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
        });
    }


    @Override
    protected void onDestroy() {
        // Stops further onTick/onFinish callbacks once the activity is being destroyed, so the
        // timer no longer updates this screen's views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    public void backgroundClick(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the window token of whichever view was tapped.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Retrieve password code
     */
    public void getVerificationCodeClick(View view) {
        // This path only checks for an empty name, not email format, and asks the server for a
        // password-reset code through getEmailCodeInBackground rather than
        // sendAuthMailInBackground. It uses the same button lock and countdown.
        String mUserName = mBinding.retrieveUsername.getText().toString();
        if (TextUtils.isEmpty(mUserName)) {
            showToast(R.string.retrieve_password_empty_user);
            return;
        }
        startCountDown();
        mTimer = new VerificationCodeCountDownTimer(TOTAL_TIME, 1000);
        mTimer.start();

        // Get retrieve password code
        WebServerApi.getInstance().getEmailCodeInBackground(mUserName, mCodeResponseListener);
    }

    public void retrieveClick(View view) {
        String mUserName = mBinding.retrieveUsername.getText().toString();
        String mCode = mBinding.retrieveCode.getText().toString();
        String mPassword = mBinding.retrievePassword.getText().toString();
        // The name and password are validated together under one message before the code is
        // checked. An empty code is therefore only reported once both the other fields are filled.
        if (TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mPassword)) {
            showToast(R.string.login_empty_user);
            return;
        }
        if (TextUtils.isEmpty(mCode)) {
            showToast(R.string.retrieve_password_empty_code);
            return;
        }
        // The progress dialog stays up until mUserResponseListener dismisses it, which it does on
        // both success and failure.
        showProgress(getString(R.string.retrieve_retrieve_message));
        // Retrieve password
        WebServerApi.getInstance().retrievePasswordInBackground(null, mUserName, mPassword, mCode, mUserResponseListener);
    }

    /**
     * Reports only whether a code was issued. It does not touch the countdown, which keeps running
     * after a failed request.
     */
    private ResponseListener<Void> mCodeResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse response, Void data) {
            if (response.isSuccess()) {
                showToast(R.string.retrieve_password_code_success);
            } else {
                showToast(R.string.retrieve_password_code_failed);
            }
        }
    };

    private ResponseListener<User> mUserResponseListener = new ResponseListener<User>() {
        @Override
        public void onResponse(BaseResponse response, User data) {
            dismissProgress();
            if (response.isSuccess()) {
                retrieveSuccess();
                showToast(R.string.retrieve_success_message);
            } else {
                // On failure the server's own message is shown and the screen stays open, so the
                // user can correct the code or password and retry.
                showToast(response.getMsg());
            }
        }
    };

    private void retrieveSuccess() {
        // RESULT_OK tells the activity that launched this screen that the password was reset.
        setResult(RESULT_OK);
        finish();
    }

    private void startCountDown() {
        // The button stays disabled until VerificationCodeCountDownTimer.onFinish calls
        // refreshCountDown.
        mBinding.retrievePasswordVerificationCode.setEnabled(false);
    }

    private void countDown(int second) {
        // Fills the remaining whole seconds into a formatted string resource.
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
            // Integer division truncates. For example, 59,400 ms left shows 59 on the button.
            countDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            refreshCountDown();
        }
    }

    public void showPassword(View v) {
        passwordVisibilityToggleCount++;
        // Even counts show the text through HideReturnsTransformationMethod, and odd counts mask
        // it. The eye icon is swapped to match each state.
        if (passwordVisibilityToggleCount % 2 == 0) {
            mBinding.imgEye.setImageResource(R.drawable.img_ope_eye);
            mBinding.retrievePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.retrievePassword.setSelection(mBinding.retrievePassword.getText().length());//将光标切到末尾
        } else {

            mBinding.imgEye.setImageResource(R.drawable.img_close_eye);
            mBinding.retrievePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.retrievePassword.setSelection(mBinding.retrievePassword.getText().length());//将光标切到末尾

        }
    }

}
