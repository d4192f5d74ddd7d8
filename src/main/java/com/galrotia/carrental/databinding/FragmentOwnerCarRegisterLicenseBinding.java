/*
 * Gives typed access to the views of the fragment_owner_car_register_license layout: a title,
 * tappable rows for country, province, valid date and birthday, each with an arrow image, text
 * fields for the license number, passport and the three name parts, front and back images, and a
 * next button. The static block assigns each id a slot, and the constructor has
 * ViewDataBinding.mapBindings fill a 24-slot array from the inflated ScrollView tree before
 * casting each slot to its field. The static inflate and bind factories all reach that
 * constructor, and bind first checks the root's layout tag. One dirty-flag word under the instance
 * lock tracks pending rebinds.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentOwnerCarRegisterLicenseBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that the static block fills at class load, before mapBindings reads it in
     * any constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView datePickerTitle;
    /**
     * All bits set until the constructor's invalidateAll sets the word to 1, so a fresh binding
     * already reports pending work; it is accessed only while holding the instance lock.
     */
    private long mDirtyFlags = -1;
    /**
     * The ScrollView root, taken from slot 0, which mapBindings reserves for the tagged root view.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText ownerCarRegisterLicense;
    @NonNull
    public final ImageView ownerCarRegisterLicenseBack;
    @NonNull
    public final TextView ownerCarRegisterLicenseBirthday;
    @NonNull
    public final ImageView ownerCarRegisterLicenseBirthdayArrow;
    @NonNull
    public final RelativeLayout ownerCarRegisterLicenseBirthdayLayout;
    @NonNull
    public final TextView ownerCarRegisterLicenseCountry;
    @NonNull
    public final ImageView ownerCarRegisterLicenseCountryArrow;
    @NonNull
    public final RelativeLayout ownerCarRegisterLicenseCountryLayout;
    @NonNull
    public final EditText ownerCarRegisterLicenseFirstName;
    @NonNull
    public final ImageView ownerCarRegisterLicenseFront;
    @NonNull
    public final EditText ownerCarRegisterLicenseLastName;
    @NonNull
    public final LinearLayout ownerCarRegisterLicenseLayout;
    @NonNull
    public final EditText ownerCarRegisterLicenseMiddleName;
    @NonNull
    public final TextView ownerCarRegisterLicenseNext;
    @NonNull
    public final EditText ownerCarRegisterLicensePassport;
    @NonNull
    public final LinearLayout ownerCarRegisterLicensePassportLayout;
    @NonNull
    public final TextView ownerCarRegisterLicenseValidDate;
    @NonNull
    public final ImageView ownerCarRegisterLicenseValidDateArrow;
    @NonNull
    public final RelativeLayout ownerCarRegisterLicenseValidDateLayout;
    @NonNull
    public final TextView personalLicenseProvince;
    @NonNull
    public final ImageView personalLicenseProvinceArrow;
    @NonNull
    public final RelativeLayout personalLicenseProvinceLayout;

    static {
        // Indices run from 1 to 23 with slot 0 left for the root, so the array needs 24 slots;
        // each index must be unique and below that size.
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.owner_car_register_license_country_layout, 2);
        sViewsWithIds.put(R.id.owner_car_register_license_country, 3);
        sViewsWithIds.put(R.id.owner_car_register_license_country_arrow, 4);
        sViewsWithIds.put(R.id.owner_car_register_license_layout, 5);
        sViewsWithIds.put(R.id.owner_car_register_license, 6);
        sViewsWithIds.put(R.id.personal_license_province_layout, 7);
        sViewsWithIds.put(R.id.personal_license_province, 8);
        sViewsWithIds.put(R.id.personal_license_province_arrow, 9);
        sViewsWithIds.put(R.id.owner_car_register_license_passport_layout, 10);
        sViewsWithIds.put(R.id.owner_car_register_license_passport, 11);
        sViewsWithIds.put(R.id.owner_car_register_license_valid_date_layout, 12);
        sViewsWithIds.put(R.id.owner_car_register_license_valid_date, 13);
        sViewsWithIds.put(R.id.owner_car_register_license_valid_date_arrow, 14);
        sViewsWithIds.put(R.id.owner_car_register_license_first_name, 15);
        sViewsWithIds.put(R.id.owner_car_register_license_middle_name, 16);
        sViewsWithIds.put(R.id.owner_car_register_license_last_name, 17);
        sViewsWithIds.put(R.id.owner_car_register_license_birthday_layout, 18);
        sViewsWithIds.put(R.id.owner_car_register_license_birthday, 19);
        sViewsWithIds.put(R.id.owner_car_register_license_birthday_arrow, 20);
        sViewsWithIds.put(R.id.owner_car_register_license_front, 21);
        sViewsWithIds.put(R.id.owner_car_register_license_back, 22);
        sViewsWithIds.put(R.id.owner_car_register_license_next, 23);
    }

    public FragmentOwnerCarRegisterLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings places each view found by id into its slot, e.g.
        // R.id.owner_car_register_license_front maps to 21 and becomes
        // ownerCarRegisterLicenseFront. Ids not found leave null slots, and a view whose type
        // differs from its field throws on the cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag has served its purpose once mapping is done; setRootTag below
        // stores this binding on the root instead.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterLicense = (EditText) bindings[6];
        this.ownerCarRegisterLicenseBack = (ImageView) bindings[22];
        this.ownerCarRegisterLicenseBirthday = (TextView) bindings[19];
        this.ownerCarRegisterLicenseBirthdayArrow = (ImageView) bindings[20];
        this.ownerCarRegisterLicenseBirthdayLayout = (RelativeLayout) bindings[18];
        this.ownerCarRegisterLicenseCountry = (TextView) bindings[3];
        this.ownerCarRegisterLicenseCountryArrow = (ImageView) bindings[4];
        this.ownerCarRegisterLicenseCountryLayout = (RelativeLayout) bindings[2];
        this.ownerCarRegisterLicenseFirstName = (EditText) bindings[15];
        this.ownerCarRegisterLicenseFront = (ImageView) bindings[21];
        this.ownerCarRegisterLicenseLastName = (EditText) bindings[17];
        this.ownerCarRegisterLicenseLayout = (LinearLayout) bindings[5];
        this.ownerCarRegisterLicenseMiddleName = (EditText) bindings[16];
        this.ownerCarRegisterLicenseNext = (TextView) bindings[23];
        this.ownerCarRegisterLicensePassport = (EditText) bindings[11];
        this.ownerCarRegisterLicensePassportLayout = (LinearLayout) bindings[10];
        this.ownerCarRegisterLicenseValidDate = (TextView) bindings[13];
        this.ownerCarRegisterLicenseValidDateArrow = (ImageView) bindings[14];
        this.ownerCarRegisterLicenseValidDateLayout = (RelativeLayout) bindings[12];
        this.personalLicenseProvince = (TextView) bindings[8];
        this.personalLicenseProvinceArrow = (ImageView) bindings[9];
        this.personalLicenseProvinceLayout = (RelativeLayout) bindings[7];
        this.setRootTag(root);
        // Starts with a scheduled rebind, so hasPendingBindings is true until executeBindings
        // first runs.
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty inside the lock and requests the rebind outside it, keeping the
     * monitor free while the rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reports whether any dirty bit remains; false only after executeBindings has zeroed the word.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Clears the dirty word under the same lock invalidateAll uses; nothing in this layout is
     * bound to an expression, so no view is updated.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are tracked, so every change notification is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and returns true without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent, when given, sets layout params; attachToRoot decides whether the inflated root
     * is also added to it.
     */
    @NonNull
    public static FragmentOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOwnerCarRegisterLicenseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_owner_car_register_license, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, then validates and wraps the result through bind.
     */
    @NonNull
    public static FragmentOwnerCarRegisterLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_owner_car_register_license, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_owner_car_register_license_0 is accepted; a null tag
        // or one from another layout throws a RuntimeException quoting the tag.
        if (!"layout/fragment_owner_car_register_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOwnerCarRegisterLicenseBinding(bindingComponent, view);
        }
    }
}
