/*
 * Binds the car-cover item layout, a RelativeLayout root holding one ImageView, to a
 * CarCoverViewModel whose image is a String. Instances come from the static inflate and bind
 * methods, and the constructor maps the two views and schedules a full bind. setModel stores the
 * model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags and
 * passes the model's image, or null when there is no model, to BindingUtil.loadRawImage.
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
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.CarCoverViewModel;

public class ItemCarCoverBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCarCoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 the image view, both found by tag because sViewsWithIds
        // is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first bind runs and calls loadRawImage even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; a pending 0x1 bit is lost, but 0x2 alone still
                // satisfies the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted and other ids return false; a value of another type at id 7 fails
        // the cast.
        boolean variableSet = true;
        // 7 is the id of the model variable
        if (7 == variableId) {
            setModel((CarCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CarCoverViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model changed; combined with the constructor's 0x2 this gives 0x3 before
            // the first bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding about variable 7.
        notifyPropertyChanged(7);
        // Defers the view update to executeBindings on the next scheduled pass.
        super.requestRebind();
    }
    @Nullable
    public CarCoverViewModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setModel survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelImage = null;
        com.galrotia.carrental.viewmodel.CarCoverViewModel model = mModel;

        // Reads the model only when bit 0x1 or 0x2 is set; a null model leaves modelImage null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no model is set; what is then shown depends on BindingUtil.
            BindingUtil.loadRawImage(this.mboundView1, modelImage);
        }
    }
	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemCarCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemCarCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_car_cover, null, false), bindingComponent);
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemCarCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemCarCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding; the cast matches this layout id.
        return (ItemCarCoverBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_cover, root, attachToRoot, bindingComponent);
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemCarCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemCarCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, reporting the tag actually
        // found.
        if (!"layout/item_car_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarCoverBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

        // variables
        @Nullable
        private CarCoverViewModel mModel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
