/*
 * Wraps the insurance-add layout, whose root is a LinearLayout holding five EditText views and a
 * TextView, and exposes those views as public final fields. The static inflate and bind methods
 * either inflate the layout or take an existing view, check its layout tag, and call the
 * constructor. The constructor finds each view through an id-to-slot table and then marks the
 * binding dirty. No variables or observable fields are bound, so a rebind only clears the dirty
 * flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerCarConfigInsuranceAddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText companyName;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll; after that, 1 means a rebind is pending and 0 means it has run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText number;
    @NonNull
    public final TextView ownerCarRegisterPriceNext;
    @NonNull
    public final EditText provider;
    @NonNull
    public final EditText webSite;

    static {
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.web_site, 3);
        sViewsWithIds.put(R.id.provider, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.owner_car_register_price_next, 6);
    }

    public ActivityOwnerCarConfigInsuranceAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root at 0 plus the six ids above; R.id.address was given slot 2, so
        // address reads bindings[2] below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[2];
        this.companyName = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag below then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.number = (EditText) bindings[5];
        this.ownerCarRegisterPriceNext = (TextView) bindings[6];
        this.provider = (EditText) bindings[4];
        this.webSite = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the binding's own lock, then requestRebind schedules
            // executeBindings to consume it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flags under the same lock as invalidateAll; with nothing bound, no
        // view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and returns its binding; the
        // cast holds because the layout id passed is this class's own.
        return (ActivityOwnerCarConfigInsuranceAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_config_insurance_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_car_config_insurance_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout has this tag; any other view, including one whose
        // tag is null, ends in the RuntimeException below, which quotes the tag it found.
        if ("layout/activity_owner_car_config_insurance_add_0".equals(view.getTag())) {
            return new ActivityOwnerCarConfigInsuranceAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
