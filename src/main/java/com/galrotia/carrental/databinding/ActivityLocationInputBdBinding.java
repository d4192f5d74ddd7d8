/*
 * Gives typed access to the layout for a second location input screen: an icon, an EditText and a
 * suggestion ListView under a LinearLayout root. Each static inflate overload either hands off to
 * DataBindingUtil or inflates directly and then calls bind. bind checks the root's layout tag
 * before calling the constructor. The constructor has mapBindings fill four slots and casts them
 * into the final fields. The layout has no variables, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle only sets and clears one flag and leaves the views alone.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityLocationInputBdBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is given its index in the array that mapBindings returns. Index 0 is taken by the
     * tagged root, so the icon gets 1, the edit text 2 and the suggestion list 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galrotia.carrental.R.id.search_input_icon, 1);
        sViewsWithIds.put(com.galrotia.carrental.R.id.search_input_edit_text, 2);
        sViewsWithIds.put(com.galrotia.carrental.R.id.search_input_suggestion, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.EditText searchInputEditText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView searchInputIcon;
    @android.support.annotation.NonNull
    public final android.widget.ListView searchInputSuggestion;

    /**
     * Set to all ones, so a binding is pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocationInputBdBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No local observable fields are registered, so onFieldChange has nothing to respond to.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in sViewsWithIds. If the layout lacked one of
        // those ids, the matching NonNull field would hold null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag after it has been matched, so the tag no longer marks the root as
        // unbound.
        this.mboundView0.setTag(null);
        this.searchInputEditText = (android.widget.EditText) bindings[2];
        this.searchInputIcon = (android.widget.ImageView) bindings[1];
        this.searchInputSuggestion = (android.widget.ListView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is nonzero, so after this call hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind. executeBindings runs later and then zeroes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so a flag written by invalidateAll on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, because the class declares no
        // variable fields.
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
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is not
            // lost. The copied value drives no view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLocationInputBdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationInputBdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocationInputBdBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_location_input_bd, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLocationInputBdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationInputBdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params are not resolved against a
        // parent. The result goes through bind, so a mismatched tag throws.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_location_input_bd, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLocationInputBdBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationInputBdBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's name followed by "_0". A view from any other layout, or
        // one with no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_location_input_bd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationInputBdBinding(bindingComponent, view);
    }
}
