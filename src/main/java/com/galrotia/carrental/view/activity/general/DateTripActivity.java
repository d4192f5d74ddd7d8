/*
 * Shows a day-picker calendar that starts at the current month and records the screen width in a
 * static field. initView inflates the layout, hands the current year and month to the
 * DayPickerView through a DateModel, then stores the width; loadData does nothing here.
 */
package com.galrotia.carrental.view.activity.general;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityDateTripBinding;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.trip.DayPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTripActivity extends BaseActivity{

    private ActivityDateTripBinding mBinding;

    /**
     * Width in pixels of the default display, written by initView; being static it can be read
     * without an instance, and it stays 0 until this screen has been created.
     */
    public static int screenWith;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityDateTripBinding) setBaseContentView(R.layout.activity_date_trip);
        initCalendar(mBinding.dpvCalendar);
        initWidth();
    }

    private void initWidth() {
        screenWith = getWindowManager().getDefaultDisplay().getWidth();
    }

    private void initCalendar(DayPickerView calendar) {
        Date startDate = new Date();
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(startDate);
        int yearStart = calendarStart.get(Calendar.YEAR);
        // Calendar months are zero-based, so January goes to the model as 0.
        int monthStart = calendarStart.get(Calendar.MONTH) + 0;

        DayPickerView.DateModel mCurrentDate = new DayPickerView.DateModel();
        mCurrentDate.yearStart = yearStart;
        mCurrentDate.monthStart = monthStart;
        calendar.setParameter(mCurrentDate);
    }

    @Override
    public void backClick(View view){
        finish();
    }

    /**
     * Compares both dates as yyyy-MM-dd strings in the default time zone, so 23:59 and 00:01 of
     * the next day count as different days.
     */
    private boolean isToday(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String mCurrTime = formatter.format(date);
        String currTime = formatter.format(new Date());
        if (mCurrTime.equals(currTime)) {
            return true;
        }
        return false;
    }
}
