/*
 * Signs a user in with a phone number and password, optionally together with an email the server
 * links to that number. Confirming a country in the picker sets countryCode, and the country
 * field's watcher then clears the number and caps its length at 10 digits for "1" or 11 for "86".
 * When the typed number reaches exactly that length, the username watcher asks the server for
 * linked emails and, if any come back, reveals the email row and preselects the first one.
 * loginClick sends that email only while the row is visible; on success the returned user is
 * stored and MainActivity is opened.
 */
package com.galrotia.carrental.view.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityMobileLoginBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;
import com.galrotia.carrental.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录逻辑处理类
 */

public class MobileLoginActivity extends BaseActivity {
    private ActivityMobileLoginBinding mBinding;
    /**
     * Phone number handed over by the launching intent under "mPhone", copied into the username
     * field on every resume.
     */
    private String mPhone;
    private LoginViewModel mLoginViewModel;
    /**
     * Country labels from the country_code_number array; a label's position decides countryCode in
     * selectCountryCode (0 gives "1", 1 gives "86").
     */
    private List<String> mCountryNames = new ArrayList<>();
    /**
     * Dial code "1" or "86", set only by selectCountryCode; it stays null until a picker choice is
     * confirmed, so neither watcher branch runs before that.
     */
    private String countryCode;
    /**
     * Emails returned by the lookup for the current number; rebuilt on each "success" response and
     * offered by the bound-email picker.
     */
    private ArrayList<String> date_list;
    /**
     * Odd values mean the password is masked and even values mean it is shown; starting at 1 means
     * masked.
     */
    private int passwordToggleCount = 1;

    /**
     * Hides the soft keyboard when the background is tapped; the view only supplies the window
     * token.
     */
    public void backgroundClick(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is bound to a fresh LoginViewModel so its data-binding expressions have a
        // model to read.
        mBinding = (ActivityMobileLoginBinding) setBaseContentView(R.layout.activity_mobile_login);
        setStatusBar(true);
        mLoginViewModel = new LoginViewModel();
        mBinding.setLoginModel(mLoginViewModel);
    }

