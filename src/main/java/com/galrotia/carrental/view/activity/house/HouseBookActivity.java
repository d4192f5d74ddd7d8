/*
 * Confirms a house booking and offers up to six nearby cars in a pager, from which the user can
 * open a car's detail, the trip detail of the booked order, or go to MainActivity. loadData reads
 * the order id and the place, asks for home page data at that place, copies its nearby list into a
 * HouseBookInfo and passes it to mResponseListener, which fills mAdapter or hides the pager.
 * mAdapter is made in initView, so the response must arrive after initView. Both the close button
 * and the back key start MainActivity.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Car;
import com.galrotia.carrental.bean.data.HomePageInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseBookBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.user.trip.TripDetailActivity;
import com.galrotia.carrental.view.adapter.CarPagerAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.List;

public class HouseBookActivity extends BaseActivity {

    private ActivityHouseBookBinding mBinding;
    private CarPagerAdapter mAdapter;
    private String mOrderId;

    /**
     * Hides the pager unless the request succeeded and a HouseBookInfo was built; a successful
     * response without home page data also ends here, because the wrapper then passes null.
     */
    private ResponseListener<HouseBookInfo> mResponseListener = new ResponseListener<HouseBookInfo>() {

        @Override
        public void onResponse(BaseResponse response, HouseBookInfo houseBookInfo) {
            if (response.isSuccess() && houseBookInfo != null) {
                setUpNearby(houseBookInfo.getNearby());
            }
            else {
                mBinding.houseBookViewpager.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void loadData() {
        mOrderId = getIntent().getStringExtra("house_checkout_order_id");
        // The cars near the house are those the home page finds near its place.
        LatLng latLng = getIntent().getParcelableExtra("search_lat_lng");
        WebServerApi.getInstance().getHomePageDataInBackground(null, latLng, new ResponseListener<HomePageInfo>() {
            @Override
            public void onResponse(BaseResponse response, HomePageInfo homePageInfo) {
                HouseBookInfo houseBookInfo = null;
                if (homePageInfo != null) {
                    houseBookInfo = new HouseBookInfo();
                    houseBookInfo.setmNearby(homePageInfo.getNearby());
                }
                mResponseListener.onResponse(response, houseBookInfo);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseBookBinding) setBaseContentView(R.layout.activity_house_book);
        initData();
        initNearbyViewpager();
    }

    private void initData() {

    }

    private void setUpNearby(List<Car> cars) {
        // A null or empty list hides the pager and leaves the adapter untouched.
        if (cars == null || cars.isEmpty()) {
            mBinding.houseBookViewpager.setVisibility(View.GONE);
            return;
        }
        // subList gives a view of at most the first six cars: ten cars keep positions 0 to 5,
        // three cars keep all three.
        cars = cars.subList(0, Math.min(cars.size(), 6));
        mAdapter.update(cars);
        mAdapter.notifyDataSetChanged();
    }

    public void closeClick(View view) {
        pushToMain();
    }

    private void initNearbyViewpager() {
        mAdapter = new CarPagerAdapter(this);
        mBinding.houseBookViewpager.setOffscreenPageLimit(2);
        mBinding.houseBookViewpager.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CarPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int sId) {
                // The click passes the car's sId, not its pager position, on to the detail screen.
                enterDateil(sId);
            }
        });
    }

    private void enterDateil(int id) {
        Intent intent = new Intent(this, CarDetailActivity.class);
        intent.putExtra("sCarDetailId", id);
        startActivity(intent);
    }

    public void tripDetailClick(View view) {
        Intent intent = new Intent(this, TripDetailActivity.class);
        // The order id received under house_checkout_order_id is sent on under
        // car_checkout_order_id; it is null when that extra was absent.
        intent.putExtra("car_checkout_order_id", mOrderId);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens MainActivity instead of reaching the superclass handling, and this
        // activity is not finished here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pushToMain();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts MainActivity with a plain intent and no flags; this activity itself is not finished
     * by the call.
     */
    private void pushToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
