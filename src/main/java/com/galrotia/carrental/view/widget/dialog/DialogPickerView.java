/*
 * A one-column picker view for a dialog, filled from a list of strings. The constructor inflates
 * the layout, restyles the divider through reflection, loads the values and turns off editing and
 * wrap-around. Callers place getContentView in a dialog and later read getSelectIndex as an index
 * into the list they passed.
 */
package com.galrotia.carrental.view.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.galrotia.carrental.R;

import java.lang.reflect.Field;
import java.util.List;

public class DialogPickerView {
    private View _view;
    private NumberPicker _picker;

    public DialogPickerView(Context context) {
        this(context, null);
    }

    public DialogPickerView(Context context, List<String> value) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the caller decides where the view is attached.
        _view = layoutInflater.inflate(R.layout.layout_country_code_dialog, null);
        _picker = (NumberPicker) _view.findViewById(R.id.dialog_country_code_picker);
        // Styling is applied before the values are loaded. It only touches private fields, so the
        // order does not affect the values.
        setNumberPickerDividerColor(context, _picker);

        String[] values = null;
        // With a null or empty list a single "null" entry is shown, so the picker always has at
        // least one value.
        if(value != null && !value.isEmpty()) {
            values = new String[value.size()];
            value.toArray(values);
        } else
            values = new String[] {"null"};

        // Displayed values are set before the max value, which keeps the range within the array
        // length.
        _picker.setDisplayedValues(values);
        // Indices run from 0 to size minus 1. A list of 3 strings gives values 0 to 2.
        _picker.setMaxValue(values.length - 1);
        _picker.setMinValue(0);
        // 禁止获取焦点编辑，关闭循环滚动
        _picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrap, scrolling stops at the first and last entries instead of cycling round.
        _picker.setWrapSelectorWheel(false);

        _picker.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker numberPicker, int i) {
            }
        });

    }

    /**
     * Returns the zero-based position in the list given to the constructor. With the placeholder
     * entry it is always 0.
     */
    public int getSelectIndex() {
        return _picker.getValue();
    }

    public View getContentView() {
        return _view;
    }

    /***
     * 设置分割线的颜色值
     * 重新设置numberpicker分割线颜色和高度
     */
    private void setNumberPickerDividerColor(Context context, NumberPicker picker) {
        // Two reflection passes over NumberPicker's declared fields. The first sets
        // mSelectionDivider to a layoutBorderColor drawable and the second sets
        // mSelectionDividerHeight to 1. A field that is not found is skipped, and exceptions are
        // only printed.
        NumberPicker numberPicker = picker;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            // 分隔线
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(context.getResources().getColor(R.color.layoutBorderColor)));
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

        Field[] pickerFields1 = NumberPicker.class.getDeclaredFields();
        for (Field pf1 : pickerFields1) {
            // 分隔线高度
            if (pf1.getName().equals("mSelectionDividerHeight")) {
                pf1.setAccessible(true);
                try {
                    // The int 1 is boxed to Integer and unboxed by Field.set into the int field.
                    pf1.set(numberPicker, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }
}
