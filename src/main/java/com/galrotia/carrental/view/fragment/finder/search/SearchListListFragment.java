/*
 * Shows search results as a paged list with pull-to-refresh and load-more, and opens the car
 * detail page using the pickup and return details supplied by the host. Both gestures only ask
 * SearchListActivity.listSearch for a page. Results come back through updateList, which decides
 * whether to replace or append and which page to ask for next. The setters must be called before a
 * list item is tapped for their values to reach the detail page.
 */
package com.galrotia.carrental.view.fragment.finder.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.databinding.FragmentSearchListListBinding;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.adapter.SearchListAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.widget.refresh.PointFooterView;
import com.galrotia.carrental.view.widget.refresh.PointHeaderView;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

import java.util.List;

/**
 * Search list list sub fragment
 */
public class SearchListListFragment extends BaseFragment<FragmentSearchListListBinding> {
    /**
     * Current location
     */
    private LatLng mCurrentLocation;
    private String mCurrentAddress;
    private LatLng mReturnLocation;
    private String mReturnAddress;
    /**
     * Sent to the detail page as is_free_pickup_return; set through setCurrentSearchStatus.
     */
    private boolean isPickupRenturn = false;

    /**
     * Paging
     */
    private int mCurrentPage = 1;

    /**
     * Adapter
     */
    private SearchListAdapter mAdapter;
    /**
     * Must be set through setLisenter before the empty-state re-search button is tapped, since the
     * click handler calls it without a null check.
     */
    private ReserachLisneter reserachLisneter;

    public static SearchListListFragment newInstance() {
        return new SearchListListFragment();
    }
    /**
     * Time zone from the latest updateList, forwarded unchanged to the detail page.
     */
    private int timeZone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_list_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListView();
        initRefresh();
        initLisenter();
    }

    public void setLisenter(ReserachLisneter lisneter){
        this.reserachLisneter = lisneter;
    }

    private void initLisenter() {

        // 没有车辆时，重新搜索
        mBinding.searchListEmptyResearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Re-searching is left entirely to whoever registered the listener.
                reserachLisneter.onItemClick();
            }
        });
    }

    /**
     * 下拉刷新 加载更多
     */
    private void initRefresh() {
        XRefreshView refreshView = mBinding.refreshView;
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.enableReleaseToLoadMore(true);
        refreshView.setPinnedTime(1000);
        refreshView.setCustomHeaderView(new PointHeaderView(getContext()));
        refreshView.setCustomFooterView(new PointFooterView(getContext()));
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDownRefresh) {

                refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {

                loadMore();
            }
        });
    }

    private void refresh() {
        // Resetting to 1 makes the next updateList replace the list instead of appending to it.
        mCurrentPage = 1;
        ((SearchListActivity)getActivity()).listSearch(mCurrentPage);
    }

    /**
     * Asks for whatever page updateList last chose as the next one; after a first page of fewer
     * than 10 cars, that is still page 1.
     */
    private void loadMore() {
        ((SearchListActivity)getActivity()).listSearch(mCurrentPage);
    }

    public void setCurrentLocation(LatLng location) {
        mCurrentLocation = location;
    }

    public void setCurrentAddress(String address) {
        mCurrentAddress = address;
    }

    public void setReturnLocation(LatLng location) {
        mReturnLocation = location;
    }

    public void setReturnAddress(String address) {
        mReturnAddress = address;
    }

    public void setCurrentSearchStatus(boolean isSame) {
        isPickupRenturn = isSame;
    }

    /**
     * Set available car data
     *
     * @param list
     */
    public void updateList(List<SearchDetail> list,int timeZone) {

        this.timeZone = timeZone;
        // Both indicators are stopped whichever gesture made the request, since the response does
        // not say which one it answers.
        mBinding.refreshView.stopRefresh();
        mBinding.refreshView.stopLoadMore();

        // For example, a first page of 10 cars sets the next page to 2; load-more then asks for
        // page 2, appends it and moves on to 3. A first page of 7 cars leaves the page at 1, so a
        // later load-more asks for page 1 again and that result replaces the list.
        if (mCurrentPage == 1) {

            if (list.size() >= 10) {
                mCurrentPage = 2;
            }
            mAdapter.refresh(list);
        } else {

            // A later page is appended and counted, a short last one too.
            mCurrentPage++;
            mAdapter.update(list);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Set empty layout visible
     *
     * @param visible
     */
    public void setEmptyLayoutVisible(boolean visible) {
        // Exactly one of the empty layout and the refresh list is visible after this call.
        if (visible){

            mBinding.searchListEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.refreshView.setVisibility(View.GONE);
        }else {

            mBinding.searchListEmptyLayout.setVisibility(View.GONE);
            mBinding.refreshView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Init list view
     */
    private void initListView() {

        mAdapter = new SearchListAdapter(getActivity());
        mAdapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SearchDetail data = (SearchDetail) mAdapter.getItem(position);
                enterDetail(Integer.valueOf(data.getCarId()));
            }
        });
        mBinding.searchListListView.setAdapter(mAdapter);
    }

    /**
     * Enter detail page
     *
     * @param id
     */
    private void enterDetail(int id) {

        // GA record
        GAEvent.searchListEnter(id);

        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
        // Location extras are the Google LatLng values given to the setters; any not set are sent
        // as null.
        intent.putExtra("sCarDetailId", id);
        intent.putExtra("pickup_lat_lng", mCurrentLocation);
        intent.putExtra("pickup_address", mCurrentAddress);
        intent.putExtra("return_lat_lng", mReturnLocation);
        intent.putExtra("return_address", mReturnAddress);
        intent.putExtra("is_free_pickup_return", isPickupRenturn);
        intent.putExtra("time_zone", timeZone);
        startActivity(intent);
    }

    @Override
    public void loadData() {

    }

    public interface ReserachLisneter {
        void onItemClick();
    }

}
