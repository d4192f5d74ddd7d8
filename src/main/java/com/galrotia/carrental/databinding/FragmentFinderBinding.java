/*
 * Binds the finder screen's layout. Construction walks the inflated tree once with the static slot
 * tables and stores each slot in a typed field: the root, a reload container, one included reload
 * layout and 60 views found by id. It then calls invalidateAll, which marks the flags dirty and
 * schedules a rebind. When the rebind fires, executeBindings clears the flags and forwards to the
 * included binding; no view values are set here. The static inflate and bind methods are the entry
 * points, and bind rejects any root whose tag is not this layout's.
 */
package com.galrotia.carrental.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ToggleButton;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.banner.Banner;
import com.galrotia.carrental.view.widget.horizontalListView.HorizontalListView;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;
import com.galrotia.carrental.view.widget.shadow.ShadowLayout2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFinderBinding extends ViewDataBinding {
    /**
     * Describes included layouts per slot; here only slot 1 hosts an include, and its binding is
     * placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot in the array that mapBindings fills, so the constructor can read
     * every view by a fixed index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView finderAdButton;
    @NonNull
    public final TextView finderAdContent;
    @NonNull
    public final RelativeLayout finderAdLayout;
    @NonNull
    public final TextView finderAdTitle;
    @NonNull
    public final Banner finderBanner;
    @NonNull
    public final LinearLayout finderCityLayout;
    @NonNull
    public final TextView finderCityTitle;
    @NonNull
    public final TextView finderCouponContent;
    @NonNull
    public final TextView finderCouponDescription;
    @NonNull
    public final LinearLayout finderCouponLayout;
    @NonNull
    public final TextView finderCouponPrice;
    @NonNull
    public final LinearLayout finderDateEndLayout;
    @NonNull
    public final LinearLayout finderDateStartLayout;
    @NonNull
    public final ImageView finderDeliveryLocation;
    @NonNull
    public final TextView finderDuration;
    @NonNull
    public final TextView finderEndDate;
    @NonNull
    public final TextView finderEndWeek;
    @NonNull
    public final TextView finderFindButton;
    @NonNull
    public final HorizontalListView finderHorizontalListView;
    @NonNull
    public final ImageView finderLocation;
    @NonNull
    public final ImageView finderLocationDeliveryEnter;
    @NonNull
    public final LinearLayout finderLocationDeliveryLayout;
    @NonNull
    public final TextView finderLocationDeliveryText;
    @NonNull
    public final ImageView finderLocationEnter;
    @NonNull
    public final LinearLayout finderLocationLayout;
    @NonNull
    public final ImageView finderLocationMap;
    @NonNull
    public final ToggleButton finderLocationPickupDeliveryButton;
    @NonNull
    public final LinearLayout finderLocationPickupDeliveryLayout;
    @NonNull
    public final ImageView finderLocationPickupEnter;
    @NonNull
    public final LinearLayout finderLocationPickupLayout;
    @NonNull
    public final TextView finderLocationPickupText;
    @NonNull
    public final TextView finderLocationText;
    @NonNull
    public final LinearLayout finderModelLayout;
    @NonNull
    public final TextView finderModelRentcar;
    @NonNull
    public final TextView finderModelRenthouse;
    @NonNull
    public final LinearLayout finderNearbyLayout;
    @NonNull
    public final HorizontalListView finderNearbyListView;
    @NonNull
    public final TextView finderNearbyTitle;
    @NonNull
    public final TextView finderPickupDeliveryText;
    @NonNull
    public final ImageView finderPickupLocation;
    @NonNull
    public final LinearLayout finderRecentLayout;
    @NonNull
    public final HorizontalListView finderRecentListView;
    @NonNull
    public final TextView finderRecentTitle;
    @NonNull
    public final LinearLayout finderRecommendLayout;
    @NonNull
    public final HorizontalListView finderRecommendListView;
    @NonNull
    public final TextView finderRecommendTitle;
    @NonNull
    public final SmartRefreshLayout finderRefreshView;
    @NonNull
    public final ShadowLayout2 finderRentalLayout;
    @NonNull
    public final ObserverScrollView finderScrollView;
    @NonNull
    public final TextView finderStartDate;
    @NonNull
    public final TextView finderStartWeek;
    @NonNull
    public final TextView finderSuspendDate;
    @NonNull
    public final LinearLayout finderSuspendLayout;
    @NonNull
    public final TextView finderSuspendLocation;
    @NonNull
    public final ImageView finderSuspendSearch;
    @NonNull
    public final RelativeLayout finderSuspendView;
    /**
     * Binding of the included view_net_reload layout, taken from slot 2; invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    public final ViewNetReloadBinding include;
    /**
     * Dirty bits guarded by this object's monitor: value 1 marks a change reported by the included
     * binding, value 2 is set by invalidateAll, and zero means nothing is pending.
     */
    private long dirtyFlags;
    /**
     * Slot 0 of the binding array, the root of the inflated tree.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView rentIndicatorCar;
    @NonNull
    public final TextView rentIndicatorHouse;
    @NonNull
    public final RelativeLayout rlNormal;
    /**
     * Slot 1, the container that sIncludes names as the host of the included reload layout.
     */
    @NonNull
    public final RelativeLayout rlReload;
    @NonNull
    public final ImageView searchListAddressIcon;

    static {
        // 63 slots: 0 is the root, 1 the reload container, 2 the included binding, and 3 to 62 the
        // views with ids; this count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // Records that the view in slot 1 includes view_net_reload and that its binding goes in
        // slot 2; the name, slot and layout id arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, new String[]{"view_net_reload"}, new int[]{2}, new int[]{R.layout.view_net_reload});
        sViewsWithIds = new SparseIntArray();
        // For example finder_refresh_view maps to 3, and the constructor casts bindings[3] to
        // SmartRefreshLayout; changing a slot here without changing the matching cast yields a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.finder_refresh_view, 3);
        sViewsWithIds.put(R.id.finder_scroll_view, 4);
        sViewsWithIds.put(R.id.rl_normal, 5);
        sViewsWithIds.put(R.id.finder_banner, 6);
        sViewsWithIds.put(R.id.finder_rental_layout, 7);
        sViewsWithIds.put(R.id.finder_model_layout, 8);
        sViewsWithIds.put(R.id.finder_model_rentcar, 9);
        sViewsWithIds.put(R.id.finder_model_renthouse, 10);
        sViewsWithIds.put(R.id.rent_indicator_car, 11);
        sViewsWithIds.put(R.id.rent_indicator_house, 12);
        sViewsWithIds.put(R.id.finder_pickup_delivery_text, 13);
        sViewsWithIds.put(R.id.finder_location_pickup_delivery_button, 14);
        sViewsWithIds.put(R.id.finder_location_layout, 15);
        sViewsWithIds.put(R.id.finder_location, 16);
        sViewsWithIds.put(R.id.finder_location_text, 17);
        sViewsWithIds.put(R.id.finder_location_enter, 18);
        sViewsWithIds.put(R.id.finder_location_pickup_delivery_layout, 19);
        sViewsWithIds.put(R.id.finder_location_pickup_layout, 20);
        sViewsWithIds.put(R.id.finder_pickup_location, 21);
        sViewsWithIds.put(R.id.finder_location_pickup_text, 22);
        sViewsWithIds.put(R.id.finder_location_pickup_enter, 23);
        sViewsWithIds.put(R.id.finder_location_delivery_layout, 24);
        sViewsWithIds.put(R.id.finder_delivery_location, 25);
        sViewsWithIds.put(R.id.finder_location_delivery_text, 26);
        sViewsWithIds.put(R.id.finder_location_delivery_enter, 27);
        sViewsWithIds.put(R.id.finder_date_start_layout, 28);
        sViewsWithIds.put(R.id.finder_start_week, 29);
        sViewsWithIds.put(R.id.finder_start_date, 30);
        sViewsWithIds.put(R.id.finder_date_end_layout, 31);
        sViewsWithIds.put(R.id.finder_end_week, 32);
        sViewsWithIds.put(R.id.finder_end_date, 33);
        sViewsWithIds.put(R.id.finder_duration, 34);
        sViewsWithIds.put(R.id.finder_find_button, 35);
        sViewsWithIds.put(R.id.finder_coupon_layout, 36);
        sViewsWithIds.put(R.id.finder_coupon_content, 37);
        sViewsWithIds.put(R.id.finder_coupon_description, 38);
        sViewsWithIds.put(R.id.finder_coupon_price, 39);
        sViewsWithIds.put(R.id.finder_recent_layout, 40);
        sViewsWithIds.put(R.id.finder_recent_title, 41);
        sViewsWithIds.put(R.id.finder_recent_list_view, 42);
        sViewsWithIds.put(R.id.finder_nearby_layout, 43);
        sViewsWithIds.put(R.id.finder_nearby_title, 44);
        sViewsWithIds.put(R.id.finder_nearby_list_view, 45);
        sViewsWithIds.put(R.id.finder_city_layout, 46);
        sViewsWithIds.put(R.id.finder_city_title, 47);
        sViewsWithIds.put(R.id.finder_horizontal_list_view, 48);
        sViewsWithIds.put(R.id.finder_recommend_layout, 49);
        sViewsWithIds.put(R.id.finder_recommend_title, 50);
        sViewsWithIds.put(R.id.finder_recommend_list_view, 51);
        sViewsWithIds.put(R.id.finder_ad_layout, 52);
        sViewsWithIds.put(R.id.finder_ad_title, 53);
        sViewsWithIds.put(R.id.finder_ad_content, 54);
        sViewsWithIds.put(R.id.finder_ad_button, 55);
        sViewsWithIds.put(R.id.finder_suspend_view, 56);
        sViewsWithIds.put(R.id.finder_suspend_layout, 57);
        sViewsWithIds.put(R.id.finder_suspend_location, 58);
        sViewsWithIds.put(R.id.search_list_address_icon, 59);
        sViewsWithIds.put(R.id.finder_suspend_date, 60);
        sViewsWithIds.put(R.id.finder_suspend_search, 61);
        sViewsWithIds.put(R.id.finder_location_map, 62);
    }

    /**
     * Reached through bind once the root's tag has been checked; every slot is read once here and
     * never looked up again, so root must be the whole inflated tree.
     */
    public FragmentFinderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one observed-field slot, local field id 0, which
        // onFieldChange routes to the included binding.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end narrows this to 2.
        this.dirtyFlags = -1L;
        // Walks the tree under root and places each tagged or id-listed view, plus the included
        // binding, into a 63-element array by slot.
        Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        this.finderAdButton = (TextView) bindings[55];
        this.finderAdContent = (TextView) bindings[54];
        this.finderAdLayout = (RelativeLayout) bindings[52];
        this.finderAdTitle = (TextView) bindings[53];
        this.finderBanner = (Banner) bindings[6];
        this.finderCityLayout = (LinearLayout) bindings[46];
        this.finderCityTitle = (TextView) bindings[47];
        this.finderCouponContent = (TextView) bindings[37];
        this.finderCouponDescription = (TextView) bindings[38];
        this.finderCouponLayout = (LinearLayout) bindings[36];
        this.finderCouponPrice = (TextView) bindings[39];
        this.finderDateEndLayout = (LinearLayout) bindings[31];
        this.finderDateStartLayout = (LinearLayout) bindings[28];
        this.finderDeliveryLocation = (ImageView) bindings[25];
        this.finderDuration = (TextView) bindings[34];
        this.finderEndDate = (TextView) bindings[33];
        this.finderEndWeek = (TextView) bindings[32];
        this.finderFindButton = (TextView) bindings[35];
        this.finderHorizontalListView = (HorizontalListView) bindings[48];
        this.finderLocation = (ImageView) bindings[16];
        this.finderLocationDeliveryEnter = (ImageView) bindings[27];
        this.finderLocationDeliveryLayout = (LinearLayout) bindings[24];
        this.finderLocationDeliveryText = (TextView) bindings[26];
        this.finderLocationEnter = (ImageView) bindings[18];
        this.finderLocationLayout = (LinearLayout) bindings[15];
        this.finderLocationMap = (ImageView) bindings[62];
        this.finderLocationPickupDeliveryButton = (ToggleButton) bindings[14];
        this.finderLocationPickupDeliveryLayout = (LinearLayout) bindings[19];
        this.finderLocationPickupEnter = (ImageView) bindings[23];
        this.finderLocationPickupLayout = (LinearLayout) bindings[20];
        this.finderLocationPickupText = (TextView) bindings[22];
        this.finderLocationText = (TextView) bindings[17];
        this.finderModelLayout = (LinearLayout) bindings[8];
        this.finderModelRentcar = (TextView) bindings[9];
        this.finderModelRenthouse = (TextView) bindings[10];
        this.finderNearbyLayout = (LinearLayout) bindings[43];
        this.finderNearbyListView = (HorizontalListView) bindings[45];
        this.finderNearbyTitle = (TextView) bindings[44];
        this.finderPickupDeliveryText = (TextView) bindings[13];
        this.finderPickupLocation = (ImageView) bindings[21];
        this.finderRecentLayout = (LinearLayout) bindings[40];
        this.finderRecentListView = (HorizontalListView) bindings[42];
        this.finderRecentTitle = (TextView) bindings[41];
        this.finderRecommendLayout = (LinearLayout) bindings[49];
        this.finderRecommendListView = (HorizontalListView) bindings[51];
        this.finderRecommendTitle = (TextView) bindings[50];
        this.finderRefreshView = (SmartRefreshLayout) bindings[3];
        this.finderRentalLayout = (ShadowLayout2) bindings[7];
        this.finderScrollView = (ObserverScrollView) bindings[4];
        this.finderStartDate = (TextView) bindings[30];
        this.finderStartWeek = (TextView) bindings[29];
        this.finderSuspendDate = (TextView) bindings[60];
        this.finderSuspendLayout = (LinearLayout) bindings[57];
        this.finderSuspendLocation = (TextView) bindings[58];
        this.finderSuspendSearch = (ImageView) bindings[61];
        this.finderSuspendView = (RelativeLayout) bindings[56];
        this.include = (ViewNetReloadBinding) bindings[2];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        this.rentIndicatorCar = (TextView) bindings[11];
        this.rentIndicatorHouse = (TextView) bindings[12];
        this.rlNormal = (RelativeLayout) bindings[5];
        this.rlReload = (RelativeLayout) bindings[1];
        // Clears the slot tag that mapBindings read, leaving the view's tag free for other uses.
        this.rlReload.setTag(null);
        this.searchListAddressIcon = (ImageView) bindings[59];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view alone.
        setRootTag(root);
        // Must run after include is assigned, because invalidateAll calls include.invalidateAll().
        invalidateAll();
    }

    /**
     * Marks everything dirty, cascades to the included binding, then schedules executeBindings
     * rather than running it now; calling it again before the rebind just resets the flags to 2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has dirty bits or the included binding has pending work; right after
     * construction it is true, since the flags hold 2 until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, so every call reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Hands the same owner to the included binding so observation in both layouts follows one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0, the included binding, is the only observed field; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ViewNetReloadBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a field id of 0 sets bit 1 and returns true, signalling that a rebind is needed; any
     * other id returns false and changes nothing. For example, fieldId 0 on clean flags 0 leaves
     * them at 1.
     */
    private boolean onChangeInclude(ViewNetReloadBinding include, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Runs when a scheduled rebind fires.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a change reported after this point sets
        // fresh bits and triggers another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work.
        executeBindingsOn(this.include);
    }

    /**
     * Uses the default component, which may be null.
     */
    @NonNull
    public static FragmentFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates fragment_finder, attaching it to root when attachToRoot is
     * true, and returns the binding it creates for the new tree.
     */
    @NonNull
    public static FragmentFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFinderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, then binds the result; the caller must
     * attach the returned root itself.
     */
    @NonNull
    public static FragmentFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_finder, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFinderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged layout/fragment_finder_0 is accepted; any other view, including one with
     * a null tag, throws a RuntimeException that shows the tag found.
     */
    @NonNull
    public static FragmentFinderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_finder_0".equals(view.getTag())) {
            return new FragmentFinderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
