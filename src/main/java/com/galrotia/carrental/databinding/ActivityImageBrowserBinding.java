/*
 * Gives typed access to the image browser layout's ViewPager and CircleIndicator, which sit inside
 * a RelativeLayout root. Every inflate overload ends in DataBindingUtil or in bind. bind checks
 * the root's layout tag and then calls the constructor. The constructor uses mapBindings to walk
 * the view tree and casts the resulting array slots into the final fields. The layout has no
 * variables or expressions, so the cycle of invalidateAll, hasPendingBindings and executeBindings
 * only sets and clears one flag and never touches a view.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityImageBrowserBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is kept for the tagged root,
     * so the pager gets slot 1 and the indicator slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galrotia.carrental.R.id.image_browser_view_pager, 1);
        sViewsWithIds.put(com.galrotia.carrental.R.id.image_browser_indicator, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final com.galrotia.carrental.view.widget.indicator.CircleIndicator imageBrowserIndicator;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager imageBrowserViewPager;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. The constructor then narrows the value to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageBrowserBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 is the number of observed local fields. Nothing is observed, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Size 3 covers slots 0 to 2: the root, the pager and the indicator. A slot whose view is
        // absent from the layout would make the matching NonNull field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageBrowserIndicator = (com.galrotia.carrental.view.widget.indicator.CircleIndicator) bindings[2];
        this.imageBrowserViewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag once the root has been matched, so the view no longer reads as
        // unbound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll may run on a different thread from the
        // one that later runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it immediately.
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
        // Returns true for any variableId and stores nothing, because the class has no variable
        // fields.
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
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll cannot
            // be lost. The copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityImageBrowserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityImageBrowserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityImageBrowserBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_image_browser, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityImageBrowserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityImageBrowserBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the root's layout params are not
        // resolved against a parent. The result then goes through bind and its tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_image_browser, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityImageBrowserBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityImageBrowserBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails here. With a null tag, the message ends in
        // "view tag isn't correct on view:null".
        if (!"layout/activity_image_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageBrowserBinding(bindingComponent, view);
    }
}
