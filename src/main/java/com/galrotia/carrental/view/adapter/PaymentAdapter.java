/*
 * Shows one row from item_payment_list for each Integer passed to update. Nothing is bound to the
 * row, so only the number of integers changes what is shown. update replaces the contents with a
 * copy unless given null, and does not redraw the list.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ItemPaymentListBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;

    private List<Integer> mDataList = new ArrayList<>();

    public PaymentAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void update(List<Integer> data) {
        if (data != null) {
            mDataList.clear();
            mDataList.addAll(data);
        }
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
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPaymentListBinding itemBinding;
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_payment_list, parent, false);
        } else {
            // A recycled row is returned unchanged, because no data is bound to it.
            itemBinding = DataBindingUtil.getBinding(convertView);
        }
        final ItemPaymentListBinding binding = itemBinding;
        return binding.getRoot();
    }

}
