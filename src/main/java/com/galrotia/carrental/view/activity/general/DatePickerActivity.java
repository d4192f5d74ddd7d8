/*
 * Lets the user pick a rental start day and end day on a calendar, plus a half-hour time for each
 * on two seek bars, then returns both instants as epoch-millisecond extras with RESULT_OK.
 * initView reads busy days, a time-zone offset and business hours from the intent, builds the
 * calendar, and presets the bars from saved dates or from 9:00 and 18:00. Calendar callbacks set
 * mStartDate and mEndDate, and the seek bar listeners set mStartTime and mEndTime. saveClick adds
 * the times to the days after checking that the start is not too soon and, when opened from car
 * detail, that it lies within business hours.
 */
package com.galrotia.carrental.view.activity.general;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityDatePickerBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.DatePickerSeekBarUtils;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.calendar.DatePickerController;
import com.galrotia.carrental.view.widget.calendar.DayPickerView;
import com.galrotia.carrental.view.widget.calendar.SimpleMonthAdapter;
import com.galrotia.carrental.view.widget.timeSeekBar.NumTipSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DatePickerActivity extends BaseActivity {
    private ActivityDatePickerBinding mBinding;

    /**
     * Selected days. setStartDate(Date) clears mEndDate, so every new start day needs a new end
     * day before saving.
     */
    private Date mStartDate, mEndDate;
    /**
     * Seek bar positions in half-hour steps (0 is 00:00, 1 is 00:30, and so on), set by the
     * progress listeners and added to the days in saveClick.
     */
    private int mStartTime = 0, mEndTime = 0;
    private String businessEndTime;
    private String businessStartTime;

    // 查看车辆详情
    private boolean fromCarDetail;
    /**
     * timeZone is a signed whole-hour offset string; it is turned into mTimeZone in initView.
     */
    private String mBusyDayStr, timeZone;
    private TimeZone mTimeZone;
    /**
     * HH:mm strings from the saved dates, used only to preset the seek bars.
     */
    private String startTime, endTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = setBaseContentView(R.layout.activity_date_picker);
        setStatusBar(true);

        Intent intent = getIntent();
        fromCarDetail = intent.getBooleanExtra("from_car_detail", false);
        mBusyDayStr = intent.getStringExtra("Car_busy_days");
        timeZone = intent.getStringExtra("Car_time_zone");
        businessEndTime = intent.getStringExtra("business_end_time");
        businessStartTime = intent.getStringExtra("business_start_time");

        Date startDate = Settings.getDate("Local_start_date");
        Date endDate = Settings.getDate("Local_end_date");
        startTime = DatePickerSeekBarUtils.getHHmm(startDate);
        endTime = DatePickerSeekBarUtils.getHHmm(endDate);
        Log.d("DatePickerActivity", "startTime : " + startTime);
        Log.d("DatePickerActivity", "endTime : " + endTime);

        // Builds IDs such as GMT+8:00 from "8" or GMT-5:00 from "-5". A negative value already
        // carries its sign, so only non-negative values get a plus.
        if (!TextUtils.isEmpty(timeZone)) {
            Integer integer = new Integer(timeZone);
            String id = integer >= 0 ? "GMT+" + timeZone + ":00" : "GMT" + timeZone + ":00";
            mTimeZone = TimeZone.getTimeZone(id);
        }

        // mTimeZone must be set before initCalendar, so that today and the disabled days are
        // worked out in the car's zone. initDate then resets all four labels to their unselected
        // text.
        initSeekBar();
        initCalendar(mBinding.dpvCalendar);
        initDate();

        long start = intent.getLongExtra("Car_time_start", 0);
        long end = intent.getLongExtra("Car_time_end", 0);
        // Both bounds are required; a zero in either one keeps the unselected state. This runs
        // after initDate so that its labels replace the placeholders.
        if (start != 0 && end != 0) {
            Date dstart = new Date(start);
            Date dend = new Date(end);
            initDate(dstart, dend);
        }

        int[] startDates;
        int[] endDates;
        // Falls back to 9:00 and 18:00 when either saved time is missing. These calls run last, so
        // they override any seek bar positions set from Car_time_start and Car_time_end above.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            startDates = new int[]{9, 0};
            endDates = new int[]{18, 0};
        } else {
            startDates = DatePickerSeekBarUtils.getHourMins(startTime);
            endDates = DatePickerSeekBarUtils.getHourMins(endTime);
        }

        setStartDate(startDates[0], startDates[1]);
        setEndDate(endDates[0], endDates[1]);
    }

    /**
     * This overload only moves the start seek bar; setStartDate(Date) is the one that records the
     * day.
     */
    private void setStartDate(int hour, int min) {
        int progress = DatePickerSeekBarUtils.getProgress(hour, min);
        mBinding.datePickerStartSeekBar.setSelectProgress(progress);
    }

    private void setEndDate(int hour, int min) {
        int progress = DatePickerSeekBarUtils.getProgress(hour, min);
        mBinding.datePickerEndSeekBar.setSelectProgress(progress);
    }

    /**
     * Selects both days on the calendar and sets the bars, labels and stored days from the given
     * instants. Calendar fields 1, 2 and 5 are YEAR, the 0-based MONTH and DAY_OF_MONTH.
     */
    private void initDate(Date start, Date end) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        SimpleMonthAdapter.CalendarDay select = new SimpleMonthAdapter.CalendarDay(calendar.get(1), calendar.get(2), calendar.get(5));
        mBinding.dpvCalendar.select(select);

        calendar.setTime(end);
        SimpleMonthAdapter.CalendarDay endSelect = new SimpleMonthAdapter.CalendarDay(calendar.get(1), calendar.get(2), calendar.get(5));
        mBinding.dpvCalendar.select(endSelect);

        int start_T = getProgress(start);
        int end_T = getProgress(end);
        mBinding.datePickerStartSeekBar.setSelectProgress(start_T);
        mBinding.datePickerEndSeekBar.setSelectProgress(end_T);

        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        mBinding.datePickerStartDate.setText(sdf.format(start));
        mBinding.datePickerStartTime.setText(getProgress(start_T));
        mBinding.datePickerEndDate.setText(sdf.format(end));
        mBinding.datePickerEndTime.setText(getProgress(end_T));

        mBinding.datePickerStartDate.setTextColor(getResources().getColor(R.color.black));
        mBinding.datePickerStartTime.setTextColor(getResources().getColor(R.color.black));
        mBinding.datePickerEndDate.setTextColor(getResources().getColor(R.color.black));
        mBinding.datePickerEndTime.setTextColor(getResources().getColor(R.color.black));

        mStartDate = start;
        mEndDate = end;
    }

    // 半小时为一格：整点为 hour * 2，半点为 hour * 2 + 1
    private int getProgress(Date date) {
        // Any minute other than 30 falls to the whole hour: 14:45 gives 28, the same as 14:00,
        // while 14:30 gives 29.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String format = sdf.format(date);
        String[] split = format.split(":");
        int progress = 0;
        if (split.length == 2) {
            int hour = Integer.valueOf(split[0]);
            int min = Integer.valueOf(split[1]);
            progress = min == 30 ? hour * 2 + 1 : hour * 2;
        }
        return progress;
    }

    /**
     * Disables today, the tail of days past the selectable window and the car's busy days, then
     * shows four months starting from the current one.
     */
    private void initCalendar(DayPickerView datePickerView) {
        // 当前时间，按车辆时区换算
        Date today = new Date();

        // Formatting now in the car's zone and parsing the text back in the device zone shifts the
        // instant so that its local fields read as the car's wall-clock time. If parsing fails,
        // today stays the device's current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (mTimeZone != null) {
            sdf.setTimeZone(mTimeZone);
        }
        String format = sdf.format(today);
        try {
            today = sdf.parse(format);
        } catch (Exception e) {
            //Leave it blank
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);

        int yearStart = calendar.get(Calendar.YEAR);
        int monthStart = calendar.get(Calendar.MONTH);

        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        //从今天往后推可选的天数
        int at_least = 90;
        int mostDays = dayOfYear + at_least;
        // Calendar is lenient by default, so a day number past the end of the year rolls into the
        // next year; for example, 400 in a 365-day year becomes early February.
        calendar.set(Calendar.DAY_OF_YEAR, mostDays);
        //获得当月最大天数
        int maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        //不可选范围截止到该月月底（一年中的第几天）
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Example: if today is day 100, mostDays is 190. If that lands on the 9th of a 31-day
        // month, mostDaysNum is 31 + 190 - 9 = 212, the last day of that month.
        int mostDaysNum = maximum + mostDays - dayOfMonth;

        //不可选天：今天及可选范围之后的日期
        List<SimpleMonthAdapter.CalendarDay> invalidDays = new ArrayList<>();
        calendar.setTime(today);
        invalidDays.add(new SimpleMonthAdapter.CalendarDay(calendar.get(1), calendar.get(2), calendar.get(5)));
        int i;
        // Disables every day from the 90th day ahead through the end of its month, so nothing from
        // that day onward in that month can be picked.
        for (i = mostDays; i <= mostDaysNum; i++) {
            calendar.setTime(today);
            calendar.set(Calendar.DAY_OF_YEAR, i);
            SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay(calendar.get(1), calendar.get(2), calendar.get(5));
            invalidDays.add(calendarDay);
        }

        //获取不可选时间（日期），格式为 yyyyMMdd
        if (!TextUtils.isEmpty(mBusyDayStr)) {
            String[] split = mBusyDayStr.split(",");
            for (String item : split) {
                // Each entry must be a plain yyyyMMdd integer, or Integer.valueOf throws
                // NumberFormatException. The 1-based month is shifted to the 0-based value that
                // CalendarDay takes.
                int value = Integer.valueOf(item);
                int y = value / 10000;
                int monthDay = (value - y * 10000);
                int month = monthDay / 100;
                SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay(y, month - 1, monthDay - month * 100);
                invalidDays.add(calendarDay);
            }
        }

        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = yearStart;
        dataModel.monthStart = monthStart;
        // Four months span the current month and the three after it, which covers the whole 90-day
        // window.
        dataModel.monthCount = 4;
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 30;
        dataModel.invalidDays = invalidDays;
        if (mTimeZone != null) {
            dataModel.timeZone = mTimeZone;
        }
        datePickerView.setParameter(dataModel, mDatePickerController);
    }

    private void initSeekBar() {
        mBinding.datePickerStartSeekBar.setOnProgressChangeListener(mStartProgressListener);
        mBinding.datePickerEndSeekBar.setOnProgressChangeListener(mEndProgressListener);
    }

    private void initDate() {
        mBinding.datePickerStartDate.setText(getString(R.string.date_picker_select));
        mBinding.datePickerEndDate.setText(getString(R.string.date_picker_select));
        mBinding.datePickerStartTime.setText(getString(R.string.date_picker_start_date));
        mBinding.datePickerEndTime.setText(getString(R.string.date_picker_end_date));

        mBinding.datePickerStartDate.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.datePickerEndDate.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.datePickerStartTime.setTextColor(getResources().getColor(R.color.appBaseColor));
        mBinding.datePickerEndTime.setTextColor(getResources().getColor(R.color.appBaseColor));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Only a start pick and a full range pick change state; selecting or deselecting a single day
     * is ignored.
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
            // Choosing a new start day clears the end day through setStartDate(Date).
            onStartDate(day.getDate());
        }

        @Override
        public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
            if (selectedDays == null || selectedDays.isEmpty()) {
                return;
            }
            int size = selectedDays.size();
            Date startDate = selectedDays.get(0).getDate();
            Date endDate = selectedDays.get(size - 1).getDate();
            // When the range's first and last day are equal, the end is taken from
            // CommonUtil.getTopDate(startDate, 1) instead.
            if (startDate.equals(endDate)) {
                endDate = CommonUtil.getTopDate(startDate, 1);
            }
            // The start must be applied before the end, because setStartDate(Date) clears
            // mEndDate.
            onStartDate(startDate);
            onEndDate(endDate);
        }

        @Override
        public void alertSelectedFail(DatePickerController.FailEven failEven) {
            showToast(R.string.date_picker_day_limit);
        }
    };

    /**
     * Both listeners store the new half-hour position and refresh the matching time label.
     */
    private NumTipSeekBar.OnProgressChangeListener mStartProgressListener = new NumTipSeekBar.OnProgressChangeListener() {
        @Override
        public void onChange(int progress) {
            setStartTime(progress);
        }
    };

    private NumTipSeekBar.OnProgressChangeListener mEndProgressListener = new NumTipSeekBar.OnProgressChangeListener() {
        @Override
        public void onChange(int progress) {
            setEndTime(progress);
        }
    };

    public void saveClick(View view) {
        if (mStartDate == null) {
            showToast(R.string.date_picker_start_limit);
            return;
        }
        if (mEndDate == null) {
            showToast(R.string.date_picker_end_limit);
            return;
        }

        mStartDate = CommonUtil.getTopDate(mStartDate);
        mEndDate = CommonUtil.getTopDate(mEndDate);
        // Each progress step adds 30 minutes (1,800,000 ms) to the day returned by getTopDate.
        // Progress 19 adds 9.5 hours, which gives 09:30 when that day starts at midnight.
        Date start = new Date(mStartDate.getTime() + mStartTime * 30 * 60 * 1000);
        Date end = new Date(mEndDate.getTime() + mEndTime * 30 * 60 * 1000);

        // isToday checks the start against the car-zone current day, while isTomorrow and
        // isLessThan4Hour use the device clock.
        if (isToday(start)) {
            showToast(R.string.date_picker_hour_limit);
            return;
        }

        // A start on the next day is refused when its clock time is at or before the current one.
        if (isTomorrow(start) && isLessThan4Hour(start)) {
            showToast(R.string.date_picker_hour_limit);
            return;
        }

        int start_progress = mBinding.datePickerStartSeekBar.getSelectProgress();
        int end_progress = mBinding.datePickerEndSeekBar.getSelectProgress();

        String startTimeBefore = DatePickerSeekBarUtils.getProgressBehind(start_progress);
        String endTimeBefore = DatePickerSeekBarUtils.getProgressBehind(end_progress);

        // Both business hours must be present for any of these checks, including the equal-time
        // check, to run.
        if (!TextUtils.isEmpty(businessEndTime) && !TextUtils.isEmpty(businessStartTime)) {
            String bstartTime = businessStartTime;
            String bendTime = businessEndTime;

            // A bare hour such as "9" becomes "9:00" only for the toast text; the comparisons
            // below still use the raw business fields.
            if (!bstartTime.contains(":")) {
                bstartTime = bstartTime + ":00";
            }
            if (!bendTime.contains(":")) {
                bendTime = bendTime + ":00";
            }

            String tip = bstartTime + "-" + bendTime;

            // 开始时间和结束时间是否相等
            if (startTimeBefore.compareTo(endTimeBefore) == 0) {
                showToast(getResources().getString(R.string.reminder_start_equals_end));
                return;
            }

            // Both the start-time and end-time limits apply only when opened from car detail.
            if (!TextUtils.isEmpty(businessStartTime) && fromCarDetail) {
                // The times are compared as strings, so the start is refused when it sorts before
                // businessStartTime; likewise, the end is refused when it sorts after
                // businessEndTime.
                if (startTimeBefore.compareTo(businessStartTime) < 0) {
                    String content = getResources().getString(R.string.reminder_overrang_business, tip);
                    showToast(content);
                    return;
                }
            }
            if (!TextUtils.isEmpty(businessEndTime) && fromCarDetail) {
                if (endTimeBefore.compareTo(businessEndTime) > 0) {
                    String content = getResources().getString(R.string.reminder_overrang_business, tip);
                    showToast(content);
                    return;
                }
            }
        }

        // Returns both instants as epoch milliseconds, under the same key names as the Settings
        // entries read in initView.
        Intent intent = new Intent();
        intent.putExtra("Local_start_date", start.getTime());
        intent.putExtra("Local_end_date", end.getTime());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Compares only the yyyy-MM-dd text of time and of the car-zone-shifted current time; both are
     * formatted in the device zone.
     */
    private boolean isToday(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date d = new Date();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (mTimeZone != null) {
            sd.setTimeZone(mTimeZone);
        }
        String format = sd.format(d);
        try {
            // 按车辆时区重新解析当前时间
            d = sd.parse(format);
        } catch (Exception e) {
            //Leave it blank
        }

        String now = sdf.format(d);
        String form = sdf.format(time);
        if (now.equals(form)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when start's calendar day in the device zone equals that of the device's
     * current time plus 24 hours.
     */
    private boolean isTomorrow(Date start) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date d = new Date();

        long l = d.getTime();
        l += 24 * 60 * 60 * 1000;
        Long next = l;
        Date date = new Date(d.getTime() + 24 * 60 * 60 * 1000);

        String now = sdf.format(d);
        String form = sdf.format(next);
        String star = sdf.format(date);

        String startTime = sdf.format(start);// 开始时间

        if (startTime.equals(form)) {
            return true;
        }
        return false;
    }

    /**
     * Compares only the hour and minute of day, ignoring the date. It returns true when start's
     * clock time is at or before now: with now at 14:20, a start of 14:20 or 13:50 gives true,
     * while 14:21 or 15:00 gives false.
     */
    private boolean isLessThan4Hour(Date start) {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        int nowHour = Integer.parseInt(sdf.format(now));
        int startHour = Integer.parseInt(sdf.format(start));

        sdf = new SimpleDateFormat("mm");
        int nowmin = Integer.parseInt(sdf.format(now));
        int startmin = Integer.parseInt(sdf.format(start));

        int hour = startHour - nowHour;
        if (hour < 0) {
            return true;
        } else if (hour == 0) {
            int min = startmin - nowmin;
            if (min > 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns true when the device clock hour is below 12.
     */
    private boolean isAM() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(now);
        int i = Integer.parseInt(hour);
        if (i < 12) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Formats the date as yyyy-MM-dd and parses it back to drop the time of day, leaving local
     * midnight of that day. A parse failure is only printed, and the start stays unchanged.
     */
    private void onStartDate(Date start) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = sdf.format(start);
        try {
            setStartDate(sdf.parse(format));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void onEndDate(Date end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = sdf.format(end);
        try {
            setEndDate(sdf.parse(format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the start day and clears the end day and its label. The start seek bar is set back
     * to the stored mStartTime.
     */
    private void setStartDate(Date date) {
        mStartDate = date;
        mEndDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        mBinding.datePickerStartDate.setText(sdf.format(date));
        mBinding.datePickerStartSeekBar.setSelectProgress(mStartTime);
        mBinding.datePickerStartDate.setTextColor(getResources().getColor(R.color.black));

        mBinding.datePickerEndDate.setText(getString(R.string.date_picker_select));
        mBinding.datePickerEndDate.setTextColor(getResources().getColor(R.color.appBaseColor));
    }

    /**
     * Records the end day only; mStartDate and the start widgets are left untouched.
     */
    private void setEndDate(Date date) {
        mEndDate = date;
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.formatter_date_picker), Locale.getDefault());
        mBinding.datePickerEndDate.setText(sdf.format(date));
        mBinding.datePickerEndSeekBar.setSelectProgress(mEndTime);
        mBinding.datePickerEndDate.setTextColor(getResources().getColor(R.color.black));
    }

    private void setStartTime(int progress) {
        mStartTime = progress;
        mBinding.datePickerStartTime.setText(getProgress(progress));
        mBinding.datePickerStartTime.setTextColor(getResources().getColor(R.color.black));
    }

    private void setEndTime(int progress) {
        mEndTime = progress;
        mBinding.datePickerEndTime.setText(getProgress(progress));
        mBinding.datePickerEndTime.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Turns a half-hour position into HH:mm. For example, 19 gives hour 9 with remainder 1, so
     * "09:30", and 20 gives "10:00". Hours of 10 and above are not padded.
     */
    private String getProgress(int progress) {
        StringBuilder builder = new StringBuilder();
        int hour = progress / 2;
        int min = progress % 2;
        builder.append((hour >= 10 ? hour : ("0" + hour)))
                .append((min != 0) ? ":30" : ":00");

        return builder.toString();
    }


}
