/*
 * Shows house search results for one location and date range, in a list fragment and a map
 * fragment that share one container and are switched by hiding one and showing the other. loadData
 * takes the address and coordinates from the launching intent and resolves the dates through
 * Settings. It then either searches at once or opens a condition dialog that cannot be dismissed
 * until a location is chosen. The dialog and the filter button start picker activities;
 * onActivityResult matches each answer by its request code and writes it into the fields or
 * Settings. search sends those fields to WebServerApi, and mResponseListener passes the returned
 * list to both fragments. loadData relies on initView having already created the binding and both
 * fragments.
 */
package com.galrotia.carrental.view.activity.house;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SearchHouseInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivitySearchHouseListBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.general.DatePickerActivity;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.finder.search.SearchHouseListListFragment;
import com.galrotia.carrental.view.fragment.finder.search.SearchHouseListMapFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SearchHouseListActivity extends BaseActivity {

    private ActivitySearchHouseListBinding mBinding;

    private SearchHouseListListFragment mListFragment;
    private SearchHouseListMapFragment mMapFragment;

    /**
     * Starts true, so initView shows the list first; switchListClick and switchMapClick keep it in
     * step with the visible fragment.
     */
    private boolean mIsListMode = true;
    /**
     * Both dates are filled by handleDate and read by search and by the condition dialog.
     */
    private Date mStartDate;
    private Date mEndDate;
    private LatLng mLatLng;
    private String mAddress;

    private boolean mIsDiscount;
    private boolean mIsCrossCity;
    private int mSortIndex = 0;
    private int mPageIndex;
    /**
     * Price bounds default to 0 and 5000 and are replaced only when the filter returns both bounds
     * as non-empty strings.
     */
    private Integer mMaxPrice = 5000;
    private Integer mMinPrice = 0;
    /**
     * The filter state is handed to SearchHouseFilterActivity by filterClick and replaced by its
     * result.
     */
    private String bedNum = "1";
    private String roomNum = "1";
    private String bedsizeNum = "King";
    private String rating = "5 to 1";
    /**
     * Set from the guest picker result and shown in the condition dialog the next time it opens.
     */
    private String guest = "";

    /**
     * Success with data gives the same list to both fragments; a failed response or null data
     * shows a toast and closes the screen.
     */
    private ResponseListener<SearchHouseInfo> mResponseListener = new ResponseListener<SearchHouseInfo>() {
        @Override
        public void onResponse(BaseResponse response, SearchHouseInfo data) {
            dismissProgress();
            if (response.isSuccess() && null != data) {
                mListFragment.updateList(data.getList());
                if (null != mMapFragment) {
                    mMapFragment.updateList(data.getList());
                }
            } else {
                showToast(R.string.car_detail_loading_fail);
                finish();
            }
        }
    };


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every later view update goes through this binding, so this must run before any other
        // method touches mBinding.
        mBinding = (ActivitySearchHouseListBinding) setBaseContentView(R.layout.activity_search_house_list);
        setStatusBar(true);
        // The fragments must be added before switchListMode builds a transaction that hides and
        // shows them; transactions are applied in commit order.
        initFragment();
        switchListMode(mIsListMode);
    }

    @Override
    protected void loadData() {
        // Each load starts again at the first page of results.
        mPageIndex = 1;
        Intent intent = getIntent();
        mAddress = intent.getStringExtra("search_address");
        mLatLng = intent.getParcelableExtra("search_lat_lng");
        // When true, the screen opens in map mode; switchMapClick ignores its View argument, so
        // null is accepted.
        boolean isSwitchMap = intent.getBooleanExtra("search_map", false);
        // The location is read only from the launching intent. updateAddress writes its
        // arguments into that intent before calling this method again.
        mMapFragment.setLocation(mAddress, mLatLng);
        mBinding.searchListAddress.setText(mAddress);
        // Runs before search so that mStartDate and mEndDate are never null when sent.
        handleDate();
        if (isSwitchMap) {
            switchMapClick(null);
        }
        // With no address or no coordinates, the dialog is shown as non-cancelable, and the search
        // then starts from its search button instead.
        if (TextUtils.isEmpty(mAddress) || mLatLng == null) {
            showSearchConditionDialog(false);
        } else {
            search();
        }
        // The list fragment gets the location even when no search has started.
        updateLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are dropped for every request code, so the data-null branches below
        // only run for a RESULT_OK answer that carries no Intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                if (data == null) {
                    return;
                }
                long time_start = data.getLongExtra("Local_start_date", 0);
                long time_end = data.getLongExtra("Local_end_date", 0);
                // 0 is the default for a missing extra, so if either date is absent, Settings and
                // the shown dates are left unchanged.
                if (time_start == 0 || time_end == 0) {
                    return;
                }
                // The dates are stored in Settings, not in the fields, so that handleDate re-reads
                // them and applies its staleness check before showing them.
                Settings.set("Local_start_date", new Date(time_start));
                Settings.set("Local_end_date", new Date(time_end));
                handleDate();
                break;
            case 9011:
                if (data == null) {
                    return;
                }
                // Only the fields and the label change here; the dialog was dismissed when the
                // picker opened, so a new search needs another user action.
                mAddress = data.getStringExtra("search_address");
                mLatLng = data.getParcelableExtra("search_lat_lng");
                mBinding.searchListAddress.setText(mAddress);
                break;
            case 9016:
                if (data == null) {
                    // If the filter returns no data and no location is set yet, the non-cancelable
                    // dialog is shown again so the user still has to pick a location.
                    if (TextUtils.isEmpty(mAddress) || mLatLng == null) {
                        showSearchConditionDialog(false);
                    }
                    return;
                }

                // Extras that the filter did not set are read as null.
                roomNum = data.getStringExtra("filter_home_room_num");
                bedNum = data.getStringExtra("filter_home_bed_num");
                bedsizeNum = data.getStringExtra("filter_home_bedsize_num");
                rating = data.getStringExtra("filter_home_starrating_num");
                String maxPrice = data.getStringExtra("filter_home_range_max");
                String minPrice = data.getStringExtra("filter_home_range_min");


                if (!TextUtils.isEmpty(maxPrice) && !TextUtils.isEmpty(minPrice)) {
                    // Integer.valueOf throws NumberFormatException for a string that is not a
                    // whole number.
                    mMaxPrice = Integer.valueOf(maxPrice);
                    mMinPrice = Integer.valueOf(minPrice);
                }


                if (!TextUtils.isEmpty(maxPrice) && !TextUtils.isEmpty(minPrice)) {
                    mMaxPrice = Integer.valueOf(maxPrice);
                    mMinPrice = Integer.valueOf(minPrice);
                }
                updateLocation();
                break;

            case 9050:
                if (data == null) {
                    if (TextUtils.isEmpty(mAddress) || mLatLng == null) {
                        showSearchConditionDialog(false);
                    }
                    return;
                }
                // The guest value is kept only for the dialog and the guest picker.
                guest = data.getStringExtra("search_house_guest");
                break;
        }
    }

    /**
     * Keeps the list fragment's address and coordinates equal to this activity's current ones.
     */
    private void updateLocation() {
        mListFragment.setCurrentAddress(mAddress);
        mListFragment.setCurrentLocation(mLatLng);
    }

    private void search() {
        showProgress(getString(R.string.car_detail_loading));
        // The two booleans are sent as 1 or 0; the answer arrives on mResponseListener, which also
        // dismisses this progress indicator.
        WebServerApi.getInstance().searchHouseInBackground(mLatLng, mStartDate, mEndDate,
                mPageIndex, mSortIndex, mMinPrice, mMaxPrice, mIsCrossCity ? 1 : 0, mIsDiscount ? 1 : 0, mResponseListener);
    }

    /**
     * The fragments call this to change location. The arguments are stored in the intent extras
     * that loadData reads; see loadData.
     */
    public void updateAddress(LatLng latLng, String address) {
        mAddress = address;
        mLatLng = latLng;
        getIntent().putExtra("search_address", address);
        getIntent().putExtra("search_lat_lng", latLng);
        // Re-runs the whole load: the page index is reset, dates are re-read, and a search starts
        // if both address and coordinates are now present.
        loadData();
    }

    /**
     * @Description 处理时间参数
     */
    private void handleDate() {
        mStartDate = Settings.getDate("Local_start_date");
        mEndDate = Settings.getDate("Local_end_date");
        // A stored start date earlier than this reference time counts as stale.
        Date nowHourDate = CommonUtil.getTopHourDate(new Date(), 0, 4);
        // Example: if the saved start date has passed, or either date was never saved, the stored
        // pair is discarded and the defaults below are used.
        if (mStartDate == null || mEndDate == null || mStartDate.before(nowHourDate)) {
            Date date = new Date();
            //默认时间  明天至第四天的上午10点
            mStartDate = CommonUtil.getTopDate(date, 1, 10);
            mEndDate = CommonUtil.getTopDate(date, 4, 10);
        }
        // Refreshes the header label both on load and after a date picker result.
        setDate(mStartDate, mEndDate);
    }

    /**
     * @param startDate
     * @param endDate
     * @Description 处理时间显示
     */
    private void setDate(Date startDate, Date endDate) {
        // The pattern comes from a string resource and is formatted in the device's default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.formatter_finder_date), Locale.getDefault());
        String startDateStr = sdf.format(startDate);
        String endDateStr = sdf.format(endDate);
        mBinding.searchListTime.setText(startDateStr + "-" + endDateStr);
    }

    /**
     * 初始化List和Map Fragment
     */
    private void initFragment() {
        // Each fragment is created once and kept for the activity's lifetime; switching modes only
        // hides and shows them, so neither is recreated.
        mListFragment = SearchHouseListListFragment.newInstance();
        mMapFragment = SearchHouseListMapFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.search_list_container, mListFragment);
        transaction.add(R.id.search_list_container, mMapFragment);
        transaction.commit();
    }

    /**
     * @param isList
     * @Description 切换List和Map模式
     */
    private void switchListMode(boolean isList) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each branch restyles both tabs and swaps fragment visibility in one transaction.
        if (isList) {
            mBinding.searchListSwitchList.setBackgroundResource(R.drawable.switch_selected);
            mBinding.searchListSwitchMap.setBackgroundResource(R.drawable.switch_normal);
            mBinding.searchListSwitchListImage.setBackgroundResource(R.drawable.search_list_list_selected);
            mBinding.searchListSwitchListText.setTextColor(getResources().getColor(R.color.appBaseColor));
            mBinding.searchListSwitchMapImage.setBackgroundResource(R.drawable.search_list_map_normal);
            mBinding.searchListSwitchMapText.setTextColor(getResources().getColor(R.color.switchTextColor));
            transaction.hide(mMapFragment);
            transaction.show(mListFragment);
        } else {
            mBinding.searchListSwitchList.setBackgroundResource(R.drawable.switch_normal);
            mBinding.searchListSwitchMap.setBackgroundResource(R.drawable.switch_selected);
            mBinding.searchListSwitchListImage.setBackgroundResource(R.drawable.search_list_list_normal);
            mBinding.searchListSwitchListText.setTextColor(getResources().getColor(R.color.switchTextColor));
            mBinding.searchListSwitchMapImage.setBackgroundResource(R.drawable.search_list_map_selected);
            mBinding.searchListSwitchMapText.setTextColor(getResources().getColor(R.color.appBaseColor));
            transaction.hide(mListFragment);
            transaction.show(mMapFragment);
        }
        transaction.commit();
    }

    /**
     * @param v
     * @Description Click切换列表模式
     */
    public void switchListClick(View v) {
        // Tapping the tab that is already active returns early, so no redundant transaction is
        // committed.
        if (mIsListMode) {
            return;
        }
        // The assignment inside the argument updates mIsListMode before the views change.
        switchListMode(mIsListMode = true);
    }

    /**
     * @param v
     * @Description Click切换地图模式
     */
    public void switchMapClick(View v) {
        if (!mIsListMode) {
            return;
        }
        switchListMode(mIsListMode = false);
    }

    /**
     * @param v
     * @Description Click切换过滤器
     */
    public void filterClick(View v) {
        // The current filter values seed the filter screen, which answers under request code 9016
        // with its own extra keys.
        Intent intent = new Intent(this, SearchHouseFilterActivity.class);
        intent.putExtra("bedNum", bedNum);
        intent.putExtra("roomNum", roomNum);
        intent.putExtra("bedsizeNum", bedsizeNum);
        intent.putExtra("rating", rating);
        intent.putExtra("mMaxPrice", mMaxPrice);
        intent.putExtra("mMinPrice", mMinPrice);
        startActivityForResult(intent, 9016);
    }

    /**
     * @param v
     * @Description Click返回
     */
    @Override
    public void backClick(View v) {
        finish();
    }

    /**
     * @param v
     * @Description Click切换条件输入对话框
     */
    public void conditionDialogClick(View v) {
        // Opened from the header, the dialog can be dismissed, unlike the forced dialog that
        // loadData shows.
        showSearchConditionDialog(true);
    }

    /**
     * @Description 展示搜索条件输入对话框
     */
    private void showSearchConditionDialog(boolean cancelable) {
        // A new Dialog is built on each call; its listeners capture it so that each option can
        // close it.
        final Dialog dialog = new Dialog(this, R.style.SearchDialog);
        dialog.setContentView(R.layout.layout_search_condition_house_dialog);
        dialog.setCancelable(cancelable);
        dialog.show();
        //设置值
        ((TextView) dialog.findViewById(R.id.search_house_condition_dialog_address_content)).setText(mAddress);
        ((TextView) dialog.findViewById(R.id.search_house_condition_dialog_guest_content)).setText(guest);
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.formatter_car_detail), Locale.getDefault());
        TextView dateContentView = (TextView) dialog.findViewById(R.id.search_house_condition_dialog_dates_content);
        if (null != mStartDate && null != mEndDate) {
            // The first six characters of each formatted date are dropped; the date line stays
            // empty until both dates are set.
            dateContentView.setText(sdf.format(mStartDate).substring(6) + " - " + sdf.format(mEndDate).substring(6));
        }
        View.OnClickListener dateOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the dialog before starting its picker, so the dialog is not
                // on screen when the result comes back.
                dialog.dismiss();
                Intent intent = new Intent(SearchHouseListActivity.this, DatePickerActivity.class);
                // The picker receives the current range under its own keys and answers under
                // Local_start_date and Local_end_date, handled for code 1002.
                intent.putExtra("Car_time_start", mStartDate.getTime());
                intent.putExtra("Car_time_end", mEndDate.getTime());
                startActivityForResult(intent, 1002);
            }
        };
        View.OnClickListener addressOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // DataManager decides which of the two location pickers opens; either way the
                // answer is read under request code 9011.
                Class<?> cls = DataManager.getInstance().isBD() ?
                        CarConfigBDLocationActivity.class : CarConfigLocationActivity.class;
                Intent intent = new Intent(SearchHouseListActivity.this, cls);
                intent.putExtra("search_lat_lng", mLatLng);
                intent.putExtra("search_address", mAddress);
                startActivityForResult(intent, 9011);
            }
        };
        View.OnClickListener guestOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(SearchHouseListActivity.this, SearchHouseGuestActivity.class);
                intent.putExtra("search_house_guest", guest);
                startActivityForResult(intent, 9050);
            }
        };
        dialog.findViewById(R.id.search_condition_dialog_guest_layout).setOnClickListener(guestOnClickListener);
        dialog.findViewById(R.id.search_condition_dialog_dates_layout).setOnClickListener(dateOnClickListener);
        dialog.findViewById(R.id.search_condition_dialog_address_layout).setOnClickListener(addressOnClickListener);
        View.OnClickListener searchOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Searches with whatever address, coordinates, dates and filters the fields hold
                // at that moment.
                search();
            }
        };
        dialog.findViewById(R.id.search_condition_dialog_search).setOnClickListener(searchOnClickListener);

        Window dialogWindow = dialog.getWindow();
        // The dialog is pinned to the top of the screen, spans its full width and is only as tall
        // as its content.
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setWindowAnimations(R.style.SearchDialogAnimation);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
