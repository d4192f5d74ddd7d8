/*
 * Binds the header row of the search input suggestions, with the same structure as the plain
 * suggestion row: a root LinearLayout and one title TextView showing a
 * SearchSuggestionItemViewModel's content. setModel marks the binding dirty and requests a rebind,
 * and executeBindings copies getContent() into the title. It differs in the layout resource it
 * inflates and the root tag that bind demands.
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
import com.galrotia.carrental.viewmodel.SearchSuggestionItemViewModel;

public class ItemSearchInputSuggestHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView itemSearchInputHeaderTitle;
    /**
     * Holds bit value 1 for a model change and bit value 2 for invalidation; mask 3 in
     * executeBindings sees either and the field is reset to 0.
     */
    private long mDirtyFlags;
    @Nullable
    private SearchSuggestionItemViewModel mModel;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSearchInputSuggestHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings returns two slots: 0 the root LinearLayout, 1 the header title.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemSearchInputHeaderTitle = (TextView) bindings[1];
        this.itemSearchInputHeaderTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Leaves the flags at 2 with a pass scheduled, so the header title is written once even
        // before setModel.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Recognises only variable id 7; any other id yields false and no change.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((SearchSuggestionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, sets bit 1 under the lock, then notifies property 7 and schedules a
     * rebind.
     */
    public void setModel(@Nullable SearchSuggestionItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public SearchSuggestionItemViewModel getModel() {
        return this.mModel;
    }

    /**
     * Snapshotting and clearing the flags under the lock keeps a concurrent setModel from being
     * lost, since it sets a new bit for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelContent = null;
        SearchSuggestionItemViewModel model = this.mModel;
        // A null model leaves modelContent null, so a dirty pass clears the header text.
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            modelContent = model.getContent();
        }
        if ((dirtyFlags & 3) != 0) {
            // Only runs when a bit under mask 3 is set; a pass with flags 0 leaves the text as it
            // is.
            TextViewBindingAdapter.setText(this.itemSearchInputHeaderTitle, modelContent);
        }
    }

    @NonNull
    public static ItemSearchInputSuggestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchInputSuggestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchInputSuggestHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_input_suggest_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchInputSuggestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchInputSuggestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the header layout detached from any parent, then checks its tag through bind.
        return bind(inflater.inflate(R.layout.item_search_input_suggest_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchInputSuggestHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchInputSuggestHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the header layout's own tag; a root inflated from item_search_input_suggest
        // fails here with a RuntimeException.
        if ("layout/item_search_input_suggest_header_0".equals(view.getTag())) {
            return new ItemSearchInputSuggestHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * With 0 observed fields registered, no field change is ever delivered, so this returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
