/*
 * A RelativeLayout that draws one month as a grid of square TextViews placed only by margins: a
 * title, then dayOffset blank cells, then one cell per day whose id is its day number. Nothing is
 * built until setMonthParams() supplies the month and year and calls initView(). Tapping a day
 * inflates an item_message row under that day's week, removes the children after that week and
 * re-adds the later days pushed down by the row's height. onClick finds views by child index, so
 * it depends on the order initView adds them: title, blanks, then days.
 */
package com.galrotia.carrental.view.widget.trip;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.activity.general.DateTripActivity;
import com.galrotia.carrental.view.widget.calendar.CalendarUtils;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 月视图
 */
class TripMonthView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private Calendar mCalendar;
    private DayPickerView.DateModel dateModel;

    protected int mWeekStart = Calendar.SUNDAY;
    protected int mNumDays = 7;// 7天
    private int mDayOfWeekStart;// 存储每个月的一号是星期几
    private int dayWidth;// 天宽度

    private LinearLayout titleLinearLayout;

    private int mMonth;
    private int mYear;
    private int mNumCells; //每个月的天数

    private int dayOffset;
    /**
     * Row counter for day cells; initView and onClick raise it each time a day lands in column 0.
     */
    private int mCapable = 0; // 计算是第几行


    public TripMonthView(Context context, TypedArray typedArray, DayPickerView.DateModel dateModel) {
        super(context);

        this.context = context;
        this.dateModel = dateModel;

        mCalendar = Calendar.getInstance();
    }

    // 计算DayOffset
    private int findDayOffset() {
        // Number of blank cells before the 1st: with a Sunday start, a month beginning on a
        // Thursday (5) gives 4. A week start after the 1st's weekday wraps by adding mNumDays.
        return (mDayOfWeekStart < mWeekStart ? (mDayOfWeekStart + mNumDays) : mDayOfWeekStart) - mWeekStart;
    }

    /**
     * 从params中获取每个月的信息： month  year
     */
    public void setMonthParams(HashMap<String, Object> params) {
        // params must map "month" and "year" to Integer values, and a missing key fails when null
        // is unboxed; month is zero-based like Calendar.MONTH.
        mMonth = (int) params.get("month");
        mYear = (int) params.get("year");

        mCalendar.set(Calendar.MONTH, mMonth);
        mCalendar.set(Calendar.YEAR, mYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);// 每个月第一天

        // Day 1 is set first, so this reads the weekday of the 1st.
        mDayOfWeekStart = mCalendar.get(Calendar.DAY_OF_WEEK);

        mNumCells = CalendarUtils.getDaysInMonth(mMonth, mYear);

        initView();
    }

    protected void initView() {

        // Reading back through mCalendar normalises the values, so month 12 becomes month 0 of the
        // next year.
        mMonth = mCalendar.get(Calendar.MONTH);
        mYear = mCalendar.get(Calendar.YEAR);

        // 创建线性布局
        LinearLayout titleLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams titleLinearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 创建textView
        TextView title = new TextView(context);
        // Calendar months are zero-based, so 1 is added for the title.
        title.setText(mYear + "年" + (mMonth + 1) + "月");
        RelativeLayout.LayoutParams titleRelativeLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(titleRelativeLayoutParams);
        title.setPadding(0,10,0,10);

        titleLinearLayout.setLayoutParams(titleLinearLayoutParams);
        titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLinearLayout.setGravity(Gravity.CENTER);
        titleLinearLayout.addView(title);

        // 添加到主布局中
        this.addView(titleLinearLayout);

        // 生成界面
        mNumCells = CalendarUtils.getDaysInMonth(mMonth, mYear);
        // Seven square columns across DateTripActivity.screenWith, which must already hold the
        // width; 1080 gives 154.
        dayWidth = DateTripActivity.screenWith / 7;
        dayOffset = findDayOffset();

        // Blank cells sit on the first week's row, one dayWidth below the top, with ids of mYear +
        // mMonth + i rather than day numbers.
        for (int i = 1; i <= dayOffset; i++) {
            TextView day = new TextView(context);
            day.setText("");

            // 先定义proterties，后定义margin
            RelativeLayout.LayoutParams dayRelativeLayoutParams = new RelativeLayout.LayoutParams(
                    dayWidth, dayWidth);
            dayRelativeLayoutParams.setMargins(dayWidth * i, dayWidth, dayWidth * i + dayWidth, dayWidth + day.getHeight());
            day.setLayoutParams(dayRelativeLayoutParams);

            day.setClickable(false);
            day.setId(mYear + mMonth + i);

            this.addView(day);
        }

        for (int i = 1; i <= mNumCells; i++) {

            // 第一条横线取完之后就可以在后面追加日期
            if ((dayOffset + i - 1) % 7 == 0) {
                mCapable += 1;
            }

            TextView day = new TextView(context);
            day.setText(Integer.toString(i));

            // 先定义proterties，后定义margin
            RelativeLayout.LayoutParams dayRelativeLayoutParams = new RelativeLayout.LayoutParams(
                    dayWidth, dayWidth);
            // 如果第一行有空的，就在后面按7的倍数添加日期
            if (dayOffset != 0) {
                dayRelativeLayoutParams.setMargins(((dayOffset + i - 1) % 7 ) * dayWidth, dayWidth + mCapable * dayWidth, ((dayOffset + i - 1) % 7 ) * dayWidth
                        + dayWidth, dayWidth + mCapable * dayWidth + day.getHeight());
            } else {
                dayRelativeLayoutParams.setMargins(((dayOffset + i - 1) % 7 ) * dayWidth, mCapable * dayWidth, ((dayOffset + i - 1) % 7 ) * dayWidth
                        + dayWidth, mCapable * dayWidth + day.getHeight());
            }
            day.setLayoutParams(dayRelativeLayoutParams);

            day.setClickable(true);
            // onClick reads this id back as the tapped day number.
            day.setId(i);
            day.setOnClickListener(this);

            this.addView(day);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        // 先引入一个view，加入到父View中，计算引入view的位置
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.item_message, null);
        LayoutParams inflateRelativeLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Measured now, as it is not laid out yet, so that the days below can move down by its height.
        inflate.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int inflateHeight = inflate.getMeasuredHeight();
        // The top margin is the tapped cell's bottom edge, which puts the message row directly
        // under that cell.
        inflateRelativeLayoutParams.setMargins(0, v.getBottom(), inflate.getWidth(), v.getBottom() + inflateHeight);
        inflate.setLayoutParams(inflateRelativeLayoutParams);

        // 计算几个item加载到了第二行
        // next is the last day of the tapped day's row; the day after it is child next + dayOffset + 1,
        // after the title and the blank cells.
        int next = Math.min(i + 6 - (dayOffset + i - 1) % 7, mNumCells);
        // With dayOffset 3 and day 5 tapped, the column is (3 + 4) % 7 = 0, so next = 11 and size
        // = 15. Child 0 is the title, 1–3 are blanks and 4–14 are days 1–11, so index 15 is day
        // 12.
        int size = next + dayOffset + 1;
        int count = getChildCount() - size;
        // Every child from index size on is dropped, including any message row an earlier tap
        // appended, and the new row then follows the kept days.
        this.removeViews(size, count);
        this.addView(inflate);
        // The rows up to the tapped one, counted as initView counts them.
        mCapable = (dayOffset + next - 1) / 7 + (dayOffset == 0 ? 1 : 0);
        // With dayOffset 3 and next 11, mCapable is (3 + 10) / 7 = 1, the value initView held
        // after day 11. With dayOffset 0 and next 7 it is 0 + 1 = 1.
        for (int j = next + 1; j <= mNumCells; j++) {
            // 第一条横线取完之后就可以在后面追加日期
            if ((dayOffset + j - 1) % 7 == 0) {
                mCapable += 1;
            }

            TextView day = new TextView(context);
            day.setText(Integer.toString(j));

            // 先定义proterties，后定义margin
            RelativeLayout.LayoutParams dayRelativeLayoutParams = new RelativeLayout.LayoutParams(
                    dayWidth, dayWidth);
            // 如果第一行有空的，就在后面按7的倍数添加日期
            if (dayOffset != 0) {
                // Same positions as in initView, moved down by inflateHeight so the later weeks
                // sit below the message row.
                dayRelativeLayoutParams.setMargins(((dayOffset + j - 1) % 7 ) * dayWidth, dayWidth + mCapable * dayWidth + inflateHeight, ((dayOffset + j - 1) % 7 ) * dayWidth
                        + dayWidth, dayWidth + mCapable * dayWidth + inflateHeight + day.getHeight());
            } else {
                dayRelativeLayoutParams.setMargins(((dayOffset + j - 1) % 7 ) * dayWidth, mCapable * dayWidth + inflateHeight, ((dayOffset + j - 1) % 7 ) * dayWidth
                        + dayWidth, mCapable * dayWidth + inflateHeight + day.getHeight());
            }
            day.setLayoutParams(dayRelativeLayoutParams);

            day.setClickable(true);
            day.setId(j);
            day.setOnClickListener(this);

            this.addView(day);

        }
    }

}
