/*
 * Holds typed references to the views of the activity_trip_detail layout so callers can reach them
 * without looking each one up by id. A static table gives each view with an id a slot from 1 to
 * 62. The constructor passes that table to mapBindings, which returns an array of 63 views with
 * the root in slot 0, and each field is cast from its slot. Every static inflate and bind method
 * ends in the constructor, either directly or through DataBindingUtil. The layout binds no
 * variables or observable fields, so the dirty flag only tracks whether a rebind is pending.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Build instances through the static inflate or bind methods below. The public constructor expects
 * a root view whose tree already contains every id listed in the static table.
 */
public class ActivityTripDetailBinding extends ViewDataBinding {
    /**
     * No include tags are mapped, so mapBindings receives null for included layouts and only the
     * id table decides slot numbers.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns. It is filled once
     * by the static block before any instance exists, and only read after that. Slot numbers must
     * be unique, nonzero and below the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView dialogImage;
    @NonNull
    public final RelativeLayout loadingLayout;
    /**
     * The layout's root view, always taken from slot 0. It stays private because the table lists
     * no id for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, with all bits set, so the
     * binding counts as pending from the moment it is created. invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final RelativeLayout tripDetailBar;
    @NonNull
    public final ImageView tripDetailCarImage;
    @NonNull
    public final TextView tripDetailCarName;
    @NonNull
    public final TextView tripDetailCarOwnerInsuranceService;
    @NonNull
    public final ImageView tripDetailCarOwnerInsuranceServiceIcon;
    @NonNull
    public final RelativeLayout tripDetailCarOwnerInsuranceServiceLayout;
    /**
     * This stub and the other two insurance stubs are typed as plain View, so only View methods
     * are available on them without a cast.
     */
    @NonNull
    public final View tripDetailCarOwnerInsuranceServiceStub;
    @NonNull
    public final TextView tripDetailCarUserInsuranceService;
    @NonNull
    public final ImageView tripDetailCarUserInsuranceServiceIcon;
    @NonNull
    public final RelativeLayout tripDetailCarUserInsuranceServiceLayout;
    @NonNull
    public final View tripDetailCarUserInsuranceServiceStub;
    @NonNull
    public final TextView tripDetailCarVersion;
    @NonNull
    public final TextView tripDetailCheckButton;
    @NonNull
    public final LinearLayout tripDetailCheckLayout;
    @NonNull
    public final TextView tripDetailCheckTitle;
    @NonNull
    public final TextView tripDetailContact;
    @NonNull
    public final ImageView tripDetailDateIcon;
    @NonNull
    public final TextView tripDetailDeliveryAddress;
    @NonNull
    public final TextView tripDetailEndDate;
    @NonNull
    public final TextView tripDetailEndTime;
    @NonNull
    public final RelativeLayout tripDetailInsuranceServiceLayout;
    @NonNull
    public final TextView tripDetailInsuranceServiceTitle;
    @NonNull
    public final TextView tripDetailOrderNumber;
    @NonNull
    public final TextView tripDetailPickupAddress;
    @NonNull
    public final TextView tripDetailPickupDeliveryAddress;
    @NonNull
    public final LinearLayout tripDetailPickupDeliveryLayout;
    @NonNull
    public final LinearLayout tripDetailPickupDeliveryLayout1;
    @NonNull
    public final TextView tripDetailPlatformInsuranceService;
    @NonNull
    public final ImageView tripDetailPlatformInsuranceServiceIcon;
    @NonNull
    public final RelativeLayout tripDetailPlatformInsuranceServiceLayout;
    @NonNull
    public final View tripDetailPlatformInsuranceServiceStub;
    @NonNull
    public final TextView tripDetailStartDate;
    @NonNull
    public final TextView tripDetailStartTime;
    @NonNull
    public final LinearLayout tripDetailTripCancelLayout;
    @NonNull
    public final TextView tripDetailTripCancelText;
    @NonNull
    public final TextView tripDetailTripCar;
    @NonNull
    public final ImageView tripDetailTripCarIcon;
    @NonNull
    public final TextView tripDetailTripCarOwner;
    @NonNull
    public final TextView tripDetailTripDriver;
    @NonNull
    public final TextView tripDetailTripFinalPrice;
    @NonNull
    public final ImageView tripDetailTripFinalPriceIcon;
    @NonNull
    public final RelativeLayout tripDetailTripFinalPriceLayout;
    @NonNull
    public final LinearLayout tripDetailTripFinishLayout;
    @NonNull
    public final TextView tripDetailTripFinishRate;
    @NonNull
    public final TextView tripDetailTripFinishText;
    @NonNull
    public final LinearLayout tripDetailTripOngoingLayout;
    @NonNull
    public final TextView tripDetailTripOngoingText;
    @NonNull
    public final TextView tripDetailTripPaidInsurance;
    @NonNull
    public final LinearLayout tripDetailTripPaidLayout;
    @NonNull
    public final TextView tripDetailTripPaidText;
    @NonNull
    public final TextView tripDetailTripPhotos;
    @NonNull
    public final ImageView tripDetailTripPhotosIcon;
    @NonNull
    public final TextView tripDetailTripPhotosTitle;
    @NonNull
    public final TextView tripDetailTripPlate;
    @NonNull
    public final RelativeLayout tripDetailTripPlateLayout;
    @NonNull
    public final TextView tripDetailTripRule;
    @NonNull
    public final ImageView tripDetailTripRuleIcon;
    @NonNull
    public final LinearLayout tripDetailTripUnconfirmLayout;
    @NonNull
    public final TextView tripDetailTripUnconfirmText;

