/*
 * Feeds a ListView with owner house rows through data binding, in the same way as the car list.
 * Each bind builds a new OwnerHouseViewModel from the house at that position. getModel maps the
 * raw status to a display type and takes its label from owner_car_status_list. A row tap reports
 * the position, the house id, a status forced to 2 once add progress reaches 5, and the progress.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerHouse;
import com.galrotia.carrental.databinding.ItemOwnerHouseListBinding;
import com.galrotia.carrental.viewmodel.OwnerHouseViewModel;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private List<OwnerHouse> mDataList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int pos, int houseId, int itemType, int itemStatus);
    }

    public OwnerHouseListAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void update(List<OwnerHouse> data) {
        if (data != null) {
            // A null argument keeps the current rows; otherwise the list is replaced by a copy,
            // with no redraw triggered here.
            mDataList.clear();
            mDataList.addAll(data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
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
        ItemOwnerHouseListBinding itemBinding;
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_owner_house_list, parent, false);
        } else {
            itemBinding = DataBindingUtil.getBinding(convertView);
        }
        final ItemOwnerHouseListBinding binding = itemBinding;
        binding.setModel(getModel(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    OwnerHouse car = mDataList.get(position);
                    int addProgress = car.getmAddProgress();
                    int status = car.getmStatus();
                    // At add progress 5 the reported status becomes 2, whatever the raw status.
                    if (addProgress == 5) {
                        status = 2;
                    }
                    mOnItemClickListener.onItemClick(position, car.getmHouseId(), status, addProgress);
                }
            }
        });
        return binding.getRoot();
    }

    private OwnerHouseViewModel getModel(int position) {
        OwnerHouse house = mDataList.get(position);
        OwnerHouseViewModel model = new OwnerHouseViewModel();
        model.setImage(house.getmCoverPic());
        model.setHouseName(house.getmHouseName());
        int status = house.getmStatus();
        String[] listAll = mContext.getResources().getStringArray(R.array.owner_car_status_list);
        // The raw status must be a valid index into owner_car_status_list; this is the default
        // label before the switch adjusts it.
        String statusStr = listAll[status];
        // Raw 0 maps to type 2 with a percent label, raw 1 to type 3, and raw 2 and 3 to type 1.
        // Any other value keeps its number and its array label.
        switch (status) {
            case 0: {
                status = 2;
                // Integer percent of 5 steps, e.g. progress 2 gives 2 * 100 / 5 = 40.
                int progress = house.getmAddProgress() * 100 / 5;
                statusStr = mContext.getString(R.string.owner_register_finish_progress, progress);
            }
            break;
            case 1:
                status = 3;
                break;
            case 2:
                status = 1;
                // Raw status 2 shares the label at index 3, so statuses 2 and 3 look the same.
                statusStr = listAll[3];
                break;
            case 3:
                status = 1;
                break;
            default:
                break;
        }
        model.setStatusType(status);
        model.setStatus(statusStr);
        String state = house.getmStateUs();
        model.setProvince(state);
        return model;
    }

}
