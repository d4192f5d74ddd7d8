/*
 * Binds a layout whose LinearLayout root holds a View named inclue, a RelativeLayout and two
 * TextViews, and exposes them as public fields. inflate builds the tree and bind checks that the
 * root carries this layout's tag. The constructor then fills each field from the
 * ViewDataBinding.mapBindings array, using the id-to-index table from the static block. Nothing is
 * data-bound, so the dirty flag only shows whether a requested rebind has run yet.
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

public class ActivityOwnerHouseRentnumBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View inclue;
    @NonNull
    public final TextView ownerHouseRegisterRentnum;
    @NonNull
    public final TextView ownerHouseRegisterRentnumNext;
    @NonNull
    public final RelativeLayout ownerHouseRegisterRentnumRela;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. The value is guarded by this object's lock in every
     * method that touches it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Index 3 holds owner_house_register_rentnum and index 4 holds
        // owner_house_register_rentnum_next. The constructor casts both to TextView, so a
        // different view type there would throw ClassCastException.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_rentnum_rela, 2);
        sViewsWithIds.put(R.id.owner_house_register_rentnum, 3);
        sViewsWithIds.put(R.id.owner_house_register_rentnum_next, 4);
    }

    public ActivityOwnerHouseRentnumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 5 entries: the root at index 0 plus the four mapped children.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityOwnerHouseRentnumBinding.sIncludes, ActivityOwnerHouseRentnumBinding.sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping means this same root cannot be passed to bind() a second
        // time without an exception.
        this.rootLayout.setTag(null);
        this.ownerHouseRegisterRentnum = (TextView) bindings[3];
        this.ownerHouseRegisterRentnumNext = (TextView) bindings[4];
        this.ownerHouseRegisterRentnumRela = (RelativeLayout) bindings[2];
        this.setRootTag(root);
        // Sets the flag to 1 and asks for a rebind once all fields are assigned.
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

    /**
     * Always false, since the super call above registers no observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the id and value and still returns true, for any variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Sets the flag to zero under the lock, so hasPendingBindings reports false afterwards;
     * nothing else runs.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOwnerHouseRentnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate is expected to return this class for this layout, and the cast
     * relies on that.
     */
    @NonNull
    public static ActivityOwnerHouseRentnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseRentnumBinding) DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_rentnum, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseRentnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseRentnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_rentnum, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseRentnumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the exact root tag string, including a null tag, by
     * throwing RuntimeException.
     */
    @NonNull
    public static ActivityOwnerHouseRentnumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_house_rentnum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseRentnumBinding(bindingComponent, view);
        }
    }
}
