/*
 * Exposes the views of an inflated fragment_owner_car_register_price layout: a ScrollView root
 * holding the price EditText, a pickup and delivery ToggleButton, a description TextView and a
 * next TextView. Each inflate overload ends in DataBindingUtil.inflate or in bind. The bind method
 * constructs an instance only when the root carries this layout's tag, and the constructor casts
 * each mapped slot to its view type. No variables or expressions exist, so the dirty flag only
 * marks and clears a rebind request.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galrotia.carrental.R;

/**
 * Binding for fragment_owner_car_register_price: the daily price, the pickup and delivery switch,
 * the service description and the next button.
 */
public class FragmentOwnerCarRegisterPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered by the order of the views in the layout, from 1 to 4: price, toggle,
        // description, next.
        sViewsWithIds.put(R.id.owner_car_register_price, 1);
        sViewsWithIds.put(R.id.owner_car_register_price_pickup_delivery_button, 2);
        sViewsWithIds.put(R.id.owner_car_register_service_des, 3);
        sViewsWithIds.put(R.id.owner_car_register_price_next, 4);
    }

    /**
     * The price entry; the binding only holds the reference, so any reading or checking of the
     * text happens in calling code.
     */
    @NonNull
    public final EditText ownerCarRegisterPrice;
    @NonNull
    public final TextView ownerCarRegisterPriceNext;
    /**
     * Typed as ToggleButton so callers can read its checked state without a cast.
     */
    @NonNull
    public final ToggleButton ownerCarRegisterPricePickupDeliveryButton;
    @NonNull
    public final TextView ownerCarRegisterServiceDes;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentOwnerCarRegisterPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // A count of 5 gives slots 0 to 4: the root plus the four views registered in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Only the root had a binding tag here, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterPrice = (EditText) bindings[1];
        // The fields are assigned in name order, not slot order, so each cast must match the slot
        // number in the static block, not its position in this list; the next button, for example,
        // comes from slot 4.
        this.ownerCarRegisterPriceNext = (TextView) bindings[4];
        this.ownerCarRegisterPricePickupDeliveryButton = (ToggleButton) bindings[2];
        this.ownerCarRegisterServiceDes = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout dirty; there are no per-field bits because
            // nothing is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings clears the flag.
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
            // Clearing the flag is the whole job; no view value depends on data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic call fixes the return type, so no cast is needed on the result.
        return DataBindingUtil.<FragmentOwnerCarRegisterPriceBinding>inflate(inflater, R.layout.fragment_owner_car_register_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the layout tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_owner_car_register_price, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly fragment_owner_car_register_price's layout tag;
        // a null tag fails the same way.
        if (!"layout/fragment_owner_car_register_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerCarRegisterPriceBinding(bindingComponent, view);
    }
}
