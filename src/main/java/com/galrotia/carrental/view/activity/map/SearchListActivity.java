/*
 * Shows rental cars around a pickup point, either as a list or on a map, and lets the user change
 * the place, the dates and the filters. Inputs come from the launching intent in loadData, from
 * Settings for the dates, and from child screens whose results come back through onActivityResult,
 * sorted by request code. Each search reads the shared fields (location, cities, dates, sort,
 * price range, flags, make, model, uuid) and passes them to WebServerApi. One of three listeners
 * then pushes the returned cars into the list fragment and into whichever map fragment exists.
 * initFragment creates exactly one of mMapFragment and mBDMapFragment, so the code picks the map
 * by checking mMapFragment for null, and loadData relies on the fragments that initView has
 * already created.
 */
package com.galrotia.carrental.view.activity.map;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivitySearchListBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.general.DatePickerActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.finder.search.SearchListBDMapFragment;
import com.galrotia.carrental.view.fragment.finder.search.SearchListListFragment;
import com.galrotia.carrental.view.fragment.finder.search.SearchListMapFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen that holds the search results, the list/map switch, the filter entry and the
 * search-condition dialog.
 */
public class SearchListActivity extends BaseActivity {

    /**
     * Data-binding object for the layout; it is set in initView and used for every header text and
     * switch-button update.
     */
    private ActivitySearchListBinding mBinding;

    //地址
    private String mAddress;

    //坐标
    private LatLng mLatLng;

    //开始时间
    private Date mStartDate;

    //结束时间
    private Date mEndDate;

    /**
     * Return address, used only when isPickupRenturn is true; it comes from the intent or from
     * request code 9013.
     */
    private String mDeliveryAddress;

    //坐标
    private LatLng mDeliveryLocation;

    //模式，列表or地图
    private boolean mIsListMode = true;

    /**
     * Always created by initFragment, so unlike the two map fragments it is never null once
     * initView has run.
     */
    private SearchListListFragment mListFragment;
    /**
     * Null whenever DataManager.isBD() was true at creation; in that case mBDMapFragment holds the
     * map instead.
     */
    private SearchListMapFragment mMapFragment;
    //百度地图
    private SearchListBDMapFragment mBDMapFragment;

    /**
     * Set once from the intent's is_pickup_return extra. It selects the two-address dialog layout,
     * blocks the switch to map mode and is passed on to the list fragment and to
     * searchCarInBackground.
     */
    private boolean isPickupRenturn;

    //当前页数
    private int mPageIndex;

    //市名
    private String mPickupCity = "";

    /**
     * Return city sent with every list search; it comes from the intent or from request code 9013.
     */
    private String mDeliveryCity = "";

    //排序
    private int mSortIndex = 1;

    //最大价格
    private Integer mMaxPrice = 350;

    //最小价格
    private Integer mMinPrice = 0;

    //是否是跨城市默认false
    private boolean mIsCrossCity = false;

    //目前默认为有折扣的车
    private boolean mIsDiscount = true;

    //车品牌
    private String make = "";

    //车型
    private String model = "";

    /**
     * Filter value received back from the filter screen under filter_uuid and sent with every list
     * search.
     */
    private String uuid = "";

    private int timeZone;

    /**
     * Builds the layout and the fragments and shows list mode first, because mIsListMode starts as
     * true.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivitySearchListBinding) setBaseContentView(R.layout.activity_search_list);
        setStatusBar(true);
        initFragment();
        switchListMode(mIsListMode);
    }

    /**
     * Reads the search inputs from the launching intent and starts the first search. If the pickup
     * address or coordinate is missing, it opens the condition dialog instead.
     */
    @Override
    protected void loadData() {
        // The first search always asks for page 1; search() hard-codes page 1 as well.
        mPageIndex = 1;
        Intent intent = getIntent();
        mAddress = intent.getStringExtra("pickup_search_address");
        mLatLng = intent.getParcelableExtra("pickup_search_lat_lng");

        mDeliveryAddress = intent.getStringExtra("return_search_address");
        mDeliveryLocation = intent.getParcelableExtra("return_search_lat_lng");
        isPickupRenturn = intent.getBooleanExtra("is_pickup_return", false);

        mPickupCity = intent.getStringExtra("pickup_search_city");
        mDeliveryCity = intent.getStringExtra("return_search_city");
        // When search_map is true the screen opens in map mode, unless isPickupRenturn is set,
        // because switchMapClick ignores the request in that case.
        boolean isSearchMap = intent.getBooleanExtra("search_map", false);
        // Only one map fragment exists, so a null mMapFragment means the other map fragment is in
        // use.
        if (mMapFragment != null) {
            mMapFragment.setLocation(mAddress, mLatLng);
        } else {
            mBDMapFragment.setLocation(mAddress, mLatLng);
        }
        mBinding.searchListAddress.setText(mAddress);
        handleDate();

        // switchMapClick is called directly with a null view; it never reads its view argument.
        if (isSearchMap) {
            switchMapClick(null);
        }

        // The dialog is opened with cancelable set to false, so the user cannot dismiss it without
        // choosing an address or searching. This keeps the screen from sitting with no location.
        if (TextUtils.isEmpty(mAddress) || mLatLng == null) {
            showSearchConditionDialog(false);
        } else {
            search();
        }

        // Passes the addresses, coordinates and pickup-return flag to the list fragment whether or
        // not a search was started.
        updateLocation();
        // The caller receives RESULT_OK whenever this screen closes, unless a later setResult call
        // replaces it.
        setResult(RESULT_OK);
    }

