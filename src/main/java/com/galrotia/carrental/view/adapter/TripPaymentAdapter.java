/*
 * Shows a single-choice list of payment names, each with a check image. mLastSelectIndex starts at
 * -1. The first row drawn while it is still -1 is checked and reported. After that, a tap stores
 * the row, redraws all rows so only that row shows cell_selected, and passes only the row index to
 * the listener.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemTripPaymentBinding;

import java.util.ArrayList;
import java.util.List;

public class TripPaymentAdapter extends BaseAdapter {
    private List<String> mReasonList = new ArrayList<>();
    /**
     * -1 until the first bind or tap; update does not reset it, so a replaced list keeps the
     * earlier index.
     */
    private int mLastSelectIndex = -1;

    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public TripPaymentAdapter(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the names; null leaves them as they are, and the caller redraws afterwards.
     */
    public void update(List<String> list) {
        if (list != null) {
            mReasonList.clear();
            mReasonList.addAll(list);
        }
    }

    /**
     * Appends a single name unless it is null, without redrawing.
     */
    public void update(String reason) {
        if (reason != null) {
            mReasonList.add(reason);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mReasonList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position, not the name.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ItemTripPaymentBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_trip_payment,
                    parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        binding.itemTripPaymentName.setText(mReasonList.get(i));
        // On the first draw the stored index is set to 0, and the row being drawn, position i, is
        // checked and reported.
        if (mLastSelectIndex == -1) {
            mLastSelectIndex = 0;
            binding.itemTripPaymentChecked.setImageResource(R.drawable.cell_selected);
            if (mListener != null) {
                mListener.onItemClick(i);
            }
        } else if (mLastSelectIndex == i) {
            binding.itemTripPaymentChecked.setImageResource(R.drawable.cell_selected);
        } else {
            binding.itemTripPaymentChecked.setImageResource(R.drawable.cell_unselect);
        }
        // A new listener per bind, since recycled rows change position.
        binding.itemTripPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored first, so every row's check image is chosen from the new index during the
                // redraw that follows.
                mLastSelectIndex = i;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemClick(i);
                }
            }
        });
        return binding.getRoot();
    }
}
