/*
 * Gives typed access to the views of activity_owner_car_config_calendar, including two
 * NumTipSeekBar views and a DayPickerView. An id-to-slot table, filled once in a static block,
 * tells mapBindings where to put each view, and the constructor casts the 11 resulting slots into
 * public fields. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only raise and clear a dirty flag. The static inflate and bind methods are the entry points, and
 * all of them end in the constructor.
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
import com.galrotia.carrental.view.widget.calendar.DayPickerView;
import com.galrotia.carrental.view.widget.timeSeekBar.NumTipSeekBar;

public class ActivityOwnerCarConfigCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10 and slot 0 is left for the root, so the array size passed to
        // mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_car_config_calendar_title, 1);
        sViewsWithIds.put(R.id.owner_car_config_calendar_option, 2);
        sViewsWithIds.put(R.id.owner_car_config_calendar_workday_radio, 3);
        sViewsWithIds.put(R.id.owner_car_config_calendar_saturday_radio, 4);
        sViewsWithIds.put(R.id.owner_car_config_calendar_sunday_radio, 5);
        sViewsWithIds.put(R.id.owner_car_config_calendar_week, 6);
        sViewsWithIds.put(R.id.owner_car_config_calendar, 7);
        sViewsWithIds.put(R.id.date_picker_start_seek_bar, 8);
        sViewsWithIds.put(R.id.date_picker_end_seek_bar, 9);
        sViewsWithIds.put(R.id.owner_car_config_calendar_next, 10);
    }
    // views
    @NonNull
    public final NumTipSeekBar datePickerEndSeekBar;
    @NonNull
    public final NumTipSeekBar datePickerStartSeekBar;
    @NonNull
    public final DayPickerView ownerCarConfigCalendar;
    @NonNull
    public final TextView ownerCarConfigCalendarNext;
    @NonNull
    public final LinearLayout ownerCarConfigCalendarOption;
    @NonNull
    public final ImageView ownerCarConfigCalendarSaturdayRadio;
    @NonNull
    public final ImageView ownerCarConfigCalendarSundayRadio;
    @NonNull
    public final TextView ownerCarConfigCalendarTitle;
    @NonNull
    public final LinearLayout ownerCarConfigCalendarWeek;
    @NonNull
    public final ImageView ownerCarConfigCalendarWorkdayRadio;

    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityOwnerCarConfigCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching the onFieldChange below that never reports a
        // change.
        super(bindingComponent, root, 0);

        // If a new id is added to the table, this count must grow with it, or the read of its slot
        // runs past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // datePickerEndSeekBar comes from slot 9 and datePickerStartSeekBar from slot 8, following
        // the order of ids in the static table rather than the order of the fields.
        this.datePickerEndSeekBar = (NumTipSeekBar) bindings[9];
        this.datePickerStartSeekBar = (NumTipSeekBar) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Clearing its tag stops a repeat bind of the same root
        // from passing the tag check.
        this.mboundView0.setTag(null);
        this.ownerCarConfigCalendar = (DayPickerView) bindings[7];
        this.ownerCarConfigCalendarNext = (TextView) bindings[10];
        this.ownerCarConfigCalendarOption = (LinearLayout) bindings[2];
        this.ownerCarConfigCalendarSaturdayRadio = (ImageView) bindings[4];
        this.ownerCarConfigCalendarSundayRadio = (ImageView) bindings[5];
        this.ownerCarConfigCalendarTitle = (TextView) bindings[1];
        this.ownerCarConfigCalendarWeek = (LinearLayout) bindings[6];
        this.ownerCarConfigCalendarWorkdayRadio = (ImageView) bindings[3];
        setRootTag(root);
        // Leaves a rebind pending from the start, so executeBindings runs once before
        // hasPendingBindings can return false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to read and reset it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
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
        synchronized(this) {
            // The copy and the reset happen together under the lock; nothing follows, because no
            // view here depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarConfigCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerCarConfigCalendarBinding)DataBindingUtil.<ActivityOwnerCarConfigCalendarBinding>inflate(inflater, R.layout.activity_owner_car_config_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarConfigCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_owner_car_config_calendar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarConfigCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, showing the tag actually found, when the root is not tagged for
        // this calendar layout. This includes a root whose tag an earlier binding already cleared.
        if (!"layout/activity_owner_car_config_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerCarConfigCalendarBinding(bindingComponent, view);
    }
}
