/*
 * Shows the check-in completion screen with the service phone number underlined, and opens the
 * dialer with that number when it is tapped. The toolbar back button, the back key and
 * onBackPressed all reach backClick, which sets RESULT_OK before finishing; the check-in activity
 * treats the return from this screen as completion.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerTripCheckInFinishBinding;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Car owner check in finish activity
 */
public class OwnerTripCheckInFinishActivity extends BaseActivity {

    private ActivityOwnerTripCheckInFinishBinding mBinding;

    private String mServicePhone;

    @Override
    protected void initView(Bundle savedInstanceState) {

        mBinding = (ActivityOwnerTripCheckInFinishBinding)
                setBaseContentView(R.layout.activity_owner_trip_check_in_finish);

        // Read once in initView so that loadData's underlined label and phoneClick's dial intent
        // use the same number.
        mServicePhone = getString(R.string.service_phone);
    }

    @Override
    protected void loadData() {

        mBinding.tripHelpPhone.setText(Html.fromHtml("<u>" + mServicePhone + "</u>"));
    }

    @Override
    public void backClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void phoneClick(View v) {
        // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
        // permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mServicePhone));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backClick(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through backClick so the result is RESULT_OK before the screen
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick(null);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
