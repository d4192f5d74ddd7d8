/*
 * Runs the home search screen of a car and house rental app. It restores a saved location and
 * rental date range from Settings. Address and date pickers are launched for a result, and
 * onActivityResult routes each request code back into fields, Settings and labels. A Baidu
 * location listener fills in the current location when none is stored, then requests the home page
 * data; the reply fills the banner, coupon, recent, nearby, city and recommended sections.
 * Scrolling past the rental form shows a compact bar whose taps open a dialog of the search
 * conditions, and searchClick reads the shared address, LatLng, date and rentModel fields.
 */
package com.galrotia.carrental.view.fragment.finder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.App;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Car;
import com.galrotia.carrental.bean.data.City;
import com.galrotia.carrental.bean.data.CouponInfo;
import com.galrotia.carrental.bean.data.HomePageInfo;
import com.galrotia.carrental.bean.data.RxEvent;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentFinderBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.receiver.LocationService;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.Logger;
import com.galrotia.carrental.utils.RxBus;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.activity.ActivityInfoActivity;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.general.DatePickerActivity;
import com.galrotia.carrental.view.activity.house.SearchHouseListActivity;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.adapter.BannerAdapter;
import com.galrotia.carrental.view.adapter.CarPageListAdapter;
import com.galrotia.carrental.view.adapter.CityListAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.base.IOnFocusListener;
import com.galrotia.carrental.view.widget.banner.Banner;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;
import com.galrotia.carrental.viewmodel.FinderBannerModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the scroll listener, to toggle the suspended search bar, and as a focus listener, to
 * measure where that toggle happens. shareClick casts the host to MainActivity, so the fragment
 * has to be hosted there.
 */
public class FinderFragment extends BaseFragment<FragmentFinderBinding> implements ObserverScrollView.OnScrollListener, IOnFocusListener
{
    private static final String TAG = FinderFragment.class.getSimpleName();
    /**
     * Whether the suspended bar is currently shown, so onScroll changes its visibility only when
     * the threshold is crossed and not on every scroll event.
     */
    private boolean mIsSuspendShow = false;
    /**
     * Scroll offset in pixels at which the suspended bar appears. layoutAdjust seeds it with
     * 275dp, and onWindowFocusChanged replaces it with the real bottom edge of the rental form.
     */
    private int mRentalLocation;

    /**
     * Rental range shown on screen. handleDate sets both before any showDate call, so showDate
     * never receives null from here.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * City names returned by the pickup and delivery pickers. They start empty, so with neither
     * picked the same-city check in the find button passes ("" equals ""), and searchClick then
     * stops on the null pickup location with a toast.
     */
    private String mPickupCity = "";
    private String mDeliveryCity = "";

    private CarPageListAdapter mRecommendAdapter;
    private CarPageListAdapter mNearbyAdapter;
    private CarPageListAdapter mRecentAdapter;
    private CityListAdapter mCityListAdapter;
    private BannerAdapter<FinderBannerModel> mBannerAdapter;

    /**
     * Activity code from the last home page reply; "1" makes the first banner open the activity
     * page.
     */
    private String activityCode;
    /**
     * Banner count from the last reply: the image count, or 1 for the activity placeholder. An
     * empty list with code "0" leaves the previous value.
     */
    private int bannerSize;

    /**
     * RxBus subscription that reloads the home page data on every login event.
     */
    public Disposable subscribe;

    public static FinderFragment newInstance()
    {
        return new FinderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_finder;
    }

