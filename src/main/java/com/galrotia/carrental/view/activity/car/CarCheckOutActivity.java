/*
 * Drives the booking checkout screen. It reads trip, car, location and insurance choices from the
 * launching intent and shows the dates, addresses and the sections that apply. It then asks the
 * server for a price breakdown, and once that arrives it fetches the renter's status to fill in
 * the saved card and the personal-info progress. Three flags (personal, insurance, payment) track
 * which checkout steps are done: updateStep turns them into the remaining-step label, and
 * bookClick refuses to book until all three are set. Child screens report back through
 * onActivityResult, and a successful order immediately triggers a payment request followed by the
 * booked-order screen.
 */
package com.galrotia.carrental.view.activity.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderProfile;
import com.galrotia.carrental.bean.data.PriceDetail;
import com.galrotia.carrental.bean.data.UserRenter;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarCheckOutBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 订单预订界面
 */

public class CarCheckOutActivity extends BaseActivity {

    private ActivityCarCheckOutBinding mBinding;
    /**
     * Pickup, return and car-search locations; each is passed to addOrder next to its matching
     * address string.
     */
    private LatLng mUserLatLng, mReturnLatLng, mCarLatLng;
    /**
     * mInsurance is 1 when the renter took protection, else 0, and reaches the price request as a
     * boolean. mOwnerResponse defaults to 1 and is only forwarded to the booked screen.
     * mPersonalStep comes from renter status, where 5 means personal info is complete.
     */
    private int mCarId, mOwnerResponse, mInsurance, mPersonalStep;
    /**
     * mCardId holds only the last four characters shown by showCardInfo, and being empty means no
     * payment method yet. mGiveCar is compared with "1" when the order is sent.
     */
    private String mOwnerId, mCustomerId, mCardId, mOwnerName, mOrderId, mUserAddress, mReturnAddress, mCarAddress, mGiveCar;
    private Date mStartDate, mEndDate;
    /**
     * Insurance-source flags from the intent; the owner flag also picks the code "2" versus "0"
     * sent with both the price and order requests.
     */
    private boolean isSelectOwnerProvideInsurance;
    private boolean isSelectUserProvideInsurance;//是否选择用户提供保险
    private boolean isSelectPlateformProvideInsurance;//是否选择平台提供保险
    /**
     * Completion flags for the three checkout steps; updateStep counts the remaining steps from
     * them and bookClick checks them in this order.
     */
    private boolean isPersonalEnable = false;
    private boolean isInsuranceEnable = false;
    private boolean isPaymentEnable = false;
    private int mDropOffRemote;
    /**
     * True when free pickup and return is offered; it switches the address layout and fee rows and
     * is forwarded to the order request and the booked screen.
     */
    private boolean isPickupRenturn;
    /**
     * Coverage options read from the intent and forwarded unchanged to the price and order
     * requests.
     */
    private boolean packageInsurance = false;
    private boolean accident = false;
    private boolean effects = false;
    private boolean collision = false;
    private boolean liability = false;
    private boolean isInsuranceSet = false;


