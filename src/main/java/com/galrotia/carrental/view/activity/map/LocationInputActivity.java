/*
 * Lets the user pick a place by text and returns it to the caller through setResult, with the text
 * under SEARCH_INPUT_RESULT and, when known, a coordinate under SEARCH_INPUT_RESULT_ADDRESS. While
 * the field is empty it shows the last saved search and the cities from DataManager; once text is
 * typed, each change requests autocomplete suggestions and swaps to that list. DataManager's isBD
 * flag picks the lookup: getBaiduComplete chains a second request through getBaiduCompleteCn and
 * merges both, while getGoogleComplete makes a single request. Every pick goes through search,
 * which stores the text as the only history entry and finishes the activity.
 */
package com.galrotia.carrental.view.activity.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.City;
import com.galrotia.carrental.bean.map.AutoCompleteResponse;
import com.galrotia.carrental.bean.map.BaiduAutoCompleteResult;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityLocationInputBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebGooglePlaceApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.adapter.AutoCompleteAdapter;
import com.galrotia.carrental.view.adapter.SearchInputSuggestionAdapter;
import com.galrotia.carrental.view.adapter.SearchInputSuggestionAdapter.Item;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.SearchSuggestViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocationInputActivity extends BaseActivity {


    private static final LatLng BOUNDS_GREATER_SYDNEY = new LatLng(-34.041458, 150.790100);
    private static final String TAG = "LocationInputActivity";
    /**
     * Threshold below which a coordinate counts as zero; getBaiduComplete drops global results
     * whose latitude or longitude lies within it of 0, so lat 0.0 with lng 30.0 is dropped.
     */
    private static final double EPSILON = 0.000000000000001;
    private ActivityLocationInputBinding mBinding;
    private LatLng mLatLng;
    /**
     * Filled in initView and read by loadData, so loadData depends on initView having run first.
     */
    List<City> cityList;
    private SearchInputSuggestionAdapter adapter;
    private AutoCompleteAdapter mAutoCompleteAdapter;
    /**
     * Rows for the empty-field list: type 0 is a header and type 1 a selectable entry.
     */
    private List<Item> mItemList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityLocationInputBinding) setBaseContentView(R.layout.activity_location_input);
        setStatusBar(true);
        mLatLng = getIntent().getParcelableExtra("search_lat_lng");
        if (mLatLng == null) {
            mLatLng = BOUNDS_GREATER_SYDNEY;
        }
        cityList = getCityList();
        initSearch();
    }

    @Override
    protected void loadData() {
        // Rebuilt from scratch: a header plus the saved search if there is one, then a header and
        // one row per city.
        mItemList = new ArrayList<>();
        String searchStr = getSearchHistory();
        if (!TextUtils.isEmpty(searchStr)) {
            Item item = new Item();
            item.setValue(getString(R.string.search_last));
            item.setType(0);
            mItemList.add(item);
            // The saved-search row carries no coordinate, so picking it returns text only.
            Item item1 = new Item();
            item1.setValue(searchStr);
            item1.setType(1);
            mItemList.add(item1);
        }
        Item item = new Item();
        item.setValue(getString(R.string.search_hot));
        item.setType(0);
        mItemList.add(item);
        for (City city : cityList) {
            Item item1 = new Item();
            item1.setValue(city.getName());
            item1.setType(1);
            // City coordinates are stored as strings and parsed here; Double.valueOf throws
            // NumberFormatException on a non-numeric value.
            item1.setLatLng(new LatLng(Double.valueOf(city.getLatitude()), Double.valueOf(city.getLongitude())));
            mItemList.add(item1);
        }
        adapter = new SearchInputSuggestionAdapter(this, mItemList);
        mBinding.searchInputSuggestion.setAdapter(adapter);
        mBinding.searchInputSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Item item = (Item) adapter.getItem(position);
                // Header rows of type 0 ignore clicks.
                if (item.getType() == 1) {
                    String address = item.getValue();
                    LatLng latLng = item.getLatLng();
                    search(address, latLng);
                }
            }
        });
        mAutoCompleteAdapter = new AutoCompleteAdapter(this);
        mBinding.searchInputAutoComplete.setAdapter(mAutoCompleteAdapter);
        mBinding.searchInputAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchSuggestViewModel item = (SearchSuggestViewModel) mAutoCompleteAdapter.getItem(i);
                // Google suggestions carry a null coordinate, so only the getBaiduComplete path
                // returns one from this list.
                search(item.getName(), item.getLatLng());
            }
        });
        mBinding.searchInputAutoComplete.setEmptyView(mBinding.emptyView);
        mBinding.searchInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field brings back the history and city list; any other text requests
                // suggestions on every change, with no delay between keystrokes.
                if (TextUtils.isEmpty(text)) {
                    mBinding.searchInputSuggestion.setVisibility(View.VISIBLE);
                    mBinding.searchInputAutoCompleteLayout.setVisibility(View.GONE);
                } else {
                    getAutoCompleteText(text);
                    mBinding.searchInputSuggestion.setVisibility(View.GONE);
                    mBinding.searchInputAutoCompleteLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Overrides the visibility setEmptyView just applied, so the empty view stays hidden until
        // the adapter next reports a change.
        mBinding.emptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void searchClick(View v) {
        String address = mBinding.searchInputEditText.getText().toString();
        // Empty text finishes without setResult, so the caller gets RESULT_CANCELED and changes
        // nothing.
        if (TextUtils.isEmpty(address)) {
            finish();
        } else {
            search(address, null);
        }
    }

    private void initSearch() {
        mBinding.searchInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false lets the default editor action run as well.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String address = mBinding.searchInputEditText.getText().toString();
                    search(address, null);
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the keyboard reappears after returning to this screen.
        showSoftInputFromWindow(this, mBinding.searchInputEditText);
    }



    @SuppressLint("StaticFieldLeak")
    private void getAutoCompleteText(String text) {
        // The lookup is chosen on each keystroke from DataManager's isBD flag.
        if (DataManager.getInstance().isBD()) {
            //百度需要先查询国外，再查询国内
            getBaiduComplete(text);
        } else {
            getGoogleComplete(text);
        }
    }

    private void getBaiduComplete(final String text) {
        WebGooglePlaceApi.getInstance().getAutoComplete(getString(R.string.baidu_maps_s_key), text, new ResponseListener<BaiduAutoCompleteResult>() {
            @Override
            public void onResponse(BaseResponse error, BaiduAutoCompleteResult data) {
                List<SearchSuggestViewModel> list = new ArrayList<>();
                // The domestic request runs whatever this one returns, with an empty list after a
                // failure, so a failed global lookup still yields domestic suggestions.
                if (error.isSuccess() && data != null) {
                    List<BaiduAutoCompleteResult.ResultBean> result = data.getResult();
                    if (result != null && !result.isEmpty()) {
                        for (BaiduAutoCompleteResult.ResultBean ab : result) {
                            String name = ab.getName();
                            // The display address is the city followed by the name, with no
                            // separator.
                            String address = ab.getCity() + name;
                            BaiduAutoCompleteResult.ResultBean.LocationBean locationBean = ab.getLocation();
                            // A global entry needs a location, a non-empty uid and both
                            // coordinates away from zero.
                            if (locationBean != null && !TextUtils.isEmpty(ab.getUid())) {
                                LatLng latLng = new LatLng(locationBean.getLat(), locationBean.getLng());
                                if (Math.abs(latLng.latitude) >EPSILON&&Math.abs(latLng.longitude)>EPSILON) {
                                    list.add(new SearchSuggestViewModel(name, address, address, latLng));
                                }
                            }
                        }
                    }
                }
                getBaiduCompleteCn(text, list);
            }
        });
    }

    private void getBaiduCompleteCn(String text, final List<SearchSuggestViewModel> global) {
        WebGooglePlaceApi.getInstance().getAutoCompleteCn(getString(R.string.baidu_maps_s_key), text, false, new ResponseListener<BaiduAutoCompleteResult>() {
            @Override
            public void onResponse(BaseResponse error, BaiduAutoCompleteResult data) {
                // Global entries come first in the merged list; the adapter is updated only when
                // the domestic lookup returns results and is reset otherwise, which drops the
                // global entries as well.
                if (error.isSuccess() && data != null) {
                    List<BaiduAutoCompleteResult.ResultBean> result = data.getResult();
                    if (result != null && !result.isEmpty()) {
                        List<SearchSuggestViewModel> list = new ArrayList<>();
                        if (global != null) {
                            list.addAll(global);
                        }
                        for (BaiduAutoCompleteResult.ResultBean ab : result) {
                            String name = ab.getName();
                            // Domestic entries put the district between city and name and need
                            // only a location, with no uid or zero check.
                            String address =ab.getCity() + ab.getDistrict() + ab.getName();
                            BaiduAutoCompleteResult.ResultBean.LocationBean locationBean = ab.getLocation();
                            if (locationBean != null) {
                                LatLng latLng = new LatLng(locationBean.getLat(), locationBean.getLng());
                                list.add(new SearchSuggestViewModel(name, address, address, latLng));
                            }
                        }
                        mAutoCompleteAdapter.update(list);
                        return;
                    }
                }
                mAutoCompleteAdapter.reset();
            }
        });
    }

    private void getGoogleComplete(String text) {
        // Sends the fixed BOUNDS_GREATER_SYDNEY point with every query.
        WebGooglePlaceApi.getInstance().getAutoComplete(getString(R.string.google_maps_key), text, BOUNDS_GREATER_SYDNEY, mGoogleResponseListener);
    }

    private ResponseListener<AutoCompleteResponse> mGoogleResponseListener = new ResponseListener<AutoCompleteResponse>() {
        @Override
        public void onResponse(BaseResponse error, AutoCompleteResponse response) {
            if (error.isSuccess()) {
                // Only status "OK" with at least one prediction updates the list; a failed request
                // or any other status resets the adapter.
                if (response.getStatus().equals("OK")) {
                    if (!response.getPredictions().isEmpty()) {
                        List<SearchSuggestViewModel> list = new ArrayList<>();
                        for (AutoCompleteResponse.PredictionsBean ab : response.getPredictions()) {
                            AutoCompleteResponse.PredictionsBean.StructuredFormattingBean title = ab.getStructuredFormatting();
                            // The main text becomes the name, the secondary text fills both
                            // address fields, and no coordinate is attached.
                            list.add(new SearchSuggestViewModel(title.getMainText(), title.getSecondaryText(), title.getSecondaryText(), null));
                        }
                        mAutoCompleteAdapter.update(list);
                        return;
                    }
                }
            }
            mAutoCompleteAdapter.reset();
        }
    };

    private void search(String address, LatLng latLng) {
        // Overwrites the single history entry that loadData shows next time.
        saveSearchHistory(address);
        Intent intent = new Intent();
        intent.putExtra("SEARCH_INPUT_RESULT", address);
        // The coordinate extra is added only when known, so the caller has to handle its absence.
        if (latLng != null) {
            intent.putExtra("SEARCH_INPUT_RESULT_ADDRESS", latLng);
        }
        setResult(Activity.RESULT_OK, intent);
        // The result reaches LocationActivity.onActivityResult, which geocodes the returned text.
        finish();
    }

    private String getSearchHistory() {
        return Settings.getString("Search_History");
    }

    private void saveSearchHistory(String history) {
        Settings.set("Search_History", history);
    }

    public List<City> getCityList() {
        return DataManager.getInstance().getCityList();
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE shows the keyboard whenever the window receives input focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
