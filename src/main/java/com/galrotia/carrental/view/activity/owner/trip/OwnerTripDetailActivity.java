/*
 * Shows one rental order from the car owner's side and lets the owner act on it. initView reads
 * the order id from the launching intent and sets up pull-to-refresh, and every refresh fetches
 * the order through getOrderDetail. The shared response listener stores the result in mOrderDetail
 * and calls reloadData. reloadData fills the screen, maps the server status code with setStatus,
 * and then calls reloadOrderStatus to choose which status panel and check-in/check-out area to
 * show. Click handlers open other screens, and onActivityResult reloads the order when one of them
 * returns RESULT_OK. Many handlers dereference mOrderDetail, so they rely on a load having
 * succeeded first.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.app.Activity;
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
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.car.CarOwnerInsuranceDisplayActivity;
import com.galrotia.carrental.view.activity.car.CarOwnerInsuranceDisplayPhotoActivity;
import com.galrotia.carrental.view.activity.car.CarPlatefromInsuranceDesActivity;
import com.galrotia.carrental.view.activity.car.DisplayPersonalLiscenseActivity;
import com.galrotia.carrental.view.activity.user.trip.TripHelpActivity;
import com.galrotia.carrental.view.activity.user.trip.TripPhotosActivity;
import com.galrotia.carrental.view.activity.user.trip.TripRateActivity;
import com.galrotia.carrental.view.activity.user.trip.TripRulesActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OwnerTripDetailActivity extends BaseActivity {

    /**
     * Local view of an order's state. setStatus maps several server codes onto one value, and
     * reloadOrderStatus picks a panel from it.
     */
    private enum TripStatus {
        UNCONFIRMED, PAID, USER_CANCEL, OWNER_CANCEL, ONGOING, FINISH
    }

    private ActivityOwnerTripDetailBinding mBinding;
    /**
     * setStatus leaves this unchanged for server codes it does not know. In that case the value
     * from an earlier load, or one set in onActivityResult or confirmClick, decides the panel.
     */
    private TripStatus mTripStatus = TripStatus.UNCONFIRMED;
    /**
     * Taken from the intent extra "car_checkout_order_id". It is used for the detail fetch, the
     * owner confirmation request and the analytics events, while other screens receive the order
     * number from mOrderDetail.
     */
    private String mOrderId;
    private String mAddress;
    private String mReturnAddress;
    private String mUserName;
    private String mOwnerName;
    private String mCarName;
    /**
     * Milliseconds (server seconds times 1000), set in reloadData and passed unchanged to the
     * check-in screen.
     */
    private long mStartTime;
    private long mEndTime;
    /**
     * Null until the first successful response; it is replaced on each later successful refresh.
     */
    private OrderDetail mOrderDetail;
    /**
     * Shared by showLoading and dismissLoading so the overlay's animation can be started and then
     * stopped.
     */
    private AnimationDrawable animationDrawable;
    private int insuranceType;

    /**
     * Handles every detail fetch, whether from pull-to-refresh, autoRefresh or a reload after
     * another screen returns.
     */
    private ResponseListener<OrderDetail> mOrderDetailResponseListener = new ResponseListener<OrderDetail>() {
        @Override
        public void onResponse(BaseResponse response, OrderDetail data) {
            // The refresh indicator is stopped before the result is checked, so it also stops on
            // failure.
            mBinding.refreshView.finishRefresh();

            // A failed response or a missing body shows the server message and closes the screen,
            // so reloadData never runs with null data from this path.
            if (!response.isSuccess() || data == null) {
                showToast(response.getMsg());
                finish();
                return;
            }

            mOrderDetail = data;
            reloadData();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerTripDetailBinding) setBaseContentView(R.layout.activity_owner_trip_detail);
        mBinding.tripDetailCarImage.requestFocus();
        // If the extra is missing this is null, and it is still passed to the fetch as is.
        mOrderId = getIntent().getStringExtra("car_checkout_order_id");
        initRefresh();
    }

    @Override
    protected void loadData() {
        // Goes through the refresh layout rather than calling getOrderDetail directly, so the user
        // sees the refresh indicator and the fetch runs through the listener set in initRefresh.
        mBinding.refreshView.autoRefresh();
    }

    private void initRefresh() {
        SmartRefreshLayout refreshView = mBinding.refreshView;
        // The fetch itself is started by the OnRefreshListener registered below, not by this call
        // directly.
        refreshView.autoRefresh();
        refreshView.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; one order has nothing to page through.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderDetail(mOrderId);
            }

        });
    }

    /**
     * Copies the fetched order into the views and the fields used later by the check-in screen. It
     * ends with setStatus and reloadOrderStatus, so the status panel always reflects the order
     * just loaded.
     */
    private void reloadData() {
        String carPhote = mOrderDetail.getCoverPic();
        String carName = mOrderDetail.getCarName();
        String carVersion = mOrderDetail.getModel();
        long beginTime = mOrderDetail.getBeginTime();
        long endTime = mOrderDetail.getEndTime();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        SimpleDateFormat mTimeFormat = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());
        // Server times are in seconds and Date takes milliseconds. For example, beginTime 3600
        // becomes 3,600,000 ms.
        Date startDate = new Date(beginTime * 1000);
        Date endDate = new Date(endTime * 1000);
        // Show the times in the car's own time zone when one is known
        if (mOrderDetail.getCarZone() != null && !"".equals(mOrderDetail.getCarZone())) {
            // The offset is written as a whole-hour GMT ID. For example, 8 gives "GMT+8:00", and
            // -5 gives "GMT-5:00" because a negative value already carries its sign. Java's
            // TimeZone.getTimeZone falls back to GMT for an ID it cannot parse.
            TimeZone timeZone = TimeZone.getTimeZone(new Integer(mOrderDetail.getmCarTimeZone()) >= 0 ? "GMT+" + mOrderDetail.getmCarTimeZone() + ":00" : "GMT" + mOrderDetail.getmCarTimeZone() + ":00");
            mSimpleDateFormat.setTimeZone(timeZone);
            mTimeFormat.setTimeZone(timeZone);
        }

        // Without a car zone, both formatters keep the device's default time zone.
        String beginDate = mSimpleDateFormat.format(startDate);
        String orderEndDate = mSimpleDateFormat.format(endDate);
        String startTime = mTimeFormat.format(startDate);
        String stopTime = mTimeFormat.format(endDate);
        String pickupAddress = mOrderDetail.getAddress();
        int status = mOrderDetail.getStatus();
        mOrderDetail.getInsurance();
        int orderPrice = mOrderDetail.getRealPrice();
        int photoCount = mOrderDetail.getPhotoCount();
        mUserName = mOrderDetail.getRenterName();
        mOwnerName = mOrderDetail.getOwnerName();
        mCarName = mOrderDetail.getCarName();
        mStartTime = beginTime * 1000;
        mEndTime = endTime * 1000;
        mAddress = mOrderDetail.getAddress();
        mReturnAddress = mOrderDetail.getDropOffAddress();
        // The photo texts change only when photos exist. With zero photos the layout keeps
        // whatever text it already shows.
        if (photoCount > 0) {
            mBinding.tripDetailTripPhotosTitle.setText(getString(R.string.order_trip_photo_count, photoCount));
            mBinding.tripDetailTripPhotos.setText(getString(R.string.order_trip_photo_description));
        }

        BindingUtil.loadRawImage(mBinding.tripDetailCarImage, carPhote);
        mBinding.tripDetailCarName.setText(carName);
        mBinding.tripDetailCarVersion.setText(carVersion);

        setData(beginDate, startTime, orderEndDate, stopTime);
        // A non-zero remote drop-off flag shows separate pickup and return addresses and the
        // delivery flag. Otherwise a single address row shows only the pickup address.
        if (mOrderDetail.getIsDropOffRemote() != 0 && !"0".equals("" + mOrderDetail.getIsDropOffRemote())) {
            mBinding.tripDetailPickupDeliveryLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailPickupDeliveryLayout1.setVisibility(View.GONE);
            mBinding.tripDetailPickupAddress.setText(pickupAddress);
            mBinding.tripDetailDeliveryAddress.setText(mReturnAddress);
            mBinding.tripDetailCarPickupDeliveryFlag.setVisibility(View.VISIBLE);
        } else {
            mBinding.tripDetailPickupDeliveryLayout.setVisibility(View.GONE);
            mBinding.tripDetailPickupDeliveryLayout1.setVisibility(View.VISIBLE);
            mBinding.tripDetailPickupDeliveryAddress.setText(pickupAddress);
            mBinding.tripDetailCarPickupDeliveryFlag.setVisibility(View.GONE);
        }

        // The integer real price is converted by CommonUtil.getDollarPrice before it is put into
        // the price format string.
        mBinding.tripDetailTripFinalReceipt.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(orderPrice)));
        insuranceType = mOrderDetail.getInsurance();
        // Each of the three insurance flags shows its row only when it equals 1; any other value
        // hides the row.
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
        // Must run before reloadOrderStatus at the end, which reads the mTripStatus set here.
        setStatus(status);
        mBinding.tripDetailTripCarOwner.setText(getString(R.string.order_owner_car, mOwnerName));
        mBinding.tripDetailTripPlate.setText(mOrderDetail.getLicensePlate());
        mBinding.tripDetailTripDriver.setText(mUserName);
        mBinding.tripDetailOrderNumber.setText(getString(R.string.order_trip_version, mOrderDetail.getOrderNumber()));
        mBinding.tripDetailContact.setText(mOrderDetail.getRenterMobile());
        reloadOrderStatus();
    }

    /**
     * Formats both dates with the device's default time zone. If either date is null, all four
     * fields show "-" instead.
     */
    private void setDate(Date dateStart, Date dateEnd) {
        String beginStartDate = "-";
        String beginStartTime = "-";
        String beginEndDate = "-";
        String beginEndTime = "-";
        if (dateStart != null && dateEnd != null) {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
            SimpleDateFormat mTimeFormat = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());

            beginStartDate = mSimpleDateFormat.format(dateStart);
            beginEndDate = mSimpleDateFormat.format(dateEnd);
            beginStartTime = mTimeFormat.format(dateStart);
            beginEndTime = mTimeFormat.format(dateEnd);
        }

        mBinding.tripDetailStartDate.setText(beginStartDate);
        mBinding.tripDetailStartTime.setText(beginStartTime);
        mBinding.tripDetailEndDate.setText(beginEndDate);
        mBinding.tripDetailEndTime.setText(beginEndTime);
    }

    /**
     * Writes strings that the caller has already formatted, so reloadData controls the time zone
     * used.
     */
    private void setData(String beginStartDate, String beginStartTime, String beginEndDate, String beginEndTime) {

        mBinding.tripDetailStartDate.setText(beginStartDate);
        mBinding.tripDetailStartTime.setText(beginStartTime);
        mBinding.tripDetailEndDate.setText(beginEndDate);
        mBinding.tripDetailEndTime.setText(beginEndTime);
    }

    /**
     * Server codes map as follows: 0 is unconfirmed, 1, 5 and 6 are owner-cancelled, 2 is
     * user-cancelled, 3 is ongoing, 4 is finished, and 9 is paid. Any other code, such as 7, keeps
     * the previous status.
     */
    private void setStatus(int status) {
        switch (status) {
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
            default:
                break;
        }
    }

    /**
     * Owner and user cancellations share one cancel panel, which changes the addresses, dates and
     * price styling.
     */
    private void reloadOrderStatus() {
        switch (mTripStatus) {
            case UNCONFIRMED:
                initUnconfirmedView();
                break;
            case PAID:
                initPaidView();
                break;
            case OWNER_CANCEL:
            case USER_CANCEL:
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
     * Shows the confirm/decline panel and the time left for the owner to confirm. This view does
     * not change the photos layout's visibility.
     */
    private void initUnconfirmedView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        String distanceConfirmTime = mOrderDetail.getDistanceConfirmTime();
        // Used as is when the server sends no remaining time.
        String hour = getString(R.string.order_trip_hour, 1);
        // The remaining time arrives as "hours.minutes"
        if (!TextUtils.isEmpty(distanceConfirmTime)) {
            // Parsing examples: "2.30" gives 2 hours plus " " and 30 minutes. "0.45" gives "" plus
            // " " and 45 minutes. "0.0" gives 0 minutes. "3" and "3.0" give only 3 hours. The
            // minute part is read as digits, so "2.5" means 5 minutes. A non-numeric part makes
            // Integer.valueOf throw NumberFormatException, which is not caught here.
            String[] split = distanceConfirmTime.split("\\.");
            // String.split drops trailing empty pieces, so an input of "." gives an empty array,
            // and the default one-hour text is kept.
            if (split.length > 0) {
                String hours = split[0];
                if (!TextUtils.isEmpty(hours)) {
                    int h = Integer.valueOf(hours);
                    if (h >= 1) {
                        hour = getString(R.string.order_trip_hour, h);
                    } else {
                        hour = "";
                    }
                    if (split.length > 1) {
                        int m = Integer.valueOf(split[1]);
                        if (m >= 1) {
                            hour += " " + getString(R.string.order_trip_minute, (m));
                        } else if (h < 1) {
                            hour = "" + getString(R.string.order_trip_minute, 0);
                        }
                    }
                }
            }
        }
        String message = getString(R.string.owner_trip_detail_unconfirm_message, hour);
        // The formatted message is rendered as HTML rather than plain text.
        mBinding.tripDetailTripUnconfirmText.setText(Html.fromHtml(message));
    }

    /**
     * Paid but not started: shows the countdown to the start and decides whether the modify button
     * and the check-in area appear.
     */
    private void initPaidView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPhotosLayout.setVisibility(View.VISIBLE);
        float pickupDelivery = 0;
        String distanceStartTime = mOrderDetail.getDistanceStartTime();
        String hour = getString(R.string.order_trip_hour, 1);
        if (!TextUtils.isEmpty(distanceStartTime)) {
            // The whole string is also read as a number of hours for the 24-hour checks below. For
            // example, "23.45" gives 23.45, which is under 24.
            pickupDelivery = Float.valueOf(distanceStartTime);
            String[] split = distanceStartTime.split("\\.");
            if (split.length > 0) {
                // Unlike the unconfirmed view, hour is overwritten with the raw hours piece. An
                // input such as ".5" therefore leaves it empty, and the message gets only the
                // minute text.
                hour = split[0];
                if (!TextUtils.isEmpty(hour)) {
                    int h = Integer.valueOf(hour);
                    if (h >= 1) {
                        hour = getString(R.string.order_trip_hour, h);
                    } else {
                        hour = "";
                    }
                    if (split.length > 1) {
                        int m = Integer.valueOf(split[1]);
                        if (m >= 1) {
                            hour += " " + getString(R.string.order_trip_minute, m);
                        } else if (h < 1) {
                            hour = "" + getString(R.string.order_trip_minute, 0);
                        }
                    }
                }
            }
        }

        String message = getString(R.string.order_trip_start, hour);
        mBinding.tripDetailTripPaidText.setText(Html.fromHtml(message));
        mBinding.tripDetailTripFinalReceipt.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalReceiptIcon.setVisibility(View.VISIBLE);
        // Under 24 hours to start, the modify button is hidden. At 24 or more, its visibility is
        // left as the layout already has it.
        if (pickupDelivery < 24) {
            mBinding.tripDetailTripPaidModify.setVisibility(View.GONE);
        }
        int checkInByOwner = mOrderDetail.getIsCheckInByOwner();
        // Check-in is offered only when the owner has not checked in yet and fewer than 24 hours
        // remain before the start.
        if (checkInByOwner == 0 && pickupDelivery < 24) {
            mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
            mBinding.tripDetailCheckTitle.setText(getString(R.string.order_trip_check_in_title));
            mBinding.tripDetailCheckButton.setText(getString(R.string.order_trip_check_in_button));
        } else {
            mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cancellation reason and strikes through the addresses and trip dates. The price
     * row is retitled as total income and greyed, and its icon is hidden.
     */
    private void initCancelView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPhotosLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailPickupDeliveryAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailPickupAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailDeliveryAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mBinding.tripDetailEndDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailEndTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailStartDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailStartTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mBinding.tripDetailTripFinalReceiptTitle.setText(getString(R.string.order_trip_total_income));
        mBinding.tripDetailTripFinalReceipt.setTextColor(getResources().getColor(R.color.inputTitleColor));
        mBinding.tripDetailTripFinalReceiptIcon.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelText.setText(mOrderDetail.getCancelReason());
    }

    /**
     * Shows the countdown to the trip end, and then offers either a late check-in or a check-out,
     * depending on the owner's check-in flag.
     */
    private void initOngoingView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPhotosLayout.setVisibility(View.VISIBLE);

        String distanceEndTime = mOrderDetail.getDistanceEndTime();
        String hour = getString(R.string.order_trip_hour, 1);
        if (!TextUtils.isEmpty(distanceEndTime)) {
            String[] split = distanceEndTime.split("\\.");
            if (split.length > 0) {
                // As in initPaidView, an empty hours piece leaves the message with only the minute
                // text, or with nothing.
                hour = split[0];
                if (!TextUtils.isEmpty(hour)) {
                    int h = Integer.valueOf(hour);
                    if (h >= 1) {
                        hour = getString(R.string.order_trip_hour, h);
                    } else {
                        hour = "";
                    }
                    if (split.length > 1) {
                        int m = Integer.valueOf(split[1]);
                        if (m >= 1) {
                            hour += " " + getString(R.string.order_trip_minute, m);
                        } else if (h < 1) {
                            hour = "" + getString(R.string.order_trip_minute, 0);
                        }
                    }
                }
            }
        }

        String message = getString(R.string.order_trip_end, hour);
        mBinding.tripDetailTripOngoingText.setText(Html.fromHtml(message));
        mBinding.tripDetailTripFinalReceipt.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalReceiptIcon.setVisibility(View.VISIBLE);

        String afterStartTime = mOrderDetail.getAfterStartTime();
        float afterStartHour = 0;
        if (!TextUtils.isEmpty(afterStartTime)) {
            // Hours since the trip started, as a decimal; 0 when the server sends nothing.
            afterStartHour = Float.valueOf(afterStartTime);
        }

        int checkInByOwner = mOrderDetail.getIsCheckInByOwner();
        if (checkInByOwner == 0) {
            // A missed check-in can still be done while under 4 hours have passed since the start.
            // For example, "3.9" shows it, and "4" hides it.
            if (afterStartHour < 4) {
                mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
                mBinding.tripDetailCheckTitle.setText(getString(R.string.order_trip_check_in_title));
                mBinding.tripDetailCheckButton.setText(getString(R.string.order_trip_check_in_button));
            } else {
                mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
            }
        } else {
            int checkOut = mOrderDetail.getIsCheckOut();
            // After the owner has checked in, check-out is offered only when the server flags it
            // with 1. Otherwise, the check area is hidden.
            if (checkOut == 1) {
                mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
                mBinding.tripDetailCheckTitle.setText(getString(R.string.order_trip_check_out_title));
                mBinding.tripDetailCheckButton.setText(getString(R.string.order_trip_check_out_button));
            } else {
                mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finished trip: hides the rate button once the owner has commented. The check-out area is
     * shown only while the trip is unrated, not checked out, and less than 12 hours past its end.
     */
    private void initFinishView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripPhotosLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripFinalReceipt.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalReceiptIcon.setVisibility(View.VISIBLE);
        int commentByOwner = mOrderDetail.getOwnerComment();
        // Stays 0 when afterEndTime is empty, so the check-out area can show if the other flags
        // allow it.
        float endTime = 0;
        if (commentByOwner == 1) {
            mBinding.tripDetailTripFinishRate.setVisibility(View.GONE);
        }
        String afterEndTime = mOrderDetail.getAfterEndTime();
        if (!TextUtils.isEmpty(afterEndTime)) {
            endTime = Float.valueOf(afterEndTime);
        }
        int checkOutByOwner = mOrderDetail.getIsCheckOutByOwner();
        if (commentByOwner == 0) {
            if (checkOutByOwner == 0) {
                // For example, afterEndTime "11.5" shows the check-out area, and "12" hides it.
                if (endTime < 12) {
                    mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
                    mBinding.tripDetailCheckTitle.setText(getString(R.string.order_trip_check_out_title));
                    mBinding.tripDetailCheckButton.setText(getString(R.string.order_trip_check_out_button));
                } else {
                    mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
                }
            } else {
                mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
            }
        } else {
            mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * The PAID status set here is provisional. After a successful confirmation, loadData refetches
     * and setStatus overwrites it for any known code.
     */
    public void confirmClick(View view) {
        GAEvent.ownerOrderConfirm(mOrderId);
        mTripStatus = TripStatus.PAID;
        confirmOrder();
    }

    public void declineClick(View view) {
        GAEvent.ownerOrderDecline(mOrderId);
        Intent intent = new Intent(OwnerTripDetailActivity.this, OwnerTripDetailDeclineActivity.class);
        intent.putExtra("sCarDetailId", mOrderDetail.getOrderNumber());
        // Result 9001 with RESULT_OK marks the order user-cancelled and reloads it (see
        // onActivityResult).
        startActivityForResult(intent, 9001);
    }

    public void ruleClick(View view) {
        GAEvent.ownerOrderTripRule(mOrderId);

        startActivity(new Intent(this, TripRulesActivity.class));
    }

    public void photoClick(View view) {
        GAEvent.ownerOrderPhoto(mOrderId);
        Intent intent = new Intent(this, TripPhotosActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_user_type", 2);
        // The photo screen reports its photo count back under request 9037, and the count updates
        // the photo texts without a reload.
        startActivityForResult(intent, 9037);
    }

    /**
     * Passes the car's own insurance details so the display screen can show them without fetching
     * the order again.
     */
    public void carOwnerInsuranceClick(View v) {
        Intent intent = new Intent(this, CarOwnerInsuranceDisplayActivity.class);
        intent.putExtra("car_id", mOrderDetail.getCarId());
        intent.putExtra("collisionInsurance", mOrderDetail.getCollisionInsurance());
        intent.putExtra("liability", mOrderDetail.getLiability());
        intent.putExtra("accidentInsurance", mOrderDetail.getAccidentInsurance());
        intent.putExtra("financialInsurance", mOrderDetail.getFinancialInsurance());
        intent.putExtra("insurancePackage", mOrderDetail.getInsurancePackage());
        startActivity(intent);
    }

    /**
     * Passes the renter's insurance and card image references to the photo display screen.
     */
    public void carUserInsuranceClick(View v) {
        Intent intent = new Intent(this, CarOwnerInsuranceDisplayPhotoActivity.class);
        intent.putExtra("insurance_image_back", mOrderDetail.getInsuranceImageBack());
        intent.putExtra("insurance_image_front", mOrderDetail.getInsuranceImageFront());
        intent.putExtra("credit_card_image", mOrderDetail.getCreditCardImage());
        startActivity(intent);
    }

    public void platformInsuranceClick(View v) {
        Intent intent = new Intent(this, CarPlatefromInsuranceDesActivity.class);
        intent.putExtra("order_id", mOrderDetail.getOrderNumber());
        startActivity(intent);
    }


    public void aboutClick(View view) {
        GAEvent.ownerOrderDetail(mOrderDetail.getCarId());

        Intent intent = new Intent(this, CarDetailActivity.class);
        intent.putExtra("sCarDetailId", Integer.valueOf(mOrderDetail.getCarId()));
        startActivity(intent);
    }

    public void helpClick(View view) {
        GAEvent.ownerOrderHelp(mOrderId);
        startActivity(new Intent(this, TripHelpActivity.class));
    }

    /**
     * The button's meaning follows the label chosen in the init*View methods. PAID means check-in
     * and FINISH means check-out. ONGOING means check-in until the owner has checked in, and
     * check-out after that. The other statuses do nothing.
     */
    public void checkInClick(View v) {
        if (mTripStatus == TripStatus.PAID) {
            checkIn();
        } else if (mTripStatus == TripStatus.FINISH) {
            checkOut();
        }
        if (mTripStatus == TripStatus.ONGOING) {
            int checkInByOwner = mOrderDetail.getIsCheckInByOwner();
            if (checkInByOwner == 0) {
                checkIn();
            } else {
                checkOut();
            }
        }
    }

    public void licenseClick(View view) {
        Intent intent = new Intent(this, DisplayPersonalLiscenseActivity.class);
        intent.putExtra("order_number", mOrderDetail.getOrderNumber());
        startActivity(intent);
    }

    public void priceClick(View view) {
        // The receipt is not available before the owner confirms the order.
        if (mTripStatus == TripStatus.UNCONFIRMED) {
            return;
        }
        GAEvent.ownerOrderReceipt(mOrderId);

        Intent intent = new Intent(this, OwnerTripDetailReceiptActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        startActivityForResult(intent, 9035);
    }

    public void contactClick(View view) {
        String mobile = mOrderDetail.getRenterMobile();
        // ACTION_DIAL only opens the dialer with the number filled in. Nothing happens when the
        // renter has no mobile number.
        if (!TextUtils.isEmpty(mobile)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            startActivity(intent);
        }
    }

    /**
     * Asks for confirmation first, and the cancel screen opens only through the positive button.
     */
    public void modifyClick(View view) {

        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.order_trip_cancel_title)
                .setMessage(R.string.order_trip_cancel_message)
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        enterModify();
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    private void enterModify() {
        GAEvent.ownerOrderModify(mOrderId);

        Intent intent = new Intent(this, OwnerTripDetailCancelActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_distance_start", mOrderDetail.getDistanceStartTime());
        intent.putExtra("Check_in_name", mOrderDetail.getRenterName());
        intent.putExtra("Check_in_avatar", mOrderDetail.getRenterAvatar());
        // Result 9002 with RESULT_OK marks the order owner-cancelled and reloads it.
        startActivityForResult(intent, 9002);
    }

    public void rateClick(View view) {
        GAEvent.ownerOrderRate(mOrderId);

        Intent intent = new Intent(this, TripRateActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_order_type", 2);
        intent.putExtra("Check_in_avatar", mOrderDetail.getRenterAvatar());
        intent.putExtra("Order_car_name", mOrderDetail.getCarName());
        intent.putExtra("Check_in_user_name", mUserName);
        intent.putExtra("Check_in_rate", mOrderDetail.getComment());
        // A successful rating reloads the order, so the finish view can hide the rate button and
        // the check area.
        startActivityForResult(intent, 9036);
    }

    private void checkIn() {
        GAEvent.ownerOrderCheckIn(mOrderId);

        Intent intent = new Intent(this, OwnerTripCheckInPrepareActivity.class);
        intent.putExtra("Check_in_user_name", mUserName);
        intent.putExtra("Check_in_owner_name", mOwnerName);
        intent.putExtra("Check_in_car_name", mCarName);
        // Both times are in milliseconds, as stored by reloadData.
        intent.putExtra("Check_in_start_time", mStartTime);
        intent.putExtra("Check_in_end_time", mEndTime);
        intent.putExtra("Check_in_address", mAddress);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_avatar", mOrderDetail.getRenterAvatar());
        intent.putExtra("Check_in_born", mOrderDetail.getDateOfBirth());
        intent.putExtra("Check_in_carZone", mOrderDetail.getCarZone());
        startActivityForResult(intent, 9005);
    }

    private void checkOut() {
        GAEvent.ownerOrderCheckOut(mOrderId);

        Intent intent = new Intent(this, OwnerTripDetailCheckOutActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_avatar", mOrderDetail.getRenterAvatar());
        startActivityForResult(intent, 9009);
    }

    /**
     * Results other than RESULT_OK are ignored. Each status set here is provisional, because
     * loadData refetches the order and setStatus replaces it for any known server code. Only 9037
     * updates the screen without a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9005:
                mTripStatus = TripStatus.ONGOING;
                loadData();
                break;
            case 9036:
                loadData();
                break;
            case 9009:
                mTripStatus = TripStatus.FINISH;
                loadData();
                break;
            case 9037:
                // The photo screen may return without data, and then nothing changes.
                if (data != null) {
                    int count = data.getIntExtra("Order_photo_count", 0);
                    if (count > 0) {
                        mBinding.tripDetailTripPhotosTitle.setText(getString(R.string.order_trip_photo_count, count));
                        mBinding.tripDetailTripPhotos.setText(getString(R.string.order_trip_photo_description));
                    }
                }
                break;
            case 9001:
                mTripStatus = TripStatus.USER_CANCEL;
                loadData();
                break;
            case 9002:
                mTripStatus = TripStatus.OWNER_CANCEL;
                loadData();
        }
    }

    /**
     * The result always goes to the shared mOrderDetailResponseListener, which stores the order or
     * closes the screen.
     */
    private void getOrderDetail(String orderId) {
        WebServerApi.getInstance().getOrderDetailInBackground(orderId, mOrderDetailResponseListener);
    }

    /**
     * Shows the loading overlay while the owner's confirmation is sent. A failure shows the
     * message and closes the screen. A success refreshes the order, so the paid panel comes from
     * the server status.
     */
    private void confirmOrder() {
        showLoading();
        WebServerApi.getInstance().ensureOrderByOwnerInBackground(mOrderId, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void data) {
                dismissLoading();

                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    finish();
                    return;
                }

                loadData();
            }
        });
    }

    /**
     * Must run before dismissLoading, which expects the image to still hold this animation.
     */
    public void showLoading() {
        mBinding.dialogImage.setImageResource(R.drawable.loading_animation_2);
        animationDrawable = (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.start();
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        // The drawable is read back from the image view, so a drawable other than the
        // AnimationDrawable set by showLoading would fail this cast.
        animationDrawable = (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.stop();
        mBinding.loadingLayout.setVisibility(View.GONE);
    }
}
