/*
 * Shows one SearchSuggestViewModel in item_map_complete, writing its name into the first text view
 * and its address into the second. A caller supplies the model through setModel, or through
 * setVariable with id 7. Either path marks the model bit dirty and schedules executeBindings,
 * which reads both getters and pushes the values through TextViewBindingAdapter. The model is read
 * only during that pass, because no observable fields are registered. The static inflate and bind
 * entry points end in a constructor that maps three view slots and forces a full rebind.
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
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

/**
 * Binds one place suggestion of the address auto-complete list to item_map_complete: its name
 * and its address. A null model clears both.
 */
public class ItemMapCompleteBinding extends ViewDataBinding {
    /**
     * Nothing is included or looked up by id; all three views are found through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private SearchSuggestViewModel mModel;
    /**
     * Bit 0 marks the model as changed, bit 1 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemMapCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, slot 1 the name text and slot 2 the address text; each
        // slot's tag is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both texts even while mModel is still
        // null, leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending model bit is dropped; the 0x2 bit alone
            // still passes the 0x3 mask in executeBindings, so the model is read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id of the model variable; other ids are not handled.
        if (7 == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setModel((SearchSuggestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SearchSuggestViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks the model bit even when the same model is passed again, so every call causes a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public SearchSuggestViewModel getModel() {
        return mModel;
    }

    /**
     * No observable fields are registered, so changes inside the model show only after setModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under one lock, so a setModel arriving during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchSuggestViewModel model = mModel;
        String modelName = null;
        String modelAddress = null;
        // Worked example: after setModel on a bound item, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // the texts update; after invalidateAll it is 0x2 & 0x3 = 2, which also updates.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.address
                modelAddress = model.getAddress();
            }
            // With a null model both strings stay null, so both text views are cleared.
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, modelAddress);
        }
    }

    @NonNull
    public static ItemMapCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMapCompleteBinding>inflate(inflater, R.layout.item_map_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMapCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_map_complete, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMapCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or one with no tag.
        if (!"layout/item_map_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMapCompleteBinding(bindingComponent, view);
    }
}
