/*
 * Shows one shared car's details and lets the viewer contact its owner. initView builds the
 * presenter and the checkout dialog. loadData asks the presenter for the car and sets up the title
 * bar, banner, comment list and map fragment. The presenter answers through onRequestStart,
 * onRequestEnd, onNetFailed and the notify methods, which fill the views. notifyCar and notifyUser
 * also write into the checkout dialog's views, so the dialog must be built before results arrive.
 * Scrolling fades the title bar in over the banner's height, and the isBD flag from DataManager
 * picks the map fragment and the location screen.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.galrotia.carrental.R;
import com.galrotia.carrental.adapter.ShareCommentAdapter;
import com.galrotia.carrental.bean.data.car_share_detail.CarEntity;
import com.galrotia.carrental.bean.data.car_share_detail.CommentEntity;
import com.galrotia.carrental.bean.data.car_share_detail.UserEntity;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarShareDetailBinding;
import com.galrotia.carrental.imageload.GlideNormalLoad;
import com.galrotia.carrental.imageload.ImageConfig;
import com.galrotia.carrental.imageload.ImageLoad;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.ButtonUtils;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.utils.camera.LocationUtils;
import com.galrotia.carrental.view.activity.car.presenter.CarShareDetailPresenter;
import com.galrotia.carrental.view.activity.map.CarBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarLocationActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.fragment.map.BdMapFragment;
import com.galrotia.carrental.view.fragment.map.GoogleMapFragment;
import com.galrotia.carrental.view.widget.dialog.CheckoutDialog;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view and as the click listener for both the checkout dialog's contact
 * rows and the child views inside comment rows.
 */
