/*
 * Binds the activity_car_owner_insurance_display_photo layout, exposing three image views found by
 * id and keeping its root ScrollView private. The constructor maps them in one tree walk, records
 * the binding on the root and schedules one pass. Because the layout binds nothing, that pass only
 * clears the dirty flag. bind and the parent-less inflate check the root's layout tag first.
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

import com.galrotia.carrental.R;

public class ActivityCarOwnerInsuranceDisplayPhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three image views take slots 1 to 3 after the root at 0; for example, policy_back put at
        // 2 is read back from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_user_insurance_add_photo_policy_front, 1);
        sViewsWithIds.put(R.id.activity_user_insurance_add_photo_policy_back, 2);
        sViewsWithIds.put(R.id.activity_user_insurance_add_photo_credit_front, 3);
    }

    @NonNull
    public final ImageView activityUserInsuranceAddPhotoCreditFront;
    @NonNull
    public final ImageView activityUserInsuranceAddPhotoPolicyBack;
    @NonNull
    public final ImageView activityUserInsuranceAddPhotoPolicyFront;
    /**
     * Root ScrollView from slot 0, reached through getRoot.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1L, with all bits set, so a pass counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarOwnerInsuranceDisplayPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus three ids; the count must exceed the largest slot number, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityUserInsuranceAddPhotoCreditFront = (ImageView) bindings[3];
        this.activityUserInsuranceAddPhotoPolicyBack = (ImageView) bindings[2];
        this.activityUserInsuranceAddPhotoPolicyFront = (ImageView) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices; any nonzero value makes hasPendingBindings return true.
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
        // Zero observed fields were registered, so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the same lock invalidateAll takes, so a concurrent invalidation
            // either is consumed here or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout; only the dirty flags are cleared.
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and ignores the object.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarOwnerInsuranceDisplayPhotoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_car_owner_insurance_display_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_car_owner_insurance_display_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDisplayPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarOwnerInsuranceDisplayPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, fails here; the message shows the tag that was
        // found.
        if (!"layout/activity_car_owner_insurance_display_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarOwnerInsuranceDisplayPhotoBinding(bindingComponent, view);
    }
}
