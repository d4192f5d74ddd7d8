/*
 * Shows a map centred on one place with a custom marker, plus an address and two titles taken from
 * the intent. initView fills the texts, sets the coordinates and asks the map fragment for its
 * map. When the map is ready, onMapReady places the marker and the camera at those same
 * coordinates. Because of that, mCurrentLocation must be set before getMapAsync is called.
 */
package com.galrotia.carrental.view.activity.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarLocationBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Read-only Google map screen that shows one address and a single marker at the coordinates passed
 * in through the intent extras; the twin of CarBDLocationActivity.
 */
public class CarLocationActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Base zoom level; the camera uses it plus 3, so it opens at zoom 18.
     */
    private static final int DEFAULT_ZOOM = 15;

    private ActivityCarLocationBinding mBinding;
    private LatLng mCurrentLocation;
    private String mCurrentAddress;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain the search_map_google map fragment that is looked up further
        // down.
        mBinding = (ActivityCarLocationBinding) setBaseContentView(R.layout.activity_car_location);

        setStatusBar(true);

        final String title;
        final String bottomTitle;

        // The car-share entry uses the same string for both the title and the bottom title.
        if (getIntent().getBooleanExtra("start_from_car_share_detail", false)) {
            bottomTitle = getResources().getString(R.string.car_detail_address_title_from_car_share);
            title = getResources().getString(R.string.car_detail_address_title_from_car_share);
        } else {
            title = getResources().getString(R.string.car_detail_address_title);
            bottomTitle = getResources().getString(R.string.car_detail_location_pick);
        }
        mBinding.tvBottomTitle.setText(bottomTitle);
        mBinding.tvTitle.setText(title);

        // The address is only displayed; it is never geocoded, so it can differ from the
        // coordinates without any check.
        mCurrentAddress = getIntent().getStringExtra("search_address");
        mCurrentLocation = getIntent().getParcelableExtra("search_lat_lng");
        // With no coordinates the map centres on (0, 0), so the screen still opens.
        if (mCurrentLocation == null) {
            mCurrentLocation = new LatLng(0, 0);
        }

        mBinding.carLocationAddress.setText(mCurrentAddress);

        // The map is delivered later to onMapReady on this activity, so everything onMapReady
        // reads has to be in place before this call.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.search_map_google);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void backClick(View view) {
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The marker layout is inflated with no parent and drawn to a bitmap by CommonUtil,
        // because a map marker takes an image and not a live view.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_google_marker, null);
        Marker marker = googleMap.addMarker(new MarkerOptions().position(mCurrentLocation));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtil.createDrawableFromView(this, view)));
        // The same zoom as the Baidu twin, DEFAULT_ZOOM + 3.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLocation, DEFAULT_ZOOM + 3));
    }
}
