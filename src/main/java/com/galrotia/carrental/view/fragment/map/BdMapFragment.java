/*
 * Shows a Baidu map that, once a location is given, centres on it and marks it with a tinted pin.
 * Nothing is drawn when the view is created. Each setLocation call converts the coordinate, sets
 * up the map and its listener again, animates the camera there and replaces the pin. The map view
 * follows the fragment's lifecycle, and the status listener records the centre after each move.
 */
package com.galrotia.carrental.view.fragment.map;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentMapBdBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseFragment;

public class BdMapFragment extends BaseFragment<FragmentMapBdBinding> {

    private String TAG = getClass().getSimpleName();

    private BaiduMap mBaiduMap;
    private LatLng mCameraPosition;// 中点
    /**
     * Default position until setLocation replaces it; nothing shows it, because initView draws
     * nothing and only setLocation builds the map.
     */
    private LatLng mCurrentLocation = new LatLng(39.99557, 116.419374);// 自己位置
    private Overlay mCheckedMarker;// 点击的Marker
    /**
     * Zoom used when animating to the location.
     */
    private float mCurrentZoom = 15f;

    public BdMapFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_bd;
    }

    @Override
    protected void initView(Bundle rootView) {

    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback checks the binding first, so no call reaches a missing map view.
        if (mBinding != null) {
            mBinding.mapCarShare.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            mBinding.mapCarShare.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unlike pause and resume, the map is released only when the fragment itself is destroyed.
        if (mBinding != null) {
            mBinding.mapCarShare.onDestroy();
        }
        super.onDestroy();
    }

    private void initMap() {
        // 不显示缩放控件
        mBinding.mapCarShare.showZoomControls(false);
        mBaiduMap = mBinding.mapCarShare.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only the end of a camera move is recorded; the other callbacks are required by
                // the interface and left empty.
                mCameraPosition = mapStatus.target;
            }
        });
        if (mCurrentLocation != null) {
            // A copy of the location becomes the camera target, which the map animates to rather
            // than jumps to.
            mCameraPosition = new LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude);
            //定义地图状态
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(mCameraPosition).zoom(mCurrentZoom);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    public void setLocation(double latitude, double longitude) {
        Log.d(TAG, "setLocation : " + latitude + " longitude : " + longitude);
        // The input goes through CommonUtil.Convert_GCJ02_To_BD09 before use, so callers pass
        // coordinates in the form that method expects; the view binding must already exist.
        LatLng latLngBD09 = CommonUtil.Convert_GCJ02_To_BD09(latitude, longitude);
        mCurrentLocation = new LatLng(latLngBD09.latitude, latLngBD09.longitude);
        // Each call reads the map again, registers the status listener again, animates the camera
        // again and then redraws the pin.
        initMap();
        showCurrentMarker();
    }

    private void showCurrentMarker() {
        // Only one pin is kept, because the previous overlay is removed first.
        if (mCheckedMarker != null) {
            mCheckedMarker.remove();
        }
        ImageView imageView = new ImageView(getActivity());
        // The pin is an ImageView tinted with the app colour and turned into a bitmap descriptor
        // from that view.
        imageView.setColorFilter(getResources().getColor(R.color.appBaseColor));
        imageView.setImageResource(R.mipmap.icon_location_gray);
        LatLng locationBD09 = new LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(imageView);
        MarkerOptions option = new MarkerOptions().position(locationBD09).icon(bitmap);
        mCheckedMarker = mBaiduMap.addOverlay(option);
    }
}
