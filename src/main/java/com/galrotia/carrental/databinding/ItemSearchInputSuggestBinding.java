/*
 * Binds a one-line search input suggestion: the root LinearLayout and a single title TextView,
 * filled from a SearchSuggestionItemViewModel's content string. setModel marks the binding dirty
 * and requests a rebind, and executeBindings copies getContent() into the title. The static
 * inflate and bind methods build instances, and bind refuses a root without this layout's tag.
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

public class ItemSearchInputSuggestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView itemSearchInputHeaderTitle;
    /**
     * Bit value 1 is set by setModel and bit value 2 by invalidateAll; executeBindings tests both
     * with mask 3 and clears the field.
     */
    private long mDirtyFlags;
    @Nullable
    private SearchSuggestionItemViewModel mModel;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSearchInputSuggestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two tagged views: slot 0 is the root LinearLayout, slot 1 the title text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemSearchInputHeaderTitle = (TextView) bindings[1];
        this.itemSearchInputHeaderTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from it.
        setRootTag(root);
        // Sets flags to 2 and schedules the first pass, so the title is set to null if no model is
        // ever supplied.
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
     * Variable id 7 is the only one recognised; other ids return false.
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
     * Assigns the model, raises bit 1 under the lock, then notifies property 7 and asks for a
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
     * The flags are copied and zeroed together under the lock, so an update arriving mid-pass is
     * kept for the next one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelContent = null;
        SearchSuggestionItemViewModel model = this.mModel;
        // With a dirty bit set but a null model, modelContent stays null and the title is cleared.
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            modelContent = model.getContent();
        }
        if ((dirtyFlags & 3) != 0) {
            // Writes only when mask 3 matches; with flags 0 the title keeps its current text.
            TextViewBindingAdapter.setText(this.itemSearchInputHeaderTitle, modelContent);
        }
    }

    @NonNull
    public static ItemSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchInputSuggestBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_input_suggest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchInputSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and then validated by bind.
        return bind(inflater.inflate(R.layout.item_search_input_suggest, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchInputSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchInputSuggestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged for item_search_input_suggest; a header row's view carries a
        // different tag and is rejected.
        if ("layout/item_search_input_suggest_0".equals(view.getTag())) {
            return new ItemSearchInputSuggestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observed fields exist (0 passed to super), so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
