/*
 * Guest count screen for the house search: it keeps three counters, for adults, children and
 * infants, as text in their TextViews. The add handlers raise the counters and the del handlers
 * lower them. saveClick joins each count with its label into one string and returns it as the
 * search_house_guest extra with RESULT_OK. Nothing is read from the starting Intent, so the counts
 * begin at whatever the layout shows.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivitySearchHouseGuestBinding;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * 房客人数选择页面
 */
public class SearchHouseGuestActivity extends BaseActivity {

    private static final String TAG = "FilterActivity";

    private ActivitySearchHouseGuestBinding mBinding;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivitySearchHouseGuestBinding) setBaseContentView(R.layout.activity_search_house_guest);
        setStatusBar(true);
    }

    @Override
    protected void loadData() {

    }

    /**
     * 返回
     *
     * @param view
     */
    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * 保存按钮点击事件
     *
     * @param view
     */
    public void saveClick(View view) {
        // The pieces are joined with no separator, in the order adult, children, infant, each as
        // count then label text, so a count "2" followed by label text "A" gives "2A".
        String guests = mBinding.houseSearchGuestAdultNum.getText().toString();
        guests += mBinding.houseSearchGuestAdult.getText().toString();
        guests += mBinding.houseSearchGuestChildrenNum.getText().toString();
        guests += mBinding.houseSearchGuestChildren.getText().toString();
        guests += mBinding.houseSearchGuestInfantNum.getText().toString();
        guests += mBinding.houseSearchGuestInfant.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("search_house_guest", guests);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * 大人+1
     *
     * @param view
     */
    public void addAdult(View view) {
        // Marks the minus button as active before incrementing. There is no upper bound, and the
        // label must hold a whole number for new Integer to parse it.
        mBinding.houseSearchGuestAdultDel.setTextColor(getResources().getColor(R.color.appBaseColor));
        String text = mBinding.houseSearchGuestAdultNum.getText().toString();
        Integer num = new Integer(text);
        text = "" + (num + 1);
        mBinding.houseSearchGuestAdultNum.setText(text);
    }

    /**
     * 幼儿+1
     *
     * @param view
     */
    public void addInfant(View view) {
        // Same steps as addAdult, for the infant counter.
        mBinding.houseSearchGuestInfantDel.setTextColor(getResources().getColor(R.color.appBaseColor));
        String text = mBinding.houseSearchGuestInfantNum.getText().toString();
        Integer num = new Integer(text);
        text = "" + (num + 1);
        mBinding.houseSearchGuestInfantNum.setText(text);
    }

    /**
     * 孩子+1
     *
     * @param view
     */
    public void addChildren(View view) {
        // Same steps as addAdult, for the children counter.
        mBinding.houseSearchGuestChildrenDel.setTextColor(getResources().getColor(R.color.appBaseColor));
        String text = mBinding.houseSearchGuestChildrenNum.getText().toString();
        Integer num = new Integer(text);
        text = "" + (num + 1);
        mBinding.houseSearchGuestChildrenNum.setText(text);
    }

    /**
     * 大人-1
     *
     * @param view
     */
    public void delAdult(View view) {
        // A tap at zero recolours the minus button to the housesettingdel colour and leaves the
        // count unchanged, so the count never goes below zero. A step from 1 to 0 keeps the active
        // colour until the next tap at zero.
        if (mBinding.houseSearchGuestAdultNum.getText().toString().equals("0")) {
            mBinding.houseSearchGuestAdultDel.setTextColor(getResources().getColor(R.color.housesettingdel));
        } else {
            String text = mBinding.houseSearchGuestAdultNum.getText().toString();
            Integer num = new Integer(text);
            text = "" + (num - 1);
            mBinding.houseSearchGuestAdultNum.setText(text);
        }

    }

    /**
     * 孩子-1
     *
     * @param view
     */
    public void delChildren(View view) {
        // Same floor and recolouring as delAdult, for the children counter.
        if (mBinding.houseSearchGuestChildrenNum.getText().toString().equals("0")) {
            mBinding.houseSearchGuestChildrenDel.setTextColor(getResources().getColor(R.color.housesettingdel));
        } else {
            String text = mBinding.houseSearchGuestChildrenNum.getText().toString();
            Integer num = new Integer(text);
            text = "" + (num - 1);
            mBinding.houseSearchGuestChildrenNum.setText(text);
        }

    }

    /**
     * 幼儿-1
     *
     * @param view
     */
    public void delInfant(View view) {
        // Same as delAdult, for infants.
        if (mBinding.houseSearchGuestInfantNum.getText().toString().equals("0")) {
            mBinding.houseSearchGuestInfantDel.setTextColor(getResources().getColor(R.color.housesettingdel));
        } else {
            String text = mBinding.houseSearchGuestInfantNum.getText().toString();
            Integer num = new Integer(text);
            text = "" + (num - 1);
            mBinding.houseSearchGuestInfantNum.setText(text);
        }

    }
}
