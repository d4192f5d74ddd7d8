/*
 * Holds typed references to the views of the item_user_balance_detail layout, created either from
 * a tagged root through bind or by inflating the layout. In the constructor, mapBindings places
 * the root in slot 0 and each id listed in sViewsWithIds in its slot, and each slot is cast into a
 * field. No variables or observed fields exist, so a single dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it.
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

public class ItemUserBalanceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot table consulted by mapBindings; built once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView detailDescription;
    @NonNull
    public final TextView detailName;
    @NonNull
    public final TextView detailPrice;
    @NonNull
    public final TextView detailRemark;
    @NonNull
    public final ImageView detailRemarkIcon;
    @NonNull
    public final RelativeLayout detailRemarkLayout;
    @NonNull
    public final TextView detailTime;
    /**
     * Pending-rebind bits, always accessed under the instance lock; nonzero means
     * hasPendingBindings is true.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout in slot 0; it has no id entry, so it is kept private.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserBalanceDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: root at 0 and seven id-mapped views at 1 to 7; the count must stay one
        // above the highest slot number.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, ItemUserBalanceDetailBinding.sViewsWithIds);
        // Slots follow the static block, e.g. detail_description is at 3; each cast has to match
        // the layout's view type.
        this.detailDescription = (TextView) mapBindings[3];
        this.detailName = (TextView) mapBindings[1];
        this.detailPrice = (TextView) mapBindings[2];
        this.detailRemark = (TextView) mapBindings[6];
        this.detailRemarkIcon = (ImageView) mapBindings[5];
        this.detailRemarkLayout = (RelativeLayout) mapBindings[4];
        this.detailTime = (TextView) mapBindings[7];
        (this.mboundView0 = (LinearLayout) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        // Sets the dirty flag and schedules a rebind, so a new binding reports pending bindings
        // until executeBindings runs.
        this.invalidateAll();
    }

    @NonNull
    public static ItemUserBalanceDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBalanceDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root with this layout's tag is bound; any other tag, null included, throws with
        // that tag in the message.
        if ("layout/item_user_balance_detail_0".equals(view.getTag())) {
            return new ItemUserBalanceDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemUserBalanceDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBalanceDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attaching, then checks the root's tag through bind.
        return bind(layoutInflater.inflate(R.layout.item_user_balance_detail, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemUserBalanceDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBalanceDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil returning this binding class for
        // item_user_balance_detail.
        return (ItemUserBalanceDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.item_user_balance_detail, viewGroup, attachToParent, dataBindingComponent);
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
        // No included layouts; the ids below fill slots 1 to 7 in order, matching the reads in the
        // constructor, so the two must change together.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.detail_name, 1);
        ItemUserBalanceDetailBinding.sViewsWithIds.put(R.id.detail_price, 2);
        ItemUserBalanceDetailBinding.sViewsWithIds.put(R.id.detail_description, 3);
        ItemUserBalanceDetailBinding.sViewsWithIds.put(R.id.detail_remark_layout, 4);
        ItemUserBalanceDetailBinding.sViewsWithIds.put(R.id.detail_remark_icon, 5);
        ItemUserBalanceDetailBinding.sViewsWithIds.put(R.id.detail_remark, 6);
        ItemUserBalanceDetailBinding.sViewsWithIds.put(R.id.detail_time, 7);
    }
}
