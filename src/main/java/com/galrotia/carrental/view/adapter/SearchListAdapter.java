/*
 * Shows SearchDetail search results, turning each one into a SearchListItemViewModel that the
 * item_search_list binding renders. refresh replaces the rows and update appends to them, and
 * neither one redraws, so the caller follows with notifyDataSetChanged. getView reuses recycled
 * bindings and resizes the cover image from the screen width on each bind. It reports taps on the
 * row or on its image to the one registered listener, passing the row position.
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
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.databinding.ItemSearchListBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.SearchListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    /**
     * Rows in display order; a null list passed to refresh or update leaves this unchanged.
     */
    private List<SearchDetail> mDataList = new ArrayList<>();

    private LayoutInflater mInflater;
    private Activity mContext;
    private int mWidth;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        /**
         * Receives the tapped row's position in mDataList.
         */
        void onItemClick(int id);
    }

    public SearchListAdapter(Activity context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces every row: 3 rows, then refresh with 5, gives 5 rows.
     */
    public void refresh(List<SearchDetail> details) {
        if (details != null) {
            mDataList.clear();
            mDataList.addAll(details);
        }
    }

    /**
     * Appends after the existing rows: 3 rows, then update with 5, gives 8 rows.
     */
    public void update(List<SearchDetail> details) {
        if (details != null) {
            mDataList.addAll(details);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    public void setWidth(int width) {
        // Keeps a 208:335 ratio of the given width with integer division, so 335 gives 208 and
        // 1080 gives 670.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemSearchListBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_search_list,
                    parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        // Runs on reused views too, because the size is set again from the current screen width on
        // every bind.
        layoutAdjust(binding.itemSearchListImage);
        // The listeners are replaced on every bind because a recycled row now shows a different
        // position, which the new listener captures.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        // The image gets its own listener, so a tap on it reports the same position as a tap
        // elsewhere on the row.
        binding.itemSearchListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        binding.setModel(getModel(position));
        return binding.getRoot();
    }

    private SearchListItemViewModel getModel(final int position) {
        SearchDetail item = mDataList.get(position);
        SearchListItemViewModel model = new SearchListItemViewModel();

        model.setImage(item.getCoverPic());

        model.setCarName(item.getCarName());
        // The day price goes through CommonUtil.getDollarPrice and is then placed into the
        // general_price_float string resource.
        String price = mContext.getString(R.string.general_price_float, CommonUtil.getDollarPrice(item.getPricePerDay()));
        model.setPrice(price);
        model.setPriceUnit(mContext.getString(R.string.car_detail_price_unit));

        model.setStarCount(item.getAppraise());
        String trips = mContext.getString(R.string.finder_car_trips, item.getTips());
        model.setTrips(trips);
        // Only the exact string "1" turns the free pickup and return flag on; null or any other
        // value turns it off.
        if("1".equals(item.getmIsProvidePDService())){
            model.setPickupReturnFree(true);
        }else{
            model.setPickupReturnFree(false);
        }
        return model;
    }

    private void layoutAdjust(MLImageView imageView) {
        int screenWidth = CommonUtil.getScreenWidth(mContext);
        // Image width is the screen width less twice the dip2px value for 20; if dip2px gives 60
        // on a 1080 screen, that is 960.
        int width = screenWidth - CommonUtil.dip2px(mContext, 20) * 2;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        // Height is based on the full screen width, not the reduced width: 1080 * 208 / 335 = 670
        // after integer division.
        params.height = screenWidth * 208 / 335;
        imageView.setLayoutParams(params);
    }
}
