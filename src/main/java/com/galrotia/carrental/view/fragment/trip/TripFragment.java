/*
 * Shows the signed-in user's trips as a paged timeline list with pull-to-refresh, load-more and a
 * filter by trip type and detail category. Refresh, the reload button and the filter's confirm
 * button all fetch page 1 through getTravel. Its shared listener sets the empty-state views and
 * replaces the list through updateList(data, true). Load-more requests mCurrentPage with its own
 * listener and appends through updateList(data, false). mTripType and mDetailsType are the filter
 * state sent with every request, and updateList advances mCurrentPage after each result. Tapping a
 * row opens the user or owner trip detail screen, and the contact button opens the phone dialer.
 */
package com.galrotia.carrental.view.fragment.trip;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.TripDetail;
import com.galrotia.carrental.bean.data.TripInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentTripBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarConfigActivity;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailActivity;
import com.galrotia.carrental.view.activity.user.trip.TripDetailActivity;
import com.galrotia.carrental.view.adapter.TripTimeLineAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.CustomerServiceDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TripFragment extends BaseFragment<FragmentTripBinding> {

    /**
     * Page size for every request, both first-page fetches and load-more.
     */
    private static final int sTripLimit = 30;

    /**
     * Filled from string resources in initView and overwritten each time initView runs. Because
     * they are static, every instance shares them. Index order must match the picker positions and
     * radio buttons read in showFilter.
     */
    private static String[] sFilterTypeArray;
    private static String[] sFilterDetailsArray;

    /**
     * Page the next load-more asks for. After any first-page request is sent it is reset to 1, and
     * updateList moves it to 2 when that result arrives.
     */
    private int mCurrentPage = 1;

    /**
     * Filter values sent with each request. Both start at 1 until a filter is confirmed.
     * showFilter maps the radio buttons to 4, 3 or 2 and picker positions 0 to 6 to the values 1
     * to 7.
     */
    private Integer mTripType = 1;
    private Integer mDetailsType = 1;

    private TripTimeLineAdapter mAdapter;
    /**
     * Reversed copies of the latest response only. updateList rebuilds them on every call, so they
     * never hold earlier pages.
     */
    private ArrayList<TripDetail> comingList;
    private ArrayList<TripDetail> historyList;

    public static TripFragment newInstance() {
        return new TripFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loaded before initList and before any filter dialog, both of which read these arrays.
        sFilterTypeArray = getResources().getStringArray(R.array.user_type_list);
        sFilterDetailsArray = getResources().getStringArray(R.array.user_details_list);
        initRefresh();
        initList();
        initListener();
        // Has to run after initList because, when offline, checkNet pushes empty lists into
        // mAdapter.
        checkNet();
        mBinding.include.btnClickReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload refetches the first page with the current filters. The counter stays at 1
                // until the response arrives.
                getTravel(1, sTripLimit);
                mCurrentPage = 1;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //检查网络工具类
    public void checkNet() {
        // When connected it only hides the reload overlay. When offline it shows the overlay and
        // replaces the adapter contents with two empty lists.
        if (NetworkUtils.isConnected()) {
            mBinding.rlReload.setVisibility(View.GONE);
        } else {
            mBinding.rlReload.setVisibility(View.VISIBLE);
            mAdapter.update(new ArrayList<TripDetail>(), new ArrayList<TripDetail>(), true);
            mAdapter.notifyDataSetChanged();
        }
    }

    //检查网络工具类
    public void checkNetByCache() {
        // Unlike checkNet, this can only hide the overlay. It never shows it and never clears the
        // list.
        if (NetworkUtils.isConnected()) {
            mBinding.rlReload.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        final SmartRefreshLayout refreshView = mBinding.refreshView;
        // autoRefresh triggers the refresh listener below, so this is where the first fetch
        // happens; loadData does nothing.
        refreshView.autoRefresh();
        refreshView.setEnableRefresh(true);
        refreshView.setEnableLoadMore(true);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTravel(1, sTripLimit);
                mCurrentPage = 1;
                // Ends the refresh animation after 2000 ms at the latest. mResponseListener also
                // calls finishRefresh as soon as the response comes back.
                refreshView.finishRefresh(2000);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Asks for mCurrentPage with the same filters and a separate listener. The
                // progress dialog and empty-state views are left alone, and results are appended.
                WebServerApi.getInstance().userTravelInBackground(mTripType, mDetailsType, mCurrentPage, sTripLimit, new ResponseListener<TripInfo>() {
                    @Override
                    public void onResponse(BaseResponse response, TripInfo data) {
                        checkNet();
                        // A null result stops the spinner without touching the list or the page
                        // counter.
                        if (data == null) {
                            mBinding.refreshView.finishLoadMore();
                            return;
                        }
                        // An empty page shows a toast and still reaches updateList. For example,
                        // with the counter at 2 and both lists empty, updateList changes nothing,
                        // so the next load-more asks for page 2 again.
                        if (data.getComing().size() == 0 && data.getHistory().size() == 0) {
                            showToast(getResources().getString(R.string.noTrip));
                            mBinding.refreshView.finishLoadMore();
                        }
                        mBinding.refreshView.finishLoadMore(2000);
                        // Passing false makes the adapter keep its existing rows and add these
                        // ones.
                        updateList(data, false);
                    }
                });
            }
        });
    }

    private void initListener() {
        mBinding.tripsFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
    }

    private void showFilter() {
        GAEvent.tripFilter();

        // The picker lists the detail categories. getCheckBox reports which radio button is
        // checked for the trip type.
        final DialogPickerView1 dialogPickerView = new DialogPickerView1(getActivity(), Arrays.asList(sFilterDetailsArray));

        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(getActivity());
        builder.setTitle(R.string.trip_travel_user_type)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String typeStr;
                                String detailsStr;
                                // Each picker position maps to position plus one; for example,
                                // position 3 sets mDetailsType to 4. Any other index leaves
                                // mDetailsType unchanged and the label part empty.
                                switch (dialogPickerView.getSelectIndex()) {
                                    case 0:
                                        detailsStr = sFilterDetailsArray[0];
                                        mDetailsType = 1;
                                        break;

                                    case 1:
                                        detailsStr = sFilterDetailsArray[1];
                                        mDetailsType = 2;
                                        break;

                                    case 2:
                                        detailsStr = sFilterDetailsArray[2];
                                        mDetailsType = 3;
                                        break;

                                    case 3:
                                        detailsStr = sFilterDetailsArray[3];
                                        mDetailsType = 4;
                                        break;

                                    case 4:
                                        detailsStr = sFilterDetailsArray[4];
                                        mDetailsType = 5;
                                        break;

                                    case 5:
                                        detailsStr = sFilterDetailsArray[5];
                                        mDetailsType = 6;
                                        break;

                                    case 6:
                                        detailsStr = sFilterDetailsArray[6];
                                        mDetailsType = 7;
                                        break;

                                    default:
                                        detailsStr = "";
                                        break;
                                }
                                // btn1 sets 4, btn2 sets 3 and btn3 sets 2. Any other id leaves
                                // mTripType unchanged and the label part empty.
                                switch (dialogPickerView.getCheckBox()) {
                                    case R.id.btn1:
                                        typeStr = sFilterTypeArray[0];
                                        mTripType = 4;
                                        break;
                                    case R.id.btn2:
                                        typeStr = sFilterTypeArray[1];
                                        mTripType = 3;
                                        break;
                                    case R.id.btn3:
                                        typeStr = sFilterTypeArray[2];
                                        mTripType = 2;
                                        break;
                                    default:
                                        typeStr = "";
                                        break;
                                }

                                // Clears the rows from the previous filter so they are not shown
                                // while the new request runs.
                                mAdapter.clear();
                                // If both label parts are the same string, for example both empty,
                                // the title shows it once. Otherwise the two parts are joined with
                                // a space.
                                if (typeStr.equals(detailsStr)) {
                                    mBinding.tripsFilterTitle.setText(typeStr);
                                } else {
                                    mBinding.tripsFilterTitle.setText(typeStr + " " + detailsStr);
                                }
                                // mResponseListener dismisses this progress dialog when any
                                // response arrives.
                                showProgress(R.string.car_detail_loading);
                                getTravel(1, sTripLimit);
                                mCurrentPage = 1;

                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.general_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .build().show();
    }

    private void initList() {
        mAdapter = new TripTimeLineAdapter(getActivity());
        // Row-tap listener. Type 0 opens the renter's trip detail and type 1 opens the owner's;
        // any other type is ignored.
        mAdapter.setListener(new TripTimeLineAdapter.OnTripTimeLineClickListener() {
            @Override
            public void onClick(int response, int type, String orderId) {
                switch (type) {
                    case 0:
                        enterUserTripDetail(orderId);
                        break;

                    case 1:
                        enterOwnerTripDetail(orderId);
                        break;

                    default:
                        break;
                }
            }
        });

        // A different listener type selects another setListener overload, so it does not replace
        // the row-tap listener. It ignores all three arguments.
        mAdapter.setListener(new TripTimeLineAdapter.OnTripTimeLineContactServiceClickListener() {
            @Override
            public void onClick(int position, int type, String orderId) {
                showContactService();
            }
        });

        mBinding.fragmentTripList.setAdapter(mAdapter);
    }

    private void showContactService() {
        CustomerServiceDialog.Builder builder1 = new CustomerServiceDialog.Builder(getActivity());
        // Each button passes its own number to callPhoneNUm. The message is left empty.
        builder1.setTitle(R.string.customer_service_des)
                .setMessage("")
                .setNegativeButton("中国客服：400 555 0100",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String phoneNumUS = "400 555 0100";
                                TripFragment.this.callPhoneNUm(phoneNumUS);
                            }
                        }).setPositiveButton("美国客服：800 555 0199",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phoneNumUS = "800 555 0199";
                        TripFragment.this.callPhoneNUm(phoneNumUS);
                    }
                }).build().show();
    }

    private void callPhoneNUm(String phoneNumUS) {

        // ACTION_DIAL only opens the dialer with the number filled in, so it does not need
        // CALL_PHONE and dialing goes ahead on every tap.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumUS));
        startActivity(intent);
    }

    /**
     * Refresh set to true makes the adapter replace its contents, and false makes it append. Both
     * lists are copied in reverse order, so a server page of [A, B, C] reaches the adapter as [C,
     * B, A].
     */
    private void updateList(TripInfo data, boolean Refresh) {

        if (Refresh) {
            if (comingList != null) {
                comingList.clear();
            }
            if (historyList != null) {
                historyList.clear();
            }
        }
        List<TripDetail> list_comming = data.getComing();
        List<TripDetail> list_history = data.getHistory();
        // New lists are built on every call, so the clears above only empty lists that are about
        // to be dropped.
        comingList = new ArrayList<>();
        historyList = new ArrayList<>();
        for (int i = list_comming.size() - 1; i >= 0; i--) {
            comingList.add(list_comming.get(i));
        }
        for (int i = list_history.size() - 1; i >= 0; i--) {
            historyList.add(list_history.get(i));
        }
        // Trace for a first-page result: the counter is already 1, so the else branch runs and
        // sets it to 2. For a load-more on page 2 with no coming trips but some history, the
        // counter goes to 3 and the history rows are appended. With both lists empty nothing
        // changes.
        if (comingList.size() <= 0 && mCurrentPage != 1) {
            if (historyList.size() > 0) {
                mCurrentPage++;
                mAdapter.update(comingList, historyList, Refresh);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A first-page result sets the counter to 2. A load-more that returns coming trips
            // moves the counter forward to the next page.
            mCurrentPage = Refresh ? 2 : mCurrentPage + 1;
            mAdapter.update(comingList, historyList, Refresh);
            mAdapter.notifyDataSetChanged();
            // Scrolls back to the top after a replacing update. Appends from load-more keep the
            // scroll position.
            if (Refresh && mAdapter.getCount() > 0) {
                mBinding.fragmentTripList.setSelection(0);
            }
        }
    }

    /**
     * Logs the analytics event, then opens the renter's detail screen with the order id under the
     * shared extra key.
     */
    private void enterUserTripDetail(String orderId) {
        GAEvent.tripDetail(orderId);
        Intent intent = new Intent(getActivity(), TripDetailActivity.class);
        intent.putExtra("car_checkout_order_id", orderId);
        startActivity(intent);
    }

    /**
     * Same as enterUserTripDetail, but opens the owner's detail screen.
     */
    private void enterOwnerTripDetail(String orderId) {
        GAEvent.tripDetail(orderId);
        Intent intent = new Intent(getActivity(), OwnerTripDetailActivity.class);
        intent.putExtra("car_checkout_order_id", orderId);
        startActivity(intent);
    }

    private void enterOwnerCarDetail(String carId) {
        Intent intent = new Intent(getActivity(), OwnerCarConfigActivity.class);
        // The id is passed as an Integer, so a non-numeric carId throws NumberFormatException
        // here.
        intent.putExtra("Owner_car_id", Integer.valueOf(carId));
        startActivity(intent);
    }

    private void getTravel(int page, int limit) {
        // Every first-page load goes through here, using the current filters and the shared
        // listener below.
        WebServerApi.getInstance().userTravelInBackground(mTripType, mDetailsType, page, limit, mResponseListener);
    }

    private ResponseListener<TripInfo> mResponseListener = new ResponseListener<TripInfo>() {
        @Override
        public void onResponse(BaseResponse response, TripInfo data) {
            // The progress dialog and both spinners are stopped on every response, whether it
            // succeeded or failed.
            dismissProgress();
            mBinding.refreshView.finishLoadMore();
            mBinding.refreshView.finishRefresh();
            checkNet();
            if (response.isSuccess() && data != null) {
                // A first page with no trips hides the list and shows the empty-state view.
                // updateList still runs, so the adapter is replaced with empty lists.
                if (data.getComing().size() == 0 && data.getHistory().size() == 0) {
                    mBinding.fragmentTripList.setVisibility(View.GONE);
                    mBinding.baoqian.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fragmentTripList.setVisibility(View.VISIBLE);
                    mBinding.baoqian.setVisibility(View.GONE);
                }
                updateList(data, true);
            } else {
                // On failure, one exact server exception message is shown as the token-error
                // string, and any other message is shown as it is.
                if (response.getMsg().trim().equals("com.galrotia.carrental.model.base.Web.cloud.BaseException: Internal Server Error")) {
                    showToast(getResources().getString(R.string.token_error));
                } else {
                    showToast(response.getMsg());
                }
            }
        }
    };

    /**
     * Estimates the list's vertical scroll offset, treating every row as the height of the first
     * visible child. For example, first visible position 3, height 100 and top -40 give 40 + 300 =
     * 340. An empty list returns 0.
     */
    public int getScrollY() {
        View c = mBinding.fragmentTripList.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = mBinding.fragmentTripList.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

}
