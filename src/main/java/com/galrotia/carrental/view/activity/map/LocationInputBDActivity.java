/*
 * Lets the user pick or type a place and hands it back to the calling activity as a result.
 * loadData builds suggestion rows of two kinds: type 0 titles and type 1 selectable values. These
 * are the last saved search, if there is one, followed by each city from DataManager. Tapping a
 * type 1 row looks the name up among the cities to attach coordinates, while the search button and
 * the keyboard search action send typed text without coordinates. Each search stores the text as
 * the single history entry, sets RESULT_OK with the extras and finishes. loadData reads cityList,
 * which initView fills, so it relies on initView having run first.
 */
package com.galrotia.carrental.view.activity.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galrotia.carrental.databinding.ActivityLocationInputBdBinding;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.adapter.SearchInputSuggestionAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationInputBDActivity extends BaseActivity {
    private final static String TAG = "LocationInputBDActivity";
    private ActivityLocationInputBdBinding mBinding;
    private List<SearchInputSuggestionAdapter.Item> mItemList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityLocationInputBdBinding) setBaseContentView(R.layout.activity_location_input_bd);
        setStatusBar(true);
        // Cached here so loadData and the row click handler both read the same list.
        cityList=getCityList();
        initSearch();
    }
    private SearchInputSuggestionAdapter adapter;
    List<City> cityList;
    @Override
    protected void loadData() {

        // Rebuilt from empty on each load, so calling loadData again does not duplicate rows.
        mItemList = new ArrayList<>();
       String searchHistory = getSearchHistory();
       // Only one past search is stored, so the history section is a title plus at most one row;
       // an empty saved value shows no history.
       if(!TextUtils.isEmpty(searchHistory)){
           SearchInputSuggestionAdapter.Item lastHistory = new SearchInputSuggestionAdapter.Item();
           lastHistory.setValue(getString(R.string.search_last));
           lastHistory.setType(0);
           mItemList.add(lastHistory);

           SearchInputSuggestionAdapter.Item lastHistoryValue = new SearchInputSuggestionAdapter.Item();
           lastHistoryValue.setValue(searchHistory);
           lastHistoryValue.setType(1);
           mItemList.add(lastHistoryValue);
       }
        SearchInputSuggestionAdapter.Item hotTitle = new SearchInputSuggestionAdapter.Item();
        hotTitle.setValue(getString(R.string.search_hot));
        hotTitle.setType(0);
        mItemList.add(hotTitle);
        for (City city:cityList
             ) {
            SearchInputSuggestionAdapter.Item hotCity = new SearchInputSuggestionAdapter.Item();
            hotCity.setValue(city.getName());
            hotCity.setType(1);
            mItemList.add(hotCity);
        }

        adapter = new SearchInputSuggestionAdapter(this, mItemList);
        mBinding.searchInputSuggestion.setAdapter(adapter);

        mBinding.searchInputSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchInputSuggestionAdapter.Item item = (SearchInputSuggestionAdapter.Item) adapter.getItem(position);
                // Title rows (type 0) do nothing when tapped. A history row whose text equals a
                // city name also gets that city's coordinates; otherwise address stays null and
                // only the text is returned.
                if(item.getType()==1){
                    String name=item.getValue();
                    LatLng address=null;
                    for (City city:cityList
                         ) {
                        if(city.getName().equals(name)){
                            address=new LatLng(Double.valueOf(city.getLatitude()),Double.valueOf(city.getLongitude()));
                            break;
                        }
                    }

                    search(item.getValue(),address);
                }
            }
        });
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    /**
     * An empty box closes the screen without calling setResult, so the caller sees a cancelled
     * result.
     */
    public void searchClick(View v) {
        String searchInputText = mBinding.searchInputEditText.getText().toString();
        if(TextUtils.isEmpty(searchInputText)){
            finish();
        }else {
            search(searchInputText,null);
        }

    }

    private void initSearch(){
        mBinding.searchInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike searchClick, an empty box is still searched here; that saves an empty
                // history value, which loadData later skips. Returning false lets the default
                // editor handling run as well.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    String input = mBinding.searchInputEditText.getText().toString();
                    search(input,null);
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so focus and the keyboard come back each time the screen becomes
        // visible again.
        showSoftInputFromWindow(this, mBinding.searchInputEditText);
    }

    /**
     * Overwrites the single history entry before returning, so the next visit shows this input as
     * the last search.
     */
    private void search(String input, LatLng latLng){
        saveSearchHistory(input);
        Intent intent = new Intent();
        intent.putExtra("SEARCH_INPUT_RESULT",input);
        if(latLng!=null){
            // LatLng is Parcelable, so it travels in the intent; callers must allow for this extra
            // being absent.
            intent.putExtra("SEARCH_INPUT_RESULT_ADDRESS",latLng);
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    private String getSearchHistory(){
        // Same key as saveSearchHistory; both must change together.
        return Settings.getString("Search_History");
    }

    private void saveSearchHistory(String input){
        Settings.set("Search_History",input);
    }
    public List<City> getCityList() {
        return DataManager.getInstance().getCityList();
    }
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains
        // focus, not just once.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
