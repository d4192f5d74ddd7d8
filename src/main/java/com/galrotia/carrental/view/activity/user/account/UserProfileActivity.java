/*
 * Shows a user's public profile: name, join date, optional bio sections, the latest review from
 * each side of a rental, review counts and verification badges. loadProfile fires three background
 * requests: the profile, reviews from renters and reviews from owners. Each request reports to its
 * own listener, which fills its own part of the shared binding. A non-empty "User_id" extra means
 * another user's profile and hides the edit button. Any child screen that returns RESULT_OK causes
 * all three requests to run again, and RESULT_OK is passed on to this screen's own caller.
 */
package com.galrotia.carrental.view.activity.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserComment;
import com.galrotia.carrental.bean.data.UserProfileInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserProfileBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserProfileActivity extends BaseActivity {

    /**
     * Request code for both the edit screen and the renter-review screen; onActivityResult does
     * not tell them apart and reloads on any RESULT_OK.
     */
    private static final int editCode = 9027;
    /**
     * Created in initView from a string resource and used to format both last-review times, so
     * showUserProfile must not run before initView.
     */
    private static SimpleDateFormat sSimpleDateFormat;
    private ActivityUserProfileBinding mBinding;
    /**
     * The last profile received; editClick and both comment clicks read it, so they assume the
     * profile request has already succeeded.
     */
    private UserProfileInfo mUserProfileInfo;
    /**
     * URL of the avatar currently loaded, kept so a reload does not fetch the same image again.
     */
    private String mAvatar;
    /**
     * Null or empty when the screen shows the signed-in user's own profile; it is passed to all
     * three requests and to the comment screens unchanged.
     */
    private String mUid;

    /**
     * Profile listener: a failed response, or a missing body, shows the server message and closes
     * the screen, because there is nothing to display.
     */
    private ResponseListener<UserProfileInfo> mProfileInfoResponseListener = new ResponseListener<UserProfileInfo>() {
        @Override
        public void onResponse(BaseResponse response, UserProfileInfo userProfileInfo) {
            dismissProgress();
            if(response.isSuccess() && userProfileInfo != null){
                showUserProfile(userProfileInfo);
            }else {
                showToast(response.getMsg());
                finish();
            }
        }
    };


    /**
     * Owner-review listener: results go to showCommentz, which fills the user star text.
     */
    private ResponseListener<List<UserComment>> mmResponseListener = new ResponseListener<List<UserComment>>() {
        @Override
        public void onResponse(BaseResponse response, List<UserComment> userComments) {
            dismissProgress();
            // A failure, a null list and an empty list all display a count of zero, because an
            // empty list is passed on.
            if(response.isSuccess() && userComments != null && !userComments.isEmpty()){
                showCommentz(userComments);
            }else {
                showCommentz(new ArrayList<UserComment>());
            }
        }
    };

    /**
     * Renter-review listener: results go to showCommenty, which fills the owner star text;
     * failures count as zero, as above.
     */
    private ResponseListener<List<UserComment>> mResponseListener = new ResponseListener<List<UserComment>>() {
        @Override
        public void onResponse(BaseResponse response, List<UserComment> userComments) {
            dismissProgress();
            if(response.isSuccess() && userComments != null && !userComments.isEmpty()){
                showCommenty(userComments);
            }else {
                showCommenty(new ArrayList<UserComment>());
            }
        }
    };



    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserProfileBinding)setBaseContentView(R.layout.activity_user_profile);
        mUid = getIntent().getStringExtra("User_id");
        // The coupon-time pattern is used for the review timestamps, while the join date uses its
        // own register-time pattern in showUserProfile.
        sSimpleDateFormat = new SimpleDateFormat(getString(R.string.formatter_coupon_time), Locale.getDefault());

        if (!TextUtils.isEmpty(mUid)){//id不为空，为别人，隐藏编辑按钮
            mBinding.userProfileEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        loadProfile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a refresh; a cancelled edit keeps the data already on screen.
        if (resultCode == Activity.RESULT_OK) {
            loadData();
            // Passes the change on so the caller can refresh as well.
            setResult(Activity.RESULT_OK);
        }
    }

    private void showUserProfile(UserProfileInfo userProfileInfo) {
        mUserProfileInfo = userProfileInfo;
        long userJoinInTimeMills = userProfileInfo.getRegistTimeUtc();
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.formatter_register_time), Locale.getDefault());
        // The server sends seconds since the epoch; Date needs milliseconds, so 1500000000 becomes
        // 1500000000000.
        String joinIn = format.format(new Date(userJoinInTimeMills * 1000));
        String avatar = userProfileInfo.getAvatar();
        // The avatar is reloaded only when the new value is non-empty and differs from the cached
        // one; an empty avatar leaves the current image in place.
        if (!TextUtils.isEmpty(avatar) && (TextUtils.isEmpty(mAvatar) || !mAvatar.equals(avatar))) {
            BindingUtil.loadCircleImage(mBinding.userProfileHead, avatar, R.drawable.image_default_header);
            mAvatar = avatar;
        }
        mBinding.userProfileName.setText(getString(R.string.general_full_name, userProfileInfo.getFirstName(), userProfileInfo.getLastName()));

        mBinding.userProfileJoinIn.setText(getString(R.string.user_profile_join_in, joinIn));

        // Each optional section becomes visible only when its text is non-empty; this method never
        // hides a section again.
        if (!TextUtils.isEmpty(userProfileInfo.getWorks())) {
            mBinding.userProfileWorkIn.setText(userProfileInfo.getWorks());
            mBinding.userProfileWorkInLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userProfileInfo.getLives())) {
            mBinding.userProfileLive.setText(userProfileInfo.getLives());
            mBinding.userProfileLiveLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userProfileInfo.getSchool())) {
            mBinding.userProfileSchool.setText(userProfileInfo.getSchool());
            mBinding.userProfileSchoolLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userProfileInfo.getLanguages())) {
            mBinding.userProfileLanguage.setText(userProfileInfo.getLanguages());
            mBinding.userProfileLanguageLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userProfileInfo.getAbout())) {
            mBinding.userProfileAbout.setText(userProfileInfo.getAbout());
            mBinding.userProfileAboutLayout.setVisibility(View.VISIBLE);
        }//我出租过车
        userProfileInfo.getRenterTrips();
        String renterLastContent = userProfileInfo.getRenterLastContent();
        if (!TextUtils.isEmpty(renterLastContent)) {
            // The renter-review block is shown only when a latest renter comment exists, so its
            // star, name and time fields are filled only in that case.
            mBinding.userProfileReviewsOwnerLayout.setVisibility(View.VISIBLE);

            String renterAverageStar = userProfileInfo.getRenterAverageStar();
            // An empty rating string is treated as "0" before parsing, so "4.5" gives 4.5 and ""
            // gives 0.
            float countStar = Float.valueOf(TextUtils.isEmpty(renterAverageStar) ? "0" : renterAverageStar);
            mBinding.userProfileOwnerStar.setRating(countStar);

            BindingUtil.loadCircleImage(mBinding.userProfileOwnerCommentImage, userProfileInfo.getRenterAvatar(), R.drawable.image_default_header);
            mBinding.userProfileOwnerName.setText(String.format("%s %s",userProfileInfo.getRenterFirstName(), userProfileInfo.getRenterLastName()));

            String renterStar = userProfileInfo.getRenterStar();
            float renterStarFloat = Float.valueOf(TextUtils.isEmpty(renterStar) ? "0" : renterStar);
            mBinding.userProfileOwnerCommentStar.setRating(renterStarFloat);

            mBinding.userProfileOwnerComment.setText(renterLastContent);

            String renterLastContentTime = userProfileInfo.getRenterLastContentTime();
            // The review time is a string of seconds, parsed and scaled by 1000 in the same way as
            // the join date.
            long aLong = Long.valueOf(renterLastContentTime);
            String format1 = sSimpleDateFormat.format(new Date(aLong * 1000));
            mBinding.userProfileOwnerCommentTime.setText(format1);
        }
        //我租过车
        userProfileInfo.getOwnerTrips();
        String ownerLastContent = userProfileInfo.getOwnerLastContent();
        if (!TextUtils.isEmpty(ownerLastContent)) {
            // This block mirrors the renter block, using the owner fields and the user-side views.
            mBinding.userProfileReviewsUserLayout.setVisibility(View.VISIBLE);

            String ownerAverageStar = userProfileInfo.getOwnerAverageStar();
            float countStar = Float.valueOf(TextUtils.isEmpty(ownerAverageStar) ? "0" : ownerAverageStar);
            mBinding.userProfileUserStar.setRating(countStar);

            BindingUtil.loadCircleImage(mBinding.userProfileUserCommentImage, userProfileInfo.getOwnerAvatar(), R.drawable.image_default_header);
            mBinding.userProfileUserName.setText(String.format("%s %s",userProfileInfo.getOwnerFirstName(), userProfileInfo.getOwnerLastName()));

            String ownerStar = userProfileInfo.getOwnerStar();
            float ownerStarFloat = Float.valueOf(TextUtils.isEmpty(ownerStar) ? "0" : ownerStar);
            mBinding.userProfileUserCommentStar.setRating(ownerStarFloat);

            mBinding.userProfileUserComment.setText(ownerLastContent);

            String ownerLastContentTime = userProfileInfo.getOwnerLastContentTime();
            long aLong = Long.valueOf(ownerLastContentTime);
            String format1 = sSimpleDateFormat.format(new Date(aLong * 1000));
            mBinding.userProfileUserCommentTime.setText(format1);
        }
        //验证信息
        int mobileStatus = userProfileInfo.getMobileStatus();
        int emailStatus = userProfileInfo.getEmailStatus();
        int isOwner = userProfileInfo.getIsOwner();
        int reviewed = userProfileInfo.getReviewed();
        // The verification panel appears when any one of the four flags equals 1, and each row
        // depends only on its own flag; for example mobile 1 with the others 0 shows the panel and
        // the phone row only.
        if(mobileStatus == 1 || emailStatus == 1 || isOwner == 1 || reviewed == 1){
            mBinding.userProfileReviewsVerificationLayout.setVisibility(View.VISIBLE);
            if (mobileStatus == 1){
                mBinding.userProfilePhoneLayout.setVisibility(View.VISIBLE);
            }
            if (emailStatus == 1){
                mBinding.userProfileEmailLayout.setVisibility(View.VISIBLE);
            }
            if (isOwner == 1){
                mBinding.userProfileCarLayout.setVisibility(View.VISIBLE);
            }
            if (reviewed == 1){
                mBinding.userProfileReviewLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Opens the editor prefilled with the current values; the result returns through
     * onActivityResult under editCode.
     */
    public void editClick(View view) {
        Intent intent = new Intent(this, UserProfileEditActivity.class);
        intent.putExtra("User_head",mUserProfileInfo.getAvatar());
        intent.putExtra("User_work",mUserProfileInfo.getWorks());
        intent.putExtra("User_live",mUserProfileInfo.getLives());
        intent.putExtra("User_school",mUserProfileInfo.getSchool());
        intent.putExtra("User_language",mUserProfileInfo.getLanguages());
        intent.putExtra("User_about",mUserProfileInfo.getAbout());
        startActivityForResult(intent,editCode);
    }

    public void ownerCommentClick(View view) {
        String renterAverageStar = mUserProfileInfo.getRenterAverageStar();
        // This comment screen receives the renter average star.
        float countStar = Float.valueOf(TextUtils.isEmpty(renterAverageStar) ? "0" : renterAverageStar);

        Intent intent = new Intent(this, UserCommentActivity.class);
        intent.putExtra("User_is_user", true);
        // The float extra lets the comment screen show the average without parsing it again.
        intent.putExtra("User_star_count", countStar);
        intent.putExtra("User_id", mUid);
        startActivityForResult(intent,editCode);
    }

    /**
     * Opens the owner-review list with the owner average; it uses startActivity, so no result
     * comes back and the profile is not reloaded.
     */
    public void userCommentClick(View view) {
        String ownerAverageStar = mUserProfileInfo.getOwnerAverageStar();
        float countStar = Float.valueOf(TextUtils.isEmpty(ownerAverageStar) ? "0" : ownerAverageStar);

        Intent intent = new Intent(this, UserCommentActivity.class);
        intent.putExtra("User_is_user", false);
        intent.putExtra("User_star_count", countStar);
        intent.putExtra("User_id", mUid);
        startActivity(intent);
    }

    /**
     * One progress indicator covers all three requests, and each listener dismisses it when its
     * response arrives.
     */
    private void loadProfile() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().viewProfileInBackground(mUid, mProfileInfoResponseListener);
        WebServerApi.getInstance().reviewsFromRenterInBackground(mUid, mResponseListener);
        WebServerApi.getInstance().reviewsFromOwnerInBackground(mUid, mmResponseListener);
    }

    private void showCommenty(List<UserComment> userComments) {
        // The displayed figure is the number of comments returned, for example 3 comments gives
        // the trips string formatted with 3.
        String finder_car_trips = getString(R.string.finder_car_trips, userComments.size());
        mBinding.userProfileOwnerStarText.setText(finder_car_trips);
    }

    private void showCommentz(List<UserComment> userComments) {
        String finder_car_trips = getString(R.string.finder_car_trips, userComments.size());
        mBinding.userProfileUserStarText.setText(finder_car_trips);
    }

}
