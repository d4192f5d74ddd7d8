/*
 * Gives typed access to the views of the activity_owner_car_register_insurance layout: the
 * provide_insurance ImageView, the insurer detail EditTexts, four ImageView/price pairs, a package
 * block and a next TextView. The static inflate and bind methods either inflate the layout or take
 * an existing tree, check the root's layout tag, and pass it to the constructor, which stores each
 * view once in a final field. No variables or expressions are bound, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings only clears that state.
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

public class ActivityOwnerCarRegisterInsuranceBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and finds views only through
     * the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 21
     * because slot 0 holds the root LinearLayout (mboundView0).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.provide_insurance, 1);
        sViewsWithIds.put(R.id.owner_car_config_insurance_details_layout, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.company_number, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.web_site, 6);
        sViewsWithIds.put(R.id.provider, 7);
        sViewsWithIds.put(R.id.number, 8);
        // Slots 9 to 16 come in pairs for collision, liablity, accident and effects: an ImageView
        // checkbox first, then its price EditText. The constructor casts each slot to exactly
        // these types.
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_collision_checkbox, 9);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_collision_price, 10);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_liablity_checkbox, 11);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_liablity_price, 12);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_accident_checkbox, 13);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_accident_price, 14);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_effects_checkbox, 15);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_effects_price, 16);
        // The package block uses slots 17 to 20: the ImageView checkbox, then the title, price and
        // description EditTexts.
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_checkbox, 17);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_title, 18);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_price, 19);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_desc, 20);
        sViewsWithIds.put(R.id.owner_car_register_insurance_next, 21);
    }

    /**
     * Each public view field is final and is set once in the constructor from the slot its id maps
     * to. For example, address comes from slot 5.
     */
    @NonNull
    public final android.widget.EditText address;
    @NonNull
    public final android.widget.EditText companyName;
    @NonNull
    public final android.widget.EditText companyNumber;
    /**
     * This is the root at slot 0. It is private, and this class uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText number;
    @NonNull
    public final android.widget.LinearLayout ownerCarConfigInsuranceDetailsLayout;
    @NonNull
    public final android.widget.ImageView ownerCarConfigInsuranceOwnerProviderAccidentCheckbox;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderAccidentPrice;
    @NonNull
    public final android.widget.ImageView ownerCarConfigInsuranceOwnerProviderCollisionCheckbox;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderCollisionPrice;
    @NonNull
    public final android.widget.ImageView ownerCarConfigInsuranceOwnerProviderEffectsCheckbox;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderEffectsPrice;
    @NonNull
    public final android.widget.ImageView ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle;
    @NonNull
    public final android.widget.ImageView ownerCarConfigInsuranceOwnerProviderLiablityCheckbox;
    @NonNull
    public final android.widget.EditText ownerCarConfigInsuranceOwnerProviderLiablityPrice;
    @NonNull
    public final android.widget.TextView ownerCarRegisterInsuranceNext;
    @NonNull
    public final android.widget.ImageView provideInsurance;
    @NonNull
    public final android.widget.EditText provider;
    @NonNull
    public final android.widget.EditText webSite;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x1, so a new
     * binding reports a pending rebind until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOwnerCarRegisterInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is one more than the highest slot, 21, so indices 0 to 21 all fit. Adding an id to
        // the map means raising this count and adding the matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.address = (android.widget.EditText) bindings[5];
        this.companyName = (android.widget.EditText) bindings[3];
        this.companyNumber = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag that bind checks. Because slot 0 is the root passed
        // in, calling bind again on the same view fails that check.
        this.mboundView0.setTag(null);
        this.number = (android.widget.EditText) bindings[8];
        this.ownerCarConfigInsuranceDetailsLayout = (android.widget.LinearLayout) bindings[2];
        this.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox = (android.widget.ImageView) bindings[13];
        this.ownerCarConfigInsuranceOwnerProviderAccidentPrice = (android.widget.EditText) bindings[14];
        this.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox = (android.widget.ImageView) bindings[9];
        this.ownerCarConfigInsuranceOwnerProviderCollisionPrice = (android.widget.EditText) bindings[10];
        this.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox = (android.widget.ImageView) bindings[15];
        this.ownerCarConfigInsuranceOwnerProviderEffectsPrice = (android.widget.EditText) bindings[16];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox = (android.widget.ImageView) bindings[17];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc = (android.widget.EditText) bindings[20];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice = (android.widget.EditText) bindings[19];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle = (android.widget.EditText) bindings[18];
        this.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox = (android.widget.ImageView) bindings[11];
        this.ownerCarConfigInsuranceOwnerProviderLiablityPrice = (android.widget.EditText) bindings[12];
        this.ownerCarRegisterInsuranceNext = (android.widget.TextView) bindings[21];
        this.provideInsurance = (android.widget.ImageView) bindings[1];
        this.provider = (android.widget.EditText) bindings[7];
        this.webSite = (android.widget.EditText) bindings[6];
        // Links this binding to the root view. invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it
        // here.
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
        // The layout declares no variables. Every variableId is still reported as accepted, and
        // the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. With no expressions to evaluate, clearing is
        // the whole pass, and hasPendingBindings turns false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding. The cast relies on this
        // layout resource mapping to this class.
        return (ActivityOwnerCarRegisterInsuranceBinding)DataBindingUtil.<ActivityOwnerCarRegisterInsuranceBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_car_register_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
        // It then goes through bind and its tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_car_register_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a view from another
        // layout or a root already bound. It throws a RuntimeException that names the tag found.
        if (!"layout/activity_owner_car_register_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerCarRegisterInsuranceBinding(bindingComponent, view);
    }
}
