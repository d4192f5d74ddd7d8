/*
 * Lets the user rate a finished trip with stars and text, and submits the rating for the order.
 * initView fills the header from the launching intent's order, user type, names, rating flag and
 * avatar. The star listener reveals the submit area on the first change and picks a tip, and
 * submitClick posts the rating and returns RESULT_OK on success.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityTripRateBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;

public class TripRateActivity extends BaseActivity {

    private ActivityTripRateBinding mBinding;
    private String mOrderId;
    /**
     * A value of 1 selects the user title and any other value the owner title; the value is also
     * sent with the comment.
     */
    private int mUserType;
    /**
     * Set on the first star change so the submit layout is made visible only once.
     */
    private boolean mIsInit = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripRateBinding) setBaseContentView(R.layout.activity_trip_rate);
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("Check_in_order_id");
        mUserType = getIntent().getIntExtra("Check_in_order_type", 1);
        String userName = intent.getStringExtra("Check_in_user_name");
        String carName = intent.getStringExtra("Order_car_name");
        int userScore = intent.getIntExtra("Check_in_rate", 0);
        if (mUserType == 1) {
            mBinding.title.setText(getString(R.string.order_trip_rate_user_title, userName, carName));
        } else {
            mBinding.title.setText(getString(R.string.order_trip_rate_owner_title, userName, carName));
        }
        // A Check_in_rate of 1 picks the message that names the user; any other value, including
        // the default 0, uses the generic message.
        if (userScore == 1) {
            mBinding.content.setText(getString(R.string.order_trip_rate_message_rate,userName));
        } else {
            mBinding.content.setText(getString(R.string.order_trip_rate_message));
        }

        String url =  intent.getStringExtra("Check_in_avatar");

        BindingUtil.loadCircleImage(mBinding.tripRateHead, url);

        initListener();
    }

    @Override
    protected void loadData() {

    }

    private void initListener() {
        mBinding.itemCarMapStar.setOnRatingStarChangeListener(new RatingStarView.OnRatingStarChangeListener() {
            @Override
            public void onStartChange(float value) {
                if (!mIsInit) {
                    mIsInit = true;
                    mBinding.tripRateSubmitLayout.setVisibility(View.VISIBLE);
                }
                // Ratings of 4.0 and up get the high tip, so 3.5 shows the low tip.
                if (value >= 4.0f) {
                    mBinding.tripRateTips.setText(getString(R.string.order_trip_rate_high));
                } else {
                    mBinding.tripRateTips.setText(getString(R.string.order_trip_rate_low));
                }
            }
        });
    }

    @Override
    public void backClick (View view) {
        finish();
    }

    public void submitClick (View view) {
        addRate();
    }


    private void addRate() {
        showProgress(R.string.car_detail_loading);
        // The star value is cast to int, which truncates: 4.5 stars are submitted as 4.
        WebServerApi.getInstance().addCommentInBackground(mOrderId, mUserType, (int)mBinding.itemCarMapStar.getRating(), mBinding.tripRateText.getText().toString(), new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void aVoid) {
                dismissProgress();
                // Success closes the screen with RESULT_OK; failure keeps it open and shows the
                // server message.
                if (response.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
