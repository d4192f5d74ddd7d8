/*
 * Binds the insurance description layout, of which only the root linear layout is referenced, and
 * that privately. No view is found by id, nothing is included and nothing is observed, so the
 * binding cycle just sets and clears one dirty bit. Instances come from the static inflate and
 * bind factories, which check the root's layout tag first.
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

import com.galrotia.carrental.R;

public class ActivityCarUserInsuranceDesBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both null: no includes and no id lookups, so mapBindings maps only the tagged root.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCarUserInsuranceDesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable slots, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0);
    // A single slot, index 0, for the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag bind() checked and leaves the view otherwise untouched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it makes hasPendingBindings true and requestRebind
        // schedules the pass.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The pass only resets the flags, since no view here takes a bound value.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityCarUserInsuranceDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarUserInsuranceDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCarUserInsuranceDesBinding>inflate(inflater, R.layout.activity_car_user_insurance_des, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarUserInsuranceDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarUserInsuranceDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, then relies on bind to verify the tag.
    return bind(inflater.inflate(R.layout.activity_car_user_insurance_des, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityCarUserInsuranceDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarUserInsuranceDesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views from other layouts and roots already bound here, whose tag was cleared to
    // null.
    if (!"layout/activity_car_user_insurance_des_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCarUserInsuranceDesBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are kept; every id and value is ignored and true is returned.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
