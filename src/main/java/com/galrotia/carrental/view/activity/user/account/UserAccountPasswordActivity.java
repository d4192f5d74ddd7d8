/*
 * Lets a signed-in user change their password. initView reads the email and phone passed by the
 * caller and inflates the layout, and saveClick checks the three fields locally before asking the
 * server for the change. On success it clears the stored user info and login flag and opens a
 * login screen; the email extra decides which one. Three eye buttons each switch one field between
 * hidden and plain text, using a click counter per field.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserAccountPasswordBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.view.activity.user.MobileLoginActivity;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserAccountPasswordActivity extends BaseActivity {
    /**
     * Set in initView, and every click handler reads its fields, so no handler may run before
     * initView has inflated the layout.
     */
    private ActivityUserAccountPasswordBinding mBinding;

    /**
     * Click counters that start at 1, where odd means hidden and even means shown. The first eye
     * click makes 2 and shows the text, and the second makes 3 and hides it again.
     */
    private int originalPasswordToggles = 1;
    private int newPasswordToggles = 1;
    private int reNewPasswordToggles = 1;

    /**
     * Both come from the launching intent and either may be null; whether mEmail is null picks the
     * login screen after a successful change.
     */
    private String mEmail;
    private String mPhone;


    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mEmail = intent.getStringExtra("mEmail");
        mPhone = intent.getStringExtra("mPhone");
        mBinding = (ActivityUserAccountPasswordBinding) setBaseContentView(R.layout.activity_user_account_password);
    }

    @Override
    protected void loadData() {
    }





    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Hides the soft keyboard when the background is tapped, using the window token of the tapped
     * view.
     */
    public void backgroundClick(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void saveClick(View view) {
        String originalPassword = mBinding.userAccountOriginalPassword.getText().toString();
        final String newPassword = mBinding.userAccountNewPassword.getText().toString();
        String reNewPassword = mBinding.userAccountReNewPassword.getText().toString();

        // A blank field stops here with a toast, before any progress dialog or network call.
        if (TextUtils.isEmpty(originalPassword) ||
                TextUtils.isEmpty(newPassword) ||
                TextUtils.isEmpty(reNewPassword)) {
            showToast(R.string.general_param_error);
            return;
        }

        // Only the new and retyped passwords are compared; the original is not checked against the
        // new one locally.
        if (!newPassword.equals(reNewPassword)) {
            showToast(R.string.user_account_not_eq);
            return;
        }

        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().editPasspordInBackground(originalPassword, newPassword,reNewPassword,new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void data) {
                // Dismissed before branching, so the progress dialog shown above closes on both
                // success and failure.
                dismissProgress();
                if (response.isSuccess()) {
                    showToast(R.string.user_account_edit_password_success);
                    // Clearing the stored user and the login flag forces a fresh sign-in with the
                    // new password.
                    DataManager.getInstance().removeUserInfo();
                    DataManager.getInstance().setLogin(false);
                    // With no email the phone login opens, and the phone extra is forwarded even
                    // when it is itself null.
                    if(mEmail == null){
                        Intent intent = new Intent(UserAccountPasswordActivity.this,MobileLoginActivity.class);
                        intent.putExtra("mPhone",mPhone);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(UserAccountPasswordActivity.this,UserLoginActivity.class);
                        intent.putExtra("mEmail",mEmail);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // The server message is shown and the screen stays open so the user can edit
                    // and retry.
                    showToast(response.getMsg());
                }
            }
        });
    }
    //==============================================================================================
    //                                      图片密码切换开关
    //==============================================================================================
    public void showPassword1(View view) {
        originalPasswordToggles++;
        if (originalPasswordToggles % 2 == 0) {
            mBinding.imgEye1.setImageResource(R.drawable.img_ope_eye);
            mBinding.userAccountOriginalPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation method
            // changes.
            mBinding.userAccountOriginalPassword.setSelection(mBinding.userAccountOriginalPassword.getText().length());
        } else {
            mBinding.imgEye1.setImageResource(R.drawable.img_close_eye);
            mBinding.userAccountOriginalPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.userAccountOriginalPassword.setSelection(mBinding.userAccountOriginalPassword.getText().length());
        }
    }
    /**
     * Same toggle as showPassword1, driving the new-password field and imgEye2 through
     * newPasswordToggles.
     */
    public void showPassword2(View view) {
        newPasswordToggles++;
        if (newPasswordToggles % 2 == 0) {
            mBinding.imgEye2.setImageResource(R.drawable.img_ope_eye);
            mBinding.userAccountNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.userAccountNewPassword.setSelection(mBinding.userAccountNewPassword.getText().length());
        } else {
            mBinding.imgEye2.setImageResource(R.drawable.img_close_eye);
            mBinding.userAccountNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.userAccountNewPassword.setSelection(mBinding.userAccountNewPassword.getText().length());
        }
    }
    /**
     * Same toggle as showPassword1, driving the retyped-password field and imgEye3 through
     * reNewPasswordToggles.
     */
    public void showPassword3(View view) {
        reNewPasswordToggles++;
        if (reNewPasswordToggles % 2 == 0) {
            mBinding.imgEye3.setImageResource(R.drawable.img_ope_eye);
            mBinding.userAccountReNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.userAccountReNewPassword.setSelection(mBinding.userAccountReNewPassword.getText().length());
        } else {
            mBinding.imgEye3.setImageResource(R.drawable.img_close_eye);
            mBinding.userAccountReNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.userAccountReNewPassword.setSelection(mBinding.userAccountReNewPassword.getText().length());
        }
    }
}
