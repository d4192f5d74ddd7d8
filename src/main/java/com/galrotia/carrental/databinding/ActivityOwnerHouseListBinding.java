/*
 * Binds the owner house-list layout to typed view fields. The constructor maps the inflated view
 * tree into a six-slot array, casts each slot to its field and schedules a first rebind. The bind
 * methods construct the binding after checking the root tag, the no-parent inflate methods go
 * through bind, and the parent-taking ones hand off to DataBindingUtil. No variables or observable
 * fields are bound, so the dirty-flag methods only track whether a rebind is still pending.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these IDs take 1 to 5, and every index here must match a cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_owner_list_layout_house, 1);
        sViewsWithIds.put(R.id.fragment_owner_list_add_house, 2);
        sViewsWithIds.put(R.id.fragment_owner_list_back_house, 3);
        sViewsWithIds.put(R.id.refresh_view_house, 4);
        sViewsWithIds.put(R.id.fragment_owner_list_view_house, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView fragmentOwnerListAddHouse;
    @NonNull
    public final android.widget.ImageView fragmentOwnerListBackHouse;
    @NonNull
    public final android.widget.LinearLayout fragmentOwnerListLayoutHouse;
    @NonNull
    public final android.widget.ListView fragmentOwnerListViewHouse;
    @NonNull
    public final com.galrotia.carrental.view.widget.refreshview.XRefreshView refreshViewHouse;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOwnerHouseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must stay above the highest index in sViewsWithIds. For example,
        // refresh_view_house maps to 4, so bindings[4] is cast to XRefreshView; a different view
        // type at that spot in the layout would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragmentOwnerListAddHouse = (android.widget.ImageView) bindings[2];
        this.fragmentOwnerListBackHouse = (android.widget.ImageView) bindings[3];
        this.fragmentOwnerListLayoutHouse = (android.widget.LinearLayout) bindings[1];
        this.fragmentOwnerListViewHouse = (android.widget.ListView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that it has been matched; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.refreshViewHouse = (com.galrotia.carrental.view.widget.refreshview.XRefreshView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Collapses the flags to a single bit; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; the result is true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock means an invalidateAll that
            // arrives afterwards sets them again rather than being lost; after this,
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOwnerHouseListBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check instead of throwing, so
        // bind only wraps a root whose tag marks it as activity_owner_house_list.
        if (!"layout/activity_owner_house_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseListBinding(bindingComponent, view);
    }
}
