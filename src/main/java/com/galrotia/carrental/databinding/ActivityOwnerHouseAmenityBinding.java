/*
 * Binds the house amenity registration layout to typed view fields: the view with id inclue,
 * twenty-two ToggleButton fields, and two TextView labels. The constructor maps the inflated tree
 * once into 25 slots, slot 0 being the root LinearLayout and slots 1 to 24 the ids listed in
 * sViewsWithIds, then casts each slot into the field for that id. The static inflate and bind
 * methods are the ways to build an instance, and bind refuses any view whose tag is not this
 * layout's root tag. The layout has no variables or observed fields, so rebinding only clears the
 * dirty flags; reading or changing toggle states is left to the code holding these fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseAmenityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View inclue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ownerHouseRegisterAmenityLearn;
    @NonNull
    public final TextView ownerHouseRegisterAmenityNext;
    /**
     * The ToggleButton fields are declared in alphabetical order, which differs from their slot
     * order; the constructor and the static block give the slot for each.
     */
    @NonNull
    public final ToggleButton registerHosueAmenityAirButton;
    @NonNull
    public final ToggleButton registerHosueAmenityBuzzerButton;
    @NonNull
    public final ToggleButton registerHosueAmenityCabletvButton;
    @NonNull
    public final ToggleButton registerHosueAmenityDeskButton;
    @NonNull
    public final ToggleButton registerHosueAmenityDoormanButton;
    @NonNull
    public final ToggleButton registerHosueAmenityFireButton;
    @NonNull
    public final ToggleButton registerHosueAmenityFireplaceButton;
    @NonNull
    public final ToggleButton registerHosueAmenityFirstButton;
    @NonNull
    public final ToggleButton registerHosueAmenityHairdryerButton;
    @NonNull
    public final ToggleButton registerHosueAmenityHangersButton;
    @NonNull
    public final ToggleButton registerHosueAmenityHeatButton;
    @NonNull
    public final ToggleButton registerHosueAmenityPetsButton;
    @NonNull
    public final ToggleButton registerHosueAmenitySafetyButton;
    @NonNull
    public final ToggleButton registerHosueAmenityShampooButton;
    @NonNull
    public final ToggleButton registerHosueAmenitySmokeButton;
    @NonNull
    public final ToggleButton registerHosueAmenityTvButton;
    @NonNull
    public final ToggleButton registerHosueAmenityWheelchairButton;
    @NonNull
    public final ToggleButton registerHosueAmenityWifiButton;
    @NonNull
    public final ToggleButton registerHosueBreakfastButton;
    @NonNull
    public final ToggleButton registerHosueEssentialButton;
    @NonNull
    public final ToggleButton registerHosueIronButton;
    /**
     * Begins at -1, all bits set, so the binding counts as pending until executeBindings first
     * runs; invalidateAll in the constructor moves it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityOwnerHouseAmenityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 slots cover the root plus 24 ids; the highest index used, 24 for
        // owner_house_register_amenity_next, is one below that size.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Slot 1 is the inclue view; the mapped views fill slots 1 to 24 in the order listed in
        // the static block.
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, so calling bind on this same view again
        // fails the tag check.
        this.mboundView0.setTag((Object) null);
        // The two labels sit at the end of the slot range, 23 and 24, after all twenty-two toggles
        // in slots 2 to 22.
        this.ownerHouseRegisterAmenityLearn = (TextView) bindings[23];
        this.ownerHouseRegisterAmenityNext = (TextView) bindings[24];
        // Casts follow slot numbers, not field order: e.g. registerHosueEssentialButton, the last
        // toggle field, reads slot 2, because its id is the first toggle listed in the static
        // block. Changing the widget type of any of these views in the layout makes its cast throw
        // ClassCastException.
        this.registerHosueAmenityAirButton = (ToggleButton) bindings[9];
        this.registerHosueAmenityBuzzerButton = (ToggleButton) bindings[16];
        this.registerHosueAmenityCabletvButton = (ToggleButton) bindings[7];
        this.registerHosueAmenityDeskButton = (ToggleButton) bindings[11];
        this.registerHosueAmenityDoormanButton = (ToggleButton) bindings[17];
        this.registerHosueAmenityFireButton = (ToggleButton) bindings[22];
        this.registerHosueAmenityFireplaceButton = (ToggleButton) bindings[12];
        this.registerHosueAmenityFirstButton = (ToggleButton) bindings[20];
        this.registerHosueAmenityHairdryerButton = (ToggleButton) bindings[13];
        this.registerHosueAmenityHangersButton = (ToggleButton) bindings[5];
        this.registerHosueAmenityHeatButton = (ToggleButton) bindings[8];
        this.registerHosueAmenityPetsButton = (ToggleButton) bindings[15];
        this.registerHosueAmenitySafetyButton = (ToggleButton) bindings[21];
        this.registerHosueAmenityShampooButton = (ToggleButton) bindings[4];
        this.registerHosueAmenitySmokeButton = (ToggleButton) bindings[19];
        this.registerHosueAmenityTvButton = (ToggleButton) bindings[6];
        this.registerHosueAmenityWheelchairButton = (ToggleButton) bindings[18];
        // Slot 3 holds the toggle with id register_hosue_amenity_wifi_button; a new toggle needs a
        // new slot number here, a matching put in the static block, and a larger array size passed
        // to mapBindings.
        this.registerHosueAmenityWifiButton = (ToggleButton) bindings[3];
        this.registerHosueBreakfastButton = (ToggleButton) bindings[10];
        this.registerHosueEssentialButton = (ToggleButton) bindings[2];
        this.registerHosueIronButton = (ToggleButton) bindings[14];
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; 1 is the only flag used.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With nothing observed, no field change ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll and
        // hasPendingBindings; no view is updated, so toggle states stay as the user or the calling
        // code left them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast holds because this
        // layout id yields this binding class.
        return (ActivityOwnerHouseAmenityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_house_amenity, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the new root to bind, so the tag
        // check applies on this path too.
        return bind(inflater.inflate(R.layout.activity_owner_house_amenity, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseAmenityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseAmenityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or a root whose tag was
        // already cleared by an earlier binding, makes bind throw RuntimeException.
        if (!"layout/activity_owner_house_amenity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseAmenityBinding(bindingComponent, view);
        }
    }

    static {
        // Each put gives a view id its slot; the numbers run 1 to 24 without gaps and must match
        // the casts in the constructor.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.register_hosue_essential_button, 2);
        sViewsWithIds.put(R.id.register_hosue_amenity_wifi_button, 3);
        sViewsWithIds.put(R.id.register_hosue_amenity_shampoo_button, 4);
        sViewsWithIds.put(R.id.register_hosue_amenity_hangers_button, 5);
        sViewsWithIds.put(R.id.register_hosue_amenity_tv_button, 6);
        sViewsWithIds.put(R.id.register_hosue_amenity_cabletv_button, 7);
        sViewsWithIds.put(R.id.register_hosue_amenity_heat_button, 8);
        sViewsWithIds.put(R.id.register_hosue_amenity_air_button, 9);
        sViewsWithIds.put(R.id.register_hosue_breakfast_button, 10);
        sViewsWithIds.put(R.id.register_hosue_amenity_desk_button, 11);
        sViewsWithIds.put(R.id.register_hosue_amenity_fireplace_button, 12);
        sViewsWithIds.put(R.id.register_hosue_amenity_hairdryer_button, 13);
        sViewsWithIds.put(R.id.register_hosue_iron_button, 14);
        sViewsWithIds.put(R.id.register_hosue_amenity_pets_button, 15);
        sViewsWithIds.put(R.id.register_hosue_amenity_buzzer_button, 16);
        sViewsWithIds.put(R.id.register_hosue_amenity_doorman_button, 17);
        sViewsWithIds.put(R.id.register_hosue_amenity_wheelchair_button, 18);
        sViewsWithIds.put(R.id.register_hosue_amenity_smoke_button, 19);
        sViewsWithIds.put(R.id.register_hosue_amenity_first_button, 20);
        sViewsWithIds.put(R.id.register_hosue_amenity_safety_button, 21);
        sViewsWithIds.put(R.id.register_hosue_amenity_fire_button, 22);
        sViewsWithIds.put(R.id.owner_house_register_amenity_learn, 23);
        sViewsWithIds.put(R.id.owner_house_register_amenity_next, 24);
    }
}
