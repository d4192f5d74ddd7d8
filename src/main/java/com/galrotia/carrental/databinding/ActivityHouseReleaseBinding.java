/*
 * Wraps an activity_house_release view tree whose only tracked view is the root LinearLayout, so
 * callers reach the content through getRoot. Every inflate and bind overload ends in the
 * constructor. The constructor maps a single slot and registers the binding on the root. The
 * dirty-flag methods keep up the request-and-consume cycle even though executeBindings has no view
 * to update.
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

import com.galrotia.carrental.R;

/**
 * Binding for activity_house_release; it holds view references only and binds no expressions or variables.
 */
public class ActivityHouseReleaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left null because no child view in this layout is exposed by id. mapBindings then
        // records only the root and any tagged views.
        sViewsWithIds = null;
    }

    /**
     * Private and read from slot 0 of the mapping. It exists only so its marker tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 means every bit is set, so hasPendingBindings returns true right after construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 holds only the root. Exposing a child view would mean adding an id map and
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind tested, so the string no longer sits on the root once it
        // is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. requestRebind defers the work to a later executeBindings
            // call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed (0 was passed to super), so no change can
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags together under the lock, so hasPendingBindings turns
            // false after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityHouseReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHouseReleaseBinding>inflate(inflater, R.layout.activity_house_release, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the result through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_house_release, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal-first equals turns a null tag into a clean failure here, with the found tag
        // in the message.
        if (!"layout/activity_house_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseReleaseBinding(bindingComponent, view);
    }
}
