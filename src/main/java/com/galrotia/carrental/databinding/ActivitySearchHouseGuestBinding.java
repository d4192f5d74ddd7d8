/*
 * Binds the house-search guest layout, exposing nine TextViews in three groups of three (label,
 * delete control, count) for adults, children and infants. A static table gives each view id an
 * array slot, and mapBindings fills the slots from the inflated tree. The constructor casts the
 * slots into fields, clears the root tag, attaches the binding and requests a rebind. Callers
 * obtain an instance through the static inflate or bind methods, and bind checks the root's layout
 * tag first. No data variables exist, so each rebind only clears the dirty flags.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivitySearchHouseGuestBinding extends ViewDataBinding {

    /**
     * Null since the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot; slots run from 1 to 9 because slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.house_search_guest_adult, 1);
        sViewsWithIds.put(R.id.house_search_guest_adult_del, 2);
        sViewsWithIds.put(R.id.house_search_guest_adult_num, 3);
        sViewsWithIds.put(R.id.house_search_guest_children, 4);
        sViewsWithIds.put(R.id.house_search_guest_children_del, 5);
        sViewsWithIds.put(R.id.house_search_guest_children_num, 6);
        sViewsWithIds.put(R.id.house_search_guest_infant, 7);
        sViewsWithIds.put(R.id.house_search_guest_infant_del, 8);
        sViewsWithIds.put(R.id.house_search_guest_infant_num, 9);
    }

    @NonNull
    public final TextView houseSearchGuestAdult;
    @NonNull
    public final TextView houseSearchGuestAdultDel;
    @NonNull
    public final TextView houseSearchGuestAdultNum;
    @NonNull
    public final TextView houseSearchGuestChildren;
    @NonNull
    public final TextView houseSearchGuestChildrenDel;
    @NonNull
    public final TextView houseSearchGuestChildrenNum;
    @NonNull
    public final TextView houseSearchGuestInfant;
    @NonNull
    public final TextView houseSearchGuestInfantDel;
    @NonNull
    public final TextView houseSearchGuestInfantNum;
    /**
     * Root LinearLayout in slot 0; only its tag is touched, in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L sets every bit, so the binding counts as pending from creation; invalidateAll narrows it
     * to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchHouseGuestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observed local fields.
        super(bindingComponent, root, 0);

        // Ten slots: the nine table entries plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        // Every view is cast to TextView, including the delete controls, so turning any of them
        // into another widget type in the layout breaks this cast.
        this.houseSearchGuestAdult = (TextView) bindings[1];
        this.houseSearchGuestAdultDel = (TextView) bindings[2];
        this.houseSearchGuestAdultNum = (TextView) bindings[3];
        this.houseSearchGuestChildren = (TextView) bindings[4];
        this.houseSearchGuestChildrenDel = (TextView) bindings[5];
        this.houseSearchGuestChildrenNum = (TextView) bindings[6];
        this.houseSearchGuestInfant = (TextView) bindings[7];
        this.houseSearchGuestInfantDel = (TextView) bindings[8];
        this.houseSearchGuestInfantNum = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's tag makes a later bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        // Links the binding to the root view for lookups through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked together with executeBindings so the pending state is never lost between set and
        // clear.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while the flags are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to set here; the id and value are ignored and true is returned.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the whole rebind, since no view takes data from this
        // binding.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchHouseGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the guest layout and wraps it in this binding, adding it to
        // root when attachToRoot is true.
        return (ActivitySearchHouseGuestBinding) DataBindingUtil.<ActivitySearchHouseGuestBinding>inflate(inflater, R.layout.activity_search_house_guest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchHouseGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind, so this path also requires the layout tag.
        return bind(inflater.inflate(R.layout.activity_search_house_guest, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchHouseGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; otherwise RuntimeException reports the tag actually present,
        // which is null after a previous bind of the same root.
        if (!"layout/activity_search_house_guest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchHouseGuestBinding(bindingComponent, view);
    }
}
