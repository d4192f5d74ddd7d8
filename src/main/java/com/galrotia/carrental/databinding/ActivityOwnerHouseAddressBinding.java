/*
 * Binds the house address registration layout to typed view fields: the view with id inclue, two
 * RelativeLayout containers, an address TextView, a street EditText and a next label. Construction
 * maps the tree once into seven slots, slot 0 being the root LinearLayout and slots 1 to 6 the ids
 * in sViewsWithIds, and casts each slot into its field. The inflate overloads reach the
 * constructor either through DataBindingUtil or through bind, which first checks the root's layout
 * tag. No data flows into the views; the dirty flags only track whether a rebind is pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View inclue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ownerHouseRegisterAddress;
    @NonNull
    public final TextView ownerHouseRegisterAddressNext;
    @NonNull
    public final RelativeLayout ownerHouseRegisterAddressRela;
    @NonNull
    public final EditText ownerHouseRegisterAddressStreet;
    @NonNull
    public final RelativeLayout ownerHouseRegisterStreetRela;
    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityOwnerHouseAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids; e.g. id owner_house_register_address_street maps to
        // 5, which the cast below turns into the EditText field, so slot numbers here and in the
        // static block must agree.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is dropped once the views are mapped, so a later bind on this same view
        // fails the tag check.
        this.mboundView0.setTag((Object) null);
        this.ownerHouseRegisterAddress = (TextView) bindings[3];
        this.ownerHouseRegisterAddressNext = (TextView) bindings[6];
        this.ownerHouseRegisterAddressRela = (RelativeLayout) bindings[2];
        this.ownerHouseRegisterAddressStreet = (EditText) bindings[5];
        this.ownerHouseRegisterStreetRela = (RelativeLayout) bindings[4];
        // Attaches this binding to the root so it can be fetched again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything; the layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single flag this binding uses and then schedules a rebind.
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
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock; no view is updated because none is bound to an
        // expression.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is false the parent only supplies layout parameters; the cast holds
        // because this layout id yields this binding class.
        return (ActivityOwnerHouseAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_house_address, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the new root has no parent layout parameters; bind then
        // verifies its tag.
        return bind(inflater.inflate(R.layout.activity_owner_house_address, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a view from another layout or one already bound
        // throws RuntimeException instead of returning a binding.
        if (!"layout/activity_owner_house_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseAddressBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers follow the order the ids are listed here, not the field order; each must
        // stay below the array size of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_address_rela, 2);
        sViewsWithIds.put(R.id.owner_house_register_address, 3);
        sViewsWithIds.put(R.id.owner_house_register_street_rela, 4);
        sViewsWithIds.put(R.id.owner_house_register_address_street, 5);
        sViewsWithIds.put(R.id.owner_house_register_address_next, 6);
    }
}
