/*
 * Edits the days a car cannot be rented and its daily business hours, then saves both in one
 * request. mNotRentDays holds the unavailable days as yyyyMMdd strings and drives every view. A
 * tap on a calendar day, the weekday/Saturday/Sunday options and the server load all change that
 * set and then call showCalendar, which redraws the calendar and the option icons from it.
 * saveDays sends the set as a comma-separated list, together with the hours read from the two seek
 * bars.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarUnValidDay;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigCalendarBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.DatePickerSeekBarUtils;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.calendar.DatePickerController;
import com.galrotia.carrental.view.widget.calendar.DayPickerView;
import com.galrotia.carrental.view.widget.calendar.SimpleMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * The days a car cannot be rented and its business hours. Unavailable days show greyed in the
 * calendar; tapping a day makes it unavailable, and the weekday, Saturday and Sunday options add
 * or remove every such day of the months shown.
 */
public class OwnerCarConfigCalendarActivity extends BaseActivity {
    /**
     * Number of months shown, counted from the current month. It also limits the days the option
     * toggles cover.
     */
    private static final int sMonthCount = 4;

    private ActivityOwnerCarConfigCalendarBinding mBinding;

    private int mCarId;

    /**
     * Unavailable days as yyyyMMdd, the form not_rent_days is sent in and DatePickerActivity
     * reads as busy days.
     */
    private Set<String> mNotRentDays = new TreeSet<>();

