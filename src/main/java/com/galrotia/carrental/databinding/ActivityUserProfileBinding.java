/*
 * Binds the activity_user_profile layout: a ScrollView root holding 45 views with ids, whose names
 * describe profile rows, two review sections and four verification rows. The constructor fetches
 * all of them in a single mapBindings pass and exposes them as public final fields, so activity
 * code can fill them directly. A LoginViewModel can be attached through setVariable or
 * setLoginModel, yet nothing reads it. executeBindings only clears mDirtyFlags, under the lock on
 * this, and writes no view. The static factories inflate the layout or check that a view carries
 * the layout/activity_user_profile_0 tag.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;
import com.galrotia.carrental.viewmodel.LoginViewModel;

public class ActivityUserProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_profile_edit, 1);
        sViewsWithIds.put(R.id.user_profile_head, 2);
        sViewsWithIds.put(R.id.user_profile_name, 3);
        sViewsWithIds.put(R.id.user_profile_join_in, 4);
        // From here to slot 14, each *_layout entry is followed by the TextView of the same name:
        // slots 5 and 6 for work_in, up to 13 and 14 for about.
        sViewsWithIds.put(R.id.user_profile_work_in_layout, 5);
        sViewsWithIds.put(R.id.user_profile_work_in, 6);
        sViewsWithIds.put(R.id.user_profile_live_layout, 7);
        sViewsWithIds.put(R.id.user_profile_live, 8);
        sViewsWithIds.put(R.id.user_profile_school_layout, 9);
        sViewsWithIds.put(R.id.user_profile_school, 10);
        sViewsWithIds.put(R.id.user_profile_language_layout, 11);
        sViewsWithIds.put(R.id.user_profile_language, 12);
        sViewsWithIds.put(R.id.user_profile_about_layout, 13);
        sViewsWithIds.put(R.id.user_profile_about, 14);
        // Slots 15 to 25 hold the user review section: its layout, then a star layout with star
        // view, text and icon, then a comment layout with image, name, star, comment text and
        // time.
        sViewsWithIds.put(R.id.user_profile_reviews_user_layout, 15);
        sViewsWithIds.put(R.id.user_profile_user_star_layout, 16);
        sViewsWithIds.put(R.id.user_profile_user_star, 17);
        sViewsWithIds.put(R.id.user_profile_user_star_text, 18);
        sViewsWithIds.put(R.id.user_profile_user_star_icon, 19);
        sViewsWithIds.put(R.id.user_profile_user_comment_layout, 20);
        sViewsWithIds.put(R.id.user_profile_user_comment_image, 21);
        sViewsWithIds.put(R.id.user_profile_user_name, 22);
        sViewsWithIds.put(R.id.user_profile_user_comment_star, 23);
        sViewsWithIds.put(R.id.user_profile_user_comment, 24);
        sViewsWithIds.put(R.id.user_profile_user_comment_time, 25);
        // Slots 26 to 36 repeat the same eleven-view pattern for the owner section; each owner
        // slot is its user counterpart plus 11, for example star layout 16 and 27.
        sViewsWithIds.put(R.id.user_profile_reviews_owner_layout, 26);
        sViewsWithIds.put(R.id.user_profile_owner_star_layout, 27);
        sViewsWithIds.put(R.id.user_profile_owner_star, 28);
        sViewsWithIds.put(R.id.user_profile_owner_star_text, 29);
        sViewsWithIds.put(R.id.user_profile_owner_star_icon, 30);
        sViewsWithIds.put(R.id.user_profile_owner_comment_layout, 31);
        sViewsWithIds.put(R.id.user_profile_owner_comment_image, 32);
        sViewsWithIds.put(R.id.user_profile_owner_name, 33);
        sViewsWithIds.put(R.id.user_profile_owner_comment_star, 34);
        sViewsWithIds.put(R.id.user_profile_owner_comment, 35);
        sViewsWithIds.put(R.id.user_profile_owner_comment_time, 36);
        // Slots 37 to 45 are the verification section layout followed by four RelativeLayout and
        // ImageView pairs for phone, email, car and review.
        sViewsWithIds.put(R.id.user_profile_reviews_verification_layout, 37);
        sViewsWithIds.put(R.id.user_profile_phone_layout, 38);
        sViewsWithIds.put(R.id.user_profile_phone_radio, 39);
        sViewsWithIds.put(R.id.user_profile_email_layout, 40);
        sViewsWithIds.put(R.id.user_profile_email_radio, 41);
        sViewsWithIds.put(R.id.user_profile_car_layout, 42);
        sViewsWithIds.put(R.id.user_profile_car_radio, 43);
        sViewsWithIds.put(R.id.user_profile_review_layout, 44);
        sViewsWithIds.put(R.id.user_profile_review_radio, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The public fields are sorted by name, not by slot; each field's slot is the one given for
     * its id in sViewsWithIds, and the constructor assigns them in this same name order.
     */
    @NonNull
    public final android.widget.TextView userProfileAbout;
    @NonNull
    public final android.widget.LinearLayout userProfileAboutLayout;
    @NonNull
    public final android.widget.RelativeLayout userProfileCarLayout;
    @NonNull
    public final android.widget.ImageView userProfileCarRadio;
    @NonNull
    public final android.widget.TextView userProfileEdit;
    @NonNull
    public final android.widget.RelativeLayout userProfileEmailLayout;
    @NonNull
    public final android.widget.ImageView userProfileEmailRadio;
    @NonNull
    public final android.widget.ImageView userProfileHead;
    @NonNull
    public final android.widget.TextView userProfileJoinIn;
    @NonNull
    public final android.widget.TextView userProfileLanguage;
    @NonNull
    public final android.widget.LinearLayout userProfileLanguageLayout;
    @NonNull
    public final android.widget.TextView userProfileLive;
    @NonNull
    public final android.widget.LinearLayout userProfileLiveLayout;
    @NonNull
    public final android.widget.TextView userProfileName;
    @NonNull
    public final android.widget.TextView userProfileOwnerComment;
    @NonNull
    public final android.widget.ImageView userProfileOwnerCommentImage;
    @NonNull
    public final android.widget.RelativeLayout userProfileOwnerCommentLayout;
    /**
     * The four star fields, at slots 17, 23, 28 and 34, are cast to RatingStarView, so the layout
     * must use that class at those ids or construction throws.
     */
    @NonNull
    public final com.galrotia.carrental.view.widget.ratingStar.RatingStarView userProfileOwnerCommentStar;
    @NonNull
    public final android.widget.TextView userProfileOwnerCommentTime;
    @NonNull
    public final android.widget.TextView userProfileOwnerName;
    @NonNull
    public final com.galrotia.carrental.view.widget.ratingStar.RatingStarView userProfileOwnerStar;
    @NonNull
    public final android.widget.ImageView userProfileOwnerStarIcon;
    @NonNull
    public final android.widget.LinearLayout userProfileOwnerStarLayout;
    @NonNull
    public final android.widget.TextView userProfileOwnerStarText;
    @NonNull
    public final android.widget.RelativeLayout userProfilePhoneLayout;
    @NonNull
    public final android.widget.ImageView userProfilePhoneRadio;
    @NonNull
    public final android.widget.RelativeLayout userProfileReviewLayout;
    @NonNull
    public final android.widget.ImageView userProfileReviewRadio;
    @NonNull
    public final android.widget.LinearLayout userProfileReviewsOwnerLayout;
    @NonNull
    public final android.widget.LinearLayout userProfileReviewsUserLayout;
    @NonNull
    public final android.widget.LinearLayout userProfileReviewsVerificationLayout;
    @NonNull
    public final android.widget.TextView userProfileSchool;
    @NonNull
    public final android.widget.LinearLayout userProfileSchoolLayout;
    @NonNull
    public final android.widget.TextView userProfileUserComment;
    @NonNull
    public final android.widget.ImageView userProfileUserCommentImage;
    @NonNull
    public final android.widget.RelativeLayout userProfileUserCommentLayout;
    @NonNull
    public final com.galrotia.carrental.view.widget.ratingStar.RatingStarView userProfileUserCommentStar;
    @NonNull
    public final android.widget.TextView userProfileUserCommentTime;
    @NonNull
    public final android.widget.TextView userProfileUserName;
    @NonNull
    public final com.galrotia.carrental.view.widget.ratingStar.RatingStarView userProfileUserStar;
    @NonNull
    public final android.widget.ImageView userProfileUserStarIcon;
    @NonNull
    public final android.widget.LinearLayout userProfileUserStarLayout;
    @NonNull
    public final android.widget.TextView userProfileUserStarText;
    @NonNull
    public final android.widget.TextView userProfileWorkIn;
    @NonNull
    public final android.widget.LinearLayout userProfileWorkInLayout;
    // variables
    @Nullable
    private LoginViewModel mLoginModel;

    public ActivityUserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot for the single localFieldId 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // One tree walk fills all 46 slots; slot 0 is the root, which has no id entry and is found
        // by its tag, and each later cast throws ClassCastException if the layout's view class at
        // that id differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the layout tag means calling bind on this root again fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        // Indices here must match sViewsWithIds; taking a field from the wrong slot still
        // compiles, but it fails with a cast error at runtime or silently points at another view
        // of the same class.
        this.userProfileAbout = (android.widget.TextView) bindings[14];
        this.userProfileAboutLayout = (android.widget.LinearLayout) bindings[13];
        this.userProfileCarLayout = (android.widget.RelativeLayout) bindings[42];
        this.userProfileCarRadio = (android.widget.ImageView) bindings[43];
        this.userProfileEdit = (android.widget.TextView) bindings[1];
        this.userProfileEmailLayout = (android.widget.RelativeLayout) bindings[40];
        this.userProfileEmailRadio = (android.widget.ImageView) bindings[41];
        this.userProfileHead = (android.widget.ImageView) bindings[2];
        this.userProfileJoinIn = (android.widget.TextView) bindings[4];
        this.userProfileLanguage = (android.widget.TextView) bindings[12];
        this.userProfileLanguageLayout = (android.widget.LinearLayout) bindings[11];
        this.userProfileLive = (android.widget.TextView) bindings[8];
        this.userProfileLiveLayout = (android.widget.LinearLayout) bindings[7];
        this.userProfileName = (android.widget.TextView) bindings[3];
        this.userProfileOwnerComment = (android.widget.TextView) bindings[35];
        this.userProfileOwnerCommentImage = (android.widget.ImageView) bindings[32];
        this.userProfileOwnerCommentLayout = (android.widget.RelativeLayout) bindings[31];
        this.userProfileOwnerCommentStar = (com.galrotia.carrental.view.widget.ratingStar.RatingStarView) bindings[34];
        this.userProfileOwnerCommentTime = (android.widget.TextView) bindings[36];
        this.userProfileOwnerName = (android.widget.TextView) bindings[33];
        this.userProfileOwnerStar = (com.galrotia.carrental.view.widget.ratingStar.RatingStarView) bindings[28];
        this.userProfileOwnerStarIcon = (android.widget.ImageView) bindings[30];
        this.userProfileOwnerStarLayout = (android.widget.LinearLayout) bindings[27];
        this.userProfileOwnerStarText = (android.widget.TextView) bindings[29];
        this.userProfilePhoneLayout = (android.widget.RelativeLayout) bindings[38];
        this.userProfilePhoneRadio = (android.widget.ImageView) bindings[39];
        this.userProfileReviewLayout = (android.widget.RelativeLayout) bindings[44];
        this.userProfileReviewRadio = (android.widget.ImageView) bindings[45];
        this.userProfileReviewsOwnerLayout = (android.widget.LinearLayout) bindings[26];
        this.userProfileReviewsUserLayout = (android.widget.LinearLayout) bindings[15];
        this.userProfileReviewsVerificationLayout = (android.widget.LinearLayout) bindings[37];
        this.userProfileSchool = (android.widget.TextView) bindings[10];
        this.userProfileSchoolLayout = (android.widget.LinearLayout) bindings[9];
        this.userProfileUserComment = (android.widget.TextView) bindings[24];
        this.userProfileUserCommentImage = (android.widget.ImageView) bindings[21];
        this.userProfileUserCommentLayout = (android.widget.RelativeLayout) bindings[20];
        this.userProfileUserCommentStar = (com.galrotia.carrental.view.widget.ratingStar.RatingStarView) bindings[23];
        this.userProfileUserCommentTime = (android.widget.TextView) bindings[25];
        this.userProfileUserName = (android.widget.TextView) bindings[22];
        this.userProfileUserStar = (com.galrotia.carrental.view.widget.ratingStar.RatingStarView) bindings[17];
        this.userProfileUserStarIcon = (android.widget.ImageView) bindings[19];
        this.userProfileUserStarLayout = (android.widget.LinearLayout) bindings[16];
        this.userProfileUserStarText = (android.widget.TextView) bindings[18];
        this.userProfileWorkIn = (android.widget.TextView) bindings[6];
        this.userProfileWorkInLayout = (android.widget.LinearLayout) bindings[5];
        // Registers this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and queues a pass, which only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x1 is discarded; 0x2 alone keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; after construction the flags hold 0x2, so this returns true
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and an object of another type throws ClassCastException
        // at the cast; other ids return false with no effect.
        if (6 == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        // Stores the model only: no dirty bit, observable registration or rebind follows, and
        // since executeBindings writes no view, attaching a model changes nothing on screen.
        this.mLoginModel = LoginModel;
    }
    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is routed; changes reported for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModel(LoginViewModel LoginModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a pass; other field
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a bit set concurrently waits for the next
        // pass; the copy is not used afterwards and no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding class for this layout resource.
        return (ActivityUserProfileBinding)DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then runs the tag check in
        // bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_user_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equals is called on the literal, so a null tag takes the exception path, with a message
        // ending in null, rather than throwing NullPointerException.
        if (!"layout/activity_user_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileBinding(bindingComponent, view);
    }
}
