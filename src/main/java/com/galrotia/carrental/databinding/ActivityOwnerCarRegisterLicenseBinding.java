/*
 * Gives typed access to the views of the activity_owner_car_register_license layout, a ScrollView
 * holding the license form. The form has country, province, valid-date and birthday rows (a
 * RelativeLayout with a TextView and an arrow ImageView), passport and license EditTexts inside
 * LinearLayouts, three name fields, front and back ImageViews and a next TextView. inflate or bind
 * checks the root's layout tag and constructs the binding, which stores each view once in a final
 * field. Nothing is bound to variables, so the flag methods only track a pending rebind, and
 * executeBindings only clears it.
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

import com.galrotia.carrental.R;

public class ActivityOwnerCarRegisterLicenseBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings relies only on the id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot from 1 to 25. Slot 0 is left for the root ScrollView
     * (mboundView0).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_picker_title, 1);
        // Slots 2 to 4 form the country row: its RelativeLayout, the value TextView, then the
        // arrow ImageView. The province row (5 to 7), valid-date row (14 to 16) and birthday row
        // (20 to 22) follow the same layout, value, arrow order.
        sViewsWithIds.put(R.id.owner_car_register_license_country_layout, 2);
        sViewsWithIds.put(R.id.owner_car_register_license_country, 3);
        sViewsWithIds.put(R.id.owner_car_register_license_country_arrow, 4);
        sViewsWithIds.put(R.id.personal_license_province_layout, 5);
        sViewsWithIds.put(R.id.personal_license_province, 6);
        sViewsWithIds.put(R.id.personal_license_province_arrow, 7);
        // Slots 8 and 9, and likewise 12 and 13, are a LinearLayout followed by the passport
        // EditText it holds. Slots 10 and 11 pair the license LinearLayout with its EditText.
        sViewsWithIds.put(R.id.personal_license_passport_layout, 8);
        sViewsWithIds.put(R.id.personal_license_passport, 9);
        sViewsWithIds.put(R.id.owner_car_register_license_layout, 10);
        sViewsWithIds.put(R.id.owner_car_register_license, 11);
        sViewsWithIds.put(R.id.owner_car_register_license_passport_layout, 12);
        sViewsWithIds.put(R.id.owner_car_register_license_passport, 13);
        sViewsWithIds.put(R.id.owner_car_register_license_valid_date_layout, 14);
        sViewsWithIds.put(R.id.owner_car_register_license_valid_date, 15);
        sViewsWithIds.put(R.id.owner_car_register_license_valid_date_arrow, 16);
        // Slots 17 to 19 are the first, middle and last name EditTexts. Slots 23 and 24 are the
        // front and back ImageViews.
        sViewsWithIds.put(R.id.owner_car_register_license_first_name, 17);
        sViewsWithIds.put(R.id.owner_car_register_license_middle_name, 18);
        sViewsWithIds.put(R.id.owner_car_register_license_last_name, 19);
        sViewsWithIds.put(R.id.owner_car_register_license_birthday_layout, 20);
        sViewsWithIds.put(R.id.owner_car_register_license_birthday, 21);
        sViewsWithIds.put(R.id.owner_car_register_license_birthday_arrow, 22);
        sViewsWithIds.put(R.id.owner_car_register_license_front, 23);
        sViewsWithIds.put(R.id.owner_car_register_license_back, 24);
        sViewsWithIds.put(R.id.owner_car_register_license_next, 25);
    }

    /**
     * Each public view field is final and is filled once in the constructor from its slot. For
     * example, datePickerTitle comes from slot 1.
     */
    @NonNull
    public final android.widget.TextView datePickerTitle;
    /**
     * This is the root at slot 0. It is private, and this class uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.EditText ownerCarRegisterLicense;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterLicenseBack;
    @NonNull
    public final android.widget.TextView ownerCarRegisterLicenseBirthday;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterLicenseBirthdayArrow;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterLicenseBirthdayLayout;
    @NonNull
    public final android.widget.TextView ownerCarRegisterLicenseCountry;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterLicenseCountryArrow;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterLicenseCountryLayout;
    @NonNull
    public final android.widget.EditText ownerCarRegisterLicenseFirstName;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterLicenseFront;
    @NonNull
    public final android.widget.EditText ownerCarRegisterLicenseLastName;
    @NonNull
    public final android.widget.LinearLayout ownerCarRegisterLicenseLayout;
    @NonNull
    public final android.widget.EditText ownerCarRegisterLicenseMiddleName;
    @NonNull
    public final android.widget.TextView ownerCarRegisterLicenseNext;
    @NonNull
    public final android.widget.EditText ownerCarRegisterLicensePassport;
    @NonNull
    public final android.widget.LinearLayout ownerCarRegisterLicensePassportLayout;
    @NonNull
    public final android.widget.TextView ownerCarRegisterLicenseValidDate;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterLicenseValidDateArrow;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterLicenseValidDateLayout;
    @NonNull
    public final android.widget.EditText personalLicensePassport;
    @NonNull
    public final android.widget.LinearLayout personalLicensePassportLayout;
    @NonNull
    public final android.widget.TextView personalLicenseProvince;
    @NonNull
    public final android.widget.ImageView personalLicenseProvinceArrow;
    @NonNull
    public final android.widget.RelativeLayout personalLicenseProvinceLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x1, so
     * hasPendingBindings is true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityOwnerCarRegisterLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 is the highest slot, 25, plus one, so slots 0 to 25 all fit. A new id in the map
        // needs a larger count and a matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.datePickerTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout marker tag that bind compares against. Since slot 0 is the root
        // passed in, binding the same view again fails that comparison.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterLicense = (android.widget.EditText) bindings[11];
        this.ownerCarRegisterLicenseBack = (android.widget.ImageView) bindings[24];
        this.ownerCarRegisterLicenseBirthday = (android.widget.TextView) bindings[21];
        this.ownerCarRegisterLicenseBirthdayArrow = (android.widget.ImageView) bindings[22];
        this.ownerCarRegisterLicenseBirthdayLayout = (android.widget.RelativeLayout) bindings[20];
        this.ownerCarRegisterLicenseCountry = (android.widget.TextView) bindings[3];
        this.ownerCarRegisterLicenseCountryArrow = (android.widget.ImageView) bindings[4];
        this.ownerCarRegisterLicenseCountryLayout = (android.widget.RelativeLayout) bindings[2];
        this.ownerCarRegisterLicenseFirstName = (android.widget.EditText) bindings[17];
        this.ownerCarRegisterLicenseFront = (android.widget.ImageView) bindings[23];
        this.ownerCarRegisterLicenseLastName = (android.widget.EditText) bindings[19];
        this.ownerCarRegisterLicenseLayout = (android.widget.LinearLayout) bindings[10];
        this.ownerCarRegisterLicenseMiddleName = (android.widget.EditText) bindings[18];
        this.ownerCarRegisterLicenseNext = (android.widget.TextView) bindings[25];
        this.ownerCarRegisterLicensePassport = (android.widget.EditText) bindings[13];
        this.ownerCarRegisterLicensePassportLayout = (android.widget.LinearLayout) bindings[12];
        this.ownerCarRegisterLicenseValidDate = (android.widget.TextView) bindings[15];
        this.ownerCarRegisterLicenseValidDateArrow = (android.widget.ImageView) bindings[16];
        this.ownerCarRegisterLicenseValidDateLayout = (android.widget.RelativeLayout) bindings[14];
        this.personalLicensePassport = (android.widget.EditText) bindings[9];
        this.personalLicensePassportLayout = (android.widget.LinearLayout) bindings[8];
        this.personalLicenseProvince = (android.widget.TextView) bindings[6];
        this.personalLicenseProvinceArrow = (android.widget.ImageView) bindings[7];
        this.personalLicenseProvinceLayout = (android.widget.RelativeLayout) bindings[5];
        // Associates the binding with its root view before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates here consistent with the reads in hasPendingBindings and
        // executeBindings, which may run on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, yet any variableId returns true and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 passed to super), so there is never a change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically under the lock. There are no expressions, so after
        // this the binding reports no pending work.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent. root and attachToRoot decide whether the inflated
     * form is added to a parent.
     */
    @NonNull
    public static ActivityOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and creation. The cast assumes this layout
        // resource yields this class.
        return (ActivityOwnerCarRegisterLicenseBinding)DataBindingUtil.<ActivityOwnerCarRegisterLicenseBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_car_register_license, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply. The result must still pass
        // bind's tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_car_register_license, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, naming the tag found, when the view is not this layout's
        // tagged root. This covers a different layout or a root whose tag the constructor already
        // cleared.
        if (!"layout/activity_owner_car_register_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerCarRegisterLicenseBinding(bindingComponent, view);
    }
}
