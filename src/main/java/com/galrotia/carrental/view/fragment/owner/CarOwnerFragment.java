/*
 * Shows the owner's cars, switching between a guide layout with start and learn-more buttons and a
 * pull-to-refresh car list. getOwnerCar sends the request, and mResponseListener picks the view: a
 * successful, non-empty car list fills the adapter and shows the list; any other result shows the
 * guide unless the message equals the general HTTP error. Buttons and rows launch activities by
 * request code. onActivityResult maps each code back to a reload, through the refresh layout when
 * the list is visible and a direct getOwnerCar call otherwise. Account actions send logged-out
 * users to MainActivity's boot page.
 */
package com.galrotia.carrental.view.fragment.owner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.blankj.utilcode.util.NetworkUtils;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentCarOwnerBinding;
import com.galrotia.carrental.databinding.ItemOwnerCarHeaderBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarConfigActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarRegisterActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerGuideActivity;
import com.galrotia.carrental.view.activity.user.account.UserAccountPhoneActivity;
import com.galrotia.carrental.view.adapter.OwnerCarListAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 车主的主页面
 */
public class CarOwnerFragment extends BaseFragment<FragmentCarOwnerBinding> {
    private OwnerCarListAdapter mOwnerCarListAdapter;

    public static CarOwnerFragment newInstance() {
        return new CarOwnerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_owner;
    }

