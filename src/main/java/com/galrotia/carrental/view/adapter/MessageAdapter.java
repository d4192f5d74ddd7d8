/*
 * Shows messages as plain text rows with the content and a formatted creation time. The text is
 * set directly on the binding's views rather than through a view model. Row bindings are reused
 * through convertView. The date format comes from a string resource and sits in a static field
 * that each new adapter overwrites.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserMessage;
import com.galrotia.carrental.databinding.ItemMessageBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<UserMessage> mDataList = new ArrayList<>();

    private static SimpleDateFormat sSimpleDateFormat;

    public MessageAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sSimpleDateFormat = new SimpleDateFormat(context.getString(R.string.formatter_finder_date), Locale.getDefault());
    }

    /**
     * Copies the given messages in place of the current ones; a null list throws
     * NullPointerException. No redraw is requested here, so the caller must notify the list.
     */
    public void update(List<UserMessage> messages) {
        mDataList.clear();
        mDataList.addAll(messages);
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMessageBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_message, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        UserMessage message = mDataList.get(position);
        long milliseconds = message.getCreateTimeUtc();
        // getCreateTimeUtc is treated as seconds and scaled by 1000 for Date; the result is
        // formatted in the default time zone and locale.
        String timeString = sSimpleDateFormat.format(new Date(milliseconds * 1000));
        binding.messageContent.setText(message.getContent());
        binding.messageTime.setText(timeString);
        return binding.getRoot();
    }

}
