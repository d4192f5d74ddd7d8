/*
 * Shows the static payment layout with no data loading, and the back button simply closes the
 * screen.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserAccountPaymentActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_user_account_payment);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void backClick(View view) {
        finish();
    }
}
