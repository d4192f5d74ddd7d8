/*
 * Holds typed references to the views of the homestay check-out layout, so an activity can reach
 * them without looking each one up. A static table gives each view id a slot in an array.
 * mapBindings fills that array from the inflated tree in one pass, and the constructor casts each
 * slot into a public final field. The layout declares no variables or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 * Instances come from the inflate or bind factories, and bind rejects any view whose tag does not
 * name this layout.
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

public class ActivityHomestayCheckOutBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root, which is found by its layout tag, so the slots listed here run from 1 to 22.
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
        sViewsWithIds.put(R.id.check_out_price_day_days, 10);
        sViewsWithIds.put(R.id.check_out_price_original_total, 11);
        sViewsWithIds.put(R.id.check_out_coupon_title, 12);
        sViewsWithIds.put(R.id.check_out_price_discount_total, 13);
        sViewsWithIds.put(R.id.check_out_price_day_trip_fee, 14);
        sViewsWithIds.put(R.id.check_out_price_final_total, 15);
        sViewsWithIds.put(R.id.check_personal_layout, 16);
        sViewsWithIds.put(R.id.check_personal_info, 17);
        sViewsWithIds.put(R.id.check_out_personal_insurance_icon, 18);
        sViewsWithIds.put(R.id.check_payment_info, 19);
        sViewsWithIds.put(R.id.check_out_payment_insurance_icon, 20);
        sViewsWithIds.put(R.id.check_out_description, 21);
        sViewsWithIds.put(R.id.check_out_step, 22);
    }

    // views
    @NonNull
    public final TextView checkOutCouponTitle;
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
    public final TextView checkOutPriceDayDays;
    @NonNull
    public final LinearLayout checkOutPriceDayLayout;
    @NonNull
    public final TextView checkOutPriceDayOriginal;
    @NonNull
    public final TextView checkOutPriceDayTripFee;
    @NonNull
    public final TextView checkOutPriceDiscountTotal;
    @NonNull
    public final TextView checkOutPriceFinalTotal;
    @NonNull
    public final TextView checkOutPriceOriginalTotal;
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
     * Root of the layout, taken from slot 0. It is held only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Expects a root that is already tagged for this layout; both bind factories check that before
     * calling here.
     */
    public ActivityHomestayCheckOutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // 23 is the array size: the 22 mapped ids plus slot 0 for the root, so every index read
        // below is in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Each cast must match the view class used in the layout XML; a mismatch throws
        // ClassCastException while the binding is being built.
        this.checkOutCouponTitle = (TextView) bindings[12];
        this.checkOutDateIcon = (ImageView) bindings[7];
        this.checkOutDescription = (EditText) bindings[21];
        this.checkOutEndDate = (TextView) bindings[5];
        this.checkOutEndTime = (TextView) bindings[6];
        this.checkOutPaymentInsuranceIcon = (ImageView) bindings[20];
        this.checkOutPersonalInsuranceIcon = (ImageView) bindings[18];
        this.checkOutPriceDayDays = (TextView) bindings[10];
        this.checkOutPriceDayLayout = (LinearLayout) bindings[8];
        this.checkOutPriceDayOriginal = (TextView) bindings[9];
        this.checkOutPriceDayTripFee = (TextView) bindings[14];
        this.checkOutPriceDiscountTotal = (TextView) bindings[13];
        this.checkOutPriceFinalTotal = (TextView) bindings[15];
        this.checkOutPriceOriginalTotal = (TextView) bindings[11];
        this.checkOutStartDate = (TextView) bindings[3];
        this.checkOutStartTime = (TextView) bindings[4];
        this.checkOutStep = (TextView) bindings[22];
        this.checkPaymentInfo = (TextView) bindings[19];
        this.checkPersonalInfo = (TextView) bindings[17];
        this.checkPersonalLayout = (RelativeLayout) bindings[16];
        this.houseDetailDevice = (TextView) bindings[2];
        this.houseDetailName = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done. The _0 suffix of that tag marks slot 0 as
        // the root, so a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Starts the binding in the pending state and asks for a first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests the rebind after releasing this
     * object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, where the flags start at -1, and after each invalidateAll,
     * which sets 0x1. It returns false only once executeBindings has zeroed the flags.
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
     * No observable fields are bound, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and value without storing anything, so every call reports success
     * and no view changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads the flags and resets them to zero in one locked step. The layout has no expressions,
     * so the read value is not applied to any view, and the call only ends the pending state.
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
    public static ActivityHomestayCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomestayCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, which is why the cast to
        // this class holds. With attachToRoot true, the inflated view is also added to root.
        return (ActivityHomestayCheckOutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_homestay_check_out, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomestayCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomestayCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container. It then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_homestay_check_out, null, false), bindingComponent);
    }

    public static ActivityHomestayCheckOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomestayCheckOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a view with a null tag also fails the check
        // and throws here. Any view from another layout throws too, with its actual tag in the
        // message.
        if (!"layout/activity_homestay_check_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomestayCheckOutBinding(bindingComponent, view);
    }
}
