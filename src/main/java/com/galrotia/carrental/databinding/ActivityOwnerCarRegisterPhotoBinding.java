/*
 * Gives typed access to the views of the activity_owner_car_register_photo layout: a ScrollView
 * with a title TextView, a main car ImageView, three more ImageViews and a next TextView. inflate
 * or bind checks the root's layout tag and constructs the binding, which fills each final view
 * field once. With no bound variables, the flag methods only track a pending rebind that
 * executeBindings clears.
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

import com.galrotia.carrental.R;

public class ActivityOwnerCarRegisterPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots 1 to 6. Slot 0 is the root ScrollView, and slots 2 to 5 are the main image
     * followed by p1, p2 and p3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.owner_car_register_car_main, 2);
        sViewsWithIds.put(R.id.owner_car_register_car_p1, 3);
        sViewsWithIds.put(R.id.owner_car_register_car_p2, 4);
        sViewsWithIds.put(R.id.owner_car_register_car_p3, 5);
        sViewsWithIds.put(R.id.owner_car_register_photo_next, 6);
    }

    @NonNull
    public final android.widget.TextView datePickerTitle;
    /**
     * This is the root at slot 0. It is private, and this class uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterCarMain;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterCarP1;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterCarP2;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterCarP3;
    @NonNull
    public final android.widget.TextView ownerCarRegisterPhotoNext;
    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 0x1, which stays
     * pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityOwnerCarRegisterPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots cover indices 0 to 6, one more than the highest id slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.datePickerTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag that bind checks. A second bind on the same root would
        // therefore throw.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterCarMain = (android.widget.ImageView) bindings[2];
        this.ownerCarRegisterCarP1 = (android.widget.ImageView) bindings[3];
        this.ownerCarRegisterCarP2 = (android.widget.ImageView) bindings[4];
        this.ownerCarRegisterCarP3 = (android.widget.ImageView) bindings[5];
        this.ownerCarRegisterPhotoNext = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock so writes here match the reads in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId even though the layout has no variables, and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No expressions remain to apply, so this is the whole
        // binding pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerCarRegisterPhotoBinding)DataBindingUtil.<ActivityOwnerCarRegisterPhotoBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_car_register_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_car_register_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including an already-bound root, causes a
        // RuntimeException that names the tag found.
        if (!"layout/activity_owner_car_register_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerCarRegisterPhotoBinding(bindingComponent, view);
    }
}
