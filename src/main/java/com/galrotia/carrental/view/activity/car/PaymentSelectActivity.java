/*
 * Shows the card currently chosen for payment, lets the user replace it through PaymentAddActivity
 * in update mode, and on save returns the chosen card id under strip_card_id.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityPaymentSelectBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class PaymentSelectActivity extends BaseActivity {

    private ActivityPaymentSelectBinding mBinding;

    private String mCardId;
    private String mCustomerId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityPaymentSelectBinding) setBaseContentView(R.layout.activity_payment_select);
        mCardId = getIntent().getStringExtra("strip_card_id");
    }

    @Override
    protected void loadData() {
        if (!TextUtils.isEmpty(mCardId)) {
            int index = 4;
            int length = mCardId.length();
            // Keeps only the last four characters, e.g. abcdef becomes cdef; ids of four or fewer
            // characters are shown whole.
            if (length > index) {
                mCardId = mCardId.substring(length - index);
            }
            mBinding.paymentSelectCardId.setText(getString(R.string.check_out_payment_content, mCardId));
            // The customer id is read only when a card id was passed, so otherwise updateClick
            // sends null.
            mCustomerId = getIntent().getStringExtra("strip_customer_id");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (null != data) {
            mCardId = data.getStringExtra("strip_card_id");
            // The returned id is set as plain text, without the check_out_payment_content template
            // that loadData uses.
            mBinding.paymentSelectCardId.setText(mCardId);
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view) {
        Intent result = new Intent();
        result.putExtra("strip_card_id", mCardId);
        setResult(RESULT_OK, result);
        finish();
    }

    public void updateClick(View view) {
        Intent intent = new Intent(this, PaymentAddActivity.class);
        intent.putExtra("is_add_mode", false);
        intent.putExtra("strip_customer_id", mCustomerId);
        startActivityForResult(intent, 9015);
    }
}
