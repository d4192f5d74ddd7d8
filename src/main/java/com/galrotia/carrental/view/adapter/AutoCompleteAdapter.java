/*
 * Backs a suggestion list with SearchSuggestViewModel rows. Callers replace the rows with update
 * or clear them with reset, and both notify the attached view. getView binds each row through data
 * binding to the item_map_complete layout.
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
import com.galrotia.carrental.databinding.ItemMapCompleteBinding;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter{
    private List<SearchSuggestViewModel> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Set data
     * @param list
     */
    public void update(List<SearchSuggestViewModel> list){
        // Copies the items into the adapter's own list, so later changes to the caller's list do
        // not show until update is called again; a null list throws from addAll.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * reset data
     */
    public void reset(){
        mList.clear();
        notifyDataSetChanged();
    }

    public AutoCompleteAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        // A recycled row already carries its binding, so only new rows are inflated; the model is
        // set in both cases so a reused row shows the current item.
        if(convertView == null){
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_map_complete, parent, false);
        }else{
            binding = DataBindingUtil.getBinding(convertView);
        }
        ((ItemMapCompleteBinding)binding).setModel(mList.get(position));
        return binding.getRoot();
    }
}
