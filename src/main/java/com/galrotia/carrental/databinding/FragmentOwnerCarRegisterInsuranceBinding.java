/*
 * Gives typed access to the views of the fragment_owner_car_register_insurance layout: company and
 * policy text fields, a checkbox image and price field per coverage, a package title, price and
 * description, and a next button. The static block maps each view id to a slot index. The
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a 22-slot array and
 * casts each slot to its field. Every inflate and bind factory ends in that constructor, and bind
 * first checks the root's layout tag. Binding state is one dirty-flag word guarded by the instance
 * lock; construction sets it and executeBindings clears it without writing to any view.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentOwnerCarRegisterInsuranceBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings resolves only plain views by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to slot indices in the bindings array; class initialization fills it before
     * any instance exists, so every constructor sees the full table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText companyNumber;
    /**
     * Pending-rebind bits; they start at -1 (all bits set), so the binding counts as pending even
     * before the constructor's invalidateAll narrows them to 1. They are read and written only
     * under the instance lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Root LinearLayout in slot 0, which mapBindings fills with the tagged root itself rather than
     * by an id lookup.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText number;
    @NonNull
    public final LinearLayout ownerCarConfigInsuranceDetailsLayout;
    @NonNull
    public final ImageView ownerCarConfigInsuranceOwnerProviderAccidentCheckbox;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderAccidentPrice;
    @NonNull
    public final ImageView ownerCarConfigInsuranceOwnerProviderCollisionCheckbox;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderCollisionPrice;
    @NonNull
    public final ImageView ownerCarConfigInsuranceOwnerProviderEffectsCheckbox;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderEffectsPrice;
    @NonNull
    public final ImageView ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle;
    @NonNull
    public final ImageView ownerCarConfigInsuranceOwnerProviderLiablityCheckbox;
    @NonNull
    public final EditText ownerCarConfigInsuranceOwnerProviderLiablityPrice;
    @NonNull
    public final TextView ownerCarRegisterInsuranceNext;
    @NonNull
    public final ImageView provideInsurance;
    @NonNull
    public final EditText provider;
    @NonNull
    public final EditText webSite;

    static {
        // Slot numbers start at 1 because slot 0 is the root; the highest index, 21, plus the root
        // gives the 22 passed to mapBindings. A new view needs a fresh unique index and a matching
        // rise in that count.
        sViewsWithIds.put(R.id.provide_insurance, 1);
        sViewsWithIds.put(R.id.owner_car_config_insurance_details_layout, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.company_number, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.web_site, 6);
        sViewsWithIds.put(R.id.provider, 7);
        sViewsWithIds.put(R.id.number, 8);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_collision_checkbox, 9);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_collision_price, 10);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_liablity_checkbox, 11);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_liablity_price, 12);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_accident_checkbox, 13);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_accident_price, 14);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_effects_checkbox, 15);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_effects_price, 16);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_checkbox, 17);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_title, 18);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_price, 19);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_desc, 20);
        sViewsWithIds.put(R.id.owner_car_register_insurance_next, 21);
    }

    public FragmentOwnerCarRegisterInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot holds the view whose id maps to that index, e.g. R.id.provide_insurance maps
        // to 1, so bindings[1] becomes provideInsurance. A slot whose id is not in the inflated
        // tree stays null, and a view of another type fails its cast below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[5];
        this.companyName = (EditText) bindings[3];
        this.companyNumber = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.number = (EditText) bindings[8];
        this.ownerCarConfigInsuranceDetailsLayout = (LinearLayout) bindings[2];
        this.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox = (ImageView) bindings[13];
        this.ownerCarConfigInsuranceOwnerProviderAccidentPrice = (EditText) bindings[14];
        this.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox = (ImageView) bindings[9];
        this.ownerCarConfigInsuranceOwnerProviderCollisionPrice = (EditText) bindings[10];
        this.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox = (ImageView) bindings[15];
        this.ownerCarConfigInsuranceOwnerProviderEffectsPrice = (EditText) bindings[16];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox = (ImageView) bindings[17];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc = (EditText) bindings[20];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice = (EditText) bindings[19];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle = (EditText) bindings[18];
        this.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox = (ImageView) bindings[11];
        this.ownerCarConfigInsuranceOwnerProviderLiablityPrice = (EditText) bindings[12];
        this.ownerCarRegisterInsuranceNext = (TextView) bindings[21];
        this.provideInsurance = (ImageView) bindings[1];
        this.provider = (EditText) bindings[7];
        this.webSite = (EditText) bindings[6];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Sets the dirty word to 1 under the lock, then calls requestRebind after releasing it, so
     * scheduling never holds this instance's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True while any dirty bit is set, that is after construction or invalidateAll and until
     * executeBindings zeroes the word.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reads and zeroes the dirty word in one locked step, so a concurrent invalidateAll lands
     * either before or after it; there are no bound expressions, so no view changes.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every field id, so no observed change marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Delegates with the app-wide default DataBindingComponent, which is null unless one has been
     * set.
     */
    @NonNull
    public static FragmentOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding class from the layout resource; with attachToRoot false
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOwnerCarRegisterInsuranceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_owner_car_register_insurance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params, then passes through bind, which
     * checks the tag.
     */
    @NonNull
    public static FragmentOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_owner_car_register_insurance, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root of this layout carries the tag layout/fragment_owner_car_register_insurance_0; a
        // null or different tag, e.g. from a view of another layout, raises a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_owner_car_register_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOwnerCarRegisterInsuranceBinding(bindingComponent, view);
        }
    }
}
