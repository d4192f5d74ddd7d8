/*
 * Shows the service phone number from the string resources, underlined so it looks tappable.
 * Tapping it opens the dialer with the number already filled in. initView reads the number once,
 * and both loadData and phoneClick use that stored value.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceServiceBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerCarConfigInsuranceServiceActivity extends BaseActivity {
    private ActivityOwnerCarConfigInsuranceServiceBinding mBinding;

    private String mServicePhone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigInsuranceServiceBinding) setBaseContentView(R.layout.activity_owner_car_config_insurance_service);
        mServicePhone = getString(R.string.service_phone);
    }

    @Override
    protected void loadData() {
        // The number is wrapped in <u> tags and parsed as HTML, which underlines it.
        mBinding.tripHelpPhone.setText(Html.fromHtml("<u>" + mServicePhone + "</u>"));
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void phoneClick(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mServicePhone));
        startActivity(intent);
    }
}
