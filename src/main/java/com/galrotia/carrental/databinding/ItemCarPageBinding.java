/*
 * Binds one car entry layout to a CarPageViewModel. The static inflate and bind methods create an
 * instance, whose constructor finds eleven views in the inflated tree. setModel stores the model
 * and schedules a rebind. Pending work is tracked in the mDirtyFlags bitmask, which setModel,
 * invalidateAll and executeBindings read and write under the instance lock. On each pass,
 * executeBindings copies the model's image, price, price unit, star count, trips, car name and car
 * version into the views. Nothing on the model is observed, so later changes to its values reach
 * the views only after setModel or invalidateAll is called again.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.viewmodel.CarPageViewModel;

public class ItemCarPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_multi_page_content_layout, 8);
        sViewsWithIds.put(R.id.item_multi_page_star_layout, 9);
        sViewsWithIds.put(R.id.item_multi_page_name_layout, 10);
    }
    // views
    @NonNull
    public final RelativeLayout itemMultiPageContentLayout;
    @NonNull
    public final MLImageView itemMultiPageImage;
    @NonNull
    public final LinearLayout itemMultiPageNameLayout;
    @NonNull
    public final TextView itemMultiPagePrice;
    @NonNull
    public final TextView itemMultiPagePriceUnit;
    @NonNull
    public final LinearLayout itemMultiPageStarLayout;
    @NonNull
    public final RatingStarView itemMultiPageStart;
    @NonNull
    public final TextView itemMultiPageTrips;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private CarPageViewModel mModel;

    public ItemCarPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills an array of 11 entries: tagged views by their index
        // and the three views above by id. Every cast below relies on the layout agreeing with
        // these slot numbers; a layout that disagrees fails here with a cast or null error.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.itemMultiPageContentLayout = (RelativeLayout) bindings[8];
        this.itemMultiPageImage = (MLImageView) bindings[7];
        // Each tagged view has its tag cleared once it is held in a field. The id-mapped views at
        // slots 8, 9 and 10 are left untouched.
        this.itemMultiPageImage.setTag(null);
        this.itemMultiPageNameLayout = (LinearLayout) bindings[10];
        this.itemMultiPagePrice = (TextView) bindings[5];
        this.itemMultiPagePrice.setTag(null);
        this.itemMultiPagePriceUnit = (TextView) bindings[6];
        this.itemMultiPagePriceUnit.setTag(null);
        this.itemMultiPageStarLayout = (LinearLayout) bindings[9];
        this.itemMultiPageStart = (RatingStarView) bindings[1];
        this.itemMultiPageStart.setTag(null);
        this.itemMultiPageTrips = (TextView) bindings[2];
        this.itemMultiPageTrips.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, then calls invalidateAll so that the first pass
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1, the catch-all flag, rather than adding to them.
     * executeBindings tests mask 0x3, so this alone refreshes every view even when no model was
     * set; in that case the views get null text and zero stars.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work as pending while any dirty bit is set. executeBindings clears all of them, so
     * this returns false right after a pass until setModel or invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 7 to setModel and returns true; any other id is ignored and returns
     * false. A value of the wrong type for id 7 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the id of the "model" variable
            if (7 == variableId) {
                setModel((CarPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model (null allowed) and sets bit 0 under the lock. It then notifies listeners of
     * variable 7 and schedules a rebind. The views change only when executeBindings runs later,
     * not inside this call.
     */
    public void setModel(@Nullable CarPageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CarPageViewModel getModel() {
        return mModel;
    }

    /**
     * Returns false because the superclass was given zero observed fields, so no field
     * registration exists for this method to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel that lands during this pass
        // therefore sets a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCarVersion = null;
        com.galrotia.carrental.viewmodel.CarPageViewModel model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelPrice = null;
        java.lang.String modelTrips = null;
        java.lang.String modelCarName = null;
        java.lang.String modelPriceUnit = null;
        float modelStarCount = 0f;

        // Mask 0x3 covers both flags. After setModel the flags are 0x1 and after invalidateAll
        // they are 0x2; either gives a non-zero result, so the model is read in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped and the defaults stand, so the text
                // views below receive null and the stars receive 0f.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.carVersion
                    modelCarVersion = model.getCarVersion();
                    // read model.starCount
                    modelStarCount = model.getStarCount();
                    // read model.priceUnit
                    modelPriceUnit = model.getPriceUnit();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.trips
                    modelTrips = model.getTrips();
                    // read model.carName
                    modelCarName = model.getCarName();
                }
        }
        // Uses the same test as above, so all seven views are written together whenever the model
        // was read; no property has its own dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.loadRawRoundImage(this.itemMultiPageImage, modelImage);
            TextViewBindingAdapter.setText(this.itemMultiPagePrice, modelPrice);
            TextViewBindingAdapter.setText(this.itemMultiPagePriceUnit, modelPriceUnit);
            this.itemMultiPageStart.setRating(modelStarCount);
            TextViewBindingAdapter.setText(this.itemMultiPageTrips, modelTrips);
            TextViewBindingAdapter.setText(this.mboundView3, modelCarName);
            TextViewBindingAdapter.setText(this.mboundView4, modelCarVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemCarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil.inflate inflates item_car_page under
        // root and returns the binding for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarPageBinding)DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.item_car_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCarPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below still applies.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.item_car_page, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCarPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from another layout, or one with
        // no tag, throws before any field is assigned.
        if (!"layout/item_car_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarPageBinding(bindingComponent, view);
    }
}
