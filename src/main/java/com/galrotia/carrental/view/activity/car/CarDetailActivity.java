/*
 * Car detail screen. initView reads the search context from the intent and sets the dates, and
 * loadData fetches the car. Only after the fetch succeeds are the details drawn and the click
 * handlers wired, since they all read mCarDetail. The chosen dates, the renter's and return
 * places, the time zone and the insurance choices live in fields that the date picker and
 * insurance screen update through onActivityResult; checkOutClick copies them all into the
 * checkout intent. Login is required for favouriting and for checking out.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Car;
import com.galrotia.carrental.bean.data.CarDetailInfo;
import com.galrotia.carrental.bean.data.FavouriteInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Constants;
import com.galrotia.carrental.utils.FeatureUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.general.DatePickerActivity;
import com.galrotia.carrental.view.activity.map.CarBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarLocationActivity;
import com.galrotia.carrental.view.activity.user.account.UserProfileActivity;
import com.galrotia.carrental.view.adapter.CarCoverAdapter;
import com.galrotia.carrental.view.adapter.CarPagerAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.CarDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One car: photos, price for the chosen dates, place, insurance choices, features, reviews, owner
 * and favourite state; it hands the booking to CarCheckOutActivity.
 */
public class CarDetailActivity extends BaseActivity {

    private ActivityCarDetailBinding mBinding;
    /**
     * The binding's data model: showDetail and setPrice write into it, and setPrice calls
     * notifyChange.
     */
    private CarDetailViewModel mModel = new CarDetailViewModel();
    /**
     * Null until the detail request succeeds; every handler that reads it is attached only after
     * that.
     */
    private CarDetailInfo mCarDetail;
    /**
     * 0 when the intent carries no sCarDetailId.
     */
    private int mCarId;

    // the renter's place and the return place, as the search chose them
    private LatLng mUserLatLng, mReturnLatLng;
    private String mUserAddress, mReturnAddress;
    /**
     * Whether pickup and return are free, passed from the search through to the model and the
     * checkout.
     */
    private boolean isPickupRenturn;
    /**
     * Whole-hour offset kept as text, or null when the intent had no time_zone; handed unchanged
     * to the date picker.
     */
    private String mTimeZone;
    /**
     * Never null once initView has run, because initDate fills both before anything reads them.
     */
    private Date mStartDate, mEndDate;
    /**
     * Mirrors the server's collect flag after loading, and flips only when a favourite request
     * succeeds.
     */
    private boolean mIsFavourite;

