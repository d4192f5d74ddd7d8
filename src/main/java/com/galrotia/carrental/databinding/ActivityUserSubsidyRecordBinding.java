/*
 * Binds a layout whose root LinearLayout holds a single ListView, exposing that list as a public
 * field for callers to fill. Instances come from inflate or bind; bind refuses any view whose tag
 * does not match this layout, and the constructor maps two view slots before marking itself dirty
 * and requesting a rebind. Dirty tracking is a single flag word guarded by synchronizing on the
 * instance, and with no variables executeBindings just clears it.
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

import com.galrotia.carrental.R;

public class ActivityUserSubsidyRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView userBalanceSubsidyList;

    public ActivityUserSubsidyRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is the ListView entered in sViewsWithIds; sIncludes is
        // null because nothing is included.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag((Object)null);
        userBalanceSubsidyList = (ListView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag before requestRebind means hasPendingBindings returns true from the moment
     * a rebind is scheduled until executeBindings runs.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Takes and resets the flags under the lock; no view is updated because there are no binding
     * expressions, so a rebind only ends the pending state.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor passes 0 local fields to the base class, so nothing is observed and every
     * change report returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityUserSubsidyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserSubsidyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserSubsidyRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_subsidy_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserSubsidyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the overload that inflates without a parent
        // and then checks the tag in bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserSubsidyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_subsidy_record, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserSubsidyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserSubsidyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws RuntimeException here rather than
        // having views of the wrong tree cast into this binding.
        if(!"layout/activity_user_subsidy_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityUserSubsidyRecordBinding(bindingComponent, view);
        }
    }

    static {
        // Only the ListView id needs an entry; the root always takes slot 0 and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_balance_subsidy_list, 1);
    }
}
