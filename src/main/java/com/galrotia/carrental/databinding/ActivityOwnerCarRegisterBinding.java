/*
 * Wraps the activity_owner_car_register view tree so callers reach its FrameLayout through a field
 * instead of a lookup. The static id table tells mapBindings which slot each id'd view fills. The
 * constructor then copies those slots into fields, attaches itself to the root and marks itself
 * dirty. With no variables, a rebind only clears mDirtyFlags. Every inflate overload ends in bind
 * or DataBindingUtil.inflate.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galrotia.carrental.R;

/**
 * Binding for activity_owner_car_register, which has no variables. It holds the frame that the
 * registration steps are placed in.
 */
public class ActivityOwnerCarRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns. Slot 0 is kept for the root, so
     * the frame takes slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout ownerCarRegisterFrame;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs. Afterwards the value is only ever 1 or 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_car_register_frame, 1);
    }

    public ActivityOwnerCarRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 is the root plus the one id'd view. The count must cover every slot index
        // used in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag. A second bind on this same root therefore fails the
        // tag check and throws.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterFrame = (FrameLayout) bindings[1];
        // Attaches this binding to the root so DataBindingUtil.getBinding can later return it for
        // that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit, then asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No observable objects are tracked, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and ignores the value. Returning true reports it as handled even though
     * nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only resets the dirty bits. No view is written, so the views keep what the layout file set.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * params.
     */
    @NonNull
    public static ActivityOwnerCarRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerCarRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_register, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then runs the tag check through bind, so the root gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityOwnerCarRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_car_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag unless it equals this layout's root marker. A view
     * with no tag gives "null" in the message.
     */
    @NonNull
    public static ActivityOwnerCarRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_car_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerCarRegisterBinding(bindingComponent, view);
        }
    }
}