    /**
     * Insurance choices: the owner one is set from the insurance screen's result, and the other
     * two toggle on tap; all three go to checkout.
     */
    private boolean isSelectOwnerProvideInsurance, isSelectPlateformProvideInsurance, isSelectUserProvideInsurance;
    /**
     * Owner insurance options as the insurance screen returned them, passed on to checkout
     * unchanged.
     */
    private boolean accident, effects, packageInsurance, collision, liability;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarDetailBinding) setBaseContentView(R.layout.activity_car_detail);
        setStatusBar(true);

        Intent intent = getIntent();
        mCarId = intent.getIntExtra("sCarDetailId", 0);
        // The search list names the renter's place pickup_*, the other screens search_*.
        LatLng pickupLatLng = intent.getParcelableExtra("pickup_lat_lng");
        // If both keys are missing the place stays null, and checkout receives null.
        mUserLatLng = pickupLatLng != null ? pickupLatLng : (LatLng) intent.getParcelableExtra("search_lat_lng");
        String pickupAddress = intent.getStringExtra("pickup_address");
        mUserAddress = pickupAddress != null ? pickupAddress : intent.getStringExtra("search_address");
        mReturnLatLng = intent.getParcelableExtra("return_lat_lng");
        mReturnAddress = intent.getStringExtra("return_address");
        isPickupRenturn = intent.getBooleanExtra("is_free_pickup_return", false);
        // The car's time zone in whole hours, as the search results give it.
        if (intent.hasExtra("time_zone")) {
            // Only set when the key is present, so a car with no offset passes null rather than
            // "0" to the date picker.
            mTimeZone = String.valueOf(intent.getIntExtra("time_zone", 0));
        }

        mModel.setPickupReturnFree(isPickupRenturn);
        mBinding.setModel(mModel);

        mBinding.carDetailBack.setImageResource(R.drawable.title_back_arrow);
        mBinding.carDetailBack.setOnClickListener(v -> finish());
        mBinding.carDetailShare.setImageResource(R.drawable.share);
        mBinding.carDetailAddressIcon.setImageResource(R.mipmap.icon_location_gray);
        mBinding.carDetailDescriptionText.setMaxLines(3);
        // All three insurance marks start unselected, matching the false fields.
        setInsuranceIcon(mBinding.carDetailOwnerInsuranceIcon, false);
        setInsuranceIcon(mBinding.carDetailPlatformInsuranceIcon, false);
        setInsuranceIcon(mBinding.carDetailUserInsuranceIcon, false);

        // Runs before loadData, so the date row shows before the car arrives; the price is not set
        // here because mCarDetail is still null.
        initDate();
    }

    @Override
    protected void loadData() {
        // The loading cover stays until mResponseListener hides it, on success or on failure.
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        WebServerApi.getInstance().getCarDetailInBackground(mCarId, DataManager.getInstance().getUid(), mResponseListener);
    }

    private ResponseListener<CarDetailInfo> mResponseListener = new ResponseListener<CarDetailInfo>() {
        @Override
        public void onResponse(BaseResponse response, CarDetailInfo carDetail) {
            mBinding.loadingLayout.setVisibility(View.GONE);
            // A failed call or an empty body shows the server message and closes the screen, since
            // nothing here can work without the car.
            if (!response.isSuccess() || carDetail == null) {
                showToast(response.getMsg());
                finish();
                return;
            }
            mCarDetail = carDetail;
            // Drawing comes before initListeners, and the setPrice call inside it relies on
            // mStartDate and mEndDate already set by initDate.
            showDetail();
            initListeners();
            // Each successful open records a small Car copy in the recent-car cache.
            DataManager.getInstance().addRecentCarCache(getRecentCar());
        }
    };

    private ResponseListener<FavouriteInfo> mFavouriteResponseListener = new ResponseListener<FavouriteInfo>() {
        @Override
        public void onResponse(BaseResponse response, FavouriteInfo favouriteInfo) {
            // The progress shown by favouriteClick is dismissed whatever the outcome.
            dismissProgress();
            if (!response.isSuccess()) {
                showToast(response.getMsg());
                return;
            }
            // Flipping local state only on success keeps the icon in step with the server; on
            // failure it stays as it was.
            mIsFavourite = !mIsFavourite;
            mModel.setFavourite(mIsFavourite ? R.drawable.favorite_active : R.drawable.favorite);
            showToast(mIsFavourite ? R.string.car_detail_favourite_add : R.string.car_detail_favourite_remove);
        }
    };

    private void showDetail() {
        mModel.setCarName(mCarDetail.getCarName());
        // A manufacture value of "1989" is shown as the before_1990 string; any other value is
        // shown as given, then joined to the model with a space.
        String manufacture = "1989".equals(mCarDetail.getManufacture()) ? getString(R.string.before_1990) : mCarDetail.getManufacture();
        mModel.setCarVersion(manufacture + " " + mCarDetail.getModel());
        mModel.setStarCount(mCarDetail.getAppraise());
        mModel.setTrips(getString(R.string.finder_car_trips, mCarDetail.getTips()));
        mModel.setOwnerName(getString(R.string.general_full_name, mCarDetail.getFirstName(), mCarDetail.getLastName()));
        mModel.setOwnerStar(mCarDetail.getStarAverageScore());
        mModel.setOwnerRate(getString(R.string.car_detail_owner_rate, mCarDetail.getConnectionRate()));
        mModel.setOwnerResponse(getString(R.string.car_detail_owner_response, mCarDetail.getResponseTime()));
        mModel.setOwnerHead(mCarDetail.getAvatar());
        mModel.setLocation(mCarDetail.getCarLocation());
        // Only the value 1 counts as instant booking; the same holds for the collect flag below.
        mModel.setInstanly(mCarDetail.getBookInstantly() == 1);
        mIsFavourite = mCarDetail.getIsCollect() == 1;
        mModel.setFavourite(mIsFavourite ? R.drawable.favorite_active : R.drawable.favorite);
        setPrice();

        // With no photo list the pager gets no adapter and the indicator is not attached.
        if (mCarDetail.getPics() != null) {
            CarCoverAdapter coverAdapter = new CarCoverAdapter(this);
            coverAdapter.update(mCarDetail.getPics());
            mBinding.carDetailImageViewPager.setAdapter(coverAdapter);
            mBinding.carDetailImageIndicator.setViewPager(mBinding.carDetailImageViewPager);
        }

        String start = mCarDetail.getBusinessStartTime();
        String end = mCarDetail.getBusinessEndTime();
        // Hours show only when both ends are present; if either is missing, the whole line is
        // hidden.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            mBinding.carDetailBusinessHours.setVisibility(View.GONE);
        } else {
            mBinding.carDetailBusinessHours.setText(getString(R.string.car_detail_business_hours, start, end));
        }

        // Type 2 is a car whose owner provides insurance.
        mBinding.carDetailOwnerInsuranceLayout.setVisibility(mCarDetail.getCarInsuranceType() == 2 ? View.VISIBLE : View.GONE);
        setupFeatures(mCarDetail.getFeature());
        mBinding.carDetailDescriptionText.setText(mCarDetail.getCarDesc());
        setupRecommend(mCarDetail.getRecommend());
    }

    /**
     * Shows the first three features the car has; the flags are comma-separated, one per feature
     * index, "1" meaning the car has it.
     */
    private void setupFeatures(String features) {
        // Three fixed slots, so at most three features are shown however many flags are set.
        LinearLayout[] layouts = {mBinding.carDetailFeatureLeftLayout, mBinding.carDetailFeatureMiddleLayout, mBinding.carDetailFeatureRightLayout};
        ImageView[] images = {mBinding.carDetailFeatureLeftImage, mBinding.carDetailFeatureMiddleImage, mBinding.carDetailFeatureRightImage};
        TextView[] texts = {mBinding.carDetailFeatureLeftText, mBinding.carDetailFeatureMiddleText, mBinding.carDetailFeatureRightText};
        int shown = 0;
        // An empty or null string gives no flags, so all three slots are hidden below.
        String[] fs = TextUtils.isEmpty(features) ? new String[0] : features.split(",");
        // i is both the index into the flags and the feature index for FeatureUtil, while shown
        // counts filled slots; for example, "0,1,1,0,1" fills the slots with features 1, 2 and 4.
        for (int i = 0; i < fs.length && shown < layouts.length; i++) {
            // trim lets a " 1" with a space after the comma still count.
            if ("1".equals(fs[i].trim())) {
                images[shown].setImageResource(FeatureUtil.getFreatureDrawable(i));
                texts[shown].setText(FeatureUtil.getFeatureString(this, i));
                shown++;
            }
        }
        // INVISIBLE keeps the empty slots' space, so the shown features keep their positions.
        for (int i = shown; i < layouts.length; i++) {
            layouts[i].setVisibility(View.INVISIBLE);
        }
    }

    private void setupRecommend(List<Car> cars) {
        // A null or empty list hides the whole recommend block.
        if (cars == null || cars.isEmpty()) {
            mBinding.carDetailRecommendLayout.setVisibility(View.GONE);
            return;
        }
        CarPagerAdapter adapter = new CarPagerAdapter(this);
        adapter.update(cars);
        mBinding.carDetailRecommendViewpager.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int carId) {
                // Same search place and dates, another car.
                Intent intent = new Intent(getIntent());
                // Copying the current intent keeps the place, dates and other extras and replaces
                // only the car id; the new detail screen opens on top of this one.
                intent.putExtra("sCarDetailId", carId);
                startActivity(intent);
            }
        });
    }

    /**
     * Called once per successful load; the back button was wired in initView, so it already works
     * while loading.
     */
    private void initListeners() {
        mBinding.carDetailShare.setOnClickListener(v -> shareClick());
        mBinding.carDetailDateContentLayout.setOnClickListener(v -> selectDate());
        mBinding.carDetailSubmitViewDateChange.setOnClickListener(v -> selectDate());
        mBinding.carDetailAddressIcon.setOnClickListener(v -> locationClick());
        mBinding.carDetailOwnerInsuranceLayout.setOnClickListener(v -> ownerInsuranceClick());
        // Platform and user insurance are plain toggles with no screen behind them.
        mBinding.carDetailPlatformInsuranceIcon.setOnClickListener(v -> {
            isSelectPlateformProvideInsurance = !isSelectPlateformProvideInsurance;
            setInsuranceIcon(mBinding.carDetailPlatformInsuranceIcon, isSelectPlateformProvideInsurance);
        });
        mBinding.carDetailUserInsuranceIcon.setOnClickListener(v -> {
            isSelectUserProvideInsurance = !isSelectUserProvideInsurance;
            setInsuranceIcon(mBinding.carDetailUserInsuranceIcon, isSelectUserProvideInsurance);
        });
        mBinding.carDetailFeatureLayout.setOnClickListener(v -> featureClick());
        mBinding.carDetailDescriptionLoadmore.setOnClickListener(v -> {
            // Unlimited lines undo the three-line cap set in initView, and the load-more link then
            // goes away for good.
            mBinding.carDetailDescriptionText.setMaxLines(Integer.MAX_VALUE);
            mBinding.carDetailDescriptionLoadmore.setVisibility(View.GONE);
        });
        mBinding.carDetailReviewLayout.setOnClickListener(v -> {
            GAEvent.detailCommnet(mCarId);
            Intent intent = new Intent(this, CarCommentActivity.class);
            intent.putExtra("car_id", mCarId);
            startActivity(intent);
        });
        mBinding.carDetailOwnerLayout.setOnClickListener(v -> {
            GAEvent.detailProfile(mCarId);
            Intent intent = new Intent(this, UserProfileActivity.class);
            // The owner profile is opened by the car detail's uuid.
            intent.putExtra("User_id", mCarDetail.getUuid());
            startActivity(intent);
        });
        mBinding.favourite.setOnClickListener(v -> favouriteClick());
        mBinding.carDetailSubmitViewCheckOut.setOnClickListener(v -> checkOutClick());
    }

    private void setInsuranceIcon(ImageView icon, boolean selected) {
        icon.setImageResource(selected ? R.drawable.cell_selected : R.drawable.cell_unselect);
    }

    /**
     * The saved search dates, or tomorrow 10:00 to four days later when none are saved or the
     * saved start has passed, as the search list does.
     */
    private void initDate() {
        mStartDate = Settings.getDate("Local_start_date");
        mEndDate = Settings.getDate("Local_end_date");
        // If either date is missing, or the start is earlier than the cutoff
        // CommonUtil.getTopHourDate gives for now, both dates are replaced with the defaults.
        if (mStartDate == null || mEndDate == null || mStartDate.before(CommonUtil.getTopHourDate(new Date(), 0, 4))) {
            Date now = new Date();
            mStartDate = CommonUtil.getTopDate(now, 1, 10);
            mEndDate = CommonUtil.getTopDate(now, 4, 10);
        }
        setDate();
    }

    private void setDate() {
        // The pattern comes from a string resource, so each language can order the date its own
        // way; the same text feeds both date lines and the bottom bar.
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_car_detail), Locale.getDefault());
        String start = format.format(mStartDate);
        String end = format.format(mEndDate);
        mBinding.carDetailDateStart.setText(getString(R.string.car_detail_available_date, start, CommonUtil.getWeekDay(this, mStartDate)));
        mBinding.carDetailDateEnd.setText(getString(R.string.car_detail_available_date, end, CommonUtil.getWeekDay(this, mEndDate)));
        mBinding.carDetailSubmitViewDateText.setText(start + " - " + end);
    }

    /**
     * The day price, with the weekly discount for more than a week and the daily one otherwise; a
     * discount is in tenths ("9.5" is 5% off) and 10 or 0 means none.
     */
    private void setPrice() {
        int price = mCarDetail.getPricePerDay();
        // One week in milliseconds, 604,800,000, computed as a long.
        long week = 1000L * 60 * 60 * 24 * 7;
        // Only a rental strictly longer than a week uses the weekly rate, so exactly seven days
        // still gets the daily discount.
        float discount = mEndDate.getTime() - mStartDate.getTime() > week ? mCarDetail.getWeeklyDiscount() : mCarDetail.getDayilyDiscount();
        // Only a discount strictly between 0 and 10 applies; 0, 10 or any value outside that range
        // shows the plain price and hides the original-price line.
        if (discount > 0 && discount < 10) {
            mModel.setOriginalPrice(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price)));
            // Example: a price of 100 with a discount of 9.5 gives round(100 * 9.5 / 10) = 95; the
            // original 100 was already formatted above.
            price = Math.round(price * discount / 10);
            mBinding.originalPriceLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.originalPriceLayout.setVisibility(View.GONE);
        }
        mModel.setPrice(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price)));
        // One notifyChange refreshes every model field, including those showDetail set before
        // calling this.
        mModel.notifyChange();
    }

    /**
     * The car's own position, used for the map and as the pickup place sent to checkout.
     */
    private LatLng getCarLatLng() {
        return new LatLng(mCarDetail.getLatitude(), mCarDetail.getLongitude());
    }

    private Car getRecentCar() {
        Car car = new Car();
        car.setCarId(mCarDetail.getCarId());
        car.setCarName(mCarDetail.getCarName());
        List<String> pics = mCarDetail.getPics();
        // The first photo is the cover; no photos gives a null cover.
        car.setCoverPic(pics == null || pics.isEmpty() ? null : pics.get(0));
        car.setPricePerDay(mCarDetail.getPricePerDay());
        car.setAppraise(String.valueOf(mCarDetail.getAppraise()));
        car.setTips(mCarDetail.getTips());
        return car;
    }

    private void selectDate() {
        GAEvent.detailDate(mCarId);
        Intent intent = new Intent(this, DatePickerActivity.class);
        intent.putExtra("from_car_detail", true);
        // The picker gets the busy days, the car's time zone and its business hours to limit the
        // choices, and the current dates in milliseconds to start from.
        intent.putExtra("Car_busy_days", mCarDetail.getNotRentDays());
        intent.putExtra("Car_time_zone", mTimeZone);
        intent.putExtra("business_start_time", mCarDetail.getBusinessStartTime());
        intent.putExtra("business_end_time", mCarDetail.getBusinessEndTime());
        intent.putExtra("Car_time_start", mStartDate.getTime());
        intent.putExtra("Car_time_end", mEndDate.getTime());
        startActivityForResult(intent, Constants.DATE_PICKER_TAG);
    }

    private void locationClick() {
        GAEvent.detailPick(mCarId);
        // DataManager.isBD chooses which map screen opens; both get the car's place under the
        // search_* keys.
        Class cls = DataManager.getInstance().isBD() ? CarBDLocationActivity.class : CarLocationActivity.class;
        Intent intent = new Intent(this, cls);
        intent.putExtra("search_address", mCarDetail.getCarLocation());
        intent.putExtra("search_lat_lng", getCarLatLng());
        startActivity(intent);
    }

    private void ownerInsuranceClick() {
        GAEvent.detailInsurance(mCarId);
        Intent intent = new Intent(this, CarOwnerInsuranceDesActivity.class);
        intent.putExtra("car_id", mCarId);
        // The insurance screen's answer comes back under sCarDetailInsurance in onActivityResult.
        startActivityForResult(intent, Constants.sCarDetailInsurance);
    }

    private void featureClick() {
        // With no feature string there is nothing to list, so the tap does nothing.
        if (TextUtils.isEmpty(mCarDetail.getFeature())) {
            return;
        }
        Intent intent = new Intent(this, CarFeatureActivity.class);
        intent.putExtra("FeatureString", mCarDetail.getFeature());
        startActivity(intent);
    }

    private void shareClick() {
        GAEvent.detailShare(mCarId);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only the share address is sent, as plain text through the system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, mCarDetail.getShareUrl());
        startActivity(Intent.createChooser(intent, getString(R.string.car_detail_share)));
    }

    private void favouriteClick() {
        // A logged-out user goes to the login flow. Its result code, sUserLoginRequestTag, falls
        // to the default case in onActivityResult, so the user taps again after logging in.
        if (!DataManager.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, BootPageActivity.class), Constants.sUserLoginRequestTag);
            return;
        }
        showProgress(getString(mIsFavourite ? R.string.car_detail_favourite_remove_ing : R.string.car_detail_favourite_add_ing));
        // Asks for the opposite of the current state: adding when the car is not a favourite,
        // removing when it is.
        WebServerApi.getInstance().setFavouriteInBackground(mCarId, !mIsFavourite, mFavouriteResponseListener);
    }

    private void checkOutClick() {
        if (!DataManager.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, BootPageActivity.class), Constants.sUserLoginRequestTag);
            return;
        }
        Intent intent = new Intent(this, CarCheckOutActivity.class);
        intent.putExtra("checkout_car_id", mCarId);
        intent.putExtra("checkout_owner_id", mCarDetail.getUuid());
        // The owner and car names are taken from the model, already formatted by showDetail.
        intent.putExtra("checkout_owner_name", mModel.getOwnerName());
        intent.putExtra("checkout_owner_response", mCarDetail.getResponseTime());
        intent.putExtra("checkout_name", mModel.getCarName());
        intent.putExtra("checkout_version", mModel.getCarVersion());
        // Dates go as milliseconds since the epoch.
        intent.putExtra("checkout_start_date", mStartDate.getTime());
        intent.putExtra("checkout_end_date", mEndDate.getTime());
        // The renter's and return places go as the search gave them, possibly null.
        intent.putExtra("checkout_user_lat_lng", mUserLatLng);
        intent.putExtra("checkout_user_address", mUserAddress);
        intent.putExtra("checkout_return_lat_lng", mReturnLatLng);
        intent.putExtra("checkout_return_address", mReturnAddress);
        intent.putExtra("is_free_pickup_return", isPickupRenturn);
        // The car is picked up where it stands.
        intent.putExtra("search_address", mCarDetail.getCarLocation());
        intent.putExtra("search_lat_lng", getCarLatLng());
        // The guest-chosen location value is sent as text.
        intent.putExtra("checkout_is_give_car", String.valueOf(mCarDetail.getGuestChosenLoc()));
        intent.putExtra("isSelectOwnerProvideInsurance", isSelectOwnerProvideInsurance);
        intent.putExtra("isSelectPlateformProvideInsurance", isSelectPlateformProvideInsurance);
        intent.putExtra("isSelectUserProvideInsurance", isSelectUserProvideInsurance);
        intent.putExtra("accident", accident);
        intent.putExtra("effects", effects);
        intent.putExtra("packageInsurance", packageInsurance);
        intent.putExtra("collision", collision);
        intent.putExtra("liability", liability);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results, including the login result, change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case Constants.DATE_PICKER_TAG:
                long start = data.getLongExtra("Local_start_date", 0);
                long end = data.getLongExtra("Local_end_date", 0);
                // If either extra is missing it reads as zero, and the current dates are kept.
                if (start == 0 || end == 0) {
                    return;
                }
                mStartDate = new Date(start);
                mEndDate = new Date(end);
                setDate();
                // The price is recomputed because the new length may cross the one-week line.
                setPrice();
                break;
            // Declining the owner's insurance comes back as choose_insurance false.
            case Constants.sCarDetailInsurance:
                // All five options are replaced together, so any option the result leaves out
                // becomes false.
                isSelectOwnerProvideInsurance = data.getBooleanExtra("choose_insurance", false);
                accident = data.getBooleanExtra("accident", false);
                effects = data.getBooleanExtra("effects", false);
                packageInsurance = data.getBooleanExtra("packageInsurance", false);
                collision = data.getBooleanExtra("collision", false);
                liability = data.getBooleanExtra("liability", false);
                setInsuranceIcon(mBinding.carDetailOwnerInsuranceIcon, isSelectOwnerProvideInsurance);
                break;
            default:
                break;
        }
    }
}