    /**
     * Opens UserLoginActivity and finishes this screen, so pressing back there does not return
     * here.
     */
    public void userRegisteClick(View view) {
        Intent intent = new Intent(this, UserLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void loadData() {
        // The country list is filled before listeners are attached, so the picker already has
        // entries when it can first be opened.
        getCountry();
        setOnClickListener();
    }

    private void setOnClickListener() {
        mBinding.loginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit hides the email row first, so emails found for an earlier number are
                // not offered for a new one; only a later lookup response shows the row again.
                mBinding.bindEmailTips.setVisibility(View.GONE);
                mBinding.bindEmailRl.setVisibility(View.GONE);
                mBinding.loginBindEmail.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup fires only when the number has exactly the full length for the
                // selected code, e.g. the 10th digit typed under "1"; shorter or other lengths do
                // nothing.
                if (countryCode == "1") {
                    if (mBinding.loginUsername.getText().length() == 10) {
                        String phoneNumber = mBinding.loginUsername.getText().toString();
                        if (phoneNumber.isEmpty() || phoneNumber == null || phoneNumber == "") {
                            return;
                        }
                        // The request is asynchronous; the reply is treated as a hit only when its
                        // message is exactly "success".
                        WebServerApi.getInstance().getEmail(phoneNumber, new ResponseListener() {
                            @Override
                            public void onResponse(BaseResponse response, Object data) {
                                if (response.getMsg().equals("success")) {
                                    // A fresh list on each successful reply drops the previous
                                    // number's emails; the data is parsed as a JSON array string
                                    // of objects that each carry an "email" key.
                                    date_list = new ArrayList<>();
                                    String dataEmail = (String) response.getData();
                                    try {
                                        JSONArray jsonArray = new JSONArray(dataEmail);
                                        if (jsonArray.length() > 0) {
                                            // The row is shown before the loop runs, so if a later
                                            // element fails to parse, the row stays visible and
                                            // the list keeps only the emails read before the
                                            // failure.
                                            showBindEmailFields();
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                String email = jsonObject1.getString("email");
                                                date_list.add(email);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Preselects the first email so a login can go ahead without
                                    // opening the picker; an empty array leaves the field text and
                                    // the hidden row as they were.
                                    if (date_list.size() > 0) {
                                        mBinding.loginBindEmail.setText(date_list.get(0));
                                    }
                                } else {
                                    // Any other message from the server is shown to the user as
                                    // is.
                                    showToast(response.getMsg());
                                }
                            }
                        });
                    }
                } else if (countryCode == "86") {
                    // Same lookup for the "86" code, triggered at exactly 11 digits.
                    if (mBinding.loginUsername.getText().length() == 11) {
                        String phoneNumber = mBinding.loginUsername.getText().toString();
                        if (phoneNumber.isEmpty() || phoneNumber == null || phoneNumber == "") {
                            return;
                        }
                        WebServerApi.getInstance().getEmail(phoneNumber, new ResponseListener() {
                            @Override
                            public void onResponse(BaseResponse response, Object data) {
                                if (response.getMsg().equals("success")) {
                                    date_list = new ArrayList<>();
                                    String dataEmail = (String) response.getData();
                                    try {
                                        JSONArray jsonArray = new JSONArray(dataEmail);
                                        if (jsonArray.length() > 0) {
                                            showBindEmailFields();
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                String email = jsonObject1.getString("email");
                                                date_list.add(email);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (date_list.size() > 0) {
                                        mBinding.loginBindEmail.setText(date_list.get(0));
                                    }
                                } else {
                                    showToast(response.getMsg());
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.userAccountPhoneCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the number on every label change keeps a number typed for one code's
                // length from staying under the other; the clear also fires the username watcher,
                // which hides the email row.
                mBinding.loginUsername.getText().clear();
                // selectCountryCode assigns countryCode before it sets the label, so this watcher
                // already sees the new code when choosing the length limit.
                if (countryCode == "1") {
                    mBinding.loginUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else if (countryCode == "86") {
                    mBinding.loginUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.loginBindEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker lists date_list; this field is only visible after a lookup has filled
                // that list.
                DialogPickerView dialogPickerView = new DialogPickerView(MobileLoginActivity.this, date_list);
                new BaseAlertDialog.Builder(MobileLoginActivity.this)
                        .setTitle(R.string.bind_email)
                        .setContentView(dialogPickerView.getContentView())
                        .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                int index = dialogPickerView.getSelectIndex();
                                // -1 means no entry was moved to, so the first email is used.
                                index = index == -1 ? 0 : index;
                                mBinding.loginBindEmail.setText(date_list.get(index));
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
        });
    }

    public void selectCountryCode(View view) {
        // The choice is applied only on confirm; cancel leaves countryCode and the label
        // unchanged.
        final DialogPickerView dialogPickerView = new DialogPickerView(MobileLoginActivity.this, mCountryNames);
        new BaseAlertDialog.Builder(MobileLoginActivity.this)
                .setTitle(R.string.select_country_code)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With an empty country array there is nothing to select, so the dialog
                        // just closes.
                        if (mCountryNames.isEmpty()) {
                            return;
                        }
                        int index = dialogPickerView.getSelectIndex();
                        index = index == -1 ? 0 : index;
                        // Only positions 0 and 1 map to codes; any other position changes the
                        // label but keeps the previous countryCode.
                        if (index == 0) {
                            countryCode = "1";
                        } else if (index == 1) {
                            countryCode = "86";
                        }
                        // Setting the label fires the country watcher, which clears the number and
                        // applies the new length limit.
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

    private void getCountry() {
        // Appends every label from the resource array in order; calling this again would add the
        // labels a second time.
        String[] countryNames = getResources().getStringArray(R.array.country_code_number);
        for (int i = 0; i < countryNames.length; i++) {
            mCountryNames.add(countryNames[i]);
        }
    }
    /**
     * 忘记密码
     */
    public void forgetPasswordClick(View view) {
        //GA打点，忘记密码
        GAEvent.bootForget();

        // Logs the analytics event, then opens phone password recovery for a result under request
        // code 9026.
        Intent intent = new Intent(this, PhoneRetrievePasswordActivity.class);
        startActivityForResult(intent, 9026);

    }
    /**
     * 登录Click
     */
    public void loginClick(View view) {

        // Despite its name, this holds the typed phone number, which is passed to the login call
        // as the phone argument.
        String email = mBinding.loginUsername.getText().toString();
        String password = mBinding.loginPassword.getText().toString();

        if (TextUtils.isEmpty(email)) {
            showToast(R.string.login_empty_mobile);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(R.string.login_empty_pwd);
            return;
        }
        showProgress(getString(R.string.login_login_message));
        // Row visibility selects the mode: hidden means no linked email and null is sent, visible
        // sends the email shown in the field along with phone and password.
        if (mBinding.bindEmailRl.getVisibility() == View.GONE) {
            WebServerApi.getInstance().loginInBackground(null, password, email, mMobileResponseListener);
        } else {
            WebServerApi.getInstance().loginInBackground(mBinding.loginBindEmail.getText().toString(), password, email, mMobileResponseListener);
        }
    }
    private ResponseListener<User> mMobileResponseListener = new ResponseListener<User>() {
        @Override
        public void onResponse(BaseResponse response, User data) {
            // The progress shown in loginClick is dismissed before either outcome is handled.
            dismissProgress();
            if (response.isSuccess()) {
                // The user is saved before navigating so the next screen can read it.
                DataManager.getInstance().saveUserInfo(data);
                loginSuccess();
                showToast(R.string.login_success_message);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    private void loginSuccess() {
        // RESULT_OK is set for any caller waiting on this screen, then MainActivity opens with
        // index_user 4 and this screen finishes.
        setResult(RESULT_OK);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index_user", 4);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the tip, the row and the email field together; they are hidden together again by the
     * username watcher.
     */
    private void showBindEmailFields() {
        mBinding.bindEmailTips.setVisibility(View.VISIBLE);
        mBinding.bindEmailRl.setVisibility(View.VISIBLE);
        mBinding.loginBindEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void backClick(View v) {
        // Back goes to UserLoginActivity instead of simply closing, and this screen is finished.
        Intent intent = new Intent(this, UserLoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void showPassword(View view) {
        // Each tap flips the parity: the first tap turns 1 into 2 (even, plain text with the open
        // eye), the second turns it into 3 (odd, masked with the closed eye).
        passwordToggleCount++;
        if (passwordToggleCount %2 == 0) {
            mBinding.imgEye.setImageResource(R.drawable.img_ope_eye);
            mBinding.loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation changes.
            mBinding.loginPassword.setSelection(mBinding.loginPassword.getText().length());
        }else{
            mBinding.imgEye.setImageResource(R.drawable.img_close_eye);
            mBinding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.loginPassword.setSelection(mBinding.loginPassword.getText().length());
        }
    }

    /**
     * 获取传入的手机号
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPhone = getIntent().getStringExtra("mPhone");
        // Runs on every resume, so text typed before leaving is replaced by the extra, and a
        // missing extra leaves the field empty; setting the text also fires the username watcher
        // and may start a lookup.
        mBinding.loginUsername.setText(mPhone);
    }
}
