/*
 * Gives typed access to the launch layout, whose root LinearLayout holds one ImageView. bind
 * checks the root's layout tag before calling the constructor. The constructor maps the view tree
 * into a two-slot array and casts the slots into fields. The layout declares no variables, so the
 * dirty flag is the only state, and executeBindings changes no views.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityLaunchBinding extends ViewDataBinding {

    /**
     * There are no included layouts to resolve, so this stays null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the background image slot 1, because mapBindings always places the tagged root in slot
     * 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galrotia.carrental.R.id.image_bg, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBg;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as -1, so every bit is set and a binding is reported as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLaunchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed fields, so onFieldChange below is never given a field that it must react
        // to.
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root LinearLayout and index 1 for imageBg.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageBg = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once it has been used for the match in bind.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings and hasPendingBindings use, so the flag
        // is read and written consistently across threads.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since this layout has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step. No view depends on the taken
            // value, so nothing further happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLaunchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLaunchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLaunchBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_launch, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLaunchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLaunchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so a layout whose root tag does not match
        // fails immediately instead of returning a binding.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_launch, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLaunchBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLaunchBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly the string for this layout. A root inflated from any other
        // layout, or one with no tag at all, throws a RuntimeException.
        if (!"layout/activity_launch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLaunchBinding(bindingComponent, view);
    }
}
