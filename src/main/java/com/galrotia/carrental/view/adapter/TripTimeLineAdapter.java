/*
 * Feeds a ListView with trip timeline rows, picking one of four row layouts per item by comparing
 * the item's renter and owner ids with the signed-in uid from DataManager. Callers fill the
 * backing list through update, insert and clear, and each of these reverses incoming lists in
 * place before adding them. getView formats the item's timestamps, which are in seconds, through
 * one static SimpleDateFormat whose time zone comes from the item's car time zone. It then binds
 * text, images, status drawables and strike-through according to the order status. Clicks on the
 * cover image and the expectation layout go to the OnTripTimeLineClickListener, and clicks on the
 * contact-service view go to the contact listener; both listeners are read when the click happens.
 */
package com.galrotia.carrental.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.TripDetail;
import com.galrotia.carrental.databinding.ItemTripTimelineCarBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineJoinBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineOwnerBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineUserBinding;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.OwnerCarViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Row layouts are chosen per position by getItemViewType, and each layout type has its own binding
 * class that getView casts to.
 */
public class TripTimeLineAdapter extends BaseAdapter {
    /**
     * View type for an order where the signed-in user is the renter. The four type constants must
     * stay 0 to 3, because getViewTypeCount returns 4 and ListView uses the type as an index into
     * its recycle pools.
     */
    private static final int sTravelUser = 0;

    /**
     * View type for an order where the signed-in user is the car owner.
     */
    private static final int sTravelOwner = 1;

    /**
     * View type for an item that has no renter id and whose owner id equals the signed-in uid; it
     * is shown as a car card.
     */
    private static final int sTravelCar = 2;

    /**
     * Default view type, used for every item that matches none of the other rules in
     * getTravelUserType.
     */
    private static final int sTravelMessage = 3;

    private Activity mContext;
    /**
     * Rows in display order. getCount, getItem, getView and getTravelUserType all index into this
     * list by ListView position.
     */
    private List<TripDetail> mDataList = new ArrayList<TripDetail>();
    private LayoutInflater mInflater;
    private OnTripTimeLineClickListener mListener;
    private TripTimeLineAdapter.OnTripTimeLineContactServiceClickListener mContactServiceLisenter;
    /**
     * Static, so all adapter instances share it. Each constructor replaces it, and getView changes
     * its time zone per row, so the zone set for one row stays in effect for later rows whose car
     * zone is empty.
     */
    private static SimpleDateFormat sSimpleDateFormat = null;

    /**
     * The Activity is kept for resources, the inflater, screen width and typefaces, all of which
     * are used on every bind.
     */
    public TripTimeLineAdapter(Activity context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The pattern comes from a string resource and uses the device's default locale.
        sSimpleDateFormat = new SimpleDateFormat(mContext.getString(R.string.formatter_finder_date),
                Locale.getDefault());
    }

    /**
     * Receives clicks on a row's cover image and on its expectation layout. getView passes the row
     * position as the first argument and the row's view type as the second.
     */
    public interface OnTripTimeLineClickListener {
        public void onClick(int type,int userType, String orderNumber);
    }

    /**
     * Same argument order as the other listener, but fired only from the contact-service view of
     * renter and owner rows.
     */
    public interface OnTripTimeLineContactServiceClickListener {
        public void onClick(int type,int userType, String orderNumber);
    }

    /**
     * Overloaded by listener type. The stored listener is read when a click happens, so a listener
     * set after rows are bound still takes effect.
     */
    public void setListener(OnTripTimeLineClickListener listener) {
        mListener = listener;
    }

    /**
     * Stores the listener for the contact-service view; while it is null, those clicks do nothing.
     */
    public void setListener(OnTripTimeLineContactServiceClickListener listener) {
        mContactServiceLisenter = listener;
    }

    /**
     * Optionally empties the rows, then appends message reversed, then list reversed. Both
     * arguments are reversed in place, so the caller's lists change order. Example: message [a,b],
     * list [c,d] with clear true gives rows [b,a,d,c]. Nothing here notifies the ListView, so the
     * list redraws only after notifyDataSetChanged is called.
     */
    public void update(List<TripDetail> message, List<TripDetail> list, boolean clear) {
        if (clear) {
            mDataList.clear();
        }

        if (null != message) {
            Collections.reverse(message);
            mDataList.addAll(message);
        }

        if (null != list) {
            Collections.reverse(list);
            mDataList.addAll(list);
        }
    }

