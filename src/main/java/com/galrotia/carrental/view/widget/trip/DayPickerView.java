/*
 * Shows twelve consecutive months in a vertical RecyclerView, starting from the year and month
 * held in a DateModel. Nothing shows until setParameter is called, because it stores the model and
 * installs the adapter. Each bind then builds a TripMonthView for its month and hands it the
 * layout attributes and the model.
 */
package com.galrotia.carrental.view.widget.trip;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * The trip calendar: a scrolling list of TripMonthViews, a year of months from the DateModel's
 * start month.
 */
public class DayPickerView extends RecyclerView {
    private static final int MONTH_COUNT = 12;

    /**
     * Holds the starting point; the same instance is given to every TripMonthView.
     */
    public static class DateModel {
        public int yearStart;
        /** Month as in Calendar (0 is January). */
        public int monthStart;
    }

    /**
     * The view's attributes from the layout, handed on to each month view.
     */
    private final TypedArray mTypedArray;
    private DateModel mDateModel;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTypedArray = context.obtainStyledAttributes(attrs, new int[0]);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DateModel dateModel) {
        mDateModel = dateModel;
        // A new adapter on each call rebuilds every month from the new model.
        setAdapter(new MonthAdapter());
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return MONTH_COUNT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        /**
         * A month view lays its days out once, so each bind builds a new one; this happens at
         * layout time, after the screen knows its width.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // A recycled frame still holds the previous month's view, so it is removed here.
            frame.removeAllViews();
            // Months are counted from the start and then split into month and year. Starting in
            // November (10), position 3 gives 13, which is month 1 (February) of the next year.
            int months = mDateModel.monthStart + position;
            HashMap<String, Object> params = new HashMap<>();
            params.put("month", months % 12);
            params.put("year", mDateModel.yearStart + months / 12);
            TripMonthView monthView = new TripMonthView(getContext(), mTypedArray, mDateModel);
            monthView.setMonthParams(params);
            frame.addView(monthView);
        }
    }
}
