/*
 * List adapter for search results. Each row reuses or inflates item_car_map_list_view and fills
 * its image, name, per-day price, rating and trip count from one SearchDetail. Values are set
 * straight on the binding's views rather than through a bound model.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.databinding.ItemCarMapListViewBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CarMapListAdapter extends BaseAdapter {

    private List<SearchDetail> mDetailList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public CarMapListAdapter(Context context) {
        mContext = context;
        // The inflater comes from the context's system service, the same lookup
        // LayoutInflater.from performs.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * A null list is ignored and the previous rows stay. Any other list is kept by reference, and
     * no change notification is sent from here.
     */
    public void update(List<SearchDetail> list) {
        if (list != null) {
            mDetailList = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_car_map_list_view, parent, false);
        } else {
            // Every field is written on each call, so a recycled row never keeps values from the
            // item it showed before.
            binding = DataBindingUtil.getBinding(convertView);
        }
        SearchDetail detail = mDetailList.get(position);
        BindingUtil.loadRoundImage(((ItemCarMapListViewBinding) binding).itemCarMapImage, detail.getCoverPic());
        ((ItemCarMapListViewBinding) binding).name.setText(detail.getCarName());
        ((ItemCarMapListViewBinding) binding).itemCarMapPrice.setText(mContext.getString(R.string.general_price_float,
                CommonUtil.getDollarPrice(detail.getPricePerDay())));
        ((ItemCarMapListViewBinding) binding).itemCarMapStar.setRating(detail.getAppraise());
        ((ItemCarMapListViewBinding) binding).itemCarMapTrips.setText(mContext.getString(R.string.finder_car_trips, detail.getTips()));
        return binding.getRoot();
    }
}
