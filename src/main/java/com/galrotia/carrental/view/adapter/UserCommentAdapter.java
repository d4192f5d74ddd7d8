/*
 * Shows user comments as rows by turning each comment into a CommentItemViewModel and setting it
 * on the row's binding. update supplies the list, getView reuses or inflates the binding, and
 * getViewModel parses the star rating, formats the creation time and joins the owner's first and
 * last names.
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
import com.galrotia.carrental.bean.data.UserComment;
import com.galrotia.carrental.databinding.ItemCommentBinding;
import com.galrotia.carrental.viewmodel.CommentItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserCommentAdapter extends BaseAdapter {

    private Context mContext;

    private List<UserComment> mDataList;
    private LayoutInflater mInflater;
    /**
     * Static, so all instances share one formatter, and each constructor call replaces it with one
     * built from the string-resource pattern in the device locale.
     */
    private static SimpleDateFormat sSimpleDateFormat;

    public UserCommentAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDataList = new ArrayList<>();
        sSimpleDateFormat = new SimpleDateFormat(mContext.getString(R.string.formatter_finder_date),
                Locale.getDefault());
    }

    public void update(List<UserComment> models) {
        // Keeps the caller's list object itself rather than a copy, so later changes to that list
        // show up in the rows.
        mDataList = models;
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

        ItemCommentBinding holder;
        if (convertView == null) {
            holder = DataBindingUtil.inflate(mInflater, R.layout.item_comment, parent, false);
        } else {
            holder = (ItemCommentBinding) DataBindingUtil.getBinding(convertView);
        }

        holder.setModel(getViewModel(position));

        return holder.getRoot();
    }

    private CommentItemViewModel getViewModel(int position) {
        UserComment comment = mDataList.get(position);
        String s = comment.getStar();
        float start = 0f;
        // A null or empty star string gives a rating of 0; otherwise it is parsed, e.g. "4.5"
        // gives 4.5f, and a non-numeric string throws NumberFormatException.
        if (!TextUtils.isEmpty(s)) {
            start = Float.valueOf(s);
        }
        long l = comment.getCreateTime();
        // createTime is in seconds and is scaled to milliseconds before formatting.
        String date = sSimpleDateFormat.format(new Date(l * 1000));

        CommentItemViewModel model = new CommentItemViewModel();
        model.setImage(comment.getAvatar());
        model.setOwnerName(comment.getFirstName() + " " + comment.getLastName());
        model.setStarCount(start);
        model.setContent(comment.getContent());
        model.setDate(date);

        return model;
    }
}
