/*
 * Gives typed access to the message layout: a ListView inside a LinearLayout root. Every inflate
 * overload either goes through DataBindingUtil or inflates the layout and calls bind. bind checks
 * the root's layout tag and then calls the constructor. The constructor runs mapBindings over two
 * slots and casts them into fields. No variables are declared, so executeBindings only consumes
 * the dirty flag and updates no views.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityMessageBinding extends ViewDataBinding {

    /**
     * This layout has no includes, so the value is null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the list view slot 1, because mapBindings places the tagged root in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galrotia.carrental.R.id.message_list_view, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.ListView messageListView;

    /**
     * With every bit set at the start, hasPendingBindings returns true until executeBindings first
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observed local fields are registered, so onFieldChange has no field to react to.
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at index 0 and messageListView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after the match that bind performed.
        this.mboundView0.setTag(null);
        this.messageListView = (android.widget.ListView) bindings[1];
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, so 0x1 is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it here.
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
        // Accepts every variableId and stores nothing, because this layout has no variable fields.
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
            // Reads and resets the flags under the lock, so an invalidateAll on another thread is
            // not lost. The read value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so a wrong tag is
        // caught before any binding exists.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_message, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMessageBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMessageBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must exactly match this layout's name with "_0". A view with any other tag, or
        // none, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
