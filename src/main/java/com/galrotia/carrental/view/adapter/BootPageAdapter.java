/*
 * ViewPager adapter for the boot pages. It copies the items at construction, and for each page it
 * inflates item_boot_page, binds the matching model, tags the root with its position and attaches
 * it to the container. The inflated root view is itself the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes that object. A click on a page
 * reports its position to the listener set through setOnItemClickListener.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemBootPageBinding;
import com.galrotia.carrental.viewmodel.BootPageItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Boot page adapter
 */
public class BootPageAdapter extends PagerAdapter {
    private Context mContext = null;
    private List<BootPageItemViewModel> mDataList = new ArrayList<>();
    private OnItemClickListener mListener;

    /**
     * constructor
     *
     * @param context
     * @param dataList
     */
    public BootPageAdapter(Context context, List<BootPageItemViewModel> dataList) {
        mContext = context;
        // A copy, so later changes to the caller's list do not change the page count; a null list
        // throws here.
        mDataList.addAll(dataList);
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
        ItemBootPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_boot_page, container, false);
        binding.getRoot().setTag(position);
        binding.setBootItemModel(getModel(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after the page was built still
                // receives the click.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    private BootPageItemViewModel getModel(int position) {
        // A position past the end of the list gets a null model instead of an exception.
        if (mDataList.size() <= position) {
            return null;
        }
        BootPageItemViewModel model = mDataList.get(position);
        return model;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
