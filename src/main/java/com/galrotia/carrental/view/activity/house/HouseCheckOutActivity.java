/*
 * Checks out a house stay: shows dates and prices, gathers personal info, payment and protection,
 * then books and pays. initView reads the house, owner, user place, names and stay times from the
 * intent and shows the dates; loadData asks for the price detail, whose listener fills the price
 * rows and then asks for the renter status, whose listener may open the personal and payment
 * gates. bookClick creates the order only when both gates are open; the order response leads to
 * autoPay, whose response opens HouseBookActivity. Sub-screens for protection, payment and
 * personal info come back through onActivityResult by request code.
 */
package com.galrotia.carrental.view.activity.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HousePriceDetail;
import com.galrotia.carrental.bean.data.OrderProfile;
import com.galrotia.carrental.bean.data.UserRenter;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHomestayCheckOutBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.car.CarAboutPriceActivity;
import com.galrotia.carrental.view.activity.car.PaymentAddActivity;
import com.galrotia.carrental.view.activity.car.PaymentSelectActivity;
import com.galrotia.carrental.view.activity.car.ProtectionSelectActivity;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HouseCheckOutActivity extends BaseActivity {

    private ActivityHomestayCheckOutBinding mBinding;
    private String mHouseAddress;
    /**
     * Place of the house; sent with the order and later handed to HouseBookActivity as its search
     * place.
     */
    private LatLng mHouseLatLng;
    /**
     * Built from millisecond extras; a missing extra gives 0, the epoch.
     */
    private Date mStartDate;
    private Date mEndDate;
    private int mHouseId;
    private String mOwnerId;
    private String mCustomerId;
    /**
     * Last four characters of the first card shown, not a full card id; once set it sends
     * paymentClick to the select screen and keeps later cards from changing it.
     */
    private String mCardId;
    /**
     * Null until an order has been created; protectionClick sends whatever it holds at that
     * moment.
     */
    private String mOrderId;
    private String firstName;
    private String lastName;
    /**
     * Gates for bookClick; once set to true nothing here sets them back to false.
     */
    private boolean isPersonalEnable = false;
    private boolean isPaymentEnable = false;
    private boolean mInsurance;
    /**
     * Renter step from the last successful status response, handed to the personal info screen.
     */
    private int mPersonalStep;
    private String mUserAddress;
    private LatLng mUserLatLng;

    private ResponseListener<HousePriceDetail> mResponseListener = new ResponseListener<HousePriceDetail>() {
        @Override
        public void onResponse(BaseResponse response, HousePriceDetail data) {
            dismissProgress();
            // Only a null body is treated as failure here: it shows a toast and closes the screen,
            // while any non-null body is shown.
            if (data == null) {
                showToast(R.string.car_detail_loading_fail);
                finish();
                return;
            }
            // All amounts go through CommonUtil.getDollarPrice before display; the count of nights is shown as it is.
            int mDays = data.getmDays();
            float mDayPrice = CommonUtil.getDollarPrice(data.getmPerDayPrice());
            float originalTotal = CommonUtil.getDollarPrice(data.getmOriginalTotalPrice());
            float couponDiscount = CommonUtil.getDollarPrice(data.getmCouponPrice());

            CommonUtil.getDollarPrice(data.getmDiscountPrice());
            float afterDiscountedPrice = CommonUtil.getDollarPrice(data.getmTotalriceAfterDiscount());
            float tripFee = CommonUtil.getDollarPrice(data.getmTaxPrice());
            float totalPrice = CommonUtil.getDollarPrice(data.getmFinalPrice());

            mBinding.checkOutPriceDayOriginal.setText(getString(R.string.general_day_price, mDayPrice));
            mBinding.checkOutPriceDayDays.setText(getString(R.string.check_out_day, mDays));
            mBinding.checkOutPriceOriginalTotal.setText(getString(R.string.general_total_price, originalTotal));

            mBinding.checkOutCouponTitle.setText(getString(R.string.general_total_price, couponDiscount));
            mBinding.checkOutPriceDiscountTotal.setText(getString(R.string.general_total_price, afterDiscountedPrice));
            mBinding.checkOutPriceDayTripFee.setText(getString(R.string.general_total_price, tripFee));
            mBinding.checkOutPriceFinalTotal.setText(getString(R.string.general_total_price, totalPrice));
            getRenterStatus();
        }
    };

    private ResponseListener<UserRenter> mRenterResponseListener = new ResponseListener<UserRenter>() {
        @Override
        public void onResponse(BaseResponse response, UserRenter data) {
            dismissProgress();
            if (response.isSuccess() && data != null) {
                String lastFour = data.getLastFour();
                if (!TextUtils.isEmpty(lastFour)) {
                    showCardInfo(lastFour);
                }
                // Statuses 3 and 2 open the personal gate; any other status leaves it as it was
                // and does not close it.
                if (data.getRenterStatus() == 3 || data.getRenterStatus() == 2) {
                    isPersonalEnable = true;
                    hiddenUserInfo();
                    updateStep();
                }
                // These two are stored on every successful response, whatever the status.
                mPersonalStep = data.getStep();
                mCustomerId = data.getCustomerId();
            }
        }
    };

    private ResponseListener<OrderProfile> mProfileResponseListener = new ResponseListener<OrderProfile>() {
        @Override
        public void onResponse(BaseResponse response, final OrderProfile orderProfile) {
            dismissProgress();
            // On success orderProfile is read without a null check, and its order number both
            // fills mOrderId and starts the payment.
            if (response.isSuccess()) {
                mOrderId = orderProfile.getOrderNumber();
                autoPay(orderProfile);
            }
            else {
                showToast(R.string.check_out_add_order_failed);
            }
        }
    };

    @Override
    protected void loadData() {
        showProgress(getString(R.string.car_detail_loading));
        // mHouseId, mStartDate and mEndDate come from initView, so this must run after it; because
        // the price listener then asks for the renter status, every reload also refreshes the
        // gates.
        WebServerApi.getInstance().getHousePriceDetailForBeforeOrderedInBackground(mHouseId, mStartDate, mEndDate, mResponseListener);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHomestayCheckOutBinding) setBaseContentView(R.layout.activity_homestay_check_out);
        setStatusBar(true);
        mUserLatLng = getIntent().getParcelableExtra("checkout_user_lat_lng");
        mUserAddress = getIntent().getStringExtra("checkout_user_address");
        firstName = getIntent().getStringExtra("first_name");
        lastName = getIntent().getStringExtra("last_name");

        mHouseId = getIntent().getIntExtra("checkout_house_id", 0);
        mOwnerId = getIntent().getStringExtra("checkout_owner_id");
        mStartDate = new Date(getIntent().getLongExtra("checkout_start_date", 0));
        mEndDate = new Date(getIntent().getLongExtra("checkout_end_date", 0));
        mHouseAddress = getIntent().getStringExtra("search_address");
        mHouseLatLng = getIntent().getParcelableExtra("search_lat_lng");

        mBinding.houseDetailName.setText(getIntent().getStringExtra("checkout_name"));
        mBinding.houseDetailDevice.setText(getIntent().getStringExtra("checkout_version"));

        // Both patterns come from string resources and use the default locale and time zone, so
        // the same stay can show different text on devices with other settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        String startDate = dateFormat.format(mStartDate);
        String endDate = dateFormat.format(mEndDate);
        String startTime = timeFormat.format(mStartDate);
        String endTime = timeFormat.format(mEndDate);
        mBinding.checkOutStartDate.setText(startDate);
        mBinding.checkOutStartTime.setText(startTime);
        mBinding.checkOutEndDate.setText(endDate);
        mBinding.checkOutEndTime.setText(endTime);
        if (mInsurance) {
            hiddenProtectionInfo();
        }

        // Shows 2 steps at first, since neither gate is open yet.
        updateStep();
    }

    private void getRenterStatus() {
        showProgress(getString(R.string.car_detail_loading));
        WebServerApi.getInstance().getRenterStatusInBackground(mRenterResponseListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Codes: 9014 is protection, 9015 is payment
        // (from both select and add), and 9017 is personal info, which needs no result data:
        // reloading re-reads the renter status, which is how the personal gate opens.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9014:
                if (data == null) {
                    return;
                }
                // The new choice is stored before the price is reloaded, so the next price request
                // runs with it in place.
                mInsurance = data.getBooleanExtra("is_protection", false);
                changeProtection(mInsurance);
                loadData();
                break;
            case 9015:
                if (data == null) {
                    return;
                }
                String cardId = data.getStringExtra("strip_card_id");
                // The card from the select or add screen always updates the label; it opens the
                // payment gate only when no card was recorded before.
                showCardInfo(cardId);
                break;
            case 9017:
                loadData();
                break;
            default:
        }
    }

    private void hiddenUserInfo() {
        // Shows the names from the intent extras; an absent name prints as null.
        mBinding.checkPersonalInfo.setText(this.firstName + " " + this.lastName);
        updateStep();
    }

    /**
     * Counts the remaining checkout steps from 2, one less for each of personal info and payment
     * that is done; at 0 the label switches to the book text. Example: a saved card calls
     * showCardInfo, which sets isPaymentEnable, giving 1.
     */
    private void updateStep() {
        int step = 2;
        if (isPersonalEnable) {
            step--;
        }

        if (isPaymentEnable) {
            step--;
        }

        if (step > 0) {
            mBinding.checkOutStep.setText(getString(R.string.check_out_step, step));
        }
        else {
            mBinding.checkOutStep.setText(getString(R.string.check_out_book));
        }
    }

    private void showCardInfo(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            int length = cardId.length();
            // Keeps the last four characters: a 12-character id ending in 4242 shows 4242; ids of
            // four or fewer characters are shown whole.
            if (length > 4) {
                cardId = cardId.substring(length - 4);
            }
            mBinding.checkPaymentInfo.setText(cardId);
            // Only the first card sets mCardId and the gate: a later card ending in 1881 changes
            // the label to 1881 while mCardId stays 4242.
            if (TextUtils.isEmpty(mCardId)) {
                isPaymentEnable = true;
                mCardId = cardId;
                updateStep();
            }
        }
    }

    private void changeProtection(boolean isProtection) {
        updateStep();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void priceClick(View view) {
        startActivity(new Intent(this, CarAboutPriceActivity.class));
    }

    public void bookClick(View view) {
        // The personal gate is checked first, so with neither gate open only the personal message
        // shows.
        if (!isPersonalEnable) {
            showToast(R.string.check_out_personal_message);
            return;
        }
        if (!isPaymentEnable) {
            showToast(R.string.check_out_payment_message);
            return;
        }
        addOrder();
    }

    private void hiddenProtectionInfo() {
    }

    public void protectionClick(View view) {
        Intent intent = new Intent(this, ProtectionSelectActivity.class);
        // mOrderId is null here before an order exists.
        intent.putExtra("Order_id", mOrderId);
        startActivityForResult(intent, 9014);
    }

    public void paymentClick(View view) {
        // A recorded card leads to choosing among saved cards with the customer id; otherwise the
        // add screen opens in add mode. Both report back under 9015.
        if (!TextUtils.isEmpty(mCardId)) {
            paymentSelect();
        }
        else {
            paymentAdd();
        }
    }

    private void paymentSelect() {
        Intent intent = new Intent(this, PaymentSelectActivity.class);
        intent.putExtra("strip_customer_id", mCustomerId);
        startActivityForResult(intent, 9015);
    }

    private void paymentAdd() {
        Intent intent = new Intent(this, PaymentAddActivity.class);
        intent.putExtra("is_add_mode", true);
        startActivityForResult(intent, 9015);
    }

    public void personalClick(View view) {
        Intent intent = new Intent(this, HousePersonalInfoActivity.class);
        // The personal info screen gets the step from the last renter status, 0 if none has
        // arrived yet.
        intent.putExtra("step", mPersonalStep);
        startActivityForResult(intent, 9017);
    }

    private void addOrder() {
        showProgress(getString(R.string.check_out_add_order));
        // The platform is sent as the fixed string Android, and the note is read from the
        // description field at the moment of booking.
        WebServerApi.getInstance()
                .addHouseOrderBackground(mOwnerId, mHouseId, mStartDate, mEndDate, "Android",
                        mUserLatLng, mUserAddress, mHouseAddress, mHouseLatLng, mBinding.checkOutDescription.getText().toString()
                        , mProfileResponseListener);
    }

    /**
     * Runs after the order exists; the progress shown by addOrder was already dismissed by the
     * order listener before this call.
     */
    private void autoPay(final OrderProfile orderProfile) {
        WebServerApi.getInstance().getOrderPayInBackground(orderProfile.getOrderNumber(), new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void data) {
                dismissProgress();
                // HouseBookActivity opens on any pay response, with the order number and the house
                // place it uses to find nearby cars.
                Intent intent = new Intent(HouseCheckOutActivity.this, HouseBookActivity.class);
                intent.putExtra("house_checkout_order_id", orderProfile.getOrderNumber());
                intent.putExtra("search_lat_lng", mHouseLatLng);
                startActivity(intent);
            }
        });
    }
}
