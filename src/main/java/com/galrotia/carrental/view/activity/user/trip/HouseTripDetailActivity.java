/*
 * Shows a renter's house booking in detail. A pull-to-refresh fetch from WebServerApi stores the
 * order in mOrderDetail. reloadData then fills the header fields, maps the numeric status to
 * TripStatus and shows one status panel. Click handlers open follow-up screens with the order
 * number and fixed request codes. onActivityResult matches those codes to update the photo label,
 * add insurance or fetch the order again. Most handlers read mOrderDetail, so they assume a load
 * has succeeded. A failed load closes the screen, so the page is never left open without order
 * data.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseOrderDetail;
import com.galrotia.carrental.bean.data.OrderInsuranceAdd;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseTripDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.car.ProtectionSelectActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.ThreeButtonDialog;
import com.galrotia.carrental.view.widget.refresh.SmileyHeaderView;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 客户订单详情
 */

public class HouseTripDetailActivity extends BaseActivity {

    /**
     * Trip header values copied from mOrderDetail in reloadData and forwarded as extras to the
     * check-in and check-out screens.
     */
    private String mHouseName;
    private String mOwnerName;
    private String mUserName;
    private String mAddress;
    /**
     * Trip start in milliseconds (server seconds times 1000), sent as a long extra.
     */
    private long mStartTime;
    private ActivityHouseTripDetailBinding mBinding;
    /**
     * Id from the launching intent, used for every pull-to-refresh fetch and for adding insurance.
     */
    private String mOrderId;
    /**
     * Derived from the server status in setStatus; starts as UNCONFIRMED and decides which click
     * handlers act.
     */
    private TripStatus mTripStatus = TripStatus.UNCONFIRMED;
    /**
     * Last successfully loaded order; stays null until the first successful response.
     */
    private HouseOrderDetail mOrderDetail;


    /**
     * Shared callback for every detail fetch. It always dismisses the progress dialog and stops
     * the refresh animation first. It then either stores the order and redraws, or shows a toast
     * and closes the screen, so a failed refresh also leaves the page.
     */
    private ResponseListener<HouseOrderDetail> mOrderDetailResponseListener = new ResponseListener<HouseOrderDetail>() {
        @Override
        public void onResponse(BaseResponse response, HouseOrderDetail houseOrderDetail) {
            dismissProgress();
            mBinding.refreshView.stopRefresh();
            if (response.isSuccess() && houseOrderDetail != null) {
                mOrderDetail = houseOrderDetail;
                reloadData();
            } else {
                showToast(R.string.house_detail_loading_fail);
                finish();
            }
        }
    };


    @Override
    protected void initView(Bundle bundle) {
        // The binding must be set before initRefresh, which configures mBinding.refreshView.
        mBinding = (ActivityHouseTripDetailBinding) setBaseContentView(R.layout.activity_house_trip_detail);
        mBinding.tripDetailHouseImage.requestFocus();
        // Read once here; every later pull-to-refresh reuses this id.
        mOrderId = getIntent().getStringExtra("house_checkout_order_id");
        initRefresh();
    }

    @Override
    protected void loadData() {
        // Starting the refresh fires onRefresh, which calls getOrderDetail, so the first load and
        // later reloads both go through the refresh listener.
        mBinding.refreshView.startRefresh();
    }

