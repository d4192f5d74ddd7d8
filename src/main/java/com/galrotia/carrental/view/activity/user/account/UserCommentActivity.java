/*
 * Shows the reviews for a user. initView reads "User_is_user", "User_star_count" and "User_id"
 * from the intent. loadData requests either renter or owner reviews depending on the flag, with
 * progress shown. The shared listener then builds a header holding the star rating and review
 * count, and fills the list through UserCommentAdapter. A failed or empty response still shows the
 * header, with a count of 0.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserComment;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserCommentBinding;
import com.galrotia.carrental.databinding.ItemCommentHeaderBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.UserCommentAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.CommentHeaderViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserCommentActivity extends BaseActivity {

    private ActivityUserCommentBinding mBinding;
    private boolean mIsUser;
    /**
     * The 4.5 starting value is always overwritten in initView by the extra, which falls back to
     * 0.0 when absent.
     */
    private float mStarCount = 4.5f;
    private String mUserId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserCommentBinding) setBaseContentView(R.layout.activity_user_comment);
        mIsUser = getIntent().getBooleanExtra("User_is_user", false);
        mStarCount = getIntent().getFloatExtra("User_star_count", 0.0f);
        mUserId = getIntent().getStringExtra("User_id");
    }

    @Override
    protected void loadData() {
        showProgress(R.string.car_detail_loading);
        // A true flag asks for reviews from renters; false asks for reviews from owners. Both use
        // the same listener.
        if (mIsUser) {
            getRenterComment();
        } else {
            getOwnerComment();
        }
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    private void getOwnerComment() {
        WebServerApi.getInstance().reviewsFromOwnerInBackground(mUserId, mResponseListener);
    }

    private void getRenterComment() {
        WebServerApi.getInstance().reviewsFromRenterInBackground(mUserId, mResponseListener);
    }

    private ResponseListener<List<UserComment>> mResponseListener = new ResponseListener<List<UserComment>>() {
        @Override
        public void onResponse(BaseResponse baseResponse, List<UserComment> userComment) {
            dismissProgress();
            // A failure, a null list and an empty list all take the same branch and show an empty
            // list, so the header is never skipped.
            if (baseResponse.isSuccess() && userComment != null && !userComment.isEmpty()) {
                showComment(userComment);
            } else {
                List<UserComment> commentLost = new ArrayList<>();
                showComment(commentLost);
            }
        }
    };

    /**
     * Adds a new header on every call, so it must run once per load. The header is added before
     * setAdapter, which older ListView versions require.
     */
    private void showComment(List<UserComment> commentLost) {
        ItemCommentHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.item_comment_header, null, false);
        binding.setModel(getCommentHeaderModel(commentLost.size()));
        mBinding.commentListView.addHeaderView(binding.getRoot());

        UserCommentAdapter adapter = new UserCommentAdapter(this);
        adapter.update(commentLost);
        mBinding.commentListView.setAdapter(adapter);
    }

    private CommentHeaderViewModel getCommentHeaderModel(int size) {
        CommentHeaderViewModel model = new CommentHeaderViewModel();
        model.setStarCount(mStarCount);
        // The count fills the car_detail_comment format; for example, 3 reviews format that string
        // with 3.
        model.setComments(getString(R.string.car_detail_comment, size));
        return model;
    }
}