    /**
     * Read from the intent and passed straight to the price request.
     */
    private int carOwnerInsurancePrice;
    @Override
    protected void initView(final Bundle bundle) {
        mBinding = (ActivityCarCheckOutBinding) setBaseContentView(R.layout.activity_car_check_out);
        setStatusBar(true);

        // Missing extras leave the strings and locations null; a missing car id becomes 0, and
        // missing dates become 0 ms, the epoch.
        mUserLatLng = getIntent().getParcelableExtra("checkout_user_lat_lng");
        mUserAddress = getIntent().getStringExtra("checkout_user_address");
        mReturnLatLng = getIntent().getParcelableExtra("checkout_return_lat_lng");
        mReturnAddress = getIntent().getStringExtra("checkout_return_address");
        mCarId = getIntent().getIntExtra("checkout_car_id", 0);
        mOwnerId = getIntent().getStringExtra("checkout_owner_id");
        mOwnerName = getIntent().getStringExtra("checkout_owner_name");
        mOwnerResponse = getIntent().getIntExtra("checkout_owner_response", 1);
        mInsurance = getIntent().getIntExtra("checkout_insurance", 0);
        mStartDate = new Date(getIntent().getLongExtra("checkout_start_date", 0));
        mEndDate = new Date(getIntent().getLongExtra("checkout_end_date", 0));
        mCarAddress = getIntent().getStringExtra("search_address");
        mCarLatLng = getIntent().getParcelableExtra("search_lat_lng");
        mGiveCar = getIntent().getStringExtra("checkout_is_give_car");
        mDropOffRemote = getIntent().getIntExtra("checkout_is_drop_off_remote", 0);
        isPickupRenturn = getIntent().getBooleanExtra("is_free_pickup_return", false);
        carOwnerInsurancePrice = getIntent().getIntExtra("owner_insurance_price",0);
        accident = getIntent().getBooleanExtra("accident",false);
        effects = getIntent().getBooleanExtra("effects",false);
        packageInsurance = getIntent().getBooleanExtra("packageInsurance",false);
        collision = getIntent().getBooleanExtra("collision",false);
        liability = getIntent().getBooleanExtra("liability",false);
        isSelectOwnerProvideInsurance = getIntent().getBooleanExtra("isSelectOwnerProvideInsurance",false);
        isSelectUserProvideInsurance = getIntent().getBooleanExtra("isSelectUserProvideInsurance",false);
        isSelectPlateformProvideInsurance = getIntent().getBooleanExtra("isSelectPlateformProvideInsurance",false);
        // Owner and user insurance rows are each shown only for their own flag, so both are
        // visible if both flags arrive true.
        if (isSelectOwnerProvideInsurance) {
            mBinding.checkOutCarOwnerInsuranceLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.checkOutCarOwnerInsuranceLayout.setVisibility(View.GONE);
        }

        if (isSelectUserProvideInsurance){
            mBinding.checkOutCarUserInsuranceLayout.setVisibility(View.VISIBLE);
        }else {
            mBinding.checkOutCarUserInsuranceLayout.setVisibility(View.GONE);
        }



        // The protection step exists only when the renter supplies their own insurance; otherwise
        // it is hidden and counted as done right away, so the step label starts at 2 instead of 3.
        if (isSelectUserProvideInsurance){
            mBinding.checkProtectionLayout.setVisibility(View.VISIBLE);
            mBinding.checkProtectionTitle.setText(R.string.car_detail_insurance_user);
            mBinding.checkProtectionInfo.setText(R.string.check_out_insurance_add);

        }else {
            mBinding.checkProtectionLayout.setVisibility(View.GONE);
            isInsuranceEnable = true;
            updateStep();
        }
        mBinding.carDetailName.setText(getIntent().getStringExtra("checkout_name"));
        mBinding.carDetailVersion.setText(getIntent().getStringExtra("checkout_version"));

        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());

        // With free pickup and return, separate delivery and pickup addresses and the fee rows
        // appear; otherwise one combined row shows the car address and the fee rows are hidden.
        // The fee row can change again once prices arrive.
        if (isPickupRenturn) {
            mBinding.checkOutPickupReturnLayout.setVisibility(View.VISIBLE);
            mBinding.checkOutPickupReturnLayout1.setVisibility(View.GONE);
            mBinding.checkOutDeliveryAddress.setText(mReturnAddress);
            mBinding.checkOutPickupAddress.setText(mCarAddress);

            mBinding.checkOutPricePickupDeliveryFee.setVisibility(View.VISIBLE);
            mBinding.checkOutPricePickupDelivery.setVisibility(View.VISIBLE);
        } else {
            mBinding.checkOutPickupReturnLayout.setVisibility(View.GONE);
            mBinding.checkOutPickupReturnLayout1.setVisibility(View.VISIBLE);
            mBinding.checkOutPickupReturnAddress.setText(mCarAddress);
            mBinding.checkOutPricePickupDeliveryFee.setVisibility(View.GONE);
            mBinding.checkOutPricePickupDelivery.setVisibility(View.GONE);
        }


        String startDate = dateFormat.format(mStartDate);
        String endDate = dateFormat.format(mEndDate);
        String startTime = timeFormat.format(mStartDate);
        String endTime = timeFormat.format(mEndDate);
        mBinding.checkOutStartDate.setText(startDate);
        mBinding.checkOutStartTime.setText(startTime);
        mBinding.checkOutEndDate.setText(endDate);
        mBinding.checkOutEndTime.setText(endTime);

