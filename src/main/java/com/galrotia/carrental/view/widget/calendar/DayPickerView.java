/*
 * Wires a vertical RecyclerView to a SimpleMonthAdapter, which holds all calendar logic and the
 * selection. The screen fills a DataModel and passes it with a controller to setParameter, then
 * may call select to preset a day. Each setParameter call builds a new adapter, so any earlier
 * selection is dropped.
 */
package com.galrotia.carrental.view.widget.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.List;
import java.util.TimeZone;

/**
 * A scrolling list of months for picking a date range; what the screen sets in a DataModel
 * decides the months shown and the days and range lengths allowed.
 */
public class DayPickerView extends RecyclerView {

    /**
     * The adapter reads invalidDays and timeZone once when setParameter builds it, but reads
     * yearStart, monthStart and monthCount again on every bind.
     */
    public static class DataModel {
        public int yearStart;
        /** Month as in Calendar (0 is January). */
        public int monthStart;
        /**
         * Number of month rows; with monthStart 10 (November), row 2 is January of the following
         * year.
         */
        public int monthCount = 12;
        /** Fewest days a range may hold, both ends counted. */
        public int leastDaysNum;
        /** Most days a range may hold, both ends counted. */
        public int mostDaysNum = Integer.MAX_VALUE;
        /** Days that cannot be picked or lie inside a range. */
        public List<SimpleMonthAdapter.CalendarDay> invalidDays;
        /** The zone whose "today" is the first day that can be picked; the device's when null. */
        public TimeZone timeZone;
    }

    private SimpleMonthAdapter mAdapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Calling select before this throws a NullPointerException because mAdapter is still null.
     */
    public void setParameter(DataModel dataModel, DatePickerController controller) {
        mAdapter = new SimpleMonthAdapter(getContext(), dataModel, controller);
        setAdapter(mAdapter);
    }

    /**
     * Shows day as picked (see SimpleMonthAdapter.select); needs setParameter first.
     */
    public void select(SimpleMonthAdapter.CalendarDay day) {
        mAdapter.select(day);
    }
}
