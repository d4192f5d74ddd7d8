/*
 * Shows a two-way switch between a list segment and a map segment by restyling each segment's
 * background and label colour. mIsListMode holds the current side, and initView applies it once
 * after binding so the first render matches the field. The two click handlers change the state
 * only when the tapped side is not already selected, then reuse the same restyling routine.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityUserServiceBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserServiceActivity extends BaseActivity {

    private ActivityUserServiceBinding mBinding;

    /**
     * Starts true, so the list segment is highlighted when the screen first opens.
     */
    private boolean mIsListMode = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserServiceBinding) setBaseContentView(R.layout.activity_user_service);

        switchListMode(mIsListMode);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void switchLeftClick(View view) {
        // A tap on the side that is already selected is ignored, so the styling is not reapplied.
        if (mIsListMode) return;

        mIsListMode = true;
        switchListMode(mIsListMode);
    }

    public void switchRightClick(View view) {
        if (!mIsListMode) return;

        mIsListMode = false;
        switchListMode(mIsListMode);
    }

    /**
     * Each call highlights exactly one side: that segment gets switch_selected with appBaseColor
     * text, and the other gets switch_normal with switchTextColor text.
     */
    private void switchListMode(boolean isListMode) {
        if (isListMode) {
            mBinding.searchListSwitchList.setBackgroundResource(R.drawable.switch_selected);
            mBinding.searchListSwitchMap.setBackgroundResource(R.drawable.switch_normal);
            mBinding.searchListSwitchListText.setTextColor(getResources().getColor(R.color.appBaseColor));
            mBinding.searchListSwitchMapText.setTextColor(getResources().getColor(R.color.switchTextColor));
        } else {
            mBinding.searchListSwitchList.setBackgroundResource(R.drawable.switch_normal);
            mBinding.searchListSwitchMap.setBackgroundResource(R.drawable.switch_selected);
            mBinding.searchListSwitchListText.setTextColor(getResources().getColor(R.color.switchTextColor));
            mBinding.searchListSwitchMapText.setTextColor(getResources().getColor(R.color.appBaseColor));
        }
    }
}
