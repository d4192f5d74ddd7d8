/*
 * Gives typed access to the three image views of the insurance add-photo layout, inside a scroll
 * view root. There are no included layouts and no observable fields, so the binding cycle only
 * tracks one whole-layout dirty bit and never writes to a view. The static inflate and bind
 * factories check the root's layout tag before construction.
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

/**
 * The three image views are public; the scroll view root stays private.
 */
public class ActivityCarUserInsuranceAddPhotoBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings treats no slot as an include.
    sIncludes = null;
    // Slots 1 to 3 are the image views found by id; slot 0, the root, is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_user_insurance_add_photo_policy_front, 1);
    sViewsWithIds.put(R.id.activity_user_insurance_add_photo_policy_back, 2);
    sViewsWithIds.put(R.id.activity_user_insurance_add_photo_credit_front, 3);
  }
  // views
  @NonNull
  public final ImageView activityUserInsuranceAddPhotoCreditFront;
  @NonNull
  public final ImageView activityUserInsuranceAddPhotoPolicyBack;
  @NonNull
  public final ImageView activityUserInsuranceAddPhotoPolicyFront;
  @NonNull
  private final ScrollView mboundView0;

  public ActivityCarUserInsuranceAddPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable slots, so the base class has no field to report to onFieldChange.
    super(bindingComponent, root, 0);
    // Four slots: the root plus the three image views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.activityUserInsuranceAddPhotoCreditFront = (ImageView) bindings[3];
    this.activityUserInsuranceAddPhotoPolicyBack = (ImageView) bindings[2];
    this.activityUserInsuranceAddPhotoPolicyFront = (ImageView) bindings[1];
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the marker tag bind() checked, now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stands for the whole layout; setting it makes hasPendingBindings
        // true until the next pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable slots the switch has no cases, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only clears the flags; no view here receives a bound value.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityCarUserInsuranceAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarUserInsuranceAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCarUserInsuranceAddPhotoBinding>inflate(inflater, R.layout.activity_car_user_insurance_add_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarUserInsuranceAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarUserInsuranceAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so it is never attached, then passes through the tag check.
    return bind(inflater.inflate(R.layout.activity_car_user_insurance_add_photo, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityCarUserInsuranceAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarUserInsuranceAddPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout, or a root this class already bound (its tag cleared to null),
    // throws here.
    if (!"layout/activity_car_user_insurance_add_photo_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCarUserInsuranceAddPhotoBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; any id is ignored and true is returned.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