    @Override
    protected void initView(Bundle view) {
        initListView();
        initListeners();
        initRefresh();
        mBinding.imageBg.setImageResource(R.drawable.owner_initial_bg);
        // Runs after initListView, since checkNet(false) clears mOwnerCarListAdapter.
        checkNet(NetworkUtils.isConnected());
        mBinding.include.btnClickReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOwnerCar();
            }
        });
    }

    public void checkNet(boolean connected) {
        if (connected) {
            mBinding.rlReload.setVisibility(View.GONE);
        } else {
            mBinding.rlReload.setVisibility(View.VISIBLE);
            mOwnerCarListAdapter.update(new ArrayList<>());
            mOwnerCarListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener from initRefresh, so the cars are requested
        // whether or not the user is logged in.
        mBinding.refreshView.autoRefresh();
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        mBinding.refreshView.setEnableRefresh(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats loadData's refresh so the list is fetched again each time the fragment starts,
        // including on return from a launched activity.
        mBinding.refreshView.autoRefresh();
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        mBinding.refreshView.setEnableRefresh(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        // This fetch runs only while the list layout is INVISIBLE, a state that showListView and
        // showGuideView never set; they use VISIBLE or GONE.
        if (mBinding.fragmentOwnerListLayout.getVisibility() == View.INVISIBLE) {
            getOwnerCar();
        }
    }

    private void initRefresh() {
        final SmartRefreshLayout refreshView = mBinding.refreshView;
        refreshView.autoRefresh();
        refreshView.setEnableRefresh(true);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOwnerCar();
            }
        });
        mBinding.fragmentOwnerListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Past 80 px of scrolled content the title bar shows. INVISIBLE rather than GONE
                // keeps its space in the layout.
                if (getScrollY() > 80) {
                    mBinding.titleLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.titleLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Exactly one of the guide layout and the list layout is visible after this; showGuideView
     * does the reverse.
     */
    private void showListView() {
        mBinding.fragmentOwnerInitLayout.setVisibility(View.GONE);
        mBinding.fragmentOwnerListLayout.setVisibility(View.VISIBLE);
    }

    private void showGuideView() {
        mBinding.fragmentOwnerInitLayout.setVisibility(View.VISIBLE);
        mBinding.fragmentOwnerListLayout.setVisibility(View.GONE);
    }

    private void initListView() {
        final ItemOwnerCarHeaderBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_owner_car_header, null, false);
        titleBinding.title.setTypeface(CommonUtil.getBoldTypeface(getContext()));

        mBinding.fragmentOwnerListView.addHeaderView(titleBinding.getRoot());

        mOwnerCarListAdapter = new OwnerCarListAdapter(getActivity());
        // Status 0 resumes registration of that car at step nextStatus, without waiting for a
        // result. Any other status opens the config screen under code 9038, whose result reloads
        // the list.
        mOwnerCarListAdapter.setOnItemClickListener(new OwnerCarListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, int carId, int status, int nextStatus) {
                if (status != 0) {
                    GAEvent.ownerConfig(carId);
                    Intent intent = new Intent(getActivity(), OwnerCarConfigActivity.class);
                    intent.putExtra("Owner_car_id", carId);
                    startActivityForResult(intent, 9038);
                } else {
                    Intent intent = new Intent(getActivity(), OwnerCarRegisterActivity.class);
                    intent.putExtra("Car_register_step", nextStatus);
                    intent.putExtra("Car_register_id", carId);
                    startActivity(intent);
                }
            }
        });

        mBinding.fragmentOwnerListView.setAdapter(mOwnerCarListAdapter);
    }

    /**
     * The guide's start button and the list's add button both call registerCar, so an empty
     * account and a filled one share one registration path.
     */
    private void initListeners() {
        mBinding.fragmentOwnerStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerCar();
            }
        });

        mBinding.fragmentOwnerMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leanMore();
            }
        });

        mBinding.fragmentOwnerListAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerCar();
            }
        });
    }

    //点击查看更多，未登录时先进入引导页
    private void leanMore() {
        if (!DataManager.getInstance().isLogin()) {
            ((MainActivity) getActivity()).showBootPageActivity();
            return;
        }
        GAEvent.ownerLearn();
        startActivityForResult(new Intent(getActivity(), OwnerGuideActivity.class), 9011);
    }

    //车主立即注册
    private void registerCar() {
        if (!DataManager.getInstance().isLogin()) {
            ((MainActivity) getActivity()).showBootPageActivity();
            return;
        }
        // Mobile status 1 starts registration at once under code 9010. Any other value first opens
        // phone verification under code 9028.
        if (DataManager.getInstance().getMobileStatus() != 1) {
            startActivityForResult(new Intent(getActivity(), UserAccountPhoneActivity.class), 9028);
        } else {
            GAEvent.ownerRegister();
            startActivityForResult(new Intent(getActivity(), OwnerCarRegisterActivity.class), 9010);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes map to the launched screens: 9011 guide, 9010 registration, 9028 phone
        // verification, 9038 car config.
        switch (requestCode) {
            // From the guide, RESULT_OK reloads and result code 100 logs out through MainActivity.
            // Other result codes are ignored.
            case 9011:
                if (resultCode == Activity.RESULT_OK) {
                    // If the list is shown, autoRefresh runs getOwnerCar with the pull animation.
                    // Otherwise getOwnerCar is called directly.
                    if (mBinding.fragmentOwnerListLayout.getVisibility() == View.VISIBLE) {
                        mBinding.refreshView.autoRefresh();
                    } else {
                        getOwnerCar();
                    }
                } else if (resultCode == 100) {
                    ((MainActivity) getActivity()).logout();
                }
                break;
            case 9010:
                // A registration that does not return RESULT_OK leaves the screen unchanged.
                // Returning here has the same effect as break.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The guide is hidden at once, so it does not stay on screen while the new list
                // loads.
                mBinding.fragmentOwnerInitLayout.setVisibility(View.GONE);
                if (mBinding.fragmentOwnerListLayout.getVisibility() == View.VISIBLE) {
                    mBinding.refreshView.autoRefresh();
                } else {
                    getOwnerCar();
                }
                break;
            case 9028:
                // After phone verification the status is cached locally so the next registerCar
                // skips the phone check. Registration then uses request code 9010, so its result goes
                // through the registration case.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    DataManager.getInstance().setMobileStatus(1);
                    startActivityForResult(new Intent(getActivity(), OwnerCarRegisterActivity.class), 9010);
                }
                break;
            // The list is reloaded whatever result code the config screen returns.
            case 9038:
                if (mBinding.fragmentOwnerListLayout.getVisibility() == View.VISIBLE) {
                    mBinding.refreshView.autoRefresh();
                } else {
                    getOwnerCar();
                }
                break;
        }
    }

    private void getOwnerCar() {
        WebServerApi.getInstance().getOwnerCarInBackground(mResponseListener);
    }

    /**
     * Shared by every getOwnerCar call. checkNet runs first, so a failure shows the reload overlay
     * and empties the adapter before the branch below picks a layout.
     */
    private ResponseListener<OwnerCarInfo> mResponseListener = new ResponseListener<OwnerCarInfo>() {

        @Override
        public void onResponse(BaseResponse baseResponse, OwnerCarInfo datas) {
            mBinding.refreshView.finishRefresh(1000);
            checkNet(baseResponse.isSuccess());
            if (baseResponse.isSuccess() && datas != null && datas.getOwnCars() != null && !datas.getOwnCars().isEmpty()) {
                showListView();
                mOwnerCarListAdapter.update(datas.getOwnCars());
                mOwnerCarListAdapter.notifyDataSetChanged();
            } else {
                // When the message equals the general HTTP error string, the current layout stays
                // as it is instead of switching to the guide.
                if (!TextUtils.isEmpty(baseResponse.getMsg()) && baseResponse.getMsg().equals(getString(R.string.http_general_error))) {
                    return;
                }
                showGuideView();
            }
        }
    };

    /**
     * Estimates scrolled distance as the first visible position times the first child's height,
     * plus how far that child sits above the top. Returns 0 before any child is laid out. Example:
     * position 1, height 120, top -50 gives 120+50 = 170.
     */
    public int getScrollY() {
        View c = mBinding.fragmentOwnerListView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = mBinding.fragmentOwnerListView.getFirstVisiblePosition();
        int top = -c.getTop();
        return firstVisiblePosition * c.getHeight() + top;
    }
}
