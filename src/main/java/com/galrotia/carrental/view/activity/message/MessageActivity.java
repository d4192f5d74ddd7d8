/*
 * Shows the user's messages in a list with a header row. initView sets up the list and adapter;
 * loadData then fetches the messages in the background and passes them to the adapter once they
 * arrive.
 */
package com.galrotia.carrental.view.activity.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserMessage;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityMessageBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.adapter.MessageAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class MessageActivity extends BaseActivity {
    private ActivityMessageBinding mBinding;

    private MessageAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setBaseContentView returns the generic binding for the layout, so it is cast to this
        // screen's binding type.
        mBinding = (ActivityMessageBinding) setBaseContentView(R.layout.activity_message);
        initList();
    }

    @Override
    protected void loadData() {
        getMessage();
    }

    private void initList() {
        // The header is inflated with no parent, so the list view sets its layout params when the
        // header is added.
        View view = LayoutInflater.from(this).inflate(R.layout.item_message_header, null);
        // The header is added before setAdapter is called below.
        mBinding.messageListView.addHeaderView(view);

        mAdapter = new MessageAdapter(this);
        mBinding.messageListView.setAdapter(mAdapter);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    private void getMessage() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getMessageInBackground(new ResponseListener<List<UserMessage>>() {
            @Override
            public void onResponse(BaseResponse baseResponse, List<UserMessage> result) {
                dismissProgress();
                // The screen closes only when the request failed and no list came back.
                if (!baseResponse.isSuccess() && result == null) {
                    showToast(baseResponse.getMsg());
                    finish();
                    return;
                }

                // The adapter gets the new list through update, and the list view redraws only
                // after notifyDataSetChanged.
                mAdapter.update(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