        // Sets the initial label, which shows 3 steps, or 2 when protection was already counted
        // done.
        updateStep();
    }

    @Override
    protected void loadData() {
        showProgress(getString(R.string.car_detail_loading));
        // Sends the dates, whether protection was taken (mInsurance == 1), the owner insurance
        // price, code 2 when the owner provides insurance else 0, and each coverage and source
        // flag. The result goes to mResponseListener, which then starts getRenterStatus. This also
        // reruns after the protection and personal-info screens return.
        WebServerApi.getInstance().getPriceDetailForBeforeOrderedInBackground(mCarId, mStartDate, mEndDate, mInsurance == 1,carOwnerInsurancePrice,isSelectOwnerProvideInsurance?2:0,accident,effects,packageInsurance,collision,liability,isSelectOwnerProvideInsurance,isSelectPlateformProvideInsurance,isSelectUserProvideInsurance,mResponseListener);

    }
    private void getRenterStatus() {
        // Progress is shown again because the price listener has just dismissed it; the result
        // goes to mRenterResponseListener.
        showProgress(getString(R.string.car_detail_loading));
        WebServerApi.getInstance().getRenterStatusInBackground(mRenterResponseListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 9015:
                if (data == null) {
                    return;
                }
                // The returned id is cut to its last four characters by showCardInfo.
                String cardId = data.getStringExtra("strip_card_id");
                showCardInfo(cardId);
                break;
            case 9014:
                if (data == null) {
                    return;
                }
                // Protection counts as done whether it was accepted or declined; the choice only
                // changes mInsurance, the summary text and the reloaded prices.
                isInsuranceSet = true;
                isInsuranceEnable = true;
                boolean isProtection = data.getBooleanExtra("is_protection", false);
                mInsurance = isProtection ? 1 : 0;
                boolean isStatePayment = mInsurance == 1;
                changeProtection(isStatePayment);
                updateStep();
                loadData();
                break;
            case 9017:
                // Personal info may have changed, so prices and then renter status are fetched
                // again; that status is what can mark the personal step done.
                loadData();
                break;
            case 9051:
                // Only a successful upload completes the insurance step.
                if (data.getBooleanExtra("is_successed", false)) {
                    isInsuranceEnable = true;
                    updateStep();
                }
                break;
        }
    }

    private void hiddenUserInfo() {
        mBinding.checkPersonalLayout.setVisibility(View.GONE);
    }

    private void hiddenProtectionInfo() {
        mBinding.checkProtectionLayout.setVisibility(View.GONE);
    }

    /**
     * Starts from three steps and subtracts one for each completed flag. Example: personal done,
     * insurance not, payment done gives 3-1-0-1 = 1, shown through check_out_step. When all three
     * are done the count reaches 0 and the label switches to the book text.
     */
    private void updateStep() {
        int leftStep = isPersonalEnable ? 2 : 3;
        leftStep = isInsuranceEnable ? leftStep - 1 : leftStep;
        leftStep = isPaymentEnable ? leftStep - 1 : leftStep;
        if (leftStep > 0) {
            mBinding.checkOutStep.setText(getString(R.string.check_out_step, leftStep));
        } else {
            mBinding.checkOutStep.setText(getString(R.string.check_out_book));
        }
    }

    /**
     * Empty or null ids are ignored, so an existing card stays shown. Longer ids keep only their
     * last four characters; a 16-character number shows characters 13 to 16. The payment step is
     * marked done only the first time a card appears, and later calls just replace mCardId.
     */
    private void showCardInfo(String cardId) {
        if (TextUtils.isEmpty(cardId)) {
            return;
        }

        int length = cardId.length();
        if (length > 4) {
            cardId = cardId.substring(length - 4);
        }

        mBinding.checkPaymentInfo.setText(cardId);
        if (TextUtils.isEmpty(mCardId)) {
            isPaymentEnable = true;
            updateStep();
        }
        mCardId = cardId;
    }

    /**
     * Shows the basic-protection text when enabled and the declined text otherwise.
     */
    private void changeProtection(boolean enabled) {
        String protection;
        if (enabled) {
            protection = getString(R.string.check_out_protection_basic);
        } else {
            protection = getString(R.string.check_out_protection_declined);
        }
        mBinding.checkProtectionInfo.setText(protection);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void priceClick(View view) {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra("help_title", getString(R.string.check_out_about_price_title));
        intent.putExtra("help_url", ProtocolHtmlUtil.getsAboutPrice());
        startActivity(intent);
    }

    public void bookClick(View view) {
        // Checks the steps in personal, insurance, payment order and reports only the first
        // missing one; addOrder runs only when all three are done.
        if (!isPersonalEnable) {
            showToast(R.string.check_out_personal_message);
        } else if (!isInsuranceEnable) {
            showToast(R.string.check_out_insurance_message);
        } else if (!isPaymentEnable) {
            showToast(R.string.check_out_payment_message);
        } else {
            addOrder();
        }
    }

    public void protectionClick(View view) {
        GAEvent.checkoutInsurance();

        // Opens the insurance photo screen with the current card id; its result returns as request
        // 9051.
        Intent intent = new Intent(this, CarUserInsuranceAddPhotoActivity.class);

            intent.putExtra("strip_card_id", mCardId);
            startActivityForResult(intent, 9051);

    }

    public void paymentClick(View view) {
        GAEvent.checkoutPayment();
        // With a known card, opens the selector with the customer and card ids; otherwise opens
        // the add screen in add mode. Both return as request 9015.
        if (!TextUtils.isEmpty(mCardId)) {
            paymentSelect();
        } else {
            paymentAdd();
        }
    }

    private void paymentSelect() {
        Intent intent = new Intent(this, PaymentSelectActivity.class);
        intent.putExtra("strip_customer_id", mCustomerId);
        intent.putExtra("strip_card_id", mCardId);
        startActivityForResult(intent, 9015);
    }

    private void paymentAdd() {
        Intent intent = new Intent(this, PaymentAddActivity.class);
        intent.putExtra("is_add_mode", true);
        startActivityForResult(intent, 9015);
    }

    public void personalClick(View view) {
        GAEvent.checkoutPersonal();
        Intent intent = new Intent(this, PersonalInfoActivity.class);
        // Passes the step number last reported by renter status; the result returns as 9017 and
        // reloads prices and status.
        intent.putExtra("step", mPersonalStep);
        startActivityForResult(intent, 9017);

    }

    private void addOrder() {
        // Progress stays on screen until the payment call answers or the order fails.
        showProgress(getString(R.string.check_out_add_order));
        // Sends owner, car, dates, the insurance code, the platform "Android", the three locations
        // with their addresses, whether mGiveCar equals "1", the typed description and all
        // insurance flags.
        WebServerApi.getInstance().addOrderBackground(mOwnerId, mCarId, mStartDate, mEndDate, isSelectOwnerProvideInsurance?"2":"0", "Android", mUserLatLng, mUserAddress, mGiveCar.equals("1"), mCarAddress, mCarLatLng, mReturnAddress, mReturnLatLng, isPickupRenturn, mBinding.checkOutDescription.getText().toString(),accident,effects,packageInsurance,collision,liability,isSelectOwnerProvideInsurance,isSelectPlateformProvideInsurance,isSelectUserProvideInsurance, mProfileResponseListener);
    }


    private ResponseListener<PriceDetail> mResponseListener = new ResponseListener<PriceDetail>() {
        @Override
        public void onResponse(BaseResponse response, PriceDetail priceDetail) {
            dismissProgress();
            // A null detail means prices could not be loaded, so the server message is shown and
            // the screen closes; checkout cannot continue without prices.
            if (priceDetail == null) {
                showToast(response.getMsg());
                finish();
                return;
            }
            // Every server amount goes through CommonUtil.getDollarPrice before formatting, and
            // the discount is later shown with a leading minus sign.
            float day_original_price = CommonUtil.getDollarPrice(priceDetail.getPerDayPrice());//单天费用
            float day_discount_price = CommonUtil.getDollarPrice(priceDetail.getPerDiscountPrice());//折扣
            float day_trip_fee = CommonUtil.getDollarPrice(priceDetail.getPerTaxPrice());//服务费
            float day_owner_insurance =CommonUtil.getDollarPrice(priceDetail.getPerProtectionPrice());//租车人保险每日费用
            float total_owner_insurance = CommonUtil.getDollarPrice(priceDetail.getmTotalProtectionPrice());
            float trip_total_price = CommonUtil.getDollarPrice(priceDetail.getTotalPrice());
            float total_coupon_price = CommonUtil.getDollarPrice(priceDetail.getCouponPrice());
            float final_total_price = CommonUtil.getDollarPrice(priceDetail.getRealPrice());

            float pickup_delivery_fee = CommonUtil.getDollarPrice(priceDetail.getmReturnCarFree()); //接车服务费
            // Tax is always shown as the converted value of 0, just like the per-day
            // user-insurance row below.
            float total_tax_price = CommonUtil.getDollarPrice(0);
            mBinding.checkOutPriceDayOriginal.setText(getString(R.string.general_day_price, day_original_price));
            mBinding.checkOutPriceDayDiscount.setText("-" + getString(R.string.general_day_price, day_discount_price));
            mBinding.checkOutPriceDayTripFee.setText(getString(R.string.general_day_price, day_trip_fee));
            mBinding.checkOutCarTripCount.setText(getString(R.string.check_out_day, priceDetail.getDays()));
            mBinding.checkOutPriceCarTotal.setText(getString(R.string.general_total_price, trip_total_price));

            mBinding.checkOutInsuranceTripCount.setText(getString(R.string.check_out_day,priceDetail.getDays()));
            mBinding.checkOutPriceCarOwnerInsurance.setText(getString(R.string.general_day_price,day_owner_insurance));

            mBinding.checkOutPriceCarUserInsurance.setText(getString(R.string.general_day_price,CommonUtil.getDollarPrice(0)));

            mBinding.checkOutPriceInsuranceTotal.setText(getString(R.string.general_total_price,total_owner_insurance));

            mBinding.checkOutPriceCoupon.setText(getString(R.string.general_total_price, total_coupon_price));
            mBinding.checkOutPriceTax.setText(getString(R.string.general_total_price, total_tax_price));
            mBinding.checkOutPriceFinalTotal.setText(getString(R.string.general_total_price, final_total_price));
            // The delivery-fee row hides when the return fee is zero in numeric or string form.
            // Otherwise it shows, even when initView hid it because there was no free pickup.
            if (priceDetail.getmReturnCarFree() == 0||"0".equals(priceDetail.getmReturnCarFree())) {
                mBinding.checkOutPricePickupDeliveryFee.setVisibility(View.GONE);

            } else {

                mBinding.checkOutPricePickupDeliveryFee.setVisibility(View.VISIBLE);
            }
            // Renter status is requested only after prices load, so the two requests run one after
            // the other.
            getRenterStatus();

        }
    };

    private ResponseListener<UserRenter> mRenterResponseListener = new ResponseListener<UserRenter>() {
        @Override
        public void onResponse(BaseResponse baseResponse, UserRenter userRenter) {
            dismissProgress();
            // Failures return without changing anything, leaving the personal and payment steps as
            // they were.
            if (!baseResponse.isSuccess()||userRenter == null) {
                return;
            }
                // Fills in the saved card, which also completes the payment step the first time
                // one appears.
                showCardInfo(userRenter.getLastFour());
                mPersonalStep = userRenter.getStep();
                // Only step 5 completes personal info: the personal section is hidden and the step
                // counted done, while any lower step leaves it open.
                if (mPersonalStep == 5) {
                    isPersonalEnable = true;

                    hiddenUserInfo();
                    updateStep();
                }
                mCustomerId = userRenter.getCustomerId();


        }
    };

    private ResponseListener<OrderProfile> mProfileResponseListener = new ResponseListener<OrderProfile>() {
        @Override
        public void onResponse(BaseResponse response, final OrderProfile orderProfile) {
            // On success the order number is kept and payment starts at once, with progress still
            // showing. On failure progress is dismissed and the server message is shown.
            if (response.isSuccess()) {
                mOrderId = orderProfile.getOrderNumber();
                autoPay(orderProfile);
            } else {
                dismissProgress();
                showToast(response.getMsg());
            }

        }
    };

    private void autoPay(final OrderProfile orderProfile) {
        WebServerApi.getInstance().getOrderPayInBackground(orderProfile.getOrderNumber(), new ResponseListener<Void>() {

            @Override
            public void onResponse(BaseResponse response, Void o) {
                // The booked screen opens after any payment response, carrying the order number,
                // owner name, owner response value and pickup flag.
                dismissProgress();
                Intent intent = new Intent(CarCheckOutActivity.this, CarBookActivity.class);
                intent.putExtra("car_checkout_order_id", orderProfile.getOrderNumber());
                intent.putExtra("checkout_owner_name", mOwnerName);
                intent.putExtra("checkout_owner_response", mOwnerResponse);
                intent.putExtra("is_free_pickup_return",isPickupRenturn);
                startActivity(intent);
            }
        });
    }

}
