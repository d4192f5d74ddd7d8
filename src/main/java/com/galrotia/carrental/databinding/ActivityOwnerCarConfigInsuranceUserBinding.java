/*
 * Wraps the insurance-user layout, whose LinearLayout root holds a details LinearLayout, company
 * fields, per-coverage ImageView and price EditText pairs, package title, price and description
 * fields, and a second LinearLayout with a TextView. It exposes all 21 of these views as public
 * final fields. The inflate and bind factories inflate the layout or accept an existing view,
 * confirm its layout tag, and construct the binding. The constructor pulls every view out of one
 * mapBindings array by slot index and then requests a first rebind. No variables are declared, so
 * that rebind only resets the dirty flags.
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

public class ActivityOwnerCarConfigInsuranceUserBinding extends ViewDataBinding {
    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText companyName;
    /**
     * All bits set at first, so pending bindings are reported before invalidateAll narrows the
     * flags to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText number;
    /**
     * Holds the company and coverage fields, judging by its slot: it is slot 2, and the company
     * fields follow at 3 to 7.
     */
    @NonNull
    public final LinearLayout ownerCarConfigInsuranceDetailsLayout;
    /**
     * The coverage rows pair an ImageView with an EditText price, in adjacent slots: collision 8
     * and 9, liablity 10 and 11, accident 12 and 13, effects 14 and 15.
     */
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
    /**
     * The package group uses slot 16 for the ImageView, then title 17, price 18 and description
     * 19; the fields are declared alphabetically, so their order differs from the slot order.
     */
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
    public final ImageView provideInsurance;
    @NonNull
    public final EditText provider;
    @NonNull
    public final LinearLayout tripDetailTripUnconfirmLayout;
    @NonNull
    public final TextView tripDetailTripUnconfirmText;
    @NonNull
    public final EditText webSite;

    static {
        // The slot order follows the put calls here, not the field order; a new view with an id
        // needs the next free slot, 22, and the array size in the constructor must grow to match.
        sViewsWithIds.put(R.id.provide_insurance, 1);
        sViewsWithIds.put(R.id.owner_car_config_insurance_details_layout, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.web_site, 5);
        sViewsWithIds.put(R.id.provider, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_collision_checkbox, 8);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_collision_price, 9);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_liablity_checkbox, 10);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_liablity_price, 11);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_accident_checkbox, 12);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_accident_price, 13);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_effects_checkbox, 14);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_effects_price, 15);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_checkbox, 16);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_title, 17);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_price, 18);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package_desc, 19);
        sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_layout, 20);
        sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_text, 21);
    }

    public ActivityOwnerCarConfigInsuranceUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-two slots are the root at 0 plus the 21 ids; each cast below must match the view
        // type in the layout, or construction fails with a ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[4];
        this.companyName = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done; setRootTag then ties this
        // binding to that root.
        this.mboundView0.setTag(null);
        this.number = (EditText) bindings[7];
        this.ownerCarConfigInsuranceDetailsLayout = (LinearLayout) bindings[2];
        this.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox = (ImageView) bindings[12];
        this.ownerCarConfigInsuranceOwnerProviderAccidentPrice = (EditText) bindings[13];
        this.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox = (ImageView) bindings[8];
        this.ownerCarConfigInsuranceOwnerProviderCollisionPrice = (EditText) bindings[9];
        this.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox = (ImageView) bindings[14];
        this.ownerCarConfigInsuranceOwnerProviderEffectsPrice = (EditText) bindings[15];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox = (ImageView) bindings[16];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc = (EditText) bindings[19];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice = (EditText) bindings[18];
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle = (EditText) bindings[17];
        this.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox = (ImageView) bindings[10];
        this.ownerCarConfigInsuranceOwnerProviderLiablityPrice = (EditText) bindings[11];
        this.provideInsurance = (ImageView) bindings[1];
        this.provider = (EditText) bindings[6];
        this.tripDetailTripUnconfirmLayout = (LinearLayout) bindings[20];
        this.tripDetailTripUnconfirmText = (TextView) bindings[21];
        this.webSite = (EditText) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right away, so executeBindings runs once
        // for a new binding.
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against hasPendingBindings and executeBindings,
        // which read it under the same monitor.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true for any nonzero value, which includes the initial -1 as well as 1.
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
        synchronized (this) {
            // Swaps the flags to 0 while holding the lock; there are no variables to apply, so the
            // views keep the values the layout gave them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into the given parent, attaching it when
        // attachToRoot is true, and hands back the binding cast to this type.
        return (ActivityOwnerCarConfigInsuranceUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_config_insurance_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params come from a container, and passes the
        // view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_owner_car_config_insurance_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigInsuranceUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the string literal means a null tag simply fails the check; any mismatch
        // throws below with the actual tag in the message.
        if ("layout/activity_owner_car_config_insurance_user_0".equals(view.getTag())) {
            return new ActivityOwnerCarConfigInsuranceUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
