/*
 * Shows one fixed car location on a Baidu map, with a title, bottom title and address taken from
 * the launching intent. initView reads the extras, converts the incoming coordinates with
 * CommonUtil.Convert_GCJ02_To_BD09 and stores them in mCurrentLocation, which initMap then uses to
 * place a marker and animate the camera. The map view's lifecycle is driven from this activity's
 * onResume, onPause and onDestroy.
 */
package com.galrotia.carrental.view.activity.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarBdlocationBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

public class CarBDLocationActivity extends BaseActivity {

    private static final String TAG = CarLocationActivity.class.getSimpleName();
    private static final String KEY_LOCATION = "location";
    private static final int DEFAULT_ZOOM = 15;

    private ActivityCarBdlocationBinding mBinding;
    private LatLng mCurrentLocation;
    private String mCurrentAddress;

    private MapView mMapView;
    private BaiduMap mBaiduMap;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarBdlocationBinding) setBaseContentView(R.layout.activity_car_bdlocation);

        setStatusBar(true);

        final String title;
        final String bottomTitle;

        // When launched from the car-share detail screen, the title and the bottom title are both
        // set from the same string resource.
        if (getIntent().getBooleanExtra("start_from_car_share_detail", false)) {
            bottomTitle = getResources().getString(R.string.car_detail_address_title_from_car_share);
            title = getResources().getString(R.string.car_detail_address_title_from_car_share);
        } else {
            title = getResources().getString(R.string.car_detail_address_title);
            bottomTitle = getResources().getString(R.string.car_detail_location_pick);
        }
        mBinding.tvBottomTitle.setText(bottomTitle);
        mBinding.tvTitle.setText(title);

        mCurrentAddress = getIntent().getStringExtra("search_address");
        LatLng latLng = getIntent().getParcelableExtra("search_lat_lng");
        // With no coordinates in the intent the map falls back to (0, 0), and that point still
        // goes through the conversion below.
        if (latLng == null) {
            latLng = new LatLng(0, 0);
        }

        // The marker and the camera both use the converted point, so it has to be stored before
        // initMap runs.
        com.baidu.mapapi.model.LatLng location = CommonUtil.Convert_GCJ02_To_BD09(latLng.latitude, latLng.longitude);
        mCurrentLocation = new LatLng(location.latitude, location.longitude);

        mBinding.carLocationAddress.setText(mCurrentAddress);


        initMap();
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the base class tears down the activity.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void initMap() {
        // mMapView must be assigned here before onResume runs, because the lifecycle methods call
        // it without a null check.
        mMapView = mBinding.searchMapBaidu;

        mBaiduMap = mMapView.getMap();

        moveCameraTo(mCurrentLocation);

        mBinding.carLocationAddress.setText(mCurrentAddress);


    }


    /**
     * A null location does nothing. Otherwise the marker is added first and the camera then
     * animates to zoom DEFAULT_ZOOM + 3, which is 15 + 3 = 18.
     */
    private void moveCameraTo(LatLng location) {
        if (location != null) {
            moveMarkerTo(location);
            com.baidu.mapapi.model.LatLng target = new com.baidu.mapapi.model.LatLng(location.latitude, location.longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(target).zoom(DEFAULT_ZOOM + 3);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * The marker layout is inflated, turned into a bitmap and added as a new overlay, and nothing
     * here removes earlier overlays.
     */
    private void moveMarkerTo(LatLng location) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_google_marker, null);
        com.baidu.mapapi.model.LatLng target = new com.baidu.mapapi.model.LatLng(location.latitude, location.longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(target)
                .icon(bitmap);
        mBaiduMap.addOverlay(markerOptions);
    }

}
