/*
 * Shows one owner's car and its settings. loadData fetches the car detail by the id from the
 * launching intent, and showCarDetail fills the views and keeps the detail in mCarDetail. Each
 * click handler logs an event and opens a sub-screen, passing the id and fields read from
 * mCarDetail. Screens started for a result report back through onActivityResult, which reloads the
 * detail or only updates the location text. A custom loading overlay shows while requests run, and
 * scrolling fades in the navigation bar background over the cover image.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarDetail;
import com.galrotia.carrental.bean.data.OwnerCarDetailInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OwnerCarConfigActivity extends BaseActivity implements ObserverScrollView.OnScrollListener {
    private ActivityOwnerCarConfigBinding mBinding;
    /**
     * Holds the frame animation of the loading overlay between showLoading and dismissLoading.
     */
    private AnimationDrawable animationDrawable;

    /**
     * This is a static formatter, so the instance set up most recently in initView is the one in
     * use. It formats the last-trip dates.
     */
    private static SimpleDateFormat sSimpleDateFormat;

    private int mCarId;
    /**
     * Holds the cover image height in pixels, read in onWindowFocusChanged. It is 0 until then, so
     * every scroll position counts as past the image.
     */
    private int mNameLocation;
    /**
     * Makes sure showNavigationBar runs once each time the scroll moves past the image, not on
     * every scroll event.
     */
    private boolean mIsSuspendShow = false;

    /**
     * Stays null until the first successful load. The click handlers read it without checking for
     * null.
     */
    private OwnerCarDetail mCarDetail;

    /**
     * One shared listener is used for every detail load, both the first load and each reload after
     * a sub-screen returns.
     */
    private ResponseListener<OwnerCarDetailInfo> mResponseListener = new ResponseListener<OwnerCarDetailInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, OwnerCarDetailInfo result) {
            dismissLoading();
            // If the request failed or returned no detail, the screen shows the server message and
            // closes, because it cannot show anything without the car.
            if (!baseResponse.isSuccess() || result == null) {
                showToast(baseResponse.getMsg());
                finish();
                return;
            }
            showCarDetail(result);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigBinding) setBaseContentView(R.layout.activity_owner_car_config);
        initNavigationBar();
        layoutAdjust(mBinding.imageLayout);
        sSimpleDateFormat = new SimpleDateFormat(getString(R.string.formatter_finder_date), Locale.getDefault());

        // If the intent has no car id, 0 is used and sent to the server as it is.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        mBinding.ownerCarConfigLastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last trip opens only when it has an order number.
                if (!TextUtils.isEmpty(mCarDetail.getOrderNumber())) {
                    GAEvent.ownerConfigLast(mCarDetail.getOrderNumber());
                    enterOwnerTripDetail(mCarDetail.getOrderNumber());
                }
            }
        });
    }

    // Stretches the image area to screen width with a 375:232 aspect ratio
    private void layoutAdjust(RelativeLayout relativeLayout) {
        // The height is computed as width * 232 before dividing by 375 so precision is not lost to
        // integer division. For example, a width of 1080 gives 250560 / 375 = 668.
        int width = CommonUtil.getScreenWidth(this);
        // The cast requires the image layout's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        lp.width = width;
        lp.height = lp.width * 232 / 375;
        relativeLayout.setLayoutParams(lp);
    }

    @Override
    protected void loadData() {
        getOwnerCar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed sub-screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 9031 comes from the price screen. It and every other request code except 9011 reload
            // the whole detail from the server.
            case 9031:
                loadData();
                break;

            // 9011 comes from the location screen. That screen returns the new address, so the
            // text is updated directly without a reload.
            case 9011:
                if (data != null) {
                    String address = data.getStringExtra("Owner_car_config_address");
                    setLocation(address);
                }
                break;

            case 9032:
                loadData();
                break;

            case 9033:
                loadData();
                break;

            case 9040:
                loadData();
                break;

            case 9034:
                loadData();
                break;
        }
    }

    public void showLoading() {
        mBinding.dialogImage.setImageResource(R.drawable.loading_animation_2);
        animationDrawable = (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.start();
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        // The drawable is read again instead of using the field. This expects showLoading to have
        // set an AnimationDrawable on the image first.
        animationDrawable = (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.stop();
        mBinding.loadingLayout.setVisibility(View.GONE);
    }

    private void enterOwnerTripDetail(String orderId) {
        Intent intent = new Intent(this, OwnerTripDetailActivity.class);
        intent.putExtra("car_checkout_order_id", orderId);
        startActivity(intent);
    }

    private void showCarDetail(OwnerCarDetailInfo result) {
        // This is stored for the click handlers, which read the price, photos, preferences and
        // status from it.
        mCarDetail = result.getCarDetails();
        BindingUtil.loadImage(mBinding.ownerCarConfigImage, mCarDetail.getCoverPic());
        mBinding.ownerCarConfigName.setText(mCarDetail.getCarName());
        // "1989" stands for cars made before 1990
        String manufacture = "1989".equals(mCarDetail.getManufacture()) ? getString(R.string.before_1990) : mCarDetail.getManufacture();
        String info = manufacture + " " + mCarDetail.getModel();
        mBinding.ownerCarConfigVersion.setText(info);

        setPrice(mCarDetail.getPricePerDay());
        setLocation(mCarDetail.getCarLocation());
        mBinding.ownerCarPhotoDetail.setText(String.valueOf(getImageCount(mCarDetail)));
        // Only a value of 1 shows the book-instantly label. Any other value leaves the text empty.
        mBinding.ownerCarPhotoPreference.setText(mCarDetail.getBookInstantly() == 1 ? getString(R.string.owner_car_config_book_instantly) : "");
        int insuranceType = mCarDetail.getCarInsuranceType();
        // The insurance type is used directly as an index into insurance_list.
        mBinding.ownerCarPhotoInsurance.setText(getInsurance(insuranceType));

        int status = mCarDetail.getStatus();
        int progress = mCarDetail.getAddProgress();
        setStatus(status, progress);
        // Status 1 shows the list label and any other status shows the unlist label, which matches
        // the branch taken in unLstClick.
        mBinding.ownerCarConfigInsuranceList.setText(getString(status == 1 ? R.string.owner_car_config_list : R.string.owner_car_config_unlist));

        long start = mCarDetail.getBeginTime();
        long end = mCarDetail.getEndTime();
        // If either time is missing (0), the screen shows the empty text and hides the arrow, so
        // the row shows nothing to open.
        if (start == 0 || end == 0) {
            mBinding.ownerCarConfigLastTrip.setText(getString(R.string.owner_car_config_last_empty));
            mBinding.ownerCarConfigLastArrow.setVisibility(View.INVISIBLE);
        } else {
            // The times arrive in seconds and are multiplied by 1000 to get the milliseconds Date
            // expects.
            String startDate = sSimpleDateFormat.format(new Date(start * 1000));
            String endDate = sSimpleDateFormat.format(new Date(end * 1000));
            mBinding.ownerCarConfigLastTrip.setText(getString(R.string.owner_car_config_last, startDate, endDate));
            mBinding.ownerCarConfigLastArrow.setVisibility(View.VISIBLE);
        }
    }

    private void setPrice(int price) {
        // The price goes through CommonUtil.getDollarPrice before it is put into the float price
        // format.
        mBinding.ownerCarConfigPrice.setText(getString(R.string.general_price_float, CommonUtil.getDollarPrice(price)));
    }

    private void setLocation(String location) {
        mBinding.ownerCarConfigLocation.setText(location);
    }

    private void setStatus(int status, int progress) {
        String[] statusList = getResources().getStringArray(R.array.owner_car_detail_status_list);
        switch (status) {
            case 0:
                // Status 0 shows registration progress as a percentage of 5 steps. For example,
                // progress 3 gives 3 * 100 / 5 = 60. The integer division means progress 1 shows
                // 20.
                mBinding.ownerCarConfigStatus.setText(getString(R.string.owner_register_finish_progress, progress * 100 / 5));
                mBinding.ownerCarConfigStatus.setBackground(getResources().getDrawable(R.drawable.owner_status_pending));
                break;

            case 1:
                // Statuses 1 to 4 map to entries 0 to 3 of owner_car_detail_status_list. Any other
                // status leaves the label and its background as they were.
                mBinding.ownerCarConfigStatus.setText(statusList[0]);
                mBinding.ownerCarConfigStatus.setBackground(getResources().getDrawable(R.drawable.owner_status_unlist));
                break;

            case 2:
                mBinding.ownerCarConfigStatus.setText(statusList[1]);
                mBinding.ownerCarConfigStatus.setBackground(getResources().getDrawable(R.drawable.owner_status_pending));
                break;

            case 3:
                mBinding.ownerCarConfigStatus.setText(statusList[2]);
                mBinding.ownerCarConfigStatus.setBackground(getResources().getDrawable(R.drawable.login_button_bg));
                break;

            case 4:
                mBinding.ownerCarConfigStatus.setText(statusList[3]);
                mBinding.ownerCarConfigStatus.setBackground(getResources().getDrawable(R.drawable.login_button_bg));
                break;

        }
    }

    /**
     * Counts how many of the five photo slots hold a non-empty value, from 0 to 5. The order of
     * the checks does not change the count.
     */
    private int getImageCount(OwnerCarDetail carDetail) {
        int count = 0;

        if (!TextUtils.isEmpty(carDetail.getCarPicOne())) {
            count++;
        }
        if (!TextUtils.isEmpty(carDetail.getCarPicThree())) {
            count++;
        }
        if (!TextUtils.isEmpty(carDetail.getCarPicTwo())) {
            count++;
        }
        if (!TextUtils.isEmpty(carDetail.getCarPicFive())) {
            count++;
        }
        if (!TextUtils.isEmpty(carDetail.getCarPicFour())) {
            count++;
        }
        return count;
    }

    private String getInsurance(int insurance) {
        return getResources().getStringArray(R.array.insurance_list)[insurance];
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    public void previewClick(View v) {
        GAEvent.ownerConfigPreview(mCarId);

        Intent intent = new Intent(this, CarDetailActivity.class);
        intent.putExtra("sCarDetailId", mCarId);
        startActivity(intent);
    }

    public void priceClick(View v) {
        GAEvent.ownerConfigPrice(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigPriceActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        // The price screen receives the current price and discounts, and returns with 9031 to
        // trigger a reload.
        intent.putExtra("Owner_car_price", mCarDetail.getPricePerDay());
        intent.putExtra("Owner_car_day", mCarDetail.getDayilyDiscount());
        intent.putExtra("Owner_car_week", mCarDetail.getWeeklyDiscount());
        startActivityForResult(intent, 9031);
    }

    public void dateClick(View v) {
        GAEvent.ownerConfigCalendar(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigCalendarActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        startActivity(intent);
    }

    public void locationClick(View v) {
        GAEvent.ownerConfigLocation(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigLocationActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        startActivityForResult(intent, 9011);
    }

    public void detailClick(View v) {
        GAEvent.ownerConfigDetail(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigDetailActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        startActivity(intent);
    }

    public void photoClick(View v) {
        GAEvent.ownerConfigPhoto(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigPhotoActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        // The five photo slots are passed as separate extras numbered 1 to 5. The photo screen
        // returns with 9032 to trigger a reload.
        intent.putExtra("Owner_car_pic_1", mCarDetail.getCarPicOne());
        intent.putExtra("Owner_car_pic_2", mCarDetail.getCarPicTwo());
        intent.putExtra("Owner_car_pic_3", mCarDetail.getCarPicThree());
        intent.putExtra("Owner_car_pic_4", mCarDetail.getCarPicFour());
        intent.putExtra("Owner_car_pic_5", mCarDetail.getCarPicFive());
        startActivityForResult(intent, 9032);
    }

    public void deliveryClick(View v) {
        GAEvent.ownerConfigDelivery(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigDeliveryActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        startActivity(intent);
    }

    public void preferenceClick(View v) {
        GAEvent.ownerConfigPreference(mCarId);

        Intent intent = new Intent(this, OwnerCarConfigPreferenceActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        intent.putExtra("Owner_car_book", mCarDetail.getBookInstantly());
        intent.putExtra("Owner_car_cross", mCarDetail.getCrossCityReturn());
        intent.putExtra("Owner_car_guest", mCarDetail.getGuestChosenLoc());
        startActivityForResult(intent, 9040);
    }

    public void insuranceClick(View v) {
        GAEvent.ownerConfigInsurance(mCarId);

        // Insurance type 2 opens the user insurance screen and any other type opens the standard
        // one. Both return with 9034.
        if (mCarDetail.getCarInsuranceType() == 2) {
            Intent intent = new Intent(this, OwnerCarConfigInsuranceUserActivity.class);
            intent.putExtra("Owner_car_id", mCarId);
            intent.putExtra("Owner_car_status", mCarDetail.getOwnerCarStatus());
            startActivityForResult(intent, 9034);
        } else {
            Intent intent = new Intent(this, OwnerCarConfigInsuranceActivity.class);
            intent.putExtra("Owner_car_id", mCarId);
            intent.putExtra("Owner_car_status", mCarDetail.getOwnerCarStatus());
            startActivityForResult(intent, 9034);
        }
    }

    public void unLstClick(View v) {
        // Status 1 lists the car here with a server call. Any other status opens the unlist
        // screen, which returns with 9033.
        if (mCarDetail.getStatus() == 1) {
            GAEvent.ownerConfigList(mCarId);

            listCarInBackground();
        } else {
            GAEvent.ownerConfigUnList(mCarId);

            Intent intent = new Intent(this, OwnerCarConfigUnListActivity.class);
            intent.putExtra("Owner_car_id", mCarId);
            startActivityForResult(intent, 9033);
        }
    }

    private void initNavigationBar() {
        mBinding.ownerCarScrollView.setOnScrollListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The cover image height is only known after layout, so it is read when the window gains
        // focus.
        mNameLocation = mBinding.ownerCarConfigImage.getHeight();
    }

    @Override
    public void onScroll(int y) {
        // Once the scroll reaches the image height, the bar is shown once. Above that point, the
        // background alpha follows the scroll offset.
        if (y >= mNameLocation) {
            if (!mIsSuspendShow) {
                mIsSuspendShow = true;
                showNavigationBar();
            }
        } else {
            mIsSuspendShow = false;
            // Math.max keeps the divisor at 1 or more. For example, with an image 464 pixels high,
            // y = 116 gives an alpha of 0.25.
            float alpha = (float) y / Math.max(mNameLocation, 1);
            changeNavigationBarAlpha(alpha);
        }
    }

    private void showNavigationBar() {

    }

    private void changeNavigationBarAlpha(float alpha) {
        // The alpha is capped at 1.
        mBinding.ownerCarConfigNavigationBarBg.setAlpha(Math.min(1, alpha));
    }

    private void getOwnerCar() {
        showLoading();
        WebServerApi.getInstance().getOwnerCarDetailInBackground(mCarId, mResponseListener);
    }

    private void listCarInBackground() {
        showLoading();
        WebServerApi.getInstance().listCarInBackground(mCarId, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse baseResponse, Void result) {
                dismissLoading();
                // If listing fails, the screen stays open and shows the message. If it succeeds,
                // the detail reloads so the status label and button text update.
                if (!baseResponse.isSuccess()) {
                    showToast(baseResponse.getMsg());
                    return;
                }

                loadData();
            }
        });
    }
}
