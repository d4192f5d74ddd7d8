/*
 * Binds a fragment layout with a reload container that includes the view_net_reload layout, a
 * panel with an ImageView and two TextViews, and a list panel with a title, an add icon, a
 * SmartRefreshLayout and a ListView. The included layout's binding is kept in include and treated
 * as a child: invalidation, pending checks, the lifecycle owner and execution are all passed to it
 * after this binding handles its own flags. Views are resolved once in the constructor from the
 * include and id tables and are never updated by executeBindings, so callers drive them through
 * the public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCarOwnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * rebind can run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout fragmentOwnerInitLayout;
    @NonNull
    public final ImageView fragmentOwnerListAdd;
    @NonNull
    public final LinearLayout fragmentOwnerListLayout;
    @NonNull
    public final ListView fragmentOwnerListView;
    @NonNull
    public final TextView fragmentOwnerMore;
    @NonNull
    public final TextView fragmentOwnerStart;
    @NonNull
    public final ImageView imageBg;
    @Nullable
    public final ViewNetReloadBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final RelativeLayout rlReload;
    @NonNull
    public final TextView titleLayout;

    public FragmentCarOwnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, number 0, which is the include; onFieldChange
        // dispatches on that number.
        super(bindingComponent, root, 1);
        // Twelve slots: 0 is the root, 1 is rlReload, which hosts the include, 2 is the included
        // binding, and 3 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.fragmentOwnerInitLayout = (RelativeLayout)bindings[3];
        this.fragmentOwnerListAdd = (ImageView)bindings[9];
        this.fragmentOwnerListLayout = (LinearLayout)bindings[7];
        this.fragmentOwnerListView = (ListView)bindings[11];
        this.fragmentOwnerMore = (TextView)bindings[6];
        this.fragmentOwnerStart = (TextView)bindings[5];
        this.imageBg = (ImageView)bindings[4];
        this.include = (ViewNetReloadBinding)bindings[2];
        // Registered as contained so rebind requests from the include are routed through this
        // binding.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.refreshView = (SmartRefreshLayout)bindings[10];
        this.rlReload = (RelativeLayout)bindings[1];
        this.rlReload.setTag((Object)null);
        this.titleLayout = (TextView)bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks a full invalidation; the include keeps its own flags and is
            // invalidated by its own call before the rebind is requested.
            this.mDirtyFlags = 2L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock and only when this binding's own flags are 0, so the include
        // alone can keep the fragment pending.
        if(this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same lifecycle owner as this binding.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only local field 0 exists; any other id falls to the default and reports no
                // change.
                return this.onChangeInclude((ViewNetReloadBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ViewNetReloadBinding Binding, int fieldId) {
        // Only fieldId 0 sets bit 0: flags of 2 after invalidateAll become 3 after such a report,
        // while other field ids return false and change nothing.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the include's pending bindings after this binding's flags are cleared, so rebinding
        // the fragment also refreshes the reload view.
        executeBindingsOn(this.include);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentCarOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCarOwnerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_car_owner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCarOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root without layout params from a container; bind
        // then checks the layout tag.
        return bind(inflater.inflate(R.layout.fragment_car_owner, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCarOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws RuntimeException; the constant on
        // the left keeps a null tag from causing a NullPointerException.
        if(!"layout/fragment_car_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentCarOwnerBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 1, rlReload, hosts one include bound to slot 2; the ids fill slots 3 to 11 to match
        // the casts in the constructor, for example refresh_view at 10 is cast to
        // SmartRefreshLayout.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_net_reload"}, new int[]{2}, new int[]{R.layout.view_net_reload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_owner_init_layout, 3);
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.fragment_owner_start, 5);
        sViewsWithIds.put(R.id.fragment_owner_more, 6);
        sViewsWithIds.put(R.id.fragment_owner_list_layout, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.fragment_owner_list_add, 9);
        sViewsWithIds.put(R.id.refresh_view, 10);
        sViewsWithIds.put(R.id.fragment_owner_list_view, 11);
    }
}