    /**
     * Handles the results of the screens started from this activity. The request codes match the
     * startActivityForResult calls below: 1002 dates, 9011 single address, 9012 pickup address,
     * 9013 return address, 9016 filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled child screen is ignored, including the filter screen, so the 9016
        // null-data path below runs only for an OK result without data.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Date picker result. Both times arrive as epoch milliseconds, and a missing extra
            // reads as 0L.
            case 1002:
                if (data == null) {
                    return;
                }
                long tempStart = data.getLongExtra("Local_start_date", 0L);
                long tempEnd = data.getLongExtra("Local_end_date", 0L);

                // If either time is 0L the result is thrown away and the current dates stay, so a
                // half-filled result never reaches Settings.
                if (tempStart == 0L || tempEnd == 0L) {
                    return;
                }
                // The dates are stored in Settings rather than in the fields, because handleDate
                // reads them back from there and also checks that the start is not too early.
                Settings.set("Local_start_date", new Date(tempStart));
                Settings.set("Local_end_date", new Date(tempEnd));
                handleDate();
                break;
            // Pickup-address result for the two-address dialog. It only stores the values; no
            // search starts until the dialog's search button is pressed again.
            case 9012:
                if (data == null) {
                    break;
                }
                mAddress = data.getStringExtra("search_address");
                mLatLng = data.getParcelableExtra("search_lat_lng");
                mPickupCity = data.getStringExtra("search_city");
                Settings.set("Local_pickup_address", mAddress);
                Settings.set("Local_lat", String.valueOf(mLatLng.latitude));
                Settings.set("Local_lng", String.valueOf(mLatLng.longitude));
                break;
            case 9013:
                if (data == null) {
                    break;
                }
                mDeliveryAddress = data.getStringExtra("search_address");
                mDeliveryLocation = data.getParcelableExtra("search_lat_lng");
                mDeliveryCity = data.getStringExtra("search_city");
                Settings.set("Local_delivery_address", mDeliveryAddress);
                // The shared Local_lat and Local_lng keys are written from mLatLng, the pickup
                // coordinate, not from mDeliveryLocation; they are left as they are until a pickup
                // is chosen.
                if (mLatLng != null) {
                    Settings.set("Local_lat", String.valueOf(mLatLng.latitude));
                    Settings.set("Local_lng", String.valueOf(mLatLng.longitude));
                }
                break;
            // Single-address result. Unlike 9012 and 9013, it runs a new search at once and
            // refreshes the header address.
            case 9011:
                if (data == null) {
                    return;
                }
                mAddress = data.getStringExtra("search_address");
                mLatLng = data.getParcelableExtra("search_lat_lng");
                Settings.set("Local_address", mAddress);
                Settings.set("Local_lat", String.valueOf(mLatLng.latitude));
                Settings.set("Local_lng", String.valueOf(mLatLng.longitude));
                search();
                mBinding.searchListAddress.setText(mAddress);
                break;
            // Filter result. Each extra replaces the field it maps to, and a missing boolean reads
            // as false and a missing sort index as 0.
            case 9016:
                // A filter result without data still forces the non-cancelable condition dialog if
                // no location has been chosen yet.
                if (data == null) {
                    if (TextUtils.isEmpty(mAddress) || mLatLng == null) {
                        showSearchConditionDialog(false);
                    }
                    return;
                }
                mSortIndex = data.getIntExtra("filter_page_index", 0);
                mIsCrossCity = data.getBooleanExtra("filter_is_cross_city", false);
                mIsDiscount = data.getBooleanExtra("filter_is_discount", false);
                String maxPrice = data.getStringExtra("filter_max_price");
                String minPrice = data.getStringExtra("filter_min_price");
                make = data.getStringExtra("filter_make");
                model = data.getStringExtra("filter_mode");
                uuid = data.getStringExtra("filter_uuid");
                // Prices arrive as strings. A null or empty string keeps the previous value, for
                // example the default 350 for the maximum, while "500" becomes 500.
                // Integer.valueOf throws NumberFormatException for text that is not a number.
                if (!TextUtils.isEmpty(maxPrice)) {
                    mMaxPrice = Integer.valueOf(maxPrice);
                }
                if (!TextUtils.isEmpty(minPrice)) {
                    mMinPrice = Integer.valueOf(minPrice);
                }
                // The list fragment is refreshed before searching so that it shows the same
                // addresses that the new search uses.
                updateLocation();
                // In list mode the search restarts from page 1 with the new filters. In map mode
                // the map fragment re-runs its own search for the area it is showing.
                if (mIsListMode) {
                    listSearch(1);
                } else {
                    if (mMapFragment != null) {
                        mMapFragment.searchCurrent();
                    } else {
                        mBDMapFragment.searchCurrent();
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * Copies this activity's pickup and return addresses, coordinates and mode into the list
     * fragment, which keeps its own copies.
     */
    private void updateLocation() {
        mListFragment.setCurrentAddress(mAddress);
        mListFragment.setCurrentLocation(mLatLng);
        mListFragment.setReturnAddress(mDeliveryAddress);
        mListFragment.setReturnLocation(mDeliveryLocation);
        mListFragment.setCurrentSearchStatus(isPickupRenturn);
    }

