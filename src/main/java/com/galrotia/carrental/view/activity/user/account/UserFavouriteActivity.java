/*
 * Lists the vehicles the user has favourited and opens the car detail screen for a tapped row.
 * initView creates the adapter and its click listener. loadData fetches the list with
 * vehicleCollectionListInBackground. The response stores the list in mFavouriteList and feeds it
 * to the adapter. Clicks look up rows by position in mFavouriteList, so that field and the adapter
 * must hold the same list.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserFavourite;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserFavouriteBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.adapter.FavouriteAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class UserFavouriteActivity extends BaseActivity {

    private ActivityUserFavouriteBinding mBinding;
    /**
     * Set only by the response listener; the click handler indexes into it by adapter position.
     */
    private List<UserFavourite> mFavouriteList;
    private FavouriteAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserFavouriteBinding) setBaseContentView(R.layout.activity_user_favourite);
        initList();
    }

    @Override
    protected void loadData() {
        loadFavourite();
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    private void initList() {
        mAdapter = new FavouriteAdapter(this);
        mAdapter.setListener(new FavouriteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int viewId) {
                // viewId is not checked, so a tap on any part of a row opens the detail screen.
                UserFavourite favourite = mFavouriteList.get(position);
                LatLng latLng = DataManager.getInstance().getLatLng();
                String address = DataManager.getInstance().getAddress();
                // The analytics event is logged before navigating. The extras carry the car id
                // together with the current search location and address from DataManager.
                GAEvent.favouriteEnter(favourite.getCarId());
                Intent intent = new Intent(UserFavouriteActivity.this, CarDetailActivity.class);
                intent.putExtra("sCarDetailId", favourite.getCarId());
                intent.putExtra("search_lat_lng", latLng);
                intent.putExtra("search_address", address);
                startActivity(intent);
            }
        });
        mBinding.userFavouriteList.setAdapter(mAdapter);
    }
    
    private void loadFavourite() {
        showProgress(getString(R.string.car_detail_loading));
        WebServerApi.getInstance().vehicleCollectionListInBackground(mResponseListener);
    }

    private ResponseListener<List<UserFavourite>> mResponseListener = new ResponseListener<List<UserFavourite>>() {
        @Override
        public void onResponse(BaseResponse baseResponse, List<UserFavourite> list) {
            dismissProgress();
            // On failure the server message is shown and the screen closes instead of showing an
            // empty list.
            if (!baseResponse.isSuccess()) {
                showToast(baseResponse.getMsg());
                finish();
                return ;
            }

            mFavouriteList = list;
            // A null list leaves the adapter with its earlier contents, while mFavouriteList
            // becomes null.
            if (mFavouriteList != null) {
                mAdapter.update(list);
                mAdapter.notifyDataSetChanged();
            }
        }
    };
}
