/*
 * Turns CarComment records into CommentItemViewModel rows of a list: avatar, full name, star
 * count, text and a formatted creation date. Row bindings are reused through convertView, and each
 * view model is built fresh on every getView call. The date format comes from a string resource
 * and is kept in a static field that each new adapter overwrites.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarComment;
import com.galrotia.carrental.databinding.ItemCommentBinding;
import com.galrotia.carrental.viewmodel.CommentItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentAdapter extends BaseAdapter {

    private static SimpleDateFormat sSimpleDateFormat;
    private LayoutInflater mInflater;
    private List<CarComment> mDataList;

    public CommentAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDataList = new ArrayList<>();
        sSimpleDateFormat = new SimpleDateFormat(
                context.getString(R.string.formatter_coupon_time),
                Locale.getDefault());
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here. It does not call notifyDataSetChanged, so the caller has to trigger the redraw.
     */
    public void update(List<CarComment> list) {
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCommentBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_comment, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setModel(getViewModel(position));
        return binding.getRoot();
    }

    private CommentItemViewModel getViewModel(int position) {
        CarComment carComment = mDataList.get(position);
        String temp = carComment.getStar();
        int star;
        // A null or empty star string gives 0; any other value must be a plain integer, or
        // Integer.valueOf throws NumberFormatException.
        if (!TextUtils.isEmpty(temp)) {
            star = Integer.valueOf(temp);
        } else {
            star = 0;
        }
        long milliseconds = carComment.getCreateTime();
        // createTime is treated as seconds and multiplied by 1000 for Date. For example,
        // 1500000000 becomes 1500000000000 ms.
        String timeString = sSimpleDateFormat.format(new Date(milliseconds * 1000));
        CommentItemViewModel model = new CommentItemViewModel();
        model.setImage(carComment.getAvatar());
        model.setOwnerName(carComment.getFirstName() + " " + carComment.getLastName());
        model.setStarCount(star);
        model.setContent(carComment.getContent());
        model.setDate(timeString);
        return model;
    }
}