public class CarShareDetailActivity extends BaseActivity implements ObserverScrollView.OnScrollListener,
        CarShareDetailPresenter.ICarShareDetail, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private String TAG = getClass().getSimpleName();
    private ActivityCarShareDetailBinding mBinding;
    /**
     * True once the scroll has passed the banner and the title text is shown, so onScroll does not
     * set its visibility again on each further event.
     */
    private boolean mIsSuspendShow = false;
    private View vCarShareDetailBarBg;
    private ImageView ivLeft,ivRight;
    private TextView tvTitle;
    /**
     * Banner height in pixels, read in onWindowFocusChanged and 0 until then; the title bar fades
     * in over this scroll distance.
     */
    private int mNameLocation;
    private CarShareDetailPresenter mCarShareDetailPresenter;
    /**
     * Car position set by notifyCar; it stays null before then, and that null is what toCar
     * forwards if tapped earlier.
     */
    private LatLng latLng;
    private GoogleMapFragment mMapFragment;
    /**
     * Car id sent with every detail request and passed to the comment screen; nothing in this
     * class changes it.
     */
    private String carId = "1000131";
    private ImageLoad mImageLoad;
    private ShareCommentAdapter shareCommentAdapter;
    private ArrayList<CommentEntity> rxEvents;
    private Gson gson=new Gson();
    /**
     * Comment count from the last notifyComment, forwarded to the comment screen.
     */
    private int commentNum;
    private View checkoutContent;
    private ImageView ivDialogPhoto,ivDialogPhone,ivDialogEmail;
    private RelativeLayout rlDialogPhone,rlDialogEmail;
    private TextView tvDialogPrice,tvDialogRentTitle,tvDialogTitle;
    private String contactOwnerMobile,contactOwnerEmail;
    private CheckoutDialog checkoutDialog;
    /**
     * Chooses the Baidu map path over Google; read in initView and again in onResume.
     */
    private boolean isBD;
    private RelativeLayout rlRoot;
    private BdMapFragment mBDMapFragment;
    private AnimationDrawable animationDrawable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityCarShareDetailBinding) setBaseContentView(R.layout.activity_car_share_detail);
        setStatusBar(true);
        mImageLoad = new ImageLoad();
        // The presenter exists before checkNet, whose retry when offline uses it.
        mCarShareDetailPresenter = new CarShareDetailPresenter(this);
        checkNet(NetworkUtils.isConnected());
        // The reload button on the error layer repeats the same detail request.
        mBinding.includeError.btnClickReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarShareDetailPresenter.getCarDetail(carId);
            }
        });
        initCheckoutDialog();
        isBD = DataManager.getInstance().isBD();
    }


    @Override
    protected void loadData() {
        // Starts the detail request; results come back through onRequestStart, the notify methods
        // and onRequestEnd.
        mCarShareDetailPresenter.getCarDetail(carId);
        mBinding.eslRoot.setOnScrollListener(this);
        vCarShareDetailBarBg = mBinding.include.findViewById(R.id.car_detail_navigation_bar_bg);
        // The include itself is made transparent so that only the separate bar background view
        // fades with scrolling.
        mBinding.include.setBackgroundColor(getResources().getColor(R.color.transparent));
        ivLeft=(ImageView) mBinding.include.findViewById(R.id.base_title_back_left);
        tvTitle=(TextView) mBinding.include.findViewById(R.id.base_title_content);
        tvTitle.setText("");
        ivRight=(ImageView) mBinding.include.findViewById(R.id.base_title_back_right);
        // Removes focus from the comment list so it does not take focus inside the scroll view.
        giveUpFocusable();
        // White icons are used while the page is at the top over the banner; onScroll swaps them
        // once the page scrolls.
        ivLeft.setImageResource(R.mipmap.icon_nav_return_white);
        ivRight.setImageResource(R.mipmap.icon_nav_share_white);
        tvTitle.setVisibility(View.GONE);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick(v);
            }
        });
        mBinding.bannerContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner item is a URL string, loaded into its ImageView with the Glide
                // strategy.
                ImageConfig imageConfig = new ImageConfig(0, 0, 0, model, itemView, CarShareDetailActivity.this);
                mImageLoad.setImageStrategy(new GlideNormalLoad());
                mImageLoad.load(imageConfig);
            }
        });
        // The adapter starts with this empty list until notifyComment replaces its data; child
        // clicks come back to onItemChildClick.
        rxEvents=new ArrayList<>();
        shareCommentAdapter = new ShareCommentAdapter(R.layout.item_share_comment, rxEvents);
        shareCommentAdapter.setOnItemChildClickListener(this);
        shareCommentAdapter.setIsCarShareDetail(true);
        mBinding.rvComment.setAdapter(shareCommentAdapter);
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));

        // Placeholder owner photo shown until notifyUser loads the avatar.
        BindingUtil.loadCircleImage(mBinding.ivPhoto,R.mipmap.img_owner_photo);
        initFragment();
    }

    private void giveUpFocusable() {
        mBinding.rvComment.setFocusable(false);
        mBinding.rvComment.setFocusableInTouchMode(false);
        mBinding.rvComment.clearFocus();
    }


    /**
     * Adds one map fragment to search_list_container according to isBD, so only one of
     * mBDMapFragment and mMapFragment is set and the other stays null.
     */
    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(isBD){
            mBDMapFragment = new BdMapFragment();
            transaction.add(R.id.search_list_container, mBDMapFragment);
        }else {
            mMapFragment = new GoogleMapFragment();
            transaction.add(R.id.search_list_container, mMapFragment);
        }
        transaction.commit();
    }

    /**
     * Alpha is capped at 1, and the title text stays hidden while the bar is still fading.
     */
    private void changeNavigationBarAlpha(float alpha) {
        vCarShareDetailBarBg.setAlpha(Math.min(1.0f, alpha));
        tvTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScroll(int scrollY) {
        // Any scroll away from the top switches to dark icons; at exactly 0 the white ones return.
        if(scrollY>0){
            ivRight.setImageDrawable(getResources().getDrawable(R.drawable.share));
            ivLeft.setImageDrawable(getResources().getDrawable(R.drawable.title_back_arrow));
        }else {
            ivRight.setImageDrawable(getResources().getDrawable(R.drawable.share_white));
            ivLeft.setImageDrawable(getResources().getDrawable(R.drawable.title_back_arrow_white));
        }
        // At or past the banner height the title is shown once. Below it, the bar alpha is scrollY
        // divided by that height: with a 600 px banner, scrollY 300 gives 0.5 and scrollY 600
        // shows the title. Math.max keeps the divisor at least 1.
        if (scrollY >= mNameLocation) {
            if (!mIsSuspendShow) {
                mIsSuspendShow = true;
                tvTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mIsSuspendShow = false;
            changeNavigationBarAlpha((float) scrollY / Math.max(mNameLocation, 1));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The banner height is read here rather than in initView because views have no measured
        // size before layout; it is read again on every focus change.
        mNameLocation = mBinding.bannerContent.getHeight();
    }

    public void toCar(View view) {
        // Opens the Baidu or Google location screen to match isBD, sending the car position and a
        // flag that marks this screen as the origin.
        Class cls = isBD?CarBDLocationActivity.class:CarLocationActivity.class;
        Intent intent = new Intent(CarShareDetailActivity.this, cls);
        intent.putExtra("search_lat_lng", latLng);
        intent.putExtra("start_from_car_share_detail",true);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes isBD so toCar follows a map choice changed elsewhere; the map fragment added
        // earlier is not replaced.
        isBD = DataManager.getInstance().isBD();
    }

    @Override
    public void onNetFailed(BaseResponse response) {
        // A failed response shows the error layer, whose reload asks again (asking again at once
        // would repeat without end while offline).
        mBinding.rlError.setVisibility(View.VISIBLE);
        showToast(response.getMsg());
    }

    @Override
    public void onRequestStart() {
        showLoading();
    }

    @Override
    public void onRequestEnd() {
        dismissLoading();
    }

    @Override
    public void notifyComment(List<CommentEntity> data, int comment) {
        // Replaces the adapter's data and puts the count in the comment title; the count is passed
        // separately from the list size.
        shareCommentAdapter.setNewData(data);
        mBinding.tvCommentTitle.setText(getResources().getString(R.string.text_comment,comment+""));
        commentNum=comment;
    }

    @Override
    public void notifyCar(CarEntity carEntity, String carOwnerReview) {
        // A null car leaves the page and the error layer as they are.
        if(carEntity==null){
            return;
        }
        // Hides the error layer, then writes the same make, model and year text to the page title,
        // the checkout dialog title and the bar title.
        mBinding.rlError.setVisibility(View.GONE);
        mBinding.tvTitle.setText(carEntity.getMake()+" "+carEntity.getModel()+" "+carEntity.getYear());
        mBinding.tvPrice.setText(getResources().getString(R.string.car_share_detail_price,carEntity.getPrice_per_day()+""));
        tvDialogPrice.setText(getResources().getString(R.string.car_share_detail_price,carEntity.getPrice_per_day()+""));
        tvDialogTitle.setText(carEntity.getMake()+" "+carEntity.getModel()+" "+carEntity.getYear());
        tvTitle.setText(carEntity.getMake()+" "+carEntity.getModel()+" "+carEntity.getYear());
        mBinding.tvCarDesc.setText(carEntity.getCar_info());
        mBinding.tvRuleContent.setText(carEntity.getCar_usage_rules());
        contactOwnerEmail=carEntity.getContact_owner_email();
        contactOwnerMobile=carEntity.getContact_owner_mobile();
        // The dialog's contact rows are refreshed as soon as the owner's email and mobile are
        // known.
        judgeEmailPhone();
        // Latitude and longitude arrive as strings and must be numeric, or Double.valueOf throws.
        latLng=new LatLng(Double.valueOf(carEntity.getLatitude()),Double.valueOf(carEntity.getLongitude()));
        // The device position is read from saved settings; the distance is skipped if it was
        // never stored.
        String local_lat = Settings.getString("Local_lat");
        String local_lng = Settings.getString("Local_lng");
        if(!TextUtils.isEmpty(local_lat)&&!TextUtils.isEmpty(local_lng)){
            double distance = LocationUtils.getDistance(Double.valueOf(local_lat), Double.valueOf(local_lng), latLng.latitude, latLng.longitude);
            String entireDis="";
            // The distance is treated as metres. A value of 1000 or more is divided and shown in
            // km, so 2500.0 gives 2.5km; smaller values keep m, as in 800.0m, using Java's default
            // double text.
            if(distance>=1000){
                entireDis=(distance/1000)+"km";
            }else {
                entireDis=distance+"m";
            }
            mBinding.tvLocation.setText(entireDis);
        }
        // Only the Baidu fragment receives the car position here; the Google fragment gets nothing
        // from this method.
        if(isBD){
            mBDMapFragment.setLocation(Double.valueOf(carEntity.getLatitude()),Double.valueOf(carEntity.getLongitude()));
        }
    }

    @Override
    public void notifyUser(UserEntity userEntity) {
        // A null user keeps the placeholder photo and empty names.
        if(userEntity==null){
            return;
        }
        // The avatar and the owner name, last name first, go to both the page and the checkout
        // dialog.
        BindingUtil.loadCircleImage(mBinding.ivPhoto,userEntity.getAvatar());
        BindingUtil.loadCircleImage(ivDialogPhoto,userEntity.getAvatar());
        mBinding.tvRentTitle.setText(userEntity.getLast_name()+" "+userEntity.getFirst_name());
        tvDialogRentTitle.setText(userEntity.getLast_name()+" "+userEntity.getFirst_name());
    }

    @Override
    public void notifyBanner(List<String> path) {
        // Passes three empty tip strings alongside the image paths.
        mBinding.bannerContent.setData(path, Arrays.asList("", "", ""));
    }

    /**
     * When online, hides the error layer. When offline, shows it and still sends the detail
     * request at once.
     */
    public void checkNet(boolean isConnected) {
        if(isConnected){
            mBinding.rlError.setVisibility(View.GONE);
        }else {
            mBinding.rlError.setVisibility(View.VISIBLE);
            mCarShareDetailPresenter.getCarDetail(carId);
        }
    }

    public void toCommentClick(View view) {
        Intent intent=new Intent(CarShareDetailActivity.this,CommentActivity.class);
        // Gives the comment screen the current comment list as Gson JSON, along with the car id
        // and the count from notifyComment.
        String json = gson.toJson(shareCommentAdapter.getData());
        intent.putExtra("comment_json",json);
        intent.putExtra("car_id",carId);
        intent.putExtra("comment_num",commentNum);
        Log.d(TAG, "toCommentClick comment Json : " + json);
        startActivity(intent);
    }

    public void checkOutClick(View view) {
        // Calls show only when the dialog is not already showing, so repeated taps call it once.
        if (!checkoutDialog.isShowing()) {
            checkoutDialog.show();
        }
    }

    /**
     * Inflates the dialog layout and keeps references to the views that notifyCar and notifyUser
     * fill; row and photo clicks go to onClick. It must run before those callbacks touch the
     * dialog fields.
     */
    public void initCheckoutDialog(){
        checkoutContent = getLayoutInflater().inflate(R.layout.dialog_checkout, null, false);
        ivDialogPhoto=(ImageView) checkoutContent.findViewById(R.id.iv_dialog_photo);
        rlDialogPhone=(RelativeLayout) checkoutContent.findViewById(R.id.rl_dialog_phone);
        rlDialogEmail=(RelativeLayout) checkoutContent.findViewById(R.id.rl_dialog_email);
        ivDialogPhone=(ImageView) checkoutContent.findViewById(R.id.iv_dialog_phone);
        ivDialogEmail=(ImageView) checkoutContent.findViewById(R.id.iv_dialog_email);
        tvDialogPrice=(TextView) checkoutContent.findViewById(R.id.tv_dialog_price);
        tvDialogRentTitle=(TextView) checkoutContent.findViewById(R.id.tv_dialog_rent_title);
        tvDialogTitle=(TextView) checkoutContent.findViewById(R.id.tv_dialog_title);
        checkoutDialog = new CheckoutDialog.Builder(this)
                .setContentView(checkoutContent)
                .setCancelEnable(true)
                .build();
        rlDialogEmail.setOnClickListener(this);
        rlDialogPhone.setOnClickListener(this);
        ivDialogPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Email and phone taps are dropped when ButtonUtils reports a fast repeat click; tapping
        // the photo only recomputes which contact rows show.
        switch (v.getId()){
            case R.id.rl_dialog_email:
                if (ButtonUtils.isFastClick()) return;
                sendEmail();
                break;
            case R.id.rl_dialog_phone:
                if (ButtonUtils.isFastClick()) return;
                requestCallPermissionAndCall();
                break;
            case R.id.iv_dialog_photo:
                judgeEmailPhone();
                break;
        }
    }
    private void sendEmail() {
        // Opens a chooser over apps that handle a mailto address built from the owner's email.
        Uri uri = Uri.parse("mailto:" + contactOwnerEmail);
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri), "请选择邮件类应用"));
    }
    private void requestCallPermissionAndCall() {
        // Calls at once if the phone permission group is granted; otherwise asks for it and calls
        // only on grant, and a denial does nothing.
        if (PermissionUtils.isGranted("android.permission-group.PHONE")) {
            call();
        } else {
            PermissionUtils.permission("android.permission-group.PHONE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    call();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                }
            }).request();
        }

    }
    private void call() {
        // ACTION_CALL places the call to the owner's mobile directly instead of opening the
        // dialer, which is why the phone permission is checked first.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + contactOwnerMobile));
        startActivity(intent);
    }

    public void judgeEmailPhone(){
        // With no email, only the phone row shows, with its single-row background. Otherwise, with
        // no mobile, only the email row shows. When both are present, both rows show with the
        // paired backgrounds. For example, an empty email and a set mobile give the phone row
        // alone.
        if(TextUtils.isEmpty(contactOwnerEmail)){
            rlDialogPhone.setVisibility(View.VISIBLE);
            rlDialogEmail.setVisibility(View.GONE);
            rlDialogPhone.setBackground(getResources().getDrawable(R.drawable.selector_phone));
        }else if(TextUtils.isEmpty(contactOwnerMobile)){
            rlDialogPhone.setVisibility(View.GONE);
            rlDialogEmail.setVisibility(View.VISIBLE);
            rlDialogEmail.setBackground(getResources().getDrawable(R.drawable.selector_email));
        }else if(TextUtils.isEmpty(contactOwnerEmail) && TextUtils.isEmpty(contactOwnerMobile)){
            rlDialogPhone.setVisibility(View.GONE);
            rlDialogEmail.setVisibility(View.GONE);
        }else {
            rlDialogPhone.setVisibility(View.VISIBLE);
            rlDialogEmail.setVisibility(View.VISIBLE);
            rlDialogPhone.setBackground(getResources().getDrawable(R.drawable.selector_phone_two));
            rlDialogEmail.setBackground(getResources().getDrawable(R.drawable.selector_email_two));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the ll_more child in a comment row is handled; it opens the full comment screen.
        switch (view.getId()){
            case R.id.ll_more:
                toCommentClick(view);
                break;
        }
    }

    public void showLoading() {
        // Starts the frame animation, then shows the loading layer.
        mBinding.dialogImage.setImageResource(R.drawable.loading_animation_2);
        animationDrawable= (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.start();
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        // Reads the drawable set by showLoading, so showLoading must have run first for the cast
        // to AnimationDrawable to hold.
        animationDrawable= (AnimationDrawable) mBinding.dialogImage.getDrawable();
        animationDrawable.stop();
        mBinding.loadingLayout.setVisibility(View.GONE);
    }
}
