/*
 * Holds typed references to the views of the car map-list item. These are a root LinearLayout, an
 * MLImageView, name and version text, price and price unit, a RatingStarView and a trips count. It
 * also keeps a CarPageViewModel under variable id 7, but executeBindings reads nothing from it and
 * writes no view. Children are located through the id-to-slot map sViewsWithIds, which the static
 * block fills once when the class loads.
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
import com.galrotia.carrental.viewmodel.CarPageViewModel;

public class ItemCarMapListViewBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 1 to 7 hold the children; slot 0 is the root found by tag, giving the 8 slots
     * requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_car_map_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.version, 3);
        sViewsWithIds.put(R.id.item_car_map_price, 4);
        sViewsWithIds.put(R.id.item_car_map_price_unit, 5);
        sViewsWithIds.put(R.id.item_car_map_star, 6);
        sViewsWithIds.put(R.id.item_car_map_trips, 7);
    }
    // views
    @NonNull
    public final com.galrotia.carrental.view.widget.image.MLImageView itemCarMapImage;
    @NonNull
    public final android.widget.TextView itemCarMapPrice;
    @NonNull
    public final android.widget.TextView itemCarMapPriceUnit;
    @NonNull
    public final com.galrotia.carrental.view.widget.ratingStar.RatingStarView itemCarMapStar;
    @NonNull
    public final android.widget.TextView itemCarMapTrips;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView version;
    // variables
    @Nullable
    private CarPageViewModel mModel;

    public ItemCarMapListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven mapped ids; each field below takes the slot its id
        // was given, for example R.id.name is slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemCarMapImage = (com.galrotia.carrental.view.widget.image.MLImageView) bindings[1];
        this.itemCarMapPrice = (android.widget.TextView) bindings[4];
        this.itemCarMapPriceUnit = (android.widget.TextView) bindings[5];
        this.itemCarMapStar = (com.galrotia.carrental.view.widget.ratingStar.RatingStarView) bindings[6];
        this.itemCarMapTrips = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tag-located here, so only its tag is reset.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.version = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Forces a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the only bit set anywhere in this class; setModel sets none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 goes to setModel and other ids return false; a value of another type at id 7 fails
        // the cast.
        boolean variableSet = true;
        // 7 is the id of the model variable
        if (7 == variableId) {
            setModel((CarPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CarPageViewModel Model) {
        // Stores the reference for getModel only: no dirty bit, property notification or rebind
        // follows, and the views keep their content.
        this.mModel = Model;
    }
    @Nullable
    public CarPageViewModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the flags are dropped without any view being
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemCarMapListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemCarMapListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.item_car_map_list_view, null, false), bindingComponent);
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemCarMapListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemCarMapListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding; the cast matches this layout id.
        return (ItemCarMapListViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_map_list_view, root, attachToRoot, bindingComponent);
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemCarMapListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemCarMapListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag.
        if (!"layout/item_car_map_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarMapListViewBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
