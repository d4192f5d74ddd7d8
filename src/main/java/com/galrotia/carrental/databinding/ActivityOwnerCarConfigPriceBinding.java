/*
 * Gives typed access to the views of the owner's car price screen: a price entry field with its
 * title and unit, day and week rows with arrows, and a next button. The static bind and inflate
 * methods check or create the layout, the constructor fills every public field from one walk of
 * the view tree, and the dirty-flag methods keep ViewDataBinding's rebind cycle running although
 * no variables are bound, so callers read and write the views directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerCarConfigPriceBinding
  extends ViewDataBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final TextView ownerCarConfigDay;
  @NonNull
  public final ImageView ownerCarConfigDayArrow;
  @NonNull
  public final RelativeLayout ownerCarConfigDayLayout;
  @NonNull
  public final EditText ownerCarConfigPrice;
  @NonNull
  public final TextView ownerCarConfigPriceTitle;
  @NonNull
  public final TextView ownerCarConfigPriceUnit;
  @NonNull
  public final TextView ownerCarConfigWeek;
  @NonNull
  public final ImageView ownerCarConfigWeekArrow;
  @NonNull
  public final RelativeLayout ownerCarConfigWeekLayout;
  @NonNull
  public final TextView ownerCarRegisterPriceNext;
  /**
   * All bits set, so a new binding reports pending work; invalidateAll narrows it to 1 and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  
  static
  {
    // Slot 0 is kept for the root LinearLayout, so the ten ids fill slots 1 to 10 and the
    // constructor asks for 11.
    sViewsWithIds.put(R.id.owner_car_config_price_title, 1);
    sViewsWithIds.put(R.id.owner_car_config_price, 2);
    sViewsWithIds.put(R.id.owner_car_config_price_unit, 3);
    sViewsWithIds.put(R.id.owner_car_config_day_layout, 4);
    sViewsWithIds.put(R.id.owner_car_config_day, 5);
    sViewsWithIds.put(R.id.owner_car_config_day_arrow, 6);
    sViewsWithIds.put(R.id.owner_car_config_week_layout, 7);
    sViewsWithIds.put(R.id.owner_car_config_week, 8);
    sViewsWithIds.put(R.id.owner_car_config_week_arrow, 9);
    sViewsWithIds.put(R.id.owner_car_register_price_next, 10);
  }
  
  public ActivityOwnerCarConfigPriceBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    super(component, view, 0);
    // One walk of the tree fills the array by those slots: the view with id owner_car_config_day
    // lands in bindings[5] and is cast to TextView below. If a view's type changes in the layout,
    // its cast here throws ClassCastException.
    Object[] bindings = mapBindings(component, view, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    // The root's tag was the layout marker checked in bind; once it is cleared, a second bind on
    // this view throws.
    this.mboundView0.setTag(null);
    this.ownerCarConfigDay = ((TextView)bindings[5]);
    this.ownerCarConfigDayArrow = ((ImageView)bindings[6]);
    this.ownerCarConfigDayLayout = ((RelativeLayout)bindings[4]);
    this.ownerCarConfigPrice = ((EditText)bindings[2]);
    this.ownerCarConfigPriceTitle = ((TextView)bindings[1]);
    this.ownerCarConfigPriceUnit = ((TextView)bindings[3]);
    this.ownerCarConfigWeek = ((TextView)bindings[8]);
    this.ownerCarConfigWeekArrow = ((ImageView)bindings[9]);
    this.ownerCarConfigWeekLayout = ((RelativeLayout)bindings[7]);
    this.ownerCarRegisterPriceNext = ((TextView)bindings[10]);
    setRootTag(view);
    // Sets the flags and schedules the first executeBindings pass.
    invalidateAll();
  }
  
  @NonNull
  public static ActivityOwnerCarConfigPriceBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarConfigPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // Only a root carrying this exact tag is accepted; any other view, including one with a null
    // tag, throws RuntimeException.
    if ("layout/activity_owner_car_config_price_0".equals(view.getTag())) {
      return new ActivityOwnerCarConfigPriceBinding(component, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ActivityOwnerCarConfigPriceBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarConfigPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    return bind(inflater.inflate(R.layout.activity_owner_car_config_price, null, false), component);
  }
  
  @NonNull
  public static ActivityOwnerCarConfigPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarConfigPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component)
  {
    // With a parent given, the view is attached to root only when attachToRoot is true.
    return (ActivityOwnerCarConfigPriceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_config_price, root, attachToRoot, component);
  }
  
  protected void executeBindings()
  {
    synchronized (this)
    {
      // The flags are read and reset under the lock, but no view is updated because nothing is
      // bound.
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No fields are observed, so nothing here triggers a rebind.
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    return true;
  }
}
