/*
 * Shows search results as price markers on a Baidu map beside a horizontal pager of the same cars,
 * keeps the two in step, and reverse-geocodes the map centre on request. Car coordinates arrive as
 * GCJ-02 and are converted to BD09 before they are drawn. Marker clicks find their car by matching
 * that same converted position. updateList replaces mDetailList, redraws every marker and
 * refreshes the pager. Swiping the pager moves the camera and redraws the highlighted marker
 * through changePosition. Resolved addresses are handed to the host SearchListActivity, and
 * tapping a pager card opens CarDetailActivity.
 */
package com.galrotia.carrental.view.fragment.finder.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.bean.ui.SerializeAddress;
import com.galrotia.carrental.databinding.FragmentSearchListBdMapBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.Logger;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.adapter.CarMapPagerAdapter;
import com.galrotia.carrental.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Search list map sub fragment
 *
 */
public class SearchListBDMapFragment extends BaseFragment<FragmentSearchListBdMapBinding> {

    private static final String TAG = "SearchListBDMapFragment";

    /**
     *  Map View
     */
    private MapView mMapView;
    /**
     * Taken from mMapView in initMap; showList and showCurrentMarker draw on it without a null
     * check, so they may only run once initMap has set it.
     */
    private BaiduMap mBaiduMap;

    /**
     * Current map center and current location
     */
    private LatLng mCameraPosition;
    /**
     * Holds the Google LatLng type, but which system its numbers are in depends on the writer:
     * setLocation stores BD09 values, while searchCurrent stores GCJ-02 values converted from the
     * camera target.
     */
    private com.google.android.gms.maps.model.LatLng mCurrentLocation;

    /**
     * Current checked marker
     */
    private Overlay mCheckedMarker;

    /**
     * Nearby car adapter
     */
    private CarMapPagerAdapter mNearbyAdapter;
    /**
     * Index of the pager page last selected; changePosition reads mDetailList at this index, so it
     * must stay within the list.
     */
    private int mCurrentPosition;

    /**
     * Current address
     */
    private String mCurrentAddress;

    /**
     * List
     * */
    private List<SearchDetail> mDetailList = new ArrayList<>();

    /**
     * Current map zoom
     */
    private float mCurrentZoom = 12;

    /**
     * Search
     */
    private GeoCoder mSearch;

    public static SearchListBDMapFragment newInstance() {
        return new SearchListBDMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_list_bd_map;
    }

