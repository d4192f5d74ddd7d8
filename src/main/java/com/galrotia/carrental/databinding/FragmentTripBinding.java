/*
 * Holds typed references to the filter row, refresh layout, trip list and empty panel of
 * fragment_trip, and owns the child binding of the included view_net_reload layout inside
 * rlReload. Each lifecycle call is passed on to that child. invalidateAll invalidates it,
 * hasPendingBindings also asks it, setLifecycleOwner forwards the owner to it, and executeBindings
 * runs it after clearing this binding's own flags. The constructor must assign the child before
 * its first invalidateAll, because that call reaches into the child.
 */
package com.galrotia.carrental.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_trip: the filter row, the trip list inside its pull-to-refresh layout, the
 * empty-list panel and the reload panel with its included view_net_reload binding.
 */
public class FragmentTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the bindings array. The include sits inside slot 1 (rlReload) and its
        // binding takes slot 2, so the id-mapped views start at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_net_reload"}, new int[]{2}, new int[]{R.layout.view_net_reload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trips_filter, 3);
        sViewsWithIds.put(R.id.trips_filter_title, 4);
        sViewsWithIds.put(R.id.refresh_view, 5);
        sViewsWithIds.put(R.id.fragment_trip_list, 6);
        sViewsWithIds.put(R.id.baoqian, 7);
    }

    @NonNull
    public final LinearLayout baoqian;
    @NonNull
    public final ListView fragmentTripList;
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final RelativeLayout rlReload;
    @NonNull
    public final LinearLayout tripsFilter;
    @NonNull
    public final TextView tripsFilterTitle;
    @Nullable
    public final ViewNetReloadBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 is set by onFieldChange for observable slot 0, and bit 1 by invalidateAll.
     * executeBindings clears both without testing either.
     */
    private long mDirtyFlags = -1L;

    public FragmentTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable-field slot, the one onFieldChange checks as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.baoqian = (LinearLayout) bindings[7];
        this.fragmentTripList = (ListView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshView = (SmartRefreshLayout) bindings[5];
        this.rlReload = (RelativeLayout) bindings[1];
        this.rlReload.setTag(null);
        this.tripsFilter = (LinearLayout) bindings[3];
        this.tripsFilterTitle = (TextView) bindings[4];
        // Slot 2 holds the ViewNetReloadBinding that mapBindings built for the include, not a
        // View.
        this.include = (ViewNetReloadBinding) bindings[2];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        setRootTag(root);
        // Must run after include is assigned. invalidateAll dereferences include and would throw a
        // NullPointerException while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so that rebind also refreshes
        // it through executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout is bound under the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 on slot 0 sets bit 0 and returns true. Any other field id, or any
                // other slot, returns false and leaves the flags as they are.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's flag is cleared. This layout has
        // no values of its own to write.
        executeBindingsOn(include);
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTripBinding>inflate(inflater, R.layout.fragment_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied to any
        // container.
        return bind(inflater.inflate(R.layout.fragment_trip, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry its layout tag. The constructor clears that tag, so a root
        // that was already bound is rejected here.
        if (!"layout/fragment_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTripBinding(bindingComponent, view);
    }
}
