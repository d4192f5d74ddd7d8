/*
 * Binds the owner's pickup and delivery setting screen, exposing one row as a LinearLayout
 * together with its text and enter arrow. Callers obtain it through bind on an already inflated
 * root or through inflate; the constructor resolves the three views in one tree walk. The flag
 * methods only track whether a rebind pass is due, since the layout binds no variables.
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

public class ActivityOwnerCarPickupDeliverySettingBinding
  extends ViewDataBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ImageView finderLocationDeliveryEnter;
  @NonNull
  public final LinearLayout finderLocationDeliveryLayout;
  @NonNull
  public final TextView finderLocationDeliveryText;
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  
  static
  {
    // Slots 1 to 3 hold the row, its text and its arrow; slot 0 is the root, giving an array of 4.
    sViewsWithIds.put(R.id.finder_location_delivery_layout, 1);
    sViewsWithIds.put(R.id.finder_location_delivery_text, 2);
    sViewsWithIds.put(R.id.finder_location_delivery_enter, 3);
  }
  
  public ActivityOwnerCarPickupDeliverySettingBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // Passing 0 observable fields to the base class is why onFieldChange can return false for
    // every change.
    super(component, view, 0);
    // For example, finder_location_delivery_enter is registered at 3, so bindings[3] is the arrow
    // cast to ImageView on the next line.
    Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
    this.finderLocationDeliveryEnter = ((ImageView)bindings[3]);
    this.finderLocationDeliveryLayout = ((LinearLayout)bindings[1]);
    this.finderLocationDeliveryText = ((TextView)bindings[2]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static ActivityOwnerCarPickupDeliverySettingBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarPickupDeliverySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // The tag must match this layout's marker exactly; a mismatch throws before any child view is
    // cast.
    if ("layout/activity_owner_car_pickup_delivery_setting_0".equals(view.getTag())) {
      return new ActivityOwnerCarPickupDeliverySettingBinding(component, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ActivityOwnerCarPickupDeliverySettingBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarPickupDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // No parent is given, so the root is attached nowhere and its XML layout params are not
    // applied.
    return bind(inflater.inflate(R.layout.activity_owner_car_pickup_delivery_setting, null, false), component);
  }
  
  @NonNull
  public static ActivityOwnerCarPickupDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarPickupDeliverySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component)
  {
    return (ActivityOwnerCarPickupDeliverySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_pickup_delivery_setting, root, attachToRoot, component);
  }
  
  protected void executeBindings()
  {
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Stays true after construction or invalidateAll until executeBindings has reset the flags
      // to 0.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Runs after the lock is released, asking the base class to schedule executeBindings.
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Every variable id is accepted and its value discarded.
    return true;
  }
}