    /**
     * Order matters: initMap calls showList, which reads mDetailList, and initCarListView must run
     * before any updateList call because it creates mNearbyAdapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Init map
        initMap(savedInstanceState);
        // Init car list
        initCarListView();
        // init click search
        initListener();
    }

    /**
     * 初始化查询按钮的点击监听
     */
    private void initListener() {
        // The button geocodes wherever the map is centred now, not the location first passed in
        // through setLocation.
        mBinding.searchListCarMapSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchCurrent();
            }
        });
    }

    /**
     * 以当前地图中心点反查地址
     */
    public void searchCurrent() {

        // mCameraPosition stays null until a map status change finishes or initMap centres on a
        // supplied location; while null, the last mCurrentLocation is geocoded unchanged.
        if (null != mCameraPosition){
            // 地图中心转换为谷歌
            com.google.android.gms.maps.model.LatLng latLng = CommonUtil.Convert_BD09_To_GCJ02(mCameraPosition.latitude,mCameraPosition.longitude);

            mCurrentLocation = new com.google.android.gms.maps.model.LatLng(latLng.latitude,latLng.longitude);
        }

        // The lookup is asynchronous; the address arrives later in the onGetReverseGeoCodeResult
        // listener registered in initMap.
        getGeoPointFromAddressLocation(mCurrentLocation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView needs the host lifecycle forwarded to it: pause runs before
        // super.onPause and destroy before super.onDestroyView.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        mMapView = mBinding.searchMapBaidu;
        // 不显示缩放控件
        mMapView.showZoomControls(false);

        mBaiduMap = mMapView.getMap();

        // 初始化地图上的所有车辆位置
        showList();

        // map status change
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                // Recorded only when a gesture or animation ends, so moveCameraTo reuses the
                // user's last zoom instead of going back to the starting 12.
                mCameraPosition = mapStatus.target;
                mCurrentZoom = mapStatus.zoom;
            }
        });

        // 构建geocoder实例
        mSearch = GeoCoder.newInstance();

        // 设置地理编码后结果的监听器
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                // Null or failed lookups are dropped silently, so mCurrentAddress and the activity
                // keep their previous address.
                if (null != reverseGeoCodeResult){
                    if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){
                        mCurrentAddress = reverseGeoCodeResult.getAddress();

                        // The fragment can be detached by the time the async result arrives; the
                        // cast assumes the host is SearchListActivity.
                        if (getActivity() != null) {
                            ((SearchListActivity) getActivity()).updateAddress(mCurrentLocation, mCurrentAddress);
                        }
                    }
                }
            }
        });

        // Current position
        if (mCurrentLocation != null) {
            // When setLocation ran before the view was built, these numbers are already BD09, so
            // they go to the map with no further conversion.
            LatLng baiduLatLng = new LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude);
            mCameraPosition = baiduLatLng;

            // Move the center point
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(baiduLatLng).zoom(mCurrentZoom);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        }
    }

    /**
     * Set location and address
     *
     * @param address
     */
    public void setLocation(String address, com.google.android.gms.maps.model.LatLng latLng) {

        // 这里传过来的都是 google 坐标
        LatLng baiduLatLng = CommonUtil.Convert_GCJ02_To_BD09(latLng.latitude, latLng.longitude);

        // The converted BD09 numbers are kept in a Google LatLng; initMap and the empty-list
        // branch of showList hand them to Baidu as they are.
        mCurrentLocation = new com.google.android.gms.maps.model.LatLng(baiduLatLng.latitude, baiduLatLng.longitude);
        mCurrentAddress = address;
    }

    /**
     * Set available car data
     *
     * @param list
     */
    public void updateList(List<SearchDetail> list) {
        // The reference is kept as given; changePosition and the marker click index into it, so
        // pager positions and list indexes match one to one.
        mDetailList = list;

        if (mBaiduMap != null){
            // clear removes every overlay, old car markers and the highlighted one alike, before
            // showList draws the new set.
            mBaiduMap.clear();

            showList();
        }
        // mNearbyAdapter is created in initCarListView, so this must be called after initView.
        mNearbyAdapter.update(list);
        mNearbyAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化百度地图上所有车辆位置信息
     */
    private void showList() {

        // price and address capture the first car so it can be highlighted after all markers are
        // added; a price of 0 means no car was captured.
        int price = 0;
        com.galrotia.carrental.bean.ui.SerializeAddress address = null;

        List<OverlayOptions> listOptions = new ArrayList<>();

        for (int i = 0; i < mDetailList.size(); i++) {

            SearchDetail data = mDetailList.get(i);

            com.galrotia.carrental.bean.ui.SerializeAddress baiduAddress = new com.galrotia.carrental.bean.ui.SerializeAddress();


            baiduAddress.setCountry(data.getCarName());
            // 界面显示的是百度地图的 位置信息
            LatLng resultLatLng = CommonUtil.Convert_GCJ02_To_BD09(data.getLatitude(), data.getLongitude());
            baiduAddress.setLatLng(new com.google.android.gms.maps.model.LatLng(resultLatLng.latitude, resultLatLng.longitude));

            // The marker is placed at the BD09-converted coordinates. The marker-click lookup relies
            // on this to find the car by exact position.
            LatLng latLng = resultLatLng;

            // Each marker is a layout inflated per car and snapshotted into a bitmap, so the price
            // text is fixed into the icon.
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_google_marker_other, null);

            TextView numTxt = (TextView) view.findViewById(R.id.num_txt);

            numTxt.setText(filterZero(getString(R.string.general_price_float, CommonUtil.getDollarPrice(data.getPricePerDay()))));

            BitmapDescriptor ico = BitmapDescriptorFactory.fromView(view);

            OverlayOptions options = new MarkerOptions().position(latLng)
                    .icon(ico);
            listOptions.add(options);

            if (i==0){
                price = data.getPricePerDay();
                address = baiduAddress;
            }
        }

        // All car markers are added in one batch; the highlighted marker is added separately so it
        // can be removed on its own.
        mBaiduMap.addOverlays(listOptions);

        // 更新地图中心点
        if (mDetailList.isEmpty() && mCurrentLocation != null) {
            // With no cars, the camera only recentres on the searched location, passed straight to
            // moveCameraTo, which does no conversion.
            moveCameraTo(mCurrentLocation);
        }else if (address != null && price!= 0){

            // Otherwise the first car is highlighted, but only if its daily price is non-zero; the
            // camera is not moved in this case.
            showCurrentMarker(address.getThoroughfare(), address.getLatLng(), address.getAddress(), price);
        }

        // 添加标记点击监听
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                Logger.e(TAG, "onMarkerClick");

                // The clicked position is compared with each car's BD09-converted coordinates using
                // exact double equality. This matches only because the markers were placed at exactly
                // those values.
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(marker.getPosition().latitude,marker.getPosition().longitude);

                SearchDetail searchData;
                int price = 0;

                // The loop stops at the first car at the tapped position, so when two cars share a
                // spot, tapping always selects the earlier one.
                for (int i = 0; i < mDetailList.size(); i++) {
                    searchData = mDetailList.get(i);

                    LatLng listBdLatLng = CommonUtil.Convert_GCJ02_To_BD09(searchData.getLatitude(), searchData.getLongitude());
                    com.google.android.gms.maps.model.LatLng listLatLng = new com.google.android.gms.maps.model.LatLng(listBdLatLng.latitude, listBdLatLng.longitude);

                    if (listLatLng.equals(latLng)){
                        price = searchData.getPricePerDay();
                        // Changing the page fires onPageSelected, which runs changePosition to
                        // recentre the map and draw the highlight; the call below then draws the
                        // highlight again at the tapped spot.
                        mBinding.searchListCarMapViewpager.setCurrentItem(i);
                        break;
                    }
                }

                // If no car matched, price stays 0 and the highlight shows a zero price.
                showCurrentMarker(marker.getTitle(), latLng, null, price);

                return false;
            }
        });
    }

    /**
     * Init car list view
     */
    private void initCarListView() {
        mNearbyAdapter = new CarMapPagerAdapter(getContext());
        // Keeps two pages on each side of the visible card alive, so nearby cards are not rebuilt
        // while swiping.
        mBinding.searchListCarMapViewpager.setOffscreenPageLimit(2);
        mBinding.searchListCarMapViewpager.setAdapter(mNearbyAdapter);
        mNearbyAdapter.setOnItemClickListener(new CarMapPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,int carId,int timeZone) {
                enterDetail(carId,timeZone);
            }
        });
        mBinding.searchListCarMapViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mCurrentPosition = position;

                changePosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 当 viewpager 左右滑动时，地图上 与之联动
     */
    private void changePosition() {
        // Relies on the pager and mDetailList holding the same cars in the same order, which
        // updateList ensures by giving both the same list.
        SearchDetail data = mDetailList.get(mCurrentPosition);
        SerializeAddress address = new SerializeAddress();
        address.setCountry(data.getCarName());
        // BD09-converted coordinates are used here, like the markers in showList.
        LatLng bdLatLng = CommonUtil.Convert_GCJ02_To_BD09(data.getLatitude(), data.getLongitude());
        address.setLatLng(new com.google.android.gms.maps.model.LatLng(bdLatLng.latitude, bdLatLng.longitude));

        // The same BD09 point is used for the camera and the highlight, matching where showList
        // drew this car's marker.
        moveCameraTo(address.getLatLng());
        showCurrentMarker(address.getThoroughfare(), address.getLatLng(), address.getAddress(), data.getPricePerDay());
    }

    /**
     * Enter car detail
     *
     * @param id
     */
    private void enterDetail(int id,int timeZone) {

        // GA record
        GAEvent.searchMapEnter(id);

        // The search location and address are passed on, not the chosen car's position.
        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
        intent.putExtra("sCarDetailId",id);
        intent.putExtra("search_lat_lng", mCurrentLocation);
        intent.putExtra("search_address", mCurrentAddress);
        intent.putExtra("time_zone", timeZone);
        startActivity(intent);
    }

    /**
     * 在地图上显示选中的价格标记
     *
     * @param markerText
     * @param latLng
     * @param mCurrentAddress
     */
    private void showCurrentMarker(String markerText, com.google.android.gms.maps.model.LatLng latLng, String mCurrentAddress, int price) {

        // Only one highlighted marker exists at a time: the previous one is removed before the new
        // one is added.
        if (mCheckedMarker != null) mCheckedMarker.remove();

        // 这里传过来的坐标直接使用，不做转换
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_google_marker_checked, null);

        TextView numTxt = (TextView) view.findViewById(R.id.num_txt);
        numTxt.setText(filterZero(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price))));

        // The numbers are copied into a Baidu LatLng unchanged, so callers must pass BD09 values.
        LatLng baiduLatLng = new LatLng(latLng.latitude, latLng.longitude);

        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);

        OverlayOptions options = new MarkerOptions()
                .position(baiduLatLng)
                .icon(icon);

        // Add marker to map
        mCheckedMarker = mBaiduMap.addOverlay(options);
    }

    private void moveCameraTo(com.google.android.gms.maps.model.LatLng latLng) {
        // A null location leaves the camera where it is.
        if (latLng == null) {
            return;
        }

        LatLng baiduLatLng = new LatLng(latLng.latitude, latLng.longitude);

        // Move the center point
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(baiduLatLng).zoom(mCurrentZoom);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void loadData() {

    }

    @SuppressLint("StaticFieldLeak")
    public void getGeoPointFromAddressLocation(com.google.android.gms.maps.model.LatLng latLng) {

        // A null location does nothing, so no geocode runs and no address update follows.
        if (null != latLng){

            // searchCurrent supplies GCJ-02 values here, and the geocoder takes BD09.
            LatLng baiduLatLng = CommonUtil.Convert_GCJ02_To_BD09(latLng.latitude,latLng.longitude);

            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(baiduLatLng));
        }
    }

    /**
     * 去小数点后尾数是0，如果尾数不是0，保留
     *
     * @param s
     * @return
     */
    private String filterZero(String s) {

        // indexOf > 0 needs a digit before the point, so strings without one, or starting with it,
        // come back unchanged. For example, "12.50" becomes "12.5", "12.00" becomes "12." and then
        // "12", and "120" stays as it is.
        if (s.indexOf(".") > 0) {

            //正则表达
            s = s.replaceAll("0+?$", "");//去掉多余的0

            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
