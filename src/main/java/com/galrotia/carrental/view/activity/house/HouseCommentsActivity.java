/*
 * Shows the rating summary for one house. initView inflates the layout, sets up the comment list,
 * then requests the house's comments using the "house_id" extra. The response listener hides the
 * progress indicator. When the call succeeded and a statistic is present, it writes the
 * statistic's appraise value to the star bar and its tips count into the trips text. The list
 * adapter is created once in initRecyclerView, and the listener does not pass it any entries.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseCommentsInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseCommentsBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.HouseCommentsAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class HouseCommentsActivity extends BaseActivity {
    private ActivityHouseCommentsBinding mBinding;
    private RecyclerView.LayoutManager mLayoutManager;

    private RecyclerView mRecyclerView;
    private HouseCommentsAdapter mAdapter;
    private List<HouseCommentsInfo.DataBean.StatisticBean> mData;
    private HouseCommentsInfo.DataBean.StatisticBean commentsinfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseCommentsBinding) setBaseContentView(R.layout.activity_house_comments);
        initRecyclerView();
        loadData();
    }

    @Override
    protected void loadData() {
        // The indicator shown here is only hidden by the response listener, so each request has to
        // end in a callback to clear it.
        showProgress(getString(R.string.car_detail_loading));
        Intent intent = getIntent();
        // This is the key that HouseDetailActivity.seeEvaluate uses to forward the house id.
        String house_id = intent.getStringExtra("house_id");
        WebServerApi.getInstance().getHouseComments(house_id, mHouseCommetsResponseListener);

    }

    //评价列表返回参数
    private ResponseListener<HouseCommentsInfo> mHouseCommetsResponseListener = new ResponseListener<HouseCommentsInfo>() {
        @Override
        public void onResponse(BaseResponse webError, HouseCommentsInfo response) {
            // The indicator is dismissed before the checks, so it also closes when the call fails
            // or the statistic is missing.
            dismissProgress();
            if (webError.isSuccess() && response != null && response.getStatistic() != null) {
                commentsinfo = response.getStatistic();
                mBinding.houseCommentStar.setRating(commentsinfo.getAppraise());
                // The tips count fills the finder_car_trips format string, the same one the map
                // list adapter uses for its trip text.
                mBinding.itemHouseCommentTips.setText(getString(R.string.finder_car_trips, commentsinfo.getTips()));
            }
        }
    };


    //初始化评价列表
    private void initRecyclerView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_house_comments);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new HouseCommentsAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Click handler that closes this screen and returns to the screen below it.
     */
    public void closeeClick(View v) {
        finish();
    }
}
