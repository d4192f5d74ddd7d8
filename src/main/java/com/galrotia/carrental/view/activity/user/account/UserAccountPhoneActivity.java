/*
 * Edits the user's phone number and country dialing code. initView takes the current code and
 * number from the intent, and loadData fills two parallel lists of country names and codes, either
 * from the copy cached in DataManager or from the server. The picker dialog sets mPhoneCode from
 * those lists by index. Saving sends the number and code to the server, and on success returns
 * both to the caller with RESULT_OK.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Country;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.SmsInfo;
import com.galrotia.carrental.bean.data.UserDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserAccountPhoneBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class UserAccountPhoneActivity extends BaseActivity {
    private ActivityUserAccountPhoneBinding mBinding;


    /**
     * Dialing code taken from the intent and replaced by the picker; updatePhone and getMobileCode
     * both refuse to run while it is empty.
     */
    private String mPhoneCode;
    /**
     * Kept parallel with mCountryCodes: index i in both lists is the same country, and the
     * picker's index is used to read from both.
     */
    private List<String> mCountryNames = new ArrayList<>();
    private List<String> mCountryCodes = new ArrayList<>();

    private VerificationCodeCountDownTimer mTimer;
    /**
     * 60 * 1000 = 60000 ms, one minute.
     */
    private static final int TOTAL_TIME = 60 * 1000;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserAccountPhoneBinding) setBaseContentView(R.layout.activity_user_account_phone);
        Intent intent = getIntent();
        // May be absent, in which case the country label keeps its layout text until a country is
        // picked.
        mPhoneCode = intent.getStringExtra("Account_phone_code");
        String phone = intent.getStringExtra("Account_phone");
        if(!TextUtils.isEmpty(phone)){
            mBinding.userAccountPhoneNumber.setText(phone);
        }
    }

    @Override
    protected void loadData() {
        getCountry();
    }



    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view) {
        updatePhone();
    }

    /**
     * Hands the code and the number currently in the field back to the caller under the same keys
     * that initView reads, then closes.
     */
    private void saveSuccess(){
        Intent intent = new Intent();
        intent.putExtra("Account_phone_code",mPhoneCode);
        intent.putExtra("Account_phone",mBinding.userAccountPhoneNumber.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }


    public void selectCountryCode(View view) {
        // The picker is built from mCountryNames at click time, so it shows whatever has loaded by
        // then.
        final DialogPickerView dialogPickerView = new DialogPickerView(this, mCountryNames);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.select_country_code)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // If nothing was picked, the first country is used. If the country list
                        // has not loaded yet, both lists are empty and nothing changes.
                        if (mCountryCodes.isEmpty()) {
                            return;
                        }
                        int selectIndex = dialogPickerView.getSelectIndex();
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        // One index reads both lists, which is only right because
                        // handleCountryInfo appends a name and its code together.
                        mPhoneCode = mCountryCodes.get(selectIndex);
                        mBinding.userAccountPhoneCountry.setText(mCountryNames.get(selectIndex));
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

    private ResponseListener<CountryInfo> mCountryInfoResponseListener = new ResponseListener<CountryInfo>() {
        @Override
        public void onResponse(BaseResponse response, CountryInfo data) {
            dismissProgress();
            // A null payload counts as failure, so the lists stay empty and the picker confirm
            // then does nothing.
            if (response.isSuccess() && data != null) {
                handleCountryInfo(data);
                // Caching the result lets later getCountry calls fill the lists without a progress
                // dialog or network call.
                DataManager.getInstance().setCountryInfo(data);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * Uses the cached country info when present; otherwise it shows progress and fetches it, and
     * the listener fills the lists and caches them.
     */
    private void getCountry() {
        CountryInfo countryInfo = DataManager.getInstance().getCountryInfo();
        if (countryInfo != null) {
            handleCountryInfo(countryInfo);
            return;
        }

        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getCountryInBackground(mCountryInfoResponseListener);
    }

    private void handleCountryInfo(CountryInfo countryInfo) {
        List<Country> countries = countryInfo.getCountry();
        for (Country country : countries) {
            String name;
            // A language string containing "zh" gets the Chinese country name; any other language
            // gets the English name.
            if (CommonUtil.getLanguage().contains("zh")) {
                name = country.getZhName();
            } else {
                name = country.getUsName();
            }
            // Entries are appended in pairs, never removed, which keeps names and codes at
            // matching indexes.
            mCountryNames.add(name);
            mCountryCodes.add(country.getCode());
            // The label shows the country whose code equals the incoming code; if none matches,
            // the label is left as it was.
            if (!TextUtils.isEmpty(mPhoneCode) && mPhoneCode.equals(country.getCode())) {
                mBinding.userAccountPhoneCountry.setText(name);
            }
        }
    }

    public void backgroundClick(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Countdown timer whose tick and finish callbacks do nothing.
     */
    private class VerificationCodeCountDownTimer extends CountDownTimer {
        public VerificationCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Checks that the number and code are present, then asks the server to send an SMS code; only
     * a toast reports the outcome, and no progress dialog is shown.
     */
    private void getMobileCode() {
        String phoneNumber = mBinding.userAccountPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(mPhoneCode)) {
            showToast(R.string.general_param_error);
            return;
        }

        WebServerApi.getInstance().sendSmsCodeInBackground(phoneNumber, mPhoneCode, new ResponseListener<SmsInfo>() {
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

    /**
     * Validates the same two fields as getMobileCode before sending the number and dialing code to
     * the server.
     */
    private void updatePhone() {
        String phoneNumber = mBinding.userAccountPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(mPhoneCode)) {
            showToast(R.string.general_param_error);
            return;
        }

        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().userAuthMobileInBackground(phoneNumber, "", mPhoneCode, new ResponseListener<UserDetail>() {
            @Override
            public void onResponse(BaseResponse response, UserDetail data) {
                // Dismissed first so the progress dialog closes on either outcome; on failure the
                // screen stays open with the server message.
                dismissProgress();
                if (response.isSuccess()) {
                    saveSuccess();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

}
