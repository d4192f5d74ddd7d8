/*
 * Binds the Google Maps fragment's layout, whose single view is a MapView at the root; it declares
 * no variables, includes or observed fields. Construction fills that one slot, clears its tag and
 * calls invalidateAll, which sets dirty bit 1 and schedules a rebind. The rebind's executeBindings
 * just resets the bit to zero. The static inflate and bind methods build it, and bind checks the
 * root's tag.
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

import com.google.android.gms.maps.MapView;
import com.galrotia.carrental.R;

public class FragmentMapGoogleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    public final MapView mapCarShare;
    /**
     * Only value 1 is set after construction; zero means no rebind is pending.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMapGoogleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // With no include or id tables, mapBindings fills just slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mapCarShare = (MapView) bindings[0];
        // Clears the slot tag that mapBindings used.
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
     * No view values to apply; the rebind only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentMapGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapGoogleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map_google, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMapGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and leaves the view unattached.
     */
    @NonNull
    public static FragmentMapGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_map_google, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMapGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException showing the tag found unless the view carries
     * layout/fragment_map_google_0.
     */
    @NonNull
    public static FragmentMapGoogleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_map_google_0".equals(view.getTag())) {
            return new FragmentMapGoogleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
