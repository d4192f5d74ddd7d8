/*
 * Confirmation screen shown after feedback is sent. Both of its buttons simply finish it, and
 * UserFeedbackActivity then finishes as well in its onActivityResult.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserFeedbackSuccessActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_user_feedback_success);
    }

    @Override
    protected void loadData() {

    }

    public void closeClick(View v) {
        finish();
    }

    public void commitClick(View v) {
        finish();
    }
}
