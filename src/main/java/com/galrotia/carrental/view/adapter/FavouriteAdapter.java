/*
 * Lists a user's favourite cars, using the search-list row layout and a SearchListItemViewModel
 * for cover, name, dollar price per day, rating and trip count. A tap on a row or on its image is
 * reported through OnItemClickListener with the position and car id. Each bind also resizes the
 * image to a fixed aspect ratio based on the screen width. The Activity is kept so that string
 * resources and screen metrics can be read.
 */
package com.galrotia.carrental.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserFavourite;
import com.galrotia.carrental.databinding.ItemSearchListBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.SearchListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends BaseAdapter {

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<UserFavourite> mDataList = new ArrayList<>();
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position, int carId);
    }

    public FavouriteAdapter(Activity context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is ignored and the current rows are kept. Otherwise the contents are copied. No
     * redraw is requested here.
     */
    public void update(List<UserFavourite> list) {
        if (null != list) {
            mDataList.clear();
            mDataList.addAll(list);
        }

    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemSearchListBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_search_list, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        // Runs on every bind, including recycled rows, so each image always gets the size computed
        // from the current screen width.
        layoutAdjust(binding.itemSearchListImage);

        binding.setModel(getModel(position));

        // Both listeners are replaced on each bind, so a recycled row reports its current
        // position. The same callback is attached to the image too, so a tap on either one reports
        // the same car. With no listener set, taps do nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, mDataList.get(position).getCarId());
                }
            }
        });
        binding.itemSearchListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, mDataList.get(position).getCarId());
                }
            }
        });
        return binding.getRoot();
    }

    private SearchListItemViewModel getModel(int position) {
        UserFavourite userFavourite = mDataList.get(position);
        SearchListItemViewModel model = new SearchListItemViewModel();
        model.setImage(userFavourite.getCoverPic());
        model.setCarName(userFavourite.getCarName());
        // The price per day passes through CommonUtil.getDollarPrice and is then put into the
        // general_price_float format string.
        String price = mContext.getString(R.string.general_price_float, CommonUtil.getDollarPrice(userFavourite.getPricePerDay()));
        model.setPrice(price);
        model.setPriceUnit(mContext.getString(R.string.car_detail_price_unit));
        model.setStarCount(userFavourite.getAppraise());
        String trips = mContext.getString(R.string.finder_car_trips, userFavourite.getTips());
        model.setTrips(trips);
        return model;
    }

    /**
     * 这里是自定义图片的宽和高
     */
    private void layoutAdjust(MLImageView imageView) {
        // Width is the screen width minus two margins of 20 passed through dip2px. Height keeps a
        // 740:520 ratio using integer division. For example, a width of 1080 with a margin of 60
        // gives 960, and 960 * 520 / 740 gives 674. The parent must be a FrameLayout, or the cast
        // fails.
        int screenWidth = CommonUtil.getScreenWidth(mContext);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = screenWidth - 2 * CommonUtil.dip2px(mContext, 20.0F);
        layoutParams.height = layoutParams.width * 520 / 740;
        imageView.setLayoutParams(layoutParams);
    }
}
