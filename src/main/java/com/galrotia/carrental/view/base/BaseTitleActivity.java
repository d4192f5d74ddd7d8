/*
 * Gives activities a custom title bar with left and right back buttons, a title and a right text
 * button. A subclass calls setBaseContentViewWithTitle instead of setting its content view. That
 * call installs the title layout, looks up its views and applies defaults, and only after it can
 * the other setters be used.
 */
package com.galrotia.carrental.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public abstract class BaseTitleActivity extends BaseActivity{

    /**
     * 左侧按钮
     */
    public ImageView mLeftBack;
    /**
     * 右侧按钮
     */
    public ImageView mRightBack;
    public TextView mTitle;

    public TextView mRightButton;

    private View.OnClickListener mDefaultBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * requestWindowFeature has to run before the content view is set and setFeatureInt after it;
     * the title fields stay null until setDefaultSetting runs at the end.
     */
    public <T extends ViewDataBinding> T setBaseContentViewWithTitle(int layoutId) {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.layout_base_title);
        setDefaultSetting();
        return (T) binding;
    }

    @Override
    public void setTitle(int stringId) {
        setTitle(getString(stringId));
    }

    /**
     * 默认设置
     */
    private void setDefaultSetting() {
        mLeftBack = findViewById(R.id.base_title_back_left);
        mRightBack = findViewById(R.id.base_title_back_right);
        mTitle = findViewById(R.id.base_title_content);
        mRightButton = findViewById(R.id.base_title_right_button);
        mRightBack.setVisibility(View.GONE);
        mRightButton.setVisibility(View.GONE);
        mTitle.setVisibility(View.INVISIBLE);
        mLeftBack.setOnClickListener(mDefaultBackListener);
        mRightBack.setOnClickListener(mDefaultBackListener);
    }

    public void setTitle(String title) {
        // A null or empty title leaves the title view as it was.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
    }

    public void setRightButtonText(String title, View.OnClickListener listener) {
        mRightButton.setText(title);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setOnClickListener(listener);
    }

    public void hiddenLeftBack() {
        mLeftBack.setVisibility(View.INVISIBLE);
    }

    public void showLeftBack() {
        mLeftBack.setVisibility(View.VISIBLE);
    }

    public void hiddenRightBack() {
        mRightBack.setVisibility(View.INVISIBLE);
    }

    public void showRightBack() {
        mRightBack.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the default finish listener on both back buttons with the same given listener.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        mRightBack.setOnClickListener(listener);
        mLeftBack.setOnClickListener(listener);
    }

}
