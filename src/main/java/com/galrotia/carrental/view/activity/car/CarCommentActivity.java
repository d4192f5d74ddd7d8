/*
 * Shows a car's reviews. loadData requests the comments for the car id given in the intent. The
 * listener then builds a header holding the star rating and comment count and fills the list
 * adapter with the comments. A null result shows the server message and closes the screen.
 */
package com.galrotia.carrental.view.activity.car;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarCommentInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarCommentBinding;
import com.galrotia.carrental.databinding.ItemCommentHeaderBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.CommentAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.CommentHeaderViewModel;

public class CarCommentActivity extends BaseActivity {

    private ActivityCarCommentBinding mBinding;

    @Override
    protected void initView(Bundle bundle) {
        mBinding = (ActivityCarCommentBinding) setBaseContentView(R.layout.activity_car_comment);
        setStatusBar(true);

    }

    @Override
    protected void loadData() {
        showProgress(R.string.car_detail_loading);
        // A missing extra sends car id 0 to the server.
        int carId = getIntent().getIntExtra("car_id", 0);
        WebServerApi.getInstance().getCarCommentInBackground(carId, mResponseListener);
    }

    @Override
    public void backClick(View v) {
        finish();
    }


    private ResponseListener<CarCommentInfo> mResponseListener = new ResponseListener<CarCommentInfo>() {
        @Override
        public void onResponse(BaseResponse response, CarCommentInfo carCommentInfo) {
            dismissProgress();
            if (carCommentInfo == null) {
                showToast(response.getMsg());
                finish();
                return;
            }

            // The header is inflated without a parent and added to the list before the adapter is
            // set.
            ItemCommentHeaderBinding headBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(CarCommentActivity.this), R.layout.item_comment_header, null, false);
            headBinding.setModel(getCommentHeaderModel(carCommentInfo.getStatistic()));
            mBinding.commentListView.addHeaderView(headBinding.getRoot());

            CommentAdapter adapter = new CommentAdapter(CarCommentActivity.this);
            adapter.update(carCommentInfo.getComments());
            mBinding.commentListView.setAdapter(adapter);
        }
    };

    /**
     * Maps the statistics onto the header model: the appraise value becomes the star count, and
     * tips fills the car_detail_comment string.
     */
    private CommentHeaderViewModel getCommentHeaderModel(CarCommentInfo.StatisticBean statisticBean) {
        CommentHeaderViewModel viewModel = new CommentHeaderViewModel();
        viewModel.setStarCount(statisticBean.getAppraise());
        viewModel.setComments(getString(R.string.car_detail_comment, statisticBean.getTips()));
        return viewModel;
    }

}
