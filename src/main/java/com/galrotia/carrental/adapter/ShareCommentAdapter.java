/*
 * Fills one row per CommentEntity and decides for each row whether the more link shows, using the
 * flag set through setIsCarShareDetail and the row's position in the data list.
 */
package com.galrotia.carrental.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.car_share_detail.CommentEntity;

import java.util.List;

/**
 * Comments on a shared car: author, time and text per row. On the car's detail screen the last
 * row also shows the "see all" link (ll_more), whose click reaches the screen's
 * OnItemChildClickListener; the full comment screen shows no link.
 */
public class ShareCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * False by default, so the link stays hidden until the flag is set; rows already bound keep
     * their visibility until they are bound again.
     */
    private boolean mIsCarShareDetail;

    public ShareCommentAdapter(int layoutResId, List<CommentEntity> data) {
        super(layoutResId, data);
    }

    public void setIsCarShareDetail(boolean isCarShareDetail) {
        mIsCarShareDetail = isCarShareDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        helper.setText(R.id.tv_comment_name, item.getFirst_name() + " " + item.getLast_name())
                .setText(R.id.tv_comment_time, item.getCreate_time())
                .setText(R.id.tv_comment_desc, item.getContent())
                .addOnClickListener(R.id.ll_more);
        // With three comments only position 2 counts as last; the flag and this test must both
        // hold for the link to show.
        boolean last = helper.getLayoutPosition() == getData().size() - 1;
        helper.getView(R.id.ll_more).setVisibility(mIsCarShareDetail && last ? View.VISIBLE : View.GONE);
    }
}
