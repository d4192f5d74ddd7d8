/*
 * ViewPager adapter that shows one cover per page. update stores a list of strings, and
 * instantiateItem wraps the string at each position in a new CarCoverViewModel, binds it to
 * item_car_cover and adds the root view to the container. The root view doubles as the page key
 * and is compared by identity in isViewFromObject. A click on a page passes its position to the
 * registered listener.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemCarCoverBinding;
import com.galrotia.carrental.viewmodel.CarCoverViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Car cover adapter
 */
public class CarCoverAdapter extends PagerAdapter {
    private Context mContext = null;
    private List<String> mDataList = new ArrayList<>();
    private OnItemClickListener mListener;

    /**
     * constructor
     *
     * @param context
     */
    public CarCoverAdapter(Context context) {
        mContext = context;
    }

    /**
     * set data list
     *
     * @param coverList
     */
    public void update(List<String> coverList) {
        // Keeps the caller's list itself, not a copy, so changes made through that reference show
        // up the next time a page is built; a null list makes getCount throw.
        mDataList = coverList;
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
        ItemCarCoverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_cover,
                container, false);
        binding.getRoot().setTag(position);
        binding.setModel(getModel(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    private CarCoverViewModel getModel(int position) {
        // A new view model is made on every page build, so nothing is cached between pages; a
        // position past the end throws IndexOutOfBoundsException.
        String coverUrl = mDataList.get(position);
        CarCoverViewModel model = new CarCoverViewModel(coverUrl);
        return model;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
