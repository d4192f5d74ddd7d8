/*
 * Bottom tab bar that inflates a RadioGroup of tab buttons, shrinks each button's top icon and
 * checks the first tab. A check change is passed as the tab's child index to an
 * OnTabCheckedListener. If the listener accepts it, the index becomes mLastIndex; if it refuses,
 * the previously accepted tab is checked again. select() goes through the same path, and
 * setBedgeValue() shows or hides one of five badge views.
 */
package com.galrotia.carrental.view.widget.tabBar;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class TabBar extends FrameLayout {

    private RadioGroup mTabNavigation;
    private OnTabCheckedListener mListener;
    /**
     * Index of the last tab the listener accepted, and the tab a refused change goes back to; it
     * stays 0 while no listener is set.
     */
    private int mLastIndex = 0;

    public TabBar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * initView must run first because the listener and the icon sizing both use mTabNavigation;
     * its default check happens before the group listener exists, so nothing is reported.
     */
    private void init(Context context) {
        initView(context);
        initListener();
        initDrawableSize();
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View container = inflater.inflate(R.layout.layout_tab_bar, this);
        mTabNavigation = (RadioGroup) container.findViewById(R.id.tab_container);
        selectDefault();
    }

    public void selectDefault() {
        selectRadioButton(0);
    }

    private void initDrawableSize() {
        // Every child is cast to RadioButton and must have a top drawable (index 1 of the compound
        // drawables). Its bounds become a third of its minimum size, so a 90 × 90 icon is drawn at
        // 30 × 30, and the left, right and bottom drawables are cleared.
        for (int i = 0; i < mTabNavigation.getChildCount(); ++i) {
            RadioButton radioButton = (RadioButton) mTabNavigation.getChildAt(i);
            Drawable[] drawables = radioButton.getCompoundDrawables();
            Rect rect = new Rect(0, 0, drawables[1].getMinimumWidth() * 1 / 3, drawables[1].getMinimumHeight() * 1 / 3);
            drawables[1].setBounds(rect);
            radioButton.setCompoundDrawables(null, drawables[1], null, null);
        }
    }

    private void selectRadioButton(int index) {
        RadioButton radioButton = (RadioButton) mTabNavigation.getChildAt(index);
        radioButton.setChecked(true);
    }

    public void setOnCheckedListener(OnTabCheckedListener listener) {
        mListener = listener;
    }

    private void initListener() {
        mTabNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton button = (RadioButton) mTabNavigation.findViewById(checkedId);
                int index = mTabNavigation.indexOfChild(button);

                if (mListener == null) {
                    return;
                }

                // Checking the old button again fires this callback with mLastIndex, so the
                // listener is asked about that index too.
                if (mListener.onChecked(index)) {
                    mLastIndex = index;
                } else {
                    selectRadioButton(mLastIndex);
                }
            }
        });
    }

    public void select(int index) {
        // Indexes of 5 or more, and the tab already accepted, are ignored; the group listener can
        // still refuse the change.
        if (index >= 5 || index == mLastIndex) {
            return;
        }
        RadioButton button = (RadioButton) mTabNavigation.getChildAt(index);
        button.setChecked(true);
    }

    public void setBedgeValue(int iconSet, String value) {
        int bedgeId;
        switch (iconSet) {
            case 0:
                bedgeId = R.id.tab_finder_bedge;
                break;
            case 1:
                bedgeId = R.id.tab_trip_bedge;
                break;
            case 2:
                bedgeId = R.id.tab_message_bedge;
                break;
            case 3:
                bedgeId = R.id.tab_owner_bedge;
                break;
            case 4:
                bedgeId = R.id.tab_user_bedge;
                break;
            default:
                return;
        }

        TextView bedge = (TextView) findViewById(bedgeId);
        if (bedge == null) {
            return;
        }
        // Null or empty text hides the badge with INVISIBLE, so it keeps its space in the layout.
        if (TextUtils.isEmpty(value)) {
            bedge.setVisibility(INVISIBLE);
        } else {
            bedge.setVisibility(VISIBLE);
            bedge.setText(value);
        }
    }

    /**
     * onChecked receives the index of the newly checked tab; returning false restores the last
     * accepted tab.
     */
    public interface OnTabCheckedListener {
        boolean onChecked(int last);

    }
}
