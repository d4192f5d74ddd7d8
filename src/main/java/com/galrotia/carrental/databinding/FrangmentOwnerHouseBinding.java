/*
 * Generated data-binding class for the frangment_owner_house layout; it exposes its id'd views as
 * typed fields and binds no variables. The static block numbers nine ids as slots 1 to 9. The
 * constructor has mapBindings fill a ten-slot array and casts each slot into a field. The bind and
 * inflate routes all reach that constructor only after the root tag has been checked. mDirtyFlags,
 * guarded by the instance lock, links invalidateAll, executeBindings and hasPendingBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

public class FrangmentOwnerHouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView fragmentOwnerListAddHouse;
    @NonNull
    public final ImageView fragmentOwnerListBackHouse;
    @NonNull
    public final LinearLayout fragmentOwnerListLayoutHouse;
    @NonNull
    public final RelativeLayout fragmentOwnerListLayoutInit;
    @NonNull
    public final ListView fragmentOwnerListViewHouse;
    @NonNull
    public final TextView fragmentOwnerMoreCar;
    @NonNull
    public final TextView fragmentOwnerStartHouse;
    /**
     * The layout root, from slot 0. It is kept private because it has no id of its own in
     * sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ownerRegesiterHouseTitle;
    @NonNull
    public final XRefreshView refreshViewHouse;
    /**
     * Starts at -1, so a rebind is pending from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must stay unique and below the array size of 10. Slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.fragment_owner_list_layout_init, 1);
        sViewsWithIds.put(R.id.owner_regesiter_house_title, 2);
        sViewsWithIds.put(R.id.fragment_owner_start_house, 3);
        sViewsWithIds.put(R.id.fragment_owner_more_car, 4);
        sViewsWithIds.put(R.id.fragment_owner_list_layout_house, 5);
        sViewsWithIds.put(R.id.fragment_owner_list_add_house, 6);
        sViewsWithIds.put(R.id.fragment_owner_list_back_house, 7);
        sViewsWithIds.put(R.id.refresh_view_house, 8);
        sViewsWithIds.put(R.id.fragment_owner_list_view_house, 9);
    }

    public FrangmentOwnerHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 covers the root in slot 0 plus nine id'd views. A slot that the walk does
        // not find stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fragmentOwnerListAddHouse = (ImageView)bindings[6];
        this.fragmentOwnerListBackHouse = (ImageView)bindings[7];
        this.fragmentOwnerListLayoutHouse = (LinearLayout)bindings[5];
        this.fragmentOwnerListLayoutInit = (RelativeLayout)bindings[1];
        this.fragmentOwnerListViewHouse = (ListView)bindings[9];
        this.fragmentOwnerMoreCar = (TextView)bindings[4];
        this.fragmentOwnerStartHouse = (TextView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout marker tag from the root, so a second bind on this view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.ownerRegesiterHouseTitle = (TextView)bindings[2];
        this.refreshViewHouse = (XRefreshView)bindings[8];
        this.setRootTag(root);
        // Last step: sets the dirty flag and schedules executeBindings through requestRebind.
        this.invalidateAll();
    }

    public static FrangmentOwnerHouseBinding bind(@NonNull View view) {
        return FrangmentOwnerHouseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrangmentOwnerHouseBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only views tagged with this layout's marker pass. Null or foreign tags throw, and the
        // tag's value is quoted in the message.
        if (!"layout/frangment_owner_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrangmentOwnerHouseBinding(bindingComponent, view);
    }

    public static FrangmentOwnerHouseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return FrangmentOwnerHouseBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    public static FrangmentOwnerHouseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, DataBindingComponent bindingComponent) {
        // bl controls whether the inflated root is attached to viewGroup. The cast depends on the
        // app's binding mapper returning this class for R.layout.frangment_owner_house.
        return (FrangmentOwnerHouseBinding)DataBindingUtil.inflate(layoutInflater, R.layout.frangment_owner_house, viewGroup, bl, bindingComponent);
    }

    public static FrangmentOwnerHouseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FrangmentOwnerHouseBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrangmentOwnerHouseBinding inflate(@NonNull LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Parentless inflate followed by the same tag check that bind uses.
        return FrangmentOwnerHouseBinding.bind(layoutInflater.inflate(R.layout.frangment_owner_house, null, false), bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    protected void executeBindings() {
        // With no expressions to apply, a rebind only zeroes the flags.
        synchronized (this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the rebind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        // 1 is the only flag bit. requestRebind runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
