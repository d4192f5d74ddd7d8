/*
 * Wraps an inflated item_trip_modify row and exposes its root layout, text view and check image as
 * final fields for callers to fill. The static inflate and bind methods lead to the constructor,
 * which finds the views by id, clears the root's layout tag, attaches the binding to the root and
 * marks it dirty. The layout binds no data, so the dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings is the only state, and a rebind just clears it.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Binding for item_trip_modify: one reason row, its text and its check mark; the root takes the
 * row's clicks.
 */
public class ItemTripModifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given the array slot that follows it; slot 0 is kept for the root, so these
        // start at 1.
        sViewsWithIds.put(R.id.item_trip_modify_text, 1);
        sViewsWithIds.put(R.id.item_trip_modify_checked, 2);
    }

    @NonNull
    public final RelativeLayout itemSearchSuggestionLayout;
    @NonNull
    public final ImageView itemTripModifyChecked;
    @NonNull
    public final TextView itemTripModifyText;
    /**
     * Begins with all bits set; the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTripModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: [0] the root RelativeLayout, [1] the text and [2] the check
        // image, as set in sViewsWithIds. If a view's type changes in the layout, the casts below
        // fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemSearchSuggestionLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so bind rejects this view from now on.
        this.itemSearchSuggestionLayout.setTag(null);
        this.itemTripModifyChecked = (ImageView) bindings[2];
        this.itemTripModifyText = (TextView) bindings[1];
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Sets the flag so executeBindings runs once on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the instance lock because the flag may be set from any thread but is
            // cleared during the rebind.
            mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; no view changes until executeBindings runs.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable data is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so no view is touched; the caller sets the text and
            // the check image.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTripModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the parent so the root's layout params fit it; attachToRoot decides
        // whether the view is also added.
        return DataBindingUtil.<ItemTripModifyBinding>inflate(inflater, R.layout.item_trip_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not applied against a
        // container, then binds the detached view.
        return bind(inflater.inflate(R.layout.item_trip_modify, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one already bound, fails here with its actual
        // tag.
        if (!"layout/item_trip_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTripModifyBinding(bindingComponent, view);
    }
}
