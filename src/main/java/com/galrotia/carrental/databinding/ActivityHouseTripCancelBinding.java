/*
 * Wraps an activity_house_trip_cancel view tree and exposes five TextViews: the house name and
 * version, and the cost, fine and refund amounts that callers fill in. Every inflate and bind path
 * reaches the constructor. The constructor has mapBindings place the views into a six-slot array
 * by id and then registers the binding on the root. The dirty flag only tracks a rebind request,
 * because no expressions are bound.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for activity_house_trip_cancel; it holds view references only and binds no expressions or variables.
 */
public class ActivityHouseTripCancelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_detail_house_name, 1);
        sViewsWithIds.put(R.id.trip_detail_house_version, 2);
        sViewsWithIds.put(R.id.trip_cancel_cost, 3);
        sViewsWithIds.put(R.id.trip_cancel_fine, 4);
        // Ids take slots in put order: house name 1, house version 2, cost 3, fine 4, refund 5.
        // Slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.trip_cancel_refund, 5);
    }

    @NonNull
    public final TextView tripCancelCost;
    @NonNull
    public final TextView tripCancelFine;
    @NonNull
    public final TextView tripCancelRefund;
    @NonNull
    public final TextView tripDetailHouseName;
    @NonNull
    public final TextView tripDetailHouseVersion;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending right after construction. It is accessed
     * only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseTripCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five mapped ids. The highest index read below is 5, so this
        // count must stay above it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once the views are collected, so the string is not seen
        // again on a bound root.
        this.mboundView0.setTag(null);
        this.tripCancelCost = (TextView) bindings[3];
        this.tripCancelFine = (TextView) bindings[4];
        // The three amount fields read slots 3, 4 and 5. Reordering the map without updating these
        // indices would show the cost, fine and refund in the wrong views.
        this.tripCancelRefund = (TextView) bindings[5];
        this.tripDetailHouseName = (TextView) bindings[1];
        this.tripDetailHouseVersion = (TextView) bindings[2];
        // Stores the binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 flags the whole layout. The actual pass happens later, through the rebind
            // that requestRebind schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call declared 0 observed fields, leaving nothing that
        // could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so hasPendingBindings becomes false
            // after a single pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityHouseTripCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseTripCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHouseTripCancelBinding>inflate(inflater, R.layout.activity_house_trip_cancel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseTripCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseTripCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_house_trip_cancel, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseTripCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseTripCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or not tagged at all, fails here before any of the six
        // casts run.
        if (!"layout/activity_house_trip_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseTripCancelBinding(bindingComponent, view);
    }
}
