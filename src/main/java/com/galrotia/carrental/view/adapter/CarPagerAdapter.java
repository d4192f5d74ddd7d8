/*
 * ViewPager adapter that shows one car per page. update copies the cars, and instantiateItem
 * builds a CarPageViewModel from the Car at that position, binds it to item_car_page and adds the
 * root to the container. A click on the page or on its image passes the position and car id to the
 * listener. getItemPosition answers POSITION_NONE, so every page is recreated after
 * notifyDataSetChanged, which is how updated cars reach pages already shown.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Car;
import com.galrotia.carrental.databinding.ItemCarPageBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.viewmodel.CarPageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Car ViewPager adapter
 */
public class CarPagerAdapter extends PagerAdapter {
    private Context mContext = null;
    private List<Car> mDataList = new ArrayList<>();
    private OnItemClickListener mListener;

    /**
     * constructor
     *
     * @param context
     */
    public CarPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * set data list
     *
     * @param coverList
     */
    public void update(List<Car> coverList) {
        // Copies into the adapter's own list; a null list throws from addAll, and the pager sees
        // new items only after notifyDataSetChanged.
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
        ItemCarPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_page,
                container, false);
        binding.setModel(getModel(position));
        binding.getRoot().setTag(position);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The car id is looked up when the click happens, not when the page is built, so
                // it follows the current contents of the list.
                if (mListener != null) {
                    mListener.onItemClick(position, getCarId(position));
                }
            }
        });

        binding.itemMultiPageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position, getCarId(position));
                }
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    private CarPageViewModel getModel(int position) {
        Car car = mDataList.get(position);
        // Every display string is built here from resources, so the layout only shows prepared
        // text; the version is always the empty string.
        CarPageViewModel model = new CarPageViewModel();
        model.setImage(car.getCoverPic());
        model.setCarName(car.getCarName());
        model.setCarVersion("");
        // The per-day price goes through CommonUtil.getDollarPrice before being placed in
        // general_price_float, and the unit text comes from car_detail_price_unit.
        model.setPrice(mContext.getString(R.string.general_price_float, CommonUtil.getDollarPrice(car.getPricePerDay())));
        model.setPriceUnit(mContext.getString(R.string.car_detail_price_unit));
        // A car without a rating yet leaves the star count unset; a non-numeric rating throws
        // here.
        if (car.getAppraise() != null) {
            model.setStarCount(Float.valueOf(car.getAppraise()));
        }
        model.setTrips(mContext.getString(R.string.finder_car_trips, car.getTips()));
        return model;
    }

    private int getCarId(int position) {
        return mDataList.get(position).getCarId();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int carId);
    }

}
