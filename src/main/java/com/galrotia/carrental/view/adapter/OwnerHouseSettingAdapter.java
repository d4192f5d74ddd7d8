/*
 * Shows one row per string in data, titled "bedroom" plus the 1-based position, each with add and
 * delete buttons for king, queen, double and single beds. add and del change the counts in the
 * views directly. They expect the clicked button's parent LinearLayout to hold the delete icon at
 * child 1 and the count TextView at child 2. When a count moves between 0 and 1, the delete icon
 * switches between its usable and unusable drawables. Counts exist only in those TextViews;
 * nothing here writes them back to data or reports them.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.HouseSettingBedroomBinding;

import java.util.ArrayList;

public class OwnerHouseSettingAdapter extends RecyclerView.Adapter<OwnerHouseSettingAdapter.ViewHolder> {


    /**
     * Only its size is read; setData must be called before the RecyclerView asks for the item
     * count, and it does not trigger a redraw.
     */
    private ArrayList<String> data;
    /**
     * Holds only the binding created last; onBindViewHolder looks up the binding of the holder
     * given instead.
     */
    private HouseSettingBedroomBinding mBinding;
    private Context mContext;

    public OwnerHouseSettingAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder replaces mBinding; binds look up each row's own binding from its view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.house_setting_bedroom, parent, false);
        View view = mBinding.getRoot();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // holder.view is the binding root made in onCreateViewHolder, so getBinding returns that
        // row's own binding.
        final HouseSettingBedroomBinding binding = DataBindingUtil.getBinding(holder.view);
        // Position 0 is titled "bedroom1".
        binding.ownerHouseRegisterSettingItemTitle.setText("bedroom" + (position + 1));
        // Every bed type uses the same add and del; which count changes depends only on where the
        // clicked view sits in the layout.
        binding.ownerHouseRegisterSettingItemKingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(v);
            }
        });
        binding.ownerHouseRegisterSettingItemKingDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(v);
            }
        });
        binding.ownerHouseRegisterSettingItemDoubleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(v);
            }
        });
        binding.ownerHouseRegisterSettingItemSingleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(v);
            }
        });
        binding.ownerHouseRegisterSettingItemDoubleDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(v);
            }
        });
        binding.ownerHouseRegisterSettingItemQueenAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(v);
            }
        });
        binding.ownerHouseRegisterSettingItemQueenDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(v);
            }
        });
        binding.ownerHouseRegisterSettingItemSingleDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same object as itemView, kept as a field.
         */
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }

    // 加
    private void add(final View v) {
        // Reads the count from child 2 of the clicked button's parent; text that isn't an integer
        // makes new Integer throw NumberFormatException.
        LinearLayout vparent = (LinearLayout) v.getParent();
        TextView tv = (TextView) vparent.getChildAt(2);
        Integer num = new Integer(tv.getText().toString());
        // Going from 0 to 1 re-enables the delete icon at child 1 before the count is raised.
        if (num == 0) {
            ImageView iv = (ImageView) vparent.getChildAt(1);
            iv.setImageResource(R.drawable.house_del_useable);
        }
        tv.setText(new Integer(num + 1).toString());
    }

    // 减
    private void del(View v) {
        // Called with the delete button itself, so v is the icon switched off at zero.
        LinearLayout vparent = (LinearLayout) v.getParent();
        TextView tv = (TextView) vparent.getChildAt(2);
        Integer num = new Integer(tv.getText().toString());
        num = num - 1;
        // A count of 1 becomes 0 and disables the icon; at 0 the result -1 matches neither branch,
        // so the count never drops below zero.
        if (num == 0) {
            ImageView iv = (ImageView) v;
            iv.setImageResource(R.drawable.house_del_unuse);
            tv.setText(new Integer(num).toString());
        } else if (num > 0) {
            tv.setText(new Integer(num).toString());
        }
    }
}
