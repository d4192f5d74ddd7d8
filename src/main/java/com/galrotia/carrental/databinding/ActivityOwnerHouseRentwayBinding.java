/*
 * Binds a layout whose LinearLayout root holds a View named inclue, a RelativeLayout and two
 * TextViews, and exposes them through public fields. The static inflate and bind methods produce
 * or validate the view tree. The constructor then takes each child from
 * ViewDataBinding.mapBindings by the index set in the static block. With no variables or observed
 * fields, the remaining methods only set, test and clear one dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseRentwayBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View inclue;
    @NonNull
    public final TextView ownerHosueRegisterRentwayNext;
    @NonNull
    public final RelativeLayout ownerHosueRegisterRentwayRela;
    @NonNull
    public final TextView ownerHosueRegisterRentwayRentway;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, and invalidateAll in the constructor replaces it with 1; zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // owner_hosue_register_rentway_rentway takes index 3 and owner_hosue_register_rentway_next
        // takes index 4. The constructor reads 4 before 3, but each field still reads its own
        // index.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_hosue_register_rentway_rela, 2);
        sViewsWithIds.put(R.id.owner_hosue_register_rentway_rentway, 3);
        sViewsWithIds.put(R.id.owner_hosue_register_rentway_next, 4);
    }

    public ActivityOwnerHouseRentwayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 fits indices 0 to 4. Index 0 is the root and the rest come from the table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityOwnerHouseRentwayBinding.sIncludes, ActivityOwnerHouseRentwayBinding.sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag bind() matched, so another bind() on this root throws instead of
        // creating a second binding.
        this.rootLayout.setTag(null);
        this.ownerHosueRegisterRentwayNext = (TextView) bindings[4];
        this.ownerHosueRegisterRentwayRela = (RelativeLayout) bindings[2];
        this.ownerHosueRegisterRentwayRentway = (TextView) bindings[3];
        // Keeps a reference to this binding on the root view for later lookup from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flag, including straight after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clears the pending flag under the lock and makes no change to any view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOwnerHouseRentwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, DataBindingUtil attaches the inflated root to viewGroup before
     * the binding is returned.
     */
    @NonNull
    public static ActivityOwnerHouseRentwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseRentwayBinding) DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_rentway, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseRentwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and attachToRoot false, then hands the new view to bind() for its tag
     * check.
     */
    @NonNull
    public static ActivityOwnerHouseRentwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_rentway, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseRentwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A tag other than the exact root string, or no tag at all, ends in a RuntimeException that
     * prints the tag found.
     */
    @NonNull
    public static ActivityOwnerHouseRentwayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_house_rentway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseRentwayBinding(bindingComponent, view);
        }
    }
}
