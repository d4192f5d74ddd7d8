/*
 * Collects card details, turns them into a Stripe token and registers that token with the server,
 * either as a new customer or as a replacement card for an existing one. saveClick checks the card
 * widget, shows progress and asks Stripe for the token. Its success callback picks saveCustomer or
 * updateCustomer from mIsAddMode, and both report to one listener that dismisses progress and
 * returns the card's last four digits to the caller under strip_card_id.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.StripeInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityPaymentAddBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.base.BaseActivity;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class PaymentAddActivity extends BaseActivity {
    private static final String TAG = "PaymentAddActivity";
    private ActivityPaymentAddBinding mBinding;

    private String mCustomerId;
    private String mCardId;
    /**
     * False when the extra is missing, so a launch without it updates the customer named by
     * strip_customer_id.
     */
    private boolean mIsAddMode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityPaymentAddBinding) setBaseContentView(R.layout.activity_payment_add);
    }

    @Override
    protected void loadData() {
        mCustomerId = getIntent().getStringExtra("strip_customer_id");
        mIsAddMode = getIntent().getBooleanExtra("is_add_mode", false);
    }

    @Override
    public void backClick(View view) {

        finish();
    }

    public void saveClick(View view) {
        Card cardToSave = mBinding.cardInputWidget.getCard();
        // A null card means the widget holds no complete, valid card, so nothing is sent and no
        // progress is shown.
        if (null == cardToSave) {
            showToast(R.string.check_out_add_credit_card);
            return;
        }
        // Only the last four digits are kept; they are what saveSuccess returns as strip_card_id.
        mCardId = cardToSave.getLast4();
        showProgress(getString(R.string.car_detail_loading));
        // The publishable key comes from resources; the token is created asynchronously, and the
        // progress dialog is closed either by onError or by the server listener.
        Stripe stripe = new Stripe(this, getString(R.string.stripe_publishable_key));
        stripe.createToken(cardToSave, new TokenCallback() {
            @Override
            public void onSuccess(Token token) {
                String tokenId = token.getId();
                if (mIsAddMode) {
                    saveCustomer(tokenId);
                } else {
                    updateCustomer(tokenId);
                }
            }

            @Override
            public void onError(Exception e) {
                dismissProgress();
                showToast(R.string.check_out_add_credit_card_failed);
            }
        });
    }

    public void backgroundClick(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    private ResponseListener<StripeInfo> mStripeInfoResponseListener = new ResponseListener<StripeInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, StripeInfo stripeInfo) {
            // Progress closes before the outcome is checked, so it ends on success and on failure
            // alike.
            dismissProgress();
            if (baseResponse.isSuccess()) {
                saveSuccess();
            } else {
                showToast(baseResponse.getMsg());
            }
        }
    };

    private void saveCustomer(String tokenId) {
        // A new customer is keyed by the email stored in Settings under User_email.
        WebServerApi.getInstance().addCustomerInBackground(Settings.getString("User_email"), tokenId, mStripeInfoResponseListener);
    }

    private void updateCustomer(String tokenId) {
        WebServerApi.getInstance().updateCustomerInBackground(mCustomerId, tokenId, mStripeInfoResponseListener);
    }

    private void saveSuccess() {
        Intent result = new Intent();
        result.putExtra("strip_card_id", mCardId);
        setResult(RESULT_OK, result);
        finish();
    }
}
