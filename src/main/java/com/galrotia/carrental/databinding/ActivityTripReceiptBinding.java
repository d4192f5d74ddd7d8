/*
 * Gives typed access to the trip receipt screen's views: order and car labels, trip dates and
 * times, pickup and return places, price and insurance lines, and payment details. A static table
 * maps 29 view ids to array slots 1 to 29. The constructor has mapBindings fill a 30-slot array
 * from the view tree, then casts each slot into a final field, mostly TextViews but also two
 * RelativeLayouts, a LinearLayout and an ImageView. inflate and bind produce instances, and bind
 * rejects a root without the expected layout tag. One dirty-flag word, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings, and no view contents are set
 * from it.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityTripReceiptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each pair gives a view id and its slot in the bindings array. Slot 0 is kept for the root,
     * so the ids take slots 1 to 29. For example car_days maps to 17, and the constructor reads
     * bindings[17] into carDays. A new id needs a slot number not used elsewhere, and the size
     * passed to mapBindings must grow with it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_name, 1);
        sViewsWithIds.put(R.id.order_date, 2);
        sViewsWithIds.put(R.id.car_name, 3);
        sViewsWithIds.put(R.id.car_version, 4);
        sViewsWithIds.put(R.id.trip_receipt_start_date, 5);
        sViewsWithIds.put(R.id.trip_receipt_start_time, 6);
        sViewsWithIds.put(R.id.trip_receipt_end_date, 7);
        sViewsWithIds.put(R.id.trip_receipt_end_time, 8);
        sViewsWithIds.put(R.id.trip_receipt_date_icon, 9);
        sViewsWithIds.put(R.id.pick_location, 10);
        sViewsWithIds.put(R.id.return_location, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.trip_receipt_price_day_layout, 13);
        sViewsWithIds.put(R.id.original_price, 14);
        sViewsWithIds.put(R.id.discount_price, 15);
        sViewsWithIds.put(R.id.fee_price, 16);
        sViewsWithIds.put(R.id.car_days, 17);
        sViewsWithIds.put(R.id.day_price, 18);
        sViewsWithIds.put(R.id.trip_receipt_car_owner_insurance_layout, 19);
        sViewsWithIds.put(R.id.car_owner_protection_price, 20);
        sViewsWithIds.put(R.id.trip_receipt_car_user_insurance_layout, 21);
        sViewsWithIds.put(R.id.car_user_protection_price, 22);
        sViewsWithIds.put(R.id.days, 23);
        sViewsWithIds.put(R.id.insurance_total_price, 24);
        sViewsWithIds.put(R.id.coupon_price, 25);
        sViewsWithIds.put(R.id.tax_price, 26);
        sViewsWithIds.put(R.id.final_price, 27);
        sViewsWithIds.put(R.id.payment_card, 28);
        sViewsWithIds.put(R.id.payment_price, 29);
    }

    /**
     * Starts with all bits set (-1), so a binding counts as pending from the start. invalidateAll
     * sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView carDays;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView carOwnerProtectionPrice;
    @NonNull
    public final TextView carUserProtectionPrice;
    @NonNull
    public final TextView carVersion;
    @NonNull
    public final TextView couponPrice;
    @NonNull
    public final TextView dayPrice;
    @NonNull
    public final TextView days;
    @NonNull
    public final TextView discountPrice;
    @NonNull
    public final TextView feePrice;
    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final TextView insuranceTotalPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView orderDate;
    @NonNull
    public final TextView orderName;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView paymentCard;
    @NonNull
    public final TextView paymentPrice;
    @NonNull
    public final TextView pickLocation;
    @NonNull
    public final TextView returnLocation;
    @NonNull
    public final TextView taxPrice;
    @NonNull
    public final RelativeLayout tripReceiptCarOwnerInsuranceLayout;
    @NonNull
    public final RelativeLayout tripReceiptCarUserInsuranceLayout;
    @NonNull
    public final ImageView tripReceiptDateIcon;
    @NonNull
    public final TextView tripReceiptEndDate;
    @NonNull
    public final TextView tripReceiptEndTime;
    @NonNull
    public final LinearLayout tripReceiptPriceDayLayout;
    @NonNull
    public final TextView tripReceiptStartDate;
    @NonNull
    public final TextView tripReceiptStartTime;
    @NonNull
    public final TextView userName;

    /**
     * Passes zero observable local fields to the superclass, so there are no field listeners for
     * onFieldChange to serve.
     */
    public ActivityTripReceiptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 30 is the root plus the 29 mapped ids. If the layout's view under a mapped
        // id is of a different type than its cast below, construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each one depends only on its slot
        // number from sViewsWithIds.
        this.carDays = (TextView) bindings[17];
        this.carName = (TextView) bindings[3];
        this.carOwnerProtectionPrice = (TextView) bindings[20];
        this.carUserProtectionPrice = (TextView) bindings[22];
        this.carVersion = (TextView) bindings[4];
        this.couponPrice = (TextView) bindings[25];
        this.dayPrice = (TextView) bindings[18];
        this.days = (TextView) bindings[23];
        this.discountPrice = (TextView) bindings[15];
        this.feePrice = (TextView) bindings[16];
        this.finalPrice = (TextView) bindings[27];
        this.insuranceTotalPrice = (TextView) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it. bind checks that same tag
        // before it calls this constructor.
        this.mboundView0.setTag(null);
        this.orderDate = (TextView) bindings[2];
        this.orderName = (TextView) bindings[1];
        this.originalPrice = (TextView) bindings[14];
        this.paymentCard = (TextView) bindings[28];
        this.paymentPrice = (TextView) bindings[29];
        this.pickLocation = (TextView) bindings[10];
        this.returnLocation = (TextView) bindings[11];
        this.taxPrice = (TextView) bindings[26];
        // The two insurance rows and the day-price row are exposed as containers, unlike the
        // TextViews around them, so callers can work on a whole row.
        this.tripReceiptCarOwnerInsuranceLayout = (RelativeLayout) bindings[19];
        this.tripReceiptCarUserInsuranceLayout = (RelativeLayout) bindings[21];
        this.tripReceiptDateIcon = (ImageView) bindings[9];
        this.tripReceiptEndDate = (TextView) bindings[7];
        this.tripReceiptEndTime = (TextView) bindings[8];
        this.tripReceiptPriceDayLayout = (LinearLayout) bindings[13];
        this.tripReceiptStartDate = (TextView) bindings[5];
        this.tripReceiptStartTime = (TextView) bindings[6];
        this.userName = (TextView) bindings[12];
        // Records this binding on the root view. It runs after every field is set, so the binding
        // is complete when it is attached.
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from racing the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the instance lock is not held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word means work is pending. Zero is reached only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked block means an invalidateAll on another
        // thread is either taken in this pass or left pending for the next. No view is written
        // from the copied value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTripReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTripReceiptBinding)DataBindingUtil.<ActivityTripReceiptBinding>inflate(inflater, R.layout.activity_trip_receipt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trip_receipt, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTripReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is accepted. A view from another
        // layout, or one with a null tag, throws RuntimeException naming the tag it found.
        if (!"layout/activity_trip_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTripReceiptBinding(bindingComponent, view);
    }
}
