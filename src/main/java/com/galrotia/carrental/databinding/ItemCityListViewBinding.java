/*
 * Binds a city list item to a CityItemViewModel, filling a title text view with the city name and
 * passing the model's image to an image view. The static inflate and bind methods create the
 * instance. The constructor finds five views, clears the binding tags of the bound ones and calls
 * invalidateAll to schedule the first pass. setModel and invalidateAll set bits in mDirtyFlags
 * under the instance lock; executeBindings takes and clears those bits before writing both views.
 * The model is not observed, so changed values appear only after setModel or invalidateAll runs
 * again.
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
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.CityItemViewModel;

public class ItemCityListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_stub, 3);
        sViewsWithIds.put(R.id.right_stub, 4);
    }
    // views
    @NonNull
    public final TextView finderCityTitle;
    @NonNull
    public final MLImageView itemCityListViewImage;
    @NonNull
    public final View leftStub;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View rightStub;
    // variables
    @Nullable
    private CityItemViewModel mModel;

    public ItemCityListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 5-entry array from the root. Each cast depends on the layout matching these slot
        // numbers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.finderCityTitle = (TextView) bindings[2];
        this.finderCityTitle.setTag(null);
        this.itemCityListViewImage = (MLImageView) bindings[1];
        this.itemCityListViewImage.setTag(null);
        // The two stubs are typed only as View and keep their tags, unlike the tagged views around
        // them.
        this.leftStub = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightStub = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone, which passes the 0x3 test in
                // executeBindings and forces both views to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; a completed executeBindings pass resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the id of the "model" variable
            if (7 == variableId) {
                setModel((CityItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0 under the lock before requesting a rebind, so a pass that starts afterwards sees
     * the new model. A null model is allowed.
     */
    public void setModel(@Nullable CityItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CityItemViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setModel arriving mid-pass leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrotia.carrental.viewmodel.CityItemViewModel model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelCityName = null;

        // Either bit in mask 0x3 triggers a read, for example flags 0x2 from the constructor's
        // invalidateAll. A null model leaves both strings null, so the title gets null text and
        // null is passed as the image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.cityName
                    modelCityName = model.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that read the model; no view has its own dirty
            // bit.
            TextViewBindingAdapter.setText(this.finderCityTitle, modelCityName);
            BindingUtil.loadRawRoundImage(this.itemCityListViewImage, modelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemCityListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCityListViewBinding)DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.item_city_list_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_city_list_view without a parent and sends the result through bind, so the
        // tag check applies.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.item_city_list_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, throwing a RuntimeException that
        // includes the tag found.
        if (!"layout/item_city_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityListViewBinding(bindingComponent, view);
    }
}
