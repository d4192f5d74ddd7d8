/*
 * Binds the location input layout to typed fields: a commit button, an icon, an
 * AutoCompleteTextView for input, two ListViews, an empty-state TextView and the RelativeLayout
 * around the autocomplete list. The factories inflate the layout or take an existing view, and the
 * binding is built only after its layout tag passes the check. mapBindings fills an eight-slot
 * array that the constructor reads. A single dirty flag, guarded by locking on the instance, marks
 * pending rebinds, and executeBindings only resets it.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class ActivityLocationInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 to 7 are the ids below, so the constructor requests eight
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commit_button, 1);
        sViewsWithIds.put(R.id.search_input_icon, 2);
        sViewsWithIds.put(R.id.search_input_edit_text, 3);
        sViewsWithIds.put(R.id.search_input_suggestion, 4);
        sViewsWithIds.put(R.id.search_input_auto_complete_layout, 5);
        sViewsWithIds.put(R.id.search_input_auto_complete, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView commitButton;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ListView searchInputAutoComplete;
    @NonNull
    public final android.widget.RelativeLayout searchInputAutoCompleteLayout;
    @NonNull
    public final android.widget.AutoCompleteTextView searchInputEditText;
    @NonNull
    public final android.widget.ImageView searchInputIcon;
    @NonNull
    public final android.widget.ListView searchInputSuggestion;

    /**
     * Set to -1 so that hasPendingBindings is true even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1;

    public ActivityLocationInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns eight entries, with the root at index 0 and each mapped id at the index the
        // table gives it.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commitButton = (android.widget.TextView) bindings[1];
        this.emptyView = (android.widget.TextView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once mapping has used it.
        this.rootLayout.setTag(null);
        this.searchInputAutoComplete = (android.widget.ListView) bindings[6];
        this.searchInputAutoCompleteLayout = (android.widget.RelativeLayout) bindings[5];
        // Example: R.id.search_input_edit_text maps to 3, so bindings[3] must be an
        // AutoCompleteTextView or construction throws a ClassCastException.
        this.searchInputEditText = (android.widget.AutoCompleteTextView) bindings[3];
        this.searchInputIcon = (android.widget.ImageView) bindings[2];
        this.searchInputSuggestion = (android.widget.ListView) bindings[4];
        // Stores the binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers; it returns true until executeBindings has reset the
        // flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing observed can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag inside one lock; no view is updated afterward.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLocationInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then passes the view to bind for the
        // tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_location_input, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocationInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocationInputBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_location_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationInputBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a missing or different tag with a RuntimeException that shows the tag it found;
        // a null tag fails without a NullPointerException.
        if (!"layout/activity_location_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationInputBinding(bindingComponent, view);
    }
}
