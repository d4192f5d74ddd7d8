package com.galrotia.carrental.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseCommentsInfo;
import com.galrotia.carrental.databinding.ItemHouseCommentBinding;

import java.util.List;

/**
 * One item_house_comment row per comment of a house. The list is kept as given; a null list shows
 * no rows.
 */
public class HouseCommentsAdapter extends RecyclerView.Adapter<HouseCommentsAdapter.ViewHolder> {

    private List<HouseCommentsInfo.DataBean.StatisticBean> mData;

    public HouseCommentsAdapter(List<HouseCommentsInfo.DataBean.StatisticBean> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHouseCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_house_comment, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
