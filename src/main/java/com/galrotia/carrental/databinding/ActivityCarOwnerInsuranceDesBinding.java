/*
 * Binds the activity_car_owner_insurance_des layout to typed fields. The constructor collects
 * nineteen views by id plus the root ScrollView in one mapBindings walk, clears the root's layout
 * tag and records the binding on it, then schedules a first pass. No variables or expressions
 * exist, so the dirty flag only tracks whether a pass is pending, and executeBindings clears it
 * without touching any view. The parent-less inflate overloads and bind reach the constructor only
 * after checking that the root carries this layout's tag; the other inflate overloads hand the
 * work to DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityCarOwnerInsuranceDesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen ids take slots 1 to 19, with slot 0 being the root. They come in runs of
        // layout, button and price, such as the collision layout, button and price at 1, 2 and 3.
        // The package run spans 13 to 17, adding a provider view at 15 and a description at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_detail_insurance_owner_collision_layout, 1);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_collision_button, 2);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_des_collision_price, 3);
        sViewsWithIds.put(R.id.car_detail_insurance_owner_liabitity_layout, 4);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_liability_button, 5);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_des_liability_price, 6);
        sViewsWithIds.put(R.id.car_detail_insurance_owner_accident_layout, 7);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_accident_button, 8);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_des_accident_price, 9);
        sViewsWithIds.put(R.id.car_detail_insurance_owner_effects_layout, 10);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_effects_button, 11);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_des_effects_price, 12);
        sViewsWithIds.put(R.id.car_detail_insurance_owner_insurance_package_layout, 13);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_package_button, 14);
        sViewsWithIds.put(R.id.owner_car_config_insurance_owner_provider_insurance_package, 15);
        sViewsWithIds.put(R.id.activity_car_owner_insurance_des_insurance_package_price, 16);
        sViewsWithIds.put(R.id.car_detail_insurance_owner_insurance_package_desc, 17);
        sViewsWithIds.put(R.id.car_detail_insurance_save, 18);
        sViewsWithIds.put(R.id.car_detail_insurance_unsave, 19);
    }

    @NonNull
    public final ImageView activityCarOwnerInsuranceAccidentButton;
    @NonNull
    public final ImageView activityCarOwnerInsuranceCollisionButton;
    @NonNull
    public final TextView activityCarOwnerInsuranceDesAccidentPrice;
    @NonNull
    public final TextView activityCarOwnerInsuranceDesCollisionPrice;
    @NonNull
    public final TextView activityCarOwnerInsuranceDesEffectsPrice;
    @NonNull
    public final TextView activityCarOwnerInsuranceDesInsurancePackagePrice;
    @NonNull
    public final TextView activityCarOwnerInsuranceDesLiabilityPrice;
    @NonNull
    public final ImageView activityCarOwnerInsuranceEffectsButton;
    @NonNull
    public final ImageView activityCarOwnerInsuranceLiabilityButton;
    @NonNull
    public final ImageView activityCarOwnerInsurancePackageButton;
    @NonNull
    public final LinearLayout carDetailInsuranceOwnerAccidentLayout;
    @NonNull
    public final LinearLayout carDetailInsuranceOwnerCollisionLayout;
    @NonNull
    public final LinearLayout carDetailInsuranceOwnerEffectsLayout;
    @NonNull
    public final TextView carDetailInsuranceOwnerInsurancePackageDesc;
    @NonNull
    public final LinearLayout carDetailInsuranceOwnerInsurancePackageLayout;
    @NonNull
    public final LinearLayout carDetailInsuranceOwnerLiabitityLayout;
    @NonNull
    public final TextView carDetailInsuranceSave;
    @NonNull
    public final TextView carDetailInsuranceUnsave;
    @NonNull
    public final TextView ownerCarConfigInsuranceOwnerProviderInsurancePackage;
    /**
     * Root ScrollView from slot 0; it has no id entry and is reached through getRoot.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1L, with all bits set, so a pass counts as pending before invalidateAll in the
     * constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarOwnerInsuranceDesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty slots, the root plus nineteen ids; adding an id to sViewsWithIds means raising
        // this count to one past its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout, or the constructor throws
        // ClassCastException; for example, slot 8 must be an ImageView and slot 9 a TextView.
        this.activityCarOwnerInsuranceAccidentButton = (ImageView) bindings[8];
        this.activityCarOwnerInsuranceCollisionButton = (ImageView) bindings[2];
        this.activityCarOwnerInsuranceDesAccidentPrice = (TextView) bindings[9];
        this.activityCarOwnerInsuranceDesCollisionPrice = (TextView) bindings[3];
        this.activityCarOwnerInsuranceDesEffectsPrice = (TextView) bindings[12];
        this.activityCarOwnerInsuranceDesInsurancePackagePrice = (TextView) bindings[16];
        this.activityCarOwnerInsuranceDesLiabilityPrice = (TextView) bindings[6];
        this.activityCarOwnerInsuranceEffectsButton = (ImageView) bindings[11];
        this.activityCarOwnerInsuranceLiabilityButton = (ImageView) bindings[5];
        this.activityCarOwnerInsurancePackageButton = (ImageView) bindings[14];
        this.carDetailInsuranceOwnerAccidentLayout = (LinearLayout) bindings[7];
        this.carDetailInsuranceOwnerCollisionLayout = (LinearLayout) bindings[1];
        this.carDetailInsuranceOwnerEffectsLayout = (LinearLayout) bindings[10];
        this.carDetailInsuranceOwnerInsurancePackageDesc = (TextView) bindings[17];
        this.carDetailInsuranceOwnerInsurancePackageLayout = (LinearLayout) bindings[13];
        this.carDetailInsuranceOwnerLiabitityLayout = (LinearLayout) bindings[4];
        this.carDetailInsuranceSave = (TextView) bindings[18];
        this.carDetailInsuranceUnsave = (TextView) bindings[19];
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.ownerCarConfigInsuranceOwnerProviderInsurancePackage = (TextView) bindings[15];
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so the first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since nothing else can change; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it at once.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change notice can arrive and this
        // always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the same lock invalidateAll takes, so a concurrent
            // invalidateAll either lands before the reset and is consumed, or after it and stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout; only the dirty flags are cleared.
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the object and reports true for any call.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarOwnerInsuranceDesBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_car_owner_insurance_des, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_car_owner_insurance_des, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, fails here, since equals on null is false; the
        // message shows the tag that was found.
        if (!"layout/activity_car_owner_insurance_des_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarOwnerInsuranceDesBinding(bindingComponent, view);
    }
}
