/*
 * Review screen of the house listing flow: it lays out the review page and routes its buttons.
 * Save-and-exit and back both finish this screen, next opens HouseReleaseActivity, and the
 * per-section handlers have empty bodies.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityHouseReviewPageBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseReviewPageActivity extends BaseActivity {


    private ActivityHouseReviewPageBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseReviewPageBinding) setBaseContentView(R.layout.activity_house_review_page);
        loadData();
    }

    @Override
    protected void loadData() {

    }
    public void saveExitClick(View view){
        finish();
    }
    public void availabilityClick(View view){

    }
    public void stayPriceClick(View view){

    }
    public void requirementsClick(View view){

    }
    public void priceClick(View view){

    }
    public void rulesClick(View view){

    }
    /**
     * Starts HouseReleaseActivity on top of this screen without finishing it, so going back from
     * there returns here.
     */
    public void nextClick(View view){
        startActivity(new Intent(HouseReviewPageActivity.this,HouseReleaseActivity.class));
    }

    @Override
    public void backClick(View view) {
        finish();
    }
}
