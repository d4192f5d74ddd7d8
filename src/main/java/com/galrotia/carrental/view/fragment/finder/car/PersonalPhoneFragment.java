/*
 * Loads the user's saved mobile number and country from the server, lets the user pick a country
 * from a dialog, and submits the number with the chosen country code. On success it moves to the
 * next step through the host's callback. loadData starts two separate loads. One fetches the phone
 * info. The other reads the country list from the DataManager cache, or fetches it from the server
 * and caches it when the cache is empty. mCountryNames and mCountryCodes are parallel lists shared
 * with the picker. mCountryCode is set by the server info or by the picker, and is sent on submit.
 */
package com.galrotia.carrental.view.fragment.finder.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Country;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.PersonalPhoneInfo;
import com.galrotia.carrental.bean.data.SmsInfo;
import com.galrotia.carrental.bean.data.UserDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentPersonalPhoneBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class PersonalPhoneFragment extends BaseFragment<FragmentPersonalPhoneBinding> {

    private static final int TOTAL_TIME = 60000;
    private VerificationCodeCountDownTimer mTimer;
    /**
     * Display names for the picker, index-aligned with mCountryCodes; both lists are filled only
     * by handleCountryInfo.
     */
    private List<String> mCountryNames = new ArrayList<>();
    private List<String> mCountryCodes = new ArrayList<>();
    /**
     * Country code sent with the number; stays null until the phone info response or the picker
     * sets it.
     */
    private String mCountryCode;
    /**
     * Set by the host through setCallback; if it is still null when the submit succeeds, no step
     * change happens.
     */
    private INextCallback mCallback;

    public static PersonalPhoneFragment newInstance() {
        return new PersonalPhoneFragment();
    }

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
        getPersonPhoneInfo();
        getCountry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_phone;
    }

    @Override
    public void onDestroy() {
        if (null != mTimer) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void getPersonPhoneInfo() {
        showProgress(R.string.general_save);
        WebServerApi.getInstance().getPersonPhoneInfoInBackground(mPersonPhoneInfoResponseListener);
    }

    /**
     * Pre-fills the form from the server so the user can submit without re-entering anything; the
     * code that will be sent comes from getmDrivingCountryID until the picker replaces it.
     */
    private void setData(PersonalPhoneInfo info) {
        mBinding.personalPhoneNumber.setText(info.getmMobile());
        mBinding.personalPhoneCountryCode.setText(info.getmCountryName());
        mCountryCode = info.getmDrivingCountryID();

    }

    private ResponseListener<PersonalPhoneInfo> mPersonPhoneInfoResponseListener = new ResponseListener<PersonalPhoneInfo>() {
        @Override
        public void onResponse(BaseResponse response, PersonalPhoneInfo info) {
            dismissProgress();
            // A successful response with a null body is treated like a failure and shows the
            // server message.
            if (response.isSuccess() && info != null) {
                setData(info);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * A cached CountryInfo is used synchronously with no progress dialog; only a cache miss
     * triggers a request, whose listener stores the result for later screens.
     */
    private void getCountry() {
        CountryInfo countryInfo = DataManager.getInstance().getCountryInfo();
        if (null != countryInfo) {
            handleCountryInfo(countryInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCountryInBackground(mCountryInfoResponseListener);
        }
    }

    /**
     * Appends one name and one code per country in the same iteration, which keeps the two lists
     * index-aligned. The name is the Chinese one when the language string contains "zh" and the
     * getUsName value otherwise. Entries are appended without clearing the lists, so every call
     * adds the full list again.
     */
    private void handleCountryInfo(CountryInfo countryInfo) {
        List<Country> countryList = countryInfo.getCountry();
        for (Country country : countryList) {
            mCountryNames.add(CommonUtil.getLanguage().contains("zh") ? country.getZhName() : country.getUsName());
            mCountryCodes.add(country.getCode());
        }
    }

    /**
     * Reads the number straight from the input field; an empty field only shows a toast and sends
     * no request. A null mCountryCode is still sent if neither the server info nor the picker
     * supplied one.
     */
    private void userAuthMobile() {
        String mobile = mBinding.personalPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.general_param_error);
            return;
        }
        showProgress(R.string.general_save);
        WebServerApi.getInstance().userAuthMobileInBackground(mobile, "", mCountryCode, mUserDetailResponseListener);
    }

    /**
     * Sends the SMS code request for the current number and country code, and reports success or
     * failure only through a toast.
     */
    private void getMobileCode() {
        String mobile = mBinding.personalPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.general_param_error);
            return;
        }
        WebServerApi.getInstance().sendSmsCodeInBackground(mobile, mCountryCode, new ResponseListener<SmsInfo>() {
            @Override
            public void onResponse(BaseResponse response, SmsInfo info) {
                if (response.isSuccess()) {
                    showToast(R.string.check_out_user_mobile_code_success);
                } else {
                    showToast(R.string.check_out_user_mobile_code_failed);
                }
            }
        });
    }

    private void initListeners() {
        mBinding.personalPhoneNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAuthMobile();
            }
        });

        mBinding.personalPhoneCountryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountryCode();
            }
        });

    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    /**
     * Only a successful submit advances the flow; on failure the server message is shown and the
     * user stays on this screen.
     */
    private ResponseListener<UserDetail> mUserDetailResponseListener = new ResponseListener<UserDetail>() {
        @Override
        public void onResponse(BaseResponse response, UserDetail responseData) {
            dismissProgress();
            if (response.isSuccess()) {
                onStepSet();
            } else {
                showToast(response.getMsg());
            }
        }
    };

    private ResponseListener<CountryInfo> mCountryInfoResponseListener = new ResponseListener<CountryInfo>() {
        @Override
        public void onResponse(BaseResponse response, CountryInfo info) {
            dismissProgress();
            if (response.isSuccess() && info != null) {
                handleCountryInfo(info);
                // Caches the list only after it has been added to the picker lists, and only on
                // success, so a failed fetch leaves the cache empty and the next getCountry call
                // tries the network again.
                DataManager.getInstance().setCountryInfo(info);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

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
     * Builds a picker over the names list as it is when the dialog opens, so a country list that
     * arrives later is not shown until the dialog is opened again.
     */
    public void selectCountryCode() {
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mCountryNames);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.select_country_code)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int result = dialogPickerView.getSelectIndex();
                        // An index of -1 from the picker (nothing selected) falls back to the
                        // first country, so confirming without scrolling selects entry 0.
                        if (result == -1) {
                            result = 0;
                        }
                        // mCountryNames and mCountryCodes are filled in the same loop, so one
                        // index selects a matching name and code. With no country info loaded,
                        // both lists are empty and the current code is kept.
                        if (result >= mCountryCodes.size()) {
                            return;
                        }
                        mCountryCode = mCountryCodes.get(result);
                        mBinding.personalPhoneCountryCode.setText(mCountryNames.get(result));
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
