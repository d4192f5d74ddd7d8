/*
 * RecyclerView adapter that renders one centred TextView per day of a month, with the item count
 * taken from CalendarUtils.getDaysInMonth(month, year). Each bind recomputes the first weekday's
 * offset and passes a click to the OnItemClickListener with the item's position. addItem and
 * removeItem edit the separate datas list and notify the RecyclerView.
 */
package com.galrotia.carrental.view.widget.trip;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrotia.carrental.view.widget.calendar.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月视图 - Item
 */
public class TripMonthItemAdapter extends RecyclerView.Adapter<TripMonthItemAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView view;

        public ViewHolder(TextView view) {
            super(view);
            this.view = view;
        }
    }

    private TypedArray mTypedArray;

    protected int mWeekStart = Calendar.SUNDAY;
    protected int mNumCells;
    protected int mNumDays = 7;

    private DayPickerView.DateModel mDateModel;
    private Context mContext;

    private List<String> datas = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    private int month;
    private int year;

    private int mDayOfWeekStart = 0;

    public TripMonthItemAdapter(Context mContext, TypedArray mTypedArray, DayPickerView.DateModel mDateModel,
                                int month, int year) {
        this.mContext = mContext;
        this.mDateModel = mDateModel;
        this.mTypedArray = mTypedArray;
        this.month = month;
        this.year = year;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder vh = new ViewHolder(textView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With dayOffset 3, positions 0–2 take the blank branch and position 3 maps to day 1;
        // cells in the other two branches are made clickable.
        int dayOffset = findDayOffset();
        TextView textView = holder.view;

        String day = "";
        if (dayOffset == 0) {
            day = Integer.toString(position + 1);
            textView.setClickable(true);
        } else if (position < dayOffset) {
            day = "";
        } else {
            day = Integer.toString(position + 1 - dayOffset);
            textView.setClickable(true);
        }
        // The label shown comes from the position alone: position 0 shows 1, and position 9 shows
        // 10.
        day = Integer.toString(position + 1);
        textView.setText(day);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18f);
        textView.setPadding(0, 10, 0, 10);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read without a null check, so setOnItemClickListener must be
                // called before any cell is tapped.
                mOnItemClickListener.onClick(position);
            }
        });
    }

    /**
     * position must lie between 0 and datas.size(), or List.add throws IndexOutOfBoundsException;
     * the RecyclerView is then told that one item was inserted there.
     */
    public void addItem(int position) {
        // 在list中添加数据，并通知条目加入一条
        datas.add(position, "新加项");
        notifyItemInserted(position);
    }


    /**
     * Requires 0 <= position < datas.size(); the RecyclerView is then told that the item at
     * position is gone.
     */
    public void removeItem(int position) {
        // 删除数据
        datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return CalendarUtils.getDaysInMonth(month, year);
    }

    // 计算DayOffset
    private int findDayOffset() {
        // Only the month and the day are set, so the year stays that of the current date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //获取每个月1号星期是几
        mDayOfWeekStart = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. With a Sunday start and the 1st on a
        // Wednesday (4), the offset is 3; with a MONDAY (2) start and the 1st on a Sunday (1), 1 +
        // 7 − 2 gives 6.
        return (mDayOfWeekStart < mWeekStart ? (mDayOfWeekStart + mNumDays)
                : mDayOfWeekStart) - mWeekStart;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
