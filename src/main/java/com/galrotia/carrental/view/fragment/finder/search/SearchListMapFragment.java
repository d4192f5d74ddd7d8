/*
 * Shows search results as priced markers on a Google map, with a swipeable car pager below, and
 * keeps the pager page and the highlighted marker in step. Results arrive through updateList and
 * the search origin through setLocation. showList draws one marker per result and highlights the
 * first, but only once both the list and the map exist, so it runs from onMapReady and from
 * updateList. Tapping a marker selects the matching page, and swiping a page recentres the camera
 * and moves the highlight. The search button reverse-geocodes the camera centre in the background
 * and reports the new location and address to the host SearchListActivity.
 */
package com.galrotia.carrental.view.fragment.finder.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.bean.ui.SerializeAddress;
import com.galrotia.carrental.databinding.FragmentSearchListMapBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.adapter.CarMapPagerAdapter;
import com.galrotia.carrental.view.base.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchListMapFragment extends BaseFragment<FragmentSearchListMapBinding>
        implements OnMapReadyCallback {

    /*********************************************MAP***********************************************/
    private GoogleMap mMap;
    /**
     * Search origin, set by setLocation or searchCurrent; it centres the map when there are no
     * results and is sent to the detail screen.
     */
    private LatLng mCurrentLocation;// 自己位置
    /**
     * The single highlighted marker; showCurrentMarker removes the previous one before adding a
     * new one, so at most one exists.
     */
    private Marker mCheckedMarker;// 点击的Marker
    /**
     * Last camera state reported by the camera listener; searchCurrent reads its target, so it
     * holds a value only after the camera has reported once.
     */
    private CameraPosition mCameraPosition;// 中点
    /**
     * Zoom reused by every camera move; the camera listener overwrites it, so moves keep the
     * user's zoom instead of going back to 11.
     */
    private float mCurrentZoom = 11f;
    private String mCurrentAddress;        //当前位置地址

    /**
     * Index of the selected pager page, also used to index mDetailList.
     */
    private int mCurrentPosition;
    /**
     * Current results, replaced by updateList and read by showList, the marker click handler and
     * changePosition.
     */
    private List<SearchDetail> mDetailList = new ArrayList<>();
    private CarMapPagerAdapter mNearbyAdapter;

    public SearchListMapFragment() {
        // Required empty public constructor
    }

    public static SearchListMapFragment newInstance() {
        return new SearchListMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_list_map;
    }

    @Override
    protected void initView(Bundle rootView) {
        initMap(rootView);
        initCarListView();
        initListener();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mCurrentLocation != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLocation, mCurrentZoom));
        }
        // If results arrived before the map, updateList skipped drawing them, so showList draws
        // them here.
        showList();
        // Records every camera change so that searchCurrent and later camera moves use the latest
        // centre and zoom.
        mMap.setOnCameraChangeListener(mOnCameraChangeListener);
    }

    private void initListener() {
        mBinding.searchListCarMapSearch.setOnClickListener(v -> SearchListMapFragment.this.searchCurrent());
    }

    public void searchCurrent() {
        // The visible map centre becomes the new search origin before its address is looked up.
        mCurrentLocation = mCameraPosition.target;
        getGeoPointFromAddressLocation(mCameraPosition.target);
    }

    private GoogleMap.OnCameraChangeListener mOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            mCameraPosition = cameraPosition;
            mCurrentZoom = cameraPosition.zoom;
        }
    };

    private void initMap(Bundle rootView) {
        // MapView needs the saved state forwarded before getMapAsync; onMapReady is called back
        // later.
        mBinding.searchListMapGoogle.onCreate(rootView);
        mBinding.searchListMapGoogle.getMapAsync(this);
        // onResume is called right after creation so the map renders at once; later pause, resume
        // and destroy are forwarded from the fragment lifecycle.
        mBinding.searchListMapGoogle.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the fragment's lifecycle events: resume after super, pause before
        // super, and destroy when the view goes.
        mBinding.searchListMapGoogle.onResume();
    }

    @Override
    public void onPause() {
        mBinding.searchListMapGoogle.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Released with the fragment's view, since the MapView belongs to that view.
        mBinding.searchListMapGoogle.onDestroy();
        super.onDestroyView();
    }

    public void setLocation(String address, LatLng latLng) {
        // Only stores the values; nothing is redrawn until showList runs from onMapReady or
        // updateList.
        mCurrentLocation = latLng;
        mCurrentAddress = address;
    }

    public void updateList(List<SearchDetail> detailList) {
        mDetailList = detailList;
        // Markers are cleared and redrawn only once the map exists, otherwise onMapReady draws
        // them; the pager is refreshed either way and needs the adapter created in
        // initCarListView.
        if (mMap != null) {
            mMap.clear();
            showList();
        }
        mNearbyAdapter.update(detailList);
        mNearbyAdapter.notifyDataSetChanged();
    }

    private void showList() {
        // Worked case: with three results, each gets a plain marker, then the first also gets the
        // highlighted marker at its price on top.
        SerializeAddress firstCar = null;
        int firstPrice = 0;
        for (int i = 0; i < mDetailList.size(); i++) {
            SearchDetail detail = mDetailList.get(i);
            // Each result is wrapped in a SerializeAddress holding the car name as its country and
            // the car's position; marker title and snippet are read back from its getters.
            SerializeAddress address = new SerializeAddress();
            address.setCountry(detail.getCarName());
            address.setLatLng(new LatLng(detail.getLatitude(), detail.getLongitude()));
            addMarker(address.getThoroughfare(), address.getLatLng(), address.getAddress(), detail.getPricePerDay());
            if (i == 0) {
                firstCar = address;
                firstPrice = detail.getPricePerDay();
            }
        }
        // An empty list only recentres on the search origin; otherwise the first car is
        // highlighted, but only when its price is non-zero.
        if (mDetailList.isEmpty() && mCurrentLocation != null) {
            moveCameraTo(mCurrentLocation);
        } else if (firstCar != null && firstPrice != 0) {
            showCurrentMarker(firstCar.getThoroughfare(), firstCar.getLatLng(), firstCar.getAddress(), firstPrice);
        }

        // Without a map there are no markers to click, so no listener is set.
        if (mMap == null) {
            return;
        }

        mMap.setOnMarkerClickListener(marker -> {
            int price = 0;
            // Finds the result whose position equals the tapped marker exactly, and the first
            // match wins; if none matches, the price stays 0 and the pager is left alone.
            for (int i = 0; i < mDetailList.size(); i++) {
                LatLng markerLatLng = new LatLng(mDetailList.get(i).getLatitude(), mDetailList.get(i).getLongitude());
                if (markerLatLng.equals(marker.getPosition())) {
                    price = mDetailList.get(i).getPricePerDay();
                    // When this changes the page, onPageSelected fires and changePosition also
                    // recentres and re-highlights.
                    mBinding.searchListCarMapViewpager.setCurrentItem(i);
                    break;
                }
            }
            showCurrentMarker(marker.getTitle(), marker.getPosition(), marker.getSnippet(), price);
            // Returning false keeps the map's default marker click handling.
            return false;
        });
    }

    private void initCarListView() {
        mNearbyAdapter = new CarMapPagerAdapter(getContext());
        // Keeps two pages on each side of the current one alive.
        mBinding.searchListCarMapViewpager.setOffscreenPageLimit(2);
        mBinding.searchListCarMapViewpager.setAdapter(mNearbyAdapter);
        // Tapping a card opens the detail screen for that car.
        mNearbyAdapter.setOnItemClickListener((position, carId, timeZone) -> enterDetail(carId, timeZone));
        mBinding.searchListCarMapViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page moves the camera to that car and highlights its marker.
                mCurrentPosition = position;
                SearchListMapFragment.this.changePosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changePosition() {
        // Relies on the pager pages matching mDetailList index by index, which updateList keeps by
        // giving both the same list.
        SearchDetail searchDetail = mDetailList.get(mCurrentPosition);
        SerializeAddress address = new SerializeAddress();
        address.setCountry(searchDetail.getCarName());
        address.setLatLng(new LatLng(searchDetail.getLatitude(), searchDetail.getLongitude()));
        // Camera moves keep the current zoom.
        moveCameraTo(address.getLatLng());
        showCurrentMarker(address.getThoroughfare(), address.getLatLng(), address.getAddress(), searchDetail.getPricePerDay());
    }

    private void moveCameraTo(LatLng latLng) {
        // Does nothing before the map is ready or without a location.
        if (mMap != null && latLng != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mCurrentZoom));
        }
    }

    private void enterDetail(int carId, int time) {
        // Logs an analytics event for the car before opening it.
        GAEvent.searchMapEnter(carId);
        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
        // The detail screen receives the car id, the search origin and address, and the car's time
        // zone under these keys.
        intent.putExtra("sCarDetailId", carId);
        intent.putExtra("search_lat_lng", mCurrentLocation);
        intent.putExtra("search_address", mCurrentAddress);
        intent.putExtra("time_zone", time);
        startActivity(intent);
    }

    private String filterZero(String text) {
        String free = text;
        // Trims only when a dot follows at least one character: "12.50" becomes "12.5", "12.00"
        // becomes "12." and then "12", and "100" is left alone.
        if (free.indexOf(".") > 0) {
            //正则表达
            free = free.replaceAll("0+?$", "");//去掉多余的0
            free = free.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return free;
    }

    private void addMarker(String title, LatLng latLng, String address, int price) {
        if (mMap == null) {
            return;
        }
        // The marker icon is a layout rendered to a bitmap, showing the price formatted through
        // CommonUtil.getDollarPrice with trailing zeros trimmed.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View createView = inflater.inflate(R.layout.layout_google_marker_other, null);
        TextView textView = (TextView) createView.findViewById(R.id.num_txt);
        textView.setText(filterZero(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price))));
        // Plain markers get no title or snippet, unlike the highlighted marker.
        Marker marker = mMap.addMarker(new MarkerOptions().position(latLng));
        marker.setPosition(latLng);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtil.createDrawableFromView(getContext(), createView)));
        marker.hideInfoWindow();
    }

    private void showCurrentMarker(String title, LatLng latLng, String address, int price) {
        if (mMap == null) {
            return;
        }
        // Removing the previous highlight keeps at most one highlighted marker; the plain marker
        // at the same place stays underneath.
        if (mCheckedMarker != null) {
            mCheckedMarker.remove();
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rendered the same way as addMarker but with the checked layout, and this marker carries
        // a title.
        View createView = inflater.inflate(R.layout.layout_google_marker_checked, null);
        TextView textView = (TextView) createView.findViewById(R.id.num_txt);
        textView.setText(filterZero(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price))));
        mCheckedMarker = mMap.addMarker(new MarkerOptions()
                .title(title).position(latLng));
        mCheckedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtil.createDrawableFromView(getContext(), createView)));
        mCheckedMarker.hideInfoWindow();
    }

    @SuppressLint("StaticFieldLeak")
    public void getGeoPointFromAddressLocation(LatLng latLng) {
        // The progress shows on the main thread, geocoding runs on a background thread, and the
        // result is applied back on the main thread.
        new AsyncTask<LatLng, Void, String>() {
            @Override
            protected void onPreExecute() {
                SearchListMapFragment.this.showProgress(R.string.car_detail_loading);
            }

            @Override
            protected String doInBackground(LatLng... latLngs) {
                LatLng location = latLngs[0];
                return getAddressName(location);
            }

            @Override
            protected void onPostExecute(String s) {
                dismissProgress();
                mCurrentAddress = s;
                // The address is stored even after detaching, but the host is told only while
                // attached, and it is cast to SearchListActivity, so this fragment must be hosted
                // there.
                if (getActivity() == null) {
                    return;
                }
                ((SearchListActivity) getActivity()).updateAddress(mCurrentLocation, mCurrentAddress);
            }
        }.execute(latLng);
    }

    private String getAddressName(LatLng latLng) {
        // Asks for one result in the device's default locale; with no result or an IOException,
        // the previous mCurrentAddress is returned, so the shown address stays unchanged.
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // The first match is converted through SerializeAddress, and its getAddress text
                // is used.
                SerializeAddress serializeAddress = new SerializeAddress(address);
                return serializeAddress.getAddress();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mCurrentAddress;
    }
}
