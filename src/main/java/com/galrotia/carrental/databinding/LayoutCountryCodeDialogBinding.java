/*
 * Gives typed access to the layout_country_code_dialog views: the LinearLayout root and the
 * QNumberPicker. The inflate and bind overloads all reach the public constructor, which maps the
 * view tree into a two-slot array, with the root at slot 0 and the picker at slot 1. No variables
 * are bound, so mDirtyFlags is the only state, and the lock-guarded invalidate, check and execute
 * methods manage it.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class LayoutCountryCodeDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // dialog_country_code_picker is the only id mapped. Its value 1 is the array index that
        // the private constructor casts to QNumberPicker.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.dialog_country_code_picker, 1);
    }
    /**
     * All bits start set, so the binding reports pending work from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCountryCodeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private LayoutCountryCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dialogCountryCodePicker = (com.galrotia.carrental.view.widget.picker.QNumberPicker) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Nulling the root tag drops the layout marker string, so a second bind on this view fails
        // the tag check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 under the lock and then calling requestRebind schedules executeBindings to
        // clear it again.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, though nothing is stored, because the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is answered with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero atomically under the lock. Nothing else needs evaluating,
        // so clearing them is the method's whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final com.galrotia.carrental.view.widget.picker.QNumberPicker dialogCountryCodePicker;

    /**
     * Forwards with the default component. The result is attached to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static LayoutCountryCodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCountryCodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutCountryCodeDialogBinding)DataBindingUtil.<LayoutCountryCodeDialogBinding>inflate(inflater, R.layout.layout_country_code_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCountryCodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation without a parent, followed by bind, means this path always runs the tag check.
     */
    @NonNull
    public static LayoutCountryCodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_country_code_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCountryCodeDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCountryCodeDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly. A null or foreign tag throws a
        // RuntimeException naming the value found.
        if (!"layout/layout_country_code_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCountryCodeDialogBinding(bindingComponent, view);
    }
}
