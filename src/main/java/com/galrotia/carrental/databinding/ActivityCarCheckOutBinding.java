/*
 * Binds the views of the activity_car_check_out layout to typed fields, so callers reach the
 * checkout screen's widgets through one object. A static table maps each view id to a slot index.
 * The constructor hands that table to mapBindings, which walks the inflated tree and returns a
 * 44-slot array; each field is cast from its slot. Every inflate overload funnels into
 * DataBindingUtil.inflate or bind, and bind checks the root's tag before constructing. mDirtyFlags
 * is read and written only under the instance lock: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it without writing to any view.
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

public class ActivityCarCheckOutBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block at the end: key is a view id, value is its slot in the array
     * mapBindings returns. Slot 0 is the root and has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each view field is assigned exactly once in the constructor from the slot its id maps to in
     * sViewsWithIds; for example carDetailName comes from slot 2 because car_detail_name maps to
     * 2.
     */
    @NonNull
    public final TextView carDetailName;
    @NonNull
    public final TextView carDetailVersion;
    @NonNull
    public final RelativeLayout checkOutCarOwnerInsuranceLayout;
    @NonNull
    public final TextView checkOutCarTripCount;
    @NonNull
    public final RelativeLayout checkOutCarUserInsuranceLayout;
    @NonNull
    public final ImageView checkOutDateIcon;
    @NonNull
    public final TextView checkOutDeliveryAddress;
    /**
     * The only field typed EditText, so it is the one view here whose text the user can edit.
     */
    @NonNull
    public final EditText checkOutDescription;
    @NonNull
    public final TextView checkOutEndDate;
    @NonNull
    public final TextView checkOutEndTime;
    @NonNull
    public final TextView checkOutInsuranceTripCount;
    @NonNull
    public final ImageView checkOutPaymentInsuranceIcon;
    @NonNull
    public final ImageView checkOutPersonalInsuranceIcon;
    @NonNull
    public final TextView checkOutPickupAddress;
    @NonNull
    public final TextView checkOutPickupReturnAddress;
    @NonNull
    public final LinearLayout checkOutPickupReturnLayout;
    @NonNull
    public final LinearLayout checkOutPickupReturnLayout1;
    @NonNull
    public final TextView checkOutPriceCarOwnerInsurance;
    @NonNull
    public final TextView checkOutPriceCarTotal;
    @NonNull
    public final TextView checkOutPriceCarUserInsurance;
    @NonNull
    public final TextView checkOutPriceCoupon;
    @NonNull
    public final TextView checkOutPriceDayDiscount;
    @NonNull
    public final LinearLayout checkOutPriceDayLayout;
    @NonNull
    public final TextView checkOutPriceDayOriginal;
    @NonNull
    public final TextView checkOutPriceDayTripFee;
    @NonNull
    public final TextView checkOutPriceFinalTotal;
    @NonNull
    public final TextView checkOutPriceInsuranceTotal;
    @NonNull
    public final TextView checkOutPricePickupDelivery;
    @NonNull
    public final TextView checkOutPricePickupDeliveryFee;
    @NonNull
    public final TextView checkOutPriceTax;
    @NonNull
    public final TextView checkOutPriceTripDayTitle;
    @NonNull
    public final ImageView checkOutProtectionInsuranceIcon;
    @NonNull
    public final TextView checkOutStartDate;
    @NonNull
    public final TextView checkOutStartTime;
    @NonNull
    public final TextView checkOutStep;
    @NonNull
    public final LinearLayout checkOutStepLayout;
    @NonNull
    public final RelativeLayout checkOutTitleBar;
    @NonNull
    public final TextView checkPaymentInfo;
    @NonNull
    public final TextView checkPersonalInfo;
    @NonNull
    public final RelativeLayout checkPersonalLayout;
    @NonNull
    public final TextView checkProtectionInfo;
    @NonNull
    public final RelativeLayout checkProtectionLayout;
    @NonNull
    public final TextView checkProtectionTitle;
    /**
     * Pending-rebind bits. The constructor sets it to -1 (every bit set), invalidateAll narrows it
     * to 1, and executeBindings resets it to 0; every access is inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The layout's root RelativeLayout, taken from slot 0. It is private and kept only so its tag
     * can be reset.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Requires a root view already inflated from activity_car_check_out; reach it through bind,
     * which checks the tag first.
     */
    public ActivityCarCheckOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed local fields; it is 0, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Marks everything dirty before the first bind pass.
        this.mDirtyFlags = -1;
        // 44 slots cover the root at index 0 plus indices 1 through 43 from the id table; a slot
        // index of 44 or more would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.carDetailName = (TextView) bindings[2];
        this.carDetailVersion = (TextView) bindings[3];
        this.checkOutCarOwnerInsuranceLayout = (RelativeLayout) bindings[23];
        this.checkOutCarTripCount = (TextView) bindings[21];
        this.checkOutCarUserInsuranceLayout = (RelativeLayout) bindings[25];
        this.checkOutDateIcon = (ImageView) bindings[8];
        this.checkOutDeliveryAddress = (TextView) bindings[11];
        this.checkOutDescription = (EditText) bindings[41];
        this.checkOutEndDate = (TextView) bindings[6];
        this.checkOutEndTime = (TextView) bindings[7];
        this.checkOutInsuranceTripCount = (TextView) bindings[27];
        this.checkOutPaymentInsuranceIcon = (ImageView) bindings[40];
        this.checkOutPersonalInsuranceIcon = (ImageView) bindings[34];
        this.checkOutPickupAddress = (TextView) bindings[10];
        this.checkOutPickupReturnAddress = (TextView) bindings[13];
        this.checkOutPickupReturnLayout = (LinearLayout) bindings[9];
        this.checkOutPickupReturnLayout1 = (LinearLayout) bindings[12];
        this.checkOutPriceCarOwnerInsurance = (TextView) bindings[24];
        this.checkOutPriceCarTotal = (TextView) bindings[22];
        this.checkOutPriceCarUserInsurance = (TextView) bindings[26];
        this.checkOutPriceCoupon = (TextView) bindings[29];
        this.checkOutPriceDayDiscount = (TextView) bindings[18];
        this.checkOutPriceDayLayout = (LinearLayout) bindings[16];
        this.checkOutPriceDayOriginal = (TextView) bindings[17];
        this.checkOutPriceDayTripFee = (TextView) bindings[19];
        this.checkOutPriceFinalTotal = (TextView) bindings[31];
        this.checkOutPriceInsuranceTotal = (TextView) bindings[28];
        this.checkOutPricePickupDelivery = (TextView) bindings[14];
        this.checkOutPricePickupDeliveryFee = (TextView) bindings[20];
        this.checkOutPriceTax = (TextView) bindings[30];
        this.checkOutPriceTripDayTitle = (TextView) bindings[15];
        this.checkOutProtectionInsuranceIcon = (ImageView) bindings[38];
        this.checkOutStartDate = (TextView) bindings[4];
        this.checkOutStartTime = (TextView) bindings[5];
        this.checkOutStep = (TextView) bindings[43];
        this.checkOutStepLayout = (LinearLayout) bindings[42];
        this.checkOutTitleBar = (RelativeLayout) bindings[1];
        this.checkPaymentInfo = (TextView) bindings[39];
        this.checkPersonalInfo = (TextView) bindings[33];
        this.checkPersonalLayout = (RelativeLayout) bindings[32];
        this.checkProtectionInfo = (TextView) bindings[37];
        this.checkProtectionLayout = (RelativeLayout) bindings[35];
        this.checkProtectionTitle = (TextView) bindings[36];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the string tag that bind matched. Calling bind again on this same view therefore
        // sees a null tag and throws instead of building a second binding.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it from the view later;
        // it must run after the fields are set.
        setRootTag(root);
        // Schedules the first bind pass; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then requests a rebind outside the lock so scheduling
     * does not hold this object's monitor.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit remains, for example right after construction and before
     * executeBindings has cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every variable id and stores nothing, so a caller always sees the variable
     * reported as accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields are registered, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so an invalidateAll racing with this call is
     * either seen now or left pending for the next pass. The copied value is not used and no view
     * is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the process-wide default binding component; the overload below takes an explicit one.
     */
    @NonNull
    public static ActivityCarCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate inflates the layout, optionally attaches it to root, and looks
        // up the binding class for that layout; the result is cast to this type.
        return (ActivityCarCheckOutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_check_out, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and uses the default component.
     */
    @NonNull
    public static ActivityCarCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so no parent's layout params are
        // applied, then routes the new view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_car_check_out, null, false), component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityCarCheckOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCheckOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted. A root from another layout,
        // or one already bound (its tag reset to null), reaches the RuntimeException, whose
        // message includes the tag actually found.
        if ("layout/activity_car_check_out_0".equals(view.getTag())) {
            return new ActivityCarCheckOutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Registers 43 ids at slots 1 to 43 in layout order; the root needs no entry because it
        // always occupies slot 0. Any new view id added here must also get a field and a slot in
        // the constructor, and the array size passed to mapBindings must be raised to one more
        // than the highest slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.check_out_title_bar, 1);
        sparseIntArray.put(R.id.car_detail_name, 2);
        sparseIntArray.put(R.id.car_detail_version, 3);
        sparseIntArray.put(R.id.check_out_start_date, 4);
        sparseIntArray.put(R.id.check_out_start_time, 5);
        sparseIntArray.put(R.id.check_out_end_date, 6);
        sparseIntArray.put(R.id.check_out_end_time, 7);
        sparseIntArray.put(R.id.check_out_date_icon, 8);
        sparseIntArray.put(R.id.check_out_pickup_return_layout, 9);
        sparseIntArray.put(R.id.check_out_pickup_address, 10);
        sparseIntArray.put(R.id.check_out_delivery_address, 11);
        sparseIntArray.put(R.id.check_out_pickup_return_layout1, 12);
        sparseIntArray.put(R.id.check_out_pickup_return_address, 13);
        sparseIntArray.put(R.id.check_out_price_pickup_delivery, 14);
        sparseIntArray.put(R.id.check_out_price_trip_day_title, 15);
        sparseIntArray.put(R.id.check_out_price_day_layout, 16);
        sparseIntArray.put(R.id.check_out_price_day_original, 17);
        sparseIntArray.put(R.id.check_out_price_day_discount, 18);
        sparseIntArray.put(R.id.check_out_price_day_trip_fee, 19);
        sparseIntArray.put(R.id.check_out_price_pickup_delivery_fee, 20);
        sparseIntArray.put(R.id.check_out_car_trip_count, 21);
        sparseIntArray.put(R.id.check_out_price_car_total, 22);
        sparseIntArray.put(R.id.check_out_car_owner_insurance_layout, 23);
        sparseIntArray.put(R.id.check_out_price_car_owner_insurance, 24);
        sparseIntArray.put(R.id.check_out_car_user_insurance_layout, 25);
        sparseIntArray.put(R.id.check_out_price_car_user_insurance, 26);
        sparseIntArray.put(R.id.check_out_insurance_trip_count, 27);
        sparseIntArray.put(R.id.check_out_price_insurance_total, 28);
        sparseIntArray.put(R.id.check_out_price_coupon, 29);
        sparseIntArray.put(R.id.check_out_price_tax, 30);
        sparseIntArray.put(R.id.check_out_price_final_total, 31);
        sparseIntArray.put(R.id.check_personal_layout, 32);
        sparseIntArray.put(R.id.check_personal_info, 33);
        sparseIntArray.put(R.id.check_out_personal_insurance_icon, 34);
        sparseIntArray.put(R.id.check_protection_layout, 35);
        sparseIntArray.put(R.id.check_protection_title, 36);
        sparseIntArray.put(R.id.check_protection_info, 37);
        sparseIntArray.put(R.id.check_out_protection_insurance_icon, 38);
        sparseIntArray.put(R.id.check_payment_info, 39);
        sparseIntArray.put(R.id.check_out_payment_insurance_icon, 40);
        sparseIntArray.put(R.id.check_out_description, 41);
        sparseIntArray.put(R.id.check_out_step_layout, 42);
        sparseIntArray.put(R.id.check_out_step, 43);
        sViewsWithIds = sparseIntArray;
    }
}
