/*
 * Gives typed access to the main layout: a FrameLayout container and a TabBar inside a
 * RelativeLayout root. Any inflate overload either goes through DataBindingUtil or inflates
 * directly and then calls bind. bind accepts only a root carrying this layout's tag and then calls
 * the constructor. The constructor fills a three-slot array with mapBindings and casts the slots
 * into fields. Because the layout declares no variables, executeBindings only takes and clears the
 * dirty flag, and no view is changed by binding.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityMainBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 goes to the container and slot 2 to the tab bar. Slot 0 is reserved for the tagged
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galrotia.carrental.R.id.main_container, 1);
        sViewsWithIds.put(com.galrotia.carrental.R.id.main_tab_bar, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout mainContainer;
    @android.support.annotation.NonNull
    public final com.galrotia.carrental.view.widget.tabBar.TabBar mainTabBar;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 with all bits set, so the binding reports pending work from creation until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero local fields are observed, so onFieldChange is never needed to react to a change.
        super(bindingComponent, root, 0);
        // Three slots: root at 0, container at 1, tab bar at 2. The casts below depend on this
        // ordering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainContainer = (android.widget.FrameLayout) bindings[1];
        this.mainTabBar = (com.galrotia.carrental.view.widget.tabBar.TabBar) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag once bind has matched the root, so the root no longer carries the
        // unbound marker.
        this.mboundView0.setTag(null);
        // Saves this binding on the root so DataBindingUtil can get it back from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Requests a later executeBindings instead of binding immediately.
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
        // Reports success for every variableId and stores nothing, because no variables exist for
        // this layout.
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
            // Takes and clears the flags in one locked step, so an invalidateAll arriving at the
            // same time is not dropped. The copy is unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, so the tag check applies
        // to this path too.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from a different layout, or one with no tag, throws a RuntimeException.
        // The message includes the tag that was found, or "null".
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
