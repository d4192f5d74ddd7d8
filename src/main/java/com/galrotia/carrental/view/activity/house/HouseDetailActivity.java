/*
 * Shows one house's details and lets the user pick dates, mark the house as a favourite, share it
 * and go on to checkout. loadData reads the "sHouseDetailId" and "search_address" extras and
 * requests the detail. mResponseListener stores the result in housedetail, which the click
 * handlers then read, so any handler without a null check depends on that response having arrived.
 * Picked dates come back from DatePickerActivity through onActivityResult and are kept in
 * mStartDate and mEndDate, which checkOutClick requires before starting HouseCheckOutActivity. The
 * favourite flag is flipped before the server call, and the icon changes only once that call
 * succeeds.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.FavouriteHouseInfo;
import com.galrotia.carrental.bean.data.HouseDetailInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.car.CarFeatureActivity;
import com.galrotia.carrental.view.activity.general.DatePickerActivity;
import com.galrotia.carrental.view.adapter.CarCoverAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HouseDetailActivity extends BaseActivity {

    private ActivityHouseDetailBinding mBinding;

    private List<String> mImages = new ArrayList<>();
    private CarCoverAdapter mCarCoverAdapter;
    private HouseDetailInfo.DataBean.HousedetailBean housedetail;
    private Date mEndDate;
    private Date mStartDate;
    private String searchAddress;
    private String house_id;
    private String firstName;
    private String surName;
    /**
     * Starts from the detail's is_collect value and is flipped in shareCollection before the
     * favourite request is sent.
     */
    boolean mIsFavourite = false;
    /**
     * Set to true when a date range is picked and set to false by setDate when either date is
     * null.
     */
    boolean mIsDateEnable = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseDetailBinding) setBaseContentView(R.layout.activity_house_detail);
    }

    @Override
    protected void loadData() {
        showProgress(getString(R.string.car_detail_loading));
        Intent intent = getIntent();
        // The id arrives under "sHouseDetailId" but is forwarded to the comments screen under
        // "house_id".
        house_id = intent.getStringExtra("sHouseDetailId");
        searchAddress = intent.getStringExtra("search_address");

        WebServerApi.getInstance().getHouseDetailInBackground(house_id, mResponseListener);
    }

    //房屋列表参数获取
    private ResponseListener<HouseDetailInfo.DataBean> mResponseListener = new ResponseListener<HouseDetailInfo.DataBean>() {
        @Override
        public void onResponse(BaseResponse baseResponse, HouseDetailInfo.DataBean response) {
            dismissProgress();

            // On failure only a toast is shown and housedetail keeps its previous value, null on
            // first load, so the null-guarded handlers then do nothing.
            if (baseResponse.isSuccess()) {
                housedetail = response.getHousedetail();
                setupBanner(housedetail);

                // Type codes 0, 1 and 2 map to fixed labels; any other code leaves the text as the
                // layout sets it.
                if (housedetail.getType()==0){
                    mBinding.houseDetailMake.setText("公寓");
                }else if (housedetail.getType()==1){
                    mBinding.houseDetailMake.setText("田园酒店");
                }else if (housedetail.getType()==2){
                    mBinding.houseDetailMake.setText("房子");
                }
                //firstname和lastname
                firstName = housedetail.getFirst_name();
                surName = housedetail.getLast_name();
                //房屋名称
                mBinding.houseDetailName.setText(housedetail.getHouse_name());
                //评分
                mBinding.itemMultiPageStart.setRating(housedetail.getAppraise());
                //订单
                mBinding.houseDetailTips.setText(housedetail.getTips() + " Trips");
                //房间情况
                mBinding.houseDetailVersion.setText(housedetail.getGuests()+ " guests  · " +
                        housedetail.getRooms()+ " bedrooms  · " + housedetail.getBeds()+ " beds  · " + housedetail.getBaths()+ " bath");
                //介绍
                mBinding.houseDetailDesc.setText(housedetail.getHouse_desc());
                //房主基本信息
                mBinding.houseDetailPername.setText(housedetail.getFirst_name()+ " " + housedetail.getLast_name());
                // The average score arrives as a string and has to be numeric text for
                // Float.parseFloat to turn it into the rating.
                mBinding.houseDetailPerevaluate.setRating(Float.parseFloat(housedetail.getStar_average_score()));
                mBinding.houseDetailResponserate.setText("Response rate "+housedetail.getConnection_rate()+"%");
                mBinding.houseDetailResponsetime.setText("Response time "+housedetail.getResponse_time()+" min");
                // An empty avatar string skips the Picasso load and keeps the image view's default
                // content.
                if(!housedetail.getAvatar().equals("")){
                    //获取房主头像
                    Picasso.with(getApplicationContext()).load(housedetail.getAvatar()).into(mBinding.carDetailOwnerImage);
                }
                //收藏状态
                if(housedetail.getIs_collect().equals("1")){
                    mIsFavourite = true;
                    mBinding.carDetailAdd.setImageResource(R.drawable.favorite_active);
                }
            } else {
                showToast("test:error");
            }
        }
    };

    // 获取是否收藏的响应数据
    private ResponseListener<FavouriteHouseInfo> mFavouriteInfoResponseListener =
            new ResponseListener<FavouriteHouseInfo>() {
                @Override
                public void onResponse(BaseResponse baseResponse,
                                       FavouriteHouseInfo response) {
                    dismissProgress();

                    // On success, changeFavourite shows the state that shareCollection already
                    // flipped; on failure, neither the icon nor the toast changes.
                    if (baseResponse.isSuccess()) {
                        changeFavourite();
                    }
                }
            };

    // 设置照片
    private void setupBanner(HouseDetailInfo.DataBean.HousedetailBean housedetailBean) {
        // 图片
        mImages = new ArrayList<>();
        // Each call builds a new mImages list and a new CarCoverAdapter from the detail's picture
        // URLs.
        List<String> urls = housedetailBean.getPic_url();
        mImages.addAll(urls);
        mCarCoverAdapter = new CarCoverAdapter(this);
        mCarCoverAdapter.update(mImages);
        mBinding.houseDetailImageViewPager.setAdapter(mCarCoverAdapter);
        // Keeps two pages on each side of the visible page alive in the pager.
        mBinding.houseDetailImageViewPager.setOffscreenPageLimit(2);
        mBinding.carDetailImageIndicator.setViewPager(mBinding.houseDetailImageViewPager);
        mCarCoverAdapter.notifyDataSetChanged();
        // Item clicks on the banner are accepted but do nothing.
        mCarCoverAdapter.setOnItemClickListener(new CarCoverAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * The three open handlers below expand their section through openVer.
     */
    public void openDescClick(View v) {
        openVer(mBinding.houseDetailDesc, mBinding.houseDetailDescOpen);
    }

    public void openRulesClisck(View v){
        openVer(mBinding.houseDetailRules, mBinding.houseDetailRulesOpen);
    }

    public void openExplainClick(View v){
        openVer(mBinding.houseDetailExplain, mBinding.houseDetailExplainOpen);
    }

    //选择日期
    public void selectDate(View v) {
        Toast.makeText(getApplicationContext(), "选择日期", Toast.LENGTH_SHORT).show();
        // The analytics event needs house_id as an integer, so the extra has to be numeric text
        // for Integer.parseInt.
        GAEvent.detailDate(Integer.parseInt(house_id));
        // Request code 1002 is the case onActivityResult handles to receive the picked dates.
        startActivityForResult(new Intent(this, DatePickerActivity.class), 1002);
    }

    //房屋参数
    public void selectStic(View v) {
        if (housedetail == null) return;
        Intent intent = new Intent(this, CarFeatureActivity.class);
        intent.putExtra("FeatureString", housedetail.getFeature());
        startActivity(intent);
    }

    //跳转评论界面
    public  void  seeEvaluate(View v){
        Intent intent = new Intent(getApplicationContext(), HouseCommentsActivity.class);
        // Forwards the id under the key that HouseCommentsActivity reads.
        intent.putExtra("house_id",""+house_id);
        startActivity(intent);
        Toast.makeText(getApplicationContext(), "暂时没有评价", Toast.LENGTH_SHORT).show();
    }

    //跳转付款
    public void checkOutClick(View v) {
            // Checkout needs both dates, which are set only by a successful return from the date
            // picker.
            if (mStartDate == null  || mStartDate.equals("") || mEndDate == null || mEndDate.equals("")){
                showToast(R.string.general_data_empty);
                return;
            }
            Intent intent = new Intent(this, HouseCheckOutActivity.class);
            // The coordinates go through their string form into Double.valueOf to build the LatLng
            // passed to checkout.
            intent.putExtra("search_lat_lng", new LatLng(Double.valueOf("" + housedetail.getLatitude()), Double.valueOf("" +housedetail.getLongitude())));
            intent.putExtra("search_address", housedetail.getHouse_location());
            intent.putExtra("checkout_name", housedetail.getHouse_name());
            intent.putExtra("checkout_version", housedetail.getHouse_location());
            // Dates are passed as epoch milliseconds.
            intent.putExtra("checkout_start_date", mStartDate.getTime());
            intent.putExtra("checkout_end_date", mEndDate.getTime());
            intent.putExtra("checkout_house_id", housedetail.getHouse_id());
            intent.putExtra("checkout_owner_name", getString(R.string.general_full_name, housedetail.getFirst_name(), housedetail.getLast_name()));
            intent.putExtra("checkout_owner_id", housedetail.getUuid());
            intent.putExtra("checkout_insurance", housedetail.getType());
            intent.putExtra("checkout_is_give_house", housedetail.getGuests());
            intent.putExtra("checkout_is_drop_off_remote", housedetail.getCity());
            intent.putExtra("first_name",firstName);
            intent.putExtra("last_name",surName);
            startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results from any request are ignored.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1002:
                long start = data.getLongExtra("Local_start_date", 0);
                long end = data.getLongExtra("Local_end_date", 0);

                // Zero is the getLongExtra default, so a result missing either date keeps the
                // previously picked range.
                if (start == 0 || end == 0) return;

                Date startDate = new Date(start);
                Date endDate = new Date(end);

                // reloadPrice receives the new dates before the fields are updated.
                reloadPrice(startDate, endDate);
                mStartDate = startDate;
                mEndDate = endDate;
                mIsDateEnable = true;
                setDate(startDate, endDate);

                break;
            default:
                break;
        }
    }


    /**
     * Formats each date with the formatter_car_detail pattern and its weekday. If either date is
     * null, it shows "-" placeholders for both and clears mIsDateEnable.
     */
    private void setDate(Date start, Date end) {
        String startDate = "-";
        String endDate = "-";

        String startDateDay = "-";
        String endDateDay = "-";

        if ((start != null) && (end != null)) {
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_car_detail), Locale.getDefault());
            startDate = format.format(start);
            endDate = format.format(end);

            startDateDay = CommonUtil.getWeekDay(this, start);
            endDateDay = CommonUtil.getWeekDay(this, end);
        } else {
            mIsDateEnable = false;
        }

        mBinding.carDetailDateStart.setText(getString(R.string.car_detail_available_date, startDate, startDateDay));
        mBinding.carDetailDateEnd.setText(getString(R.string.car_detail_available_date, endDate, endDateDay));
    }

    /**
     * Picks between the weekly and the daily discount getter by the length of the range. For
     * example, 8 days is 691,200,000 ms, which is above the 604,800,000 ms of a week, so the
     * weekly getter is used; exactly 7 days is not above it, so the daily getter is used.
     */
    private void reloadPrice(Date mStartDate, Date mEndDate) {
        housedetail.getPrice_per_day();

        // 超过一周用周折扣，否则用日折扣
        long diffT = mEndDate.getTime() - mStartDate.getTime();
        if (diffT > 1000L * 60 * 60 * 24 * 7) {
            housedetail.getWeekly_discount();
        } else {
            housedetail.getDayly_discount();
        }
    }

    public void shareClick(View v) {
        if (housedetail == null) return;
        // As in selectDate, house_id has to parse as an integer for the analytics event.
        GAEvent.detailShare(Integer.valueOf(house_id));

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, housedetail.getShare_url());
        startActivity(Intent.createChooser(intent, getString(R.string.car_detail_share)));
    }

    public void shareCollection(View v) {
        // Users who are not logged in are sent to the boot page; request code 9018 falls into the
        // default branch of onActivityResult, so coming back from there does nothing further.
        if (!DataManager.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, BootPageActivity.class), 9018);
            return;
        }

        if (housedetail == null) return;
        // The flag is flipped first so that the requested state is sent and changeFavourite can
        // show it once the call succeeds.
        mIsFavourite = !mIsFavourite;

        showProgress(getString(mIsFavourite ? R.string.car_detail_favourite_add_ing : R.string.car_detail_favourite_remove_ing));
        WebServerApi.getInstance().setHouseFavouriteInBackground(housedetail.getHouse_id(), mIsFavourite, mFavouriteInfoResponseListener);
    }

    private void changeFavourite() {
        if (mIsFavourite) {
            mBinding.carDetailAdd.setImageResource(R.drawable.favorite_active);
            showToast(R.string.car_detail_favourite_add);
        } else {
            mBinding.carDetailAdd.setImageResource(R.drawable.favorite);
            showToast(R.string.car_detail_favourite_remove);
        }
    }

    //时间戳转本地时间
    public String getDateCurrentTimeZone(long timestamp) {
        try{
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            calendar.setTimeInMillis(timestamp * 1000);
            calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currenTimeZone = (Date) calendar.getTime();
            return sdf.format(currenTimeZone);
        }catch (Exception e) {
        }
        return "";
    }

    /**
     * Expands a collapsed text section by raising its line limit to 500 and hides the view that
     * opened it.
     */
    public void openVer(TextView textView, TextView imageView){
        textView.setMaxLines(500);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void backClick(View view) {
        finish();
    }



}
