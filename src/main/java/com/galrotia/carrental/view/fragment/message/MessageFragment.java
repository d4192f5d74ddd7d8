/*
 * Shows the logged-in user's messages in a pull-to-refresh ListView with a bold header row. Every
 * fetch goes through getMessage. Its callback ends the refresh animation, toggles the reload
 * overlay through checkNet, drops entries with status 2, and hands the rest to both the adapter
 * and dataList. dataList mirrors the adapter so that deleteMessage can turn a row position into a
 * message id.
 */
package com.galrotia.carrental.view.fragment.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.blankj.utilcode.util.NetworkUtils;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserMessage;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentMessageBinding;
import com.galrotia.carrental.databinding.ItemMessageHeaderBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.adapter.MessageSessionAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的消息页面
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {
    private static final String TAG = "MessageFragment";
    private MessageSessionAdapter mAdapter;
    /**
     * Holds the same entries in the same order as the adapter, because deleteMessage indexes it
     * with the adapter's row position.
     */
    private List<UserMessage> dataList = new ArrayList<>();

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(Bundle view) {
        initList();
        initRefresh();
        // Must run after initList, because checkNet(false) clears mAdapter, which is null until
        // initList creates it.
        checkNet(NetworkUtils.isConnected());
        mBinding.include.btnClickReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessage();
            }
        });
    }

    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener set in initRefresh, so messages are requested
        // even when not logged in. The login check only decides whether pull-to-refresh is
        // re-enabled.
        mBinding.finderRefreshView.autoRefresh();
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        mBinding.finderRefreshView.setEnableRefresh(true);
    }

    public void checkNet(boolean connected) {
        if (connected) {
            mBinding.rlReload.setVisibility(View.GONE);
        } else {
            mBinding.rlReload.setVisibility(View.VISIBLE);
            // Offline, the adapter gets a fresh empty list so no stale rows remain behind the
            // reload overlay.
            mAdapter.update(new ArrayList<>());
            mAdapter.notifyDataSetChanged();
        }
    }

    public void checkNetByCache() {
        if (NetworkUtils.isConnected()) {
            mBinding.rlReload.setVisibility(View.GONE);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches each time the fragment is shown again while logged in. Hiding it does nothing.
        if (hidden) {
            return;
        }
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        getMessage();
    }

    private void initRefresh() {
        final SmartRefreshLayout messageRefresh = mBinding.finderRefreshView;
        messageRefresh.autoRefresh();
        messageRefresh.setEnableRefresh(true);
        // Load-more is off because getMessage always replaces the whole list.
        messageRefresh.setEnableLoadMore(false);
        messageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMessage();
            }
        });
        mBinding.fragmentMessageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Past 80 px of scrolled content the title bar appears. Otherwise it stays
                // INVISIBLE, which keeps its layout space.
                if (getScrollY() > 80) {
                    mBinding.titleLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.titleLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initList() {
        final ItemMessageHeaderBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_message_header, null, false);
        titleBinding.title.setTypeface(CommonUtil.getBoldTypeface(getContext()));

        // The header scrolls with the list, so getChildAt(0) and getFirstVisiblePosition in
        // getScrollY count it like any row.
        mBinding.fragmentMessageList.addHeaderView(titleBinding.getRoot());
        mAdapter = new MessageSessionAdapter(getContext());
        mAdapter.setDeleteListener(new MessageSessionAdapter.DeleteMessageListener() {
            @Override
            public void onClick(int pos) {
                deleteMessage(pos);
            }
        });

        mBinding.fragmentMessageList.setAdapter(mAdapter);
        mBinding.fragmentMessageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    //用户进入消息页面加载消息所用网络回调
    private void getMessage() {
        WebServerApi.getInstance().getMessageInBackground(new ResponseListener<List<UserMessage>>() {
            @Override
            public void onResponse(BaseResponse baseResponse, List<UserMessage> userMessageList) {
                // The refresh animation finishes after a 1000 ms delay. checkNet then shows the
                // overlay and empties the adapter on any failure.
                mBinding.finderRefreshView.finishRefresh(1000);
                checkNet(baseResponse.isSuccess());
                // A failure that still carries a list falls through and is shown; only a failure
                // with a null list stops here. A success with a null list is shown as an empty list.
                if (!baseResponse.isSuccess() && userMessageList == null) {
                    // When the trimmed error text equals this exact exception string, a localized
                    // token error message replaces the raw text.
                    if (baseResponse.getMsg().trim().equals("com.galrotia.carrental.model.base.Web.cloud.BaseException: Internal Server Error")) {
                        showToast(getResources().getString(R.string.token_error));
                    } else {
                        showToast(baseResponse.getMsg());
                    }
                    return;
                }
                if (userMessageList == null) {
                    userMessageList = new ArrayList<>();
                }
                // Removes status-2 entries in place, and item-- cancels the following item++ so
                // the entry shifted into the freed slot is checked next. Example: statuses [2, 2,
                // 1] remove index 0 twice, leaving [1].
                int item = 0;
                while (item < userMessageList.size()) {
                    if (userMessageList.get(item).getStatus() == 2) {
                        userMessageList.remove(item);
                        item--;
                    }
                    item++;
                }
                mAdapter.update(userMessageList);
                // dataList is refilled with the same filtered entries so its positions line up
                // with the adapter's.
                dataList.clear();
                dataList.addAll(userMessageList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Estimates scrolled distance by assuming every row above has the first visible child's
     * height, and returns 0 before any child is laid out. Example: position 2, height 100, top -30
     * gives 2*100+30 = 230.
     */
    public int getScrollY() {
        View c = mBinding.fragmentMessageList.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = mBinding.fragmentMessageList.getFirstVisiblePosition();
        int top = -c.getTop();
        return firstVisiblePosition * c.getHeight() + top;
    }

    private ResponseListener mRResponseListener = new ResponseListener() {
        @Override
        public void onResponse(BaseResponse baseResponse, Object o) {
            baseResponse.isSuccess();
        }
    };

    /**
     * The id is read before the row is removed, since removal shifts later entries. The row
     * disappears locally whatever the server answers.
     */
    private void deleteMessage(int pos) {
        String mMessageId = dataList.get(pos).getmMesageID();
        WebServerApi.getInstance().deleteMessageInBackground(mMessageId, mRResponseListener);
        dataList.remove(pos);
        mAdapter.update(dataList);
        mAdapter.notifyDataSetChanged();
    }
}
