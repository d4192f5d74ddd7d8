/*
 * Wraps the views of activity_owner_house_title in public final fields: an included view, an
 * EditText, a nested LinearLayout and three TextViews. A static id-to-slot table drives the base
 * class's single walk of the inflated tree, and the constructor casts each slot of the resulting
 * 7-entry array to the field's type. Both bind overloads and the parentless inflate reach the
 * constructor only after the root's marker tag is checked. With no variables, the flag methods
 * just track whether a pending rebind has run.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View inclue;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first; the constructor narrows this to 0x1 through invalidateAll, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView ownerHouseRegisterTitleAdd;
    @NonNull
    public final EditText ownerHouseRegisterTitleEdittext;
    @NonNull
    public final LinearLayout ownerHouseRegisterTitleLayout;
    @NonNull
    public final TextView ownerHouseRegisterTitleLearn;
    @NonNull
    public final TextView ownerHouseRegisterTitleNext;

    static {
        sIncludes = null;
        // Each id gets the next slot after the root's 0. For example, the EditText is 2 and the
        // next TextView is 6, the highest index in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_title_edittext, 2);
        sViewsWithIds.put(R.id.owner_house_register_title_layout, 3);
        sViewsWithIds.put(R.id.owner_house_register_title_add, 4);
        sViewsWithIds.put(R.id.owner_house_register_title_learn, 5);
        sViewsWithIds.put(R.id.owner_house_register_title_next, 6);

    }
    public ActivityOwnerHouseTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // An array of 7 holds indexes 0 through 6, enough for the root and the six mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag is dropped after mapping, so the root no longer passes the check in bind.
        this.mboundView0.setTag(null);
        this.ownerHouseRegisterTitleAdd = (TextView) bindings[4];
        this.ownerHouseRegisterTitleEdittext = (EditText) bindings[2];
        // The nested LinearLayout is exposed as its own field, separate from the private root
        // layout in slot 0.
        this.ownerHouseRegisterTitleLayout = (LinearLayout) bindings[3];
        this.ownerHouseRegisterTitleLearn = (TextView) bindings[5];
        this.ownerHouseRegisterTitleNext = (TextView) bindings[6];
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1 rather than OR-ing bits in, then schedules a pass of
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
     * The flags are read under the same lock that invalidateAll and executeBindings use to write
     * them.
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
     * Any variable id gets true back, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports false for every notice because there are no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and returns; no view is set from data.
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
    public static ActivityOwnerHouseTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflating with the given parent and attach choice and returns the
     * typed binding.
     */
    @NonNull
    public static ActivityOwnerHouseTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseTitleBinding)DataBindingUtil.<ActivityOwnerHouseTitleBinding>inflate(inflater, R.layout.activity_owner_house_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflate; the new root is then checked and wrapped by bind.
     */
    @NonNull
    public static ActivityOwnerHouseTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_house_title, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseTitleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseTitleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag found, unless the view carries this
        // layout's marker string.
        if (!"layout/activity_owner_house_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseTitleBinding(bindingComponent, view);
    }
}
