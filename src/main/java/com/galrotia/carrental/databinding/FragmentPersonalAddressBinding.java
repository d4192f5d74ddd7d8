/*
 * Wraps an inflated personal address form, holding its nine id-bearing child views as typed
 * fields. The inflate and bind methods all reach the constructor, which maps views by index and
 * calls invalidateAll. No variables or observable fields are bound. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentPersonalAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 of the mapped array is the root. The nine ids here take indexes 1 to 9, giving the
     * size 10 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView datePickerTitle;
    @NonNull
    private final ScrollView mboundView0;
    public final EditText personalAddressCity;
    public final TextView personalAddressCountry;
    public final ImageView personalAddressCountryArrow;
    public final RelativeLayout personalAddressCountryLayout;
    public final TextView personalAddressNext;
    public final EditText personalAddressRegion;
    public final EditText personalAddressStreet;
    public final EditText personalAddressZip;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.personal_address_country_layout, 2);
        sViewsWithIds.put(R.id.personal_address_country, 3);
        sViewsWithIds.put(R.id.personal_address_country_arrow, 4);
        sViewsWithIds.put(R.id.personal_address_street, 5);
        sViewsWithIds.put(R.id.personal_address_city, 6);
        sViewsWithIds.put(R.id.personal_address_region, 7);
        sViewsWithIds.put(R.id.personal_address_zip, 8);
        sViewsWithIds.put(R.id.personal_address_next, 9);
    }

    public FragmentPersonalAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are declared, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0);
        // The casts below rely on the view at each index having the matching type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that bind checked on this same root view.
        this.mboundView0.setTag(null);
        this.personalAddressCity = (EditText) bindings[6];
        this.personalAddressCountry = (TextView) bindings[3];
        this.personalAddressCountryArrow = (ImageView) bindings[4];
        this.personalAddressCountryLayout = (RelativeLayout) bindings[2];
        this.personalAddressNext = (TextView) bindings[9];
        this.personalAddressRegion = (EditText) bindings[7];
        this.personalAddressStreet = (EditText) bindings[5];
        this.personalAddressZip = (EditText) bindings[8];
        setRootTag(root);
        // Must follow the assignments above so that the requested rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value; 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from construction until executeBindings runs once, then false until
            // the next invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, as this class holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock, and nothing is written to the views
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPersonalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag come from the caller; DataBindingUtil inflates the layout and
        // builds the binding.
        return (FragmentPersonalAddressBinding) DataBindingUtil.<FragmentPersonalAddressBinding>inflate(inflater, com.galrotia.carrental.R.layout.fragment_personal_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.fragment_personal_address, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than this exact tag, null included, throws; the message shows the tag
        // found.
        if (!"layout/fragment_personal_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalAddressBinding(bindingComponent, view);
    }
}
