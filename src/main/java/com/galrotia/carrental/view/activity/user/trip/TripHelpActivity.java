/*
 * Offers help for a trip: four help topics plus a service email address and phone number, which
 * initView reads from string resources. loadData shows the email and phone underlined. Each topic
 * click calls showHelpContent with an index from 0 to 3. That opens HelpInfoActivity with a shared
 * default title and the matching help URL. The email and phone clicks hand off to an email app
 * chooser and to the phone dialer.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityTripHelpBinding;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Trip help activity.
 */

public class TripHelpActivity extends BaseActivity {

    private ActivityTripHelpBinding mBinding;
    private String mServicePhone;
    private String mServiceEmail;

    /**
     * Init view display.
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripHelpBinding) setBaseContentView(R.layout.activity_trip_help);

        // Kept in fields because loadData, emailClick and phoneClick all read them.
        mServicePhone = getString(R.string.service_phone);
        mServiceEmail = getString(R.string.service_email);
    }

    /**
     * Show the service email and phone underlined.
     */
    @Override
    protected void loadData() {

        // Html.fromHtml turns the <u> tags into an underline span around the resource text.
        mBinding.tripHelpEmail.setText(Html.fromHtml("<u>" + mServiceEmail + "</u>"));
        mBinding.tripHelpPhone.setText(Html.fromHtml("<u>" + mServicePhone + "</u>"));
    }

    /**
     * Back click.
     *
     * @param view Target view.
     */
    @Override
    public void backClick(View view) {
        finish();
    }

    public void firstClick(View view) {
        showHelpContent(0);
    }

    public void secondClick(View view) {
        showHelpContent(1);
    }

    public void thirdClick(View view) {
        showHelpContent(2);
    }

    public void fourthClick(View view) {
        showHelpContent(3);
    }

    public void emailClick(View view) {

        String[] recipients = new String[]{mServiceEmail};
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        // The service address is set as both the recipient and the CC.
        intent.putExtra(Intent.EXTRA_CC, recipients);
        startActivity(Intent.createChooser(intent, getString(R.string.general_email)));
    }

    public void phoneClick(View view) {

        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mServicePhone));
        startActivity(intent);
    }

    private void showHelpContent(int index) {

        Intent intent = new Intent(this, HelpInfoActivity.class);
        // Every topic gets the same title; only the help_url extra differs by index.
        intent.putExtra("help_title", getString(R.string.help_default_title));
        // An index outside 0 to 3 matches no case, so HelpInfoActivity opens without a help_url
        // extra.
        switch (index) {

            case 0:
                intent.putExtra("help_url", ProtocolHtmlUtil.getsGetHelp1());
                break;

            case 1:
                intent.putExtra("help_url", ProtocolHtmlUtil.getsGetHelp2());
                break;

            case 2:
                intent.putExtra("help_url", ProtocolHtmlUtil.getsGetHelp3());
                break;

            case 3:
                intent.putExtra("help_url", ProtocolHtmlUtil.getsGetHelp4());
                break;
        }
        startActivity(intent);
    }
}
