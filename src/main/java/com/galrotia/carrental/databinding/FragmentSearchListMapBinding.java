/*
 * Holds typed references to the map, car pager, list and search text of fragment_search_list_map,
 * plus its root, so a fragment can reach them without looking views up by id. Every static inflate
 * path ends in bind. bind checks the root's layout tag and runs the constructor. The constructor
 * fills the fields from the slot array that mapBindings returns, then marks the binding dirty and
 * schedules a rebind. The layout binds no data, so executeBindings only clears the dirty flag.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding for fragment_search_list_map: the Google map, the pager of cars and the list of homes
 * on it, and the search button.
 */
public class FragmentSearchListMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array is kept for the root, so these four ids take slots 1 to 4
        // and mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list_map_google, 1);
        sViewsWithIds.put(R.id.search_list_car_map_viewpager, 2);
        sViewsWithIds.put(R.id.search_list_car_map_list, 3);
        sViewsWithIds.put(R.id.search_list_car_map_search, 4);
    }

    @NonNull
    public final ListView searchListCarMapList;
    @NonNull
    public final TextView searchListCarMapSearch;
    @NonNull
    public final ViewPager searchListCarMapViewpager;
    @NonNull
    public final MapView searchListMapGoogle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings sets it to 0, which is when hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchListMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers above. For example, bindings[1] must be the
        // MapView because search_list_map_google was put at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind tests. Passing this same root to bind again therefore
        // fails with "view tag isn't correct on view:null". The binding stays reachable through
        // the keyed tag that setRootTag stores.
        this.mboundView0.setTag(null);
        this.searchListCarMapList = (ListView) bindings[3];
        this.searchListCarMapSearch = (TextView) bindings[4];
        this.searchListCarMapViewpager = (ViewPager) bindings[2];
        this.searchListMapGoogle = (MapView) bindings[1];
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Resetting the flag is all that marks the scheduled
            // rebind as done.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSearchListMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchListMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchListMapBinding>inflate(inflater, R.layout.fragment_search_list_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchListMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchListMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container. Use an overload that takes a ViewGroup when those attributes matter.
        return bind(inflater.inflate(R.layout.fragment_search_list_map, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchListMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchListMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag gives false and this exception
        // rather than a NullPointerException.
        if (!"layout/fragment_search_list_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchListMapBinding(bindingComponent, view);
    }
}