    /**
     * First-page search whose result goes to mResponseListener, which fills both the list and the
     * map. The booleans are sent as ints, for example mIsCrossCity true becomes 1 and mIsDiscount
     * false becomes 0.
     */
    private void search() {
        WebServerApi
                .getInstance()
                .searchCarInBackground(mLatLng, isPickupRenturn, mPickupCity, mDeliveryCity, mStartDate, mEndDate,
                        1, mSortIndex, mMinPrice, mMaxPrice,
                        mIsCrossCity ? 1 : 0,
                        mIsDiscount ? 1 : 0, make, model, uuid,
                        mResponseListener);
    }

    /**
     * Map-only search around mLatLng. Unlike the list searches it sends no pickup-return flag,
     * cities, make, model or uuid, and its result goes to mMapResponseListener.
     */
    private void mapSearch() {
        WebServerApi
                .getInstance()
                .mapSearchCarInBackground(
                        mLatLng,
                        mStartDate,
                        mEndDate,
                        1,
                        mSortIndex,
                        mMinPrice,
                        mMaxPrice,
                        mIsCrossCity ? 1 : 0,
                        mIsDiscount ? 1 : 0,
                        mMapResponseListener);
    }

    /**
     * Same request as search() but for a given page, with results going only to the list. It is
     * public so the list fragment can ask for further pages.
     */
    public void listSearch(int pageIndex) {
        WebServerApi
                .getInstance()
                .searchCarInBackground(mLatLng, isPickupRenturn, mPickupCity, mDeliveryCity, mStartDate, mEndDate,
                        pageIndex, mSortIndex, mMinPrice, mMaxPrice,
                        mIsCrossCity ? 1 : 0,
                        mIsDiscount ? 1 : 0, make, model, uuid,
                        mListResponseListener);
    }

    /**
     * Handles the first search, which feeds both the list and the map. A failed request or a null
     * body shows the server message and closes the screen.
     */
    private ResponseListener<SearchInfo> mResponseListener =
            new ResponseListener<SearchInfo>() {

        @Override
        public void onResponse(BaseResponse response, SearchInfo info) {
            dismissProgress();
            // The activity may have been destroyed while the request was running, and touching its
            // fragments then would act on a dead screen.
            if (isDestroyed()) {
                return;
            }
            // Prefixing with an empty string turns a null message into the text "null" instead of
            // passing null to showToast.
            if (!response.isSuccess() || info == null) {
                showToast("" + response.getMsg());
                finish();
            } else {
                // An empty result shows the list fragment's empty layout and leaves the map's
                // markers as they were.
                if (info.getList().isEmpty()) {
                    mListFragment.setEmptyLayoutVisible(true);
                    return;
                }
                mListFragment.setEmptyLayoutVisible(false);
                mListFragment.updateList(info.getList(), info.getTimeZone());
                if (mMapFragment != null) {
                    mMapFragment.updateList(info.getList());
                } else {
                    mBDMapFragment.updateList(info.getList());
                }
            }
        }

    };

