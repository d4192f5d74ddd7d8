/*
 * Connects the car detail screen's views to a CarDetailViewModel. The constructor finds every view
 * in one pass over the inflated tree, then schedules a first full pass. Calls to setModel and
 * property-change callbacks from the model only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, calls only the model getters
 * whose groups are dirty, and writes the results into the views. The static inflate and bind
 * helpers build instances, and bind first checks that the root carries this layout's tag.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.indicator.CircleIndicator;
import com.galrotia.carrental.view.widget.loopviewpager.LoopViewPager;
import com.galrotia.carrental.view.widget.multiViewpager.MultiViewpager;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.viewmodel.CarDetailViewModel;

/**
 * Holds one typed field per view in the layout plus the current model. The public fields are for
 * screen code to use directly. The private mboundView fields are views that only this class writes
 * to.
 */
public class ActivityCarDetailBinding extends ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts needing their own
     * binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Only views found by id appear here; views
     * that carry binding expressions are found by tag and fill slots 0 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only slots start at 21, after the tagged slots 0 to 20. The highest slot, 72, is why
        // the constructor asks mapBindings for 73 entries.
        sViewsWithIds.put(R.id.car_detail_scroll_view, 21);
        sViewsWithIds.put(R.id.car_detail_image_view_pager, 22);
        sViewsWithIds.put(R.id.car_detail_image_indicator, 23);
        sViewsWithIds.put(R.id.car_detail_content_layout, 24);
        sViewsWithIds.put(R.id.car_detail_star_layout, 25);
        sViewsWithIds.put(R.id.car_detail_business_hours, 26);
        sViewsWithIds.put(R.id.car_detail_date_title_layout, 27);
        sViewsWithIds.put(R.id.car_detail_date_content_layout, 28);
        sViewsWithIds.put(R.id.car_detail_date_start, 29);
        sViewsWithIds.put(R.id.car_detail_date_end, 30);
        sViewsWithIds.put(R.id.car_detail_date_icon, 31);
        sViewsWithIds.put(R.id.car_detail_address_stub, 32);
        sViewsWithIds.put(R.id.car_detail_address_icon, 33);
        sViewsWithIds.put(R.id.car_detail_owner_insurance_layout, 34);
        sViewsWithIds.put(R.id.car_detail_owner_insurance_icon, 35);
        sViewsWithIds.put(R.id.car_detail_platform_insurance_icon, 36);
        sViewsWithIds.put(R.id.car_detail_user_insurance_icon, 37);
        sViewsWithIds.put(R.id.car_detail_feature_title, 38);
        sViewsWithIds.put(R.id.car_detail_feature_layout, 39);
        sViewsWithIds.put(R.id.car_detail_feature_left_layout, 40);
        sViewsWithIds.put(R.id.car_detail_feature_left_image, 41);
        sViewsWithIds.put(R.id.car_detail_feature_left_text, 42);
        sViewsWithIds.put(R.id.car_detail_feature_middle_layout, 43);
        sViewsWithIds.put(R.id.car_detail_feature_middle_image, 44);
        sViewsWithIds.put(R.id.car_detail_feature_middle_text, 45);
        sViewsWithIds.put(R.id.car_detail_feature_right_layout, 46);
        sViewsWithIds.put(R.id.car_detail_feature_right_image, 47);
        sViewsWithIds.put(R.id.car_detail_feature_right_text, 48);
        sViewsWithIds.put(R.id.car_detail_feature_icon, 49);
        sViewsWithIds.put(R.id.car_detail_description_text, 50);
        sViewsWithIds.put(R.id.car_detail_description_loadmore, 51);
        sViewsWithIds.put(R.id.car_detail_review_title, 52);
        sViewsWithIds.put(R.id.car_detail_review_layout, 53);
        sViewsWithIds.put(R.id.item_multi_page_star_layout, 54);
        sViewsWithIds.put(R.id.car_detail_review_icon, 55);
        sViewsWithIds.put(R.id.car_detail_owner_layout, 56);
        sViewsWithIds.put(R.id.favourite, 57);
        sViewsWithIds.put(R.id.car_detail_recommend_layout, 58);
        sViewsWithIds.put(R.id.car_detail_recommend_title, 59);
        sViewsWithIds.put(R.id.car_detail_recommend_viewpager, 60);
        sViewsWithIds.put(R.id.loading_layout, 61);
        sViewsWithIds.put(R.id.dialog_image, 62);
        sViewsWithIds.put(R.id.car_detail_navigation_bar, 63);
        sViewsWithIds.put(R.id.car_detail_navigation_bar_bg, 64);
        sViewsWithIds.put(R.id.car_detail_back, 65);
        sViewsWithIds.put(R.id.car_detail_share, 66);
        sViewsWithIds.put(R.id.car_detail_submit_view, 67);
        sViewsWithIds.put(R.id.car_detail_submit_view_date, 68);
        sViewsWithIds.put(R.id.car_detail_submit_view_date_text, 69);
        sViewsWithIds.put(R.id.car_detail_submit_view_date_change, 70);
        sViewsWithIds.put(R.id.original_price_layout, 71);
        sViewsWithIds.put(R.id.car_detail_submit_view_check_out, 72);
    }
    // views
    @NonNull
    public final ImageView carDetailAddressIcon;
    @NonNull
    public final TextView carDetailAddressRange;
    @NonNull
    public final View carDetailAddressStub;
    @NonNull
    public final ImageView carDetailAddressTitle;
    @NonNull
    public final ImageView carDetailBack;
    @NonNull
    public final TextView carDetailBusinessHours;
    @NonNull
    public final LinearLayout carDetailContentLayout;
    @NonNull
    public final LinearLayout carDetailDateContentLayout;
    @NonNull
    public final TextView carDetailDateEnd;
    @NonNull
    public final ImageView carDetailDateIcon;
    @NonNull
    public final TextView carDetailDateStart;
    @NonNull
    public final LinearLayout carDetailDateTitleLayout;
    @NonNull
    public final TextView carDetailDescriptionLoadmore;
    @NonNull
    public final TextView carDetailDescriptionText;
    @NonNull
    public final ImageView carDetailFeatureIcon;
    @NonNull
    public final RelativeLayout carDetailFeatureLayout;
    @NonNull
    public final ImageView carDetailFeatureLeftImage;
    @NonNull
    public final LinearLayout carDetailFeatureLeftLayout;
    @NonNull
    public final TextView carDetailFeatureLeftText;
    @NonNull
    public final ImageView carDetailFeatureMiddleImage;
    @NonNull
    public final LinearLayout carDetailFeatureMiddleLayout;
    @NonNull
    public final TextView carDetailFeatureMiddleText;
    @NonNull
    public final ImageView carDetailFeatureRightImage;
    @NonNull
    public final LinearLayout carDetailFeatureRightLayout;
    @NonNull
    public final TextView carDetailFeatureRightText;
    @NonNull
    public final TextView carDetailFeatureTitle;
    @NonNull
    public final CircleIndicator carDetailImageIndicator;
    @NonNull
    public final LoopViewPager carDetailImageViewPager;
    @NonNull
    public final TextView carDetailName;
    @NonNull
    public final RelativeLayout carDetailNavigationBar;
    @NonNull
    public final View carDetailNavigationBarBg;
    @NonNull
    public final ImageView carDetailOwnerImage;
    @NonNull
    public final ImageView carDetailOwnerInsuranceIcon;
    @NonNull
    public final LinearLayout carDetailOwnerInsuranceLayout;
    @NonNull
    public final LinearLayout carDetailOwnerLayout;
    @NonNull
    public final RatingStarView carDetailOwnerStar;
    @NonNull
    public final TextView carDetailPickupReturnFree;
    @NonNull
    public final ImageView carDetailPlatformInsuranceIcon;
    @NonNull
    public final LinearLayout carDetailRecommendLayout;
    @NonNull
    public final TextView carDetailRecommendTitle;
    @NonNull
    public final MultiViewpager carDetailRecommendViewpager;
    @NonNull
    public final TextView carDetailReviewCount;
    @NonNull
    public final ImageView carDetailReviewIcon;
    @NonNull
    public final RelativeLayout carDetailReviewLayout;
    @NonNull
    public final RatingStarView carDetailReviewStar;
    @NonNull
    public final TextView carDetailReviewTitle;
    @NonNull
    public final ObserverScrollView carDetailScrollView;
    @NonNull
    public final ImageView carDetailShare;
    @NonNull
    public final LinearLayout carDetailStarLayout;
    @NonNull
    public final TextView carDetailSubmitPrice;
    @NonNull
    public final TextView carDetailSubmitPriceOriginal;
    @NonNull
    public final RelativeLayout carDetailSubmitView;
    @NonNull
    public final TextView carDetailSubmitViewCheckOut;
    @NonNull
    public final RelativeLayout carDetailSubmitViewDate;
    @NonNull
    public final TextView carDetailSubmitViewDateChange;
    @NonNull
    public final TextView carDetailSubmitViewDateText;
    @NonNull
    public final TextView carDetailTitle;
    @NonNull
    public final ImageView carDetailUserInsuranceIcon;
    @NonNull
    public final TextView carDetailVersion;
    @NonNull
    public final ImageView dialogImage;
    @NonNull
    public final TextView favourite;
    @NonNull
    public final LinearLayout itemMultiPageStarLayout;
    @NonNull
    public final RatingStarView itemMultiPageStart;
    @NonNull
    public final TextView itemMultiPageTrips;
    @NonNull
    public final RelativeLayout loadingLayout;
    /**
     * The layout root in slot 0. No value is bound to it, but its tag is cleared like those of the
     * bound views.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the owner name in executeBindings; mboundView13 and mboundView14 receive the owner
     * rate and response the same way.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView16;
    /**
     * Receives model.location, which has its own dirty bit (0x2), so a location change updates
     * only this view.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final LinearLayout originalPriceLayout;
    /**
     * Despite its name this is a TextView in slot 20, and it shows the same price string as
     * carDetailSubmitPrice.
     */
    @NonNull
    public final TextView originalPriceLayout2;
    // variables
    @Nullable
    private CarDetailViewModel mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Casts each slot of the array to its field type, so the field types must match the view
     * classes in the layout. A mismatch throws ClassCastException here.
     */
    public ActivityCarDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding watches; the model alone uses slot
        // 0, registered in setModel.
        super(bindingComponent, root, 1);
        // One walk over the tree fills a 73-entry array: tagged views land at the index in their
        // tag, id-only views at the index given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds);
        this.carDetailAddressIcon = (ImageView) bindings[33];
        this.carDetailAddressRange = (TextView) bindings[6];
        // Views with binding expressions carry a marker tag so mapBindings can find them. Setting
        // the tag to null after lookup leaves the tag free for other code.
        this.carDetailAddressRange.setTag(null);
        this.carDetailAddressStub = (View) bindings[32];
        this.carDetailAddressTitle = (ImageView) bindings[7];
        this.carDetailAddressTitle.setTag(null);
        this.carDetailBack = (ImageView) bindings[65];
        this.carDetailBusinessHours = (TextView) bindings[26];
        this.carDetailContentLayout = (LinearLayout) bindings[24];
        this.carDetailDateContentLayout = (LinearLayout) bindings[28];
        this.carDetailDateEnd = (TextView) bindings[30];
        this.carDetailDateIcon = (ImageView) bindings[31];
        this.carDetailDateStart = (TextView) bindings[29];
        this.carDetailDateTitleLayout = (LinearLayout) bindings[27];
        this.carDetailDescriptionLoadmore = (TextView) bindings[51];
        this.carDetailDescriptionText = (TextView) bindings[50];
        this.carDetailFeatureIcon = (ImageView) bindings[49];
        this.carDetailFeatureLayout = (RelativeLayout) bindings[39];
        this.carDetailFeatureLeftImage = (ImageView) bindings[41];
        this.carDetailFeatureLeftLayout = (LinearLayout) bindings[40];
        this.carDetailFeatureLeftText = (TextView) bindings[42];
        this.carDetailFeatureMiddleImage = (ImageView) bindings[44];
        this.carDetailFeatureMiddleLayout = (LinearLayout) bindings[43];
        this.carDetailFeatureMiddleText = (TextView) bindings[45];
        this.carDetailFeatureRightImage = (ImageView) bindings[47];
        this.carDetailFeatureRightLayout = (LinearLayout) bindings[46];
        this.carDetailFeatureRightText = (TextView) bindings[48];
        this.carDetailFeatureTitle = (TextView) bindings[38];
        this.carDetailImageIndicator = (CircleIndicator) bindings[23];
        this.carDetailImageViewPager = (LoopViewPager) bindings[22];
        this.carDetailName = (TextView) bindings[1];
        this.carDetailName.setTag(null);
        this.carDetailNavigationBar = (RelativeLayout) bindings[63];
        this.carDetailNavigationBarBg = (View) bindings[64];
        this.carDetailOwnerImage = (ImageView) bindings[15];
        this.carDetailOwnerImage.setTag(null);
        this.carDetailOwnerInsuranceIcon = (ImageView) bindings[35];
        this.carDetailOwnerInsuranceLayout = (LinearLayout) bindings[34];
        this.carDetailOwnerLayout = (LinearLayout) bindings[56];
        this.carDetailOwnerStar = (RatingStarView) bindings[12];
        this.carDetailOwnerStar.setTag(null);
        this.carDetailPickupReturnFree = (TextView) bindings[5];
        this.carDetailPickupReturnFree.setTag(null);
        this.carDetailPlatformInsuranceIcon = (ImageView) bindings[36];
        this.carDetailRecommendLayout = (LinearLayout) bindings[58];
        this.carDetailRecommendTitle = (TextView) bindings[59];
        this.carDetailRecommendViewpager = (MultiViewpager) bindings[60];
        this.carDetailReviewCount = (TextView) bindings[10];
        this.carDetailReviewCount.setTag(null);
        this.carDetailReviewIcon = (ImageView) bindings[55];
        this.carDetailReviewLayout = (RelativeLayout) bindings[53];
        this.carDetailReviewStar = (RatingStarView) bindings[9];
        this.carDetailReviewStar.setTag(null);
        this.carDetailReviewTitle = (TextView) bindings[52];
        this.carDetailScrollView = (ObserverScrollView) bindings[21];
        this.carDetailShare = (ImageView) bindings[66];
        this.carDetailStarLayout = (LinearLayout) bindings[25];
        this.carDetailSubmitPrice = (TextView) bindings[18];
        this.carDetailSubmitPrice.setTag(null);
        this.carDetailSubmitPriceOriginal = (TextView) bindings[19];
        this.carDetailSubmitPriceOriginal.setTag(null);
        this.carDetailSubmitView = (RelativeLayout) bindings[67];
        this.carDetailSubmitViewCheckOut = (TextView) bindings[72];
        this.carDetailSubmitViewDate = (RelativeLayout) bindings[68];
        this.carDetailSubmitViewDateChange = (TextView) bindings[70];
        this.carDetailSubmitViewDateText = (TextView) bindings[69];
        this.carDetailTitle = (TextView) bindings[17];
        this.carDetailTitle.setTag(null);
        this.carDetailUserInsuranceIcon = (ImageView) bindings[37];
        this.carDetailVersion = (TextView) bindings[2];
        this.carDetailVersion.setTag(null);
        this.dialogImage = (ImageView) bindings[62];
        this.favourite = (TextView) bindings[57];
        this.itemMultiPageStarLayout = (LinearLayout) bindings[54];
        this.itemMultiPageStart = (RatingStarView) bindings[3];
        this.itemMultiPageStart.setTag(null);
        this.itemMultiPageTrips = (TextView) bindings[4];
        this.itemMultiPageTrips.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[61];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.originalPriceLayout = (LinearLayout) bindings[71];
        this.originalPriceLayout2 = (TextView) bindings[20];
        this.originalPriceLayout2.setTag(null);
        // Stores this binding on the root view so that later lookups on the same root return this
        // instance instead of building a new one.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules a pass. Every group mask in
        // executeBindings includes 0x10, so the first pass writes every bound view, using defaults
        // until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between callers on any thread and the rebind pass, so every read
        // and write of it happens under this lock.
        synchronized(this) {
                // Plain assignment rather than OR: bits set earlier are dropped, which loses
                // nothing because 0x10 selects every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings, which resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 (the model) belongs to this layout. Any other id returns false so the caller
        // knows the variable was not applied. A null model is accepted.
        boolean variableSet = true;
        // 7: model variable id
        if (7 == variableId) {
            setModel((CarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CarDetailViewModel Model) {
        // Moves the property listener in slot 0 from the old model to the new one, so later
        // changes arrive in onFieldChange with localFieldId 0. Passing null only removes the old
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so a new model causes every model getter to be
            // read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its model variable (id 7) changed.
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it now, so several setModel calls before
        // the pass collapse into one pass using the last model.
        super.requestRebind();
    }
    @Nullable
    public CarDetailViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot id is ignored and reported as
        // unhandled by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CarDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit: 0 (all properties) gives 0x1, 5 gives 0x2 for
     * location, 2 gives 0x4 for favourite, and 9 gives 0x8 for price. Any other id returns false
     * and schedules nothing, so properties bound through 0x1 only refresh on a full change or a
     * new model.
     */
    private boolean onChangeModel(CarDetailViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so the lock is held only for the swap, not while the views are
        // updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that arrives during this pass sets
            // fresh bits and is picked up by another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null: strings null, ratings 0, and both
        // booleans false, which hides the address title and the pickup-return-free view.
        boolean modelIsInstanly = false;
        java.lang.String modelPickupReturnFreeCarDetailAddressRangeCarDetailAddressTitle = null;
        java.lang.String modelOwnerHead = null;
        java.lang.String modelOwnerResponse = null;
        boolean modelPickupReturnFree = false;
        java.lang.String modelOwnerName = null;
        float modelStarCount = 0;
        java.lang.String modelOwnerRate = null;
        java.lang.String modelTrips = null;
        float modelOwnerStar = 0;
        java.lang.String modelCarName = null;
        java.lang.String modelCarVersion = null;
        java.lang.String modelOriginalPrice = null;
        int carDetailAddressTitleAndroidViewVisibleModelIsInstanlyViewVISIBLEViewGONE = 0;
        int carDetailPickupReturnFreeAndroidViewVisibleModelPickupReturnFreeViewVISIBLEViewGONE = 0;

        CarDetailViewModel model = mModel;
        // 0x1f covers any bit, so the two visibility values and the address string are computed
        // whenever anything is dirty. They are written to views only under the 0x11 check further
        // down, so a price-only pass computes them but never uses them.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x11 means a new or fully changed model (0x1) or invalidateAll (0x10). Only then
                // are the twelve general getters called.
                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null model no getter runs, and the defaults above flow into the
                    // views. This clears text, sets ratings to 0 and hides both conditional views.
                    if (model != null) {
                        // read model.instanly
                        modelIsInstanly = model.isInstanly();
                        // read model.ownerHead
                        modelOwnerHead = model.getOwnerHead();
                        // read model.ownerResponse
                        modelOwnerResponse = model.getOwnerResponse();
                        // read model.ownerName
                        modelOwnerName = model.getOwnerName();
                        // read model.ownerRate
                        modelOwnerRate = model.getOwnerRate();
                        // read model.carVersion
                        modelCarVersion = model.getCarVersion();
                        // read model.starCount
                        modelStarCount = model.getStarCount();
                        // read model.pickupReturnFree
                        modelPickupReturnFree = model.isPickupReturnFree();
                        // read model.trips
                        modelTrips = model.getTrips();
                        // read model.carName
                        modelCarName = model.getCarName();
                        // read model.originalPrice
                        modelOriginalPrice = model.getOriginalPrice();
                        // read model.ownerStar
                        modelOwnerStar = model.getOwnerStar();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelIsInstanly) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelPickupReturnFree) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.pickupReturnFree ? @string/car_detail_address_range : @string/car_detail_address_title
                    modelPickupReturnFreeCarDetailAddressRangeCarDetailAddressTitle = ((modelPickupReturnFree) ? (carDetailAddressRange.getResources().getString(R.string.car_detail_address_range)) : (carDetailAddressRange.getResources().getString(R.string.car_detail_address_title)));
                    // read model.instanly ? View.VISIBLE : View.GONE
                    carDetailAddressTitleAndroidViewVisibleModelIsInstanlyViewVISIBLEViewGONE = ((modelIsInstanly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.pickupReturnFree ? View.VISIBLE : View.GONE
                    carDetailPickupReturnFreeAndroidViewVisibleModelPickupReturnFreeViewVISIBLEViewGONE = ((modelPickupReturnFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Price, favourite and location each have their own bit. For example, a single property-9
        // notification re-reads only getPrice rather than every getter.
        String modelPricePrice = null;
        int modelFavourite1 = 0;
        String modelLocation1 = null;
        // Example: after a property-9 callback dirtyFlags is 0x8. 0x19 & 0x8 is non-zero, so
        // getPrice runs, while 0x11 & 0x8 is 0, so the general views are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.price
                    modelPricePrice = model.getPrice();
                }
        }
        // 0x15 is 0x1, 0x4 (property 2) and 0x10, so favourite is re-read on a new model, a full
        // invalidation, or its own change.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.favourite
                    modelFavourite1 = model.getFavourite();
                }
        }
        // 0x13 is 0x1, 0x2 (property 5) and 0x10, which selects the location group.
        if ((dirtyFlags & 0x13L) != 0) {

                if (model != null) {
                    // read model.location
                    modelLocation1 = model.getLocation();
                }
        }
        // Some values feed several views: carName goes to carDetailName and carDetailTitle, trips
        // and starCount to two views each. For example, with pickupReturnFree true,
        // carDetailAddressRange shows the car_detail_address_range string and
        // carDetailPickupReturnFree becomes VISIBLE; with false it shows car_detail_address_title
        // and the view is GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailAddressRange, modelPickupReturnFreeCarDetailAddressRangeCarDetailAddressTitle);
            this.carDetailAddressTitle.setVisibility(carDetailAddressTitleAndroidViewVisibleModelIsInstanlyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailName, modelCarName);
            // Hands the owner head string, null when there is no model, to
            // BindingUtil.loadCircleImage along with the target view.
            com.galrotia.carrental.utils.BindingUtil.loadCircleImage(this.carDetailOwnerImage, modelOwnerHead);
            this.carDetailOwnerStar.setRating(modelOwnerStar);
            this.carDetailPickupReturnFree.setVisibility(carDetailPickupReturnFreeAndroidViewVisibleModelPickupReturnFreeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailReviewCount, modelTrips);
            this.carDetailReviewStar.setRating(modelStarCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailSubmitPriceOriginal, modelOriginalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailTitle, modelCarName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailVersion, modelCarVersion);
            this.itemMultiPageStart.setRating(modelStarCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMultiPageTrips, modelTrips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelOwnerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelOwnerRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelOwnerResponse);
        }
        // The same price string is written to both the submit bar price and originalPriceLayout2.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carDetailSubmitPrice, modelPricePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceLayout2, modelPricePrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the favourite int to BindingUtil.loadImage; it is 0 when the model is null.
            com.galrotia.carrental.utils.BindingUtil.loadImage(this.mboundView16, modelFavourite1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelLocation1);
        }
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, as the other overloads without a component
        // argument do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied. bind then
        // checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_car_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching the result to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityCarDetailBinding>inflate(inflater, R.layout.activity_car_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout fails here
        // with a RuntimeException that includes the tag it actually has, before any cast in the
        // constructor can fail.
        if (!"layout/activity_car_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarDetailBinding(bindingComponent, view);
    }
}
