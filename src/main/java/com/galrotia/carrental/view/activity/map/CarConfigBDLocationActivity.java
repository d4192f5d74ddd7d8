/*
 * Lets the user pick an address on a Baidu map and returns it to the caller as coordinates, name
 * and city. The starting point is the intent's address and coordinates when both are given, or
 * otherwise the default location followed by a one-time device location fix. Each time the map
 * settles after a user drag, or after a search picks a point, the code chains the same
 * asynchronous calls: a reverse geocode of mCurrentLocation, a web request that builds a
 * suggestion for that point, then a nearby-place search whose results fill the suggestion list.
 * The flags mIsDrag and _isSearch are shared between these callbacks and the map listener so that
 * camera moves made by the code itself do not start the chain again.
 */
package com.galrotia.carrental.view.activity.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.App;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.map.BaiduGeoResult;
import com.galrotia.carrental.bean.map.BaiduResult;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarConfigBdlocationBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebGooglePlaceApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.receiver.LocationService;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.adapter.SearchAddressSuggestionAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarConfigBDLocationActivity extends BaseActivity {

    private static final String TAG = "CarConfigBDLocationActivity";

    /**
     * This is a '$'-separated list of place categories, used as the nearby-search query after a
     * drag. mPoiType starts with the same value and is replaced by the user's search text after a
     * search.
     */
    private static final String sPoiType = "酒店$出入口$医疗$美食$购物$生活服务$公司企业$政府机构$旅游景点$教育培训";
    private ActivityCarConfigBdlocationBinding mBinding;
    private LatLng mCurrentLocation;
    private String mCurrentAddress;
    private SearchSuggestViewModel mDefaultSuggest;
    private String mPoiType ="酒店$出入口$医疗$美食$购物$生活服务$公司企业$政府机构$旅游景点$教育培训";
    private String mCity;

    /**
     * This point is shown only while the first device location fix is awaited, when the intent
     * carries no usable address.
     */
    private final LatLng mDefaultLocation = new LatLng(-33.8523341, 151.2106085);

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * When this is false, the next finished camera move only resets it to true and is otherwise
     * ignored. Code-driven moves set it to false first, so they do not reverse-geocode a second
     * time.
     */
    private boolean mIsDrag = true;
    /**
     * This is set before a text search. It makes showNearbyAddress move the camera to the first
     * result, and the map listener then swallows that move and clears the flag.
     */
    private boolean _isSearch = false;

    private LocationService locationService;
    private BDAbstractLocationListener mBDAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // An error result is ignored and the service keeps running, so the next
                // callback can deliver a usable location.
                int locType = bdLocation.getLocType();
                if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation) {
                    return;
                }
                // The service is stopped after the first usable fix, so this listener moves the
                // map only once.
                locationService.stop();
                mCity = bdLocation.getCity();
                mCurrentAddress = bdLocation.getAddrStr();
                mCurrentLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // The nearby search uses the fix's address string as its query and passes no extra
                // suggestion.
                geocodeNearbyAddress(mCurrentAddress, null);
                moveCameraTo(mCurrentLocation);
            }
        }
    };

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras are read before the layout is set. Both the address and the coordinates must
        // be present, or the activity starts from its own location instead.
        String address = getIntent().getStringExtra("search_address");
        LatLng latLng = getIntent().getParcelableExtra("search_lat_lng");
        if (!TextUtils.isEmpty(address) && latLng != null) {
            mCurrentAddress = address;
            com.baidu.mapapi.model.LatLng location = CommonUtil.Convert_GCJ02_To_BD09(latLng.latitude, latLng.longitude);
            mCurrentLocation = new LatLng(location.latitude, location.longitude);
            // This preset entry goes first in the first suggestion list and keeps the first nearby
            // result from replacing the current location. showNearbyAddress then clears it.
            mDefaultSuggest = new SearchSuggestViewModel(mCurrentAddress, mCurrentAddress, mCurrentAddress, mCurrentLocation);
        }

        mBinding = (ActivityCarConfigBdlocationBinding) setBaseContentView(R.layout.activity_car_config_bdlocation);

        setStatusBar(false);

        // initMap reads mCurrentAddress and mCurrentLocation, so the intent extras above must be
        // processed first.
        initSearchView();
        initMap();
        initMapSuggestion();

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
        mMapView.onDestroy();
        // locationService is assigned only in getLocation, so it is null when the intent supplied
        // an address.
        if (locationService != null) {
            locationService.unregisterListener(mBDAbstractLocationListener);
            locationService.stop();
        }
        super.onDestroy();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * selectAddress finishes the activity in every case, so this click always closes the screen.
     */
    public void searchClick(View view) {
        selectAddress();
    }

    private GeoCoder mSearch;

    private void initMap() {
        mMapView = mBinding.searchMapBaidu;
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // When a move finishes, the search flag is checked before the drag flag. A real user
            // drag resets the query to the category list and reverse-geocodes the new map centre.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (_isSearch) {
                    _isSearch = false;
                    return;
                }

                if (!mIsDrag) {
                    mIsDrag = true;
                    return;
                }
                mPoiType = sPoiType;
                mCurrentLocation = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
                getCity();
            }
        });

        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A failed or empty reverse geocode ends the chain, so neither the city nor the
                // suggestion list is updated.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //反地理编码：经纬度->地址信息
                } else {
                    mCity = result.getAddressDetail().city;
                    mCurrentAddress = result.getAddress();
                    String countryName = result.getAddressDetail().countryName;
                    boolean isCN = false;
                    // The country counts as China when its name contains the Chinese name or,
                    // ignoring case, "china". This choice selects which nearby-search endpoint
                    // getGeoData uses afterwards.
                    if (!TextUtils.isEmpty(countryName) && (countryName.contains("中国") || countryName.toLowerCase().contains("china"))) {
                        isCN = true;
                    }

                    getGeoData(mCurrentLocation, isCN);
                }
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);

        // With a preset address, the chain starts at once. mIsDrag is set to false so that the
        // camera move that follows does not start it a second time.
        if (!TextUtils.isEmpty(mCurrentAddress)) {
            getCity();
            mIsDrag = false;
            moveCameraTo(mCurrentLocation);
        } else {
            moveCameraTo(mDefaultLocation);
            getLocation();
        }
    }

    /**
     * Nothing happens while mCurrentLocation is null. The result arrives asynchronously in the
     * listener registered in initMap.
     */
    private void getCity() {
        if (mCurrentLocation != null) {
            com.baidu.mapapi.model.LatLng point = new com.baidu.mapapi.model.LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude);
            // 反Geo搜索
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(point));
        }
    }

    private SearchAddressSuggestionAdapter adapter;

    private void initMapSuggestion() {
        View header = LayoutInflater.from(this).inflate(R.layout.item_search_address_suggest_header, null);
        mBinding.searchSuggestionAddress.addHeaderView(header);
        adapter = new SearchAddressSuggestionAdapter(this);
        mBinding.searchSuggestionAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchAddressSuggestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchSuggestViewModel data) {
                // Tapping a suggestion only moves the map and updates the current fields. The
                // tapped row is not refetched, because mIsDrag is cleared first.
                mCurrentAddress = data.getName();
                mCurrentLocation = data.getLatLng();
                mIsDrag = false;
                moveCameraTo(data.getLatLng());
            }
        });
    }

    private void showSuggestAddress(List<SearchSuggestViewModel> predictions) {
        adapter.update(predictions);
        adapter.notifyDataSetChanged();
    }


    /**
     * The field never keeps focus. Focusing it opens LocationInputActivity with the current
     * location, using request code 1001, and the result is handled in onActivityResult.
     */
    private void initSearchView() {
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.searchEditText.clearFocus();
                    Intent intent = new Intent(CarConfigBDLocationActivity.this, LocationInputActivity.class);
                    intent.putExtra("search_lat_lng", mCurrentLocation);
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled, and the request code is not checked.
        if (resultCode == RESULT_OK && data != null) {
            String query = data.getStringExtra("SEARCH_INPUT_RESULT");
            LatLng predict = data.getParcelableExtra("SEARCH_INPUT_RESULT_ADDRESS");
            // When the input screen returns coordinates, the camera jumps straight there and the
            // typed text becomes the nearby-search query.
            if (predict != null) {
                mIsDrag = false;
                moveCameraTo(predict);
                mCurrentLocation = predict;
                mPoiType = query;
                getCity();

                mBinding.searchEditText.setText(query);

            } else if (!TextUtils.isEmpty(query)){
                _isSearch = true;
                geocodeAddressInt(query);
                mBinding.searchEditText.setText(query);
            }
        }
    }

    private void selectAddress() {
        if (adapter != null) {
            // With no selected suggestion, the activity finishes without setting a result here.
            SearchSuggestViewModel vm = (SearchSuggestViewModel) adapter.getSelectedItem();
            if (vm != null) {
                Intent intent = new Intent();
                // The coordinates are converted with Convert_BD09_To_GCJ02, the counterpart of the
                // conversion in initView, before being returned.
                LatLng latLng = CommonUtil.Convert_BD09_To_GCJ02(vm.getLatLng().latitude, vm.getLatLng().longitude);
                intent.putExtra("search_lat_lng", latLng);
                intent.putExtra("search_address", vm.getName());
                intent.putExtra("search_city", mCity);
                setResult(RESULT_OK, intent);
            }
        }

        finish();
    }

    private void getLocation() {
        // The shared service comes from the App instance. The listener is unregistered and the
        // service stopped in onDestroy.
        locationService = ((App) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mBDAbstractLocationListener);
        locationService.start();

    }

    /**
     * A null location is ignored. Every move animates to a fixed zoom of 18.
     */
    private void moveCameraTo(LatLng location) {
        if (location != null) {
            moveMarkerTo(location);
            com.baidu.mapapi.model.LatLng target = new com.baidu.mapapi.model.LatLng(location.latitude, location.longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(target).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    private void moveMarkerTo(LatLng location) {

    }

    /**
     * The web request runs with the Baidu key string resource. Whatever its outcome, the nearby
     * search still runs afterwards, with a null suggestion on failure.
     */
    private void getGeoData(final LatLng latLng, final boolean isCN) {
        String ak = getString(R.string.baidu_maps_s_key);
        WebGooglePlaceApi.getInstance().getGeoData(ak, latLng, new ResponseListener<BaiduGeoResult>() {
            @Override
            public void onResponse(BaseResponse response, BaiduGeoResult data) {
                SearchSuggestViewModel suggestVm = null;
                if (response.isSuccess() && data != null) {
                    BaiduGeoResult.ResultBean objs = data.getResult();
                    if (objs != null) {
                        String formattedAddress = objs.getFormattedAddress();
                        String sematicDescription = objs.getSematicDescription();

                        // When the semantic description is empty, it is rebuilt from the district,
                        // town and street. For example, "A", "" and "B" give "A  B", because trim
                        // removes spaces only at the ends.
                        if (TextUtils.isEmpty(sematicDescription)) {
                            BaiduGeoResult.ResultBean.AddressComponentBean component = objs.getAddressComponent();
                            if (component != null) {
                                sematicDescription = (component.getDistrict() + " " + component.getTown() + " " + component.getStreet()).trim();
                            }
                        }

                        if (!TextUtils.isEmpty(sematicDescription)) {
                            suggestVm = new SearchSuggestViewModel(sematicDescription, formattedAddress, formattedAddress, latLng);
                        }
                    }
                }

                if (isCN) {
                    geocodeNearbyAddress(mPoiType, suggestVm);
                } else {
                    // Outside China the nearby search is centred on mCurrentLocation, which at
                    // this point is still the point that was reverse-geocoded.
                    geocodeNearbyAddressInt(mPoiType, mCurrentLocation, suggestVm);
                }
            }
        });
    }

    /**
     * The query is searched first within the fixed region string below. With an unsuccessful
     * response or no results, it falls back to a search within mCity.
     */
    private void geocodeAddressInt(final String query) {
        String ak = getString(R.string.baidu_maps_s_key);
        String region = "美国";
        WebGooglePlaceApi.getInstance().getPlaces(ak, query, region, new ResponseListener<BaiduResult>() {
            @Override
            public void onResponse(BaseResponse response, BaiduResult data) {
                if (response.isSuccess() && data.getResults().size() > 0) {
                    showCurrentAddress(query, data);
                } else {
                    geocodeAddress(query);
                }
            }
        });
    }

    private void geocodeAddress(final String query) {
        String ak = getString(R.string.baidu_maps_s_key);
        WebGooglePlaceApi.getInstance().getPlacesCn(ak, query, mCity, new ResponseListener<BaiduResult>() {
            @Override
            public void onResponse(BaseResponse response, BaiduResult data) {
                if (response.isSuccess() && data.getResults().size() > 0) {
                    showCurrentAddress(query, data);
                } else {
                    // The toast is shown only after both the regional search and the city search
                    // have found nothing.
                    showToast(R.string.search_list_address_empty);
                }
            }
        });
    }


    /**
     * Only the first result is used. It becomes the current location and name, the query becomes
     * the nearby-search query, and the reverse-geocode chain restarts from that point.
     */
    private void showCurrentAddress(String query, BaiduResult data) {
        BaiduResult.ResultsBean result = data.getResults().get(0);
        if (result.getLocation() == null) {
            showToast(R.string.search_list_address_empty);
            return;
        }
        mCurrentLocation = new LatLng(result.getLocation().getLat(), result.getLocation().getLng());
        mCurrentAddress = result.getName();
        mPoiType = query;
        getCity();
    }

    @SuppressLint("StaticFieldLeak")
    private void geocodeNearbyAddress(final String query, final SearchSuggestViewModel suggestVm) {
        String ak = getString(R.string.baidu_maps_s_key);
        // The search uses a radius value of 5000. An unsuccessful response is dropped silently, so
        // the list keeps its earlier entries.
        WebGooglePlaceApi.getInstance().getNearbyPlacesCn(ak, query, mCurrentLocation, 5000, new ResponseListener<BaiduResult>() {
            @Override
            public void onResponse(BaseResponse response, BaiduResult data) {
                if (!response.isSuccess()) {
                    return;
                }
                showNearbyAddress(data, suggestVm);
            }
        });
    }

    private void geocodeNearbyAddressInt(final String query, LatLng latLng, final SearchSuggestViewModel suggestVm) {
        String ak = getString(R.string.baidu_maps_s_key);
        WebGooglePlaceApi.getInstance().getNearbyPlaces(ak, query, latLng, 5000, new ResponseListener<BaiduResult>() {
            @Override
            public void onResponse(BaseResponse response, BaiduResult data) {
                if (!response.isSuccess()) {
                    // Unlike the China search, a failure here shows a toast.
                    showToast(R.string.search_list_address_empty);
                    return;
                }

                showNearbyAddress(data, suggestVm);
            }
        });
    }

    /**
     * The list is built in a fixed order: the preset entry if any, then the suggestion for the
     * point, then the nearby results.
     */
    private void showNearbyAddress(BaiduResult data, SearchSuggestViewModel suggestVm) {
        List<SearchSuggestViewModel> suggestionAddress = new ArrayList<SearchSuggestViewModel>();
        // without a preset address, the first nearby result becomes the current one
        boolean pickFirst = true;
        if (mDefaultSuggest != null) {
            suggestionAddress.add(mDefaultSuggest);
            pickFirst = false;
        }

        if (suggestVm != null) {
            suggestionAddress.add(suggestVm);
        }

        List<BaiduResult.ResultsBean> resultAddress = data.getResults();
        String prefix;
        String name;
        for (int i = 0; i < resultAddress.size(); i++) {
            BaiduResult.ResultsBean ra = resultAddress.get(i);
            name = ra.getName();
            prefix = ra.getAddress();
            // A result without a location is skipped, as in showCurrentAddress.
            if (ra.getLocation() == null) {
                continue;
            }
            com.baidu.mapapi.model.LatLng loc = new com.baidu.mapapi.model.LatLng(ra.getLocation().getLat(),
                    ra.getLocation().getLng());
            LatLng latLng = new LatLng(loc.latitude, loc.longitude);
            // Only the first result that has a location can become current. pickFirst is cleared
            // after it even when its row is filtered out below, so a filtered result can still set
            // the location.
            if (pickFirst) {
                mCurrentLocation = latLng;
                mCurrentAddress = name;
                if (_isSearch) {
                    moveCameraTo(mCurrentLocation);
                }
            }
            SearchSuggestViewModel vm = new SearchSuggestViewModel(name, prefix, prefix, latLng);
            // A result whose name equals this fixed string stays out of the list, though it may
            // already have become the current location.
            if (!vm.getName().equals("全国")) {
                suggestionAddress.add(vm);
            }
            pickFirst = false;
        }
        showSuggestAddress(suggestionAddress);
        // The preset entry is cleared so that it appears only in the first list shown and does not
        // block later picks.
        mDefaultSuggest = null;
    }

}