    /**
     * Handles map-only searches started by updateAddress. It updates the map markers and the
     * list's empty-layout flag but not the list rows.
     */
    private ResponseListener<SearchInfo> mMapResponseListener =
            new ResponseListener<SearchInfo>() {

        @Override
        public void onResponse(BaseResponse response, SearchInfo info) {
            dismissProgress();
            if (!response.isSuccess() || info == null) {
                showToast(response.getMsg());
                finish();
            } else {
                if (info.getList().isEmpty()) {
                    mListFragment.setEmptyLayoutVisible(true);
                    return;
                }
                mListFragment.setEmptyLayoutVisible(false);
                if (mMapFragment != null) {
                    mMapFragment.updateList(info.getList());
                } else {
                    mBDMapFragment.updateList(info.getList());
                }
            }
        }

    };

    /**
     * Handles paged list searches. An empty page shows a toast rather than the empty layout, so
     * rows that are already loaded stay visible.
     */
    private ResponseListener<SearchInfo> mListResponseListener =
            new ResponseListener<SearchInfo>() {

        @Override
        public void onResponse(BaseResponse response, SearchInfo info) {
            dismissProgress();
            if (!response.isSuccess() || info == null) {
                showToast(response.getMsg());
                finish();
            } else {
                if (info.getList().isEmpty()) {
                    showToast(R.string.search_list_empty);
                    return;
                }
                mListFragment.setEmptyLayoutVisible(false);
                mListFragment.updateList(info.getList(), info.getTimeZone());
            }
        }

    };

    /**
     * Called with a new centre, for example after the map has moved. It replaces the pickup
     * address and coordinate and runs a map-only search there.
     */
    public void updateAddress(LatLng latLng, String address) {
        mAddress = address;
        mLatLng = latLng;
        mBinding.searchListAddress.setText(mAddress);
        mapSearch();
    }

    /**
     * Loads the saved dates and falls back to fixed defaults when either date is missing or the
     * start falls before the limit that getTopHourDate computes. It then writes the result to the
     * header.
     */
    private void handleDate() {
        mStartDate = Settings.getDate("Local_start_date");
        mEndDate = Settings.getDate("Local_end_date");

        Date date = CommonUtil.getTopHourDate(new Date(), 0, 4);

        // Both dates are reset together, so a valid end date is also replaced whenever the start
        // is missing or too early.
        if (mStartDate == null
                || mEndDate == null
                || mStartDate.before(date)) {
            date = new Date();
            mStartDate = CommonUtil.getTopDate(date, 1, 10);
            mEndDate = CommonUtil.getTopDate(date, 4, 10);
        }

        setDate(mStartDate, mEndDate);
    }

    /**
     * Formats both dates with the pattern from formatter_finder_date in the device locale and
     * inserts them into the search_list_date string.
     */
    private void setDate(@NonNull Date startDate, @NonNull Date endDate) {
        SimpleDateFormat formatter =
                new SimpleDateFormat(getString(R.string.formatter_finder_date), Locale.getDefault());
        String start = formatter.format(startDate);
        String end = formatter.format(endDate);

        mBinding.searchListTime.setText(getString(R.string.search_list_date, start, end));
    }