    /**
     * Prepends the reversed list ahead of the existing rows and also reverses the caller's list in
     * place. Example: rows [x] and list [a,b] give [b,a,x]. A null list leaves the rows unchanged.
     */
    public void insert(List<TripDetail> list) {
        if (null != list) {
            Collections.reverse(list);
            mDataList.addAll(0, list);
        }
    }

    /**
     * Drops every row; like update and insert, it sends no change notification.
     */
    public void clear() {
        mDataList.clear();
    }

    /**
     * The count is read straight from the backing list, so it reflects update, insert and clear at
     * once, even before any notification.
     */
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * The position doubles as the id, so ids shift whenever insert adds rows at the front.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must equal the number of distinct values that getTravelUserType can return.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Delegates so the type follows the current signed-in uid. ListView hands getView only a
     * convertView made for the same type, which keeps the binding casts in getView matching their
     * layouts.
     */
    @Override
    public int getItemViewType(int position) {
        return getTravelUserType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is also captured by the click listeners below, which read its order number when
        // clicked.
        TripDetail mTripDetail = mDataList.get(position);
        // The shared formatter's zone changes only when the row has a car zone. The value read
        // from getmCarTimeZone must be an integer string, or the Integer constructor throws
        // NumberFormatException.
        if (mTripDetail.getCarZone() != null && !"".equals(mTripDetail.getCarZone())){
            int carZoneTime = new Integer(mTripDetail.getmCarTimeZone()).intValue();
            // Builds a GMT offset id in whole hours. For example, 8 gives "GMT+8:00" and -5 gives
            // "GMT-5:00", because a negative number already carries its minus sign. Zero takes the
            // first branch and gives "GMT+0:00".
            TimeZone timeZone = TimeZone.getTimeZone(carZoneTime>=0?"GMT"+"+"+mTripDetail.getmCarTimeZone()+":00":"GMT"+mTripDetail.getmCarTimeZone()+":00");
            sSimpleDateFormat.setTimeZone(timeZone);
        }

        // Server timestamps are in seconds while Date takes milliseconds, hence the factor 1000:
        // 1500000000 becomes 1500000000000 ms. All four strings are formatted for every row, even
        // though each layout uses only some of them.
        long createTimeUtc = mTripDetail.getCreateTimeUtc();
        String createTime = sSimpleDateFormat.format(new Date(createTimeUtc * 1000));

        long beginTimeUtc = mTripDetail.getOrderBeginTime();
        String beginTime = sSimpleDateFormat.format(new Date(beginTimeUtc * 1000));

        long endTimeUtc = mTripDetail.getOrderEndTime();
        String endTime = sSimpleDateFormat.format(new Date(endTimeUtc * 1000));

        // The sorting timestamp is what the cancelled statuses show as the cancellation time.
        long cancelTimeUtc = mTripDetail.getSortingTimestamp();
        String cancelTime = sSimpleDateFormat.format(new Date(cancelTimeUtc * 1000));

        // Declared final so the click listeners created below can capture it.
        final int type = getItemViewType(position);
        ViewDataBinding binding = null;

        // binding stays null only in the default branch, which is not reached while
        // getTravelUserType returns one of the four constants.
        switch (type) {
            case sTravelUser: {
                // A new view is inflated only when ListView has nothing to recycle. Otherwise the
                // binding stored on the recycled view is reused, so every field set below
                // overwrites what the previous row left.
                if (null == convertView) {
                    binding = DataBindingUtil.inflate(mInflater, R.layout.item_trip_timeline_user,
                            parent, false);
                } else {
                    binding = (ViewDataBinding) DataBindingUtil.getBinding(convertView);
                }

                ViewDataBinding tempBinding = binding;
                final ItemTripTimelineUserBinding userBinding = (ItemTripTimelineUserBinding) tempBinding;

                // Resizes the cover image to the screen width on every bind, since the recycled
                // view may come from another row.
                layoutAdjust(userBinding.tripTimelineImage);

                // Falls back to the title when the city is null or empty.
                String name = mTripDetail.getCity();
                if (TextUtils.isEmpty(name)) {
                    name = mTripDetail.getTitle();
                }

                // The bold typeface is set on every bind along with the text.
                userBinding.tripTimelineTitle.setText(name);
                userBinding.tripTimelineTitle.setTypeface(
                        CommonUtil.getBoldTypeface(mContext));

                // Loads the cover picture into the resized image view.
                BindingUtil.loadRawImage(userBinding.tripTimelineImage, mTripDetail.getCoverPic());
                userBinding.tripTimelineCarName.setText(mTripDetail.getCarName());

                // Status text and description come from the renter arrays. Only the description
                // depends on the comment flag, which counts as set only when getNeedForComment
                // returns 1.
                int usersOrderStatus = mTripDetail.getOrderStatus();
                userBinding.tripTimelineStatus.setText(getUserOrderStatus(usersOrderStatus));
                userBinding.tripTimelineStatusDescription.setText(
                        getUserOrderStatusDescription(usersOrderStatus, mTripDetail.getNeedForComment()==1?true:false));

                // The pickup address is always shown; only the return line below depends on the
                // free-return flag.
                userBinding.tripTimelineAddress
                        .setText(mContext.getString(R.string.trip_travel_pick,
                                mTripDetail.getPickupAddress()));

                // Only the string "1" counts as a free return. Any other value, including null,
                // shows the pickup address as the return address.
                if ("1".equals(mTripDetail.getFreeReturnCar())){
                    userBinding.tripTimelineReturnAddress.setText(mContext.getString(R.string.trip_travel_return,
                            mTripDetail.getReturnAddress()));
                }else {
                    userBinding.tripTimelineReturnAddress.setText(mContext.getString(R.string.trip_travel_return,
                            mTripDetail.getPickupAddress()));
                }

                // Each branch sets the dot, status background, time text, strike-through and
                // contact-service visibility, so a recycled view drops the previous row's state.
                // Statuses outside 0 to 6 and 9 match no branch and keep whatever the inflated or
                // recycled view already shows.
                switch (mTripDetail.getOrderStatus()) {
                    // Status 9 shows the begin time and, unlike 0, shows the contact-service view.
                    case 9:
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_now);
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.login_button_bg);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_start, beginTime));
                        // Flags are reset to 0 because the paint may still carry strike-through
                        // from a cancelled row that used this view before.
                        userBinding.tripTimelineTime.getPaint().setFlags(0);
                        userBinding.tripTimelineAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineContactService.setVisibility(View.VISIBLE);
                        break;
                    // Status 0 looks like 9 but hides the contact-service view.
                    case 0:
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_now);
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.login_button_bg);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_start, beginTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(0);
                        userBinding.tripTimelineAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    // Status 1 keeps the begin time but strikes it and both addresses through,
                    // with the cancelled dot.
                    case 1:
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_start, beginTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    // Statuses 2, 5 and 6 share this look: the sorting timestamp is shown as the
                    // cancel time and all three texts are struck through.
                    case 2:
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_cancel, cancelTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    // Status 3 switches to the end time and shows the contact-service view.
                    case 3:
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_now);
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.login_button_bg);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_end, endTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(0);
                        userBinding.tripTimelineAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineContactService.setVisibility(View.VISIBLE);
                        break;
                    // Status 4 uses the done dot and the end time, without strike-through and with
                    // the contact-service view hidden.
                    case 4:
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_done);
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        userBinding.tripTimelineTime.setText(mContext.getString(R.string.trip_travel_end, endTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(0);
                        userBinding.tripTimelineAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        userBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    case 5:
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_cancel, cancelTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    case 6:
                        userBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        userBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        userBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_cancel, cancelTime));
                        userBinding.tripTimelineTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineReturnAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        userBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                }

                // This layout and the cover image both report to mListener with the same
                // arguments. The order number is read from the captured item when the click
                // happens, and nothing happens while mListener is null.
                userBinding.tripTimelineContactServiceExpectLayout
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mListener) {
                                    String pickupId = mTripDetail.getOrderNumber();
                                    mListener.onClick(position, type, pickupId);
                                }
                            }
                        });

                // A new listener is attached on every bind, replacing the one a recycled view
                // carried for its earlier row.
                userBinding.tripTimelineImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            String pickupId = mTripDetail.getOrderNumber();
                            mListener.onClick(position, type, pickupId);
                        }
                    }
                });

                // Contact-service clicks go to the second listener, passing the same position,
                // type and order number.
                if (null != userBinding.tripTimelineContactService){
                    userBinding.tripTimelineContactService.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mContactServiceLisenter) {
                                String pickupId = mTripDetail.getOrderNumber();
                                mContactServiceLisenter.onClick(position, type, pickupId);
                            }
                        }
                    });
                }
            }
            break;

            // The owner row binds the same fields as the renter row, but it reads the owner
            // arrays, where the comment flag changes the status text instead of the description.
            case sTravelOwner: {
                if (null == convertView) {
                    binding = DataBindingUtil.inflate(mInflater,
                            R.layout.item_trip_timeline_owner, parent, false);
                } else {
                    binding = (ViewDataBinding) DataBindingUtil.getBinding(convertView);
                }

                ViewDataBinding tempBinding = binding;
                final ItemTripTimelineOwnerBinding ownerBinding = (ItemTripTimelineOwnerBinding) tempBinding;

                layoutAdjust(ownerBinding.tripTimelineImage);

                String name = mTripDetail.getCity();
                if (TextUtils.isEmpty(name)) {
                    name = mTripDetail.getTitle();
                }

                ownerBinding.tripTimelineTitle.setText(name);
                ownerBinding.tripTimelineTitle.setTypeface(
                        CommonUtil.getBoldTypeface(mContext));

                BindingUtil.loadRawImage(ownerBinding.tripTimelineImage,
                        mTripDetail.getCoverPic());
                ownerBinding.tripTimelineCarName.setText(mTripDetail.getCarName());

                int ownerOrderStatus = mTripDetail.getOrderStatus();
                ownerBinding.tripTimelineStatus.setText(getOwnerOrderStatus(ownerOrderStatus, mTripDetail.getNeedForComment()==1?true:false));
                ownerBinding.tripTimelineStatusDescription.setText(
                        getOwnerOrderStatusDescription(ownerOrderStatus));

                // Both branches set the same pickup text. Only the return address differs, with
                // "1" meaning the stored return address is shown.
                if ("1".equals(mTripDetail.getFreeReturnCar())) {
                    ownerBinding.tripTimelineAddress
                            .setText(mContext.getString(R.string.trip_travel_pick,
                                    mTripDetail.getPickupAddress()));
                    ownerBinding.tripTimelineReturnAddress
                            .setText(mContext.getString(R.string.trip_travel_return,
                                    mTripDetail.getReturnAddress()));
                } else {
                    ownerBinding.tripTimelineAddress
                            .setText(mContext.getString(R.string.trip_travel_pick,
                                    mTripDetail.getPickupAddress()));
                    ownerBinding.tripTimelineReturnAddress
                            .setText(mContext.getString(R.string.trip_travel_return,
                                    mTripDetail.getPickupAddress()));
                }

                // Uses the same status mapping as the renter row, plus the pickup/return view.
                // That view is visible only for statuses 9 and 3, the same statuses that show the
                // contact-service view.
                switch (mTripDetail.getOrderStatus()) {
                    case 9:
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_now);
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.login_button_bg);
                        ownerBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_start, beginTime));
                        ownerBinding.tripTimelineTime.getPaint().setFlags(0);
                        ownerBinding.tripTimelineAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.VISIBLE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.VISIBLE);
                        break;
                    // Status 0 hides both the pickup/return and contact-service views, while
                    // status 9 shows both.
                    case 0:
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_now);
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.login_button_bg);
                        ownerBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_start, beginTime));
                        ownerBinding.tripTimelineTime.getPaint().setFlags(0);
                        ownerBinding.tripTimelineAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.GONE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    // Status 1 strikes through the begin time and both addresses.
                    case 1:
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        ownerBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_start, beginTime));
                        ownerBinding.tripTimelineTime.getPaint()
                                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineAddress.getPaint()
                                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.GONE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    case 2:
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        ownerBinding.tripTimelineTime
                                .setText(mContext.getString(R.string.trip_travel_cancel,
                                        cancelTime));
                        ownerBinding.tripTimelineTime.getPaint()
                                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineAddress.getPaint()
                                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.GONE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    // Status 3 shows the end time with both action views visible.
                    case 3:
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_now);
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.login_button_bg);
                        ownerBinding.tripTimelineTime.setText(mContext.getString(R.string.trip_travel_end, endTime));
                        ownerBinding.tripTimelineTime.getPaint().setFlags(0);
                        ownerBinding.tripTimelineAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelineContactService.setVisibility(View.VISIBLE);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_done);
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        ownerBinding.tripTimelineTime.setText(mContext.getString(R.string.trip_travel_end, endTime));
                        ownerBinding.tripTimelineTime.getPaint().setFlags(0);
                        ownerBinding.tripTimelineAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(0);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.GONE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    case 5:
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        ownerBinding.tripTimelineTime.setText(mContext.getString(R.string.trip_travel_cancel, cancelTime));
                        ownerBinding.tripTimelineTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineAddress.getPaint()
                                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.GONE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                    case 6:
                        ownerBinding.tripTimelineStatus.setBackgroundResource(
                                R.drawable.owner_status_unlist);
                        ownerBinding.tripTimelineDot.setImageResource(R.drawable.trips_dot_cancel);
                        ownerBinding.tripTimelineTime.setText(mContext.getString(R.string.trip_travel_cancel, cancelTime));
                        ownerBinding.tripTimelineTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineAddress.getPaint()
                                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelineReturnAddress.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ownerBinding.tripTimelinePickupReturn.setVisibility(View.GONE);
                        ownerBinding.tripTimelineContactService.setVisibility(View.GONE);
                        break;
                }

                // Owner row clicks pass the same arguments as renter row clicks: position, view
                // type and order number.
                ownerBinding.tripTimelineContactServiceExpectLayout
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mListener) {
                                    String pickupId = mTripDetail.getOrderNumber();
                                    mListener.onClick(position, type,pickupId);
                                }
                            }
                        });

                ownerBinding.tripTimelineImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            String pickupId = mTripDetail.getOrderNumber();
                            mListener.onClick(position, type,pickupId);
                        }
                    }
                });
                if (null != ownerBinding.tripTimelineContactService){
                    ownerBinding.tripTimelineContactService.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mContactServiceLisenter) {
                                String pickupId = mTripDetail.getOrderNumber();
                                mContactServiceLisenter.onClick(position, type, pickupId);
                            }
                        }
                    });
                }
            }
            break;

            // Car rows are bound through a view model from getModel, plus a title and the creation
            // time.
            case sTravelCar: {
                if (null == convertView) {
                    binding = DataBindingUtil.inflate(mInflater,
                            R.layout.item_trip_timeline_car, parent, false);
                } else {
                    binding = (ViewDataBinding) DataBindingUtil.getBinding(convertView);
                }

                ViewDataBinding tempBinding = binding;
                ItemTripTimelineCarBinding carBinding = (ItemTripTimelineCarBinding) tempBinding;

                layoutAdjust(carBinding.itemOwnerCarImage);

                // The generated binding receives the model, and the layout's own expressions
                // decide which of its fields appear.
                carBinding.setModel(getModel(position));

                String name = mTripDetail.getCity();
                if (TextUtils.isEmpty(name)) {
                    name = mTripDetail.getTitle();
                }

                carBinding.tripTimelineTitle.setText(name);
                carBinding.tripTimelineTitle.setTypeface(CommonUtil.getBoldTypeface(mContext));
                carBinding.itemOwnerTime
                        .setText(mContext.getString(R.string.trip_travel_list, createTime));
            }
            break;

            // Message rows show only the title and the formatted creation time.
            case sTravelMessage: {
                if (null == convertView) {
                    binding = DataBindingUtil.inflate(mInflater,
                            R.layout.item_trip_timeline_join, parent, false);
                } else {
                    binding = (ViewDataBinding) DataBindingUtil.getBinding(convertView);
                }

                ViewDataBinding tempBinding = binding;
                ItemTripTimelineJoinBinding joinBinding = (ItemTripTimelineJoinBinding) tempBinding;
                joinBinding.tripTimelineTitle.setText(mTripDetail.getTitle());
                joinBinding.tripTimelineTitle.setTypeface(CommonUtil.getBoldTypeface(mContext));
                joinBinding.tripTimelineTime.setText(createTime);
            }
            break;

            default:
                break;
        }

        // Returns the root of the new or recycled binding, so ListView can recycle it for the same
        // view type.
        return binding.getRoot();
    }

    /**
     * Builds a new model on every bind from the row's cover, car name, plate and city. The status
     * text is always element 2 of owner_car_detail_status_list, whatever the row holds, so that
     * array needs at least three entries.
     */
    private OwnerCarViewModel getModel(int position) {
        TripDetail mTripDetail = mDataList.get(position);

        OwnerCarViewModel model = new OwnerCarViewModel();
        model.setImage(mTripDetail.getCoverPic());
        model.setCarName(mTripDetail.getCarName());
        model.setPlate(mTripDetail.getLicensePlate());
        model.setStatus(mContext.getResources().getStringArray(
                R.array.owner_car_detail_status_list)[2]);
        model.setProvince(mTripDetail.getCity());

        return model;
    }

    /**
     * Compares the row's renter and owner ids with the signed-in uid. With both ids present, a
     * renter match gives the user type and otherwise an owner match gives the owner type. With no
     * renter id and an owner id equal to the uid, the result is the car type. Example: with renter
     * "A" and owner "B", uid "A" gives user, "B" gives owner and "C" gives message; with renter
     * empty, owner "B" and uid "B", the result is car.
     */
    private int getTravelUserType(int position) {
        TripDetail mTripDetail = mDataList.get(position);
        int ret = sTravelMessage;

        String rentId = mTripDetail.getRentId();

        String ownerId = mTripDetail.getOwnerId();
        String uuid = DataManager.getInstance().getUid();

        // The renter is checked first, so if both ids equal the uid, the row is shown as a renter
        // row.
        if (!TextUtils.isEmpty(rentId) && !TextUtils.isEmpty(ownerId)) {
            // String.equals returns false for a null uid, so with no signed-in uid every row falls
            // to the message type.
            if (rentId.equals(uuid)) {
                ret = sTravelUser;
            } else if (ownerId.equals(uuid)) {
                ret = sTravelOwner;
            }
        } else if (!TextUtils.isEmpty(ownerId) && ownerId.equals(uuid) &&
                TextUtils.isEmpty(rentId)) {
            ret = sTravelCar;
        }

        return ret;
    }

    /**
     * Statuses 0 to 6 index the array directly, and every larger status shares element 7, so
     * status 9 reads element 7. The status must not be negative, and the array needs at least
     * eight entries.
     */
    private String getUserOrderStatus(int status) {
        String[] list = mContext.getResources().getStringArray(
                R.array.order_user_status_list);
        if (status <= 6) {
            return list[status];
        } else {
            return list[7];
        }
    }

    /**
     * Status 3 with the comment flag set returns element 8 before the general rule applies, so
     * this array needs nine entries. Example: status 3 with the flag reads element 8, without it
     * element 3, and status 9 reads element 7.
     */
    private String getUserOrderStatusDescription(int status, boolean isComment) {
        String[] list = mContext.getResources().getStringArray(
                R.array.order_user_status_description_list);
        if (status == 3 && isComment) {
            return list[8];
        }

        if (status <= 6) {
            return list[status];
        } else {
            return list[7];
        }
    }

    /**
     * Owner status text follows the same rule as the renter description: status 3 with the comment
     * flag reads element 8, statuses 0 to 6 read their own index, and larger statuses read element
     * 7.
     */
    private String getOwnerOrderStatus(int status, boolean isComment) {
        String[] list = mContext.getResources().getStringArray(
                R.array.order_owner_status_list);
        if (status == 3 && isComment) {
            return list[8];
        }

        if (status <= 6) {
            return list[status];
        } else {
            return list[7];
        }
    }

    /**
     * No comment case here: statuses 0 to 6 read their own index and any larger status reads
     * element 7.
     */
    private String getOwnerOrderStatusDescription(int status) {
        String[] list = mContext.getResources().getStringArray(
                R.array.order_owner_status_description_list);
        if (status <= 6) {
            return list[status];
        } else {
            return list[7];
        }
    }

    /**
     * Makes the image as wide as the screen minus 15 dp on each side and a further 40 dp. The cast
     * requires the image's layout params to be RelativeLayout params, or a ClassCastException is
     * thrown.
     */
    private void layoutAdjust(MLImageView view) {
        int width = CommonUtil.getScreenWidth(mContext);

        android.widget.RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Example: on a 1080 px screen where dip2px gives 45 px for 15 dp and 120 px for 40 dp,
        // the width is 1080 - 90 - 120 = 870.
        int imageWidth = width
                - CommonUtil.dip2px(mContext, 15) * 2
                - CommonUtil.dip2px(mContext, 40);
        // The height below multiplies before dividing so integer division loses as little as
        // possible: 520 * 870 = 452400, and 452400 / 740 truncates to 611.
        layoutParams.width = imageWidth;
        // keep the image at a 740:520 aspect ratio
        layoutParams.height = 520 * imageWidth / 740;

        // Setting the params back on the view requests a new layout with the computed size.
        view.setLayoutParams(layoutParams);
    }
}
