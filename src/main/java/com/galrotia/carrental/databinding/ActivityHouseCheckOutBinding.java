/*
 * Gives an activity typed references to every view of the house check-out layout. It builds them
 * once from the inflated tree. The static id table assigns each view a slot, mapBindings fills a
 * 24-slot array in one walk, and the constructor casts each slot into a public final field. With
 * no variables or expressions declared, the binding lifecycle reduces to setting, testing and
 * clearing a single dirty flag. Callers obtain instances through the inflate or bind factories,
 * which refuse a view whose tag does not name this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityHouseCheckOutBinding extends ViewDataBinding {

    /**
     * No included layouts exist here, so the include table passed to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is reserved for the root, which mapBindings locates
     * by its layout tag, so the 23 entries use slots 1 to 23.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.check_personal_layout, 17);
        sViewsWithIds.put(R.id.check_personal_info, 18);
        sViewsWithIds.put(R.id.check_out_personal_insurance_icon, 19);
        sViewsWithIds.put(R.id.check_payment_info, 20);
        sViewsWithIds.put(R.id.check_out_payment_insurance_icon, 21);
        sViewsWithIds.put(R.id.check_out_description, 22);
        sViewsWithIds.put(R.id.check_out_step, 23);
    }

    // views
    @NonNull
    public final ImageView checkOutDateIcon;
    @NonNull
    public final EditText checkOutDescription;
    @NonNull
    public final TextView checkOutEndDate;
    @NonNull
    public final TextView checkOutEndTime;
    @NonNull
    public final ImageView checkOutPaymentInsuranceIcon;
    @NonNull
    public final ImageView checkOutPersonalInsuranceIcon;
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
    public final TextView checkOutStep;
    @NonNull
    public final TextView checkPaymentInfo;
    @NonNull
    public final TextView checkPersonalInfo;
    @NonNull
    public final RelativeLayout checkPersonalLayout;
    @NonNull
    public final TextView houseDetailDevice;
    @NonNull
    public final TextView houseDetailName;
    /**
     * Root of the layout from slot 0. It is kept so the constructor can clear its layout tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Called only with a root whose tag was already checked by bind, or by
     * DataBindingUtil.inflate.
     */
    public ActivityHouseCheckOutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observers are requested, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 24 slots: 23 ids from the table plus the root at slot 0, so the highest index read
        // below, 23, fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // The field order follows the field names, not the slot numbers. Each cast must match the
        // XML view type, or construction fails with ClassCastException.
        this.checkOutDateIcon = (ImageView) bindings[7];
        this.checkOutDescription = (EditText) bindings[22];
        this.checkOutEndDate = (TextView) bindings[5];
        this.checkOutEndTime = (TextView) bindings[6];
        this.checkOutPaymentInsuranceIcon = (ImageView) bindings[21];
        this.checkOutPersonalInsuranceIcon = (ImageView) bindings[19];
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
        this.checkOutStep = (TextView) bindings[23];
        this.checkPaymentInfo = (TextView) bindings[20];
        this.checkPersonalInfo = (TextView) bindings[18];
        this.checkPersonalLayout = (RelativeLayout) bindings[17];
        this.houseDetailDevice = (TextView) bindings[2];
        this.houseDetailName = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping. Because the tag's _0 suffix puts the root at slot
        // 0, calling bind again on the same root view throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        // Leaves the binding pending and requests its first rebind.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flags are non-zero: from the initial -1 and after any invalidateAll, until
     * executeBindings zeroes them.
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
     * Always false, because no observable field was registered, so nothing can dirty the binding
     * through field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps nothing, since the layout declares no variables. Callers
     * see success, but the value has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and zeroes the dirty flags together under the lock. No expression depends on them, so
     * nothing is written to the views afterward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Methods
    public static ActivityHouseCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class by layout id, so this cast depends on that id
        // mapping to this class. When attachToRoot is true, the view is added to root.
        return (ActivityHouseCheckOutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house_check_out, root, attachToRoot, bindingComponent);
    }

    public static ActivityHouseCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands off to bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_house_check_out, null, false), bindingComponent);
    }

    public static ActivityHouseCheckOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseCheckOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the test rather than throwing
        // NullPointerException. Every mismatched view raises RuntimeException showing the tag it
        // had.
        if (!"layout/activity_house_check_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseCheckOutBinding(bindingComponent, view);
    }
}
