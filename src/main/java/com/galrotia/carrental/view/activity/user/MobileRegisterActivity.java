/*
 * Registers an account by phone: the user picks a dial code, requests an SMS code, enters names
 * and a password, accepts the terms and submits. The verification button sends the SMS request and
 * disables itself for a 60-second countdown that relabels it every second and re-enables it at the
 * end. As on the login screen, confirming a country sets countryCode to "1" or "86", and the
 * field's watcher clears the number and caps it at 10 or 11 digits. A successful registration
 * stores the returned user and opens MainActivity.
 */
package com.galrotia.carrental.view.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SmsInfo;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityMobileRegisterBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号注册
 */

public class MobileRegisterActivity extends BaseActivity {
    private ActivityMobileRegisterBinding mBinding;
    /**
     * Countdown length of 60,000 ms before a new code can be requested.
     */
    private static final int TOTAL_TIME = 1000 * 60;
    /**
     * Timer for the current countdown; a new one is created for each code request.
     */
    private VerificationCodeCountDownTimer mTimer;
    /**
     * Terms acceptance, toggled by agree(); registerClick refuses to submit while it is false.
     */
    private boolean agree = false;
    private List<String> mCountryNames = new ArrayList<>();
    /**
     * Null until a country is confirmed in the picker; passed as is to both the SMS and the
     * registration requests.
     */
    private String countryCode;
    /**
     * Odd values mean masked and even values mean shown, starting masked at 1.
     */
    private int passwordToggleCount = 1;
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityMobileRegisterBinding) setBaseContentView(R.layout.activity_mobile_register);
        setStatusBar(true);
    }

    @Override
    protected void loadData() {
        getCountry();
        setOnClickListener();
    }

    private void setOnClickListener() {
        mBinding.personalPhoneVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // An empty number shows a toast and neither sends a request nor starts the countdown.
            if (mBinding.mpersonalPhoneNumber.getText().toString().isEmpty()){
                showToast(getString(R.string.register_phoneNumber_empty));
            }else {
                getVerificationCodeClick();
            }
            }
        });

        mBinding.userAccountPhoneCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A label change clears the number and re-caps its length, so a number typed under
                // one code never stays under another.
                mBinding.mpersonalPhoneNumber.getText().clear();
                // countryCode is assigned before the label is set in selectCountryCode, so this
                // branch sees the new code.
                if (countryCode == "1") {
                    mBinding.mpersonalPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else if (countryCode == "86") {
                    mBinding.mpersonalPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void selectCountryCode(View view) {
        final DialogPickerView dialogPickerView = new DialogPickerView(MobileRegisterActivity.this, mCountryNames);
        new BaseAlertDialog.Builder(MobileRegisterActivity.this)
                .setTitle(R.string.select_country_code)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With no country labels there is nothing to pick, so the dialog just
                        // closes.
                        if (mCountryNames.isEmpty()) {
                            return;
                        }
                        int index = dialogPickerView.getSelectIndex();
                        index = index == -1 ? 0 : index;
                        // Only the first two positions map to dial codes; other positions relabel
                        // the field but keep the previous code.
                        if (index == 0) {
                            countryCode = "1";
                        } else if (index == 1) {
                            countryCode = "86";
                        }
                        mBinding.userAccountPhoneCountry.setText(mCountryNames.get(index));

                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
    /**
     * Copies every resource label into mCountryNames in order, which fixes the position-to-code
     * mapping.
     */
    private void getCountry() {
        String[] countryNames = getResources().getStringArray(R.array.country_code_number);
        for (int i = 0; i < countryNames.length; i++) {
            mCountryNames.add(countryNames[i]);
        }
    }
    private void getVerificationCodeClick() {
        // The request is sent and the countdown starts at once without waiting for the reply, so
        // the button stays disabled for the full minute even if sending fails.
        getMobileCode();
        startCountDown();
        // Ticks come every 1000 ms; the disabled button keeps a second timer from starting before
        // this one finishes.
        mTimer = new VerificationCodeCountDownTimer(TOTAL_TIME, 1000);
        mTimer.start();

    }

    private void getMobileCode() {
        String mobile = mBinding.mpersonalPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.general_param_error);
            return;
        }
        // The reply is only reported through a toast; nothing else waits on it.
        WebServerApi.getInstance().sendSmsCodeInBackground(mobile, countryCode, new ResponseListener<SmsInfo>() {
            @Override
            public void onResponse(BaseResponse response, SmsInfo data) {
                if (response.isSuccess()) {
                    showToast(R.string.check_out_user_mobile_code_success);
                } else {
                    showToast(R.string.check_out_user_mobile_code_failed);
                }
            }
        });
    }

    @Override
    public void backClick(View v) {
        // Back simply closes this screen.
        finish();
    }
    public void emailRegisteClick(View view) {
        // Switches to email registration and finishes this screen.
        Intent intent = new Intent(this, UserRegisterActivity.class);
        startActivity(intent);
        finish();

    }
    public void registerClick(View view) {

        String firstName = mBinding.registerFirstName.getText().toString();
        String lastName = mBinding.registerLastName.getText().toString();
        String password = mBinding.registerPassword.getText().toString();
        String mobile_phone = mBinding.mpersonalPhoneNumber.getText().toString();
        String mobile_code = mBinding.personalPhoneCode.getText().toString();

        // Checks run in order (phone, password, both names, code, agreement); the first failing
        // check shows its toast and stops the submit.
        if (TextUtils.isEmpty(mobile_phone)) {
            showToast(R.string.login_empty_mobile);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.login_empty_pwd);
            return;
        }
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
            showToast(R.string.register_empty_name);
            return;
        }
        if (TextUtils.isEmpty(mobile_code)) {
            showToast(R.string.register_code);
            return;
        }
        if (!agree) {
            showToast(R.string.register_empty_agree);
            return;
        }
        showProgress(getString(R.string.register_register_message));
        // Arguments go in the order phone, first name, last name, password, country code, SMS
        // code.
        WebServerApi.getInstance().registerMobInBackground(mobile_phone, firstName, lastName, password,countryCode, mobile_code,  mUserResponseListener);
    }

    private ResponseListener<User> mUserResponseListener = new ResponseListener<User>() {
        @Override
        public void onResponse(BaseResponse response, User data) {
            // Progress is dismissed before either outcome is handled.
            dismissProgress();
            if (response.isSuccess()) {
                DataManager.getInstance().saveUserInfo(data);
                registerSuccess();
                showToast(R.string.register_success_message);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    private void registerSuccess() {
        // Same exit as a login: RESULT_OK, MainActivity with index_user 4, then finish.
        setResult(RESULT_OK);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index_user",4);
        startActivity(intent);
        finish();
    }

    public void conditionClick(View view) {
        // Opens the registration agreement page from ProtocolHtmlUtil in HelpInfoActivity under
        // the default help title.
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra("help_title", getString(R.string.help_default_title));
        intent.putExtra("help_url", ProtocolHtmlUtil.getsRegistAgree());
        startActivity(intent);

    }

    /**
     * Drives the verification button label from the countdown; it is an inner class so its
     * callbacks can reach the binding.
     */
    private class VerificationCodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerificationCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division drops the fraction, so 59,400 ms left shows as 59 seconds.
            countDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // When time runs out, the button gets back its resend label and is enabled again.
            refreshCountDown();
        }
    }

    private void startCountDown() {
        mBinding.personalPhoneVerificationCode.setEnabled(false);
    }

    private void countDown(int restTime) {
        // Fills the remaining seconds into the formatted resend string.
        mBinding.personalPhoneVerificationCode.setText(getString(R.string.retrieve_password_recapture_code_time, restTime));
    }

    private void refreshCountDown() {
        mBinding.personalPhoneVerificationCode.setText(R.string.retrieve_password_recapture_code);
        mBinding.personalPhoneVerificationCode.setEnabled(true);
    }
    public void showPassword(View view) {
        // The same parity toggle as on login: the first tap shows the password with the open eye,
        // the next one masks it again.
        passwordToggleCount++;
        if  (passwordToggleCount %2 == 0) {
            mBinding.imgEye.setImageResource(R.drawable.img_ope_eye);
            mBinding.registerPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.registerPassword.setSelection(mBinding.registerPassword.getText().length());
        }else{
            mBinding.imgEye.setImageResource(R.drawable.img_close_eye);
            mBinding.registerPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.registerPassword.setSelection(mBinding.registerPassword.getText().length());
        }
    }

    public void agree(View view) {
        // Each tap flips the flag and swaps the checkbox image to match, so the image always
        // reflects the value registerClick checks.
        if (agree) {
            mBinding.registerAgree.setImageResource(R.drawable.cell_unselect);
            agree = false;
        } else {
            mBinding.registerAgree.setImageResource(R.drawable.cell_selected);
            agree= true;
        }
    }
}