    static {
        // Each put gives one view id its slot. For example, refresh_view gets 2 a line below, and
        // the constructor reads bindings[2] as a SmartRefreshLayout. To add a view, give it the
        // next free slot (63) and raise the size passed to mapBindings to 64.
        sViewsWithIds.put(R.id.trip_detail_bar, 1);
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.trip_detail_car_image, 3);
        sViewsWithIds.put(R.id.trip_detail_car_name, 4);
        sViewsWithIds.put(R.id.trip_detail_car_version, 5);
        sViewsWithIds.put(R.id.trip_detail_start_date, 6);
        sViewsWithIds.put(R.id.trip_detail_start_time, 7);
        sViewsWithIds.put(R.id.trip_detail_end_date, 8);
        sViewsWithIds.put(R.id.trip_detail_end_time, 9);
        sViewsWithIds.put(R.id.trip_detail_date_icon, 10);
        sViewsWithIds.put(R.id.trip_detail_pickup_delivery_layout, 11);
        sViewsWithIds.put(R.id.trip_detail_pickup_address, 12);
        sViewsWithIds.put(R.id.trip_detail_delivery_address, 13);
        sViewsWithIds.put(R.id.trip_detail_pickup_delivery_layout1, 14);
        sViewsWithIds.put(R.id.trip_detail_pickup_delivery_address, 15);
        sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_layout, 16);
        sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_text, 17);
        sViewsWithIds.put(R.id.trip_detail_trip_paid_layout, 18);
        sViewsWithIds.put(R.id.trip_detail_trip_paid_text, 19);
        sViewsWithIds.put(R.id.trip_detail_trip_paid_insurance, 20);
        sViewsWithIds.put(R.id.trip_detail_trip_cancel_layout, 21);
        sViewsWithIds.put(R.id.trip_detail_trip_cancel_text, 22);
        sViewsWithIds.put(R.id.trip_detail_trip_ongoing_layout, 23);
        sViewsWithIds.put(R.id.trip_detail_trip_ongoing_text, 24);
        sViewsWithIds.put(R.id.trip_detail_trip_finish_layout, 25);
        sViewsWithIds.put(R.id.trip_detail_trip_finish_text, 26);
        sViewsWithIds.put(R.id.trip_detail_trip_finish_rate, 27);
        sViewsWithIds.put(R.id.trip_detail_contact, 28);
        sViewsWithIds.put(R.id.trip_detail_trip_rule, 29);
        sViewsWithIds.put(R.id.trip_detail_trip_rule_icon, 30);
        sViewsWithIds.put(R.id.trip_detail_trip_photos_title, 31);
        sViewsWithIds.put(R.id.trip_detail_trip_photos, 32);
        sViewsWithIds.put(R.id.trip_detail_trip_photos_icon, 33);
        sViewsWithIds.put(R.id.trip_detail_trip_final_price_layout, 34);
        sViewsWithIds.put(R.id.trip_detail_trip_final_price, 35);
        sViewsWithIds.put(R.id.trip_detail_trip_final_price_icon, 36);
        sViewsWithIds.put(R.id.trip_detail_insurance_service_layout, 37);
        sViewsWithIds.put(R.id.trip_detail_insurance_service_title, 38);
        sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service_layout, 39);
        sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service, 40);
        sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service_icon, 41);
        sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service_stub, 42);
        sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service_layout, 43);
        sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service, 44);
        sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service_icon, 45);
        sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service_stub, 46);
        sViewsWithIds.put(R.id.trip_detail_platform_insurance_service_layout, 47);
        sViewsWithIds.put(R.id.trip_detail_platform_insurance_service, 48);
        sViewsWithIds.put(R.id.trip_detail_platform_insurance_service_icon, 49);
        sViewsWithIds.put(R.id.trip_detail_platform_insurance_service_stub, 50);
        sViewsWithIds.put(R.id.trip_detail_trip_car_owner, 51);
        sViewsWithIds.put(R.id.trip_detail_trip_car, 52);
        sViewsWithIds.put(R.id.trip_detail_trip_car_icon, 53);
        sViewsWithIds.put(R.id.trip_detail_trip_plate_layout, 54);
        sViewsWithIds.put(R.id.trip_detail_trip_plate, 55);
        sViewsWithIds.put(R.id.trip_detail_trip_driver, 56);
        sViewsWithIds.put(R.id.trip_detail_order_number, 57);
        sViewsWithIds.put(R.id.loading_layout, 58);
        sViewsWithIds.put(R.id.dialog_image, 59);
        sViewsWithIds.put(R.id.trip_detail_check_layout, 60);
        sViewsWithIds.put(R.id.trip_detail_check_title, 61);
        sViewsWithIds.put(R.id.trip_detail_check_button, 62);
    }

    public ActivityTripDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding tracks no observable local fields. This
        // matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // 63 is the array size: slots 1 to 62 from the table plus slot 0 for the root. The size
        // must stay above the highest slot number in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        // Each cast must match the widget type the layout declares for that id. A mismatch throws
        // ClassCastException here, while the binding is being built.
        this.dialogImage = (ImageView) bindings[59];
        this.loadingLayout = (RelativeLayout) bindings[58];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker string that bind matched
        // against.
        this.mboundView0.setTag(null);
        this.refreshView = (SmartRefreshLayout) bindings[2];
        this.tripDetailBar = (RelativeLayout) bindings[1];
        this.tripDetailCarImage = (ImageView) bindings[3];
        this.tripDetailCarName = (TextView) bindings[4];
        this.tripDetailCarOwnerInsuranceService = (TextView) bindings[40];
        this.tripDetailCarOwnerInsuranceServiceIcon = (ImageView) bindings[41];
        this.tripDetailCarOwnerInsuranceServiceLayout = (RelativeLayout) bindings[39];
        this.tripDetailCarOwnerInsuranceServiceStub = (View) bindings[42];
        this.tripDetailCarUserInsuranceService = (TextView) bindings[44];
        this.tripDetailCarUserInsuranceServiceIcon = (ImageView) bindings[45];
        this.tripDetailCarUserInsuranceServiceLayout = (RelativeLayout) bindings[43];
        this.tripDetailCarUserInsuranceServiceStub = (View) bindings[46];
        this.tripDetailCarVersion = (TextView) bindings[5];
        this.tripDetailCheckButton = (TextView) bindings[62];
        this.tripDetailCheckLayout = (LinearLayout) bindings[60];
        this.tripDetailCheckTitle = (TextView) bindings[61];
        this.tripDetailContact = (TextView) bindings[28];
        this.tripDetailDateIcon = (ImageView) bindings[10];
        this.tripDetailDeliveryAddress = (TextView) bindings[13];
        this.tripDetailEndDate = (TextView) bindings[8];
        this.tripDetailEndTime = (TextView) bindings[9];
        this.tripDetailInsuranceServiceLayout = (RelativeLayout) bindings[37];
        this.tripDetailInsuranceServiceTitle = (TextView) bindings[38];
        this.tripDetailOrderNumber = (TextView) bindings[57];
        this.tripDetailPickupAddress = (TextView) bindings[12];
        this.tripDetailPickupDeliveryAddress = (TextView) bindings[15];
        this.tripDetailPickupDeliveryLayout = (LinearLayout) bindings[11];
        this.tripDetailPickupDeliveryLayout1 = (LinearLayout) bindings[14];
        this.tripDetailPlatformInsuranceService = (TextView) bindings[48];
        this.tripDetailPlatformInsuranceServiceIcon = (ImageView) bindings[49];
        this.tripDetailPlatformInsuranceServiceLayout = (RelativeLayout) bindings[47];
        this.tripDetailPlatformInsuranceServiceStub = (View) bindings[50];
        this.tripDetailStartDate = (TextView) bindings[6];
        this.tripDetailStartTime = (TextView) bindings[7];
        this.tripDetailTripCancelLayout = (LinearLayout) bindings[21];
        this.tripDetailTripCancelText = (TextView) bindings[22];
        this.tripDetailTripCar = (TextView) bindings[52];
        this.tripDetailTripCarIcon = (ImageView) bindings[53];
        this.tripDetailTripCarOwner = (TextView) bindings[51];
        this.tripDetailTripDriver = (TextView) bindings[56];
        this.tripDetailTripFinalPrice = (TextView) bindings[35];
        this.tripDetailTripFinalPriceIcon = (ImageView) bindings[36];
        this.tripDetailTripFinalPriceLayout = (RelativeLayout) bindings[34];
        this.tripDetailTripFinishLayout = (LinearLayout) bindings[25];
        this.tripDetailTripFinishRate = (TextView) bindings[27];
        this.tripDetailTripFinishText = (TextView) bindings[26];
        this.tripDetailTripOngoingLayout = (LinearLayout) bindings[23];
        this.tripDetailTripOngoingText = (TextView) bindings[24];
        this.tripDetailTripPaidInsurance = (TextView) bindings[20];
        this.tripDetailTripPaidLayout = (LinearLayout) bindings[18];
        this.tripDetailTripPaidText = (TextView) bindings[19];
        this.tripDetailTripPhotos = (TextView) bindings[32];
        this.tripDetailTripPhotosIcon = (ImageView) bindings[33];
        this.tripDetailTripPhotosTitle = (TextView) bindings[31];
        this.tripDetailTripPlate = (TextView) bindings[55];
        this.tripDetailTripPlateLayout = (RelativeLayout) bindings[54];
        this.tripDetailTripRule = (TextView) bindings[29];
        this.tripDetailTripRuleIcon = (ImageView) bindings[30];
        this.tripDetailTripUnconfirmLayout = (LinearLayout) bindings[16];
        this.tripDetailTripUnconfirmText = (TextView) bindings[17];
        // Links this binding to the root view only after every field has been assigned.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock but calls requestRebind after releasing it, so the
     * rebind request is never made while the lock is held.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take. The result
     * is true right after construction and false once executeBindings has cleared the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout has no variables, so there are no values to push into views. The method only
     * sets the flag to 0 under the lock, which ends the pending state that invalidateAll started.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. root and attachToRoot keep their usual LayoutInflater
     * meaning: a non-null root supplies layout params, and the view is attached to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates activity_trip_detail and builds the binding itself. The cast
     * assumes it returns this class for that layout.
     */
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTripDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trip_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Shortcut with no parent, using the default component.
     */
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so no parent layout params are applied. It then hands the
     * detached view to bind, which performs the tag check.
     */
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trip_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTripDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the view only when its tag equals this layout's marker string. A view from another
     * layout, such as one tagged layout/activity_trip_help_0, or a view with no tag, leads to a
     * RuntimeException whose message includes the tag found ("null" when there is none).
     */
    @NonNull
    public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_trip_detail_0".equals(view.getTag())) {
            return new ActivityTripDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so this returns false for every callback and never
     * triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
