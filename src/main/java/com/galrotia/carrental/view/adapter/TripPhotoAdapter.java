/*
 * Shows picked photo paths followed by one extra cell at the end, using two view types so the
 * trailing cell and the photo cells keep separate layouts. addPhoto appends a path without
 * redrawing. getDataList returns the adapter's own list, so changes made through it change the
 * rows.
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
import com.galrotia.carrental.databinding.ItemTripPhotoBinding;
import com.galrotia.carrental.utils.BindingUtil;

import java.util.ArrayList;
import java.util.List;

public class TripPhotoAdapter extends BaseAdapter {
    private List<String> mDataList = new ArrayList<>();

    private LayoutInflater mInflater;

    public TripPhotoAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void addPhoto(String path) {
        mDataList.add(path);
    }

    public List<String> getDataList() {
        return mDataList;
    }

    @Override
    public int getCount() {
        // One more than the photo count for the trailing cell; with no photos the count is 1 and
        // only that cell shows.
        return mDataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two types: 0 for the trailing item_trip_photo_add cell and 1 for photo cells.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the photo count is the last cell; with 3 photos, position 3 is
        // type 0 and positions 0 to 2 are type 1.
        if (position == mDataList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemType = getItemViewType(position);
        ViewDataBinding binding;
        if (convertView == null) {
            if (itemType == 0) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_trip_photo_add,
                        parent, false);
            } else {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_trip_photo,
                        parent, false);
            }
        } else {
            // With two view types, the recycled view passed in matches this position's type, so
            // the cast below fits the layout.
            binding = DataBindingUtil.getBinding(convertView);
        }
        // Only photo cells load an image, with image_default_square as the placeholder; the
        // trailing cell is returned as inflated.
        if (itemType == 1) {
            BindingUtil.loadImage(((ItemTripPhotoBinding) binding).itemTripPhotoImage,
                    mDataList.get(position), R.drawable.image_default_square);
        }
        return binding.getRoot();
    }
}