    private void initRefresh() {
        XRefreshView xRefreshView = mBinding.refreshView;
        // Only pull-down refresh is used; load-more is turned off.
        xRefreshView.setPullLoadEnable(false);
        // Keeps the refresh header pinned for 1000 ms.
        xRefreshView.setPinnedTime(1000);
        SmileyHeaderView headerView = new SmileyHeaderView(HouseTripDetailActivity.this);
        xRefreshView.setCustomHeaderView(headerView);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Each refresh fetches again by the intent id, not by the loaded order number.
                getOrderDetail(mOrderId);
            }
        });
    }

    /**
     * Precondition: mOrderDetail is non-null, which holds because the detail listener calls this
     * only from its success branch.
     */
    private void reloadData() {
        String houseImageUrl = mOrderDetail.getCoverPic();
        String houseName = mOrderDetail.getHouseName();
        String houseStandard = mOrderDetail.getModel();
        // Server times are in int seconds; multiplying by the long 1000L gives the milliseconds Date
        // expects, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
        Date renterUseDate = new Date(mOrderDetail.getBeginTime() * 1000L);
        Date renterReturnDate = new Date(mOrderDetail.getEndTime() * 1000L);
        String address = mOrderDetail.getAddress();
        int status = mOrderDetail.getStatus();
        int insuranceStatus = mOrderDetail.getInsurance();
        // Price arrives as an int and is formatted by CommonUtil.getDollarPrice before display.
        int finalPrice = mOrderDetail.getRealPrice();

        int photoCount = mOrderDetail.getPhotoCount();

        mHouseName = mOrderDetail.getHouseName();
        // Same seconds-to-milliseconds conversion as the dates above, kept in a field for the
        // check-in and check-out extras.
        mStartTime = mOrderDetail.getBeginTime() * 1000L;
        mAddress = mOrderDetail.getAddress();
        mOwnerName = mOrderDetail.getOwnerName();
        mUserName = mOrderDetail.getRenterName();


        BindingUtil.loadRawImage(mBinding.tripDetailHouseImage, houseImageUrl);
        mBinding.tripDetailHouseName.setText(houseName);
        mBinding.tripDetailHouseVersion.setText(houseStandard);
        setDate(renterUseDate, renterReturnDate);
        mBinding.tripDetailAddressText.setText(address);
        // With zero photos the label keeps its layout text.
        if (photoCount > 0) {
            mBinding.tripDetailTripPhotos.setText("VIEW AND ADD MORE " + photoCount);
        }
        mBinding.tripDetailTripFinalPrice.setText(String.format("$%s", CommonUtil.getDollarPrice(finalPrice)));
        // An insurance flag of 1 passes true; any other value passes false.
        changeProtection(insuranceStatus == 1);
        // setStatus must run before reloadOrderStatus, because that method switches on
        // mTripStatus.
        setStatus(status);
        mBinding.tripDetailTripHouseOwner.setText(getString(R.string.order_owner_house, mOwnerName));
        mBinding.tripDetailOrderNumber.setText(String.format("RESERVATION #%s", mOrderDetail.getOrderNumber()));
        reloadOrderStatus();
    }

    /**
     * All four fields default to "-" and are formatted only when both dates are non-null;
     * reloadData always passes two new Dates, so there the formatted branch is taken.
     */
    private void setDate(Date date, Date date1) {
        String start, end;
        String startTime, endTime;
        start = "-";
        end = "-";
        startTime = "-";
        endTime = "-";
        if (date != null && date1 != null) {
            // Both patterns come from string resources and use the device locale; each date is
            // formatted once per pattern.
            SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
            SimpleDateFormat formatterTime = new SimpleDateFormat(getString(R.string.formatter_date_time), Locale.getDefault());

            start = formatter.format(date);
            end = formatter.format(date1);
            startTime = formatterTime.format(date);
            endTime = formatterTime.format(date1);
        }
        mBinding.tripDetailStartDate.setText(start);
        mBinding.tripDetailStartTime.setText(startTime);
        mBinding.tripDetailEndDate.setText(end);
        mBinding.tripDetailEndTime.setText(endTime);

    }

    /**
     * Maps 0 to UNCONFIRMED; 1, 5 and 6 to OWNER_CANCEL; 2 to USER_CANCEL; 3 to ONGOING; 4 to
     * FINISH; and 9 to PAID. Any other value matches no case and leaves mTripStatus unchanged:
     * UNCONFIRMED on the first load, or the previous status on a reload.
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
            case 9:
                mTripStatus = TripStatus.PAID;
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

        }
    }

    /**
     * One init method runs per reload. Each one shows its own status panel and hides the other
     * four, so a status change on refresh replaces the earlier panel.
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
     * 未确认
     */
    private void initUnconfirmedView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);

        // Parses an "H.M" string, splitting with the regex "\\." because split takes a regex.
        // Worked examples: "5.30" gives "5 hours 30 minutes"; "1.45" gives " 45 minutes", since an
        // hour of 1 or less becomes empty; null or empty keeps "1 hour". A non-numeric part makes
        // Integer.valueOf throw NumberFormatException.
        String confirmTime = mOrderDetail.getDistanceConfirmTime();
        String hourMinute = "1 hour";
        if (!TextUtils.isEmpty(confirmTime)) {
            String[] array = confirmTime.split("\\.");
            if (array.length > 0) {
                hourMinute = array[0];
                if (!TextUtils.isEmpty(hourMinute)) {
                    int hour = Integer.valueOf(hourMinute);
                    if (hour > 1) {
                        hourMinute = hour + " hours";
                    } else {
                        hourMinute = "";
                    }
                    if (array.length > 1) {
                        int minute = Integer.valueOf(array[1]);
                        if (minute > 1) {
                            hourMinute += " " + minute + " minutes";
                        }
                    }
                }
            }
        }
        // The string is HTML; Html.fromHtml renders the font tag so the duration appears in orange
        // after the owner's name.
        String str = mOrderDetail.getOwnerName() + " has <font color='#FF791F'>" + hourMinute + "</font> to confirm this trip.";
        mBinding.tripDetailTripUnconfirmText.setText(Html.fromHtml(str));
    }

    /**
     * 已支付
     */
    private void initPaidView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.VISIBLE);

        // Same "H.M" parsing as in the unconfirmed view, applied to the time left before the trip
        // starts.
        String confirmTime = mOrderDetail.getDistanceStartTime();
        String hourMinute = "1 hour";
        if (!TextUtils.isEmpty(confirmTime)) {
            String[] array = confirmTime.split("\\.");
            if (array.length > 0) {
                hourMinute = array[0];
                if (!TextUtils.isEmpty(hourMinute)) {
                    int hour = Integer.valueOf(hourMinute);
                    if (hour > 1) {
                        hourMinute = hour + " hours";
                    } else {
                        hourMinute = "";
                    }
                    if (array.length > 1) {
                        int minute = Integer.valueOf(array[1]);
                        if (minute > 1) {
                            hourMinute += " " + minute + " minutes";
                        }
                    }
                }
            }
        }
        String str = "The trip starts in <font color='#FF791F'>" + hourMinute + "</font>.";
        mBinding.tripDetailTripPaidText.setText(Html.fromHtml(str));
        // The price is recoloured and its icon shown; priceClick opens the receipt for any status
        // except UNCONFIRMED.
        mBinding.tripDetailTripFinalPrice.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalPriceIcon.setVisibility(View.VISIBLE);

        // The check section is shown only when the check-in flag is not 1. This method never hides
        // that section, so the early return leaves it as it already was.
        int check = mOrderDetail.getIsCheckIn();
        if (check == 1) return;
        mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
        // In the PAID state, checkInClick routes to the check-in screen.
        mBinding.tripDetailCheckTitle.setText("Check in before your trip start");
        mBinding.tripDetailCheckButton.setText("Check in Now");
    }


    /**
     * 取消订单
     */
    private void initCancelView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailCheckLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        // Cancelled orders hide the whole price block.
        mBinding.tripDetailTripFinalPriceLayout.setVisibility(View.GONE);
        // setFlags replaces the paint's entire flag set with strike-through rather than adding to
        // it.
        mBinding.tripDetailAddressText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailEndDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailEndTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailStartDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tripDetailStartTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Statuses 1, 2, 5 and 6, the four that setStatus maps to a cancel state, all show the
        // server's cancel reason; other statuses leave the text as it was.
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
     * 正在订单
     */
    private void initOngoingView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);
        // Same "H.M" parsing as the other views, applied to the time left before the trip ends.
        String confirmTime = mOrderDetail.getDistanceEndTime();
        String hourMinute = "1 hour";
        if (!TextUtils.isEmpty(confirmTime)) {
            String[] array = confirmTime.split("\\.");
            if (array.length > 0) {
                hourMinute = array[0];
                if (!TextUtils.isEmpty(hourMinute)) {
                    int hour = Integer.valueOf(hourMinute);
                    if (hour > 1) {
                        hourMinute = hour + " hours";
                    } else {
                        hourMinute = "";
                    }
                    if (array.length > 1) {
                        int minute = Integer.valueOf(array[1]);
                        if (minute > 1) {
                            hourMinute += " " + minute + " minutes";
                        }
                    }
                }
            }
        }
        String str = "The trip end in <font color='#FF791F'>" + hourMinute + "</font>.";
        mBinding.tripDetailTripOngoingText.setText(Html.fromHtml(str));
        mBinding.tripDetailTripFinalPrice.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.tripDetailTripFinalPriceIcon.setVisibility(View.VISIBLE);

        // Check-out status decides whether the check section is shown, and the button is labelled
        // for checkout.
        int check = mOrderDetail.getIsCheckOut();
        if (check == 1) return;
        mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailCheckButton.setText("Begin Checkout");
    }

    /**
     * 结束订单
     */
    private void initFinishView() {
        mBinding.tripDetailTripUnconfirmLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripCancelLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripOngoingLayout.setVisibility(View.GONE);
        mBinding.tripDetailTripFinishLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailTripPaidLayout.setVisibility(View.GONE);

        mBinding.tripDetailTripFinishText.setText("The trip is over.");

        // A comment flag of 1 hides the rate button; otherwise its visibility is left as laid out.
        if (mOrderDetail.getComment() == 1) {
            mBinding.tripDetailTripFinishRate.setVisibility(View.GONE);
        }
        // A finished order without check-out still offers checkout, and checkInClick sends FINISH
        // to checkOut.
        int check = mOrderDetail.getIsCheckOut();
        if (check == 1) return;
        mBinding.tripDetailCheckLayout.setVisibility(View.VISIBLE);
        mBinding.tripDetailCheckButton.setText("Begin Checkout");

    }

    /**
     * 返回
     *
     * @param view 视图
     */
    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * 走入规则
     *
     * @param view 视图
     */
    public void ruleClick(View view) {
        startActivity(new Intent(HouseTripDetailActivity.this, TripRulesActivity.class));
    }

    /**
     * 添加照片
     *
     * @param view 视图
     */
    public void photoClick(View view) {
        // Request code 9037 returns an updated photo count, which onActivityResult writes to the
        // label.
        Intent intent = new Intent(this, TripPhotosActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_user_type", 1);
        startActivityForResult(intent, 9037);
    }


    /**
     * 添加保险：支付后
     *
     * @param view 视图
     */
    public void addInsuranceClick(View view) {
        // Acts only when PAID. It uses the same screen and request code 9047 as insuranceClick, so
        // either path calls addProtection on RESULT_OK.
        if (mTripStatus != TripStatus.PAID) return;
        Intent intent = new Intent(this, ProtectionSelectActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_user_type", 1);
        startActivityForResult(intent, 9047);
    }

    /**
     * 进入保险：支付前
     *
     * @param view 视图
     */
    public void insuranceClick(View view) {
        // Acts only while UNCONFIRMED, the counterpart of addInsuranceClick.
        if (mTripStatus != TripStatus.UNCONFIRMED) return;
        Intent intent = new Intent(this, ProtectionSelectActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_user_type", 1);
        startActivityForResult(intent, 9047);
    }

    /**
     * 跳转到帮助页面
     *
     * @param view 视图
     */
    public void helpClick(View view) {
        startActivity(new Intent(HouseTripDetailActivity.this, TripHelpActivity.class));
    }

    /**
     * PAID opens check-in; ONGOING or FINISH opens check-out; every other status does nothing.
     */
    public void checkInClick(View view) {
        if (mTripStatus == TripStatus.PAID) {
            checkIn();
        } else if (mTripStatus == TripStatus.ONGOING || mTripStatus == TripStatus.FINISH) {
            checkOut();
        }
    }

    /**
     * 查看收据
     *
     * @param view 视图
     */
    public void priceClick(View view) {
        // No receipt is shown while the order is unconfirmed.
        if (mTripStatus == TripStatus.UNCONFIRMED) return;
        Intent intent = new Intent(HouseTripDetailActivity.this, TripReceiptActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_order_type", 1);
        startActivityForResult(intent, 9035);
    }


    /**
     * 修改或取消
     *
     * @param view 视图
     */
    public void modifyClick(View view) {
        // Three choices: positive opens cancellation, neutral opens modification, negative only
        // closes. Every branch dismisses the dialog first.
        new ThreeButtonDialog.Builder(this).setPositiveButton(R.string.general_cancel_booked, new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                enterCancle();
            }
        }).setNeturalButton(R.string.general_modify_booked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                enterModify();
            }
        }).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).build().show();
    }

    /**
     * Cancel and modify share request code 9046, so a RESULT_OK from either fetches the order
     * again.
     */
    private void enterCancle() {
        Intent intent = new Intent(this, HouseTripCancelActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_house_name", mOrderDetail.getHouseName());
        intent.putExtra("Order_house_version", mOrderDetail.getModel());
        startActivityForResult(intent, 9046);
    }

    private void enterModify() {
        Intent intent = new Intent(this, TripCancelActivity.class);
        intent.putExtra("Order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Order_house_name", mOrderDetail.getHouseName());
        intent.putExtra("Order_house_version", mOrderDetail.getModel());
        startActivityForResult(intent, 9046);
    }

    /**
     * 跳转到评价界面
     *
     * @param view 视图
     */
    public void rateClick(View view) {
        Intent intent = new Intent(this, TripRateActivity.class);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_order_type", 1);
        intent.putExtra("Check_in_avatar", mOrderDetail.getAvatar());
        startActivityForResult(intent, 9036);
    }

    /**
     * 界面跳转
     */
    private void checkIn() {
        Intent intent = new Intent(this, TripCheckInActivity.class);
        intent.putExtra("Check_in_user_name", mUserName);
        intent.putExtra("Check_in_owner_name", mOwnerName);
        intent.putExtra("Check_in_house_name", mHouseName);
        // The start time is sent as a long in milliseconds. Unlike checkOut, this method also
        // sends Check_in_type.
        intent.putExtra("Check_in_start_time", mStartTime);
        intent.putExtra("Check_in_address", mAddress);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_type", 1);
        intent.putExtra("Check_in_avatar", mOrderDetail.getAvatar());
        startActivityForResult(intent, 9049);
    }

    private void checkOut() {
        Intent intent = new Intent(this, TripCheckOutActivity.class);
        intent.putExtra("Check_in_user_name", mUserName);
        intent.putExtra("Check_in_owner_name", mOwnerName);
        intent.putExtra("Check_in_house_name", mHouseName);
        intent.putExtra("Check_in_start_time", mStartTime);
        intent.putExtra("Check_in_address", mAddress);
        intent.putExtra("Check_in_order_id", mOrderDetail.getOrderNumber());
        intent.putExtra("Check_in_avatar", mOrderDetail.getAvatar());
        startActivityForResult(intent, 9048);
    }

    /**
     * Any result other than RESULT_OK is ignored; the rest are routed by the request codes the
     * click handlers used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 9037:
                if (data != null) {
                    // A missing extra defaults to 0, which leaves the photo label unchanged.
                    int photos = data.getIntExtra("Order_photo_count", 0);
                    if (photos > 0) {
                        mBinding.tripDetailTripPhotos.setText("VIEW AND ADD MORE " + photos);
                    }
                }
                break;
            case 9036:
                // 重新刷新界面
                loadData();
                break;
            case 9047:
                addProtection();
                break;
            case 9046:
                // Fetches again by the loaded order number rather than by mOrderId.
                getOrderDetail(mOrderDetail.getOrderNumber());
                break;
            case 9049:
            case 9048:
                // loadData starts the refresh animation, whose listener fetches the order again.
                loadData();
                break;
        }
    }

    /**
     * The parameter shadows the field, so the id passed in is what gets fetched; the progress
     * shown here is dismissed by mOrderDetailResponseListener.
     */
    private void getOrderDetail(String mOrderId) {
        showProgress(getString(R.string.house_detail_loading));
        WebServerApi.getInstance().getHouseOrderDetailInBackground(mOrderId, mOrderDetailResponseListener);
    }

    private void addProtection() {
        showProgress(R.string.house_detail_loading);
        // On success the progress dialog stays up; loadData's refresh fetches again and the detail
        // listener dismisses it. On failure the dialog is dismissed here, a toast is shown and the
        // page stays open.
        WebServerApi.getInstance().addInsuranceInBackground(mOrderId, new ResponseListener<OrderInsuranceAdd>() {
            @Override
            public void onResponse(BaseResponse response, OrderInsuranceAdd orderInsuranceAdd) {
                if (response.isSuccess()) {
                    loadData();
                } else {
                    dismissProgress();
                    showToast(R.string.house_detail_loading_fail);
                }
            }
        });
    }

    private void changeProtection(boolean hasInsurance) {
    }

    /**
     * Client-side order state set by setStatus from the server code; several codes map to
     * OWNER_CANCEL.
     */
    private enum TripStatus {UNCONFIRMED, PAID, USER_CANCEL, OWNER_CANCEL, ONGOING, FINISH}

}
