/*
 * Shows address suggestions as a single-choice list. mLastSelectIndex marks the selected row, and
 * getView gives each model the selected or unselected icon. A tap moves the selection, redraws
 * every row and reports the tapped model to the listener. update(list) replaces the rows and
 * selects the first one, and update(model) appends a model only if no equal one is present.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemSearchAddressSuggestBinding;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressSuggestionAdapter extends BaseAdapter {
    private List<SearchSuggestViewModel> mModelList = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * -1 means nothing has been selected yet. The first getView call then sets it to 0 and reports
     * the model being drawn to the listener.
     */
    private int mLastSelectIndex = -1;

    public interface OnItemClickListener {
        void onItemClick(SearchSuggestViewModel model);
    }

    public SearchAddressSuggestionAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void update(List<SearchSuggestViewModel> list) {
        if (list != null) {
            // Reset to 0, not -1, so after a list update the first row shows as selected without
            // the listener being called.
            mLastSelectIndex = 0;
            mModelList.clear();
            mModelList.addAll(list);
        }
    }

    public void update(SearchSuggestViewModel model) {
        // Duplicates are judged by contains, which uses the model's equals.
        if (model != null && !isDuplicate(model)) {
            mModelList.add(model);
        }
    }

    private boolean isDuplicate(SearchSuggestViewModel model) {
        return mModelList.contains(model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public Object getSelectedItem() {
        // The index must be within the list; e.g. index 2 needs at least 3 items. If nothing is
        // selected or the list has shrunk below the index, null is returned.
        if (mLastSelectIndex != -1 && mModelList.size() >= mLastSelectIndex + 1) {
            return mModelList.get(mLastSelectIndex);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemSearchAddressSuggestBinding itemBinding;
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_search_address_suggest, parent, false);
        } else {
            itemBinding = DataBindingUtil.getBinding(convertView);

        }
        final ItemSearchAddressSuggestBinding binding = itemBinding;
        final SearchSuggestViewModel model = mModelList.get(position);
        if (mLastSelectIndex == -1) {
            mLastSelectIndex = 0;
            // The icon is stored on the model, so the model keeps it until a later bind sets it
            // again.
            model.setImage(R.drawable.cell_selected);
            if (mListener != null) {
                mListener.onItemClick(model);
            }
        } else {
            if (mLastSelectIndex == position) {
                model.setImage(R.drawable.cell_selected);
            } else {
                model.setImage(R.drawable.cell_unselect);
            }
        }
        binding.setModel(model);
        binding.itemSearchSuggestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; notifyDataSetChanged redraws all rows
                // so their icons follow the new index.
                mLastSelectIndex = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemClick(model);
                }
            }
        });
        return binding.getRoot();
    }

}
