/*
 * Binds a list of SearchDetailHouse records to row views for an AdapterView. refresh replaces the
 * rows and update appends to them; neither calls notifyDataSetChanged, so the caller has to do
 * that. getView reuses the data binding of a recycled row, sizes its image from the screen width,
 * and fills it through a HousePageViewModel built for each row. The image and favorite views are
 * tagged with their row position, so MyClickListener subclasses receive that position with each
 * click.
 */
package com.galrotia.carrental.view.activity.house;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetailHouse;
import com.galrotia.carrental.databinding.ItemSearchHouseListBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.HousePageViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: refresh and update copy the elements of the given lists into it and do
     * not keep those lists.
     */
    private List<SearchDetailHouse> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Activity mContext;
    private int mWidth;
    private OnItemClickListener mListener;
    private MyClickListener favoriteListener;
    private MyClickListener iamgeListener;


    public SearchHouseListAdapter(Activity context, MyClickListener iamgeListener, MyClickListener favoriteListener) {
        mContext = context;
        this.iamgeListener = iamgeListener;
        this.favoriteListener = favoriteListener;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is ignored and the current rows are kept.
     */
    public void refresh(List<SearchDetailHouse> datalist) {
        if (null != datalist) {
            mDataList.clear();
            mDataList.addAll(datalist);
        }
    }

    public void update(List<SearchDetailHouse> datalist) {
        if (null != datalist) {
            mDataList.addAll(datalist);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setWidth(int width) {
        // Multiplying before dividing keeps precision in integer arithmetic: 335 gives 208, and
        // 670 gives 416.
        mWidth = width * 208 / 335;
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
        // The row position is used as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemSearchHouseListBinding binding;
        // A recycled row already has a binding, so inflation only happens for new rows.
        if (null == convertView) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_search_house_list, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        layoutAdjust(binding.itemSearchListImage);
        // A new listener is set on each bind so that it captures this call's position instead of
        // the position the recycled view was first bound to.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        // MyClickListener reads this tag as the row index, so every view given one of those
        // listeners needs an Integer tag.
        binding.itemSearchListImage.setTag(position);
        binding.itemSearchListImage.setOnClickListener(iamgeListener);

        binding.itemSearchListImageFavorite.setTag(position);
        binding.itemSearchListImageFavorite.setOnClickListener(favoriteListener);
        binding.setModel(getModel(position));

        // A collect value of 0 selects the plain favorite icon; any other value selects the active
        // icon.
        if (mDataList.get(position).getmIsCollect() == 0) {
            binding.itemSearchListImageFavorite.setImageResource(R.drawable.house_list_favorite);
        } else binding.itemSearchListImageFavorite.setImageResource(R.drawable.house_list_favorite_act);

        if (mDataList.get(position).getmSubType() == 0) {
            binding.itemSearchListImageHometype.setImageResource(R.drawable.house_list_home);
        } else
            binding.itemSearchListImageHometype.setImageResource(R.drawable.house_list_hotel);
        return binding.getRoot();
    }

    private HousePageViewModel getModel(int position) {
        SearchDetailHouse dto = mDataList.get(position);
        HousePageViewModel model = new HousePageViewModel();
        model.setImage(dto.getCoverPic());
        model.setHouseName(dto.getHouseName());
        // The price text is a dollar sign followed by CommonUtil's formatting of the per-day
        // price.
        model.setPrice("$" + CommonUtil.getDollarPrice(dto.getPricePerDay()));
        model.setPriceUnit("/day");
        model.setStarCount(dto.getAppraise());
        model.setTrips(mContext.getString(R.string.finder_car_trips, dto.getTips()));
        model.setIsCollect(dto.getmIsCollect() == 0);
        model.setSubType(dto.getmSubType() == 0);
        return model;
    }

    private void layoutAdjust(MLImageView imageView) {
        int screenWidth = CommonUtil.getScreenWidth(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The width leaves 20dp on each side, but the height scales the full screen width by
        // 208/335; for a 1080px screen the height is 1080 * 208 / 335 = 670.
        params.width = screenWidth - 2 * CommonUtil.dip2px(mContext, 20.0F);
        params.height = screenWidth * 208 / 335;
        imageView.setLayoutParams(params);
    }

    public static abstract class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is unboxed to int, so a view without an Integer tag would make this cast or
            // unboxing fail.
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }
}
