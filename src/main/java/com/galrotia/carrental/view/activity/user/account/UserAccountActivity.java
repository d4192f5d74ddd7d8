/*
 * Shows the signed-in user's account details (email, phone, payment card, renter status) and opens
 * child screens to edit each one. Initial values come from intent extras and are displayed at
 * once. loadData then requests the profile, whose listener updates the verified badges and chains
 * a renter-status request; that last response closes the progress dialog. Child screens return
 * through onActivityResult, keyed by request codes 9015 (payment), 9028 (phone) and 9029 (email).
 * Those results update the fields, refresh data from the server and set RESULT_OK so the caller
 * knows the account changed.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserCenterInfo;
import com.galrotia.carrental.bean.data.UserProfileInfo;
import com.galrotia.carrental.bean.data.UserRenter;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserAccountBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.activity.car.CarUserInsuranceAddPhotoActivity;
import com.galrotia.carrental.view.activity.car.PaymentAddActivity;
import com.galrotia.carrental.view.activity.car.PaymentSelectActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarLicenseActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserAccountActivity extends BaseActivity {

    private ActivityUserAccountBinding mBinding;


    /**
     * Card id of the saved payment card. It comes from the extras and is replaced by the payment
     * screens' result. Empty means no card, which switches paymentClick to the add flow.
     */
    private String mCardId;
    /**
     * Customer id passed to the payment-select screen; it is refreshed from userCenterInBackground
     * after a card change.
     */
    private String mCustomerId;
    private String mEmail;
    private String mPhoneCode;
    private String mPhone;
    private boolean mIsEmailVerified;
    private boolean mIsPhoneVerified;
    /**
     * Set from the profile's status field (any value other than 0) when the profile loads.
     */
    private boolean isModifiable = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserAccountBinding) setBaseContentView(R.layout.activity_user_account);
        // These extra keys match the ones the email and phone screens read and return, so values
        // pass unchanged in both directions.
        Intent intent = getIntent();
        mEmail = intent.getStringExtra("Account_email");
        mPhoneCode = intent.getStringExtra("Account_phone_code");
        mPhone = intent.getStringExtra("Account_phone");
        mCardId = intent.getStringExtra("Account_card");
        mCustomerId = intent.getStringExtra("Account_customer_id");
        // Fills the views from the extras before any server response arrives, so the screen is not
        // blank while loading.
        loadDefault();
    }

    @Override
    protected void loadData() {
        loadProfile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves everything as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9015:
                if (data != null) {
                    // The payment screens return the chosen card under "strip_card_id". The
                    // user-center call then fetches the matching customer id.
                    mCardId = data.getStringExtra("strip_card_id");
                    showCardInfo(mCardId);
                    getUserInfo();
                    setResult(RESULT_OK);
                }
                break;
            case 9028:
                if (data != null) {
                    mPhoneCode = data.getStringExtra("Account_phone_code");
                    mPhone = data.getStringExtra("Account_phone");
                    showPhoneInfo(mPhoneCode, mPhone);
                }
                // The profile is reloaded even when no data came back, so the phone verification
                // badge reflects the server.
                loadProfile();
                setResult(RESULT_OK);
                break;
            case 9029:
                if (data != null) {
                    String email = data.getStringExtra("Account_email");
                    // A different address from the email screen sets result code 100 and closes
                    // this screen. The break leaves the switch before loadProfile and the
                    // RESULT_OK below. A matching address just redisplays it and reloads the
                    // profile.
                    if (!email.equals(mEmail)) {
                        setResult(100);
                        finish();
                        break;
                    } else {
                        showEmail(email);
                    }
                }
                loadProfile();
                setResult(RESULT_OK);
                break;
        }
    }

    private void loadDefault() {
        showEmail(mEmail);

        showPhoneInfo(mPhoneCode, mPhone);

        showCardInfo(mCardId);
    }

    private void showEmail(String email) {
        // An empty value leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(email)) {
            mBinding.userAccountEmail.setText(email);
        }
    }

    private void showPhoneInfo(String code, String phone) {
        // Both parts are required, or the view is left unchanged. For example, code "1" and phone
        // "5550100" display as "+1 5550100".
        if (!TextUtils.isEmpty(code) &&
                !TextUtils.isEmpty(phone)) {
            mBinding.userAccountPhone.setText(String.format("+%s %s", code, phone));
        }
    }

    private void showCardInfo(String cardId) {
        // With no card, the row shows the add-payment prompt instead of an id.
        if (TextUtils.isEmpty(cardId)) {
            mBinding.userAccountPay.setText(getString(R.string.check_out_add_text));
        } else {
            mBinding.userAccountPay.setText(cardId);
        }
    }

    private void changeStatus(UserProfileInfo profileInfo) {
        // Only a status of exactly 1 counts as verified and shows the badge. Any other value hides
        // it.
        mIsEmailVerified = profileInfo.getEmailStatus() == 1;
        if (mIsEmailVerified) {
            mBinding.userAccountEmailRadio.setVisibility(View.VISIBLE);
        } else {
            mBinding.userAccountEmailRadio.setVisibility(View.GONE);
        }

        mIsPhoneVerified = profileInfo.getMobileStatus() == 1;
        if (mIsPhoneVerified) {
            mBinding.userAccountPhoneRadio.setVisibility(View.VISIBLE);
        } else {
            mBinding.userAccountPhoneRadio.setVisibility(View.GONE);
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }


    public void emailClick(View view) {
        Intent intent = new Intent(this, UserAccountEmailActivity.class);
        intent.putExtra("Account_email", mEmail);
        // Request code 9029 routes the returned address to the email branch of onActivityResult.
        startActivityForResult(intent, 9029);
    }

    public void phoneClick(View view) {
        Intent intent = new Intent(this, UserAccountPhoneActivity.class);
        intent.putExtra("Account_phone_code", mPhoneCode);
        intent.putExtra("Account_phone", mPhone);
        startActivityForResult(intent, 9028);
    }

    public void passwordClick(View view) {

        // The password screen receives the current email and phone, and this screen closes right
        // after launching it.
        Intent intent = new Intent(this, UserAccountPasswordActivity.class);
        intent.putExtra("mEmail", mEmail);
        intent.putExtra("mPhone", mPhone);
        startActivity(intent);


        finish();
    }

    public void paymentClick(View view) {
        // With a card on file the user picks from existing cards; otherwise the add screen opens.
        // Both share request code 9015, so either result refreshes the card the same way.
        if (!TextUtils.isEmpty(mCardId)) {
            paymentSelect();
        } else {
            paymentAdd();
        }
    }

    public void licenseClick(View view) {
        Intent intent = new Intent(this, OwnerCarLicenseActivity.class);
        startActivity(intent);
    }

    private void paymentSelect() {
        Intent intent = new Intent(this, PaymentSelectActivity.class);
        intent.putExtra("strip_customer_id", mCustomerId);
        intent.putExtra("strip_card_id", mCardId);
        startActivityForResult(intent, 9015);
    }

    private void getUserInfo() {
        // The progress dialog is dismissed in mUserCenterInfoResponseListener.
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().userCenterInBackground(mUserCenterInfoResponseListener);
    }

    private void paymentAdd() {
        Intent intent = new Intent(this, PaymentAddActivity.class);
        intent.putExtra("is_add_mode", true);
        startActivityForResult(intent, 9015);
    }

    private void loadProfile() {
        showProgress(R.string.car_detail_loading);
        // The progress shown here is not dismissed on success. It stays up across the chained
        // renter-status request and is closed by mRenterResponseListener.
        WebServerApi.getInstance().viewProfileInBackground(null, mProfileInfoResponseListener);
    }

    private ResponseListener<UserCenterInfo> mUserCenterInfoResponseListener = new ResponseListener<UserCenterInfo>() {
        @Override
        public void onResponse(BaseResponse response, UserCenterInfo data) {
            dismissProgress();
            if (response.isSuccess() && data != null) {
                // Only the customer id is taken from the user-center data; the card id was already
                // set from the payment screen result.
                mCustomerId = data.getCustomerId();
            } else {
                showToast(response.getMsg());
            }
        }
    };

    private ResponseListener<UserProfileInfo> mProfileInfoResponseListener =
            new ResponseListener<UserProfileInfo>() {
                @Override
                public void onResponse(BaseResponse response, UserProfileInfo data) {
                    if (response.isSuccess() && data != null) {
                        isModifiable = data.getStatus() != 0;
                        changeStatus(data);
                        // Starts the second request of the load chain; the progress dialog remains
                        // visible meanwhile.
                        getStatus();
                    } else {
                        // If the profile cannot be loaded, the screen closes after showing the
                        // server message.
                        dismissProgress();
                        showToast(response.getMsg());
                        finish();
                    }
                }
            };

    public void insuranceClick(View view) {
        Intent intent = new Intent(this, CarUserInsuranceAddPhotoActivity.class);
        startActivity(intent);
    }

    private void getStatus() {
        WebServerApi.getInstance().getRenterStatusInBackground(mRenterResponseListener);
    }

    private ResponseListener<UserRenter> mRenterResponseListener = new ResponseListener<UserRenter>() {
        @Override
        public void onResponse(BaseResponse response, UserRenter data) {
            // Ends the progress dialog begun in loadProfile, whatever the outcome.
            dismissProgress();
            if (response.isSuccess() && data != null) {
                String rentStatusTv = "";
                String[] user_access_list = getResources().getStringArray(R.array.user_access_list);
                // Maps renter status codes to entries of R.array.user_access_list: 1 to index 3, 2
                // to index 1, 3 to index 0 and 4 to index 2.
                switch (data.getRenterStatus()) {
                    case 1:
                        rentStatusTv = user_access_list[3];
                        break;
                    case 2:
                        rentStatusTv = user_access_list[1];
                        break;
                    case 3:
                        rentStatusTv = user_access_list[0];
                        break;
                    case 4:
                        rentStatusTv = user_access_list[2];
                        break;
                }
                // A status outside 1 to 4 leaves rentStatusTv empty, which clears the label.
                mBinding.userUserState.setText(rentStatusTv);
            }
        }
    };
}
