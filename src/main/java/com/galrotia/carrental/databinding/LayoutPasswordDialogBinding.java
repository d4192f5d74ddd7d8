/*
 * Gives typed access to the layout_password_dialog views: the LinearLayout root and one EditText.
 * The static factories route through bind or DataBindingUtil to the public constructor, which maps
 * the tree into a two-slot array and casts slot 0 and slot 1 into the final fields. The class
 * binds no variables, and its dirty-flag methods only track whether a rebind is pending.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class LayoutPasswordDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // password_dialog_text is mapped to slot 1, the index the private constructor reads for
        // the EditText.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.password_dialog_text, 1);
    }
    /**
     * Initialized to all ones, so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutPasswordDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root slot plus the one mapped id. A new id needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private LayoutPasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared once the binding is built, so bind rejects the same
        // view later.
        this.rootLayout.setTag(null);
        this.passwordDialogText = (android.widget.EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resetting the flags to bit 0 under the lock, and only then requesting a rebind, means
        // the rebind sees the pending flag.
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
        // No variables exist in this layout, so every id gets true while the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one locked block, so an invalidateAll running at the same time
        // cannot be lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final android.widget.EditText passwordDialogText;

    /**
     * Uses the default component. attachToRoot decides whether DataBindingUtil adds the view to
     * root.
     */
    @NonNull
    public static LayoutPasswordDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPasswordDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPasswordDialogBinding)DataBindingUtil.<LayoutPasswordDialogBinding>inflate(inflater, R.layout.layout_password_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPasswordDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and relies on bind to confirm the marker tag.
     */
    @NonNull
    public static LayoutPasswordDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_password_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutPasswordDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPasswordDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still tagged with this layout's marker is accepted. Anything else, including
        // null, throws with the tag shown.
        if (!"layout/layout_password_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPasswordDialogBinding(bindingComponent, view);
    }
}
