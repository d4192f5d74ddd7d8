/*
 * Lists system message sessions. Each row gets a fixed default avatar and title plus the message
 * text and creation time. Tapping a row's delete control sends a delete request for that message's
 * id through WebServerApi and removes the row from the local list right away. The server reply
 * reaches mRResponseListener, which changes no state here.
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
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ItemMessageSessionBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageSessionAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private static SimpleDateFormat sSimpleDateFormat;
    public DeleteMessageListener deleteMessageListener;
    private List<UserMessage> mDataList = new ArrayList<>();

    public MessageSessionAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sSimpleDateFormat = new SimpleDateFormat(context.getString(R.string.formatter_coupon_time), Locale.getDefault());
    }

    public void update(List<UserMessage> messages) {
        // A null list is ignored and the current rows are kept. No redraw is requested here.
        if (messages != null) {
            mDataList.clear();
            mDataList.addAll(messages);
        }
    }

    public void setDeleteListener(DeleteMessageListener deleteMessageListener) {
        this.deleteMessageListener = deleteMessageListener;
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
        ItemMessageSessionBinding binding;
        // A new binding is inflated on every call, and convertView is never reused, so each row
        // always starts from a fresh layout.
        binding = DataBindingUtil.inflate(mInflater, R.layout.item_message_session, parent, false);
        BindingUtil.loadImage(binding.messageSessionHead, R.drawable.defalt_message);
        binding.messageSessionTitle.setText(mContext.getString(R.string.message_system_session));
        UserMessage message = mDataList.get(position);
        long milliseconds = message.getCreateTimeUtc();
        String timeString = sSimpleDateFormat.format(new Date(milliseconds * 1000));
        binding.messageSessionContent.setText(message.getContent());
        binding.messageSessionTime.setText(timeString);
        binding.messageSessionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage(position);
            }
        });
        return binding.getRoot();
    }

    private void deleteMessage(int position){
        // The row is removed and the list redrawn right after the request is sent, without waiting
        // for the reply. The position is the one captured when the row was bound, so it indexes
        // the list as it was then.
        String messageID = mDataList.get(position).getmMesageID();
        WebServerApi.getInstance().deleteMessageInBackground(messageID,mRResponseListener);
        mDataList.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Receives the reply to every delete request. It checks isSuccess but keeps no result, so a
     * failed delete leaves the row removed locally.
     */
    private ResponseListener mRResponseListener = new ResponseListener() {
        @Override
        public void onResponse(BaseResponse baseResponse, Object o) {
            baseResponse.isSuccess();
        }
    };

    /**
     * Callback type for the public deleteMessageListener field set by setDeleteListener. No method
     * here calls it.
     */
    public  interface DeleteMessageListener{
       void onClick(int position);
   }
}
