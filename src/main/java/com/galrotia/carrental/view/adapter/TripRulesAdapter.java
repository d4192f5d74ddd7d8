/*
 * Fills a list with ten identical feature rows, each bound to a FeatureItemViewModel whose image
 * is the tab_user drawable. No data source is kept, and the position has no effect on what a row
 * shows.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemFeatureBinding;
import com.galrotia.carrental.viewmodel.FeatureItemViewModel;

public class TripRulesAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    public TripRulesAdapter(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Fixed at ten rows, regardless of any data.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, since no item objects are held.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemFeatureBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_feature,
                    parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        // Any recycled binding simply receives a fresh model.
        binding.setModel(getModel(position));
        return binding.getRoot();
    }

    /**
     * Builds a new model on every bind without reading the position, so every row looks the same.
     */
    private FeatureItemViewModel getModel(final int position) {
        FeatureItemViewModel model = new FeatureItemViewModel();
        model.setImage(R.drawable.tab_user);
        return model;
    }

}
