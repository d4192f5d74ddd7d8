/*
 * Gives typed access to the views of the house receipt layout, which show house details, start and
 * end dates and times, and price lines. When the class loads, a table maps 16 resource ids to
 * slots 1 to 16. The constructor asks the base class for a 17-slot array and casts each slot into
 * a final field, with slot 0 as the root. Static inflate and bind methods create or validate the
 * view tree before constructing. The dirty-flag word is only set and cleared, since no variables
 * are bound.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Fields are public and final, so code showing a receipt writes straight into views such as
 * checkOutPriceFinalTotal.
 */
public class ActivityHouseReceiptBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot table read by mapBindings; a missing entry leaves that view out of the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 are used here because slot 0 belongs to the root; every slot must be below
        // the 17 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_detail_name, 1);
        sViewsWithIds.put(R.id.house_detail_device, 2);
        sViewsWithIds.put(R.id.check_out_start_date, 3);
        sViewsWithIds.put(R.id.check_out_start_time, 4);
        sViewsWithIds.put(R.id.check_out_end_date, 5);
        sViewsWithIds.put(R.id.check_out_end_time, 6);
        sViewsWithIds.put(R.id.check_out_date_icon, 7);
        sViewsWithIds.put(R.id.check_out_price_day_layout, 8);
        sViewsWithIds.put(R.id.check_out_price_day_original, 9);
        sViewsWithIds.put(R.id.check_out_price_day_discount, 10);
        sViewsWithIds.put(R.id.check_out_price_day_trip_fee, 11);
        sViewsWithIds.put(R.id.check_out_price_day_total, 12);
        sViewsWithIds.put(R.id.check_out_price_trip_count, 13);
        sViewsWithIds.put(R.id.check_out_price_trip_total, 14);
        sViewsWithIds.put(R.id.check_out_price_coupon, 15);
        sViewsWithIds.put(R.id.check_out_price_final_total, 16);
    }
    /**
     * All bits set at first, so a binding counts as pending until its first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView checkOutDateIcon;
    @NonNull
    public final TextView checkOutEndDate;
    @NonNull
    public final TextView checkOutEndTime;
    @NonNull
    public final TextView checkOutPriceCoupon;
    @NonNull
    public final TextView checkOutPriceDayDiscount;
    @NonNull
    public final LinearLayout checkOutPriceDayLayout;
    @NonNull
    public final TextView checkOutPriceDayOriginal;
    @NonNull
    public final TextView checkOutPriceDayTotal;
    @NonNull
    public final TextView checkOutPriceDayTripFee;
    @NonNull
    public final TextView checkOutPriceFinalTotal;
    @NonNull
    public final TextView checkOutPriceTripCount;
    @NonNull
    public final TextView checkOutPriceTripTotal;
    @NonNull
    public final TextView checkOutStartDate;
    @NonNull
    public final TextView checkOutStartTime;
    @NonNull
    public final TextView houseDetailDevice;
    @NonNull
    public final TextView houseDetailName;
    /**
     * Private root view from slot 0; its marker tag is cleared once mapping finishes.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHouseReceiptBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 17 slots means the root plus the 16 mapped views; slot indexes read below must match the
        // puts above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.checkOutDateIcon = (ImageView) bindings[7];
        this.checkOutEndDate = (TextView) bindings[5];
        this.checkOutEndTime = (TextView) bindings[6];
        this.checkOutPriceCoupon = (TextView) bindings[15];
        this.checkOutPriceDayDiscount = (TextView) bindings[10];
        this.checkOutPriceDayLayout = (LinearLayout) bindings[8];
        this.checkOutPriceDayOriginal = (TextView) bindings[9];
        this.checkOutPriceDayTotal = (TextView) bindings[12];
        this.checkOutPriceDayTripFee = (TextView) bindings[11];
        this.checkOutPriceFinalTotal = (TextView) bindings[16];
        this.checkOutPriceTripCount = (TextView) bindings[13];
        this.checkOutPriceTripTotal = (TextView) bindings[14];
        this.checkOutStartDate = (TextView) bindings[3];
        this.checkOutStartTime = (TextView) bindings[4];
        this.houseDetailDevice = (TextView) bindings[2];
        this.houseDetailName = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag makes a later bind on this root fail the tag check.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can look it up from the view.
        setRootTag(root);
        // Queues the first binding pass; dirty flags become 1 until it runs.
        invalidateAll();
    }

    /**
     * Writes flag 1 under the lock, then schedules a pass; any earlier bits are replaced, not
     * combined.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flag word is nonzero, checked under the lock shared with the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never asks for a rebind, whatever field changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under one lock so a concurrent invalidateAll is not lost
     * halfway; no views are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ActivityHouseReceiptBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates and attaches the data binding layout to a parent ViewGroup. A reference to the parent
     * is necessary to make sure that the correct LayoutParams are returned.
     */
    @NonNull
    public static ActivityHouseReceiptBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
            final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and attaches the data binding layout to a parent ViewGroup. A reference to the parent
     * is necessary to make sure that the correct LayoutParams are returned.
     */
    @NonNull
    public static ActivityHouseReceiptBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
            final android.view.ViewGroup root, final boolean attachToRoot,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding both go through DataBindingUtil, which uses root for layout params
        // and attaches only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityHouseReceiptBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_house_receipt, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ActivityHouseReceiptBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation; bind then checks the root tag and builds the binding.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_house_receipt, null, false), bindingComponent);
    }

    /**
     * Returns an object to access the views, variables, and listeners for the given root View.
     */
    @NonNull
    public static ActivityHouseReceiptBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an object to access the views, variables, and listeners for the given root View.
     */
    @NonNull
    public static ActivityHouseReceiptBinding bind(@NonNull final View view,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Fails on any view other than this layout's untouched root: a null tag, another layout's
        // tag or a root already bound all throw here.
        if (!"layout/activity_house_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseReceiptBinding(bindingComponent, view);
    }
}
