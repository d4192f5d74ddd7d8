/*
 * Binds the activity_house_detail layout to typed view references and holds an optional
 * HouseDetailInfo model. Each static inflate or bind entry point ends in the constructor. The
 * constructor looks up every view through the static id table, casts each one into its public
 * field, ties the binding to the root view and marks everything dirty. Pending work is tracked in
 * one dirty-flag word guarded by the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The model
 * arrives either directly through setModel or by id through setVariable.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseDetailInfo;
import com.galrotia.carrental.view.widget.indicator.CircleIndicator;
import com.galrotia.carrental.view.widget.loopviewpager.LoopViewPager;
import com.galrotia.carrental.view.widget.multiViewpager.MultiViewpager;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;

public class ActivityHouseDetailBinding extends ViewDataBinding {

    /**
     * Outermost view of the layout, taken from slot 0 of the lookup array; it is kept only so its
     * tag can be cleared during construction.
     */
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView carDetailAdd;

    @NonNull
    public final ImageView carDetailBack;

    @NonNull
    public final TextView carDetailDateEnd;

    @NonNull
    public final ImageView carDetailDateIcon;

    @NonNull
    public final TextView carDetailDateStart;

    @NonNull
    public final LinearLayout carDetailDateTitleLayout;

    @NonNull
    public final CircleIndicator carDetailImageIndicator;

    @NonNull
    public final RelativeLayout carDetailNavigationBar;

    @NonNull
    public final View carDetailNavigationBarBg;

    @NonNull
    public final ImageView carDetailOwnerImage;

    @NonNull
    public final LinearLayout carDetailRecommendLayout;

    @NonNull
    public final TextView carDetailRecommendTitle;

    @NonNull
    public final MultiViewpager carDetailRecommendViewpager;

    @NonNull
    public final ObserverScrollView carDetailScrollView;

    @NonNull
    public final ImageView carDetailShare;

    @NonNull
    public final RelativeLayout carDetailSubmitView;

    @NonNull
    public final TextView houseDetailDesc;

    @NonNull
    public final TextView houseDetailDescOpen;

    @NonNull
    public final RelativeLayout houseDetailEvaluate;

    @NonNull
    public final TextView houseDetailEvaluateNum;

    @NonNull
    public final TextView houseDetailExplain;

    @NonNull
    public final TextView houseDetailExplainOpen;

    @NonNull
    public final LoopViewPager houseDetailImageViewPager;

    @NonNull
    public final TextView houseDetailMake;

    @NonNull
    public final TextView houseDetailName;

    @NonNull
    public final TextView houseDetailOriginalPrice;

    @NonNull
    public final RatingStarView houseDetailPerevaluate;

    @NonNull
    public final TextView houseDetailPername;

    @NonNull
    public final TextView houseDetailPresentPrice;

    @NonNull
    public final TextView houseDetailResponserate;

    @NonNull
    public final TextView houseDetailResponsetime;

    @NonNull
    public final TextView houseDetailRules;

    @NonNull
    public final TextView houseDetailRulesOpen;

    @NonNull
    public final RelativeLayout houseDetailSelectDate;

    @NonNull
    public final LinearLayout houseDetailSelectStic;

    @NonNull
    public final RatingStarView houseDetailStart;

    @NonNull
    public final TextView houseDetailTips;

    @NonNull
    public final TextView houseDetailVersion;

    @NonNull
    public final RatingStarView itemMultiPageStart;
    /**
     * Last value passed to setModel, or to setVariable with id 7; it stays null until then, and
     * null is accepted.
     */
    @Nullable
    private HouseDetailInfo mModel;

    /**
     * The layout includes no nested layouts, so the lookup receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slots run from 1
     * to 39, with 0 kept for the root, so the constructor's casts must use these same numbers; for
     * example, R.id.car_detail_back is slot 34 and becomes carDetailBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.car_detail_scroll_view, 1);
        sViewsWithIds.put(R.id.house_detail_image_view_pager, 2);
        sViewsWithIds.put(R.id.car_detail_image_indicator, 3);
        sViewsWithIds.put(R.id.house_detail_make, 4);
        sViewsWithIds.put(R.id.house_detail_name, 5);
        sViewsWithIds.put(R.id.house_detail_version, 6);
        sViewsWithIds.put(R.id.item_multi_page_start, 7);
        sViewsWithIds.put(R.id.house_detail_tips, 8);
        sViewsWithIds.put(R.id.house_detail_desc, 9);
        sViewsWithIds.put(R.id.house_detail_desc_open, 10);
        sViewsWithIds.put(R.id.house_detail_select_date, 11);
        sViewsWithIds.put(R.id.car_detail_date_title_layout, 12);
        sViewsWithIds.put(R.id.car_detail_date_start, 13);
        sViewsWithIds.put(R.id.car_detail_date_end, 14);
        sViewsWithIds.put(R.id.car_detail_date_icon, 15);
        sViewsWithIds.put(R.id.house_detail_select_stic, 16);
        sViewsWithIds.put(R.id.house_detail_rules, 17);
        sViewsWithIds.put(R.id.house_detail_rules_open, 18);
        sViewsWithIds.put(R.id.house_detail_explain, 19);
        sViewsWithIds.put(R.id.house_detail_explain_open, 20);
        sViewsWithIds.put(R.id.house_detail_evaluate, 21);
        sViewsWithIds.put(R.id.house_detail_start, 22);
        sViewsWithIds.put(R.id.house_detail_evaluate_num, 23);
        sViewsWithIds.put(R.id.house_detail_pername, 24);
        sViewsWithIds.put(R.id.house_detail_perevaluate, 25);
        sViewsWithIds.put(R.id.house_detail_responserate, 26);
        sViewsWithIds.put(R.id.house_detail_responsetime, 27);
        sViewsWithIds.put(R.id.car_detail_owner_image, 28);
        sViewsWithIds.put(R.id.car_detail_recommend_layout, 29);
        sViewsWithIds.put(R.id.car_detail_recommend_title, 30);
        sViewsWithIds.put(R.id.car_detail_recommend_viewpager, 31);
        sViewsWithIds.put(R.id.car_detail_navigation_bar, 32);
        sViewsWithIds.put(R.id.car_detail_navigation_bar_bg, 33);
        sViewsWithIds.put(R.id.car_detail_back, 34);
        sViewsWithIds.put(R.id.car_detail_add, 35);
        sViewsWithIds.put(R.id.car_detail_share, 36);
        sViewsWithIds.put(R.id.car_detail_submit_view, 37);
        sViewsWithIds.put(R.id.house_detail_present_price, 38);
        sViewsWithIds.put(R.id.house_detail_original_price, 39);
    }

    /**
     * Bit set of pending changes; starting at -1 (every bit set) makes hasPendingBindings return
     * true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns a 40-slot array, one more than the highest slot in
        // sViewsWithIds. A view whose type differs from the field type makes its cast below throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.carDetailAdd = (ImageView) bindings[35];
        this.carDetailBack = (ImageView) bindings[34];
        this.carDetailDateEnd = (TextView) bindings[14];
        this.carDetailDateIcon = (ImageView) bindings[15];
        this.carDetailDateStart = (TextView) bindings[13];
        this.carDetailDateTitleLayout = (LinearLayout) bindings[12];
        this.carDetailImageIndicator = (CircleIndicator) bindings[3];
        this.carDetailNavigationBar = (RelativeLayout) bindings[32];
        this.carDetailNavigationBarBg = (View) bindings[33];
        this.carDetailOwnerImage = (ImageView) bindings[28];
        this.carDetailRecommendLayout = (LinearLayout) bindings[29];
        this.carDetailRecommendTitle = (TextView) bindings[30];
        this.carDetailRecommendViewpager = (MultiViewpager) bindings[31];
        this.carDetailScrollView = (ObserverScrollView) bindings[1];
        this.carDetailShare = (ImageView) bindings[36];
        this.carDetailSubmitView = (RelativeLayout) bindings[37];
        this.houseDetailDesc = (TextView) bindings[9];
        this.houseDetailDescOpen = (TextView) bindings[10];
        this.houseDetailEvaluate = (RelativeLayout) bindings[21];
        this.houseDetailEvaluateNum = (TextView) bindings[23];
        this.houseDetailExplain = (TextView) bindings[19];
        this.houseDetailExplainOpen = (TextView) bindings[20];
        this.houseDetailImageViewPager = (LoopViewPager) bindings[2];
        this.houseDetailMake = (TextView) bindings[4];
        this.houseDetailName = (TextView) bindings[5];
        this.houseDetailOriginalPrice = (TextView) bindings[39];
        this.houseDetailPerevaluate = (RatingStarView) bindings[25];
        this.houseDetailPername = (TextView) bindings[24];
        this.houseDetailPresentPrice = (TextView) bindings[38];
        this.houseDetailResponserate = (TextView) bindings[26];
        this.houseDetailResponsetime = (TextView) bindings[27];
        this.houseDetailRules = (TextView) bindings[17];
        this.houseDetailRulesOpen = (TextView) bindings[18];
        this.houseDetailSelectDate = (RelativeLayout) bindings[11];
        this.houseDetailSelectStic = (LinearLayout) bindings[16];
        this.houseDetailStart = (RatingStarView) bindings[22];
        this.houseDetailTips = (TextView) bindings[8];
        this.houseDetailVersion = (TextView) bindings[6];
        this.itemMultiPageStart = (RatingStarView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the lookup has used it; setRootTag then stores this binding
        // on the root so the view can be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock so this write and the read-and-reset in
        // executeBindings never interleave. The value 0x2 is nonzero, so hasPendingBindings
        // returns true until executeBindings sets the flags back to 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 7, the model; any other id leaves the binding untouched and
        // returns false so the caller knows the id was not handled. A non-null value that is not a
        // HouseDetailInfo makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 7 is the generated binding id of the "model" variable
        if (7 == variableId) {
            setModel((HouseDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HouseDetailInfo Model) {
        // Stores the reference only: no dirty flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Nullable
    public HouseDetailInfo getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        // Copies the pending flags and zeroes them under the lock, after which hasPendingBindings
        // returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the constructor registered zero observed fields,
        // so no field change ever triggers a rebind.
        return false;
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only when
        // attachToRoot is true, and returns the binding for its root, which is then cast to this
        // type.
        return (ActivityHouseDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_house_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_house_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root of this layout must carry exactly this tag; a view from any other
        // layout fails here, and its actual tag appears in the exception message.
        if (!"layout/activity_house_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseDetailBinding(bindingComponent, view);
    }
}
