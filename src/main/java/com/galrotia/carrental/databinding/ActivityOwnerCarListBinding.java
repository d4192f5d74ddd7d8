/*
 * Wraps the activity_owner_car_list layout in an object with typed references to its add and back
 * images, header layout, XRefreshView and ListView, so callers need no ID lookups. The static
 * inflate overloads either go through DataBindingUtil or inflate with no parent and then call
 * bind, which checks the root view's tag before building the object. The constructor asks
 * mapBindings for a six-slot array, with slot 0 the root and slots 1 to 5 the IDs in
 * sViewsWithIds, and copies each slot into its field. One dirty flag, read and written under the
 * object's monitor, records whether a rebind is pending.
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
import android.widget.ListView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

public class ActivityOwnerCarListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root, so the IDs start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView fragmentOwnerListAddCar;
    @NonNull
    public final ImageView fragmentOwnerListBackCar;
    @NonNull
    public final LinearLayout fragmentOwnerListLayoutCar;
    @NonNull
    public final ListView fragmentOwnerListView;
    /**
     * Nonzero means a rebind is pending: -1 at construction, 1 after invalidateAll, and 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRefreshView refreshViewCar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_owner_list_layout_car, 1);
        sViewsWithIds.put(R.id.fragment_owner_list_add_car, 2);
        sViewsWithIds.put(R.id.fragment_owner_list_back_car, 3);
        sViewsWithIds.put(R.id.refresh_view_car, 4);
        sViewsWithIds.put(R.id.fragment_owner_list_view, 5);
    }

    public ActivityOwnerCarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so hasPendingBindings already reports true before invalidateAll runs.
        this.mDirtyFlags = -1;
        // The count of 6 is the root plus the five views with IDs, and every index in
        // sViewsWithIds must stay below it, so adding a view means changing both.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragmentOwnerListAddCar = (ImageView) bindings[2];
        this.fragmentOwnerListBackCar = (ImageView) bindings[3];
        this.fragmentOwnerListLayoutCar = (LinearLayout) bindings[1];
        this.fragmentOwnerListView = (ListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked, so passing this root to bind again throws;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.refreshViewCar = (XRefreshView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Sets the flag under the lock first, then asks the base class to schedule
        // executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flag in one locked step, so hasPendingBindings turns false; no view is
     * changed here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerCarListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_owner_car_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag this layout's root carries is accepted; a view from another layout, or one
        // already bound, raises a RuntimeException.
        if ("layout/activity_owner_car_list_0".equals(view.getTag())) {
            return new ActivityOwnerCarListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
