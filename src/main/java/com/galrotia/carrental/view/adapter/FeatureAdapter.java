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

import java.util.ArrayList;
import java.util.List;

/**
 * Shows feature view models directly, with no conversion.
 */
public class FeatureAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<FeatureItemViewModel> mModels = new ArrayList<>();

    public FeatureAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Keeps the caller's list itself and does not notify the view; callers must refresh it.
     */
    public void update(List<FeatureItemViewModel> models) {
        mModels = models;
    }

    @Override
    public int getCount() {
        return mModels.size();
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
        ItemFeatureBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_feature, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        binding.setModel(getModel(position));

        return binding.getRoot();
    }

    private FeatureItemViewModel getModel(int position) {
        return mModels.get(position);
    }
}
