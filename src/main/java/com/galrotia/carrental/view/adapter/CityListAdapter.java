/*
 * Shows a horizontal or vertical strip of cities, each row bound to a CityItemViewModel built from
 * the city's picture and name. update() copies the caller's cities, strips the degree sign from
 * their coordinates and asks the list to redraw. getView() recycles row bindings and uses the
 * row's position to decide which edge spacer is visible.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.City;
import com.galrotia.carrental.databinding.ItemCityListViewBinding;
import com.galrotia.carrental.viewmodel.CityItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<City> mDataList = new ArrayList<>();

    public CityListAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Copies the element references, so the City objects are shared with the caller and their
     * latitude and longitude are changed in place. Every city must have non-null coordinates, or
     * replace() throws a NullPointerException. Calling update twice on the same cities is
     * harmless, because a string with the sign already removed is left unchanged.
     */
    public void update(List<City> list) {
        mDataList.clear();
        mDataList.addAll(list);
        for (City city : mDataList) {
            city.setLatitude(city.getLatitude().replace("°", ""));
            city.setLongitude(city.getLongitude().replace("°", ""));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCityListViewBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_city_list_view, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        binding.setModel(getModel(position));
        // The first row shows only leftStub, the last row only rightStub, and middle rows neither.
        // With three cities, positions 0, 1 and 2 give left, none and right. With a single city,
        // position 0 is also the last one, but this branch is checked first, so only leftStub
        // shows.
        if (position == 0) {
            binding.leftStub.setVisibility(View.VISIBLE);
            binding.rightStub.setVisibility(View.GONE);
        } else {
            if (position == mDataList.size() - 1) {
                binding.leftStub.setVisibility(View.GONE);
                binding.rightStub.setVisibility(View.VISIBLE);
            } else {
                binding.leftStub.setVisibility(View.GONE);
                binding.rightStub.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    private CityItemViewModel getModel(int position) {
        City city = mDataList.get(position);
        return new CityItemViewModel(city.getPic(), city.getName());
    }

}
