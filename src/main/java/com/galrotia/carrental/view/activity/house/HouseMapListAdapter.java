/*
 * ListView adapter that shows house search results in the car map list item layout. Each row shows
 * a rounded cover image, the name, a dollar price, a star rating and a trip count. update replaces
 * the list reference and does not call notifyDataSetChanged, so the caller has to refresh the view
 * afterwards.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetailHouse;
import com.galrotia.carrental.databinding.ItemCarMapListViewBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseMapListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;

    private List<SearchDetailHouse> mDetailList = new ArrayList<>();

    public HouseMapListAdapter(Context context){
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void update(List<SearchDetailHouse> detailHouseList) {
        if (null != detailHouseList) {
            // A null list is ignored and the current rows are kept. The list is stored by
            // reference, so later changes the caller makes to it show through.
            mDetailList = detailHouseList;
        }
    }

    @Override
    public int getCount() {
        return mDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDetailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than the house.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCarMapListViewBinding binding;
        // A recycled row reuses the binding attached to its view instead of inflating a new one.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_car_map_list_view, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        //根据position获取数据的实例
        SearchDetailHouse custom = mDetailList.get(position);

        BindingUtil.loadRoundImage(binding.itemCarMapImage, custom.getCoverPic());
        binding.name.setText(custom.getHouseName());
        // The price gets a "$" prefix in front of CommonUtil.getDollarPrice's result for the daily
        // price.
        binding.itemCarMapPrice.setText(String.format("$%s", CommonUtil.getDollarPrice(custom.getPricePerDay())));
        binding.itemCarMapStar.setRating(custom.getAppraise());
        binding.itemCarMapTrips.setText(mContext.getString(R.string.finder_car_trips, custom.getTips()));

        return binding.getRoot();
    }
}
