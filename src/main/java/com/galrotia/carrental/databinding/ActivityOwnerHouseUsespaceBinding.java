/*
 * Exposes the views of activity_owner_house_usespace: an included view, eight TextView and
 * ToggleButton pairs, and two more text views. A static table gives each view id a slot, and the
 * constructor has the base class fill a 20-entry array from the inflated tree in one walk before
 * casting each slot into its field. Creation runs either through DataBindingUtil.inflate with a
 * parent, or through a parentless inflate and bind, which first checks that the root carries this
 * layout's marker tag. Nothing is data-bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one pending flag, always under the object's lock.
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

public class ActivityOwnerHouseUsespaceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View inclue;
    /**
     * The root layout sits in slot 0; its one use is in the constructor, to clear the marker tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so the binding is pending from creation. invalidateAll sets
     * it to 0x1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView ownerHouseRegisterUsespaceLearn;
    @NonNull
    public final TextView ownerHouseRegisterUsespaceNext;
    @NonNull
    public final TextView registerHosueUsespaceDryer;
    @NonNull
    public final ToggleButton registerHosueUsespaceDryerButton;
    @NonNull
    public final TextView registerHosueUsespaceElevator;
    @NonNull
    public final ToggleButton registerHosueUsespaceElevatorButton;
    @NonNull
    public final TextView registerHosueUsespaceGym;
    @NonNull
    public final ToggleButton registerHosueUsespaceGymButton;
    @NonNull
    public final TextView registerHosueUsespaceHotpub;
    @NonNull
    public final ToggleButton registerHosueUsespaceHotpubButton;
    @NonNull
    public final TextView registerHosueUsespaceKiechen;
    @NonNull
    public final ToggleButton registerHosueUsespaceKiechenButton;
    @NonNull
    public final TextView registerHosueUsespacePark;
    @NonNull
    public final ToggleButton registerHosueUsespaceParkButton;
    @NonNull
    public final TextView registerHosueUsespacePool;
    @NonNull
    public final ToggleButton registerHosueUsespacePoolButton;
    @NonNull
    public final TextView registerHosueUsespaceWasher;
    @NonNull
    public final ToggleButton registerHosueUsespaceWasherButton;

    static {
        sIncludes = null;
        // Ids are numbered in pairs after the root's slot 0: each TextView takes an even slot and
        // its ToggleButton the odd slot after it. For example, kiechen is 2 and 3 and gym is 16
        // and 17. The two text views after the pairs take 18 and 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.register_hosue_usespace_kiechen, 2);
        sViewsWithIds.put(R.id.register_hosue_usespace_kiechen_button, 3);
        sViewsWithIds.put(R.id.register_hosue_usespace_washer, 4);
        sViewsWithIds.put(R.id.register_hosue_usespace_washer_button, 5);
        sViewsWithIds.put(R.id.register_hosue_usespace_dryer, 6);
        sViewsWithIds.put(R.id.register_hosue_usespace_dryer_button, 7);
        sViewsWithIds.put(R.id.register_hosue_usespace_park, 8);
        sViewsWithIds.put(R.id.register_hosue_usespace_park_button, 9);
        sViewsWithIds.put(R.id.register_hosue_usespace_elevator, 10);
        sViewsWithIds.put(R.id.register_hosue_usespace_elevator_button, 11);
        sViewsWithIds.put(R.id.register_hosue_usespace_pool, 12);
        sViewsWithIds.put(R.id.register_hosue_usespace_pool_button, 13);
        sViewsWithIds.put(R.id.register_hosue_usespace_hotpub, 14);
        sViewsWithIds.put(R.id.register_hosue_usespace_hotpub_button, 15);
        sViewsWithIds.put(R.id.register_hosue_usespace_gym, 16);
        sViewsWithIds.put(R.id.register_hosue_usespace_gym_button, 17);
        sViewsWithIds.put(R.id.owner_house_register_usespace_learn, 18);
        sViewsWithIds.put(R.id.owner_house_register_usespace_next, 19);

    }
    public ActivityOwnerHouseUsespaceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // The count 20 is one past the highest slot, 19, so indexes 0 to 19 fit. Adding another
        // pair at 20 and 21 would mean raising it to 22.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once mapping is finished; a later bind on this root
        // finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.ownerHouseRegisterUsespaceLearn = (TextView) bindings[18];
        this.ownerHouseRegisterUsespaceNext = (TextView) bindings[19];
        // Each field reads the slot its id was given in sViewsWithIds. Swapping an index here
        // would hand a field the wrong view, or a different widget type, and fail the cast.
        this.registerHosueUsespaceDryer = (TextView) bindings[6];
        this.registerHosueUsespaceDryerButton = (ToggleButton) bindings[7];
        this.registerHosueUsespaceElevator = (TextView) bindings[10];
        this.registerHosueUsespaceElevatorButton = (ToggleButton) bindings[11];
        this.registerHosueUsespaceGym = (TextView) bindings[16];
        this.registerHosueUsespaceGymButton = (ToggleButton) bindings[17];
        this.registerHosueUsespaceHotpub = (TextView) bindings[14];
        this.registerHosueUsespaceHotpubButton = (ToggleButton) bindings[15];
        // The pair read first in the table, at slots 2 and 3, is assigned here further down
        // because the fields are set in name order, not slot order.
        this.registerHosueUsespaceKiechen = (TextView) bindings[2];
        this.registerHosueUsespaceKiechenButton = (ToggleButton) bindings[3];
        this.registerHosueUsespacePark = (TextView) bindings[8];
        this.registerHosueUsespaceParkButton = (ToggleButton) bindings[9];
        this.registerHosueUsespacePool = (TextView) bindings[12];
        this.registerHosueUsespacePoolButton = (ToggleButton) bindings[13];
        this.registerHosueUsespaceWasher = (TextView) bindings[4];
        this.registerHosueUsespaceWasherButton = (ToggleButton) bindings[5];
        // Links the binding to its root view so that the library can find it from the view.
        setRootTag(root);
        // Marks the binding pending and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites any flags with 0x1 under the lock, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until a rebind pass runs, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables belong to this layout; every id is answered with true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, since none are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock. No expressions follow, so the views keep whatever state
     * the user or other code gave them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseUsespaceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout with the given parent and attach choice and returns the
     * binding cast to this type.
     */
    @NonNull
    public static ActivityOwnerHouseUsespaceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseUsespaceBinding)DataBindingUtil.<ActivityOwnerHouseUsespaceBinding>inflate(inflater, R.layout.activity_owner_house_usespace, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseUsespaceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated without a parent, so no parent layout params apply, and the new root
     * then goes through bind.
     */
    @NonNull
    public static ActivityOwnerHouseUsespaceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_house_usespace, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseUsespaceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseUsespaceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Compares the root's tag with this layout's marker string. A mismatch, including a null
        // tag, raises a RuntimeException that shows the tag found.
        if (!"layout/activity_owner_house_usespace_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseUsespaceBinding(bindingComponent, view);
    }
}
