/*
 * Shows the comments for one car and lets the user post a new one. The car id and starting comment
 * count come from the launching intent. initView builds the title, an empty adapter and the
 * pull-to-refresh layout, whose auto refresh asks CommentPresenter for page 1. onRefresh and
 * onLoadMore share the page field to request pages, and getCommentSuccess either replaces or
 * appends the adapter rows. onCommentClick swaps the list for the input panel, sendComment hands
 * the text and a zone-stamped time to the presenter, and commitCommentSuccess swaps back and
 * reloads page 1.
 */
package com.galrotia.carrental.view.activity.car;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.galrotia.carrental.R;
import com.galrotia.carrental.adapter.ShareCommentAdapter;
import com.galrotia.carrental.bean.data.car_share_detail.CommentEntity;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCommentBinding;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.DatePickerSeekBarUtils;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.utils.timezone.Converter;
import com.galrotia.carrental.utils.timezone.stores.TimeZoneListStore;
import com.galrotia.carrental.view.activity.car.presenter.CommentPresenter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.refresh.MyRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CommentActivity extends BaseActivity implements TextWatcher, CommentPresenter.IComment, OnRefreshLoadMoreListener {
    private String TAG = getClass().getSimpleName();
    private ActivityCommentBinding mBinding;
    private Gson gson = new Gson();
    private CommentPresenter mCommentPresenter;
    private boolean showWriteComment = false;
    private TimeZone timeZone;
    private ShareCommentAdapter shareCommentAdapter;
    private String carId;
    /**
     * Length at which the counter under the input turns red; onTextChanged tests it with exact
     * equality, so it acts only as a colour threshold here.
     */
    private int commentLimit = 200;
    /**
     * Count shown in the title; set only in initView from the comment_num extra, defaulting to 0.
     */
    private int commentNum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCommentBinding) setBaseContentView(R.layout.activity_comment);
        Converter.getInstance(TimeZoneListStore.class, this);
        Settings.getString("Local_lat");
        Settings.getString("Local_lng");
        // Zone that sendComment uses to stamp the comment, looked up by the id
        // DatePickerSeekBarUtils returns.
        timeZone = TimeZone.getTimeZone(DatePickerSeekBarUtils.getTimeZone());
        carId = getIntent().getStringExtra("car_id");
        commentNum = getIntent().getIntExtra("comment_num", 0);
        // The adapter starts empty; rows arrive only through getCommentSuccess.
        List<CommentEntity> listComment = new ArrayList<>();
        mCommentPresenter = new CommentPresenter(this);
        initRvAdapter(listComment);
        initTitle();
        // The activity is its own text watcher, so every edit reruns onTextChanged to redraw the
        // counter.
        mBinding.etComment.addTextChangedListener(this);
        // Counter starts from the zero-length state before any edit fires onTextChanged.
        mBinding.tvLimit.setText(getResources().getString(R.string.text_comment_limit, "0"));
        initRefresh();
    }

    private void initRefresh() {
        // Starting a refresh here is what leads to onRefresh and the first page request; loadData
        // stays empty.
        mBinding.refreshView.autoRefresh();
        mBinding.refreshView.setEnableLoadMore(true);
        mBinding.refreshView.setEnableRefresh(true);
        MyRefreshHeader header = new MyRefreshHeader(this);
        header.setBackgroundColor(getResources().getColor(R.color.transparent));
        mBinding.refreshView.setRefreshHeader(header);
        mBinding.refreshView.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshView.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
    }

    private void initTitle() {
        mBinding.include.findViewById(R.id.base_title_content).setVisibility(View.GONE);
        mBinding.include.findViewById(R.id.base_title_back_right).setVisibility(View.GONE);
        mBinding.include.findViewById(R.id.base_title_back_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick(v);
            }
        });
        setCommentNum();
    }

    private void setCommentNum() {
        // The count is formatted into the title, which is then split into a 34dip head and a 16dip
        // tail; the true argument makes AbsoluteSizeSpan sizes dip rather than pixels.
        String title = getResources().getString(R.string.text_comment, "" + commentNum);
        Log.d(TAG, "title : " + title);
        Spannable span = new SpannableString(title);
        // The head is 2 characters when DataManager reports isBD and 7 otherwise, so the formatted
        // title must be at least that long for the spans to fit.
        if (DataManager.getInstance().isBD()) {
            span.setSpan(new AbsoluteSizeSpan(34, true), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(16, true), 2, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            span.setSpan(new AbsoluteSizeSpan(34, true), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(16, true), 7, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvCommentTitle.setText(span);
    }

    private void initRvAdapter(List<CommentEntity> commentEntities) {
        shareCommentAdapter = new ShareCommentAdapter(R.layout.item_share_comment, commentEntities);
        shareCommentAdapter.setIsCarShareDetail(false);
        mBinding.rvComment.setAdapter(shareCommentAdapter);
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 点击发送评论  显示输入页面
     */
    public void onCommentClick(View view) {
        // commentToggle(false) hides the list header and shows the input panel, and its focus
        // request gives the keyboard the comment field to attach to.
        showWriteComment = !showWriteComment;
        KeyboardUtils.showSoftInput(this);
        commentToggle(false);
    }

    /**
     * true shows rlComment and hides the input panel while clearing focus; false does the reverse
     * and focuses the field, so the two views are never visible together.
     */
    private void commentToggle(boolean b) {
        mBinding.rlComment.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.llWriteComment.setVisibility(!b ? View.VISIBLE : View.GONE);
        if (!b) {
            mBinding.etComment.requestFocus();
        } else {
            mBinding.etComment.clearFocus();
        }
    }

    public void sendComment(View view) {
        // The time comes from the device clock rendered in the stored zone, e.g. 14:05 UTC with a
        // UTC+2 zone gives a string ending in 16:05:00; with no zone SimpleDateFormat keeps the
        // device default.
        SimpleDateFormat ds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (null != timeZone) {
            ds.setTimeZone(TimeZone.getTimeZone(timeZone.getID()));
        }
        String format = ds.format(new Date());
        Log.d(TAG, "sendComment format : " + format + " timeZone.getID() : " + timeZone.getID());
        String comment = mBinding.etComment.getText().toString();
        // Empty text is skipped; text of only spaces still goes out, as TextUtils.isEmpty checks
        // length only.
        if (!TextUtils.isEmpty(comment)) {
            mCommentPresenter.sendComment(carId, comment, format);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rebuilds the counter on every change: the character count is formatted into
        // text_comment_limit and only the part before the first '/' is coloured.
        int commentlength = s.length();
        String comment = getResources().getString(R.string.text_comment_limit, "" + commentlength);
        SpannableString spannable = new SpannableString(comment);
        String[] commentSplit = comment.split("/");
        Log.d(TAG, "commentLimit commentSplit[0].length() : " + commentSplit[0].length() + " commentSplit[0] : " + commentSplit[0]);
        Log.d(TAG, "commentLimit commentlength.length() : " + commentlength + " comment : " + comment);
        // Red only at exactly commentLimit characters, e.g. 200; 199 or any other length gets the
        // normal description colour.
        if (commentlength == commentLimit) {
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, commentSplit[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_car_share_detail_desc_title)), 0, commentSplit[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvLimit.setText(spannable);
    }

    @Override
    public void commitCommentSuccess(BaseResponse baseResponse) {
        showToast(baseResponse.getMsg());
        mBinding.etComment.setText("");
        commentToggle(true);
        KeyboardUtils.hideSoftInput(this);
        mBinding.refreshView.autoRefresh();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void getCommentSuccess(List<CommentEntity> commentEntities, int page) {
        // Both spinners stop whichever gesture started the request.
        mBinding.refreshView.finishLoadMore();
        mBinding.refreshView.finishRefresh();
        if (commentEntities != null) {
            // Page 1 replaces the rows and any later page appends; a null list leaves the rows as
            // they are.
            if (page != 1) {
                shareCommentAdapter.addData(commentEntities);
            } else {
                shareCommentAdapter.setNewData(commentEntities);
            }
        }
    }

    @Override
    public void onNetFailed(BaseResponse baseResponse) {
        showToast(baseResponse.getMsg());
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    /**
     * Last page requested; onRefresh resets it to 1 and onLoadMore moves it forward before each
     * request.
     */
    private int page = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so the first load more after a refresh asks for page 2.
        page = page + 1;
        mCommentPresenter.getComment(carId, page, 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mCommentPresenter.getComment(carId, page, 0);
    }
}
