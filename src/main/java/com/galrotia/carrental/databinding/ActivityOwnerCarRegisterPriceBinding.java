/*
 * Binds the car price registration layout to typed view fields, so an activity can reach the price
 * input, unit and title labels, toggle button and next label without looking views up by id. The
 * constructor walks the inflated tree once through mapBindings, which puts the root ScrollView in
 * slot 0 and the seven views listed in sViewsWithIds in slots 1 to 7, then casts each slot into
 * its field. The inflate overloads either hand the work to DataBindingUtil or inflate the layout
 * themselves and pass the result to bind, which rejects a view without this layout's root tag. The
 * layout has no variables, so a rebind only clears the dirty flags and changes no view.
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

public class ActivityOwnerCarRegisterPriceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
     * root, so the ids start at 1, and the static block fills the map before any instance is
     * built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView datePickerTitle;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText ownerCarRegisterPrice;
    @NonNull
    public final TextView ownerCarRegisterPriceNext;
    @NonNull
    public final ToggleButton ownerCarRegisterPricePickupDeliveryButton;
    @NonNull
    public final TextView ownerCarRegisterPriceTitle;
    @NonNull
    public final TextView ownerCarRegisterPriceUnit;
    @NonNull
    public final TextView ownerCarRegisterServiceDes;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityOwnerCarRegisterPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus the seven mapped ids; each cast below must match the widget type
        // in the layout, e.g. slot 3 holds the view with id owner_car_register_price and is cast
        // to EditText, so changing that view's type gives a ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag after mapping; bind has already checked it, so binding the
        // same root a second time fails that check.
        this.mboundView0.setTag((Object) null);
        this.ownerCarRegisterPrice = (EditText) bindings[3];
        this.ownerCarRegisterPriceNext = (TextView) bindings[7];
        this.ownerCarRegisterPricePickupDeliveryButton = (ToggleButton) bindings[5];
        this.ownerCarRegisterPriceTitle = (TextView) bindings[2];
        this.ownerCarRegisterPriceUnit = (TextView) bindings[4];
        this.ownerCarRegisterServiceDes = (TextView) bindings[6];
        // Records this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so hasPendingBindings
        // turns false once bindings run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerCarRegisterPriceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_register_price, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarRegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_owner_car_register_price, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarRegisterPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarRegisterPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from another layout, or a root
        // already bound once (its tag is cleared in the constructor), ends in a RuntimeException.
        if (!"layout/activity_owner_car_register_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerCarRegisterPriceBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.owner_car_register_price_title, 2);
        sViewsWithIds.put(R.id.owner_car_register_price, 3);
        sViewsWithIds.put(R.id.owner_car_register_price_unit, 4);
        sViewsWithIds.put(R.id.owner_car_register_price_pickup_delivery_button, 5);
        sViewsWithIds.put(R.id.owner_car_register_service_des, 6);
        sViewsWithIds.put(R.id.owner_car_register_price_next, 7);
    }
}
