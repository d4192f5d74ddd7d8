/*
 * Binds the Baidu map fragment's layout, whose only view is a MapView at the root, with no
 * variables, included layouts or observed fields. The constructor maps that single slot, clears
 * its tag and calls invalidateAll, which sets one dirty bit and schedules a rebind.
 * executeBindings then only clears that bit. The static inflate and bind methods create it, and
 * bind checks the root's tag first.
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

import com.baidu.mapapi.map.MapView;
import com.galrotia.carrental.R;

public class FragmentMapBdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root of the inflated layout.
     */
    @NonNull
    public final MapView mapCarShare;
    /**
     * After construction only value 1 is ever set; zero means no rebind is pending.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMapBdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // With null include and id tables only the root slot is filled.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mapCarShare = (MapView) bindings[0];
        // Clears the slot tag that mapBindings read.
        this.mapCarShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to set on the view, so a rebind only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentMapBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapBdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map_bd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMapBdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and does not attach the view.
     */
    @NonNull
    public static FragmentMapBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_map_bd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMapBdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag found unless the view carries
     * layout/fragment_map_bd_0.
     */
    @NonNull
    public static FragmentMapBdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_map_bd_0".equals(view.getTag())) {
            return new FragmentMapBdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
