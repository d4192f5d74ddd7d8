/*
 * Wraps the car-photo layout, whose root is a ScrollView holding a title TextView, four ImageView
 * slots for car pictures and a TextView for moving on. The static factories inflate the layout or
 * adopt an inflated view, check its layout tag, and build the binding. The constructor looks up
 * each view by slot in the array from mapBindings, then marks the binding dirty. No variables
 * exist, so executing the bindings only clears that flag.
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

public class ActivityOwnerCarConfigPhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView datePickerTitle;
    /**
     * Begins as -1, all bits set, so the binding counts as pending until the first
     * executeBindings; invalidateAll then uses just bit 1.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.owner_car_register_car_main, 2);
        sViewsWithIds.put(R.id.owner_car_register_car_p1, 3);
        sViewsWithIds.put(R.id.owner_car_register_car_p2, 4);
        sViewsWithIds.put(R.id.owner_car_register_car_p3, 5);
        sViewsWithIds.put(R.id.owner_car_register_photo_next, 6);
    }

    public ActivityOwnerCarConfigPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root 0, title 1, main picture 2, the three extra pictures 3 to 5 and the
        // next TextView 6, matching the puts above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag below stores this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterCarMain = (ImageView) bindings[2];
        this.ownerCarRegisterCarP1 = (ImageView) bindings[3];
        this.ownerCarRegisterCarP2 = (ImageView) bindings[4];
        this.ownerCarRegisterCarP3 = (ImageView) bindings[5];
        this.ownerCarRegisterPhotoNext = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs outside it to schedule
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for both the initial -1 and the 1 set by invalidateAll, and false only after
            // executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag inside the lock; no view is written because nothing is bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarConfigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is sound only because this layout id maps to this binding class in
        // DataBindingUtil.
        return (ActivityOwnerCarConfigPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_config_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarConfigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then routes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_owner_car_config_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerCarConfigPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, or one with a null tag, fails this check and
        // throws with its tag in the message.
        if ("layout/activity_owner_car_config_photo_0".equals(view.getTag())) {
            return new ActivityOwnerCarConfigPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
