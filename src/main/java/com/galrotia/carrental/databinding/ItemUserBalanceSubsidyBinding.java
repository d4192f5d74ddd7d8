/*
 * Holds typed references to the views of the item_user_balance_subsidy layout and creates that
 * binding from a tagged root or by inflating the layout. The static block gives each view id a
 * slot; mapBindings in the constructor fills an array by those slots, and the constructor casts
 * each entry into a field. With no variables or observed fields, the only state is a dirty flag,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ItemUserBalanceSubsidyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot table read by mapBindings; filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView detailRemarkIcon;
    @NonNull
    public final TextView subsidyDescription;
    @NonNull
    public final TextView subsidyName;
    @NonNull
    public final TextView subsidyOrderId;
    @NonNull
    public final TextView subsidyPrice;
    @NonNull
    public final TextView subsidyRemark;
    /**
     * Slot 5, holding the remark row together with the icon in slot 6 and the remark text in slot
     * 7.
     */
    @NonNull
    public final RelativeLayout subsidyRemarkLayout;
    @NonNull
    public final TextView subsidyTime;
    /**
     * Pending-rebind bits under the instance lock; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout from slot 0; no id entry exists for it, so it has no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserBalanceSubsidyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root at 0 and eight id-mapped views at 1 to 8, one above the highest
        // slot number.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, ItemUserBalanceSubsidyBinding.sViewsWithIds);
        // The remark icon is found by R.id.detail_remark_icon, which the static block puts in slot
        // 6, so the layout must use that id.
        this.detailRemarkIcon = (ImageView) mapBindings[6];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then stores this binding on
        // the root.
        this.mboundView0.setTag((Object) null);
        this.subsidyDescription = (TextView) mapBindings[4];
        this.subsidyName = (TextView) mapBindings[1];
        this.subsidyOrderId = (TextView) mapBindings[3];
        this.subsidyPrice = (TextView) mapBindings[2];
        this.subsidyRemark = (TextView) mapBindings[7];
        this.subsidyRemarkLayout = (RelativeLayout) mapBindings[5];
        this.subsidyTime = (TextView) mapBindings[8];
        this.setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @NonNull
    public static ItemUserBalanceSubsidyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBalanceSubsidyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, throws with
        // that tag in the message.
        if ("layout/item_user_balance_subsidy_0".equals(view.getTag())) {
            return new ItemUserBalanceSubsidyBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemUserBalanceSubsidyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBalanceSubsidyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent or attaching and then checks the tag through bind.
        return bind(layoutInflater.inflate(R.layout.item_user_balance_subsidy, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemUserBalanceSubsidyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBalanceSubsidyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast expects DataBindingUtil to return this class for item_user_balance_subsidy.
        return (ItemUserBalanceSubsidyBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.item_user_balance_subsidy, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    static {
        // No included layouts; the ids below fill slots 1 to 8 with no gaps, and the constructor
        // reads the same numbers, so both must change together.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.subsidy_name, 1);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.subsidy_price, 2);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.subsidy_order_id, 3);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.subsidy_description, 4);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.subsidy_remark_layout, 5);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.detail_remark_icon, 6);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.subsidy_remark, 7);
        ItemUserBalanceSubsidyBinding.sViewsWithIds.put(R.id.subsidy_time, 8);
    }
}
