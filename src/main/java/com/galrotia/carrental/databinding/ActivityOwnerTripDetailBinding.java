/*
 * Gives the owner trip detail screen typed references to every identified view in its layout. A
 * static table maps each view ID to a slot number, and the constructor walks the inflated tree
 * once through mapBindings. It then casts each slot into a public final field, with slot 0 kept as
 * the private root. The layout declares no variables, so setVariable stores nothing, onFieldChange
 * ignores changes and executeBindings only clears the dirty flag. Callers get instances through
 * the static inflate and bind factories, which all end in the constructor after bind checks the
 * root view's tag.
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
 * Holds the views of one inflated copy of the layout. Every public field is assigned once in the
 * constructor and never reassigned, so references stay valid for the life of the binding.
 */
public class ActivityOwnerTripDetailBinding extends ViewDataBinding {
  /**
   * Null because the layout has no included layouts with their own bindings, so mapBindings has no
   * nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view resource ID to its slot in the array returned by mapBindings, covering slots 1
   * to 68. Slot 0 is the root and is not listed. Although marked nullable, it is assigned at class
   * load and filled by the static block, so it is never null when the constructor reads it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number here must match the index the constructor reads for the same view. For example,
    // refresh_view goes to slot 2, and bindings[2] is cast to SmartRefreshLayout. Changing a
    // number on one side only would hand a field the wrong view or throw ClassCastException.
    sViewsWithIds.put(R.id.owner_trip_detail_title, 1);
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.trip_detail_car_image, 3);
    sViewsWithIds.put(R.id.trip_detail_car_pickup_delivery_flag, 4);
    sViewsWithIds.put(R.id.trip_detail_car_name, 5);
    sViewsWithIds.put(R.id.trip_detail_car_version, 6);
    sViewsWithIds.put(R.id.trip_detail_start_date, 7);
    sViewsWithIds.put(R.id.trip_detail_start_time, 8);
    sViewsWithIds.put(R.id.trip_detail_end_date, 9);
    sViewsWithIds.put(R.id.trip_detail_end_time, 10);
    sViewsWithIds.put(R.id.trip_detail_date_icon, 11);
    sViewsWithIds.put(R.id.trip_detail_pickup_delivery_layout, 12);
    sViewsWithIds.put(R.id.trip_detail_pickup_address, 13);
    sViewsWithIds.put(R.id.trip_detail_delivery_address, 14);
    sViewsWithIds.put(R.id.trip_detail_pickup_delivery_layout1, 15);
    sViewsWithIds.put(R.id.trip_detail_pickup_delivery_address, 16);
    sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_layout, 17);
    sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_text, 18);
    sViewsWithIds.put(R.id.trip_detail_trip_paid_layout, 19);
    sViewsWithIds.put(R.id.trip_detail_trip_paid_text, 20);
    sViewsWithIds.put(R.id.trip_detail_trip_paid_modify, 21);
    sViewsWithIds.put(R.id.trip_detail_trip_cancel_layout, 22);
    sViewsWithIds.put(R.id.trip_detail_trip_cancel_text, 23);
    sViewsWithIds.put(R.id.trip_detail_trip_ongoing_layout, 24);
    sViewsWithIds.put(R.id.trip_detail_trip_ongoing_text, 25);
    sViewsWithIds.put(R.id.trip_detail_trip_finish_layout, 26);
    sViewsWithIds.put(R.id.trip_detail_trip_finish_text, 27);
    sViewsWithIds.put(R.id.trip_detail_trip_finish_rate, 28);
    sViewsWithIds.put(R.id.trip_detail_contact, 29);
    sViewsWithIds.put(R.id.trip_detail_trip_rule, 30);
    sViewsWithIds.put(R.id.trip_detail_trip_rule_icon, 31);
    sViewsWithIds.put(R.id.trip_detail_trip_photos_layout, 32);
    sViewsWithIds.put(R.id.trip_detail_trip_photos_title, 33);
    sViewsWithIds.put(R.id.trip_detail_trip_photos, 34);
    sViewsWithIds.put(R.id.trip_detail_trip_photos_icon, 35);
    sViewsWithIds.put(R.id.trip_detail_receipt_layout, 36);
    sViewsWithIds.put(R.id.trip_detail_trip_final_receipt_title, 37);
    sViewsWithIds.put(R.id.trip_detail_trip_final_receipt, 38);
    sViewsWithIds.put(R.id.trip_detail_trip_final_receipt_icon, 39);
    // The four stub IDs in slots 40, 46, 50 and 54 are cast to plain View in the constructor, so
    // callers only get View methods on them.
    sViewsWithIds.put(R.id.trip_detail_trip_final_receipt_stub, 40);
    sViewsWithIds.put(R.id.trip_detail_insurance_service_layout, 41);
    sViewsWithIds.put(R.id.trip_detail_insurance_service_title, 42);
    sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service_layout, 43);
    sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service, 44);
    sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service_icon, 45);
    sViewsWithIds.put(R.id.trip_detail_car_owner_insurance_service_stub, 46);
    sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service_layout, 47);
    sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service, 48);
    sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service_icon, 49);
    sViewsWithIds.put(R.id.trip_detail_car_user_insurance_service_stub, 50);
    sViewsWithIds.put(R.id.trip_detail_platform_insurance_service_layout, 51);
    sViewsWithIds.put(R.id.trip_detail_platform_insurance_service, 52);
    sViewsWithIds.put(R.id.trip_detail_platform_insurance_service_icon, 53);
    sViewsWithIds.put(R.id.trip_detail_platform_insurance_service_stub, 54);
    sViewsWithIds.put(R.id.trip_detail_trip_car_owner, 55);
    sViewsWithIds.put(R.id.trip_detail_trip_car, 56);
    sViewsWithIds.put(R.id.trip_detail_trip_car_icon, 57);
    sViewsWithIds.put(R.id.trip_detail_trip_plate, 58);
    sViewsWithIds.put(R.id.trip_detail_trip_driver, 59);
    sViewsWithIds.put(R.id.order_driver_license_layout, 60);
    sViewsWithIds.put(R.id.trip_detail_trip_driver_license, 61);
    sViewsWithIds.put(R.id.trip_detail_trip_license_icon, 62);
    sViewsWithIds.put(R.id.trip_detail_order_number, 63);
    // The loading overlay and its image take slots 64 and 65, near the end of the table, yet they
    // are read like any other slot.
    sViewsWithIds.put(R.id.loading_layout, 64);
    sViewsWithIds.put(R.id.dialog_image, 65);
    sViewsWithIds.put(R.id.trip_detail_check_layout, 66);
    sViewsWithIds.put(R.id.trip_detail_check_title, 67);
    sViewsWithIds.put(R.id.trip_detail_check_button, 68);
  }
  // views
  @NonNull
  public final ImageView dialogImage;
  @NonNull
  public final RelativeLayout loadingLayout;
  @NonNull
  public final RelativeLayout orderDriverLicenseLayout;
  @NonNull
  public final RelativeLayout ownerTripDetailTitle;
  @NonNull
  public final SmartRefreshLayout refreshView;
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
   * Typed as View rather than a concrete widget, so any view type in the layout at this ID casts
   * without error.
   */
  @NonNull
  public final View tripDetailCarOwnerInsuranceServiceStub;
  @NonNull
  public final TextView tripDetailCarPickupDeliveryFlag;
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
  public final RelativeLayout tripDetailReceiptLayout;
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
  public final TextView tripDetailTripDriverLicense;
  @NonNull
  public final TextView tripDetailTripFinalReceipt;
  @NonNull
  public final ImageView tripDetailTripFinalReceiptIcon;
  @NonNull
  public final View tripDetailTripFinalReceiptStub;
  @NonNull
  public final TextView tripDetailTripFinalReceiptTitle;
  @NonNull
  public final LinearLayout tripDetailTripFinishLayout;
  @NonNull
  public final TextView tripDetailTripFinishRate;
  @NonNull
  public final TextView tripDetailTripFinishText;
  @NonNull
  public final ImageView tripDetailTripLicenseIcon;
  @NonNull
  public final LinearLayout tripDetailTripOngoingLayout;
  @NonNull
  public final TextView tripDetailTripOngoingText;
  @NonNull
  public final LinearLayout tripDetailTripPaidLayout;
  @NonNull
  public final TextView tripDetailTripPaidModify;
  @NonNull
  public final TextView tripDetailTripPaidText;
  @NonNull
  public final TextView tripDetailTripPhotos;
  @NonNull
  public final ImageView tripDetailTripPhotosIcon;
  @NonNull
  public final RelativeLayout tripDetailTripPhotosLayout;
  @NonNull
  public final TextView tripDetailTripPhotosTitle;
  @NonNull
  public final TextView tripDetailTripPlate;
  @NonNull
  public final TextView tripDetailTripRule;
  @NonNull
  public final ImageView tripDetailTripRuleIcon;
  @NonNull
  public final LinearLayout tripDetailTripUnconfirmLayout;
  @NonNull
  public final TextView tripDetailTripUnconfirmText;
  /**
   * Starts at -1, with all bits set, so the binding counts as dirty even before the constructor
   * calls invalidateAll. Every read and write happens inside synchronized(this).
   */
  private long mDirtyFlags = -1;
  /**
   * The layout's root, found at slot 0 of the mapped array. It stays private because no ID entry
   * exposes it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * The 0 passed to super is the number of observable local fields. None are tracked, which is why
   * onFieldChange never gets real work.
   */
  public ActivityOwnerTripDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Passing 69 sizes the array as the highest slot, 68, plus one for the root at slot 0. The
    // tree is walked only here, so later field access costs no view lookups.
    final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
    this.dialogImage = (ImageView) bindings[65];
    this.loadingLayout = (RelativeLayout) bindings[64];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag after mapping, so a later view.getTag() returns null. Calling
    // the static bind on the same root view a second time would then fail the tag check and throw.
    this.mboundView0.setTag(null);
    this.orderDriverLicenseLayout = (RelativeLayout) bindings[60];
    this.ownerTripDetailTitle = (RelativeLayout) bindings[1];
    this.refreshView = (SmartRefreshLayout) bindings[2];
    this.tripDetailCarImage = (ImageView) bindings[3];
    this.tripDetailCarName = (TextView) bindings[5];
    this.tripDetailCarOwnerInsuranceService = (TextView) bindings[44];
    this.tripDetailCarOwnerInsuranceServiceIcon = (ImageView) bindings[45];
    this.tripDetailCarOwnerInsuranceServiceLayout = (RelativeLayout) bindings[43];
    this.tripDetailCarOwnerInsuranceServiceStub = (View) bindings[46];
    this.tripDetailCarPickupDeliveryFlag = (TextView) bindings[4];
    this.tripDetailCarUserInsuranceService = (TextView) bindings[48];
    this.tripDetailCarUserInsuranceServiceIcon = (ImageView) bindings[49];
    this.tripDetailCarUserInsuranceServiceLayout = (RelativeLayout) bindings[47];
    this.tripDetailCarUserInsuranceServiceStub = (View) bindings[50];
    this.tripDetailCarVersion = (TextView) bindings[6];
    this.tripDetailCheckButton = (TextView) bindings[68];
    this.tripDetailCheckLayout = (LinearLayout) bindings[66];
    this.tripDetailCheckTitle = (TextView) bindings[67];
    this.tripDetailContact = (TextView) bindings[29];
    this.tripDetailDateIcon = (ImageView) bindings[11];
    this.tripDetailDeliveryAddress = (TextView) bindings[14];
    this.tripDetailEndDate = (TextView) bindings[9];
    this.tripDetailEndTime = (TextView) bindings[10];
    this.tripDetailInsuranceServiceLayout = (RelativeLayout) bindings[41];
    this.tripDetailInsuranceServiceTitle = (TextView) bindings[42];
    this.tripDetailOrderNumber = (TextView) bindings[63];
    this.tripDetailPickupAddress = (TextView) bindings[13];
    this.tripDetailPickupDeliveryAddress = (TextView) bindings[16];
    this.tripDetailPickupDeliveryLayout = (LinearLayout) bindings[12];
    this.tripDetailPickupDeliveryLayout1 = (LinearLayout) bindings[15];
    this.tripDetailPlatformInsuranceService = (TextView) bindings[52];
    this.tripDetailPlatformInsuranceServiceIcon = (ImageView) bindings[53];
    this.tripDetailPlatformInsuranceServiceLayout = (RelativeLayout) bindings[51];
    this.tripDetailPlatformInsuranceServiceStub = (View) bindings[54];
    this.tripDetailReceiptLayout = (RelativeLayout) bindings[36];
    this.tripDetailStartDate = (TextView) bindings[7];
    this.tripDetailStartTime = (TextView) bindings[8];
    this.tripDetailTripCancelLayout = (LinearLayout) bindings[22];
    this.tripDetailTripCancelText = (TextView) bindings[23];
    this.tripDetailTripCar = (TextView) bindings[56];
    this.tripDetailTripCarIcon = (ImageView) bindings[57];
    this.tripDetailTripCarOwner = (TextView) bindings[55];
    this.tripDetailTripDriver = (TextView) bindings[59];
    this.tripDetailTripDriverLicense = (TextView) bindings[61];
    this.tripDetailTripFinalReceipt = (TextView) bindings[38];
    this.tripDetailTripFinalReceiptIcon = (ImageView) bindings[39];
    this.tripDetailTripFinalReceiptStub = (View) bindings[40];
    this.tripDetailTripFinalReceiptTitle = (TextView) bindings[37];
    this.tripDetailTripFinishLayout = (LinearLayout) bindings[26];
    this.tripDetailTripFinishRate = (TextView) bindings[28];
    this.tripDetailTripFinishText = (TextView) bindings[27];
    this.tripDetailTripLicenseIcon = (ImageView) bindings[62];
    this.tripDetailTripOngoingLayout = (LinearLayout) bindings[24];
    this.tripDetailTripOngoingText = (TextView) bindings[25];
    this.tripDetailTripPaidLayout = (LinearLayout) bindings[19];
    this.tripDetailTripPaidModify = (TextView) bindings[21];
    this.tripDetailTripPaidText = (TextView) bindings[20];
    this.tripDetailTripPhotos = (TextView) bindings[34];
    this.tripDetailTripPhotosIcon = (ImageView) bindings[35];
    this.tripDetailTripPhotosLayout = (RelativeLayout) bindings[32];
    this.tripDetailTripPhotosTitle = (TextView) bindings[33];
    this.tripDetailTripPlate = (TextView) bindings[58];
    this.tripDetailTripRule = (TextView) bindings[30];
    this.tripDetailTripRuleIcon = (ImageView) bindings[31];
    this.tripDetailTripUnconfirmLayout = (LinearLayout) bindings[17];
    this.tripDetailTripUnconfirmText = (TextView) bindings[18];
    // Links the root view to this binding, so DataBindingUtil can later find the existing binding
    // from the view instead of building a new one.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  /**
   * Sets a single dirty bit, since the layout has no variables needing bits of their own, and then
   * schedules a rebind. The write is locked so it cannot interleave with the read-and-clear in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    // Locks on the binding itself, the same monitor used by hasPendingBindings and
    // executeBindings, so the flag is always read and written consistently.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is set. That holds from construction until executeBindings
   * first runs and again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only zero counts as clean. The initial -1 and the value 1 set by invalidateAll both
        // report pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for every variable ID and value, null included, and stores nothing, because the
   * layout declares no variables to assign.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Always returns false, so no observed field change ever marks the binding dirty or triggers a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes the current flags and resets them to zero in one locked step. An invalidateAll that
   * arrives after the swap therefore stays pending for the next pass. No view is updated because
   * no expressions are bound.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing here is what makes hasPendingBindings return false after a pass. Without it,
        // every frame would report pending work.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  /**
   * Uses the app's default binding component, passing the parent and attach choice straight
   * through to the four-argument overload.
   */
  @NonNull
  public static ActivityOwnerTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates the layout under the given parent, attaching it when attachToRoot is
   * true, and builds this binding from the resulting root.
   */
  @NonNull
  public static ActivityOwnerTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOwnerTripDetailBinding>inflate(inflater, R.layout.activity_owner_trip_detail, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, going through the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityOwnerTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and attachToRoot false. With no parent to generate layout params,
   * the root's parent-dependent layout attributes from XML are not applied, and the caller must
   * add the view to a parent itself.
   */
  @NonNull
  public static ActivityOwnerTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_owner_trip_detail, null, false), bindingComponent);
  }
  /**
   * Binds an already inflated view using the default component. The view must still carry the
   * layout's tag.
   */
  @NonNull
  public static ActivityOwnerTripDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root must carry this exact layout tag string. Any other tag, including null, throws a
   * RuntimeException that includes the tag value, for example "view tag isn't correct on
   * view:null" for an untagged view.
   */
  @NonNull
  public static ActivityOwnerTripDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_owner_trip_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Builds a fresh binding on every call. The constructor maps the views and clears the root's
    // tag, so this check passes only once per view.
    return new ActivityOwnerTripDetailBinding(bindingComponent, view);
  }
}
