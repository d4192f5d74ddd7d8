/*
 * Binds one address-suggestion row by pulling four tagged views out of the inflated layout and
 * later copying a SearchSuggestViewModel's image, name and address into them. Setting the model
 * raises a dirty bit and requests a rebind, and executeBindings reads and clears those bits before
 * writing the views. The static inflate and bind methods are the entry points, and bind rejects a
 * view whose layout tag differs. Reads and writes of the dirty bits synchronize on the binding
 * instance.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

public class ItemSearchAddressSuggestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView itemSearchSuggestionChecked;
    @NonNull
    public final RelativeLayout itemSearchSuggestionLayout;
    @NonNull
    private final TextView itemSearchSuggestionAddress;
    @NonNull
    private final TextView itemSearchSuggestionName;
    /**
     * Bit value 1 marks a new model and bit value 2 a full invalidation; executeBindings writes
     * the views when either is set (mask 3), then resets this to 0.
     */
    private long mDirtyFlags;
    @Nullable
    private SearchSuggestViewModel mModel;

    public ItemSearchAddressSuggestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings collects 4 tagged views; slot 0 is the root RelativeLayout and slots 1 to 3
        // are the name, address and check image, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemSearchSuggestionChecked = (ImageView) bindings[3];
        this.itemSearchSuggestionChecked.setTag(null);
        this.itemSearchSuggestionLayout = (RelativeLayout) bindings[0];
        this.itemSearchSuggestionLayout.setTag(null);
        this.itemSearchSuggestionName = (TextView) bindings[1];
        this.itemSearchSuggestionName.setTag(null);
        this.itemSearchSuggestionAddress = (TextView) bindings[2];
        this.itemSearchSuggestionAddress.setTag(null);
        // Links the root view to this binding so it can be found from the view afterwards.
        setRootTag(root);
        // Replaces the -1 set above with 2 and schedules the first pass, so the row is filled (or
        // blanked) even if setModel is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 1, but value 2 alone still passes the mask-3
            // test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidation until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 7 is handled; any other id returns false and leaves the binding unchanged,
     * while a non-null value of the wrong type for id 7 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((SearchSuggestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the lock is taken; notifyPropertyChanged(7) informs listeners
     * on this binding, and requestRebind schedules executeBindings instead of running it here.
     */
    public void setModel(@Nullable SearchSuggestViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public SearchSuggestViewModel getModel() {
        return this.mModel;
    }

    /**
     * Copying and zeroing the flags under the lock means a setter that runs during this pass sets
     * a fresh bit and causes another pass. With flags 1 or 2 and a null model the defaults 0,
     * null, null are written, blanking the row; with flags 0 nothing is touched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int modelImage = 0;
        String modelName = null;
        String modelAddress = null;
        SearchSuggestViewModel model = this.mModel;
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            modelImage = model.getImage();
            modelAddress = model.getAddress();
            modelName = model.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            // getImage() yields an int that goes to BindingUtil.loadImage; it is 0 when there is
            // no model.
            BindingUtil.loadImage(this.itemSearchSuggestionChecked, modelImage);
            TextViewBindingAdapter.setText(this.itemSearchSuggestionName, modelName);
            TextViewBindingAdapter.setText(this.itemSearchSuggestionAddress, modelAddress);
        }
    }

    @NonNull
    public static ItemSearchAddressSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchAddressSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchAddressSuggestBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_address_suggest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchAddressSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchAddressSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, then bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.item_search_address_suggest, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchAddressSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchAddressSuggestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a RuntimeException
        // that includes the tag it found.
        if ("layout/item_search_address_suggest_0".equals(view.getTag())) {
            return new ItemSearchAddressSuggestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The super constructor was given 0 observed fields, so no field change can arrive and this
     * always reports none.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
