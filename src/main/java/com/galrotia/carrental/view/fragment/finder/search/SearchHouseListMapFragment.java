/*
 * Shows search results on a Google MapView with a price marker per house, plus a list below whose
 * rows open HouseDetailActivity. The map arrives asynchronously in onMapReady, so updateList
 * stores the houses in mDetailList and redraws markers only once mMap exists, while onMapReady
 * draws whatever list is already stored. Panning the map reverse-geocodes the new camera centre on
 * a background thread and hands the first address to the hosting SearchHouseListActivity. The
 * fragment forwards the MapView's lifecycle calls by hand.
 */
package com.galrotia.carrental.view.fragment.finder.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.galrotia.carrental.bean.data.SearchDetailHouse;
import com.galrotia.carrental.bean.ui.SerializeAddress;
import com.galrotia.carrental.databinding.FragmentSearchListMapBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.house.HouseDetailActivity;
import com.galrotia.carrental.view.activity.house.HouseMapListAdapter;
import com.galrotia.carrental.view.activity.house.SearchHouseListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchHouseListMapFragment extends Fragment implements OnMapReadyCallback {
    private FragmentSearchListMapBinding mBinding;
    private GoogleMap mMap;
    /**
     * Zoom level passed to newLatLngZoom when the camera is centred on the search location.
     */
    private static final int DEFAULT_ZOOM = 15;

    private LatLng mCurrentLocation;
    private String mCurrentAddress;
    private List<SearchDetailHouse> mDetailList = new ArrayList<>();
    private HouseMapListAdapter mAdapter;
    /**
     * Holds only the marker added by the most recent marker click.
     */
    private Marker mCheckedMarker;

    public static SearchHouseListMapFragment newInstance() {
        SearchHouseListMapFragment fragment = new SearchHouseListMapFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list_map,
                container, false);

        // Both must run before the root is returned, because updateList relies on mAdapter and the
        // map callbacks rely on the inflated MapView.
        initMap(savedInstanceState);
        initCarListView();

        return mBinding.getRoot();
    }


    /**
     * Google Map location Callback
     *
     * @param googleMap
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        updateMapUI();  //更新移动端Map UI

        // Without a search location the camera stays at the map's default and no markers are drawn
        // here; they appear on the next updateList.
        if (mCurrentLocation != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLocation, DEFAULT_ZOOM));
            showList();
        }
        mMap.setOnCameraChangeListener(mOnCameraChangeListener);//滑动SearchMap 获得geopoint
    }


    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        mBinding.searchListMapGoogle.onCreate(savedInstanceState);
        mBinding.searchListMapGoogle.getMapAsync(this);    //加载 地图
        // onResume is forwarded right after onCreate, so the MapView starts drawing as soon as the
        // view is built; later pause, resume and destroy are forwarded from the fragment lifecycle.
        mBinding.searchListMapGoogle.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.searchListMapGoogle.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment itself, the reverse of the resume order.
        mBinding.searchListMapGoogle.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the view, since onCreateView builds a new one each time.
        mBinding.searchListMapGoogle.onDestroy();
        super.onDestroyView();
    }

    /**
     * Must be set before onMapReady for the initial camera move and marker drawing to happen; both
     * values are also forwarded to the detail screen.
     */
    public void setLocation(String address, LatLng latlng) {
        mCurrentLocation = latlng;
        mCurrentAddress = address;
    }

    public void updateList(List<SearchDetailHouse> list) {
        mDetailList = list;
        // Before the map is ready, only the stored list and the adapter change, and onMapReady
        // draws the markers later. Clearing first removes every earlier marker, including a
        // checked one.
        if (mMap != null) {
            mMap.clear();
            showList();
        }
        // Needs onCreateView to have run, since mAdapter is built in initCarListView.
        mAdapter.update(list);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Adds a marker for every house; updateList clears the earlier ones first.
     */
    private void showList() {
        for (int i = 0; i < mDetailList.size(); i++) {
            SearchDetailHouse detailHouse = mDetailList.get(i);
            SerializeAddress detailAddress = new SerializeAddress();
            // The house name is stored as the country of a SerializeAddress, and the marker's
            // title and snippet come from that object's thoroughfare and address getters.
            detailAddress.setCountry(detailHouse.getHouseName());
            detailAddress.setLatLng(new LatLng(detailHouse.getLatitude(), detailHouse.getLongitude()));
            addMarker(detailAddress.getThoroughfare(), detailAddress.getLatLng(), detailAddress.getAddress(), detailHouse.getPricePerDay());
        }
        // Setting the listener on every redraw replaces the previous one, so only one is active.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                int dollar = 0;
                // The price is found by exact position equality with each house, and the first
                // match wins. With no match the label shows the price for 0. For example, two
                // houses at the same point both show the first one's price.
                for (int j = 0; j < mDetailList.size(); j++) {
                    SearchDetailHouse detailHouse = mDetailList.get(j);
                    LatLng latLng = new LatLng(detailHouse.getLatitude(), detailHouse.getLongitude());
                    if (latLng.equals(marker.getPosition())) {
                        dollar = detailHouse.getPricePerDay();
                        break;
                    }
                }
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_google_marker_checked, null, false);
                TextView txt = (TextView) view.findViewById(R.id.num_txt);
                txt.setText(String.format("$%s", CommonUtil.getDollarPrice(dollar)));
                // The highlight is a new marker placed over the tapped one, with the same title,
                // position and snippet, drawn from the checked layout.
                mCheckedMarker = mMap.addMarker(new MarkerOptions().title(marker.getTitle()).position(marker.getPosition()));
                mCheckedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtil.createDrawableFromView(getContext(), view)));
                mCheckedMarker.setSnippet(marker.getSnippet());
                // Returning false lets the map also run its default action, which shows the info
                // window and moves the camera to the marker.
                return false;
            }
        });
    }

    private void initCarListView() {
        mAdapter = new HouseMapListAdapter(getContext());
        mBinding.searchListCarMapList.setAdapter(mAdapter);
        mBinding.searchListCarMapList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchDetailHouse searchDetail = (SearchDetailHouse) mAdapter.getItem(position);
                enterDetail(Integer.valueOf(searchDetail.getHouseId()));
            }
        });
    }

    private void enterDetail(int houseId) {
        Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
        // The house id travels as a string extra, as from the list.
        intent.putExtra("sHouseDetailId", "" + houseId);
        intent.putExtra("search_lat_lng", mCurrentLocation);
        intent.putExtra("search_address", mCurrentAddress);
        startActivity(intent);
    }

    /**
     * Draws one house: the price label from the plain marker layout is rendered into the marker
     * icon, with name as title and address as snippet.
     */
    private void addMarker(String name, LatLng latLng, String address, int price) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_google_marker_other, null, false);
        TextView txt = (TextView) view.findViewById(R.id.num_txt);
        txt.setText(String.format("$%s", CommonUtil.getDollarPrice(price)));

        Marker marker = mMap.addMarker(new MarkerOptions().title(name).position(latLng));
        marker.setPosition(latLng);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtil.createDrawableFromView(getContext(), view)));
        marker.setSnippet(address);
    }

    private void updateMapUI() {
        if (mMap == null) {
            return;
        }

        // setMyLocationEnabled throws SecurityException when location permission has not been
        // granted. The exception is only logged, and the map keeps working without the my-location
        // layer and button.
        try {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 滑动地图, 获得SearchMapAddress
     *
     * @param position
     */
    @SuppressLint("StaticFieldLeak")
    public void getGeoPointFromAddressLocation(LatLng position) {
        final Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
        // The Geocoder runs off the main thread because it can block on network I/O.
        new AsyncTask<LatLng, Void, List<Address>>() {
            @Override
            protected List<Address> doInBackground(LatLng... positions) {
                try {
                    // Up to 30 candidates are requested but only the first is used; an IOException
                    // yields null, which onPostExecute skips.
                    return gcd.getFromLocation(positions[0].latitude, positions[0].longitude, 30);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(List<Address> addresses) {
                // getActivity is checked because the fragment may be detached by the time the
                // lookup ends. The cast requires the host to be a SearchHouseListActivity.
                if (addresses != null && addresses.size() > 0 && getActivity() != null) {
                    Address address = addresses.get(0);
                    //检索到的地址信息
                    SerializeAddress detailAddress = new SerializeAddress(address);
                    ((SearchHouseListActivity) getActivity()).updateAddress(detailAddress.getLatLng(), detailAddress.getAddress());
                }
            }
        }.execute(position);
    }

    /**
     * 为地图滑动设定监听
     * 即 ：最新的检索Geopoint
     */
    private GoogleMap.OnCameraChangeListener mOnCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition position) {
            // Runs on every camera change, so each pan or zoom makes a new geocoder call.
            getGeoPointFromAddressLocation(position.target); //实时Geopoint
        }
    };
}
