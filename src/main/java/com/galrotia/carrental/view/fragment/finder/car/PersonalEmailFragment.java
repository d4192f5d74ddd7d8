/*
 * Verifies the user's email as one step of a multi-step flow. It requests a code by mail, runs a
 * 60-second countdown on the request button, and submits the email together with the code. A
 * stored email prefills and locks the field. A successful submit advances through the
 * INextCallback, and the timer is cancelled when the fragment is destroyed.
 */
package com.galrotia.carrental.view.fragment.finder.car;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentPersonalEmailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;

public class PersonalEmailFragment extends BaseFragment<FragmentPersonalEmailBinding> {
    /**
     * Countdown length in milliseconds; with the 1000 ms interval used below, the button counts
     * down seconds from about 60.
     */
    private static final int TOTAL_TIME = 60 * 1000;

    private VerificationCodeCountDownTimer mTimer;
    private INextCallback mCallback;

    public static PersonalEmailFragment newInstance() {
        PersonalEmailFragment fragment = new PersonalEmailFragment();
        return fragment;
    }

    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse response, Void object) {
            dismissProgress();
            if (response.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
    }

    @Override
    public void loadData() {
        // An email saved under "User_email" is shown, and the field is disabled so it cannot be
        // edited; a null or empty value leaves the field editable.
        String name = Settings.getString("User_email");
        if (name != null && !name.equals("")) {
            mBinding.personalAddressEmail.setText(name);
            mBinding.personalAddressEmail.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from writing to the binding after the
        // fragment is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void sendCode() {
        String email = mBinding.personalAddressEmail.getText().toString();

        if (TextUtils.isEmpty(email)) {
            showToast(R.string.email_empty);
            return;
        }

        // No progress dialog is shown for this request, so its listener only reports success or
        // failure with a toast.
        WebServerApi.getInstance().sendAuthMailInBackground(email, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void object) {
                if (response.isSuccess()) {
                    showToast(R.string.retrieve_password_code_success);
                } else {
                    showToast(R.string.retrieve_password_code_failed);
                }
            }
        });
    }

    private void saveAddress() {
        String verificationCode = mBinding.personalEmailCode.getText().toString();

        // The code is checked before the email, so with both empty only the code error is shown.
        if (TextUtils.isEmpty(verificationCode)) {
            showToast(R.string.general_param_error);
            return;
        }

        String email = mBinding.personalAddressEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.email_empty);
            return;
        }

        showProgress(R.string.general_save);
        WebServerApi.getInstance().userAuthMailInBackground(email, verificationCode, mResponseListener);
    }

    private void initListeners() {
        mBinding.personalEmialNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAddress();
            }
        });

        mBinding.personalEmailVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVerificationCodeClick();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_email;
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        // With no callback set, a successful save only dismisses the progress dialog.
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    public void getVerificationCodeClick() {
        // The button is disabled and the timer started right after sendCode returns, whether or
        // not a request went out, e.g. even when the email was empty. While the button is
        // disabled, a second timer cannot be started.
        sendCode();
        startCountDown();
        mTimer = new VerificationCodeCountDownTimer(TOTAL_TIME, 1000);
        mTimer.start();
    }


    private void startCountDown() {
        mBinding.personalEmailVerificationCode.setEnabled(false);
    }

    private void countDown(int second) {
        mBinding.personalEmailVerificationCode.setText(getString(R.string.retrieve_password_recapture_code_time, second));
    }

    private void refreshCountDown() {
        mBinding.personalEmailVerificationCode.setText(R.string.retrieve_password_recapture_code);
        mBinding.personalEmailVerificationCode.setEnabled(true);
    }

    private class VerificationCodeCountDownTimer extends CountDownTimer {

        public VerificationCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining time is cut to whole seconds, e.g. 45500 ms shows 45.
            countDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // At the end the button text is reset and the button is enabled again for a new
            // request.
            refreshCountDown();
        }
    }
}
