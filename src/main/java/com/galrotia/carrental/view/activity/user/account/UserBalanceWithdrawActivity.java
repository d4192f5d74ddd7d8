/*
 * Collects bank account details and a withdrawal amount, checks them against the balance passed in
 * by the caller, asks for a password, then submits the request through WebServerApi. initView
 * reads the balance from the "User_balance" extra and shows it. accountClick opens a picker that
 * sets mAccountType. applyClick validates the form and opens a password dialog whose confirm
 * button calls withdraw, which sends the request. On success, mResponseListener shows a dialog
 * that returns the amount to the caller under "User_withdraw_amount" with RESULT_OK.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserBalanceWithdrawBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UserBalanceWithdrawActivity extends BaseActivity {

    private ActivityUserBalanceWithdrawBinding mBinding;
    /**
     * Balance from the launching intent, in cents; it is 0 when the extra is missing.
     */
    private int userBalance;
    /**
     * One-based position in mAccountTypeList, set by the picker; 0 means no account type has been
     * confirmed yet, and applyClick rejects that.
     */
    private int mAccountType;
    /**
     * Amount in dollars parsed from the amount field; it is kept in a field so the success dialog
     * can hand it back to the caller.
     */
    private float mWithdrawAmount;

    /**
     * Replaced in initView by the fixed-size list that Arrays.asList builds from the
     * withdraw_account_list string array.
     */
    private List<String> mAccountTypeList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserBalanceWithdrawBinding) setBaseContentView(
                R.layout.activity_user_balance_withdraw);
        setPriceInput(mBinding.userWithdrawAmout);
        userBalance = getIntent().getIntExtra("User_balance", 0);
        showBalance(userBalance);
        mAccountTypeList = Arrays
                .asList(getResources().getStringArray(R.array.withdraw_account_list));
    }

    /**
     * Limits the field to decimal numbers and installs CashierInputFilter as its only filter;
     * setFilters replaces any filters the layout declared.
     */
    private void setPriceInput(EditText inputView) {
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        inputView.setFilters(filters);
    }

    /**
     * Converts the balance with CommonUtil.getDollarPrice, formats it into user_withdraw_price and
     * renders the result as HTML, so the string resource may contain markup.
     */
    private void showBalance(int balance) {
        float price = CommonUtil.getDollarPrice(balance);
        String content = getString(R.string.user_withdraw_price, price);
        Spanned spanned = Html.fromHtml(content);
        mBinding.userBalanceWithdrawMoney.setText(spanned);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void accountClick(View v) {
        selectCountryCode();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: required fields, then the
     * 30-dollar minimum, then the balance. Only after all three pass is the password asked for;
     * for example, an amount of "25" shows the limit toast and no dialog opens.
     */
    public void applyClick(View v) {
        final String user = mBinding.userWithdrawHolderName.getText().toString();
        String sinText = mBinding.userWithdrawSin.getText().toString();
        String routing = mBinding.userWithdrawRouting.getText().toString();
        String account = mBinding.userWithdrawAccount.getText().toString();
        String amountText = mBinding.userWithdrawAmout.getText().toString();

        // SIN is optional and is parsed only when present; every other field, and a confirmed
        // account type, is required.
        if (mAccountType == 0 ||
                TextUtils.isEmpty(user) ||
                TextUtils.isEmpty(routing) ||
                TextUtils.isEmpty(account) ||
                TextUtils.isEmpty(amountText)) {
            showToast(R.string.general_param_error);
            return;
        }

        int sin = 0;
        if (sinText != null && !sinText.equals("")) {
            sin = Integer.valueOf(sinText);
        }
        mWithdrawAmount = Float.valueOf(amountText);
        // The minimum is 30 dollars: "29.99" is rejected and "30" passes.
        if (mWithdrawAmount < 30) {
            showToast(R.string.user_withdraw_limit);
            return;
        }

        // The balance is in cents, the amount in dollars.
        if (mWithdrawAmount > CommonUtil.getDollarPrice(userBalance)) {
            showToast(R.string.user_withdraw_balance_not_enough);
            return;
        }

        // The view is built before the dialog so the confirm listener reads the password from the
        // same inflated layout that the dialog shows.
        final PasswordView passwordView = new PasswordView(this);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.user_withdraw_title)
                .setContentView(passwordView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String password = passwordView.getPassword();
                        // With an empty or null password this listener neither dismisses the
                        // dialog nor calls withdraw.
                        if (!TextUtils.isEmpty(password)) {
                            dialog.dismiss();
                            withdraw(password);
                        }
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
     * Reads the form again instead of reusing the values from applyClick, so it sends whatever the
     * fields hold when the password is confirmed. The request time is sent in whole seconds
     * together with the device's time-zone ID.
     */
    private void withdraw(String password) {
        final String user = mBinding.userWithdrawHolderName.getText().toString();
        String sinText = mBinding.userWithdrawSin.getText().toString();
        String routing = mBinding.userWithdrawRouting.getText().toString();
        String account = mBinding.userWithdrawAccount.getText().toString();
        String amountText = mBinding.userWithdrawAmout.getText().toString();
        int sin = 0;
        if (sinText != null && !sinText.equals("")) {
            sin = Integer.valueOf(sinText);
        }
        mWithdrawAmount = Float.valueOf(amountText);

        showProgress(R.string.car_detail_loading);
        Date date = new Date();
        // Milliseconds are truncated to seconds; for example, 1234567 ms becomes 1234.
        Long time = date.getTime() / 1000;
        String timeZone = TimeZone.getDefault().getID().toString();

        WebServerApi.getInstance().cashApplicationInBackground(time, timeZone,
                mAccountType, user, sin, routing, account, mWithdrawAmount, password, mResponseListener);
    }

    /**
     * Shared by every withdraw call. The progress shown in withdraw is hidden on both outcomes. A
     * failure shows the server message and leaves the form filled in for another try.
     */
    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse baseResponse, Void object) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                withdrawSuccess();
            } else {
                showToast(baseResponse.getMsg());
            }
        }
    };

    /**
     * Cancelling is disabled, so the confirm button is the only way out. It is also the only path
     * that sets RESULT_OK with the amount before finishing.
     */
    private void withdrawSuccess() {
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.user_withdraw_success_title)
                .setMessage(R.string.user_withdraw_success_content)
                .setPositiveButton(R.string.general_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("User_withdraw_amount", mWithdrawAmount);
                                setResult(RESULT_OK, resultIntent);
                                finish();
                            }
                        })
                .setCancelEnable(false)
                .build()
                .show();
    }

    @Override
    protected void loadData() {
    }

    /**
     * Shows mAccountTypeList in a DialogPickerView. Confirming stores the chosen position as a
     * one-based type and shows its label in the account field.
     */
    public void selectCountryCode() {
        final DialogPickerView view = new DialogPickerView(this, mAccountTypeList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.user_withdraw_account_type)
                .setContentView(view.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        int index = view.getSelectIndex();
                        // When nothing is selected, the first entry is used, so confirming always
                        // sets mAccountType to at least 1; for example, index 2 gives type 3.
                        if (index == (ListView.INVALID_POSITION)) {
                            index = 0;
                        }
                        mAccountType = index + 1;
                        mBinding.userBalanceWithdrawAccount.setText(mAccountTypeList.get(index));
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
     * Wraps the inflated password layout. getPassword returns null when the view or its text field
     * is missing, and applyClick treats that the same as an empty password.
     */
    private static class PasswordView {
        private View _view;

        private PasswordView(Context context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the dialog supplies the container through
            // setContentView.
            _view = inflater.inflate(R.layout.layout_password_dialog, null);

            EditText editText = (EditText) _view.findViewById(R.id.password_dialog_text);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        public View getContentView() {
            return _view;
        }

        public String getPassword() {
            if (_view != null) {
                EditText editText = (EditText) _view.findViewById(R.id.password_dialog_text);
                if (editText != null) {
                    return editText.getText().toString();
                }
            }
            return null;
        }
    }
}
