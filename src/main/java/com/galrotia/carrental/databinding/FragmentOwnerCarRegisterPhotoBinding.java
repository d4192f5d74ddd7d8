/*
 * Gives typed access to the fragment_owner_car_register_photo layout: a title, one main and three
 * further car image views, and a next button under a ScrollView root. The static block maps ids to
 * slots 1 to 6; the constructor fills a 7-slot array via ViewDataBinding.mapBindings and casts
 * each slot to its field. Every factory ends in that constructor, with bind rejecting a root whose
 * layout tag does not match. A locked dirty-flag word is set at construction and cleared by
 * executeBindings, which touches no view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentOwnerCarRegisterPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView datePickerTitle;
    /**
     * Starts with every bit set and is narrowed to 1 by the constructor's invalidateAll; the
     * instance lock guards every access.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final ImageView ownerCarRegisterCarMain;
    @NonNull
    public final ImageView ownerCarRegisterCarP1;
    @NonNull
    public final ImageView ownerCarRegisterCarP2;
    @NonNull
    public final ImageView ownerCarRegisterCarP3;
    @NonNull
    public final TextView ownerCarRegisterPhotoNext;

    static {
        // Slot 0 is the root, so the largest index, 6, gives the size 7 used by mapBindings.
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.owner_car_register_car_main, 2);
        sViewsWithIds.put(R.id.owner_car_register_car_p1, 3);
        sViewsWithIds.put(R.id.owner_car_register_car_p2, 4);
        sViewsWithIds.put(R.id.owner_car_register_car_p3, 5);
        sViewsWithIds.put(R.id.owner_car_register_photo_next, 6);
    }

    public FragmentOwnerCarRegisterPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example R.id.owner_car_register_car_p2 maps to 4, so bindings[4] becomes
        // ownerCarRegisterCarP2; an id absent from the tree leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the layout tag from the root; setRootTag then links this binding to the view.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterCarMain = (ImageView) bindings[2];
        this.ownerCarRegisterCarP1 = (ImageView) bindings[3];
        this.ownerCarRegisterCarP2 = (ImageView) bindings[4];
        this.ownerCarRegisterCarP3 = (ImageView) bindings[5];
        this.ownerCarRegisterPhotoNext = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the dirty word under the lock, then schedules the rebind with the lock released.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Zeroes the dirty word under the lock; with no bound expressions, no view is changed.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps no variable and reports success for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOwnerCarRegisterPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_owner_car_register_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and runs the result through bind's tag check.
     */
    @NonNull
    public static FragmentOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_owner_car_register_photo, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/fragment_owner_car_register_photo_0, including null, raises a
        // RuntimeException that quotes it.
        if (!"layout/fragment_owner_car_register_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOwnerCarRegisterPhotoBinding(bindingComponent, view);
        }
    }
}
