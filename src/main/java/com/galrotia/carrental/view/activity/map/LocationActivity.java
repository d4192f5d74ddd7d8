/*
 * Shows a map whose center marker names the address under the camera and lists nearby addresses as
 * suggestions. Once the map is ready, onMapReady places the marker, registers the camera and
 * info-window listeners and checks location permission; with permission granted, the last known
 * device location from LocationUtil moves the camera. Every camera move, whether from that
 * location, a tapped suggestion or a typed search, starts a background reverse geocode whose first
 * usable address sets mCurrentLocation, mCurrentAddress, the title and the marker. Tapping the
 * search field opens LocationInputActivity, and tapping the marker's info window opens
 * SearchListActivity with the current coordinate and address.
 */
package com.galrotia.carrental.view.activity.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.GpsStatus;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.ui.SerializeAddress;
import com.galrotia.carrental.databinding.ActivityLocationBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Logger;
import com.galrotia.carrental.utils.location.EasyPermissionsEx;
import com.galrotia.carrental.utils.location.LocationHelper;
import com.galrotia.carrental.utils.location.LocationUtil;
import com.galrotia.carrental.view.adapter.SearchAddressSuggestionAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "LocationActivity";
    /**
     * Request code shared by the runtime permission request and the settings redirect, and the
     * only code onRequestPermissionsResult acts on.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final String KEY_CAMERA_POSITION = "camera_position";
    /**
     * Bundle key shared by onSaveInstanceState and initView for mLastKnownLocation.
     */
    private static final String KEY_LOCATION = "location";

    // The geographical location where the device is currently located.
    private Location mLastKnownLocation;

    /**
     * Coordinate of the first usable address from the latest geocode result, read by startSearch
     * and by onActivityResult to center the camera; null until a lookup yields a usable address.
     */
    private LatLng mCurrentLocation;
    /**
     * Full address text paired with mCurrentLocation and passed to SearchListActivity.
     */
    private String mCurrentAddress;

    // A default location (Sydney, Australia) and default zoom to use when no device location is known.
    private final LatLng mDefaultLocation = new LatLng(-33.8523341, 151.2106085);
    /**
     * Zoom level used by every camera move in this class.
     */
    private static final int DEFAULT_ZOOM = 15;
    /**
     * Set in checkLocationPermission or onRequestPermissionsResult and read by updateMapUI to
     * toggle the My Location layer.
     */
    private boolean mLocationPermissionGranted;
    /**
     * Null until onMapReady; moveCameraTo and showCurrentLocation dereference it without a check,
     * so they must only run after the map is ready.
     */
    private GoogleMap mMap;
    /**
     * The single marker, created in onMapReady and moved by updateSuggestAddressList to the first
     * usable address.
     */
    private Marker mCenterMarker;
    private ActivityLocationBinding mBinding;
    private SearchAddressSuggestionAdapter adapter;
    /**
     * Both permissions are checked together and the whole array is requested at once.
     */
    private String[] mNeedPermissionsList =
            new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Retrieve the last known location from saved instance state.
        if (savedInstanceState != null) {
            mLastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
        }
        // The binding must exist before initSearchView and initMapSuggestion, which attach
        // listeners and adapters to its views.
        mBinding = (ActivityLocationBinding) setBaseContentView(R.layout.activity_location);
        setStatusBar(true);
        initSearchView();
        // Map loading is asynchronous; onMapReady continues the setup.
        initMap();
        initMapSuggestion();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Calls stopLocation on the same LocationUtil instance that initLocationListener
        // registered with, before the activity goes away.
        LocationUtil.getInstance(this).stopLocation();
        super.onDestroy();
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void searchClick(View v) {
        finish();
    }

    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.search_map_google);
        mapFragment.getMapAsync(this);
    }

    private void initMapSuggestion() {
        // The header is inflated without a parent and added before setAdapter, so it sits above
        // the suggestion rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_search_address_suggest_header, null);
        mBinding.searchSuggestionAddress.addHeaderView(headerView);
        adapter = new SearchAddressSuggestionAdapter(this);
        mBinding.searchSuggestionAddress.setAdapter(adapter);
        //Click listener
        adapter.setOnItemClickListener(new SearchAddressSuggestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchSuggestViewModel item) {
                // Moving the camera fires mOnCameraChangeListener, which reverse-geocodes the
                // tapped point and refreshes the marker and list.
                moveCameraTo(item.getLatLng());
            }
        });
    }

    private void showSuggestAddress(List<SearchSuggestViewModel> addressList) {
        adapter.update(addressList);
        adapter.notifyDataSetChanged();
    }

    private void initSearchView() {
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus is cleared straight away so the field acts as a button that opens the
                    // input screen instead of taking typing here.
                    mBinding.searchEditText.clearFocus();
                    Intent intent = new Intent(LocationActivity.this, LocationInputActivity.class);
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK with data is treated as a reply from LocationInputActivity; a cancel, or a
        // finish without setResult, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK&&data!=null) {
            String address = data.getStringExtra("SEARCH_INPUT_RESULT");
            mBinding.searchEditText.setText(address);
            // Forward-geocodes the chosen text; updateSuggestAddressList sets mCurrentLocation
            // from the first usable match, which the next line centers on. With no usable match,
            // the camera returns to the previous mCurrentLocation, or stays put if that is still
            // null.
            List<Address> addressList = LocationUtil.getGeoPointFromAddressName(this, address, 5);
            updateSuggestAddressList(addressList);
            moveCameraTo(mCurrentLocation);
        }
    }

    //---------------------------open search list activity------------------------------------------
    private void startSearch(){
        // Started from the info window click with the coordinate and address of the last usable
        // geocode result.
        Intent intent = new Intent(this,SearchListActivity.class);
        intent.putExtra("search_lat_lng",mCurrentLocation);
        intent.putExtra("search_address",mCurrentAddress);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, mLastKnownLocation);
            super.onSaveInstanceState(outState);
        }
    }

    //===============================>for map---init<=======================
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Add a center marker at the default location
        View customMarkerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_google_marker, null);
        // Starts at mDefaultLocation until the first geocode result moves it.
        mCenterMarker = mMap.addMarker(new MarkerOptions().position(mDefaultLocation));
        mCenterMarker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtil.createDrawableFromView(this, customMarkerView)));
        // Use a custom info window adapter to handle multiple lines of text in the
        // info window contents.
        mMap.setOnCameraChangeListener(mOnCameraChangeListener);
        mMap.setInfoWindowAdapter(mInfoWindowAdapter);
        mMap.setOnInfoWindowClickListener(mInfoWindowClickListener);
        // Runs after mMap is assigned, because a granted permission starts the location listener,
        // whose callback moves the camera.
        checkLocationPermission();
        // Turn on the My Location layer and the related control on the map.
        updateMapUI();
    }

    private void moveCameraTo(LatLng item) {
        // Null input, such as mCurrentLocation before any geocode, is ignored.
        if(item!=null){
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(item, DEFAULT_ZOOM));
        }
    }

    private void updateMapUI() {
        if (mMap == null) {
            return;
        }
        // setMyLocationEnabled throws SecurityException when the location permission is missing,
        // so it is logged instead of crashing the activity.
        try {
            if (mLocationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                // Without permission the saved device location is discarded.
                mLastKnownLocation = null;
            }
        } catch (SecurityException e) {
            Logger.w("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reset first so any other request code or a denial leaves the flag false.
        mLocationPermissionGranted = false;
        switch (requestCode) {
            // Only the first result, ACCESS_FINE_LOCATION in mNeedPermissionsList order, decides
            // the grant.
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true;
                    initLocationListener();
                }else if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, mNeedPermissionsList)) {
                    // After a permanent denial the system dialog no longer appears, so the user is
                    // sent to the settings screen instead.
                    EasyPermissionsEx.goSettings2Permissions(this, getString(R.string.permission_require), getString(R.string.permission_setting), PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                }
            }
            break;
        }
        // Runs for every request code so the My Location layer matches the current flag.
        updateMapUI();
    }

    //while first running
    private void checkLocationPermission() {
        if (EasyPermissionsEx.hasPermissions(this, mNeedPermissionsList)) {
            mLocationPermissionGranted = true;
            initLocationListener();
        } else { // do not have permission. request it now
            // The answer arrives in onRequestPermissionsResult under
            // PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION.
            EasyPermissionsEx.requestPermissions(this, getString(R.string.permission_car), PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION, mNeedPermissionsList);
        }
    }

    private void initLocationListener() {
        // Only UpdateLastLocation is handled; the other callbacks are empty, so the camera follows
        // the last known location the helper reports rather than each update.
        LocationUtil.getInstance(this).initLocation(new LocationHelper() {
            @Override
            public void UpdateLocation(Location location) {
            }

            @Override
            public void UpdateStatus(String provider, int status, Bundle extras) {

            }

            @Override
            public void UpdateGPSStatus(GpsStatus status) {
            }

            @Override
            public void UpdateLastLocation(Location location) {
                showCurrentLocation(location);
            }
        });
    }

    private void showCurrentLocation(Location location) {
        if (location != null) {
            // Centers on the device and reverse-geocodes it directly; the camera move also fires
            // mOnCameraChangeListener, which looks up the same point again.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM));
            getGeoPointFromAddressLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            // With no known location, falls back to mDefaultLocation and hides the My Location
            // button.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM));
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
    }

    /**
     * Runs the reverse geocode with up to 30 results off the main thread, because it can block on
     * network I/O, and shows its result on the main thread. An IOException leaves the current
     * suggestions unchanged.
     */
    @SuppressLint("StaticFieldLeak")
    public void getGeoPointFromAddressLocation(LatLng location) {
        // Built on the calling thread with the application context and default locale, then
        // captured by the task.
        final Geocoder geocoder = new Geocoder(getApplication(), Locale.getDefault());
        new AsyncTask<LatLng, Void, List<Address>>() {
            @Override
            protected List<Address> doInBackground(LatLng... locations) {
                try {
                    return geocoder.getFromLocation(locations[0].latitude, locations[0].longitude, 30);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(List<Address> addressList) {
                updateSuggestAddressList(addressList);
            }
        }.execute(location);
    }

    private void updateSuggestAddressList(List<Address> addressList) {
        // Null or empty input changes nothing: neither the list nor the marker is touched.
        if (addressList != null && addressList.size() > 0) {
            List<SearchSuggestViewModel> list = new ArrayList<>();
            boolean isFirst = true;
            for (Address address : addressList) {
                SerializeAddress serializeAddress = new SerializeAddress(address);
                // Unavailable addresses are skipped and cannot become current; for three results
                // with the first unavailable, the list shows two and the second result drives the
                // marker.
                if (!serializeAddress.isAvailable()) continue;
                // The row position comes from the raw Address coordinates, while the marker below
                // uses SerializeAddress.getLatLng().
                SearchSuggestViewModel model = new SearchSuggestViewModel(serializeAddress.getThoroughfare(), serializeAddress.getAddress(), serializeAddress.getAddress(), new LatLng(address.getLatitude(), address.getLongitude()));
                list.add(model);
                if (isFirst) {
                    isFirst = false;
                    // The first available address becomes the current location and center marker.
                    mCurrentLocation = serializeAddress.getLatLng();
                    mCurrentAddress = serializeAddress.getAddress();
                    // The activity title shows the street of the current address.
                    setTitle(serializeAddress.getThoroughfare());
                    mCenterMarker.setPosition(serializeAddress.getLatLng());
                    mCenterMarker.setTitle(serializeAddress.getThoroughfare());
                    mCenterMarker.setSnippet(serializeAddress.getAddress());
                    // The window is drawn through mInfoWindowAdapter, and clicking it opens
                    // SearchListActivity.
                    mCenterMarker.showInfoWindow();
                }
            }
            // If every address was unavailable, the adapter receives an empty list.
            showSuggestAddress(list);
        }
    }

    /**
     * Custom info window contents showing the marker's title and snippet.
     */
    private GoogleMap.InfoWindowAdapter mInfoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the default window frame and asks getInfoContents for the
            // inside.
            return null;
        }
        @Override
        public View getInfoContents(Marker marker) {
            // Inflated against the map container only for its layout parameters; attachToRoot is
            // false so the view is returned unattached.
            View infoWindow = getLayoutInflater().inflate(R.layout.layout_map_info,
                    (FrameLayout) findViewById(R.id.search_map_google), false);
            TextView title = ((TextView) infoWindow.findViewById(R.id.title));
            title.setText(marker.getTitle());
            TextView snippet = ((TextView) infoWindow.findViewById(R.id.snippet));
            snippet.setText(marker.getSnippet());
            return infoWindow;
        }
    };

    /**
     * Looks up the addresses around the camera target whenever the camera moves.
     */
    private GoogleMap.OnCameraChangeListener mOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Fires for programmatic moves too, so each moveCamera in this class leads to a new
            // reverse geocode.
            getGeoPointFromAddressLocation(cameraPosition.target);
        }
    };

    /**
     * Opens the search list when the user clicks on the info window.
     */
    private GoogleMap.OnInfoWindowClickListener mInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            startSearch();
        }
    };
}
