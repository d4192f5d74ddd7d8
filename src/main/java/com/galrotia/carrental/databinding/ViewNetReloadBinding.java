/*
 * Gives typed access to the reload button of the view_net_reload layout. The static factory
 * methods either inflate the layout or accept a root that is already inflated, then check its tag
 * and run the constructor, which resolves the button and the root in one mapBindings call. No data
 * is bound, so the rebind cycle does nothing beyond clearing a flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for view_net_reload, the panel shown when loading failed: its reload button.
 */
public class ViewNetReloadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots: 0 for the root and 1 for btn_click_reload, hence the size 2 given
        // to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_click_reload, 1);
    }

    @NonNull
    public final TextView btnClickReload;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is owed. invalidateAll in the constructor makes it 1, and the
     * first executeBindings makes it 0.
     */
    private long mDirtyFlags = -1L;

    public ViewNetReloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // btnClickReload comes from slot 1 as set in the table above; a mismatch fails at the
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnClickReload = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed for the check in bind and is removed from the root here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewNetReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNetReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewNetReloadBinding>inflate(inflater, R.layout.view_net_reload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNetReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNetReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so its XML layout params are ignored until the
        // caller adds it somewhere.
        return bind(inflater.inflate(R.layout.view_net_reload, null, false), bindingComponent);
    }

    @NonNull
    public static ViewNetReloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNetReloadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including the reload button itself, fails the
        // check and throws.
        if (!"layout/view_net_reload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNetReloadBinding(bindingComponent, view);
    }
}
