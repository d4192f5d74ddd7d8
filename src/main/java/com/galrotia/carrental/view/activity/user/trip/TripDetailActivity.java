/*
 * Shows one rental order's details, with the owner's name, plate and phone, and lets the user act
 * on the order from one page. A refresh fetches the order by the id passed in the intent. The
 * response listener stores the result in mOrderDetail and calls reloadData, which fills the shared
 * views, maps the numeric status to TripStatus and lets reloadOrderStatus show one status panel.
 * Click handlers launch follow-up screens with order fields as extras and a request code, and
 * onActivityResult either refetches or patches the view in place. mOrderDetail and the cached
 * names and times are written only by a successful load, and the handlers read them, so the
 * handlers depend on a load having completed.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderDetail;
import com.galrotia.carrental.bean.data.OrderInsuranceAdd;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityTripDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.car.CarOwnerInsuranceDisplayActivity;
import com.galrotia.carrental.view.activity.car.CarOwnerInsuranceDisplayPhotoActivity;
import com.galrotia.carrental.view.activity.car.CarPlatefromInsuranceDesActivity;
import com.galrotia.carrental.view.activity.car.ProtectionSelectActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 行程订单细节页面
 */
public class TripDetailActivity extends BaseActivity {
    /**
     * Inflated by setBaseContentView in initView; every view update below goes through this
     * binding.
     */
    private ActivityTripDetailBinding mBinding;

    /**
     * Order id from the launching intent; used for the refresh fetch, analytics events and adding
     * protection, while launched screens receive mOrderDetail's order number instead.
     */
    private String mOrderId;

    /**
     * Filled by reloadData from the latest order and forwarded as extras to the check-in and
     * check-out screens.
     */
    private String mCarName;

    private String mUserName;

    private String mOwnerName;

    private String mAddress;

    private String mReturnAddress;

    /**
     * Start and end in milliseconds: the server gives seconds and reloadData multiplies by 1000,
     * so 3600 becomes 3600000.
     */
    private long mStartTime;

    private long mEndTime;

    /**
     * Null until the first successful fetch; the click handlers dereference it directly, so they
     * rely on a load having finished.
     */
    private OrderDetail mOrderDetail;

    /**
     * Kept across reloads; when setStatus gets a code it has no case for, the previous value
     * stays, which is UNCONFIRMED on the first load.
     */
    private TripStatus mTripStatus = TripStatus.UNCONFIRMED;

    /**
     * Holds the frame animation that showLoading starts and dismissLoading stops.
     */
    private AnimationDrawable animationDrawable;

    private int insuranceType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // init base view
        mBinding = (ActivityTripDetailBinding) setBaseContentView(R.layout.activity_trip_detail);
        // init view
        mBinding.tripDetailCarImage.requestFocus();
        // init data
        mOrderId = getIntent().getStringExtra("car_checkout_order_id");

