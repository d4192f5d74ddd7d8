package com.galrotia.carrental.view.activity.owner.trip;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.TripReceipt;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailReceiptBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The car owner's receipt for one order (user kind 2), with the trip dates given in the car's
 * time zone when one is known; the last line is the owner's income.
 */
public class OwnerTripDetailReceiptActivity extends BaseActivity {

    private ActivityOwnerTripDetailReceiptBinding mBinding;
    private String mOrderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = setBaseContentView(R.layout.activity_owner_trip_detail_receipt);
        mOrderId = getIntent().getStringExtra("Check_in_order_id");
    }

    @Override
    protected void loadData() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getReceiptInBackground(mOrderId, 2, new ResponseListener<TripReceipt>() {
            @Override
            public void onResponse(BaseResponse response, TripReceipt tripReceipt) {
                dismissProgress();
                if (!response.isSuccess() || tripReceipt == null) {
                    showToast(response.getMsg());
                    finish();
                } else {
                    updateReceipt(tripReceipt);
                }
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void updateReceipt(TripReceipt receipt) {
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        SimpleDateFormat formatTime = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        // Server times are in seconds.
        String createDate = format.format(new Date(receipt.getCreateTime() * 1000L));
        Date startDate = new Date(receipt.getBeginTime() * 1000L);
        Date endDate = new Date(receipt.getEndTime() * 1000L);
        // The car zone is a whole number of hours, e.g. "8" gives "GMT+8:00" and "-5" "GMT-5:00".
        if (receipt.getCarZone() != null && !"".equals(receipt.getCarZone())) {
            String zone = Integer.valueOf(receipt.getCarZone()) >= 0 ? "GMT+" + receipt.getCarZone() : "GMT" + receipt.getCarZone();
            TimeZone timeZone = TimeZone.getTimeZone(zone + ":00");
            format.setTimeZone(timeZone);
            formatTime.setTimeZone(timeZone);
        }
        mBinding.tripReceiptStartDate.setText(format.format(startDate));
        mBinding.tripReceiptStartTime.setText(formatTime.format(startDate));
        mBinding.tripReceiptEndDate.setText(format.format(endDate));
        mBinding.tripReceiptEndTime.setText(formatTime.format(endDate));

        mBinding.orderName.setText(getString(R.string.order_trip_version, receipt.getOrderNumber()));
        mBinding.orderDate.setText(getString(R.string.order_final_price_receipt_book, createDate));
        mBinding.carName.setText(receipt.getCarName());
        mBinding.carVersion.setText(receipt.getModel());
        // Pick-up and return share the receipt's one address.
        mBinding.pickLocation.setText(receipt.getAddress());
        mBinding.returnLocation.setText(receipt.getAddress());
        mBinding.userName.setText(Settings.getString("User_name"));

        mBinding.originalPrice.setText(price(receipt.getPerDayPrice()));
        mBinding.discountPrice.setText(price(receipt.getPerDiscountPrice()));
        mBinding.feePrice.setText(price(receipt.getPerTaxPrice()));
        mBinding.tripDays.setText(getString(R.string.check_out_day, receipt.getDays()));
        mBinding.receiptCarTotalPrice.setText(price(receipt.getTotalPrice()));
        mBinding.days.setText(getString(R.string.check_out_day, receipt.getDays()));
        mBinding.insuranceTotalPrice.setText(price(receipt.getmTotalProtectionPrice()));
        mBinding.couponPrice.setText(price(receipt.getCouponPrice()));
        mBinding.finalPrice.setText(price(receipt.getRealPrice()));
        mBinding.paymentCard.setText(getString(R.string.order_trip_total_income));
        mBinding.paymentPrice.setText(price(receipt.getRealPrice()));

        if (receipt.getOwnerInsurance() == 1) {
            mBinding.tripReceiptCarOwnerInsuranceLayout.setVisibility(View.VISIBLE);
            mBinding.carOwnerProtectionPrice.setText(price(receipt.getPerProtectionPrice()));
        } else {
            mBinding.tripReceiptCarOwnerInsuranceLayout.setVisibility(View.GONE);
        }
        // The renter's own insurance costs the trip nothing.
        if (receipt.getRenterInsurance() == 1) {
            mBinding.tripReceiptCarUserInsuranceLayout.setVisibility(View.VISIBLE);
            mBinding.carUserProtectionPrice.setText(price(0));
        } else {
            mBinding.tripReceiptCarUserInsuranceLayout.setVisibility(View.GONE);
        }
    }

    private String price(int value) {
        return getString(R.string.general_price_float, CommonUtil.getDollarPrice(value));
    }
}
