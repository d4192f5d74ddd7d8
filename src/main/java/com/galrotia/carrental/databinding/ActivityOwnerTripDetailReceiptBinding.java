/*
 * Gives typed access to the twenty-eight views of the owner trip receipt layout. The constructor
 * hands sViewsWithIds to mapBindings, which returns an array indexed by the slot numbers in that
 * table, and each field is cast from its slot. There are no variables, so the dirty flag only
 * marks a pending rebind, and executeBindings only clears it. The static inflate overloads either
 * inflate through DataBindingUtil, or inflate detached and pass through bind, which verifies the
 * root's tag before constructing.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerTripDetailReceiptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to a slot in the array mapBindings returns: slots 1 to 28 here,
     * with slot 0 kept for the root, which is why the constructor asks for 29. A new view needs an
     * id with the next slot here, a larger count in the constructor, and a cast of that slot.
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
        sViewsWithIds.put(R.id.trip_days, 17);
        sViewsWithIds.put(R.id.receipt_car_total_price, 18);
        sViewsWithIds.put(R.id.trip_receipt_car_owner_insurance_layout, 19);
        sViewsWithIds.put(R.id.car_owner_protection_price, 20);
        sViewsWithIds.put(R.id.trip_receipt_car_user_insurance_layout, 21);
        sViewsWithIds.put(R.id.car_user_protection_price, 22);
        sViewsWithIds.put(R.id.days, 23);
        sViewsWithIds.put(R.id.insurance_total_price, 24);
        sViewsWithIds.put(R.id.coupon_price, 25);
        sViewsWithIds.put(R.id.final_price, 26);
        sViewsWithIds.put(R.id.payment_card, 27);
        sViewsWithIds.put(R.id.payment_price, 28);
    }
    // views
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
    public final TextView receiptCarTotalPrice;
    @NonNull
    public final TextView returnLocation;
    @NonNull
    public final TextView tripDays;
    /**
     * Besides these two, tripReceiptPriceDayLayout holds a layout container and
     * tripReceiptDateIcon holds an ImageView; every other public field here is a TextView.
     */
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
     * Slot 0 of the mapped array, which is the root view; other code reaches it through getRoot,
     * not this field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ActivityOwnerTripDetailReceiptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, because the layout has no variables to watch.
        super(bindingComponent, root, 0);
        // 29 is the 28 mapped ids plus the root slot, so the highest index read below is 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes,
                sViewsWithIds);
        // Fields are assigned in name order, but each index must match the slot given in
        // sViewsWithIds: car_name was given slot 3, so carName reads bindings[3]. A type that does
        // not match the layout's view throws ClassCastException.
        this.carName = (TextView) bindings[3];
        this.carOwnerProtectionPrice = (TextView) bindings[20];
        this.carUserProtectionPrice = (TextView) bindings[22];
        this.carVersion = (TextView) bindings[4];
        this.couponPrice = (TextView) bindings[25];
        this.days = (TextView) bindings[23];
        this.discountPrice = (TextView) bindings[15];
        this.feePrice = (TextView) bindings[16];
        this.finalPrice = (TextView) bindings[26];
        this.insuranceTotalPrice = (TextView) bindings[24];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so a second bind on this root view is rejected;
        // setRootTag then associates this binding with the root.
        this.rootLayout.setTag(null);
        this.orderDate = (TextView) bindings[2];
        this.orderName = (TextView) bindings[1];
        this.originalPrice = (TextView) bindings[14];
        this.paymentCard = (TextView) bindings[27];
        this.paymentPrice = (TextView) bindings[28];
        this.pickLocation = (TextView) bindings[10];
        this.receiptCarTotalPrice = (TextView) bindings[18];
        this.returnLocation = (TextView) bindings[11];
        this.tripDays = (TextView) bindings[17];
        this.tripReceiptCarOwnerInsuranceLayout = (RelativeLayout) bindings[19];
        this.tripReceiptCarUserInsuranceLayout = (RelativeLayout) bindings[21];
        this.tripReceiptDateIcon = (ImageView) bindings[9];
        this.tripReceiptEndDate = (TextView) bindings[7];
        this.tripReceiptEndTime = (TextView) bindings[8];
        this.tripReceiptPriceDayLayout = (LinearLayout) bindings[13];
        this.tripReceiptStartDate = (TextView) bindings[5];
        this.tripReceiptStartTime = (TextView) bindings[6];
        this.userName = (TextView) bindings[12];
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field holds its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read-and-clear in executeBindings and the
        // check in hasPendingBindings.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind has been requested and not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Takes the flags and zeroes them atomically; with no expressions in the layout, nothing
        // else happens, and hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerTripDetailReceiptBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerTripDetailReceiptBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding it creates.
        return DataBindingUtil.<ActivityOwnerTripDetailReceiptBinding>inflate(inflater,
                R.layout.activity_owner_trip_detail_receipt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerTripDetailReceiptBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerTripDetailReceiptBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then reuses bind so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_owner_trip_detail_receipt, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerTripDetailReceiptBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerTripDetailReceiptBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag until a binding is constructed on it. A view from
        // another layout, or one already bound (its tag now null), throws, and the message shows
        // the tag that was found.
        if (!"layout/activity_owner_trip_detail_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerTripDetailReceiptBinding(bindingComponent, view);
    }
}
