/*
 * Shows search results as a list and handles two actions per row, both passed into
 * SearchHouseListAdapter. Tapping the row image opens HouseDetailActivity with the house id plus
 * the search location and address. Tapping the favourite icon sends a toggle request through
 * WebServerApi. The host pushes results in with updateList and sets the location and address
 * beforehand so they reach the detail screen. The favourite click records its house and icon view
 * in fields that the asynchronous response listener later reads to update both.
 */
package com.galrotia.carrental.view.fragment.finder.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.FavouriteHouseInfo;
import com.galrotia.carrental.bean.data.SearchDetailHouse;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentSearchListListBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.activity.house.HouseDetailActivity;
import com.galrotia.carrental.view.activity.house.SearchHouseListAdapter;
import com.galrotia.carrental.view.base.BaseFragment;

import java.util.List;

public class SearchHouseListListFragment extends BaseFragment<FragmentSearchListListBinding> {
    private SearchHouseListAdapter mAdapter;
    private LatLng mCurrentLocation;
    private String mCurrentAddress;
    private ImageView imageView;
    /**
     * Item and icon of the latest favourite click; mFavouriteInfoResponseListener writes the
     * server's collect state back into them.
     */
    private SearchDetailHouse mPendingHouse;


    /*item点击事件*/
    private SearchHouseListAdapter.MyClickListener imageListener = new SearchHouseListAdapter.MyClickListener() {

        @Override
        public void myOnClick(int position, View v) {
            SearchDetailHouse searchDetail = (SearchDetailHouse) mAdapter.getItem(position);
            enterDetail(Integer.valueOf(searchDetail.getHouseId()));
        }
    };


    /*添加收藏事件*/
    private SearchHouseListAdapter.MyClickListener favoriteListener = new SearchHouseListAdapter.MyClickListener() {

        @Override
        public void myOnClick(int position, View v) {
            SearchDetailHouse searchDetail = (SearchDetailHouse) mAdapter.getItem(position);

            int houseId = new Integer(searchDetail.getHouseId());
            // A collect value of 0 means not yet favourited, so the request asks to add it; any
            // other value asks to remove it.
            boolean isFavorite = searchDetail.getmIsCollect() == 0? true : false;
            mPendingHouse = searchDetail;

            imageView = (ImageView)v;

            WebServerApi.getInstance().setHouseFavouriteInBackground(houseId, isFavorite, mFavouriteInfoResponseListener);
        }
    };

    private ResponseListener<FavouriteHouseInfo> mFavouriteInfoResponseListener = new ResponseListener<FavouriteHouseInfo>() {
        @Override
        public void onResponse(BaseResponse response, FavouriteHouseInfo data) {

            dismissProgress();

            // On failure nothing changes, so the icon keeps its old state. On success the local
            // item takes the server's value rather than the requested one; 0 picks the plain icon
            // and any other value picks the active one.
            if (response.isSuccess()) {
                mPendingHouse.setmIsCollect(data.getmIsCollect());

                if (data.getmIsCollect() == 0)
                    imageView.setImageResource(R.drawable.house_list_favorite);
                else
                    imageView.setImageResource(R.drawable.house_list_favorite_act);

            }
        }
    };

    public static SearchHouseListListFragment newInstance() {
        SearchHouseListListFragment fragment = new SearchHouseListListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_list_list;
    }

    @Override
    protected void initView(Bundle savedInstance) {
        initListView();
    }


    @Override
    public void loadData() {

    }


    public void setCurrentLocation(LatLng currentLocation) {
        mCurrentLocation = currentLocation;
    }

    public void setCurrentAddress(String currentAddress) {
        mCurrentAddress = currentAddress;
    }

    /**
     * Needs initView to have run, since mAdapter is created there.
     */
    public void updateList(List<SearchDetailHouse> list) {
        mAdapter.refresh(list);
        mAdapter.notifyDataSetChanged();
    }

    private void initListView() {
        mAdapter = new SearchHouseListAdapter(getActivity(), imageListener, favoriteListener);
        mBinding.searchListListView.setAdapter(mAdapter);

    }

    private void enterDetail(int houseId) {
        Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
        // The house id travels as a string extra.
        intent.putExtra("sHouseDetailId", "" + houseId);
        // LatLng is Parcelable, so it goes in as is; both location and address are null if their
        // setters were never called.
        intent.putExtra("search_lat_lng", mCurrentLocation);
        intent.putExtra("search_address", mCurrentAddress);
        startActivity(intent);
    }
}
