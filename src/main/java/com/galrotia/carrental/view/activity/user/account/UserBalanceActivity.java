/*
 * Shows the user's current balance and a running total, both held as integer cents and shown in
 * dollars through CommonUtil.getDollarPrice. Both start from intent extras and change locally when
 * the withdraw screen returns, after which this screen also reports RESULT_OK to its own caller.
 * Other buttons open the record, detail and subsidy screens.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityUserBalanceBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserBalanceActivity extends BaseActivity {
    private ActivityUserBalanceBinding mBinding;

    /**
     * Amounts in cents, defaulting to 0 when the caller sends no extra.
     */
    private int mCurrentBalance;
    private int mTotalBalance;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserBalanceBinding) setBaseContentView(R.layout.activity_user_balance);
        mBinding.balanceText.setTypeface(CommonUtil.getBoldTypeface(this));

        Intent intent = getIntent();
        mCurrentBalance = intent.getIntExtra("User_balance", 0);
        mTotalBalance = intent.getIntExtra("User_balance_total", 0);
        showCurrentBalance(mCurrentBalance);
        showRecordBalance(mTotalBalance);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK result carrying data is handled as a
        // withdrawal.
        if (resultCode == RESULT_OK && data != null) {
            // The withdraw screen returns dollars, converted here to cents: 25.5 becomes 2550,
            // which moves from the current balance to the total.
            int amount = Math.round(data.getFloatExtra("User_withdraw_amount", 0) * 100);
            mCurrentBalance -= amount;
            mTotalBalance += amount;

            showCurrentBalance(mCurrentBalance);
            showRecordBalance(mTotalBalance);

            // Passes the change up so the screen that opened this one also gets RESULT_OK.
            setResult(RESULT_OK);
        }
    }

    private void showCurrentBalance(int currentBalance) {
        float balance = CommonUtil.getDollarPrice(currentBalance);
        mBinding.balanceText.setText(getString(R.string.user_withdraw_current, balance));
    }
    private void showRecordBalance(int totalBalance) {
        float balance = CommonUtil.getDollarPrice(totalBalance);
        mBinding.balanceRecord.setText(getString(R.string.user_withdraw_total, balance));
    }



    @Override
    public void backClick(View view) {
        finish();
    }

    public void recordClick(View view) {
        startActivity(new Intent(this,UserBalanceRecordActivity.class));
    }


    public void detailClick(View view) {
        startActivity(new Intent(this,UserBalanceDetailActivity.class));
    }

    public void withdrawClick(View view) {
        Intent withdrawIntent = new Intent(this,UserBalanceWithdrawActivity.class);
        withdrawIntent.putExtra("User_balance",mCurrentBalance);
        // Sends the current balance in cents so the withdraw screen can work against it; 9030 is
        // the request code for the result handled above.
        startActivityForResult(withdrawIntent, 9030);
    }
    public void subsidyClick(View view){
        startActivity(new Intent(this, UserSubsidyRecordActivity.class));

    }
}
