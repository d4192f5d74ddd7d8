/*
 * Callbacks from the day picker to the screen that hosts it, called as taps start, cancel, finish
 * or fail a range. A new start calls onDayOfMonthSelected and then onStartDayOfMonthSelected. An
 * accepted end calls onDayOfMonthSelected and then onDateRangeSelected. A refused end calls only
 * alertSelectedFail.
 */
package com.galrotia.carrental.view.widget.calendar;

import java.util.List;

/**
 * What a DayPickerView tells its screen as the user taps days.
 */
public interface DatePickerController {

    /**
     * Why a tapped end day did not make a range.
     */
    enum FailEven {
        /** The range would hold a day that cannot be booked. */
        CONTAIN_INVALID,
        /** The range would be shorter than the least number of days. */
        NO_REACH_LEAST_DAYS,
        /** The range would be longer than the most number of days. */
        NO_REACH_MOST_DAYS
    }

    /**
     * A day became the start or the end of the selection.
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * The start day was tapped again and is no longer selected.
     */
    void onDayOfMonthDeSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * A new selection starts at day.
     */
    void onStartDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * Every day from the start to the end, both included, in order.
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /**
     * Called instead of the selection callbacks when a tapped end day is refused; the start day
     * stays picked and no end is set, so the next tap is another try at an end.
     */
    void alertSelectedFail(FailEven failEven);
}
