/*
 * Holds typed references to the views of the car-list item layout. These are a root LinearLayout;
 * text views for name, version, price, price unit and trips; an MLImageView; a RatingStarView; a
 * star LinearLayout; and two plain views on either side. No data variables are declared, so
 * executeBindings only clears the dirty flags and nothing in this class writes to the views after
 * mapping. Children are found through sViewsWithIds, which maps layout ids to slots in the array
 * mapBindings returns.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;

public class ItemCarListBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each child's view id to its slot in the bindings array. Slot 0 is left for the root,
     * which is found by tag, so ids 1 to 10 plus the root make the 11 slots the constructor
     * requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_stub, 1);
        sViewsWithIds.put(R.id.item_multi_page_image, 2);
        sViewsWithIds.put(R.id.item_multi_page_price, 3);
        sViewsWithIds.put(R.id.item_multi_page_price_unit, 4);
        sViewsWithIds.put(R.id.item_multi_page_car_name, 5);
        sViewsWithIds.put(R.id.item_multi_page_car_version, 6);
        sViewsWithIds.put(R.id.item_multi_page_star_layout, 7);
        sViewsWithIds.put(R.id.item_multi_page_start, 8);
        sViewsWithIds.put(R.id.item_multi_page_trips, 9);
        sViewsWithIds.put(R.id.right_stub, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView itemMultiPageCarName;
    @NonNull
    public final android.widget.TextView itemMultiPageCarVersion;
    @NonNull
    public final com.galrotia.carrental.view.widget.image.MLImageView itemMultiPageImage;
    @NonNull
    public final android.widget.TextView itemMultiPagePrice;
    @NonNull
    public final android.widget.TextView itemMultiPagePriceUnit;
    @NonNull
    public final android.widget.LinearLayout itemMultiPageStarLayout;
    @NonNull
    public final com.galrotia.carrental.view.widget.ratingStar.RatingStarView itemMultiPageStart;
    @NonNull
    public final android.widget.TextView itemMultiPageTrips;
    @NonNull
    public final android.view.View leftStub;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View rightStub;

    public ItemCarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten mapped ids; a slot count smaller than the highest
        // index plus one would leave views out.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each field takes the slot its id was given above; for example,
        // R.id.item_multi_page_car_name is slot 5 and becomes itemMultiPageCarName.
        this.itemMultiPageCarName = (android.widget.TextView) bindings[5];
        this.itemMultiPageCarVersion = (android.widget.TextView) bindings[6];
        this.itemMultiPageImage = (com.galrotia.carrental.view.widget.image.MLImageView) bindings[2];
        this.itemMultiPagePrice = (android.widget.TextView) bindings[3];
        this.itemMultiPagePriceUnit = (android.widget.TextView) bindings[4];
        this.itemMultiPageStarLayout = (android.widget.LinearLayout) bindings[7];
        this.itemMultiPageStart = (com.galrotia.carrental.view.widget.ratingStar.RatingStarView) bindings[8];
        this.itemMultiPageTrips = (android.widget.TextView) bindings[9];
        this.leftStub = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is located by tag here, so only its tag is reset.
        this.mboundView0.setTag(null);
        this.rightStub = (android.view.View) bindings[10];
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that, in this class, only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the scheduled executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; nothing is written to the views, so a pass only
            // makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag and maps the views.
        return bind(inflater.inflate(R.layout.item_car_list, null, false), bindingComponent);
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding; the cast matches the item_car_list
        // layout id.
        return (ItemCarListBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_list, root, attachToRoot, bindingComponent);
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemCarListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was changed, fails here.
        if (!"layout/item_car_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
