/*
 * Backs a PinnedSectionListView with a flat list of Items, each a GROUP header or a CHILD entry,
 * and draws each with its own row layout chosen by the item's type. Both kinds show only the
 * item's value text; the LatLng is not read here. The constructor keeps the caller's list by
 * reference, replacing the empty list the field starts with, so changes the caller makes show up
 * on the next redraw.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemSearchInputSuggestBinding;
import com.galrotia.carrental.databinding.ItemSearchInputSuggestHeaderBinding;
import com.galrotia.carrental.view.widget.sectionListView.PinnedSectionListView;
import com.galrotia.carrental.viewmodel.SearchSuggestionItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchInputSuggestionAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private List<Item> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;

    public static class Item {
        /**
         * These values are returned as ListView view types, so they must stay within 0 and
         * getViewTypeCount() - 1, that is 0 and 1.
         */
        public final static int GROUP = 0;
        public final static int CHILD = 1;

        private int mType;
        private String mValue;
        /**
         * Stored only for callers; this adapter never reads it.
         */
        private LatLng mLatLng;

        public int getType() {
            return mType;
        }

        public void setType(int mType) {
            this.mType = mType;
        }

        public String getValue() {
            return mValue;
        }

        public void setValue(String mValue) {
            this.mValue = mValue;
        }

        public LatLng getLatLng() {
            return mLatLng;
        }

        public void setLatLng(LatLng mLatLng) {
            this.mLatLng = mLatLng;
        }
    }

    public SearchInputSuggestionAdapter(Context context, List<Item> list) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list must not be null, because getCount reads its size directly.
        mDataList = list;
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
    public int getViewTypeCount() {
        // One view type for GROUP headers and one for CHILD entries.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The item type must be GROUP or CHILD; for any other value getView matches no case and
        // returns null.
        return mDataList.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // Only the argument 0, which equals Item.GROUP, is reported as pinned; every other value
        // returns false.
        switch (position) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        int type = getItemViewType(position);
        switch (type) {
            case Item.GROUP: {
                ItemSearchInputSuggestHeaderBinding itemBinding;
                if (convertView == null) {
                    itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_search_input_suggest_header, null, false);
                } else {
                    // ListView recycles views by getItemViewType, so convertView here is a header
                    // row and getBinding returns a header binding.
                    itemBinding = DataBindingUtil.getBinding(convertView);
                }
                final ItemSearchInputSuggestHeaderBinding binding = itemBinding;
                binding.setModel(getHeaderModel(position));
                v = binding.getRoot();
            }
            break;
            case Item.CHILD: {
                ItemSearchInputSuggestBinding itemBinding;
                if (convertView == null) {
                    itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_search_input_suggest, null, false);
                } else {
                    // convertView here comes from a CHILD row, so its binding is an
                    // item-suggestion binding.
                    itemBinding = DataBindingUtil.getBinding(convertView);
                }
                final ItemSearchInputSuggestBinding binding = itemBinding;
                v = binding.getRoot();
                binding.setModel(getItemModel(position));
            }
            break;
        }

        return v;
    }


    private SearchSuggestionItemViewModel getHeaderModel(int position) {
        Item item = mDataList.get(position);
        SearchSuggestionItemViewModel model = new SearchSuggestionItemViewModel();
        String content = item.getValue();
        model.setContent(content);
        return model;
    }

    /**
     * Builds the same model as getHeaderModel; headers and entries differ only in their layouts.
     */
    private SearchSuggestionItemViewModel getItemModel(int position) {
        Item item = mDataList.get(position);
        SearchSuggestionItemViewModel model = new SearchSuggestionItemViewModel();
        String content = item.getValue();
        model.setContent(content);
        return model;
    }
}
