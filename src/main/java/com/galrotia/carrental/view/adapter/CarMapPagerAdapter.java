/*
 * ViewPager adapter that shows search results as swipeable cards. update copies the SearchDetail
 * items, and instantiateItem inflates item_car_map_list_view, fills in image, name, price, rating
 * and trips, and adds the root to the container. A click on the card or on its image reports the
 * position, car id and time-zone day to the listener.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.databinding.ItemCarMapListViewBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Map car pager adapter
 */
public class CarMapPagerAdapter extends PagerAdapter {
    private Context mContext = null;
    private List<SearchDetail> mDataList = new ArrayList<>();
    private OnItemClickListener mListener;

    /**
     * constructor
     *
     * @param context
     */
    public CarMapPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * set data list
     *
     * @param coverList
     */
    public void update(List<SearchDetail> coverList) {
        // Copies into the adapter's own list, so the pager is unaffected by later edits to the
        // caller's list; a null list throws from addAll. The pager sees the new items only after
        // notifyDataSetChanged is called on it.
        mDataList.clear();
        mDataList.addAll(coverList);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ItemCarMapListViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_map_list_view,
                container, false);
        binding.getRoot().setTag(position);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up at click time, so after an update the click reports the
                // car now at that position. The car id goes through Integer.valueOf to give the
                // int the listener takes.
                if (mListener != null) {
                    mListener.onItemClick(position,
                            Integer.valueOf(mDataList.get(position).getCarId()),
                            mDataList.get(position).getTimeZoneDay());
                }
            }
        });

        // The image gets its own listener making the same call, so a click on the image is
        // reported the same way as a click on the card.
        binding.itemCarMapImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position,
                            Integer.valueOf(mDataList.get(position).getCarId()),
                            mDataList.get(position).getTimeZoneDay());
                }
            }
        });

        SearchDetail detail = mDataList.get(position);
        BindingUtil.load(binding.itemCarMapImage, detail.getCoverPic());
        binding.name.setText(detail.getCarName());
        binding.itemCarMapPrice.setText(mContext.getString(R.string.general_price_float,
                CommonUtil.getDollarPrice(detail.getPricePerDay())));
        binding.itemCarMapStar.setRating(detail.getAppraise());
        binding.itemCarMapTrips.setText(mContext.getString(R.string.finder_car_trips, detail.getTips()));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Telling the pager that no page keeps its position makes it destroy and recreate every
        // page on notifyDataSetChanged, so new data reaches pages already shown, at the cost of
        // rebuilding unchanged pages too.
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int carId, int timeZoneDay);
    }

}
