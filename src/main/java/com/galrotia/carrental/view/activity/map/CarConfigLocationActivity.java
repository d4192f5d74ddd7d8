/*
 * Lets the user pick a location on a Google map and returns the chosen place to the caller. The
 * start point comes from intent extras or, failing that, from the app's Baidu location service,
 * which centres the map once. Each time the camera settles after a user pan, the centre is
 * reverse-geocoded and a nearby-places search fills the suggestion list. Tapping a suggestion
 * recentres the map, typed text from LocationInputActivity is geocoded, and the search button
 * returns the selected suggestion. The callbacks share mCurrentAddress, mCurrentLocation, the
 * one-shot mDefaultSuggest and the mIsDrag flag.
 */
package com.galrotia.carrental.view.activity.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.galrotia.carrental.App;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.map.GeoMapResponse;
import com.galrotia.carrental.bean.map.NearbyMapResponse;
import com.galrotia.carrental.bean.map.TextMapResponse;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarConfigLocationBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebGooglePlaceApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.receiver.LocationService;
import com.galrotia.carrental.view.adapter.SearchAddressSuggestionAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarConfigLocationActivity extends BaseActivity implements OnMapReadyCallback {
    private static final int DEFAULT_ZOOM = 15;
    private static final String TAG = CarConfigLocationActivity.class.getSimpleName();
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";
    /**
     * Fallback camera target, used only when no address was passed in, until a location fix
     * arrives.
     */
    private final LatLng mDefaultLocation = new LatLng(-33.8523341, 151.2106085);
    private Marker mCenterMarker;
    private LatLng mCurrentLocation;
    private String mCurrentAddress;
    /**
     * Set only from a Baidu location fix, so it stays null when the map opened on a supplied
     * address.
     */
    private String mCity;
    private GoogleMap mMap;
    private Location mLastKnownLocation;
    private ActivityCarConfigLocationBinding mBinding;
    private SearchAddressSuggestionAdapter adapter;
    private LocationService locationService;
    /**
     * A suggestion put at the head of the next nearby-places list and cleared once that list is
     * built.
     */
    private SearchSuggestViewModel mDefaultSuggest;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restores the value written by onSaveInstanceState under KEY_LOCATION.
        if (savedInstanceState != null) {
            mLastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
        }
        String address = getIntent().getStringExtra("search_address");
        LatLng searchLatLng = getIntent().getParcelableExtra("search_lat_lng");
        // Both extras must be present; otherwise the fields stay null and onMapReady falls back to
        // the default location and a device fix.
        if (!TextUtils.isEmpty(address) && searchLatLng != null) {
            mCurrentAddress = address;
            mCurrentLocation = searchLatLng;
            mDefaultSuggest = new SearchSuggestViewModel(mCurrentAddress, mCurrentAddress, mCurrentAddress, mCurrentLocation);
        }
        // The binding must exist before the init calls below, since each one uses mBinding.
        mBinding = (ActivityCarConfigLocationBinding) setBaseContentView(R.layout.activity_car_config_location);
        setStatusBar(true);
        initSearchView();
        // Only requests the map; mMap stays null until onMapReady, and moveCameraTo dereferences
        // it, so no camera move can happen before then.
        initMap();
        initMapSuggestion();
    }

    @Override
    protected void onDestroy() {
        // locationService is assigned only in getLocation, so it is null when the screen opened on
        // a supplied address.
        if (locationService != null) {
            locationService.unregisterListener(mBDAbstractLocationListener);
            locationService.stop();
        }
        super.onDestroy();
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void searchClick(View v) {
        selectAddress();
    }

    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.search_map_google);
        mapFragment.getMapAsync(this);
    }

    private void initMapSuggestion() {
        View header = LayoutInflater.from(this).inflate(R.layout.item_search_address_suggest_header, null);
        mBinding.searchSuggestionAddress.addHeaderView(header);
        adapter = new SearchAddressSuggestionAdapter(this);
        mBinding.searchSuggestionAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchAddressSuggestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchSuggestViewModel item) {
                mCurrentAddress = item.getName();
                mCurrentLocation = item.getLatLng();
                // Clearing mIsDrag makes the camera change caused by this programmatic move skip
                // reverse geocoding, so the list the user just picked from is not replaced.
                mIsDrag = false;
                moveCameraTo(item.getLatLng());
            }
        });
    }

    private void showSuggestAddress(List<SearchSuggestViewModel> data) {
        adapter.update(data);
        adapter.notifyDataSetChanged();
    }

    private void initSearchView() {
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus is dropped at once so the field acts like a button and can gain focus
                    // again to reopen the input screen.
                    mBinding.searchEditText.clearFocus();
                    Intent intentLocation = new Intent(CarConfigLocationActivity.this, LocationInputActivity.class);
                    intentLocation.putExtra("search_lat_lng", mCurrentLocation);
                    // onActivityResult does not check the request code; any RESULT_OK result
                    // carrying SEARCH_INPUT_RESULT is handled.
                    startActivityForResult(intentLocation, 1001);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String address = data.getStringExtra("SEARCH_INPUT_RESULT");
                if (!TextUtils.isEmpty(address)) {
                    // The text appears in the field immediately, while the camera moves only when
                    // the geocode response arrives.
                    geocodeAddress(address);
                    mBinding.searchEditText.setText(address);
                }
            }
        }
    }

    private void selectAddress() {
        if (adapter != null) {
            // With nothing selected, finish runs without setResult, so the caller receives
            // RESULT_CANCELED.
            SearchSuggestViewModel selected = (SearchSuggestViewModel) adapter.getSelectedItem();
            if (selected != null) {
                Intent data = new Intent();
                data.putExtra("search_lat_lng", selected.getLatLng());
                data.putExtra("search_address", selected.getName());
                // May be null, as mCity is filled only by a location fix.
                data.putExtra("search_city", mCity);
                setResult(RESULT_OK, data);
            }
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            // This is the value initView reads back on recreation.
            outState.putParcelable(KEY_LOCATION, mLastKnownLocation);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The change listener fires when the camera settles; the move listener fires repeatedly
        // during a pan.
        mMap.setOnCameraChangeListener(mOnCameraChangeListener);
        mMap.setOnCameraMoveListener(mOnCameraMoveListener);
        updateMapUI();

        if (!TextUtils.isEmpty(mCurrentAddress)) {
            moveCameraTo(mCurrentLocation);
        } else {
            moveCameraTo(mDefaultLocation);
            // The camera shows the fallback location until the location service delivers its first
            // valid fix.
            getLocation();
        }
    }

    private void getLocation() {
        // The service instance belongs to the App object; this listener is unregistered and the
        // service stopped in onDestroy.
        locationService = ((App) getApplication()).locationService;
        locationService.registerListener(mBDAbstractLocationListener);
        locationService.start();
    }

    private BDAbstractLocationListener mBDAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // The first valid fix stops the service, so the map is centred automatically only
                // once. Error results are ignored and the service keeps running.
                int locType = bdLocation.getLocType();
                if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                        || locType == BDLocation.TypeOffLineLocation) {
                    locationService.stop();
                    mCity = bdLocation.getCity();
                    mCurrentAddress = bdLocation.getAddrStr();
                    mCurrentLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // mIsDrag is still true here, so the camera change from this move also runs
                    // getCurrentPlace on the new centre.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLocation, DEFAULT_ZOOM));
                    // A null model means the list holds only mDefaultSuggest, if set, and the
                    // nearby places.
                    getGeoPointFromAddressLocation(mCurrentLocation, null);
                }
            }
        }
    };

    private void moveCameraTo(LatLng latLng) {
        if (latLng != null) {
            moveMarkerTo(latLng);
            // Needs mMap, so this must only run after onMapReady.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    private void moveMarkerTo(LatLng latLng) {
    }

    private void updateMapUI() {
    }

    /**
     * True means the next settled camera position came from the user and should be
     * reverse-geocoded.
     */
    private boolean mIsDrag = true;

    private GoogleMap.OnCameraMoveListener mOnCameraMoveListener = new GoogleMap.OnCameraMoveListener() {
        @Override
        public void onCameraMove() {
            // The target is the map centre, so the marker follows the centre during a pan.
            CameraPosition cameraPosition = mMap.getCameraPosition();
            moveMarkerTo(cameraPosition.target);
        }
    };

    private GoogleMap.OnCameraChangeListener mOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            if (mIsDrag)
                getCurrentPlace(cameraPosition.target);
            // Reset after every change, so only the one move right after a suggestion tap is
            // skipped: tap sets false, its settle skips the lookup and sets true, and the next
            // user pan is geocoded.
            mIsDrag = true;
        }
    };

    private void getCurrentPlace(final LatLng latLng) {
        WebGooglePlaceApi.getInstance().getGeoPlace(getString(R.string.google_maps_key), latLng, new ResponseListener<GeoMapResponse>() {
            @Override
            public void onResponse(BaseResponse base, GeoMapResponse response) {
                if (base.isSuccess()) {
                    // The API must report status OK and at least one result before index 0 is
                    // read.
                    if (response.getStatus().equals("OK") && !response.getResults().isEmpty()) {
                        if (!response.getResults().isEmpty()) {
                            GeoMapResponse.ResultsBean result = response.getResults().get(0);
                            String address = result.getFormattedAddress();
                            List<GeoMapResponse.ResultsBean.AddressComponentsBean> components = result.getAddressComponents();
                            if (!components.isEmpty()) {
                                // Short name from the first address component, plus the second
                                // when there are more than two; components A, B, C give "A B",
                                // while A, B gives just "A".
                                String name = components.get(0).getLongName();
                                if (components.size() > 2) {
                                    name += " " + components.get(1).getLongName();
                                }
                                SearchSuggestViewModel model = new SearchSuggestViewModel(name, address, address, latLng);
                                // The reverse-geocoded place is passed on so it is listed right
                                // after any default suggestion.
                                getGeoPointFromAddressLocation(latLng, model);
                                return;
                            }
                        }
                    }
                }
                // Every failed or empty reverse geocode still runs the nearby search with no extra
                // model, so the list is refreshed anyway.
                getGeoPointFromAddressLocation(latLng, null);
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    private void geocodeAddress(String address) {
        WebGooglePlaceApi.getInstance().getPlaces(getString(R.string.google_maps_key), address, new ResponseListener<TextMapResponse>() {
            @Override
            public void onResponse(BaseResponse base, TextMapResponse response) {
                // Called on every response, whether it succeeds or not.
                dismissProgress();
                if (base.isSuccess()) {
                    if (response.getStatus().equals("OK") && !response.getResults().isEmpty()) {
                        TextMapResponse.AddressResult result = response.getResults().get(0);
                        TextMapResponse.AddressResult.GeometryBean.LocationBean location = result.getGeometry().getLocation();
                        // The place name, not a formatted address, becomes the current address.
                        mCurrentAddress = result.getName();
                        mCurrentLocation = new LatLng(location.getLat(), location.getLng());
                        // Set so the next nearby search lists this place first: moveCameraTo
                        // triggers a camera change, mIsDrag is true, so getCurrentPlace runs and
                        // then the nearby search uses this model.
                        mDefaultSuggest = new SearchSuggestViewModel(result.getName(), mCurrentAddress, mCurrentAddress, mCurrentLocation);
                        moveCameraTo(mCurrentLocation);
                    }
                }
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public void getGeoPointFromAddressLocation(final LatLng latLng, final SearchSuggestViewModel searchSuggestViewModel) {
        // Searches around the given point with a radius argument of 1000.
        WebGooglePlaceApi.getInstance().getNearbyPlaces(getString(R.string.google_maps_key), latLng, 1000, new ResponseListener<NearbyMapResponse>() {
            @Override
            public void onResponse(BaseResponse base, NearbyMapResponse response) {
                dismissProgress();
                if (base.isSuccess()) {
                    // On failure nothing changes, including mDefaultSuggest, which is kept for the
                    // next successful response.
                    if (response.getStatus().equals("OK") && !response.getResults().isEmpty()) {
                        List<SearchSuggestViewModel> suggestVMs = new ArrayList<>();
                        // Without a default suggestion, the first nearby place becomes the current location
                        boolean defaultLocation = true;
                        if (mDefaultSuggest != null) {
                            // A default suggestion also keeps mCurrentLocation and mCurrentAddress
                            // unchanged by the loop below.
                            suggestVMs.add(mDefaultSuggest);
                            defaultLocation = false;
                        }
                        if (searchSuggestViewModel != null) {
                            suggestVMs.add(searchSuggestViewModel);
                        }
                        List<NearbyMapResponse.AddressResult> results = response.getResults();
                        for (int i = 1; i < results.size(); i++) {
                            NearbyMapResponse.AddressResult result = results.get(i);
                            String name = result.getName();
                            String address = result.getVicinity();
                            NearbyMapResponse.AddressResult.GeometryBean.LocationBean location = result.getGeometry().getLocation();
                            LatLng currPlaceLatLng = new LatLng(location.getLat(), location.getLng());
                            if (defaultLocation) {
                                mCurrentLocation = currPlaceLatLng;
                                mCurrentAddress = name;
                            }
                            suggestVMs.add(new SearchSuggestViewModel(name, address, address, currPlaceLatLng));
                            // Cleared after the first place handled, so at most one result
                            // overwrites the current location.
                            defaultLocation = false;
                        }
                        // The final list order is the default suggestion, then the
                        // reverse-geocoded place, then the nearby places.
                        showSuggestAddress(suggestVMs);
                        // Cleared so the default suggestion appears only in the first list built
                        // after it was set.
                        mDefaultSuggest = null;
                    }
                }
            }
        });
    }
}
