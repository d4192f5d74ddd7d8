/*
 * Wraps the popup_house_release layout, whose only bound view is its root LinearLayout, exposed as
 * idPopLayout. No id table is needed, so mapBindings fills a one-slot array with just the root.
 * The factories all end in the public constructor, and mDirtyFlags is the only state, kept under
 * the object's lock.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class PopupHouseReleaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Starts with all bits set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopupHouseReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 holds only the root at index 0, which matches the null id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private PopupHouseReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.idPopLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks, so the same view cannot be
        // bound a second time.
        this.idPopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the 64-bit write that hasPendingBindings and executeBindings
                // read.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together, leaving hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final android.widget.LinearLayout idPopLayout;

    /**
     * Defaults the component. Attaching to root happens only when attachToRoot is true.
     */
    @NonNull
    public static PopupHouseReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupHouseReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupHouseReleaseBinding)DataBindingUtil.<PopupHouseReleaseBinding>inflate(inflater, R.layout.popup_house_release, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupHouseReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a null parent skips parent layout params, and then bind checks the tag.
     */
    @NonNull
    public static PopupHouseReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_house_release, null, false), bindingComponent);
    }
    @NonNull
    public static PopupHouseReleaseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupHouseReleaseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found unless it matches this layout's marker
        // exactly.
        if (!"layout/popup_house_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupHouseReleaseBinding(bindingComponent, view);
    }
}
