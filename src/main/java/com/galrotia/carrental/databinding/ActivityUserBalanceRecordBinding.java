/*
 * Binds the user balance record layout, exposing its ListView under the id
 * user_balance_detail_list and keeping the root LinearLayout privately. Views arrive through the
 * inflate overloads or bind; bind accepts only a root tagged for this layout, and the constructor
 * then fills both fields from slots 0 and 1. A dirty flag is the only state. It is set at
 * construction and by invalidateAll, and cleared by executeBindings without any view being
 * updated.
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

/**
 * Data binding class for the user balance record layout. It keeps view references for the one view
 * with ids and performs no bindings.
 */
public class ActivityUserBalanceRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds one entry, built in the static block, linking the list id to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding is pending until its first execution.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ListView userBalanceDetailList;

    static {
        sViewsWithIds.put(R.id.user_balance_detail_list, 1);
    }

    public ActivityUserBalanceRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in slot 0 and the list in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the mapping has read it, so bind will reject this view later.
        this.mboundView0.setTag(null);
        this.userBalanceDetailList = (ListView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Resets the flag to 0 inside the lock, so hasPendingBindings returns false until the next
     * invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUserBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the record layout and bind it, casting the result to this
     * class.
     */
    @NonNull
    public static ActivityUserBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserBalanceRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_balance_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached and passes the view to bind for the tag check.
     */
    @NonNull
    public static ActivityUserBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_balance_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserBalanceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBalanceRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's tag string; any other value, null included, throws below.
        if ("layout/activity_user_balance_record_0".equals(view.getTag())) {
            return new ActivityUserBalanceRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns true for every variable id and ignores the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never requests a rebind, because no fields are observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
