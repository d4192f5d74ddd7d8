/*
 * Holds typed references to the views of the activity_owner_house_rules layout, so callers can use
 * its toggle buttons and text views without looking each one up by id. A static table maps view
 * ids to array slots. The constructor has the base class walk the inflated tree once to fill an
 * array by those slots, then casts each slot into a public final field. The two-argument inflate
 * and both bind methods reach the constructor through bind, which rejects a root whose tag is not
 * this layout's marker; the parent-aware inflate hands the work to DataBindingUtil. No variables
 * or observed fields exist, so the dirty flags only record whether a rebind pass is pending.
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

public class ActivityOwnerHouseRulesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View inclue;
    /**
     * The root LinearLayout is always slot 0 of the mapped array; only the constructor touches it,
     * to clear the root tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set (-1), so the binding counts as pending from the moment it exists.
     * invalidateAll narrows this to 0x1 and executeBindings resets it to 0; after construction it
     * is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView ownerHouseRegisterRulesAdd;
    @NonNull
    public final TextView ownerHouseRegisterRulesAddrules;
    @NonNull
    public final TextView ownerHouseRegisterRulesLearn;
    @NonNull
    public final TextView ownerHouseRegisterRulesNext;
    @NonNull
    public final ToggleButton registerHosueRulesChildrenButton;
    @NonNull
    public final ToggleButton registerHosueRulesInfantButton;
    @NonNull
    public final ToggleButton registerHosueRulesPartyButton;
    @NonNull
    public final ToggleButton registerHosueRulesPetsButton;
    @NonNull
    public final ToggleButton registerHosueRulesSmokeButton;

    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the array that mapBindings returns. Slot 0
        // is kept for the root, so these ids take 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_rules_learn, 2);
        sViewsWithIds.put(R.id.register_hosue_rules_children_button, 3);
        sViewsWithIds.put(R.id.register_hosue_rules_infant_button, 4);
        sViewsWithIds.put(R.id.register_hosue_rules_pets_button, 5);
        sViewsWithIds.put(R.id.register_hosue_rules_smoke_button, 6);
        sViewsWithIds.put(R.id.register_hosue_rules_party_button, 7);
        sViewsWithIds.put(R.id.owner_house_register_rules_add, 8);
        sViewsWithIds.put(R.id.owner_house_register_rules_addrules, 9);
        sViewsWithIds.put(R.id.owner_house_register_rules_next, 10);

    }
    public ActivityOwnerHouseRulesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // mapBindings stores each view whose id is in sViewsWithIds at its mapped index, plus the
        // root at index 0. The size 11 covers indexes 0 to 10; a new id given index 11 would also
        // need this count raised.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checked; it is cleared once mapping is
        // done. A later bind on the same root therefore sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.ownerHouseRegisterRulesAdd = (TextView) bindings[8];
        this.ownerHouseRegisterRulesAddrules = (TextView) bindings[9];
        this.ownerHouseRegisterRulesLearn = (TextView) bindings[2];
        this.ownerHouseRegisterRulesNext = (TextView) bindings[10];
        this.registerHosueRulesChildrenButton = (ToggleButton) bindings[3];
        this.registerHosueRulesInfantButton = (ToggleButton) bindings[4];
        this.registerHosueRulesPartyButton = (ToggleButton) bindings[7];
        this.registerHosueRulesPetsButton = (ToggleButton) bindings[5];
        this.registerHosueRulesSmokeButton = (ToggleButton) bindings[6];
        // Attaches this binding to the root view so that the library can find the binding from the
        // view later.
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces whatever flags are set with the single bit 0x1, then requestRebind schedules
     * executeBindings, which clears them again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll. The lock pairs with the writes in those two methods.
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
     * The layout declares no variables: any id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, every change notice is reported as not affecting the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock. There are no binding expressions, so no
     * view is changed here.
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
    public static ActivityOwnerHouseRulesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, adds it to root only when attachToRoot is
     * true, and returns the binding for the new tree.
     */
    @NonNull
    public static ActivityOwnerHouseRulesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseRulesBinding)DataBindingUtil.<ActivityOwnerHouseRulesBinding>inflate(inflater, R.layout.activity_owner_house_rules, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseRulesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root receives no layout params from a parent. The result
     * then goes through bind for the tag check.
     */
    @NonNull
    public static ActivityOwnerHouseRulesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_house_rules, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseRulesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseRulesBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout, or a null tag, fails the equals test and raises a
        // RuntimeException that names the tag found.
        if (!"layout/activity_owner_house_rules_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseRulesBinding(bindingComponent, view);
    }
}
