/*
 * Fetches the receipt for an order and fills the receipt layout with dates, car, location, prices
 * and payment card. initView reads the order id, and loadData triggers getReceipt. The response
 * either closes the screen with the server message or passes the receipt to updateReceipt, which
 * formats the trip times in the car's zone and sets the views.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.TripReceipt;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityTripReceiptBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TripReceiptActivity extends BaseActivity {

    private ActivityTripReceiptBinding mBinding;
    private String mOrderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripReceiptBinding) setBaseContentView(R.layout.activity_trip_receipt);
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("Check_in_order_id");
    }

    @Override
    protected void loadData() {
        getReceipt();
    }


    @Override
    public void backClick (View view) {
        finish();
    }

    private void getReceipt() {
        showProgress(R.string.car_detail_loading);
        // On failure the message is shown and the screen finishes, so updateReceipt runs only
        // after a successful response.
        WebServerApi.getInstance().getReceiptInBackground(mOrderId, 1, new ResponseListener<TripReceipt>() {
            @Override
            public void onResponse(BaseResponse response, TripReceipt tripReceipt) {
                dismissProgress();
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    finish();
                } else {
                    updateReceipt(tripReceipt);
                }
            }
        });
    }

    private void updateReceipt(TripReceipt receipt) {
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        SimpleDateFormat formatTime = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        // Server times are in seconds and are multiplied by 1000 for Date. The booking date is
        // formatted here, before any zone is set, so it uses the device's default zone.
        long createTime = receipt.getCreateTime();
        String createDate = format.format(new Date(createTime * 1000));
        long starDate = receipt.getBeginTime();
        long endDate = receipt.getEndTime();

        Date startD = new Date(starDate * 1000);
        Date endD = new Date(endDate * 1000);
        // The car zone must be a whole-hour offset string, since Integer parsing throws
        // NumberFormatException for anything else. A positive value needs an explicit plus sign,
        // so "8" gives GMT+8:00, while "-5" already carries its sign and gives GMT-5:00. Zero
        // counts as non-negative and gives GMT+0:00.
        if (receipt.getCarZone() != null && !"".equals(receipt.getCarZone())) {
            int floorsNum = new Integer(receipt.getCarZone());
            TimeZone timeZone;
            if (floorsNum >= 0) {
                timeZone = TimeZone.getTimeZone("GMT+" + receipt.getCarZone() + ":00");
            } else {
                timeZone = TimeZone.getTimeZone("GMT" + receipt.getCarZone() + ":00");
            }
            // Both formatters share the zone so the start and end dates and times agree. With a
            // null or empty zone they keep the device default.
            format.setTimeZone(timeZone);
            formatTime.setTimeZone(timeZone);
        }
        String startDateString = format.format(startD);
        String endDateString = format.format(endD);
        String startTimeString = formatTime.format(startD);
        String endTimeString = formatTime.format(endD);
        setDate(startDateString, startTimeString, endDateString, endTimeString);

        String username = Settings.getString("User_name");
        mBinding.orderName.setText(getString(R.string.order_trip_version, receipt.getOrderNumber()));
        mBinding.orderDate.setText(getString(R.string.order_final_price_receipt_book, createDate));
        mBinding.carName.setText(receipt.getCarName());
        mBinding.carVersion.setText(receipt.getModel());
        // Pick-up and return both show the same receipt address.
        mBinding.pickLocation.setText(receipt.getAddress());
        mBinding.returnLocation.setText(receipt.getAddress());
        mBinding.userName.setText(username);

        // Each amount passes through CommonUtil.getDollarPrice before being put into the float
        // price string.
        mBinding.originalPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getPerDayPrice())));
        mBinding.discountPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getPerDiscountPrice())));
        mBinding.feePrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getPerTaxPrice())));
        mBinding.dayPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getTotalPrice())));
        mBinding.days.setText(getString(R.string.check_out_day, receipt.getDays()));
        mBinding.carDays.setText(getString(R.string.check_out_day, receipt.getDays()));
        mBinding.insuranceTotalPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getmTotalProtectionPrice())));
        mBinding.couponPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getCouponPrice())));
        mBinding.taxPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(0)));
        mBinding.finalPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getRealPrice())));
        mBinding.paymentCard.setText(getString(R.string.order_final_pay, receipt.getLastFour()));
        mBinding.paymentPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getRealPrice())));

        // An owner insurance flag of 1 shows the owner protection row with the receipt's
        // protection price; any other value hides the row.
        if (receipt.getOwnerInsurance() == 1) {
            mBinding.tripReceiptCarOwnerInsuranceLayout.setVisibility(View.VISIBLE);
            mBinding.carOwnerProtectionPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(receipt.getPerProtectionPrice())));
        } else {
            mBinding.tripReceiptCarOwnerInsuranceLayout.setVisibility(View.GONE);
        }

        // A renter insurance flag of 1 shows its row, and the price shown there is fixed at 0.
        if (receipt.getRenterInsurance() == 1) {
            mBinding.tripReceiptCarUserInsuranceLayout.setVisibility(View.VISIBLE);
            mBinding.carUserProtectionPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(0)));

        } else {
            mBinding.tripReceiptCarUserInsuranceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the start and end date and time views with strings already formatted in the car's
     * zone.
     */
    private void setDate(String startDate, String startTime, String endDate, String endTime) {
        mBinding.tripReceiptStartDate.setText(startDate);
        mBinding.tripReceiptStartTime.setText(startTime);
        mBinding.tripReceiptEndDate.setText(endDate);
        mBinding.tripReceiptEndTime.setText(endTime);
    }
}
