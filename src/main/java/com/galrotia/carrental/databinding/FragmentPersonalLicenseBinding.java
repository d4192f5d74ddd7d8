/*
 * Gives the personal license form layout typed references to its views, so callers can reach its
 * text fields, pickers and photo slots without searching the tree. The static table pairs each
 * view id with a slot index. The constructor has mapBindings walk the inflated tree once and fill
 * a 24-slot array, then copies each slot into a public final field. Every inflate and bind factory
 * ends in that constructor, and bind rejects any view whose tag does not name this layout. No
 * variables or expressions are bound, so the dirty flag only records whether a rebind was
 * requested.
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

public class FragmentPersonalLicenseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each R.id with its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so these indexes run from 1 to 23. Each index must be unique, or two fields would read
     * the same view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView datePickerTitle;
    @NonNull
    public final EditText personalLicense;
    @NonNull
    public final ImageView personalLicenseBack;
    @NonNull
    public final TextView personalLicenseBirthday;
    @NonNull
    public final ImageView personalLicenseBirthdayArrow;
    @NonNull
    public final RelativeLayout personalLicenseBirthdayLayout;
    @NonNull
    public final TextView personalLicenseCountry;
    @NonNull
    public final EditText personalLicenseFirstName;
    @NonNull
    public final ImageView personalLicenseFront;
    @NonNull
    public final EditText personalLicenseLastName;
    @NonNull
    public final LinearLayout personalLicenseLayout;
    @NonNull
    public final EditText personalLicenseMiddleName;
    @NonNull
    public final TextView personalLicenseNext;
    @NonNull
    public final EditText personalLicensePassport;
    @NonNull
    public final LinearLayout personalLicensePassportLayout;
    @NonNull
    public final TextView personalLicenseProvince;
    @NonNull
    public final ImageView personalLicenseProvinceArrow;
    @NonNull
    public final RelativeLayout personalLicenseProvinceLayout;
    @NonNull
    public final TextView personalLicenseValidDate;
    @NonNull
    public final ImageView personalLicenseValidDateArrow;
    @NonNull
    public final RelativeLayout personalLicenseValidDateLayout;
    @NonNull
    public final ImageView personalPhoneArrow;
    @NonNull
    public final RelativeLayout personalPhoneCountryCodeLayout;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bit set of pending changes, read and written only under synchronized(this); any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {

        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 2);
        sViewsWithIds.put(R.id.personal_license_country, 3);
        sViewsWithIds.put(R.id.personal_phone_arrow, 4);
        sViewsWithIds.put(R.id.personal_license_province_layout, 5);
        sViewsWithIds.put(R.id.personal_license_province, 6);
        sViewsWithIds.put(R.id.personal_license_province_arrow, 7);
        sViewsWithIds.put(R.id.personal_license_passport_layout, 8);
        sViewsWithIds.put(R.id.personal_license_passport, 9);
        sViewsWithIds.put(R.id.personal_license_layout, 10);
        sViewsWithIds.put(R.id.personal_license, 11);
        sViewsWithIds.put(R.id.personal_license_valid_date_layout, 12);
        sViewsWithIds.put(R.id.personal_license_valid_date, 13);
        sViewsWithIds.put(R.id.personal_license_valid_date_arrow, 14);
        sViewsWithIds.put(R.id.personal_license_first_name, 15);
        sViewsWithIds.put(R.id.personal_license_middle_name, 16);
        sViewsWithIds.put(R.id.personal_license_last_name, 17);
        sViewsWithIds.put(R.id.personal_license_birthday_layout, 18);
        sViewsWithIds.put(R.id.personal_license_birthday, 19);
        sViewsWithIds.put(R.id.personal_license_birthday_arrow, 20);
        sViewsWithIds.put(R.id.personal_license_front, 21);
        sViewsWithIds.put(R.id.personal_license_back, 22);
        sViewsWithIds.put(R.id.personal_license_next, 23);
    }

    public FragmentPersonalLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding watches; it is zero,
        // so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count 24 is one more than the largest index in sViewsWithIds (23). A smaller
        // count would leave the later views, such as personalLicenseNext at 23, outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        // Index 0 is always the root passed in. Its plain tag, which bind checked, is cleared once
        // the views are mapped.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.personalLicense = (EditText) bindings[11];
        this.personalLicenseBack = (ImageView) bindings[22];
        this.personalLicenseBirthday = (TextView) bindings[19];
        this.personalLicenseBirthdayArrow = (ImageView) bindings[20];
        this.personalLicenseBirthdayLayout = (RelativeLayout) bindings[18];
        this.personalLicenseCountry = (TextView) bindings[3];
        this.personalLicenseFirstName = (EditText) bindings[15];
        this.personalLicenseFront = (ImageView) bindings[21];
        this.personalLicenseLastName = (EditText) bindings[17];
        this.personalLicenseLayout = (LinearLayout) bindings[10];
        this.personalLicenseMiddleName = (EditText) bindings[16];
        this.personalLicenseNext = (TextView) bindings[23];
        this.personalLicensePassport = (EditText) bindings[9];
        this.personalLicensePassportLayout = (LinearLayout) bindings[8];
        this.personalLicenseProvince = (TextView) bindings[6];
        this.personalLicenseProvinceArrow = (ImageView) bindings[7];
        this.personalLicenseProvinceLayout = (RelativeLayout) bindings[5];
        this.personalLicenseValidDate = (TextView) bindings[13];
        this.personalLicenseValidDateArrow = (ImageView) bindings[14];
        this.personalLicenseValidDateLayout = (RelativeLayout) bindings[12];
        this.personalPhoneArrow = (ImageView) bindings[4];
        this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[2];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later find it
        // from the view alone.
        setRootTag(root);
        // Replaces the -1 set above with the single dirty bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit inside the lock, so it cannot be lost against a concurrent
     * executeBindings that is reading and clearing the flags. The rebind is then requested after
     * the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags; false once that
     * pass has taken them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Reads and zeroes the flags in one locked step, so an invalidateAll arriving during the
        // pass sets a fresh bit instead of being wiped. No view is updated afterwards, since
        // nothing is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into the optional parent, attaches it only if
     * attachToRoot is true, and builds the binding. The cast relies on
     * R.layout.fragment_personal_license resolving to this class.
     */
    @NonNull
    public static FragmentPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPersonalLicenseBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_personal_license, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
     * against any container. The view then goes through bind for the tag check.
     */
    @NonNull
    public static FragmentPersonalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_personal_license, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged "layout/fragment_personal_license_0". Any other tag, null
     * included, throws a RuntimeException that names the tag found, so no unrelated view is cast
     * into these fields.
     */
    @NonNull
    public static FragmentPersonalLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_personal_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalLicenseBinding(bindingComponent, view);
    }
}
