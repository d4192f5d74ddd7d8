/*
 * Binds the boot-page item layout, a RelativeLayout root with one ImageView and one TextView, to a
 * BootPageItemViewModel. The static inflate and bind methods build an instance from the layout or
 * from an already tagged view, and the constructor maps the three views and marks everything
 * dirty. setBootItemModel stores the model and sets a dirty bit. On the scheduled rebind,
 * executeBindings copies the model's image and content into the two views. mDirtyFlags is read and
 * written by these methods under the instance lock.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.BootPageItemViewModel;

public class ItemBootPageBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null here means the views are located only by their binding tags, not through a view-id map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private BootPageItemViewModel mBootItemModel;

    public ItemBootPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the views into three slots: 0 is the root, 1 the image, 2 the text; the casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first bind even if no model is ever set, so the views get the null-model
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from invalidateAll or setBootItemModel, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 return false, so the caller learns this layout has no such variable; a
        // wrong type at id 1 fails the cast.
        boolean variableSet = true;
        // 1 is the id of the bootItemModel variable
        if (1 == variableId) {
            setBootItemModel((BootPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBootItemModel(@Nullable BootPageItemViewModel BootItemModel) {
        this.mBootItemModel = BootItemModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; for example, right after construction the flags
            // are 0x2 and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of writing the views now, so several setter calls
        // before the next pass share one bind.
        super.requestRebind();
    }
    @Nullable
    public BootPageItemViewModel getBootItemModel() {
        return mBootItemModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BootPageItemViewModel bootItemModel = mBootItemModel;
        String bootItemModelContent = null;
        // With a null model these defaults reach the views: null text and image 0.
        int bootItemModelImage = 0;

        // 0x3 covers both the model bit and the invalidate bit, so either one triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bootItemModel != null) {
                    // read bootItemModel.content
                    bootItemModelContent = bootItemModel.getContent();
                    // read bootItemModel.image
                    bootItemModelImage = bootItemModel.getImage();
                }
        }
        // The same mask means views are written only on a pass that read values; a pass with flags
        // 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.loadImage(this.mboundView1, bootItemModelImage);
            TextViewBindingAdapter.setText(this.mboundView2, bootItemModelContent);
        }
    }
	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the data binding layout.
	 */
    @NonNull
    public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.item_boot_page, null, false), bindingComponent);
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates a view hierarchy starting from rootView and returns
	 * the data binding layout instance that holds it.
	 */
    @NonNull
    public static ItemBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
         ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast matches because
        // the layout id is this one.
        return (ItemBootPageBinding) DataBindingUtil.inflate(inflater, R.layout.item_boot_page, root, attachToRoot, bindingComponent);
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemBootPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds the data binding layout to given view.
	 */
    @NonNull
    public static ItemBootPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view inflated from any other layout fails here
        // with its actual tag in the message.
        if (!"layout/item_boot_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBootPageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
