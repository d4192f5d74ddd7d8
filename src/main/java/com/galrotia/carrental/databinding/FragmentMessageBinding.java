/*
 * Ties the views of fragment_message to a nested binding for the included reload view and keeps
 * the two in step. The constructor maps six slots, takes slot 2 as the included binding and
 * attaches it as a contained child. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each handle this object's own state and then forward to that child. Flag 0x2
 * stands for a full invalidate and 0x1 for a change the child reports, but executeBindings only
 * clears both and runs the child's bindings.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_message: the message list inside its pull-to-refresh layout, the title
 * shown once the list scrolls, and the reload panel with its included view_net_reload binding.
 */
public class FragmentMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots cover the root, the reload panel, the included binding and the three
        // id-registered views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view at slot 1 (the reload panel) contains one include of view_net_reload, whose
        // binding is stored at slot 2.
        sIncludes.setIncludes(1, new String[]{"view_net_reload"}, new int[]{2}, new int[]{R.layout.view_net_reload});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the refresh layout, the list and the title; they follow the included
        // binding at slot 2.
        sViewsWithIds.put(R.id.finder_refresh_view, 3);
        sViewsWithIds.put(R.id.fragment_message_list, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
    }

    @NonNull
    public final SmartRefreshLayout finderRefreshView;
    @NonNull
    public final ListView fragmentMessageList;
    @NonNull
    public final RelativeLayout rlReload;
    @NonNull
    public final TextView titleLayout;
    @Nullable
    public final ViewNetReloadBinding include;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observable field, which is the contained include binding
        // tracked in onFieldChange as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.finderRefreshView = (SmartRefreshLayout) bindings[3];
        this.fragmentMessageList = (ListView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlReload = (RelativeLayout) bindings[1];
        // The reload panel carried a binding tag because it holds the include, so the tag is
        // cleared like the root's.
        this.rlReload.setTag(null);
        this.titleLayout = (TextView) bindings[5];
        this.include = (ViewNetReloadBinding) bindings[2];
        // Registers include as a child, so its change notices reach onFieldChange as local field
        // 0.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and stays separate from 0x1, which onFieldChange sets
            // when the child changes.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the reload view.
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
        // Work pending only inside the included binding still counts as pending here.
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
        // The included binding gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 from local field 0 sets bit 0x1 and requests nothing else; any
                // other id returns false so no rebind is triggered.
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
        // The child's bindings run after this binding's flags are cleared, even though this layout
        // binds nothing of its own.
        executeBindingsOn(include);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for fragment_message fails fast here, before any view is cast.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
