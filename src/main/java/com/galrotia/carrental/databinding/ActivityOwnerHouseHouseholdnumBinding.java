/*
 * Binds a layout whose LinearLayout root holds a View named inclue, a RelativeLayout and two
 * TextViews, and exposes each as a public field. Callers get an instance from inflate, which
 * inflates the layout, or from bind, which checks an existing view. The constructor then reads
 * each child from the array built by ViewDataBinding.mapBindings at the index set in the static
 * block. There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only raise and clear one dirty flag.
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

public class ActivityOwnerHouseHouseholdnumBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View inclue;
    @NonNull
    public final TextView ownerHouseRegisterHhnum;
    @NonNull
    public final TextView ownerHouseRegisterHhnumNext;
    @NonNull
    public final RelativeLayout ownerHouseRegisterHhnumRela;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
     * starting -1 with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Indices 1 to 4 go to the four children. For example, owner_house_register_hhnum maps to
        // 3, so bindings[3] becomes that TextView.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_hhnum_rela, 2);
        sViewsWithIds.put(R.id.owner_house_register_hhnum, 3);
        sViewsWithIds.put(R.id.owner_house_register_hhnum_next, 4);
    }

    public ActivityOwnerHouseHouseholdnumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Size 5 gives indices 0 to 4: the root at 0 and the four ids above at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityOwnerHouseHouseholdnumBinding.sIncludes, ActivityOwnerHouseHouseholdnumBinding.sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag once it has been matched, so a repeat bind() on this view
        // fails the tag check.
        this.rootLayout.setTag(null);
        this.ownerHouseRegisterHhnum = (TextView) bindings[3];
        this.ownerHouseRegisterHhnumNext = (TextView) bindings[4];
        this.ownerHouseRegisterHhnumRela = (RelativeLayout) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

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
     * Resets the flag to 0 under the same lock that invalidateAll uses. No view properties are
     * written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOwnerHouseHouseholdnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, DataBindingUtil adds the root to viewGroup. A null viewGroup means
     * nothing is attached.
     */
    @NonNull
    public static ActivityOwnerHouseHouseholdnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseHouseholdnumBinding) DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_householdnum, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseHouseholdnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * LayoutInflater is given a null parent here, so the root is never attached to anything before
     * bind() checks its tag.
     */
    @NonNull
    public static ActivityOwnerHouseHouseholdnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_householdnum, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseHouseholdnumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this exact layout string is accepted. Any other tag, null included,
     * raises a RuntimeException.
     */
    @NonNull
    public static ActivityOwnerHouseHouseholdnumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_house_householdnum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseHouseholdnumBinding(bindingComponent, view);
        }
    }
}
