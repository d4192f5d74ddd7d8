/*
 * Binds a layout whose root is a LinearLayout holding one ImageView, and exposes that image as a
 * public field. The static inflate and bind methods create or check the view tree, then the
 * constructor picks the image out of it with ViewDataBinding.mapBindings, using the id table
 * filled in the static block. No variables or observable fields are bound, so the dirty flag only
 * records whether a rebind pass is still pending.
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

import com.galrotia.carrental.R;

public class ActivityOwnerHouseDecribeLearnBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ownerHouseRegisterDeslearnClose;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The close image gets index 1, which the constructor reads back and casts to ImageView.
        sViewsWithIds.put(R.id.owner_house_register_deslearn_close, 1);
    }

    public ActivityOwnerHouseDecribeLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 2 covers index 0 (the root) and index 1 (the one id registered above).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityOwnerHouseDecribeLearnBinding.sIncludes, ActivityOwnerHouseDecribeLearnBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so calling bind() again on this same view
        // throws.
        this.rootLayout.setTag(null);
        this.ownerHouseRegisterDeslearnClose = (ImageView) bindings[1];
        this.setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings resets the flag to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and value without keeping them, and always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only clears the flag under the lock, which makes hasPendingBindings return false; no view is
     * changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOwnerHouseDecribeLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseDecribeLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseDecribeLearnBinding) DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_decribe_learn, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseDecribeLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind() so the root tag is
     * still checked.
     */
    @NonNull
    public static ActivityOwnerHouseDecribeLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_decribe_learn, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseDecribeLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException, with the tag it found in the message, unless the tag is exactly
     * this layout's root tag; a null tag fails too.
     */
    @NonNull
    public static ActivityOwnerHouseDecribeLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_house_decribe_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseDecribeLearnBinding(bindingComponent, view);
        }
    }
}
