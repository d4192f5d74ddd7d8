/*
 * Gives typed access to the search result screen's refresh container, result ListView,
 * empty-result panel and that panel's research button. The root LinearLayout is kept private. The
 * static methods inflate the layout or accept an inflated view, and they reach the constructor
 * after the root's layout tag has been checked. The constructor maps the four id views by slot,
 * casts them and invalidates. With no variables or observed fields, rebinding only clears the
 * dirty flag and leaves the views as inflated.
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
import android.widget.ListView;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

/**
 * Binding for fragment_search_list_list: the result list inside its refresh view, and the panel
 * shown when nothing is found.
 */
public class FragmentSearchListListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 1);
        sViewsWithIds.put(R.id.search_list_list_view, 2);
        sViewsWithIds.put(R.id.search_list_empty_layout, 3);
        // The refresh view takes slot 1, the list slot 2, the empty panel slot 3 and the research
        // button slot 4. Slot 0 is the root, so the size given to mapBindings is 5.
        sViewsWithIds.put(R.id.search_list_empty_research, 4);
    }

    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final LinearLayout searchListEmptyLayout;
    @NonNull
    public final TextView searchListEmptyResearch;
    @NonNull
    public final ListView searchListListView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1L so the binding reads as pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchListListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The list is mapped by its own id, so it gets a field even though it sits inside the
        // refresh view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapped, the root loses its layout tag, so calling the static bind() on it again
        // throws.
        this.mboundView0.setTag(null);
        // The view with this id must be an XRefreshView in the layout, or this cast throws at
        // construction.
        this.refreshView = (XRefreshView) bindings[1];
        this.searchListEmptyLayout = (LinearLayout) bindings[3];
        this.searchListEmptyResearch = (TextView) bindings[4];
        this.searchListListView = (ListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind after marking the binding pending; the pass that follows only clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, that is, after a rebind with no invalidation since.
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
            // Nothing is written to the list, the panel or the buttons; the reset is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSearchListListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchListListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchListListBinding>inflate(inflater, R.layout.fragment_search_list_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchListListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchListListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and unattached, so the caller must add the root to a
        // container itself.
        return bind(inflater.inflate(R.layout.fragment_search_list_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchListListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchListListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the unbound root of this layout carries this tag; any other view, or one without a
        // tag, causes a RuntimeException.
        if (!"layout/fragment_search_list_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchListListBinding(bindingComponent, view);
    }
}