    /**
     * Locale.US keeps the digits ASCII, so showCalendar can parse each string with
     * Integer.valueOf.
     */
    private SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = setBaseContentView(R.layout.activity_owner_car_config_calendar);
        // If the extra is missing the car id is 0, and that id is still used for the load and the
        // save.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        // Business hours default to 09:00 - 18:00, as in car registration.
        setHours("9", "18");
        // Kind 0 stands for Monday to Friday. The other kinds are Calendar day-of-week constants,
        // and getDays relies on this.
        setOptionListener(mBinding.ownerCarConfigCalendarWorkdayRadio, 0);
        setOptionListener(mBinding.ownerCarConfigCalendarSaturdayRadio, Calendar.SATURDAY);
        setOptionListener(mBinding.ownerCarConfigCalendarSundayRadio, Calendar.SUNDAY);
        mBinding.ownerCarConfigCalendarNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDays();
            }
        });
        // The calendar is drawn once with an empty set so the screen can be used before the load
        // returns. loadData draws it again.
        showCalendar();
    }

    @Override
    protected void loadData() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getOwnerRentDaysInBackground(mCarId, new ResponseListener<OwnerCarUnValidDay>() {
            @Override
            public void onResponse(BaseResponse response, OwnerCarUnValidDay data) {
                dismissProgress();
                // Saving without the loaded days would drop them, so a failed load closes the
                // screen.
                if (!response.isSuccess() || data == null) {
                    showToast(response.getMsg());
                    finish();
                    return;
                }
                if (!TextUtils.isEmpty(data.getNotRentDays())) {
                    // The server sends a comma-separated list. Blank entries and stray spaces are
                    // dropped, so "20240315, ,20240316" gives two days.
                    for (String day : data.getNotRentDays().split(",")) {
                        if (!TextUtils.isEmpty(day.trim())) {
                            mNotRentDays.add(day.trim());
                        }
                    }
                }
                // Both hours are needed. If either one is empty, the 09:00 - 18:00 default stays.
                if (!TextUtils.isEmpty(data.getBusinessStartTime()) && !TextUtils.isEmpty(data.getBusinessEndTime())) {
                    setHours(data.getBusinessStartTime(), data.getBusinessEndTime());
                }
                showCalendar();
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Converts each hour string to hour and minutes, then to a position on the seek bar.
     */
    private void setHours(String start, String end) {
        int[] startTime = DatePickerSeekBarUtils.getHourMins(start);
        int[] endTime = DatePickerSeekBarUtils.getHourMins(end);
        mBinding.datePickerStartSeekBar.setSelectProgress(DatePickerSeekBarUtils.getProgress(startTime[0], startTime[1]));
        mBinding.datePickerEndSeekBar.setSelectProgress(DatePickerSeekBarUtils.getProgress(endTime[0], endTime[1]));
    }

    /**
     * Toggles one kind of day. If every such day is already unavailable, all of them are cleared;
     * otherwise the missing ones are added. For example, with two of the Saturdays already greyed,
     * a tap greys all of them, and a second tap frees them all, including those two.
     */
    private void setOptionListener(ImageView radio, final int kind) {
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> days = getDays(kind);
                if (mNotRentDays.containsAll(days)) {
                    mNotRentDays.removeAll(days);
                } else {
                    mNotRentDays.addAll(days);
                }
                showCalendar();
            }
        });
    }

    /**
     * The days from today to the end of the last month shown that are of kind: 0 for Monday to
     * Friday, else Calendar.SATURDAY or Calendar.SUNDAY.
     */
    private List<String> getDays(int kind) {
        // Starts at the current moment, so today is included and earlier days are not.
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // End is moved to the last day of the last month shown, at the same time of day as the
        // start. For example, today being March 15 gives March 15 to June 30, both included,
        // because stepping one day at a time reaches an instant equal to end, and that is not
        // after it.
        end.add(Calendar.MONTH, sMonthCount - 1);
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        while (!calendar.after(end)) {
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            boolean workday = dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
            if (kind == 0 ? workday : dayOfWeek == kind) {
                days.add(mDayFormat.format(calendar.getTime()));
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private void showOption(ImageView radio, int kind) {
        // The option only shows as selected when every day of its kind in the range is
        // unavailable. A partly covered kind shows as unselected.
        radio.setImageResource(mNotRentDays.containsAll(getDays(kind)) ? R.drawable.cell_selected : R.drawable.cell_unselect);
    }

    private void showCalendar() {
        showOption(mBinding.ownerCarConfigCalendarWorkdayRadio, 0);
        showOption(mBinding.ownerCarConfigCalendarSaturdayRadio, Calendar.SATURDAY);
        showOption(mBinding.ownerCarConfigCalendarSundayRadio, Calendar.SUNDAY);

        List<SimpleMonthAdapter.CalendarDay> invalidDays = new ArrayList<>();
        for (String day : mNotRentDays) {
            // yyyyMMdd, e.g. 20240315 is year 2024, month index 2, day 15.
            int value = Integer.valueOf(day);
            // Month is zero-based, as in Calendar.
            invalidDays.add(new SimpleMonthAdapter.CalendarDay(value / 10000, value / 100 % 100 - 1, value % 100));
        }
        Calendar today = Calendar.getInstance();
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = today.get(Calendar.YEAR);
        dataModel.monthStart = today.get(Calendar.MONTH);
        dataModel.monthCount = sMonthCount;
        dataModel.invalidDays = invalidDays;
        // A new adapter starts at the top, so the scroll position is carried over.
        RecyclerView.LayoutManager layoutManager = mBinding.ownerCarConfigCalendar.getLayoutManager();
        Parcelable state = layoutManager.onSaveInstanceState();
        mBinding.ownerCarConfigCalendar.setParameter(dataModel, mDatePickerController);
        layoutManager.onRestoreInstanceState(state);
    }

    /**
     * Only the start-day callback is used. It adds the tapped day; nothing here removes a single
     * day, only the option toggles do.
     */
    private DatePickerController mDatePickerController = new DatePickerController() {
        @Override
        public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
        }

        @Override
        public void onDayOfMonthDeSelected(SimpleMonthAdapter.CalendarDay day) {
        }

        @Override
        public void onStartDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
            // The TreeSet ignores a day that is already present, so tapping a greyed day again
            // changes nothing.
            mNotRentDays.add(mDayFormat.format(day.getDate()));
            showCalendar();
        }

        @Override
        public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
        }

        @Override
        public void alertSelectedFail(DatePickerController.FailEven failEven) {
        }
    };

    private void saveDays() {
        // Both seek bar positions are turned back into time strings. These are what get compared
        // and sent.
        String start = DatePickerSeekBarUtils.getProgressBehind(mBinding.datePickerStartSeekBar.getSelectProgress());
        String end = DatePickerSeekBarUtils.getProgressBehind(mBinding.datePickerEndSeekBar.getSelectProgress());
        // Equal start and end hours are rejected before any request is made.
        if (start.compareTo(end) == 0) {
            showToast(getResources().getString(R.string.reminder_start_equals_end));
            return;
        }
        showProgress(R.string.general_save);
        // TreeSet order makes the list ascending, and the yyyyMMdd strings sort by date. An empty
        // set sends an empty string.
        WebServerApi.getInstance().setOwnerRentDaysInBackground(mCarId, TextUtils.join(",", mNotRentDays), start, end,
                new ResponseListener<OwnerCarUnValidDay>() {
                    @Override
                    public void onResponse(BaseResponse response, OwnerCarUnValidDay data) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            showToast(R.string.general_save_success);
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