    /**
     * Order matters here. initSubviews registers the refresh listener that autoRefresh in initDate
     * fires, and initLocation runs before initDate, so that request already carries the stored
     * location.
     */
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        initSubviews();
        initListeners();
        initLocation();
        initDate();
        mBinding.finderBanner.requestFocus();
        // Offline at start shows the reload panel instead of the content; a successful reply later
        // flips it back through checkNet.
        checkNet(NetworkUtils.isConnected());
        // Retries the home page request. Its response listener decides which panel stays visible.
        mBinding.include.btnClickReload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getHomePageInfo();
            }
        });
        // A login changes the uid sent with the request, so the home data is fetched again.
        subscribe = RxBus.get().getEvent(RxEvent.LoginEvent.class).subscribe(new Consumer<RxEvent.LoginEvent>()
        {
            @Override
            public void accept(RxEvent.LoginEvent loginEvent) throws Exception
            {
                getHomePageInfo();
            }
        });
    }

    /**
     * Shows the recent-cars section only to a logged-in user and re-enables pull to refresh. It
     * also runs after a new location is picked (request 9011).
     */
    @Override
    public void loadData()
    {
        if (DataManager.getInstance().isLogin()) {
            showUserView();
        } else {
            showTouristView();
        }
        ((FragmentFinderBinding) mBinding).finderRefreshView.setEnableRefresh(true);
    }

    /**
     * True shows the normal content and hides the reload panel; false does the reverse.
     */
    public void checkNet(boolean b) {
        if (b) {
            mBinding.rlReload.setVisibility(View.GONE);
            mBinding.rlNormal.setVisibility(View.VISIBLE);
        } else{
            mBinding.rlReload.setVisibility(View.VISIBLE);
            mBinding.rlNormal.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever hides the reload panel when a connection exists; when offline it leaves both
     * panels as they are.
     */
    public void checkNetByCache() {
        if(NetworkUtils.isConnected()){
            mBinding.rlReload.setVisibility(View.GONE);
            mBinding.rlNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onDestroy()
    {
        // locationService is assigned only in getLocation, so when no location was ever requested
        // there is nothing to release.
        if(locationService != null){
            locationService.unregisterListener(mBDAbstractLocationListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        super.onDestroy();

    }

    /**
     * Request 9041 comes back from the car detail screen and is handled whatever the result code.
     * It rebuilds the recent list from the cache that list taps add to. Every other code needs
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 9041){
            setupRecentViewpager(DataManager.getInstance().getRecentCarCache());
        }else{
            if (resultCode != Activity.RESULT_OK)
            {
                return;
            }
            switch (requestCode)
            {
                // Date picker result, from dateClick or from the dialog's date rows. A missing
                // extra reads as 0, and then the dates are left unchanged.
                case 1002:
                    if (data == null)
                    {
                        return;
                    }
                    long startTime = data.getLongExtra("Local_start_date", 0);
                    long endTime = data.getLongExtra("Local_end_date", 0);
                    if (startTime != 0 && endTime != 0)
                    {
                        Date startDate = new Date(startTime);
                        Date endDate = new Date(endTime);
                        Settings.set("Local_start_date", startDate);
                        Settings.set("Local_end_date", endDate);
                        // handleDate may still swap in default dates when the picked start is
                        // already past, so the fields rather than the locals are shown.
                        handleDate(startDate, endDate);
                        showDate(mStartDate, mEndDate);
                    }
                    break;
                // Single-location picker result. It replaces the current address and coordinates,
                // persists them, updates both labels and reapplies the login-dependent view.
                case 9011:
                    if (data == null)
                    {
                        return;
                    }
                    mCurrentAddress = data.getStringExtra("search_address");
                    mCurrentLocation = data.getParcelableExtra("search_lat_lng");
                    Settings.set("Local_address", mCurrentAddress);
                    Settings.set("Local_lat", String.valueOf(mCurrentLocation.latitude));
                    Settings.set("Local_lng", String.valueOf(mCurrentLocation.longitude));
                    mBinding.finderLocationText.setText(mCurrentAddress);
                    mBinding.finderSuspendLocation.setText(mCurrentAddress);
                    loadData();
                    break;
                // Pickup picker result. Only the pickup address is persisted; the pickup
                // coordinates and city stay in memory for the find button and searchClick.
                case 9012:
                    if (data == null)
                    {
                        return;
                    }
                    mPickupAddress = data.getStringExtra("search_address");
                    mPickupLocation = data.getParcelableExtra("search_lat_lng");
                    mPickupCity = data.getStringExtra("search_city");
                    Settings.set("Local__pickup_address", mPickupAddress);
                    if (mCurrentLocation != null) {
                        Settings.set("Local_lat", String.valueOf(mCurrentLocation.latitude));
                        Settings.set("Local_lng", String.valueOf(mCurrentLocation.longitude));
                    }
                    mBinding.finderLocationPickupText.setText(mPickupAddress);
                    mBinding.finderSuspendLocation.setText(mPickupAddress);
                    break;
                // Delivery picker result. Unlike pickup it updates only the delivery label,
                // because the suspended bar shows the pickup or current address.
                case 9013:
                    if (data == null)
                    {
                        return;
                    }
                    mDeliveryAddress = data.getStringExtra("search_address");
                    mDeliveryLocation = data.getParcelableExtra("search_lat_lng");
                    mDeliveryCity = data.getStringExtra("search_city");
                    Settings.set("Local_delivery_address", mDeliveryAddress);
                    if (mCurrentLocation != null) {
                        Settings.set("Local_lat", String.valueOf(mCurrentLocation.latitude));
                        Settings.set("Local_lng", String.valueOf(mCurrentLocation.longitude));
                    }
                    mBinding.finderLocationDeliveryText.setText(mDeliveryAddress);
                    break;
                // Back from the search list. The stored location is read again and adopted only
                // when all three stored values exist and the in-memory one is missing or differs.
                // Example: stored "A", 1.5, 2.5 against memory "A" at (1.5, 2.5) changes nothing;
                // a stored "B" replaces it and updates both labels.
                case 9042:
                    String lat = Settings.getString("Local_lat");
                    String lng = Settings.getString("Local_lng");
                    String address = Settings.getString("Local_address");
                    // The first group requires a complete stored location. The second is true when
                    // nothing is held in memory, or when the address or either coordinate differs.
                    // Comparing parsed doubles works because the values were written with
                    // String.valueOf of the same doubles.
                    if (!(TextUtils.isEmpty(lat)
                            || TextUtils.isEmpty(lng)
                            || TextUtils.isEmpty(address))
                            && (TextUtils.isEmpty(mCurrentAddress) || mCurrentLocation == null
                            || !(address.equals(mCurrentAddress) && Double.valueOf(lat).doubleValue() == mCurrentLocation.latitude && Double.valueOf(lng).doubleValue() == mCurrentLocation.longitude))){
                        mCurrentAddress = address;
                        mCurrentLocation = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                        mBinding.finderLocationMap.setVisibility(View.VISIBLE);
                        mBinding.finderLocationText.setText(mCurrentAddress);
                        mBinding.finderSuspendLocation.setText(mCurrentAddress);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the refresh layout, banner and list adapters before any data arrives. layoutAdjust
     * comes last and sets the scroll threshold and title fonts.
     */
    private void initSubviews()
    {
        initRefresh();
        initBanner();
        initRecentViewpager();
        initNearbyViewpager();
        initCityListView();
        initRecommendViewpager();
        layoutAdjust();
    }

    private void layoutAdjust()
    {

        // Fallback threshold until onWindowFocusChanged can read the real layout position.
        mRentalLocation = CommonUtil.dip2px(getActivity(), 275);
        mBinding.finderRentalLayout.invalidate();
        mBinding.finderRecentTitle.setTypeface(CommonUtil.getBoldTypeface(getContext()));
        mBinding.finderNearbyTitle.setTypeface(CommonUtil.getBoldTypeface(getContext()));
        mBinding.finderCityTitle.setTypeface(CommonUtil.getBoldTypeface(getContext()));
        mBinding.finderRecommendTitle.setTypeface(CommonUtil.getBoldTypeface(getContext()));
    }

    private void initListeners()
    {
        mBinding.finderScrollView.setOnScrollListener(this);
        // The tapped view alone picks the mode. Any view other than the house tab means car mode,
        // and the two indicators always show opposite states.
        View.OnClickListener rentModelListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean house = v == mBinding.finderModelRenthouse;
                rentModel = house ? "rentHouse" : "rentCar";
                mBinding.rentIndicatorCar.setVisibility(house ? View.INVISIBLE : View.VISIBLE);
                mBinding.rentIndicatorHouse.setVisibility(house ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mBinding.finderModelRentcar.setOnClickListener(rentModelListener);
        mBinding.finderModelRenthouse.setOnClickListener(rentModelListener);
        mBinding.finderLocationLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GAEvent.finderLocation();
                locationClick(9011);
            }
        });
        mBinding.finderDateStartLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GAEvent.finderStartDate();
                dateClick();
            }
        });
        mBinding.finderDateEndLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GAEvent.finderEndDate();
                dateClick();
            }
        });
        mBinding.finderFindButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // In pickup/delivery mode both picked city strings must match before searching.
                // Otherwise the single current location is used, with no delivery values.
                if (mBinding.finderLocationPickupDeliveryButton.isChecked())
                {
                    if (!(mPickupCity).equals(mDeliveryCity)) {
                        showToast(R.string.same_city);
                        return;
                    }
                    searchClick(mPickupAddress, mPickupLocation, mDeliveryAddress, mDeliveryLocation, false);
                }
                else
                {
                    searchClick(mCurrentAddress, mCurrentLocation, null, null, false);
                }
            }
        });
        mBinding.finderSuspendLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showSearchConditionDialog();
            }
        });
        mBinding.finderSuspendSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showSearchConditionDialog();
            }
        });
        mBinding.finderAdButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GAEvent.finderJoin();
                shareClick();
            }
        });

        // Same search as the find button but with isMap true. It always uses the single current
        // location, which is why this button is hidden in pickup/delivery mode.
        mBinding.finderLocationMap.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                searchClick(mCurrentAddress, mCurrentLocation, null, null, true);
            }
        });

        // Swaps the single-location row for the pickup/delivery rows. The checked state is read
        // again later by the find button, the dialog and searchClick.
        mBinding.finderLocationPickupDeliveryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mBinding.finderLocationPickupDeliveryButton.isChecked()) {
                    mBinding.finderLocationLayout.setVisibility(View.GONE);
                    mBinding.finderLocationPickupDeliveryLayout.setVisibility(View.VISIBLE);
                    mBinding.finderLocationMap.setVisibility(View.GONE);
                } else {
                    mBinding.finderLocationLayout.setVisibility(View.VISIBLE);
                    mBinding.finderLocationPickupDeliveryLayout.setVisibility(View.GONE);
                    mBinding.finderLocationMap.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.finderLocationDeliveryLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GAEvent.finderLocation();
                locationClick(9013);
            }
        });

        mBinding.finderLocationPickupLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GAEvent.finderLocation();
                locationClick(9012);
            }
        });

    }

    /**
     * Load-more is off; only pull to refresh is used. The 2000 ms finish ends the spinner even if
     * no reply arrives, and a reply ends it sooner with its own finishRefresh(1000).
     */
    private void initRefresh()
    {
        ((FragmentFinderBinding) mBinding).finderRefreshView.setEnableLoadMore(false);
        ((FragmentFinderBinding) mBinding).finderRefreshView.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                ((FragmentFinderBinding) mBinding).finderRefreshView.finishRefresh(2000);
                getHomePageInfo();
            }
        });
    }

    /**
     * Banner taps act only when the last reply's activity code is "1", and only for position 0;
     * other taps are just logged.
     */
    private void initBanner()
    {
        mBannerAdapter = new BannerAdapter<>();
        ((FragmentFinderBinding) mBinding).finderBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener()
        {
            @Override
            public void onItemClick(int bannerPos)
            {
                Logger.d(TAG, "Click " + bannerPos + " banner.");
                if ("1".equals(activityCode)) {
                    if (bannerPos == 0) {
                        startActivity();
                    }
                }
            }
        });
        ((FragmentFinderBinding) mBinding).finderBanner.setBannerAdapter(mBannerAdapter);
        ((FragmentFinderBinding) mBinding).finderBanner.notifyDataHasChanged();
    }

    /**
     * A tapped car is added to the recent cache before the detail screen opens, so the 9041 return
     * shows it in the recent list. All three car lists report the tap through the same
     * finderNearby event.
     */
    private void initRecentViewpager()
    {
        mRecentAdapter = new CarPageListAdapter(getContext());
        ((FragmentFinderBinding) mBinding).finderRecentListView.setAdapter(mRecentAdapter);
        ((FragmentFinderBinding) mBinding).finderRecentListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Car car = (Car) mRecentAdapter.getItem(position);
                if (car != null) {
                    DataManager.getInstance().addRecentCarCache(car);
                    int carId = car.getCarId();
                    GAEvent.finderNearby(carId);
                    enterDetail(carId);
                }
            }
        });
    }

    /**
     * Same tap handling as the recent list, for the nearby cars.
     */
    private void initNearbyViewpager()
    {
        mNearbyAdapter = new CarPageListAdapter(getContext());
        ((FragmentFinderBinding) mBinding).finderNearbyListView.setAdapter(mNearbyAdapter);
        ((FragmentFinderBinding) mBinding).finderNearbyListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Car car = (Car) mNearbyAdapter.getItem(position);
                if (car != null) {
                    DataManager.getInstance().addRecentCarCache(car);
                    int carId = car.getCarId();
                    GAEvent.finderNearby(carId);
                    enterDetail(carId);
                }
            }
        });
    }

    /**
     * A tapped city is persisted as the stored location and searched at once. The in-memory
     * current location is not changed, though a later 9042 return adopts the stored one. Latitude
     * and longitude strings must parse as doubles.
     */
    private void initCityListView()
    {
        mCityListAdapter = new CityListAdapter(getContext());
        ((FragmentFinderBinding) mBinding).finderHorizontalListView.setAdapter(mCityListAdapter);
        ((FragmentFinderBinding) mBinding).finderHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                City city = (City) mCityListAdapter.getItem(position);
                String address = city.getName();
                LatLng location = new LatLng(Double.valueOf(city.getLatitude()), Double.valueOf(city.getLongitude()));
                Settings.set("Local_address", address);
                Settings.set("Local_lat", String.valueOf(location.latitude));
                Settings.set("Local_lng", String.valueOf(location.longitude));
                GAEvent.finderCity(address);
                searchClick(address, location, null, null, false);
            }
        });
    }

    /**
     * Same tap handling as the recent list, for the recommended cars.
     */
    private void initRecommendViewpager()
    {
        mRecommendAdapter = new CarPageListAdapter(getContext());
        ((FragmentFinderBinding) mBinding).finderRecommendListView.setAdapter(mRecommendAdapter);
        ((FragmentFinderBinding) mBinding).finderRecommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Car car = (Car) mRecommendAdapter.getItem(position);
                if (car != null) {
                    DataManager.getInstance().addRecentCarCache(car);
                    int carId = car.getCarId();
                    GAEvent.finderNearby(carId);
                    enterDetail(carId);
                }
            }
        });
    }

    /**
     * autoRefresh starts the first home page request through the listener set in initRefresh. The
     * saved dates are then validated and shown.
     */
    private void initDate()
    {
        ((FragmentFinderBinding) mBinding).finderRefreshView.autoRefresh();
        handleDate(Settings.getDate("Local_start_date"), Settings.getDate("Local_end_date"));
        showDate(mStartDate, mEndDate);
    }

    /**
     * Only the start is checked. When either date is missing, or the start is before the threshold
     * from getTopHourDate(now, 0, 4), both dates are replaced with getTopDate(now, 1, 9) and
     * getTopDate(now, 3, 18). Those defaults are persisted so the next launch restores them.
     */
    private void handleDate(Date start, Date end)
    {
        Date current = CommonUtil.getTopHourDate(new Date(), 0, 4);
        if (start == null || end == null || start.before(current))
        {
            Date now = new Date();
            start = CommonUtil.getTopDate(now, 1, 9);
            end = CommonUtil.getTopDate(now, 3, 18);
            Settings.set("Local_start_date", start);
            Settings.set("Local_end_date", end);
        }
        this.mStartDate = start;
        this.mEndDate = end;
    }

    private void showUserView()
    {
        ((FragmentFinderBinding) mBinding).finderRecentTitle.setVisibility(View.VISIBLE);
        ((FragmentFinderBinding) mBinding).finderRecentListView.setVisibility(View.VISIBLE);
    }

    private void showTouristView()
    {
        ((FragmentFinderBinding) mBinding).finderRecentTitle.setVisibility(View.GONE);
        ((FragmentFinderBinding) mBinding).finderRecentListView.setVisibility(View.GONE);
    }

    /**
     * Both dates must be non-null, because SimpleDateFormat.format throws on null. The suspended
     * bar gets "start-end", and the form gets weekday, date and duration separately.
     */
    private void showDate(Date start, Date end)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.formatter_finder_date), Locale.getDefault());
        String startDate = formatter.format(start);
        String endDate = formatter.format(end);
        String date = startDate + "-" + endDate;
        String startWeek = CommonUtil.getWeekDay(getContext(), start);
        String endWeek = CommonUtil.getWeekDay(getContext(), end);
        String duration = CommonUtil.getTimeInterval(getContext(), start, end);
        ((FragmentFinderBinding) mBinding).finderSuspendDate.setText(date);
        ((FragmentFinderBinding) mBinding).finderStartWeek.setText(startWeek);
        ((FragmentFinderBinding) mBinding).finderStartDate.setText(startDate);
        ((FragmentFinderBinding) mBinding).finderEndWeek.setText(endWeek);
        ((FragmentFinderBinding) mBinding).finderEndDate.setText(endDate);
        ((FragmentFinderBinding) mBinding).finderDuration.setText(duration);
    }

    /**
     * isBD, set by the location listener, picks which picker activity opens. The current location
     * is passed as the starting point even for pickup or delivery. The request code decides which
     * fields the result fills in onActivityResult.
     */
    public void locationClick(int requestCode)
    {
        Class<?> locationClass = DataManager.getInstance().isBD() ? CarConfigBDLocationActivity.class : CarConfigLocationActivity.class;
        Intent intent = new Intent(getActivity(), locationClass);
        intent.putExtra("search_lat_lng", mCurrentLocation);
        intent.putExtra("search_address", mCurrentAddress);
        startActivityForResult(intent, requestCode);
    }

    /**
     * A null location always stops the search with a toast. House mode passes only the first
     * location and ignores the delivery values. In car mode is_pickup_return is false whenever no
     * delivery values are given, whatever the toggle shows. The list opens with request 9042 so
     * its return can resync the stored location.
     */
    public void searchClick(String address, LatLng location, String deadressLiveryAddress, LatLng deadressDel, boolean isMap)
    {
        if (location == null)
        {
            showToast(R.string.finder_empty_location);
            return;
        }
        if ("rentHouse".equals(rentModel))
        {
            Intent house = new Intent(getActivity(), SearchHouseListActivity.class);
            house.putExtra("search_lat_lng", location);
            house.putExtra("search_address", address);
            house.putExtra("search_map", isMap);
            startActivity(house);
            return;
        }
        Intent intent = new Intent(getActivity(), SearchListActivity.class);
        intent.putExtra("pickup_search_lat_lng", location);
        intent.putExtra("pickup_search_address", address);
        intent.putExtra("return_search_lat_lng", deadressDel);
        intent.putExtra("return_search_address", deadressLiveryAddress);
        intent.putExtra("return_search_city", mDeliveryCity);
        intent.putExtra("pickup_search_city", mPickupCity);
        intent.putExtra("search_map", isMap);
        if(deadressLiveryAddress == null && deadressDel == null){
            intent.putExtra("is_pickup_return", false);
        }else {
            intent.putExtra("is_pickup_return", mBinding.finderLocationPickupDeliveryButton.isChecked());
        }
        startActivityForResult(intent, 9042);
    }

    /**
     * Existing dates are passed to the picker as epoch milliseconds; its result returns under
     * request 1002.
     */
    public void dateClick()
    {
        Intent intent = new Intent(getActivity(), DatePickerActivity.class);
        if (mStartDate != null && mEndDate != null) {
            intent.putExtra("Car_time_start", mStartDate.getTime());
            intent.putExtra("Car_time_end", mEndDate.getTime());
        }
        startActivityForResult(intent, 1002);
    }

    /**
     * A logged-out user gets the host's boot page, and a logged-in one is switched to tab 3. Both
     * paths need the host to be MainActivity.
     */
    public void shareClick()
    {
        if (!DataManager.getInstance().isLogin())
        {
            ((MainActivity) getActivity()).showBootPageActivity();
        }
        else
        {
            ((MainActivity) getActivity()).showTab(3);
        }
    }

    /**
     * All three stored values are required, or the location stays empty for the listener to fill.
     * The values come from String.valueOf(double), so Double.valueOf reads them back exactly.
     */
    private void initLocation()
    {
        String lat = Settings.getString("Local_lat");
        String lng = Settings.getString("Local_lng");
        String address = Settings.getString("Local_address");
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(address)) {
            return;
        }
        mCurrentAddress = address;
        mCurrentLocation = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        mBinding.finderLocationMap.setVisibility(View.VISIBLE);
        mBinding.finderLocationText.setText(mCurrentAddress);
        mBinding.finderSuspendLocation.setText(mCurrentAddress);
    }

    private LatLng mDeliveryLocation;
    private LatLng mPickupLocation;
    private String mCurrentAddress;
    private String mDeliveryAddress;
    private String mPickupAddress;

    private LatLng mCurrentLocation;
    private String rentModel = "rentCar";
    private LocationService locationService;
    /**
     * Location is started after any permission result; the grant results are not checked here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getLocation();
    }

    /**
     * The app-wide location service is fetched and the listener registered only on the first call.
     * Later calls just start it again.
     */
    public void getLocation(){
        if(locationService == null){
            locationService = ((App) getActivity() .getApplication()).locationService;
            locationService.registerListener(mBDAbstractLocationListener);
        }
        locationService.start();
    }
    /**
     * Accepts only GPS, network and offline fixes. Any other result type, or a null location, is
     * ignored.
     */
    private BDAbstractLocationListener mBDAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                // The locator is stopped on the first usable result, so each start() yields at
                // most one update here; an error result is ignored and the service keeps
                // running.
                locationService.stop();
                // A country name containing the Chinese name or "china" in any case, or a device
                // without Google Play, turns on the isBD flag. An empty country leaves the flag
                // unchanged.
                String country = location.getCountry();
                if (!TextUtils.isEmpty(country)) {
                    boolean isBaidu = country.contains("中国") || country.toLowerCase().contains("china");
                    DataManager.getInstance().setBD(isBaidu || !CommonUtil.supportGooglePlay(getActivity()));
                }
                // Fills the location only when none is held, so a location restored by
                // initLocation or picked by the user is never overwritten. DataManager receives
                // the raw coordinates, while the fields and Settings receive the
                // Convert_BD09_To_GCJ02 result.
                if (mCurrentLocation == null || TextUtils.isEmpty(mCurrentAddress)) {
                    mCurrentAddress = location.getAddrStr();
                    DataManager.getInstance().setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    mCurrentLocation = CommonUtil.Convert_BD09_To_GCJ02(location.getLatitude(), location.getLongitude());
                    Settings.set("Local_address", mCurrentAddress);
                    Settings.set("Local_lat", String.valueOf(mCurrentLocation.latitude));
                    Settings.set("Local_lng", String.valueOf(mCurrentLocation.longitude));
                    mBinding.finderLocationMap.setVisibility(View.VISIBLE);
                    mBinding.finderLocationText.setText(mCurrentAddress);
                    mBinding.finderSuspendLocation.setText(mCurrentAddress);
                    Logger.e(TAG, "BDAbstractLocationListener loadData");
                    // With the first location in place, the home data is requested again so the
                    // nearby results match it.
                    getHomePageInfo();
                }
            }
        }
    };

    /**
     * Example: with a threshold of 800, scrolling to 820 shows the bar once; further scrolling
     * above 800 does nothing; going back to 790 hides it once.
     */
    @Override
    public void onScroll(int scrollY)
    {
        if (scrollY >= mRentalLocation)
        {
            if (!mIsSuspendShow)
            {
                mIsSuspendShow = true;
                showSuspendView();
            }
        }
        else
        {
            if (mIsSuspendShow)
            {
                mIsSuspendShow = false;
                removeSuspendView();
            }
        }
    }

    /**
     * Moves the threshold to the bottom of the rental form, taken from getTop plus getHeight, once
     * the layout has real sizes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        mRentalLocation = ((FragmentFinderBinding) mBinding).finderRentalLayout.getTop() + ((FragmentFinderBinding) mBinding).finderRentalLayout.getHeight();
    }

    private void showSuspendView()
    {
        ((FragmentFinderBinding) mBinding).finderSuspendView.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so hiding it does not shift the layout.
     */
    private void removeSuspendView()
    {
        ((FragmentFinderBinding) mBinding).finderSuspendView.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens with request 9041 so that returning, with any result, refreshes the recent list.
     */
    private void enterDetail(int carId)
    {
        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
        intent.putExtra("sCarDetailId", carId);
        intent.putExtra("search_lat_lng", mCurrentLocation);
        intent.putExtra("search_address", mCurrentAddress);
        startActivityForResult(intent, 9041);
    }

    /**
     * The toggle picks the dialog layout and is checked again to pick the matching view ids, so
     * both tests must stay in agreement. Each row dismisses the dialog before opening its picker
     * or search. The date rows repeat dateClick's intent with request 1002.
     */
    private void showSearchConditionDialog()
    {
        final Dialog dialog = new Dialog(getContext(), R.style.SearchDialog);
        if (mBinding.finderLocationPickupDeliveryButton.isChecked())
        {
            dialog.setContentView(R.layout.layout_search_pd_condition_dialog);
        }
        else
        {
            dialog.setContentView(R.layout.layout_search_condition_dialog);
        }
        dialog.show();

        if (mBinding.finderLocationPickupDeliveryButton.isChecked())
        {
            TextView textPickup = dialog.findViewById(R.id.search_condition_dialog_address_pickup_content);
            textPickup.setText(mPickupAddress);
            TextView textDelivery = dialog.findViewById(R.id.search_condition_dialog_address_delivery_content);
            textDelivery.setText(mDeliveryAddress);

            View.OnClickListener p_listener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    locationClick(9012);
                }
            };

            View layoutPickup = dialog.findViewById(R.id.search_condition_dialog_address_pickup_layout);
            layoutPickup.setOnClickListener(p_listener);

            View.OnClickListener d_listener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    locationClick(9013);
                }
            };
            View layoutDelivery = dialog.findViewById(R.id.search_condition_dialog_address_delivery_layout);
            layoutDelivery.setOnClickListener(d_listener);

            View.OnClickListener listener_search = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    searchClick(mPickupAddress, mPickupLocation, mDeliveryAddress, mDeliveryLocation, false);
                }
            };
            View textSearch = dialog.findViewById(R.id.search_condition_dialog_search);
            textSearch.setOnClickListener(listener_search);

        }
        else
        {
            TextView textAddress = dialog.findViewById(R.id.search_condition_dialog_address_content);
            textAddress.setText(mCurrentAddress);
            View.OnClickListener listener_location = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    locationClick(9011);
                }
            };
            View layoutAddress = dialog.findViewById(R.id.search_condition_dialog_address_layout);
            layoutAddress.setOnClickListener(listener_location);

            View.OnClickListener listener_search = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    searchClick(mCurrentAddress, mCurrentLocation, null, null, false);
                }
            };
            View textSearch = dialog.findViewById(R.id.search_condition_dialog_search);
            textSearch.setOnClickListener(listener_search);
        }

        // Uses the car detail date pattern, not the one in showDate. A missing date leaves its row
        // as the layout defines it.
        SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.formatter_car_detail), Locale.getDefault());
        TextView textStart = dialog.findViewById(R.id.search_condition_dialog_start_content);
        if (mStartDate != null)
        {
            String startDate = formatter.format(mStartDate);
            textStart.setText(startDate);
        }
        TextView textEnd = dialog.findViewById(R.id.search_condition_dialog_end_content);
        if (mEndDate != null)
        {
            String endDate = formatter.format(mEndDate);
            textEnd.setText(endDate);
        }
        View.OnClickListener listener_date = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), DatePickerActivity.class);
                if (mStartDate != null && mEndDate != null)
                {
                    intent.putExtra("Car_time_start", mStartDate.getTime());
                    intent.putExtra("Car_time_end", mEndDate.getTime());
                }
                startActivityForResult(intent, 1002);
            }
        };
        View layoutStart = dialog.findViewById(R.id.search_condition_dialog_start_layout);
        layoutStart.setOnClickListener(listener_date);
        View layoutEnd = dialog.findViewById(R.id.search_condition_dialog_end_layout);
        layoutEnd.setOnClickListener(listener_date);

        // Pins the dialog to the top edge at full width with its own animation. The window can be
        // null, hence the check.
        Window window = dialog.getWindow();
        if (window != null)
        {
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(R.style.SearchDialogAnimation);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Handles the home page reply: the refresh spinner ends within 1000 ms and the reload panel
     * follows the success flag. On success the city list and recent cache are saved before the
     * sections are rebuilt; otherwise the three car sections are hidden.
     */
    private ResponseListener<HomePageInfo> mResponseListener = new ResponseListener<HomePageInfo>()
    {
        @Override
        public void onResponse(BaseResponse baseResponse, HomePageInfo response)
        {
            ((FragmentFinderBinding) mBinding).finderRefreshView.finishRefresh(1000);
            checkNet(baseResponse.isSuccess());
            if (baseResponse.isSuccess() && response != null)
            {
                DataManager.getInstance().saveCityList(response.getTopCity());
                DataManager.getInstance().setRecentCarCache(response.getRecent());
                setupBanner(response.getBanner(), response.getmActivityCode());
                setupCoupon(response.getConcessions());
                setupRecentViewpager(response.getRecent());
                setupNearby(response.getNearby());
                setupCity(response.getTopCity());
                setupRecommend(response.getRecommend());
            }
            else
            {
                ((FragmentFinderBinding) mBinding).finderRecentLayout.setVisibility(View.GONE);
                ((FragmentFinderBinding) mBinding).finderNearbyLayout.setVisibility(View.GONE);
                ((FragmentFinderBinding) mBinding).finderRecommendLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Sends the user id and current location; before any location is known the location is still
     * null at this point.
     */
    private void getHomePageInfo()
    {
        Logger.e(TAG, "getHomePageInfo");
        WebServerApi.getInstance().getHomePageDataInBackground(DataManager.getInstance().getUid(), mCurrentLocation, mResponseListener);
    }

    /**
     * An empty or null image list gets a single placeholder: the default image for code "0", the
     * activity image for code "1", and no banner for any other code. The adapter is set again and
     * notified so the banner redraws.
     */
    private void setupBanner(List<String> images, String mActivityCode)
    {
        activityCode = mActivityCode;
        final List<FinderBannerModel> models = new ArrayList<>();
        if ((images == null || images.isEmpty()))
        {
            if (mActivityCode.equals("0")) {
                FinderBannerModel banner = new FinderBannerModel();
                banner.setImage(R.drawable.banner_default);
                models.add(banner);
            } else if (mActivityCode.equals("1")) {
                FinderBannerModel banner = new FinderBannerModel();
                banner.setImage(R.drawable.flow_banner);
                models.add(banner);
                bannerSize = 1;
            }
        }
        else
        {
            bannerSize = images.size();
            for (String image : images)
            {
                FinderBannerModel banner = new FinderBannerModel();
                banner.setImage(image);
                models.add(banner);
            }
        }
        mBannerAdapter.update(models);
        ((FragmentFinderBinding) mBinding).finderBanner.setBannerAdapter(mBannerAdapter);
        ((FragmentFinderBinding) mBinding).finderBanner.notifyDataHasChanged();
    }

    /**
     * No coupon hides the section. The amount goes through getDollarPrice and is truncated to int;
     * for example 12.9 shows as "$12" in both texts.
     */
    private void setupCoupon(CouponInfo coupon)
    {
        if (coupon == null)
        {
            ((FragmentFinderBinding) mBinding).finderCouponLayout.setVisibility(View.GONE);
            return;
        }
        ((FragmentFinderBinding) mBinding).finderCouponLayout.setVisibility(View.VISIBLE);
        ((FragmentFinderBinding) mBinding).finderCouponContent.setText(getString(R.string.finder_coupon_title, (int) CommonUtil.getDollarPrice(coupon.getCouponAmount())));
        ((FragmentFinderBinding) mBinding).finderCouponPrice.setText(String.format(Locale.getDefault(), "$%d", (int) CommonUtil.getDollarPrice(coupon.getCouponAmount())));
        ((FragmentFinderBinding) mBinding).finderCouponDescription.setText(getString(R.string.finder_coupon_description));
    }

    /**
     * Shows at most 6 cars; for example 9 cars leave the first 6. subList is a view of the
     * caller's list, not a copy.
     */
    private void setupRecentViewpager(List<Car> recent)
    {
        if (recent == null || recent.isEmpty())
        {
            ((FragmentFinderBinding) mBinding).finderRecentLayout.setVisibility(View.GONE);
            return;
        }
        ((FragmentFinderBinding) mBinding).finderRecentLayout.setVisibility(View.VISIBLE);
        recent = recent.subList(0, Math.min(recent.size(), 6));
        mRecentAdapter.update(recent);
        mRecentAdapter.notifyDataSetChanged();
    }

    /**
     * Same 6-car cap as the recent section.
     */
    private void setupNearby(List<Car> nearby)
    {
        if (nearby == null || nearby.isEmpty())
        {
            ((FragmentFinderBinding) mBinding).finderNearbyLayout.setVisibility(View.GONE);
            return;
        }
        ((FragmentFinderBinding) mBinding).finderNearbyLayout.setVisibility(View.VISIBLE);
        nearby = nearby.subList(0, Math.min(nearby.size(), 6));
        mNearbyAdapter.update(nearby);
    }

    /**
     * Keeps at most the first 10 cities for the horizontal list.
     */
    private void setupCity(List<City> cityList)
    {
        cityList = cityList.subList(0, Math.min(cityList.size(), 10));
        mCityListAdapter.update(cityList);
    }

    /**
     * Same 6-car cap as the recent section.
     */
    private void setupRecommend(List<Car> recommend)
    {
        if (recommend == null || recommend.isEmpty())
        {
            ((FragmentFinderBinding) mBinding).finderRecommendLayout.setVisibility(View.GONE);
            return;
        }
        ((FragmentFinderBinding) mBinding).finderRecommendLayout.setVisibility(View.VISIBLE);
        recommend = recommend.subList(0, Math.min(recommend.size(), 6));
        mRecommendAdapter.update(recommend);
        mRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * A no-argument overload, separate from Fragment.startActivity(Intent), which it calls for the
     * logged-in case. A logged-out user is sent to the boot page instead.
     */
    private void startActivity() {
        if (!DataManager.getInstance().isLogin())
        {
            showBootPageActivity();
        }
        else
        {
            Intent web = new Intent(getActivity(), ActivityInfoActivity.class);
            web.putExtra("help_url", "http://stay-dev.api.service.example/activity/index");
            web.putExtra("help_title", "");
            startActivity(web);
        }
    }

    /**
     * Started with request 9018, which onActivityResult sends to its default branch.
     */
    public void showBootPageActivity()
    {
        Intent intent = new Intent(getActivity(), BootPageActivity.class);
        startActivityForResult(intent, 9018);
    }

    /**
     * Opens the activity page only when the call succeeds with a null body; any other reply shows
     * a toast.
     */
    private ResponseListener mUuidResponseListener = new ResponseListener()
    {
        @Override
        public void onResponse(BaseResponse baseResponse, Object response)
        {
            if (baseResponse.isSuccess() && response == null)
            {
                Intent intent = new Intent(getActivity(), ActivityInfoActivity.class);
                intent.putExtra("help_url", "http://stay-dev.api.service.example/activity/index");
                intent.putExtra("help_title", "");
                startActivity(intent);
            }
            else
            {
                showToast("");
            }
        }
    };
}
