/*
 * Wraps the cancel-confirm layout so callers can fill the picture, title and message views
 * directly. Every entry point ends in bind or in DataBindingUtil.inflate, which build one instance
 * over the root view. The constructor maps four slots, keeps typed references and schedules a
 * first rebind. The dirty flag is the only shared state, and it moves from -1 to 1 to 0 as the
 * binding is built, invalidated and executed. Because no variables exist, executeBindings writes
 * nothing into the views; text and images are set by the caller.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for activity_owner_trip_detail_cancel_confirm, which has no variables. It holds the
 * renter's picture, the title and the message.
 */
public class ActivityOwnerTripDetailCancelConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView name;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value makes hasPendingBindings report true; -1 covers the time before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public ActivityOwnerTripDetailCancelConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 = the root plus the three id views; each entry of sViewsWithIds must hold an index
        // below this count.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root so the same view cannot pass the tag check in bind
        // a second time.
        this.mboundView0.setTag(null);
        // The casts follow the slot numbers, not the field order; a layout that puts another view
        // type at one of these ids throws ClassCastException here.
        this.content = (TextView) bindings[3];
        this.head = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // library calls executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // caller on another thread sees the latest flag.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOwnerTripDetailCancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerTripDetailCancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the library returns this type for the layout id; if the parent is given
        // and attachToRoot is true, the root is also added to it.
        return (ActivityOwnerTripDetailCancelConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_trip_detail_cancel_confirm, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerTripDetailCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerTripDetailCancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_trip_detail_cancel_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerTripDetailCancelConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerTripDetailCancelConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_owner_trip_detail_cancel_confirm_0"; any
        // other tag, null included, throws before a binding is built.
        if (!"layout/activity_owner_trip_detail_cancel_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerTripDetailCancelConfirmBinding(bindingComponent, view);
        }
    }
}
