/*
 * Wraps an inflated DatePicker layout for use as the body of a dialog. The constructor can bound
 * the selectable range and recolours the picker's dividers through reflection. getDate then reads
 * the chosen day back as a year-month-day string.
 */
package com.galrotia.carrental.view.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.galrotia.carrental.R;

import java.lang.reflect.Field;
import java.util.Date;

public class DatePickerView {
    /**
     * The inflated root layout, returned by getContentView so it can be placed in a dialog.
     */
    private View _view;
    private DatePicker _picker;

    public DatePickerView (Context context) {
        this(context, null, null);
    }

    public DatePickerView (Context context, Date start, Date end) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        _view = layoutInflater.inflate(R.layout.layout_date_picker, null);
        _picker = (DatePicker) _view.findViewById(R.id.date_picker_picker);

        // The earliest selectable day is the day after start, one day being 86,400,000 ms. A start
        // at midnight on one day makes the following midnight the minimum.
        if(start != null)
            _picker.setMinDate(start.getTime() + 24 * 60 * 60 * 1000);
        // The end date is inclusive, and a null end leaves the picker's default maximum.
        if(end != null)
            _picker.setMaxDate(end.getTime());

        setDatePickerDividerAndTextColor(context, _picker);
    }

    public View getContentView() {
        return _view;
    }

    /**
     * Builds "year-MM-dd" with zero-padded month and day. DatePicker months count from 0, so index
     * 2 becomes "03", and day 5 becomes "05".
     */
    public String getDate() {
        String mon = (new Integer(_picker.getMonth()) + 1) + "";
        if(mon.length() == 1) {
            mon = "0" + (new Integer(_picker.getMonth()) + 1);
        } else {
            mon = (new Integer(_picker.getMonth()) + 1) + "";
        }
        String day = _picker.getDayOfMonth() + "";
        if(day.length() == 1) {
            day = "0" + _picker.getDayOfMonth();
        } else {
            day = _picker.getDayOfMonth() + "";
        }
        String value = _picker.getYear() + "-" + mon + "-" + day;
        return value;
    }

    /**
     * 修改DatePicker 分隔线颜色
     */
    private void setDatePickerDividerAndTextColor(Context context, DatePicker picker) {
        // Depends on the DatePicker's inner view tree: a LinearLayout whose first child holds one
        // NumberPicker per field. A different tree makes these casts throw ClassCastException.
        LinearLayout llFirst = (LinearLayout) picker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker np = (NumberPicker) mSpinners.getChildAt(i);
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                // Looks for a declared NumberPicker field with this exact name. If no field
                // matches, this pass changes nothing.
                if (pf.getName().equals("PM2。5加强过滤网\\回风过滤网")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(np, new ColorDrawable(context.getResources().getColor(R.color.layoutBorderColor)));
                    } catch (IllegalArgumentException e2) {
                        e2.printStackTrace();
                    } catch (Resources.NotFoundException e2) {
                        e2.printStackTrace();
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                    }
                    break;
                }
            }
            // Second pass: replaces each spinner's private mSelectionDivider drawable with a solid
            // layoutBorderColor drawable. Reflection failures are printed and the picker keeps its
            // default divider.
            Field[] pickerFields1 = NumberPicker.class.getDeclaredFields();
            for (Field pf1 : pickerFields1) {
                // 分隔线
                if (pf1.getName().equals("mSelectionDivider")) {
                    pf1.setAccessible(true);
                    try {
                        pf1.set(np, new ColorDrawable(context.getResources().getColor(R.color.layoutBorderColor)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
