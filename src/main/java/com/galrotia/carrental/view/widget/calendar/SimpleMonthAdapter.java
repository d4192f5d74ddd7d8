/*
 * Builds each month row in code as nested LinearLayouts: a title, the weekday names, then week
 * rows of seven equal cells. The range being picked is kept in mFirst and mLast. Taps go to
 * onDayClick, which updates those fields, notifies the controller and redraws every row; select
 * changes the same fields without callbacks. mToday is read once, when the adapter is built.
 */
package com.galrotia.carrental.view.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The months of a DayPickerView, one row of the list each, and the selection they share: a first
 * tap picks the start day, a later day after it the end; days before today and the model's
 * invalid days cannot be picked, and a range holding one of them, or shorter or longer than the
 * model allows, is refused through the controller.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {

    /**
     * A day, month as in Calendar (0 is January).
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        public final int year;
        public final int month;
        public final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Midnight at the start of the day, in the device's time zone.
         */
        public Date getDate() {
            // clear() drops the current time fields, so the result is midnight of this day rather
            // than the moment of the call.
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        @Override
        public int compareTo(CalendarDay other) {
            if (year != other.year) {
                return year < other.year ? -1 : 1;
            }
            if (month != other.month) {
                return month < other.month ? -1 : 1;
            }
            // Orders by year, then month, then day, so equals and the range checks agree on what
            // counts as the same day.
            return day < other.day ? -1 : (day == other.day ? 0 : 1);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            // Agrees with equals, so equal days give equal codes; with month below 12 and day
            // below 32 the codes are distinct, e.g. year 0, month 1, day 3 gives (0*12+1)*32+3 =
            // 35.
            return (year * 12 + month) * 32 + day;
        }

        @Override
        public String toString() {
            // The month is printed one-based with no zero padding: year y, month 0, day 5 prints
            // y-1-5.
            return year + "-" + (month + 1) + "-" + day;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout monthView;

        ViewHolder(LinearLayout monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }

    private final Context mContext;
    private final DayPickerView.DataModel mDataModel;
    private final DatePickerController mController;
    /**
     * Holds a copy of the model's list so contains uses the hashCode and equals above; later
     * changes to the model's list are not seen here.
     */
    private final Set<CalendarDay> mInvalidDays = new HashSet<>();
    private final CalendarDay mToday;
    private final int mAccentColor;
    /**
     * mFirst is null or the start day; mLast is set only when a range is accepted and is always
     * later than mFirst.
     */
    private CalendarDay mFirst;
    private CalendarDay mLast;

    SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        mContext = context;
        mDataModel = dataModel;
        mController = controller;
        if (dataModel.invalidDays != null) {
            mInvalidDays.addAll(dataModel.invalidDays);
        }
        // Today is taken from the model's time zone when one is given, so the first day that can
        // be picked follows that zone's date.
        Calendar now = dataModel.timeZone != null ? Calendar.getInstance(dataModel.timeZone) : Calendar.getInstance();
        mToday = new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        mAccentColor = ContextCompat.getColor(context, R.color.appBaseColor);
    }

    @Override
    public int getItemCount() {
        return mDataModel.monthCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout monthView = new LinearLayout(mContext);
        monthView.setOrientation(LinearLayout.VERTICAL);
        monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(monthView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout monthView = holder.monthView;
        // Holders are reused for other months, so the old cells must be removed before new ones
        // are added.
        monthView.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mDataModel.yearStart, mDataModel.monthStart, 1);
        // Calendar rolls the year over: monthStart 11 plus position 1 gives month 0 of the next
        // year.
        calendar.add(Calendar.MONTH, position);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        TextView title = new TextView(mContext);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        int padding = dp(12);
        title.setPadding(0, padding, 0, padding / 2);
        monthView.addView(title);

        LinearLayout week = newWeek(monthView);
        // getShortWeekdays is indexed by Calendar.SUNDAY through SATURDAY (1 to 7), so weeks
        // always start on Sunday whatever the locale.
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            TextView name = newCell(week);
            name.setText(weekdays[i]);
            name.setTextColor(Color.GRAY);
        }

        // Blank cells come before day 1: a month that starts on a Wednesday has DAY_OF_WEEK 4, so
        // offset is 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = CalendarUtils.getDaysInMonth(month, year);
        week = newWeek(monthView);
        for (int i = 0; i < offset; i++) {
            newCell(week);
        }
        for (int day = 1; day <= days; day++) {
            // A new week row starts when the cell index offset+day-1 is a multiple of 7; with
            // offset 3, day 5 sits at index 7 and opens row two. The day > 1 check keeps an offset
            // of 0 from adding an empty first row.
            if ((offset + day - 1) % 7 == 0 && day > 1) {
                week = newWeek(monthView);
            }
            bindDay(newCell(week), new CalendarDay(year, month, day));
        }
        // Pads the last row to seven cells so the equal weights keep the columns lined up: offset
        // 3 plus 30 days fills 33 cells, 33 % 7 = 5, so 2 blanks; a full last row gives (7-0)%7 =
        // 0.
        int trailing = (7 - (offset + days) % 7) % 7;
        for (int i = 0; i < trailing; i++) {
            newCell(week);
        }
    }

    private void bindDay(TextView cell, final CalendarDay day) {
        cell.setText(String.valueOf(day.day));
        boolean selectable = isSelectable(day);
        // Both ends get the solid accent color, even when only a start is picked.
        boolean endPoint = day.equals(mFirst) || day.equals(mLast);
        // The comparisons are strict, so the ends are left out; nothing is shaded until an end is
        // set.
        boolean inRange = mFirst != null && mLast != null && day.compareTo(mFirst) > 0 && day.compareTo(mLast) < 0;
        if (endPoint) {
            cell.setBackgroundColor(mAccentColor);
            cell.setTextColor(Color.WHITE);
        } else if (inRange) {
            // The accent color at alpha 0x33, about one fifth opacity, shades the days between the
            // ends.
            cell.setBackgroundColor(Color.argb(0x33, Color.red(mAccentColor), Color.green(mAccentColor), Color.blue(mAccentColor)));
            cell.setTextColor(mAccentColor);
        } else {
            cell.setTextColor(selectable ? Color.BLACK : Color.LTGRAY);
        }
        // Past and invalid days get no listener, so tapping them does nothing; the cells are new
        // on every bind, so no old listener is left behind.
        if (selectable) {
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
        }
    }

    private boolean isSelectable(CalendarDay day) {
        // Today itself can be picked; any earlier day, and any day in mInvalidDays, cannot.
        return day.compareTo(mToday) >= 0 && !mInvalidDays.contains(day);
    }

    private LinearLayout newWeek(LinearLayout monthView) {
        LinearLayout week = new LinearLayout(mContext);
        week.setOrientation(LinearLayout.HORIZONTAL);
        monthView.addView(week, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return week;
    }

    private TextView newCell(LinearLayout week) {
        TextView cell = new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp(10);
        cell.setPadding(0, padding, 0, padding);
        // Width 0 with weight 1 gives each of the seven cells an equal share of the row.
        week.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Marks day as picked without telling the controller: the start when no range is being
     * made, otherwise the end (or the new start when it lies before the start).
     */
    void select(CalendarDay day) {
        // Unlike onDayClick, picking the current start again here changes nothing.
        if (mFirst == null || mLast != null || day.compareTo(mFirst) < 0) {
            mFirst = day;
            mLast = null;
        } else if (day.compareTo(mFirst) > 0) {
            mLast = day;
        }
        notifyDataSetChanged();
    }

    void onDayClick(CalendarDay day) {
        // Starts a new range when nothing is picked, when a full range already exists, or when the
        // tapped day is before the current start.
        if (mFirst == null || mLast != null || day.compareTo(mFirst) < 0) {
            mFirst = day;
            mLast = null;
            mController.onDayOfMonthSelected(day);
            mController.onStartDayOfMonthSelected(day);
        } else if (day.equals(mFirst)) {
            mFirst = null;
            mController.onDayOfMonthDeSelected(day);
        } else {
            // The list holds both ends, so its size is the day count checked below: start on day 3
            // and tap day 5, and the size is 3.
            List<CalendarDay> range = daysBetween(mFirst, day);
            DatePickerController.FailEven fail = null;
            // The start and end are checked too; a past or invalid day anywhere in the range is
            // reported before either length check.
            for (CalendarDay item : range) {
                if (!isSelectable(item)) {
                    fail = DatePickerController.FailEven.CONTAIN_INVALID;
                    break;
                }
            }
            if (fail == null && range.size() < mDataModel.leastDaysNum) {
                fail = DatePickerController.FailEven.NO_REACH_LEAST_DAYS;
            } else if (fail == null && range.size() > mDataModel.mostDaysNum) {
                fail = DatePickerController.FailEven.NO_REACH_MOST_DAYS;
            }
            if (fail != null) {
                mController.alertSelectedFail(fail);
            } else {
                mLast = day;
                mController.onDayOfMonthSelected(day);
                mController.onDateRangeSelected(range);
            }
        }
        // Redraws every row, because the range can span several months.
        notifyDataSetChanged();
    }

    private static List<CalendarDay> daysBetween(CalendarDay first, CalendarDay last) {
        List<CalendarDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(first.year, first.month, first.day);
        CalendarDay day = first;
        // Steps day by day through Calendar, so month and year ends roll over; if first is after
        // last the list is empty, but onDayClick only calls this with last after first.
        while (day.compareTo(last) <= 0) {
            days.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            day = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        return days;
    }
}
