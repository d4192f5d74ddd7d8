/*
 * Shows a single-choice list of reason strings, each row a text with a check image.
 * mLastSelectIndex holds the chosen row and starts at -1. The first row drawn while it is -1 is
 * marked and reported to the listener. Each tap stores that row, redraws every row through
 * notifyDataSetChanged and passes the row index and its text to the listener.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemTripModifyBinding;

import java.util.ArrayList;
import java.util.List;

public class TripModifyAdapter extends BaseAdapter {
    private List<String> mReasonList = new ArrayList<>();
    /**
     * -1 means nothing is chosen yet; update does not reset it, so an earlier index carries over
     * to a new list.
     */
    private int mLastSelectIndex = -1;

    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int index, String reason);
    }

    public TripModifyAdapter(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces all reasons; null is ignored, and the caller must redraw with notifyDataSetChanged.
     */
    public void update(List<String> list) {
        if (list != null) {
            mReasonList.clear();
            mReasonList.addAll(list);
        }
    }

    /**
     * Appends one reason; null is ignored, and nothing is redrawn here.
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
        // Returns the position itself, not the reason string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ItemTripModifyBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_trip_modify,
                    parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        binding.itemTripModifyText.setText(mReasonList.get(i));
        // The stored index becomes 0, while the row now being drawn, position i, is the one shown
        // checked and passed to the listener.
        if (mLastSelectIndex == -1) {
            mLastSelectIndex = 0;
            binding.itemTripModifyChecked.setImageResource(R.drawable.cell_selected);
            if (mListener != null) {
                mListener.onItemClick(i, mReasonList.get(i));
            }
        } else if (mLastSelectIndex == i) {
            binding.itemTripModifyChecked.setImageResource(R.drawable.cell_selected);
        } else {
            binding.itemTripModifyChecked.setImageResource(R.drawable.cell_unselect);
        }
        // Rebound on each getView so the click uses the current position of a recycled row.
        binding.itemSearchSuggestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored before notifyDataSetChanged so that, as each visible row
                // rebinds, the old check turns to cell_unselect.
                mLastSelectIndex = i;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemClick(i, mReasonList.get(i));
                }
            }
        });
        return binding.getRoot();
    }
}
