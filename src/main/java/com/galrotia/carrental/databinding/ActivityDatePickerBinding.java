/*
 * Gives typed access to the views of the date picker screen: a title, start and end date and time
 * labels, a calendar with its header, and two custom seek bars. Callers get an instance by
 * inflating the layout or by binding a view already inflated from it. Both routes check the root's
 * marker tag and reach the constructor. The constructor has the data binding base class collect
 * the views in one tree walk, casts each slot to its field type, and schedules a first pass. No
 * variables or observable fields exist, so that pass and later ones only clear the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.calendar.DayPickerView;
import com.galrotia.carrental.view.widget.timeSeekBar.NumTipSeekBar;

public class ActivityDatePickerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.date_picker_title, 1);
    sViewsWithIds.put(R.id.date_picker_date, 2);
    sViewsWithIds.put(R.id.date_picker_start_date, 3);
    sViewsWithIds.put(R.id.date_picker_start_time, 4);
    sViewsWithIds.put(R.id.date_picker_end_date, 5);
    sViewsWithIds.put(R.id.date_picker_end_time, 6);
    sViewsWithIds.put(R.id.date_picker_date_icon, 7);
    sViewsWithIds.put(R.id.dpv_calendar_header, 8);
    sViewsWithIds.put(R.id.dpv_calendar, 9);
    sViewsWithIds.put(R.id.date_picker_time, 10);
    sViewsWithIds.put(R.id.date_picker_start_seek_bar, 11);
    sViewsWithIds.put(R.id.date_picker_end_seek_bar, 12);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout datePickerDate;
  @NonNull
  public final ImageView datePickerDateIcon;
  @NonNull
  public final TextView datePickerEndDate;
  @NonNull
  public final NumTipSeekBar datePickerEndSeekBar;
  @NonNull
  public final TextView datePickerEndTime;
  @NonNull
  public final TextView datePickerStartDate;
  @NonNull
  public final NumTipSeekBar datePickerStartSeekBar;
  @NonNull
  public final TextView datePickerStartTime;
  @NonNull
  public final LinearLayout datePickerTime;
  @NonNull
  public final TextView datePickerTitle;
  @NonNull
  public final DayPickerView dpvCalendar;
  @NonNull
  public final LinearLayout dpvCalendarHeader;
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDatePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 13 equals the 12 mapped ids plus the root. A mismatch between this count and the largest
    // slot in sViewsWithIds would break the slot reads below.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.datePickerDate = (RelativeLayout) bindings[2];
    this.datePickerDateIcon = (ImageView) bindings[7];
    this.datePickerEndDate = (TextView) bindings[5];
    // Both seek bars are cast to the custom NumTipSeekBar type. If the layout uses a different
    // widget under these ids, construction fails with a ClassCastException.
    this.datePickerEndSeekBar = (NumTipSeekBar) bindings[12];
    this.datePickerEndTime = (TextView) bindings[6];
    this.datePickerStartDate = (TextView) bindings[3];
    this.datePickerStartSeekBar = (NumTipSeekBar) bindings[11];
    this.datePickerStartTime = (TextView) bindings[4];
    this.datePickerTime = (LinearLayout) bindings[10];
    this.datePickerTitle = (TextView) bindings[1];
    // The calendar is cast to the custom DayPickerView, so the layout must declare that exact
    // type, or a subclass, under this id.
    this.dpvCalendar = (DayPickerView) bindings[9];
    this.dpvCalendarHeader = (LinearLayout) bindings[8];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the string marker tag from the root, so a second bind on this view throws.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only asks for a rebind; executeBindings runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a pass is still owed, including the initial -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist in this layout, so any id returns true and nothing is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // The empty switch matches no field id, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot of the flags and resets them inside the lock; the snapshot is never
        // read because there are no bound expressions.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
    @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate with the given parent. When attachToRoot is true, the view is
    // added to that parent.
    return (ActivityDatePickerBinding)DataBindingUtil.<ActivityDatePickerBinding>inflate(inflater, R.layout.activity_date_picker, root, attachToRoot, bindingComponent);
  }
    @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, then goes through bind so the marker-tag check still applies.
    return bind(inflater.inflate(R.layout.activity_date_picker, null, false), bindingComponent);
  }
    @NonNull
  public static ActivityDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityDatePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from any other layout, or one already bound here, fails this check and throws.
    if (!"layout/activity_date_picker_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDatePickerBinding(bindingComponent, view);
  }
}
