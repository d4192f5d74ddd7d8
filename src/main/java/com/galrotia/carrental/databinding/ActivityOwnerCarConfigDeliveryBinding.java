/*
 * Maps the views of activity_owner_car_config_delivery to public final fields. Among them are a
 * ToggleButton, a RangeSeekBar, and two row layouts that each hold a text and an arrow. A static
 * SparseIntArray gives each view id a slot, mapBindings fills a 13-slot array from the inflated
 * tree, and the constructor casts each slot to its field. With no variables or observed fields,
 * the remaining overrides only manage a dirty flag that invalidateAll raises and executeBindings
 * clears.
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
import android.widget.ToggleButton;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;

public class ActivityOwnerCarConfigDeliveryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in slot order from 1 to 12, and slot 0 belongs to the root. The
        // constructor's indexes depend on these numbers, so any renumbering here must be mirrored
        // there; the toggle, for example, sits in slot 1 and is read as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_car_config_preference_1_toggle, 1);
        sViewsWithIds.put(R.id.owner_car_config_delivery_layout, 2);
        sViewsWithIds.put(R.id.filter_seek_bar, 3);
        sViewsWithIds.put(R.id.filter_seek_range, 4);
        sViewsWithIds.put(R.id.owner_car_config_delivery_price, 5);
        sViewsWithIds.put(R.id.owner_car_config_delivery_distance_layout, 6);
        sViewsWithIds.put(R.id.owner_car_config_delivery_distance, 7);
        sViewsWithIds.put(R.id.owner_car_config_delivery_distance_arrow, 8);
        sViewsWithIds.put(R.id.owner_car_config_delivery_discount_layout, 9);
        sViewsWithIds.put(R.id.owner_car_config_delivery_discount, 10);
        sViewsWithIds.put(R.id.owner_car_config_delivery_discount_arrow, 11);
        sViewsWithIds.put(R.id.owner_car_register_price_next, 12);
    }
    // views
    @NonNull
    public final RangeSeekBar filterSeekBar;
    @NonNull
    public final TextView filterSeekRange;
    @NonNull
    public final TextView ownerCarConfigDeliveryDiscount;
    @NonNull
    public final ImageView ownerCarConfigDeliveryDiscountArrow;
    @NonNull
    public final RelativeLayout ownerCarConfigDeliveryDiscountLayout;
    @NonNull
    public final TextView ownerCarConfigDeliveryDistance;
    @NonNull
    public final ImageView ownerCarConfigDeliveryDistanceArrow;
    @NonNull
    public final RelativeLayout ownerCarConfigDeliveryDistanceLayout;
    @NonNull
    public final LinearLayout ownerCarConfigDeliveryLayout;
    @NonNull
    public final TextView ownerCarConfigDeliveryPrice;
    @NonNull
    public final ToggleButton ownerCarConfigPreference1Toggle;
    @NonNull
    public final TextView ownerCarRegisterPriceNext;

    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityOwnerCarConfigDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so the base class sets up no listeners for this binding.
        super(bindingComponent, root, 0);

        // 13 is one more than the highest slot in the table, because the root takes slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The layout must declare filter_seek_bar as a RangeSeekBar; any other view class at that
        // id fails this cast.
        this.filterSeekBar = (RangeSeekBar) bindings[3];
        this.filterSeekRange = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root LinearLayout. Nulling its tag means bind will reject the same
        // root a second time.
        this.mboundView0.setTag(null);
        this.ownerCarConfigDeliveryDiscount = (TextView) bindings[10];
        this.ownerCarConfigDeliveryDiscountArrow = (ImageView) bindings[11];
        this.ownerCarConfigDeliveryDiscountLayout = (RelativeLayout) bindings[9];
        this.ownerCarConfigDeliveryDistance = (TextView) bindings[7];
        this.ownerCarConfigDeliveryDistanceArrow = (ImageView) bindings[8];
        this.ownerCarConfigDeliveryDistanceLayout = (RelativeLayout) bindings[6];
        this.ownerCarConfigDeliveryLayout = (LinearLayout) bindings[2];
        this.ownerCarConfigDeliveryPrice = (TextView) bindings[5];
        this.ownerCarConfigPreference1Toggle = (ToggleButton) bindings[1];
        this.ownerCarRegisterPriceNext = (TextView) bindings[12];
        // Attaches this binding to the root view so the library can look it up again from the
        // view.
        setRootTag(root);
        // Raises the dirty flag and asks for a rebind, so a binding is pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, since there are no variables to give their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work from construction until executeBindings resets the flags to
                // zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variable id and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is what ends the pending state; the copied flags drive no
            // view updates here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarConfigDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the delivery layout id; when attachToRoot is true, the
        // inflated tree is added to root.
        return (ActivityOwnerCarConfigDeliveryBinding)DataBindingUtil.<ActivityOwnerCarConfigDeliveryBinding>inflate(inflater, R.layout.activity_owner_car_config_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarConfigDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_owner_car_config_delivery, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarConfigDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; otherwise the RuntimeException
        // reports the tag actually found.
        if (!"layout/activity_owner_car_config_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerCarConfigDeliveryBinding(bindingComponent, view);
    }
}
