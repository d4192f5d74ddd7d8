/*
 * Shows a Google map and, once the map is delivered, places one marker titled "Marker" at a fixed
 * coordinate.
 */
package com.galrotia.carrental.view.fragment.map;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentMapGoogleBinding;
import com.galrotia.carrental.view.base.BaseFragment;

public class GoogleMapFragment extends BaseFragment<FragmentMapGoogleBinding> implements OnMapReadyCallback {

    private String TAG = this.getClass().getSimpleName();

    public GoogleMapFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_google;
    }

    @Override
    protected void initView(Bundle rootView) {
        Log.d(TAG, "initView");
        // The map arrives later in onMapReady and is not kept in a field, so only that callback
        // can draw on it.
        mBinding.mapCarShare.getMapAsync(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "onMapReady : " + googleMap);
        // The marker uses hard-coded coordinates and is added each time the map is delivered.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(39.99557, 116.419374)).title("Marker"));
    }
}
