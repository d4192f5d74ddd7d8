/*
 * Wraps the inflated search house list layout in a binding object that holds typed references to
 * its root LinearLayout and nine views with ids, so callers reach the widgets through fields
 * instead of repeated lookups. Every static inflate and bind method ends in the constructor,
 * either directly or through DataBindingUtil. The constructor walks the view tree once, clears the
 * root's layout tag and stores this binding on the root. No variables or observable fields are
 * bound. The dirty flag only records that a rebind is pending, and executeBindings clears it
 * without touching any view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Data binding class for the search house list layout. It keeps view references for the nine views
 * with ids and performs no bindings.
 */
public class ActivitySearchHouseListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slots 1
     * to 9 are assigned here, and slot 0 is kept for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll. invalidateAll then sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView searchListAddress;
    @NonNull
    public final FrameLayout searchListContainer;
    @NonNull
    public final RelativeLayout searchListSwitchList;
    @NonNull
    public final View searchListSwitchListImage;
    @NonNull
    public final TextView searchListSwitchListText;
    @NonNull
    public final RelativeLayout searchListSwitchMap;
    @NonNull
    public final View searchListSwitchMapImage;
    @NonNull
    public final TextView searchListSwitchMapText;
    @NonNull
    public final TextView searchListTime;

    static {
        sViewsWithIds.put(R.id.search_list_address, 1);
        sViewsWithIds.put(R.id.search_list_time, 2);
        sViewsWithIds.put(R.id.search_list_switch_list, 3);
        sViewsWithIds.put(R.id.search_list_switch_list_image, 4);
        sViewsWithIds.put(R.id.search_list_switch_list_text, 5);
        sViewsWithIds.put(R.id.search_list_switch_map, 6);
        sViewsWithIds.put(R.id.search_list_switch_map_image, 7);
        sViewsWithIds.put(R.id.search_list_switch_map_text, 8);
        sViewsWithIds.put(R.id.search_list_container, 9);
    }

    public ActivitySearchHouseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the root in slot 0 plus the nine ids in sViewsWithIds. Adding an id to
        // the map needs this count raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the layout tag is cleared, a later bind call on this same root no longer matches
        // the expected tag and throws.
        this.mboundView0.setTag(null);
        this.searchListAddress = (TextView) bindings[1];
        // Slots follow the numbers put in sViewsWithIds, not field order: search_list_container
        // was mapped to 9, so it is read from bindings[9]. Each cast must match the widget class
        // the layout uses for that id.
        this.searchListContainer = (FrameLayout) bindings[9];
        this.searchListSwitchList = (RelativeLayout) bindings[3];
        this.searchListSwitchListImage = (View) bindings[4];
        this.searchListSwitchListText = (TextView) bindings[5];
        this.searchListSwitchMap = (RelativeLayout) bindings[6];
        this.searchListSwitchMapImage = (View) bindings[7];
        this.searchListSwitchMapText = (TextView) bindings[8];
        this.searchListTime = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock. requestRebind schedules executeBindings rather than calling it
        // here.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is all a rebind does in this class, and it is what makes
            // hasPendingBindings return false afterward.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and keeps the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchHouseListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_house_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // applied until the caller adds the view to a parent. The result still passes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.activity_search_house_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchHouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag passes. A view from another layout
        // fails, and so does a view already bound, because the constructor cleared its tag.
        if ("layout/activity_search_house_list_0".equals(view.getTag())) {
            return new ActivitySearchHouseListBinding(bindingComponent, view);
        }
        // Concatenation prints the tag actually found, which reads "null" for an untagged or
        // already-bound view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }
}
