/*
 * Feeds a ViewPager of images from a list of ImageBrowserItemViewModel, with a new page inflated
 * in instantiateItem and removed in destroyItem. Each page loads its URL through
 * BindingUtil.loadBrowserImage and reports taps on the image through OnItemClickListener with the
 * page position. mScaleType is stored in the constructor but not read by any method here.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemImageBrowserBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.ImageBrowserItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserAdapter extends PagerAdapter {

    private ImageView.ScaleType mScaleType;
    private Context mContext = null;
    private OnItemClickListener mListener;
    private List<ImageBrowserItemViewModel> mDataList = new ArrayList<>();

    public ImageBrowserAdapter(Context activity, List<ImageBrowserItemViewModel> datas, ImageView.ScaleType scaleType) {
        mContext = activity;
        mScaleType = scaleType;
        // The list is copied when the adapter is built, and nothing here updates it later. Changes
        // to the caller's list afterwards have no effect on the pager.
        mDataList.addAll(datas);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page root view itself as the key object, so a plain identity
        // check is enough to match a view to its page.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ItemImageBrowserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_image_browser, container, false);
        String imageUrl = getModel(position).getImage();
        BindingUtil.loadBrowserImage(binding.itemImageBrowserImage, imageUrl);
        binding.itemImageBrowserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        View view = binding.getRoot();
        // The position is stored as the root view's tag, so code holding the view can find which
        // page it shows.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    private ImageBrowserItemViewModel getModel(int position) {
        return mDataList.get(position);
    }


    /**
     * 条目点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * 设置条目点击回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

}
