/*
 * Wraps the frangment_owner_car layout in an object with typed fields for two sections: a
 * RelativeLayout holding a title and two text views, and a car-list section with add and back
 * images, an XRefreshView and a ListView. Callers get an instance from an inflate overload, which
 * goes through DataBindingUtil or through bind, or from bind on a view whose tag names this
 * layout. The constructor has mapBindings fill a ten-slot array from the ID table in the static
 * block and copies each slot into its field. A dirty flag, guarded by the object's monitor, tracks
 * whether a rebind is pending, and executeBindings only resets it.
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

public class FrangmentOwnerCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 1 to 9; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView fragmentOwnerListAddCar;
    @NonNull
    public final ImageView fragmentOwnerListBackCar;
    @NonNull
    public final LinearLayout fragmentOwnerListLayoutCar;
    @NonNull
    public final RelativeLayout fragmentOwnerListLayoutInit;
    @NonNull
    public final ListView fragmentOwnerListView;
    @NonNull
    public final TextView fragmentOwnerMoreHouse;
    @NonNull
    public final TextView fragmentOwnerStartCar;
    /**
     * Set to -1 in its declaration, so a rebind is reported as pending until executeBindings
     * clears it; invalidateAll later sets it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ownerRegesiterCarTitle;
    @NonNull
    public final XRefreshView refreshViewCar;

    static {
        // Slots 1 to 4 hold the RelativeLayout and its three text views, and slots 5 to 9 hold the
        // car-list section.
        sViewsWithIds.put(R.id.fragment_owner_list_layout_init, 1);
        sViewsWithIds.put(R.id.owner_regesiter_car_title, 2);
        sViewsWithIds.put(R.id.fragment_owner_start_car, 3);
        sViewsWithIds.put(R.id.fragment_owner_more_house, 4);
        sViewsWithIds.put(R.id.fragment_owner_list_layout_car, 5);
        sViewsWithIds.put(R.id.fragment_owner_list_add_car, 6);
        sViewsWithIds.put(R.id.fragment_owner_list_back_car, 7);
        sViewsWithIds.put(R.id.refresh_view_car, 8);
        sViewsWithIds.put(R.id.fragment_owner_list_view, 9);
    }

    public FrangmentOwnerCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are the root plus nine IDs; an index added to sViewsWithIds must stay below
        // this count or the lookup goes past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fragmentOwnerListAddCar = (ImageView) bindings[6];
        this.fragmentOwnerListBackCar = (ImageView) bindings[7];
        this.fragmentOwnerListLayoutCar = (LinearLayout) bindings[5];
        this.fragmentOwnerListLayoutInit = (RelativeLayout) bindings[1];
        this.fragmentOwnerListView = (ListView) bindings[9];
        this.fragmentOwnerMoreHouse = (TextView) bindings[4];
        this.fragmentOwnerStartCar = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind call on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.ownerRegesiterCarTitle = (TextView) bindings[2];
        this.refreshViewCar = (XRefreshView) bindings[8];
        setRootTag(root);
        // Queues the first bind; the flag was already nonzero from its declaration.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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

    protected void executeBindings() {
        synchronized (this) {
            // The flag is read and zeroed in one locked step, so a request made during this call
            // is either seen here or left pending.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrangmentOwnerCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrangmentOwnerCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrangmentOwnerCarBinding) DataBindingUtil.inflate(inflater, R.layout.frangment_owner_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrangmentOwnerCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrangmentOwnerCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then bind checks the tag.
        return bind(inflater.inflate(R.layout.frangment_owner_car, null, false), bindingComponent);
    }

    @NonNull
    public static FrangmentOwnerCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrangmentOwnerCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, a null one included, leads to the RuntimeException below.
        if ("layout/frangment_owner_car_0".equals(view.getTag())) {
            return new FrangmentOwnerCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
