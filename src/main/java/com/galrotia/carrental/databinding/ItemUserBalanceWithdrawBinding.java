/*
 * Gives typed access to the views of the item_user_balance_withdraw layout: the LinearLayout root
 * and the four TextViews for account, price, date and status. Every inflate and bind overload ends
 * in the public constructor, which has mapBindings walk the view tree into a five-slot array, with
 * slot 0 for the root and the other slots chosen by the viewsWithIds table. No variables or
 * observable fields are bound, so the only mutable state is mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under the object's lock.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class ItemUserBalanceWithdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, so the casts in the private constructor
        // must read the same indices, for example record_date at slot 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.record_account, 1);
        viewsWithIds.put(R.id.record_price, 2);
        viewsWithIds.put(R.id.record_date, 3);
        viewsWithIds.put(R.id.record_status, 4);
    }
    /**
     * Starts with all bits set, so a new binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemUserBalanceWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array as the root slot plus the four mapped ids. Adding a view id
        // means raising this count as well as adding the table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemUserBalanceWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks, so the same view
        // cannot pass that check again.
        this.rootLayout.setTag(null);
        this.recordAccount = (android.widget.TextView) bindings[1];
        this.recordDate = (android.widget.TextView) bindings[3];
        this.recordPrice = (android.widget.TextView) bindings[2];
        this.recordStatus = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings, so a 64-bit flag
        // write is never seen half done.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final android.widget.TextView recordAccount;
    @NonNull
    public final android.widget.TextView recordDate;
    @NonNull
    public final android.widget.TextView recordPrice;
    @NonNull
    public final android.widget.TextView recordStatus;

    /**
     * Uses the default DataBindingComponent. DataBindingUtil adds the inflated view to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemUserBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserBalanceWithdrawBinding)DataBindingUtil.<ItemUserBalanceWithdrawBinding>inflate(inflater, R.layout.item_user_balance_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied, and then passes the view
     * through bind's tag check.
     */
    @NonNull
    public static ItemUserBalanceWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_user_balance_withdraw, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserBalanceWithdrawBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserBalanceWithdrawBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or one already bound whose tag was cleared to null,
        // fails here with a RuntimeException that shows the tag found.
        if (!"layout/item_user_balance_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserBalanceWithdrawBinding(bindingComponent, view);
    }
}