        initRefresh();
    }

    @Override
    protected void loadData() {
        // Starts the refresh layout again, whose listener refetches the order; the result handlers
        // call this to redraw after a sub-screen reports success.
        mBinding.refreshView.autoRefresh();
    }

    private void initRefresh() {
        // init refresh
        final SmartRefreshLayout refreshLayout = mBinding.refreshView;
        // Starts a refresh; the fetch itself is done by the listener installed below, which calls
        // getOrderDetail with mOrderId.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        // Load-more is off because the page shows a single order, not a list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderDetail(mOrderId);
            }
        });
    }

    /**
     * Copies the fields of mOrderDetail into the cached members and the views, then maps the
     * status and shows the matching panel; called only from the fetch listener after a successful
     * response.
     */
    private void reloadData() {
        // get car image
        String imageUrl = mOrderDetail.getCoverPic();
        // get car name
        String carName = mOrderDetail.getCarName();
        // get car version
        String version = mOrderDetail.getModel();
        // get start time
        long time1 = mOrderDetail.getBeginTime();
        // get end time
        long time2 = mOrderDetail.getEndTime();
        // One format yields the date part and the other the time part of each trip boundary, both
        // taken from string resources.
        SimpleDateFormat sdf1 = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        // Server times are seconds since the epoch, while Date needs milliseconds.
        Date startDate = new Date(time1 * 1000);
        Date endDate = new Date(time2 * 1000);
        // 设置汽车所属时区
        if (!(mOrderDetail.getCarZone() == null)
                && !"".equals (mOrderDetail.getCarZone())) {
            TimeZone timeZone;
            Integer tt = new Integer(mOrderDetail.getmCarTimeZone());
            // A non-negative offset needs an explicit plus sign, and a negative one already
            // carries its minus, so 8 gives "GMT+8:00" and -5 gives "GMT-5:00".
            if (tt >= 0) {
                timeZone = TimeZone.getTimeZone("GMT+" + mOrderDetail.getmCarTimeZone() + ":00");
            } else {
                timeZone = TimeZone.getTimeZone("GMT" + mOrderDetail.getmCarTimeZone() + ":00");
            }
            sdf1.setTimeZone(timeZone);
            sdf2.setTimeZone(timeZone);
        }
        // Formatted only after the zone is set, so the shown dates and times are in the car's
        // zone.
        String startDate1 = sdf1.format(startDate);
        String startDate2 = sdf2.format(startDate);
        String endDate1 = sdf1.format(endDate);
        String endDate2 = sdf2.format(endDate);

        String address = mOrderDetail.getAddress();
        // get status
        int status = mOrderDetail.getStatus();
        //get insurance
        mOrderDetail.getInsurance();
        // get final price
        int price = mOrderDetail.getRealPrice();
        // get photo count
        int count = mOrderDetail.getPhotoCount();

        // These cached copies are what checkIn, checkOut and rateClick forward later.
        mCarName = mOrderDetail.getCarName();
        mStartTime = time1 * 1000;
        mEndTime = time2 * 1000;
        mAddress = mOrderDetail.getAddress();
        mReturnAddress = mOrderDetail.getDropOffAddress();
        mOwnerName = mOrderDetail.getOwnerName();
        mUserName = mOrderDetail.getRenterName();

        // set car image
        BindingUtil.loadRawImage(mBinding.tripDetailCarImage, imageUrl);
        // set car name
        mBinding.tripDetailCarName.setText(carName);
        // set car version
        mBinding.tripDetailCarVersion.setText(version);
        // set start time and end time
        setData(startDate1, startDate2, endDate1, endDate2);

        // Either test reading 0 means a plain pickup: one combined address row; any other value
        // shows separate pickup and drop-off rows.
        if (mOrderDetail.getIsDropOffRemote() == 0 || "0".equals("" + mOrderDetail.getIsDropOffRemote())) {
            mBinding.tripDetailPickupDeliveryLayout.setVisibility(View.GONE);
            mBinding.tripDetailPickupDeliveryLayout1.setVisibility(View.VISIBLE);
            mBinding.tripDetailPickupDeliveryAddress.setText(address);
        } else {
            mBinding.tripDetailPickupDeliveryLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailPickupDeliveryLayout1.setVisibility(View.GONE);
            // set pickup and delivery address
            mBinding.tripDetailPickupAddress.setText(address);
            mBinding.tripDetailDeliveryAddress.setText(mReturnAddress);
        }

        // show trip photos
        if (count > 0) {
            mBinding.tripDetailTripPhotosTitle.setText(getString(R.string.order_trip_photo_count, count));
            mBinding.tripDetailTripPhotos.setText(getString(R.string.order_trip_photo_description));
        }

        // show final price
        mBinding.tripDetailTripFinalPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price)));
        //show insurance
        if (mOrderDetail.getRenterInsurance() == 1) {
            mBinding.tripDetailCarUserInsuranceServiceLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailCarUserInsuranceService.setText(R.string.insurance_user);
        } else {
            mBinding.tripDetailCarUserInsuranceServiceLayout.setVisibility(View.GONE);
        }
        if (mOrderDetail.getOwnerInsurance() == 1) {
            mBinding.tripDetailCarOwnerInsuranceServiceLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailCarOwnerInsuranceService.setText(R.string.insurance_owner);
        } else {
            mBinding.tripDetailCarOwnerInsuranceServiceLayout.setVisibility(View.GONE);
        }
        if (mOrderDetail.getPlatformInsurance() == 1) {
            mBinding.tripDetailPlatformInsuranceServiceLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailPlatformInsuranceService.setText(R.string.insurance_platform);
        } else {
            mBinding.tripDetailPlatformInsuranceServiceLayout.setVisibility(View.GONE);
        }

        // set order status;
        setStatus(status);

        // show car owner name
        mBinding.tripDetailTripCarOwner.setText(getString(R.string.order_owner_car, mOwnerName));
        // show car user name
        mBinding.tripDetailTripDriver.setText(mUserName);
        // show license plate
        mBinding.tripDetailTripPlate.setText(mOrderDetail.getLicensePlate());
        // show order number
        mBinding.tripDetailOrderNumber.setText(getString(R.string.order_trip_version, mOrderDetail.getOrderNumber()));
        // show contact tel
        mBinding.tripDetailContact.setText(mOrderDetail.getOwnerMobile());

        // Runs last so the status panel can adjust views set above, such as the price colour and
        // the plate row.
        reloadOrderStatus();
    }

    /**
     * Formats a start and end pair in the device's default time zone, and writes "-" to all four
     * fields if either date is null.
     */
    private void setDate(Date start, Date end) {
        String date1 = "-";
        String date2 = "-";
        String time1 = "-";
        String time2 = "-";

        if (start != null && end != null) {
            SimpleDateFormat sdf1 = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
            SimpleDateFormat sdf2 = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
            date1 = sdf1.format(start);
            date2 = sdf1.format(end);
            time1 = sdf2.format(start);
            time2 = sdf2.format(end);
        }

        mBinding.tripDetailStartDate.setText(date1);
        mBinding.tripDetailStartTime.setText(time1);
        mBinding.tripDetailEndDate.setText(date2);
        mBinding.tripDetailEndTime.setText(time2);
    }

    /**
     * Takes already formatted strings in the order start date, start time, end date, end time,
     * which matches the call in reloadData.
     */
    private void setData(String Date1,String Time1, String Date2, String Time2) {
        mBinding.tripDetailStartDate.setText(Date1);
        mBinding.tripDetailStartTime.setText(Time1);
        mBinding.tripDetailEndDate.setText(Date2);
        mBinding.tripDetailEndTime.setText(Time2);
    }

    /**
     * Maps server codes to panels: 0 unconfirmed, 1, 5 and 6 owner cancel, 2 user cancel, 3
     * ongoing, 4 finished, 9 paid; any other code leaves mTripStatus unchanged.
     */
    private void setStatus(int value) {
        switch (value) {
            case 0:
                mTripStatus = TripStatus.UNCONFIRMED;
                break;
            case 1:
                mTripStatus = TripStatus.OWNER_CANCEL;
                break;
            case 2:
                mTripStatus = TripStatus.USER_CANCEL;
                break;
            case 3:
                mTripStatus = TripStatus.ONGOING;
                break;
            case 4:
                mTripStatus = TripStatus.FINISH;
                break;
            case 5:
                mTripStatus = TripStatus.OWNER_CANCEL;
                break;
            case 6:
                mTripStatus = TripStatus.OWNER_CANCEL;
                break;
            case 9:
                mTripStatus = TripStatus.PAID;
                break;
        }

    }

    /**
     * Each panel method shows its own layout and hides the other status layouts; both cancel
     * states share one panel.
     */
    private void reloadOrderStatus() {

        switch (mTripStatus) {
            case UNCONFIRMED:
                initUnconfirmedView();
                break;
            case PAID:
                initPaidView();
                break;
            case USER_CANCEL:
            case OWNER_CANCEL:
                initCancelView();
                break;
            case ONGOING:
                initOngoingView();
                break;
            case FINISH:
                initFinishView();
                break;
        }

    }

    /**
     * Opens the owner-insurance screen with the car id and each coverage field copied from the
     * loaded order.
     */
    public void carOwnerInsuranceClick(View view) {
        Intent intent = new Intent(this, CarOwnerInsuranceDisplayActivity.class);
        intent.putExtra("car_id",mOrderDetail.getCarId());
        intent.putExtra("collisionInsurance",mOrderDetail.getCollisionInsurance());
        intent.putExtra("liability",mOrderDetail.getLiability());
        intent.putExtra("accidentInsurance",mOrderDetail.getAccidentInsurance());
        intent.putExtra("financialInsurance",mOrderDetail.getFinancialInsurance());
        intent.putExtra("insurancePackage",mOrderDetail.getInsurancePackage());
        startActivity(intent);
    }

    /**
     * Opens the photo screen with the renter's insurance card images, front and back, and the
     * credit card image.
     */
    public void carUserInsuranceClick(View view) {
        Intent intent = new Intent(this, CarOwnerInsuranceDisplayPhotoActivity.class);
        intent.putExtra("insurance_image_back",mOrderDetail.getInsuranceImageBack());
        intent.putExtra("insurance_image_front",mOrderDetail.getInsuranceImageFront());
        intent.putExtra("credit_card_image",mOrderDetail.getCreditCardImage());
        startActivity(intent);
    }

    /**
     * The platform-insurance screen gets the order number under the key "order_id".
     */
    public void platformInsuranceClick(View view) {
        Intent intent = new Intent(this, CarPlatefromInsuranceDesActivity.class);
        intent.putExtra("order_id",mOrderDetail.getOrderNumber());
        startActivity(intent);
    }

    /**
     * Shows the awaiting-confirmation panel and a message built from the owner name and the time
     * left for the owner to confirm.
     */
    private void initUnconfirmedView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPlateLayout.setVisibility(View.GONE);

        String time = mOrderDetail.getDistanceConfirmTime();
        // Fallback used when the server sends no remaining time: the one-hour string.
        String source = getString(R.string.order_trip_hour, 1);
        if (!TextUtils.isEmpty(time)) {
            // The value is split at the dot, and the part after it is parsed as a whole minute
            // count, so "2.30" gives 2 hours 30 minutes and "2.5" gives 2 hours 5 minutes.
            String[] modules = time.split("\\.");
            if (modules.length > 0) {
                String hourStr = modules[0];
                if (!TextUtils.isEmpty(hourStr)) {
                    // Integer.valueOf throws NumberFormatException for non-digit text, and nothing
                    // in this method catches it.
                    int hour = Integer.valueOf(hourStr);
                    String target = "";
                    // Under one hour the hour part is left out, so "0.45" shows only 45 minutes.
                    if (hour >= 1) {
                        target = getString(R.string.order_trip_hour, hour);
                    }

                    if (modules.length > 1) {
                        int minute = Integer.valueOf(modules[1]);
                        if (minute >= 1) {
                            target = target + " " + getString(R.string.order_trip_minute, minute);
                        } else if (hour < 1) {
                            // A minute part of 0 shows as 0 minutes only when there are no hours.
                            target = "" + getString(R.string.order_trip_minute, 0);
                        }
                    }
                    // Without a dot only the hour part remains, so "3" gives just 3 hours and "0"
                    // gives an empty string.
                    source = target;
                }
            }
        }

        String text = getString(R.string.order_trip_confirm_message, mOrderDetail.getOwnerName(), source);
        // Parsed with Html.fromHtml so any markup in the string resource is rendered as styling.
        mBinding.tripDetailTripUnconfirmText.setText(Html.fromHtml(text));
    }

    /**
     * Shows the paid panel with the time until the trip starts, the plate, a highlighted price,
     * and a check-in prompt when the start is near.
     */
    private void initPaidView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPlateLayout.setVisibility(View.VISIBLE);

        String time = mOrderDetail.getDistanceStartTime();
        String source = getString(R.string.order_trip_hour, 1);
        float hour1 = 0;
        if (!TextUtils.isEmpty(time)) {
            // A float copy of the same value drives the check-in threshold below, so "1.30"
            // becomes 1.3; Float.valueOf also throws on non-numeric text.
            hour1 = Float.valueOf(time);
            String[] modules = time.split("\\.");
            if (modules.length > 0) {
                String hourStr = modules[0];
                // If the hour part is empty, as with ".5", this empty string is what the message
                // finally shows.
                source = hourStr;
                if (!TextUtils.isEmpty(hourStr)) {
                    int hour = Integer.valueOf(hourStr);
                    String target = "";
                    if (hour >= 1) {
                        target = getString(R.string.order_trip_hour, hour);
                    }

                    if (modules.length > 1) {
                        int minute = Integer.valueOf(modules[1]);
                        if (minute >= 1) {
                            target = target + " " + getString(R.string.order_trip_minute, minute);
                        } else if (hour < 1) {
                            target = "" + getString(R.string.order_trip_minute, 0);
                        }
                    }
                    source = target;
                }
            }
        }

        String text = getString(R.string.order_trip_start, source);
        mBinding.tripDetailTripPaidText.setText(Html.fromHtml(text));

        mBinding.tripDetailTripPlate.setText(mOrderDetail.getLicensePlate());

        mBinding.tripDetailTripFinalPrice.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalPriceIcon.setVisibility(View.VISIBLE);

        // set total insurance
        if (mOrderDetail.getInsurance() == 1 || mOrderDetail.getCarInsuranceType() == 2) {
            mBinding.tripDetailTripPaidInsurance.setVisibility(View.GONE);
        }

        // show check in
        int checkIn = mOrderDetail.getIsCheckIn();
        // The prompt appears only before check-in and when under 2 hours remain to the start; an
        // empty time counts as 0 and so shows it.
        if (checkIn == 0 && hour1 < 2) {
            mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailCheckTitle.setText(getString(R.string.order_check_in_description));
            mBinding.tripDetailCheckButton.setText(R.string.order_check_in_now);
        } else {
            mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cancel panel, hides the price and plate rows, and strikes through the trip times
     * and addresses.
     */
    private void initCancelView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPlateLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinalPriceLayout.setVisibility(View.GONE);

        // strike through time and address
        mBinding.tripDetailPickupDeliveryAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailPickupAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailDeliveryAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailEndDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailEndTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailStartDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailStartTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // All four cancel codes show the server's cancel reason; any other code leaves the text as
        // the layout had it.
        switch (mOrderDetail.getStatus()) {
            case 1:
                mBinding.tripDetailTripCancelText.setText(mOrderDetail.getCancelReason());
                break;
            case 2:
                mBinding.tripDetailTripCancelText.setText(mOrderDetail.getCancelReason());
                break;
            case 5:
                mBinding.tripDetailTripCancelText.setText(mOrderDetail.getCancelReason());
                break;
            case 6:
                mBinding.tripDetailTripCancelText.setText(mOrderDetail.getCancelReason());
                break;
        }
    }

    /**
     * Shows the ongoing panel with the time left until the trip ends, a highlighted price, and
     * either a check-out or a late check-in prompt.
     */
    private void initOngoingView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);

        // The remaining time is parsed and formatted the same way as in the paid panel.
        String time = mOrderDetail.getDistanceEndTime();
        String source = getString(R.string.order_trip_hour, 1);
        if (!TextUtils.isEmpty(time)) {
            String[] modules = time.split("\\.");
            if (modules.length > 0) {
                String hourStr = modules[0];
                source = hourStr;
                if (!TextUtils.isEmpty(hourStr)) {
                    int hour = Integer.valueOf(hourStr);
                    String target = "";
                    if (hour >= 1) {
                        target = getString(R.string.order_trip_hour, hour);
                    }

                    if (modules.length > 1) {
                        int minute = Integer.valueOf(modules[1]);
                        if (minute >= 1) {
                            target = target + " " + getString(R.string.order_trip_minute, minute);
                        } else if (hour < 1) {
                            target = "" + getString(R.string.order_trip_minute, 0);
                        }
                    }
                    source = target;
                }
            }
        }

        String text = getString(R.string.order_trip_end, source);
        mBinding.tripDetailTripOngoingText.setText(Html.fromHtml(text));

        mBinding.tripDetailTripFinalPrice.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalPriceIcon.setVisibility(View.VISIBLE);

        // show check in
        int checkIn = mOrderDetail.getIsCheckIn();
        // After check-in the check button becomes check-out; checkInClick makes the same choice
        // from getIsCheckIn.
        if (checkIn == 1) {
            // show check out
            mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailCheckTitle.setText(getString(R.string.order_ready_return));
            mBinding.tripDetailCheckButton.setText(getString(R.string.order_begin_check_out));
        } else {
            // Not yet checked in: the check-in prompt stays only under 4 hours after the start, so
            // "3.5" shows it and "4" hides it; an empty value counts as 0.
            String check = mOrderDetail.getAfterStartTime();
            float hour1 = 0;
            if (!TextUtils.isEmpty(check)) {
                hour1 = Float.valueOf(check);
            }

            if (hour1 < 4) {
                mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
                mBinding.tripDetailCheckTitle.setText(getString(R.string.order_check_in_description));
                mBinding.tripDetailCheckButton.setText(getString(R.string.order_check_in_now));
            } else {
                mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the finished panel, hides the rate entry when a comment flag is set, and decides
     * whether check-out is still offered.
     */
    private void initFinishView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripFinishText.setText(R.string.order_trip_is_over);
        // A comment flag of 1 hides the rate entry; any other value leaves it as the layout has
        // it.
        if (mOrderDetail.getComment() == 1) {
            mBinding.tripDetailTripFinishRate.setVisibility(View.GONE);
        }
        // show check out
        String check = mOrderDetail.getAfterEndTime();
        float hour1 = 0;
        if (!TextUtils.isEmpty(check)) {
            hour1 = Float.valueOf(check);
        }

        // Check-out stays offered under 12 hours after the end, and only while the comment flag is
        // 0 and no check-out is recorded; an empty time counts as 0.
        if (mOrderDetail.getComment() == 0 && mOrderDetail.getIsCheckOut() == 0 && hour1 < 12) {
            mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailCheckTitle.setText(getString(R.string.order_ready_return));
            mBinding.tripDetailCheckButton.setText(getString(R.string.order_begin_check_out));
        } else {
            mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void ruleClick(View view) {
        // Analytics events use the intent's order id, not the loaded order number.
        GAEvent.orderRules(mOrderId);
        startActivity(new Intent(this, TripRulesActivity.class));
    }

    public void photoClick(View view) {
        GAEvent.orderPhoto(mOrderId);
        Intent intent = new Intent(this, TripPhotosActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_user_type", 1);
        // The returned photo count updates the header in onActivityResult without a refetch.
        startActivityForResult(intent, 9037);
    }

    public void addInsuranceClick(View view) {
        // Insurance can be added only while the order is paid; the tap is ignored in every other
        // status.
        if (mTripStatus != TripStatus.PAID) {
            return;
        }

        GAEvent.orderAddInsurance(mOrderId);
        Intent intent = new Intent(this, ProtectionSelectActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_user_type", 1);
        startActivityForResult(intent, 9014);
    }

    public void aboutClick(View view) {
        GAEvent.orderCar(mOrderDetail.getCarId());
        Intent intent = new Intent(this, CarDetailActivity.class);
        // CarDetailActivity receives the car id as an Integer extra.
        intent.putExtra("sCarDetailId", Integer.valueOf(mOrderDetail.getCarId()));
        startActivity(intent);
    }

    public void helpClick(View view) {
        GAEvent.orderHelp(mOrderId);
        startActivity(new Intent(this, TripHelpActivity.class));
    }

    /**
     * One button serves both check-in and check-out, chosen the same way as by the panel methods;
     * unconfirmed and cancelled orders do nothing.
     */
    public void checkInClick(View view) {
        switch (mTripStatus) {
            case PAID:
                checkIn();
                break;
            case ONGOING:
                if (mOrderDetail.getIsCheckIn() == 1) {
                    checkOut();
                } else {
                    checkIn();
                }
                break;
            case FINISH:
                checkOut();
                break;
        }
    }

    public void priceClick(View view) {
        // There is no receipt before confirmation; request code 9035 has no case in
        // onActivityResult, so its result is ignored.
        if (mTripStatus == TripStatus.UNCONFIRMED) {
            return;
        }

        GAEvent.orderPrice(mOrderId);
        Intent intent = new Intent(this, TripReceiptActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_order_type", 1);
        startActivityForResult(intent, 9035);
    }

    public void contactClick(View view) {
        String phone = mOrderDetail.getOwnerMobile();
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * Offers modify as the positive button and cancelling the order as the negative one; both
     * dismiss the dialog before launching their screen.
     */
    public void modifyClick(View view) {
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(this)
                .setTitle(R.string.order_modify_title)
                .setMessage("")
                .setPositiveButton(R.string.order_modify_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        enterModify();
                    }
                })
                .setNegativeButton(R.string.order_user_cancel_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        enterCancel();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Asks for confirmation before the cancel screen; the negative button only closes the dialog.
     */
    public void cancelClick(View view) {
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(this)
                .setTitle(R.string.order_modify_title)
                .setMessage("")
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        enterCancel();
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Modify and cancel share request code 9019, so a successful return from either refetches the
     * order.
     */
    private void enterModify() {
        GAEvent.orderModify(mOrderId);
        Intent intent = new Intent(this, TripModifyActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        startActivityForResult(intent, 9019);
    }

    /**
     * The cancel screen gets the car name and model along with the order number.
     */
    private void enterCancel() {
        Intent intent = new Intent(this, TripCancelActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_car_name", mOrderDetail.getCarName());
        intent.putExtra("Order_car_version", mOrderDetail.getModel());
        startActivityForResult(intent, 9019);
    }

    /**
     * Passes the owner's avatar, name and existing rating to the rate screen; a successful return
     * reloads through request 9036.
     */
    public void rateClick(View view) {
        GAEvent.orderRate(mOrderId);
        Intent intent = new Intent(this, TripRateActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_order_type", 1);
        intent.putExtra("Check_in_avatar", mOrderDetail.getOwnerAvatar());
        intent.putExtra("Order_car_name", mOrderDetail.getCarName());
        intent.putExtra("Check_in_user_name", mOwnerName);
        intent.putExtra("Check_in_rate", mOrderDetail.getOwnerComment());
        startActivityForResult(intent, 9036);
    }

    /**
     * Sends the start time in milliseconds with check-in type 1; a successful return reloads
     * through request 9020.
     */
    private void checkIn() {
        GAEvent.orderCheckIn(mOrderId);
        Intent intent = new Intent(this, TripCheckInActivity.class);
        intent.putExtra("Check_in_user_name", mUserName);
        intent.putExtra("Check_in_owner_name", mOwnerName);
        intent.putExtra("Check_in_car_name", mCarName);
        intent.putExtra("Check_in_start_time", mStartTime);
        intent.putExtra("Check_in_address", mAddress);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_type", 1);
        intent.putExtra("Check_in_avatar", mOrderDetail.getOwnerAvatar());
        startActivityForResult(intent, 9020);
    }

    /**
     * The end time travels under the same start-time key the check-in screen uses; a successful
     * return reloads through request 9023.
     */
    private void checkOut() {
        GAEvent.orderCheckOut(mOrderId);
        Intent intent = new Intent(this, TripCheckOutActivity.class);
        intent.putExtra("Check_in_user_name", mUserName);
        intent.putExtra("Check_in_owner_name", mOwnerName);
        intent.putExtra("Check_in_car_name", mCarName);
        intent.putExtra("Check_in_start_time", mEndTime);
        intent.putExtra("Check_in_address", mAddress);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_avatar", mOrderDetail.getOwnerAvatar());
        startActivityForResult(intent, 9023);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the page unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 9037: {
                if (data != null) {
                    // Only a positive count updates the header; 0 or a missing extra changes
                    // nothing.
                    int count = data.getIntExtra("Order_photo_count", 0);
                    if (count > 0) {
                        // show trip photos
                        mBinding.tripDetailTripPhotosTitle.setText(getString(R.string.order_trip_photo_count, count));
                        mBinding.tripDetailTripPhotos.setText(getString(R.string.order_trip_photo_description));
                    }
                }
                break;
            }
            case 9019: {
                // Refetches directly by the loaded order number, without the refresh animation
                // that loadData starts.
                getOrderDetail(mOrderDetail.getOrderNumber());
                break;
            }
            case 9020: {
                loadData();
                break;
            }
            case 9023: {
                loadData();
                break;
            }
            case 9036: {
                loadData();
                break;
            }
            case 9014: {
                if (data == null) {
                    return;
                }

                // Protection is added only when the returned flag is true; a missing flag counts
                // as false.
                boolean selected = data.getBooleanExtra("is_protection", false);
                if (selected) {
                    addProtection();
                }

                break;
            }
        }
    }


    /**
     * Ends the refresh animation first whatever the outcome; on failure it shows the server
     * message and closes the page, so a failed reload after a sub-screen also leaves the page.
     */
    private ResponseListener<OrderDetail> mOrderDetailResponseListener = new ResponseListener<OrderDetail>() {
        @Override
        public void onResponse(BaseResponse response, OrderDetail result) {
            mBinding.refreshView.finishRefresh();

            if (response.isSuccess() && result != null) {
                mOrderDetail = result;

                reloadData();
            } else {
                showToast(response.getMsg());
                finish();
            }
        }
    };

    private void getOrderDetail(String orderId) {
        // The response arrives through mOrderDetailResponseListener, which every fetch on this
        // page shares.
        WebServerApi.getInstance().getOrderDetailInBackground(orderId, mOrderDetailResponseListener);
    }

    /**
     * Shows the loading overlay while the protection is added; on success the page reloads, on
     * failure the server message is shown.
     */
    private void addProtection() {
        showLoading();
        // Sends the intent's order id, not mOrderDetail's order number.
        WebServerApi.getInstance().addInsuranceInBackground(mOrderId, new ResponseListener<OrderInsuranceAdd>() {
            @Override
            public void onResponse(BaseResponse response, OrderInsuranceAdd result) {
                dismissLoading();
                if (response.isSuccess()) {
                    loadData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * Installs the loading frames into the overlay image and starts them before making the overlay
     * visible.
     */
    public void showLoading() {
        mBinding.dialogImage.setImageResource(R.drawable.loading_animation_2);
        animationDrawable = (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.start();
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        // Reads the drawable back from the image view, so it stops whatever showLoading installed
        // there.
        animationDrawable = (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.stop();
        mBinding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Panel states chosen by setStatus; several server codes can map to one state, and
     * reloadOrderStatus shows one panel per state, with both cancel states sharing one.
     */
    private enum TripStatus {
        UNCONFIRMED,
        PAID,
        USER_CANCEL,
        OWNER_CANCEL,
        ONGOING,
        FINISH,
    }
}
