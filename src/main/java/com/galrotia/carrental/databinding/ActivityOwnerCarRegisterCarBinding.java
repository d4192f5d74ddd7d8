/*
 * Binds the owner's car registration screen: inside a scrolling root, five rows for country,
 * maker, model, transmission and year each pair a value text with an arrow inside a
 * RelativeLayout, followed by a next button. The factory methods inflate or validate the layout
 * and construct the binding, whose constructor maps all sixteen views in one tree walk. No
 * variables are bound, so the dirty flags only record whether the base class still owes an
 * executeBindings pass.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerCarRegisterCarBinding
  extends ViewDataBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids are stored layout first for each row: country uses slots 1, 2 and 3 for layout, text and
   * arrow, and the next button takes slot 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final TextView ownerCarRegisterCarNext;
  @NonNull
  public final TextView registerCarCountry;
  @NonNull
  public final ImageView registerCarCountryArrow;
  @NonNull
  public final RelativeLayout registerCarCountryLayout;
  @NonNull
  public final TextView registerCarMaker;
  @NonNull
  public final ImageView registerCarMakerArrow;
  @NonNull
  public final RelativeLayout registerCarMakerLayout;
  @NonNull
  public final TextView registerCarModel;
  @NonNull
  public final ImageView registerCarModelArrow;
  @NonNull
  public final RelativeLayout registerCarModelLayout;
  @NonNull
  public final TextView registerCarTransmission;
  @NonNull
  public final ImageView registerCarTransmissionArrow;
  @NonNull
  public final RelativeLayout registerCarTransmissionLayout;
  @NonNull
  public final TextView registerCarYear;
  @NonNull
  public final ImageView registerCarYearArrow;
  @NonNull
  public final RelativeLayout registerCarYearLayout;
  /**
   * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ScrollView mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.register_car_country_layout, 1);
    sViewsWithIds.put(R.id.register_car_country, 2);
    sViewsWithIds.put(R.id.register_car_country_arrow, 3);
    sViewsWithIds.put(R.id.register_car_maker_layout, 4);
    sViewsWithIds.put(R.id.register_car_maker, 5);
    sViewsWithIds.put(R.id.register_car_maker_arrow, 6);
    sViewsWithIds.put(R.id.register_car_model_layout, 7);
    sViewsWithIds.put(R.id.register_car_model, 8);
    sViewsWithIds.put(R.id.register_car_model_arrow, 9);
    sViewsWithIds.put(R.id.register_car_transmission_layout, 10);
    sViewsWithIds.put(R.id.register_car_transmission, 11);
    sViewsWithIds.put(R.id.register_car_transmission_arrow, 12);
    sViewsWithIds.put(R.id.register_car_year_layout, 13);
    sViewsWithIds.put(R.id.register_car_year, 14);
    sViewsWithIds.put(R.id.register_car_year_arrow, 15);
    sViewsWithIds.put(R.id.owner_car_register_car_next, 16);
  }
  
  public ActivityOwnerCarRegisterCarBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    super(component, view, 0);
    // The 17 slots cover the root plus sixteen ids. Tracing year: register_car_year_layout is 13,
    // register_car_year 14 and its arrow 15, matching the casts to RelativeLayout, TextView and
    // ImageView below.
    Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
    this.mboundView0 = ((ScrollView)bindings[0]);
    // With the layout tag cleared, calling bind again on this root fails the tag check.
    this.mboundView0.setTag(null);
    this.ownerCarRegisterCarNext = ((TextView)bindings[16]);
    this.registerCarCountry = ((TextView)bindings[2]);
    this.registerCarCountryArrow = ((ImageView)bindings[3]);
    this.registerCarCountryLayout = ((RelativeLayout)bindings[1]);
    this.registerCarMaker = ((TextView)bindings[5]);
    this.registerCarMakerArrow = ((ImageView)bindings[6]);
    this.registerCarMakerLayout = ((RelativeLayout)bindings[4]);
    this.registerCarModel = ((TextView)bindings[8]);
    this.registerCarModelArrow = ((ImageView)bindings[9]);
    this.registerCarModelLayout = ((RelativeLayout)bindings[7]);
    this.registerCarTransmission = ((TextView)bindings[11]);
    this.registerCarTransmissionArrow = ((ImageView)bindings[12]);
    this.registerCarTransmissionLayout = ((RelativeLayout)bindings[10]);
    this.registerCarYear = ((TextView)bindings[14]);
    this.registerCarYearArrow = ((ImageView)bindings[15]);
    this.registerCarYearLayout = ((RelativeLayout)bindings[13]);
    // Stores the binding on the root view so DataBindingUtil can find it from that view.
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static ActivityOwnerCarRegisterCarBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarRegisterCarBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // Only a view carrying this layout's tag is wrapped; a wrong or null tag throws
    // RuntimeException with the tag in its message.
    if ("layout/activity_owner_car_register_car_0".equals(view.getTag())) {
      return new ActivityOwnerCarRegisterCarBinding(component, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ActivityOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates detached, then goes through bind so the tag check still applies.
    return bind(inflater.inflate(R.layout.activity_owner_car_register_car, null, false), component);
  }
  
  @NonNull
  public static ActivityOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component)
  {
    // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and returns
    // the binding that is cast here.
    return (ActivityOwnerCarRegisterCarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_register_car, root, attachToRoot, component);
  }
  
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Resetting the flags to 0 is this pass's only effect, as no view values depend on
      // variables.
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, 1 or -1, means a pass is pending.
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
      // Replaces any earlier flags with 1 under the lock, then asks for a rebind.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields exist, so changes never mark the binding dirty.
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for every id without storing the variable.
    return true;
  }
}
