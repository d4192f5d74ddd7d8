/*
 * Gives typed access to the location search layout: an icon, an EditText and a suggestion ListView
 * inside a LinearLayout root. A caller inflates through one of the static overloads, or calls bind
 * on a view that has already been inflated. bind checks the root's layout tag and then calls the
 * constructor. The constructor fills a four-slot array with mapBindings and casts each slot into a
 * field. No variables or observables are declared, so the dirty flag is the only shared state, and
 * executeBindings only clears it.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityLocationBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so there is nothing to pass to mapBindings here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 3 in the order icon, edit text, suggestion list. Slot 0 always holds the
     * tagged root, so numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galrotia.carrental.R.id.search_icon, 1);
        sViewsWithIds.put(com.galrotia.carrental.R.id.search_edit_text, 2);
        sViewsWithIds.put(com.galrotia.carrental.R.id.search_suggestion_address, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.EditText searchEditText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView searchIcon;
    @android.support.annotation.NonNull
    public final android.widget.ListView searchSuggestionAddress;

    /**
     * Starts at -1, with all bits set, so a binding counts as pending from creation until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class that no local fields are observed, so onFieldChange is never
        // expected to do work.
        super(bindingComponent, root, 0);
        // Size 4 matches the root plus the three mapped views. Each field below reads the slot
        // that sViewsWithIds assigned to its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag after the match so the root no longer carries the marker that bind
        // checks for.
        this.mboundView0.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[2];
        this.searchIcon = (android.widget.ImageView) bindings[1];
        this.searchSuggestionAddress = (android.widget.ListView) bindings[3];
        // Records this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit instead of -1, which is still nonzero, so hasPendingBindings
                // returns true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later instead of running it in place.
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
        // Reports success for every variableId and stores nothing, because this layout has no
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
            // Copies and clears the flags under the lock, so an invalidateAll arriving at the same
            // time is not lost. The copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocationBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_location, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, so the tag
        // check runs before any binding is returned.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_location, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLocationBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLocationBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException whose message includes the tag it found. For a root with no
        // tag, the message ends in "null".
        if (!"layout/activity_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationBinding(bindingComponent, view);
    }
}
