/*
 * Gives typed access to the views of the trip payment screen's layout, so callers use fields
 * instead of repeated view lookups. A static table maps ten view ids to array slots. The
 * constructor has mapBindings fill an array from the view tree and casts each slot into its field.
 * The factory methods all end in the constructor, either through DataBindingUtil or through bind's
 * tag check. Binding state is a single dirty-flag word: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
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
import android.widget.ListView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityTripPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a layout view id to its slot in the array built by mapBindings. For example
     * trip_payment_list goes to slot 9, which the constructor casts to ListView. Slot 0 is kept
     * for the root view, so the numbers here start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trip_detail_car_name, 1);
        sViewsWithIds.put(R.id.trip_detail_car_version, 2);
        sViewsWithIds.put(R.id.trip_detail_start_date, 3);
        sViewsWithIds.put(R.id.trip_detail_start_time, 4);
        sViewsWithIds.put(R.id.trip_detail_end_date, 5);
        sViewsWithIds.put(R.id.trip_detail_end_time, 6);
        sViewsWithIds.put(R.id.trip_detail_date_icon, 7);
        sViewsWithIds.put(R.id.check_out_price_final_total, 8);
        sViewsWithIds.put(R.id.trip_payment_list, 9);
        sViewsWithIds.put(R.id.trip_payment_continue, 10);
    }

    /**
     * Starts at -1, which sets all 64 bits, and invalidateAll lowers it to 1. Any non-zero value
     * means a rebind is pending, and zero means none is.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView checkOutPriceFinalTotal;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tripDetailCarName;
    @NonNull
    public final TextView tripDetailCarVersion;
    @NonNull
    public final ImageView tripDetailDateIcon;
    @NonNull
    public final TextView tripDetailEndDate;
    @NonNull
    public final TextView tripDetailEndTime;
    @NonNull
    public final TextView tripDetailStartDate;
    @NonNull
    public final TextView tripDetailStartTime;
    @NonNull
    public final TextView tripPaymentContinue;
    @NonNull
    public final ListView tripPaymentList;

    /**
     * Zero is passed as the count of observed local fields, which is why onFieldChange has nothing
     * to track.
     */
    public ActivityTripPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are needed: the root in slot 0 plus the ten ids from sViewsWithIds. A view
        // whose type does not match its cast below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkOutPriceFinalTotal = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it. bind checks that tag before
        // calling this constructor.
        this.mboundView0.setTag(null);
        this.tripDetailCarName = (TextView) bindings[1];
        this.tripDetailCarVersion = (TextView) bindings[2];
        this.tripDetailDateIcon = (ImageView) bindings[7];
        this.tripDetailEndDate = (TextView) bindings[5];
        this.tripDetailEndTime = (TextView) bindings[6];
        this.tripDetailStartDate = (TextView) bindings[3];
        this.tripDetailStartTime = (TextView) bindings[4];
        this.tripPaymentContinue = (TextView) bindings[10];
        this.tripPaymentList = (ListView) bindings[9];
        // Links the root view to this binding object, and this must happen before the first rebind
        // is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps these writes from interleaving with the read-and-clear in executeBindings
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is scheduled without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run once and reset the
            // flags to zero.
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
        // Copying and zeroing under one lock means an invalidateAll that lands after the reset is
        // still seen as pending. No view is updated from the copied flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTripPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTripPaymentBinding)DataBindingUtil.<ActivityTripPaymentBinding>inflate(inflater, R.layout.activity_trip_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trip_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTripPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null tag or a tag from any other layout
        // throws RuntimeException before any field is assigned.
        if (!"layout/activity_trip_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTripPaymentBinding(bindingComponent, view);
    }
}