    /**
     * Adds the list fragment and exactly one map fragment to the same container in one
     * transaction. isBD() decides which map fragment, and the other map field stays null.
     */
    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mListFragment = SearchListListFragment.newInstance();
        transaction.add(R.id.search_list_container, mListFragment);
        if (DataManager.getInstance().isBD()) {
            mBDMapFragment = SearchListBDMapFragment.newInstance();
            transaction.add(R.id.search_list_container, mBDMapFragment);
        } else {
            mMapFragment = SearchListMapFragment.newInstance();
            transaction.add(R.id.search_list_container, mMapFragment);
        }
        transaction.commit();
        // Tapping the list fragment's item opens the condition dialog as cancelable only in
        // pickup-return mode; otherwise the user cannot dismiss it.
        mListFragment.setLisenter(new SearchListListFragment.ReserachLisneter() {
            @Override
            public void onItemClick() {
                showSearchConditionDialog(isPickupRenturn);
            }
        });
    }

    /**
     * Updates the two switch buttons, their icons and their text colours, then shows one fragment
     * and hides the other. The list and map views share one container, so only the visibility
     * changes.
     */
    private void switchListMode(boolean isList) {
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        if (isList) {
            mBinding.searchListSwitchList.setBackgroundResource(R.drawable.switch_selected);
            mBinding.searchListSwitchMap.setBackgroundResource(R.drawable.switch_normal);

            mBinding.searchListSwitchListImage.setBackgroundResource(R.drawable.search_list_list_selected);
            mBinding.searchListSwitchListText.setTextColor(getResources().getColor(R.color.appBaseColor));
            mBinding.searchListSwitchMapImage.setBackgroundResource(R.drawable.search_list_map_normal);
            mBinding.searchListSwitchMapText.setTextColor(getResources().getColor(R.color.switchTextColor));
            if (mMapFragment != null) {
                transaction.hide(mMapFragment);
            } else {
                transaction.hide(mBDMapFragment);
            }

            transaction.show(mListFragment);
        } else {
            mBinding.searchListSwitchList.setBackgroundResource(R.drawable.switch_normal);
            mBinding.searchListSwitchMap.setBackgroundResource(R.drawable.switch_selected);

            mBinding.searchListSwitchListImage.setBackgroundResource(R.drawable.search_list_list_normal);
            mBinding.searchListSwitchListText.setTextColor(getResources().getColor(R.color.switchTextColor));
            mBinding.searchListSwitchMapImage.setBackgroundResource(R.drawable.search_list_map_selected);
            mBinding.searchListSwitchMapText.setTextColor(getResources().getColor(R.color.appBaseColor));
            transaction.hide(mListFragment);
            if (mMapFragment != null) {
                transaction.show(mMapFragment);
            } else {
                transaction.show(mBDMapFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Does nothing if the screen is already in list mode, which avoids an empty fragment
     * transaction.
     */
    public void switchListClick(View view) {
        if (mIsListMode) {
            return;
        }
        mIsListMode = true;
        switchListMode(mIsListMode);
    }

    /**
     * Map mode is not offered for pickup-return searches. Calls made while already in map mode are
     * also ignored.
     */
    public void switchMapClick(View view) {
        if(isPickupRenturn){
            return;
        }
        if (!mIsListMode) {
            return;
        }
        mIsListMode = false;
        switchListMode(mIsListMode);
    }

    /**
     * Opens the filter screen with the current sort, flags and prices, and handles its result
     * under request code 9016.
     */
    public void filterClick(View view) {
        if (mIsListMode) {
            GAEvent.searchMapFilter();
        } else {
            GAEvent.searchListFilter();
        }
        Intent intent = new Intent(this, SearchFilterActivity.class);
        intent.putExtra("filter_page_index", mSortIndex);
        intent.putExtra("filter_is_cross_city", mIsCrossCity);
        intent.putExtra("filter_is_discount", mIsDiscount);

        // Prices are sent as int extras but read back from the result as strings under the same
        // keys.
        if (mMinPrice != null) {
            intent.putExtra("filter_min_price", mMinPrice.intValue());
        }
        if (mMaxPrice != null) {
            intent.putExtra("filter_max_price", mMaxPrice.intValue());
        }
        startActivityForResult(intent, 9016);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * The header's condition button opens the dialog as cancelable, unlike the automatic opening
     * when no location is known.
     */
    public void conditionDialogClick(View view) {
        showSearchConditionDialog(true);
    }

    /**
     * Builds a top-anchored dialog for changing dates, addresses and running a search. The layout
     * depends on isPickupRenturn, and each choice dismisses the dialog before starting its screen
     * or search.
     */
    private void showSearchConditionDialog(boolean cancelable) {
        final Dialog dialog = new Dialog(this, R.style.SearchDialog);
        // The two-address layout supplies pickup and delivery views; the other layout supplies a
        // single address view. Each branch below looks up only the ids of its own layout.
        if (isPickupRenturn) {
            dialog.setContentView(R.layout.layout_search_pd_condition_dialog);
        } else {
            dialog.setContentView(R.layout.layout_search_condition_dialog);
        }
        // When cancelable is false, back-press and outside taps cannot close the dialog; only its
        // buttons can.
        dialog.setCancelable(cancelable);
        dialog.show();

        SimpleDateFormat formatter =
                new SimpleDateFormat(getString(R.string.formatter_car_detail), Locale.getDefault());

        TextView startContent = (TextView) dialog.findViewById(R.id.search_condition_dialog_start_content);
        if (mStartDate != null) {
            startContent.setText(formatter.format(mStartDate));
        }
        TextView endContent = (TextView) dialog.findViewById(R.id.search_condition_dialog_end_content);
        if (mEndDate != null) {
            endContent.setText(formatter.format(mEndDate));
        }

        View.OnClickListener dateStartClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(SearchListActivity.this, DatePickerActivity.class);
                // The picker receives the current range only when both dates are set; otherwise it
                // opens with no preset times.
                if (mStartDate != null && mEndDate != null) {
                    intent.putExtra("Car_time_start", mStartDate.getTime());
                    intent.putExtra("Car_time_end", mEndDate.getTime());
                }
                startActivityForResult(intent, 1002);
            }
        };
        // The start and end rows share one listener, so tapping either row opens the same date
        // picker for the whole range.
        dialog.findViewById(R.id.search_condition_dialog_start_layout).setOnClickListener(dateStartClick);
        dialog.findViewById(R.id.search_condition_dialog_end_layout).setOnClickListener(dateStartClick);

        View.OnClickListener searchClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                search();
            }
        };
        dialog.findViewById(R.id.search_condition_dialog_search).setOnClickListener(searchClick);

        // In pickup-return mode the pickup and delivery rows open the location screen under
        // separate request codes, 9012 and 9013, so onActivityResult can store the chosen place in
        // the right fields.
        if (isPickupRenturn) {
            View.OnClickListener addressClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Class<?> cls;
                    if (DataManager.getInstance().isBD()) {
                        cls = CarConfigBDLocationActivity.class;
                    } else {
                        cls = CarConfigLocationActivity.class;
                    }
                    Intent intent = new Intent(SearchListActivity.this, cls);
                    intent.putExtra("search_lat_lng", mLatLng);
                    intent.putExtra("search_address", mAddress);
                    startActivityForResult(intent, 9012);
                }
            };
            View.OnClickListener deliveryAddressClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Class<?> cls;
                    if (DataManager.getInstance().isBD()) {
                        cls = CarConfigBDLocationActivity.class;
                    } else {
                        cls = CarConfigLocationActivity.class;
                    }
                    Intent intent = new Intent(SearchListActivity.this, cls);
                    intent.putExtra("search_lat_lng", mLatLng);
                    intent.putExtra("search_address", mAddress);
                    startActivityForResult(intent, 9013);
                }
            };
            dialog.findViewById(R.id.search_condition_dialog_address_pickup_layout).setOnClickListener(addressClickListener);
            dialog.findViewById(R.id.search_condition_dialog_address_delivery_layout).setOnClickListener(deliveryAddressClick);
            dialog.findViewById(R.id.search_condition_dialog_search).setOnClickListener(searchClick);
            ((TextView) dialog.findViewById(R.id.search_condition_dialog_address_pickup_content)).setText(mAddress);
            ((TextView) dialog.findViewById(R.id.search_condition_dialog_address_delivery_content)).setText(mDeliveryAddress);
        } else {
            View.OnClickListener addressClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Class<?> cls;
                    if (DataManager.getInstance().isBD()) {
                        cls = CarConfigBDLocationActivity.class;
                    } else {
                        cls = CarConfigLocationActivity.class;
                    }
                    Intent intent = new Intent(SearchListActivity.this, cls);
                    intent.putExtra("search_lat_lng", mLatLng);
                    intent.putExtra("search_address", mAddress);
                    startActivityForResult(intent, 9011);
                }
            };
            ((TextView) dialog.findViewById(R.id.search_condition_dialog_address_content)).setText(mAddress);
            dialog.findViewById(R.id.search_condition_dialog_search).setOnClickListener(searchClick);
            dialog.findViewById(R.id.search_condition_dialog_address_layout).setOnClickListener(addressClickListener);
        }

        // Window settings come after show(), with the dialog pinned to the top at full width and a
        // height that wraps its content.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setWindowAnimations(R.style.SearchDialogAnimation);
        // The attributes are read, changed and written back with setAttributes, because editing
        // the returned object alone is not relied on to resize the window.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

}
