/*
 * Maps layout resources to binding objects and names through three lookups that keep no instance
 * state. getDataBinder takes a layout id plus a root view inflated from that layout and returns
 * what the matching binding class's static bind method returns, or null for an unknown id.
 * getLayoutId turns a tag of the form layout/<name>_0 into one of the same R.layout ids. It
 * reaches a candidate by the tag's hashCode, confirms it with equals, and returns 0 on a miss.
 * convertBrIdToString returns a name from a fixed table in a nested holder class. Each layout
 * needs an import plus a case in both switches.
 */
package android.databinding;

import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityBootPageBinding;
import com.galrotia.carrental.databinding.ActivityCarAboutPriceBinding;
import com.galrotia.carrental.databinding.ActivityCarBdlocationBinding;
import com.galrotia.carrental.databinding.ActivityCarBookBinding;
import com.galrotia.carrental.databinding.ActivityCarCheckOutBinding;
import com.galrotia.carrental.databinding.ActivityCarCommentBinding;
import com.galrotia.carrental.databinding.ActivityCarConfigBdlocationBinding;
import com.galrotia.carrental.databinding.ActivityCarConfigLocationBinding;
import com.galrotia.carrental.databinding.ActivityCarDetailBinding;
import com.galrotia.carrental.databinding.ActivityCarFeatureBinding;
import com.galrotia.carrental.databinding.ActivityCarLocationBinding;
import com.galrotia.carrental.databinding.ActivityDatePickerBinding;
import com.galrotia.carrental.databinding.ActivityDateTripBinding;
import com.galrotia.carrental.databinding.ActivityFlowActivityBinding;
import com.galrotia.carrental.databinding.ActivityFlowResultBinding;
import com.galrotia.carrental.databinding.ActivityHelpInfoBinding;
import com.galrotia.carrental.databinding.ActivityHomestayCheckOutBinding;
import com.galrotia.carrental.databinding.ActivityHouseBookBinding;
import com.galrotia.carrental.databinding.ActivityHouseCheckOutBinding;
import com.galrotia.carrental.databinding.ActivityHouseCommentsBinding;
import com.galrotia.carrental.databinding.ActivityHouseDetailBinding;
import com.galrotia.carrental.databinding.ActivityHouseFeturesBinding;
import com.galrotia.carrental.databinding.ActivityHouseLearnBinding;
import com.galrotia.carrental.databinding.ActivityHouseOwnerTripDetailBinding;
import com.galrotia.carrental.databinding.ActivityHouseReceiptBinding;
import com.galrotia.carrental.databinding.ActivityHouseReleaseBinding;
import com.galrotia.carrental.databinding.ActivityHouseReviewPageBinding;
import com.galrotia.carrental.databinding.ActivityHouseRulesBinding;
import com.galrotia.carrental.databinding.ActivityHouseSetPriceBinding;
import com.galrotia.carrental.databinding.ActivityHouseSetupBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripCancelBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripCancelReasonBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripDetailBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripModifyRoomBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripModifyTimeBinding;
import com.galrotia.carrental.databinding.ActivityHouseUploadPhotosBinding;
import com.galrotia.carrental.databinding.ActivityImageBrowserBinding;
import com.galrotia.carrental.databinding.ActivityLaunchBinding;
import com.galrotia.carrental.databinding.ActivityLocationBinding;
import com.galrotia.carrental.databinding.ActivityLocationInputBdBinding;
import com.galrotia.carrental.databinding.ActivityLocationInputBinding;
import com.galrotia.carrental.databinding.ActivityMainBinding;
import com.galrotia.carrental.databinding.ActivityMessageBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigCalendarBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigDeliveryBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigDetailBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceAddBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceDetailBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceServiceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceSuccessBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceUserBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigLocationBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigPhotoBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigPreferenceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigPriceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigUnListBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarListBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterBinding;
import com.galrotia.carrental.databinding.ActivityOwnerGuideBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAdditionalBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAddressBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAmenityBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseDecribeLearnBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseDescribeBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseHouseholdnumBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseListBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseMoreoptionBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRentandleaveBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRentnumBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRentwayBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRulesBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseSettingBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseTitleBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseTitleLearnBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseTypeBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseUploadLearnBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseUsespaceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripCheckInBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripCheckInFinishBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripCheckInPrepareBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCancelBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCancelConfirmBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCancelRulesBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCheckOutBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailDeclineBinding;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailReceiptBinding;
import com.galrotia.carrental.databinding.ActivityPaymentAddBinding;
import com.galrotia.carrental.databinding.ActivityPaymentSelectBinding;
import com.galrotia.carrental.databinding.ActivityPersonalInfoBinding;
import com.galrotia.carrental.databinding.ActivityProtectionSelectBinding;
import com.galrotia.carrental.databinding.ActivitySearchFilterBinding;
import com.galrotia.carrental.databinding.ActivitySearchHouseFilterBinding;
import com.galrotia.carrental.databinding.ActivitySearchHouseGuestBinding;
import com.galrotia.carrental.databinding.ActivitySearchHouseListBinding;
import com.galrotia.carrental.databinding.ActivitySearchListBinding;
import com.galrotia.carrental.databinding.ActivityTripCancelBinding;
import com.galrotia.carrental.databinding.ActivityTripCancelReasonBinding;
import com.galrotia.carrental.databinding.ActivityTripCheckInBinding;
import com.galrotia.carrental.databinding.ActivityTripCheckInDetailBinding;
import com.galrotia.carrental.databinding.ActivityTripCheckOutBinding;
import com.galrotia.carrental.databinding.ActivityTripDetailBinding;
import com.galrotia.carrental.databinding.ActivityTripHelpBinding;
import com.galrotia.carrental.databinding.ActivityTripModifyBinding;
import com.galrotia.carrental.databinding.ActivityTripPaymentBinding;
import com.galrotia.carrental.databinding.ActivityTripPhotosBinding;
import com.galrotia.carrental.databinding.ActivityTripRateBinding;
import com.galrotia.carrental.databinding.ActivityTripReceiptBinding;
import com.galrotia.carrental.databinding.ActivityTripRulesBinding;
import com.galrotia.carrental.databinding.ActivityUserAccountBinding;
import com.galrotia.carrental.databinding.ActivityUserAccountEmailBinding;
import com.galrotia.carrental.databinding.ActivityUserAccountPasswordBinding;
import com.galrotia.carrental.databinding.ActivityUserAccountPaymentBinding;
import com.galrotia.carrental.databinding.ActivityUserAccountPhoneBinding;
import com.galrotia.carrental.databinding.ActivityUserBalanceBinding;
import com.galrotia.carrental.databinding.ActivityUserBalanceDetailBinding;
import com.galrotia.carrental.databinding.ActivityUserBalanceRecordBinding;
import com.galrotia.carrental.databinding.ActivityUserBalanceWithdrawBinding;
import com.galrotia.carrental.databinding.ActivityUserCommentBinding;
import com.galrotia.carrental.databinding.ActivityUserFavouriteBinding;
import com.galrotia.carrental.databinding.ActivityUserFeedbackBinding;
import com.galrotia.carrental.databinding.ActivityUserFeedbackSuccessBinding;
import com.galrotia.carrental.databinding.ActivityUserLoginBinding;
import com.galrotia.carrental.databinding.ActivityUserProfileBinding;
import com.galrotia.carrental.databinding.ActivityUserProfileEditBinding;
import com.galrotia.carrental.databinding.ActivityUserRegisterBinding;
import com.galrotia.carrental.databinding.ActivityUserRetrievePasswordBinding;
import com.galrotia.carrental.databinding.ActivityUserServiceBinding;
import com.galrotia.carrental.databinding.FragmentCarOwnerBinding;
import com.galrotia.carrental.databinding.FragmentFinderBinding;
import com.galrotia.carrental.databinding.FragmentHouseListBinding;
import com.galrotia.carrental.databinding.FragmentMessageBinding;
import com.galrotia.carrental.databinding.FragmentOwnerBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterCarBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterFeatureBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterInsuranceBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterLicenseBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterPhotoBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterPriceBinding;
import com.galrotia.carrental.databinding.FragmentOwnerParentBinding;
import com.galrotia.carrental.databinding.FragmentOwnerTripCheckInLicenseBinding;
import com.galrotia.carrental.databinding.FragmentOwnerTripCheckInPhotoBinding;
import com.galrotia.carrental.databinding.FragmentOwnerTripCheckInRuleBinding;
import com.galrotia.carrental.databinding.FragmentPersonalAddressBinding;
import com.galrotia.carrental.databinding.FragmentPersonalEmailBinding;
import com.galrotia.carrental.databinding.FragmentPersonalInfoBinding;
import com.galrotia.carrental.databinding.FragmentPersonalLicenseBinding;
import com.galrotia.carrental.databinding.FragmentPersonalPhoneBinding;
import com.galrotia.carrental.databinding.FragmentPersonalPhotoBinding;
import com.galrotia.carrental.databinding.FragmentSearchListBdMapBinding;
import com.galrotia.carrental.databinding.FragmentSearchListListBinding;
import com.galrotia.carrental.databinding.FragmentSearchListMapBinding;
import com.galrotia.carrental.databinding.FragmentTripBinding;
import com.galrotia.carrental.databinding.FragmentTripCheckInPhotoBinding;
import com.galrotia.carrental.databinding.FragmentTripCheckInRuleBinding;
import com.galrotia.carrental.databinding.FragmentUserBinding;
import com.galrotia.carrental.databinding.FrangmentOwnerCarBinding;
import com.galrotia.carrental.databinding.FrangmentOwnerHouseBinding;
import com.galrotia.carrental.databinding.HouseSettingBedroomBinding;
import com.galrotia.carrental.databinding.ItemBootPageBinding;
import com.galrotia.carrental.databinding.ItemCarCoverBinding;
import com.galrotia.carrental.databinding.ItemCarListBinding;
import com.galrotia.carrental.databinding.ItemCarMapListViewBinding;
import com.galrotia.carrental.databinding.ItemCarPageBinding;
import com.galrotia.carrental.databinding.ItemCityListViewBinding;
import com.galrotia.carrental.databinding.ItemCommentBinding;
import com.galrotia.carrental.databinding.ItemCommentHeaderBinding;
import com.galrotia.carrental.databinding.ItemFeatureBinding;
import com.galrotia.carrental.databinding.ItemFeatureHeaderBinding;
import com.galrotia.carrental.databinding.ItemHouseCommentBinding;
import com.galrotia.carrental.databinding.ItemImageBrowserBinding;
import com.galrotia.carrental.databinding.ItemMapCompleteBinding;
import com.galrotia.carrental.databinding.ItemMessageBinding;
import com.galrotia.carrental.databinding.ItemMessageHeaderBinding;
import com.galrotia.carrental.databinding.ItemMessageSessionBinding;
import com.galrotia.carrental.databinding.ItemOwnerCarHeaderBinding;
import com.galrotia.carrental.databinding.ItemOwnerCarListBinding;
import com.galrotia.carrental.databinding.ItemOwnerHouseListBinding;
import com.galrotia.carrental.databinding.ItemOwnerTripDeclineHeaderBinding;
import com.galrotia.carrental.databinding.ItemOwnerUnListHeaderBinding;
import com.galrotia.carrental.databinding.ItemPaymentListBinding;
import com.galrotia.carrental.databinding.ItemSearchAddressSuggestBinding;
import com.galrotia.carrental.databinding.ItemSearchAddressSuggestHeaderBinding;
import com.galrotia.carrental.databinding.ItemSearchHouseListBinding;
import com.galrotia.carrental.databinding.ItemSearchInputSuggestBinding;
import com.galrotia.carrental.databinding.ItemSearchInputSuggestHeaderBinding;
import com.galrotia.carrental.databinding.ItemSearchListBinding;
import com.galrotia.carrental.databinding.ItemTripHeaderBinding;
import com.galrotia.carrental.databinding.ItemTripModifyBinding;
import com.galrotia.carrental.databinding.ItemTripModifyHeaderBinding;
import com.galrotia.carrental.databinding.ItemTripPaymentBinding;
import com.galrotia.carrental.databinding.ItemTripPhotoAddBinding;
import com.galrotia.carrental.databinding.ItemTripPhotoBinding;
import com.galrotia.carrental.databinding.ItemTripRuleHeaderBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineCarBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineJoinBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineOwnerBinding;
import com.galrotia.carrental.databinding.ItemTripTimelineUserBinding;
import com.galrotia.carrental.databinding.ItemUserBalanceDetailBinding;
import com.galrotia.carrental.databinding.ItemUserBalanceWithdrawBinding;
import com.galrotia.carrental.databinding.LayoutCountryCodeDialogBinding;
import com.galrotia.carrental.databinding.LayoutPasswordDialogBinding;
import com.galrotia.carrental.databinding.PopupHouseReleaseBinding;

/**
 * Package-private, so only code in the android.databinding package can create or call it. It has
 * no instance fields. The only data are the constant below and the static key table in
 * InnerBrLookup, so two instances give identical answers for identical arguments. One instance can
 * serve any number of lookups, in any order, without setup between calls.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * No-argument constructor with nothing to set up. Because the class has no instance fields,
   * constructing it has no side effect, and any of the lookup methods can be called straight
   * after.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a view already inflated from the given layout by passing the view and
   * component to the static bind method of the class matched to layoutId. The result is typed as
   * ViewDataBinding, so a caller must cast it to the concrete class to reach layout-specific
   * members. An unmatched id yields null rather than an exception, so callers must check the
   * result. This method does not compare the view against the id; it relies on the caller passing
   * a view that really came from that layout.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Java requires each case label to be a compile-time constant, so this switch compiles only
    // while the R.layout fields are constant expressions. Two layouts sharing one id value would
    // be rejected as a duplicate label. The cases are listed in alphabetical order of layout name.
    // That order only helps a reader find an entry; a switch matches exact int values, so
    // reordering cases cannot change which binding comes back.
    switch(layoutId) {
      // Each case here returns at once, so control never falls from one case into the next and no
      // break is needed. A new case written without a return would drop into the following case
      // and bind the view with the wrong class. The returned object is whatever the bind call
      // produces; this method adds no caching, so two calls with the same view each call bind
      // again.
      case R.layout.activity_boot_page:
        return ActivityBootPageBinding.bind(view, component);
      // The activity_car_ names occupy a run from activity_car_about_price to
      // activity_car_location. Pairs such as activity_car_bdlocation and activity_car_location, or
      // activity_car_config_bdlocation and activity_car_config_location, are separate resources
      // with separate ids and separate binding classes. None of these cases handles another's id,
      // even though their names overlap.
      case R.layout.activity_car_about_price:
        return ActivityCarAboutPriceBinding.bind(view, component);
      case R.layout.activity_car_bdlocation:
        return ActivityCarBdlocationBinding.bind(view, component);
      case R.layout.activity_car_book:
        return ActivityCarBookBinding.bind(view, component);
      case R.layout.activity_car_check_out:
        return ActivityCarCheckOutBinding.bind(view, component);
      case R.layout.activity_car_comment:
        return ActivityCarCommentBinding.bind(view, component);
      case R.layout.activity_car_config_bdlocation:
        return ActivityCarConfigBdlocationBinding.bind(view, component);
      case R.layout.activity_car_config_location:
        return ActivityCarConfigLocationBinding.bind(view, component);
      case R.layout.activity_car_detail:
        return ActivityCarDetailBinding.bind(view, component);
      case R.layout.activity_car_feature:
        return ActivityCarFeatureBinding.bind(view, component);
      case R.layout.activity_car_location:
        return ActivityCarLocationBinding.bind(view, component);
      case R.layout.activity_date_picker:
        return ActivityDatePickerBinding.bind(view, component);
      case R.layout.activity_date_trip:
        return ActivityDateTripBinding.bind(view, component);
      case R.layout.activity_flow_activity:
        return ActivityFlowActivityBinding.bind(view, component);
      case R.layout.activity_flow_result:
        return ActivityFlowResultBinding.bind(view, component);
      case R.layout.activity_help_info:
        return ActivityHelpInfoBinding.bind(view, component);
      // activity_homestay_check_out sits before the activity_house_ entries because the two names
      // first differ at 'm' versus 'u', and 'm' comes earlier. Comparing a new layout's name
      // against its neighbours character by character in the same way shows where its case belongs
      // if the alphabetical order is to be kept.
      case R.layout.activity_homestay_check_out:
        return ActivityHomestayCheckOutBinding.bind(view, component);
      case R.layout.activity_house_book:
        return ActivityHouseBookBinding.bind(view, component);
      case R.layout.activity_house_check_out:
        return ActivityHouseCheckOutBinding.bind(view, component);
      case R.layout.activity_house_comments:
        return ActivityHouseCommentsBinding.bind(view, component);
      case R.layout.activity_house_detail:
        return ActivityHouseDetailBinding.bind(view, component);
      // This resource name is written activity_house_fetures, and the same spelling appears in the
      // R.layout field, the binding class ActivityHouseFeturesBinding and the tag string checked
      // in getLayoutId. The three must stay identical. Renaming only one of them leaves this case
      // pointing at a field or class that no longer exists, or leaves the tag unable to reach this
      // id.
      case R.layout.activity_house_fetures:
        return ActivityHouseFeturesBinding.bind(view, component);
      case R.layout.activity_house_learn:
        return ActivityHouseLearnBinding.bind(view, component);
      case R.layout.activity_house_owner_trip_detail:
        return ActivityHouseOwnerTripDetailBinding.bind(view, component);
      case R.layout.activity_house_receipt:
        return ActivityHouseReceiptBinding.bind(view, component);
      case R.layout.activity_house_release:
        return ActivityHouseReleaseBinding.bind(view, component);
      case R.layout.activity_house_review_page:
        return ActivityHouseReviewPageBinding.bind(view, component);
      case R.layout.activity_house_rules:
        return ActivityHouseRulesBinding.bind(view, component);
      // activity_house_set_price precedes activity_house_setup. After the shared text
      // activity_house_set, the next characters are '_' (code 95) and 'u' (code 117), and the
      // underscore is lower. The same rule puts a name with an underscore ahead of a longer word
      // that shares its prefix, which explains several placements further down.
      case R.layout.activity_house_set_price:
        return ActivityHouseSetPriceBinding.bind(view, component);
      case R.layout.activity_house_setup:
        return ActivityHouseSetupBinding.bind(view, component);
      case R.layout.activity_house_trip_cancel:
        return ActivityHouseTripCancelBinding.bind(view, component);
      case R.layout.activity_house_trip_cancel_reason:
        return ActivityHouseTripCancelReasonBinding.bind(view, component);
      case R.layout.activity_house_trip_detail:
        return ActivityHouseTripDetailBinding.bind(view, component);
      case R.layout.activity_house_trip_modify_room:
        return ActivityHouseTripModifyRoomBinding.bind(view, component);
      case R.layout.activity_house_trip_modify_time:
        return ActivityHouseTripModifyTimeBinding.bind(view, component);
      case R.layout.activity_house_upload_photos:
        return ActivityHouseUploadPhotosBinding.bind(view, component);
      case R.layout.activity_image_browser:
        return ActivityImageBrowserBinding.bind(view, component);
      case R.layout.activity_launch:
        return ActivityLaunchBinding.bind(view, component);
      case R.layout.activity_location:
        return ActivityLocationBinding.bind(view, component);
      // activity_location_input comes before activity_location_input_bd because the first name is
      // a prefix of the second, and the shorter string sorts first. They are distinct ids bound by
      // distinct classes. Swapping the two bind calls would hand each view to the other layout's
      // binding class.
      case R.layout.activity_location_input:
        return ActivityLocationInputBinding.bind(view, component);
      case R.layout.activity_location_input_bd:
        return ActivityLocationInputBdBinding.bind(view, component);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, component);
      case R.layout.activity_message:
        return ActivityMessageBinding.bind(view, component);
      // activity_owner_car_config opens a run of longer names that extend it, from _calendar
      // through _un_list, including the insurance names. A shared prefix gives no grouping at run
      // time: each id reaches only its own label, so the bare activity_owner_car_config case never
      // handles an id from the extended names.
      case R.layout.activity_owner_car_config:
        return ActivityOwnerCarConfigBinding.bind(view, component);
      case R.layout.activity_owner_car_config_calendar:
        return ActivityOwnerCarConfigCalendarBinding.bind(view, component);
      case R.layout.activity_owner_car_config_delivery:
        return ActivityOwnerCarConfigDeliveryBinding.bind(view, component);
      case R.layout.activity_owner_car_config_detail:
        return ActivityOwnerCarConfigDetailBinding.bind(view, component);
      // activity_owner_car_config_insurance is followed by the five names that extend it: _add,
      // _detail, _service, _success and _user. By the prefix rule the bare name sorts first, and
      // the extensions follow in letter order. Each one imports and binds its own class.
      case R.layout.activity_owner_car_config_insurance:
        return ActivityOwnerCarConfigInsuranceBinding.bind(view, component);
      case R.layout.activity_owner_car_config_insurance_add:
        return ActivityOwnerCarConfigInsuranceAddBinding.bind(view, component);
      case R.layout.activity_owner_car_config_insurance_detail:
        return ActivityOwnerCarConfigInsuranceDetailBinding.bind(view, component);
      case R.layout.activity_owner_car_config_insurance_service:
        return ActivityOwnerCarConfigInsuranceServiceBinding.bind(view, component);
      case R.layout.activity_owner_car_config_insurance_success:
        return ActivityOwnerCarConfigInsuranceSuccessBinding.bind(view, component);
      case R.layout.activity_owner_car_config_insurance_user:
        return ActivityOwnerCarConfigInsuranceUserBinding.bind(view, component);
      case R.layout.activity_owner_car_config_location:
        return ActivityOwnerCarConfigLocationBinding.bind(view, component);
      case R.layout.activity_owner_car_config_photo:
        return ActivityOwnerCarConfigPhotoBinding.bind(view, component);
      case R.layout.activity_owner_car_config_preference:
        return ActivityOwnerCarConfigPreferenceBinding.bind(view, component);
      case R.layout.activity_owner_car_config_price:
        return ActivityOwnerCarConfigPriceBinding.bind(view, component);
      case R.layout.activity_owner_car_config_un_list:
        return ActivityOwnerCarConfigUnListBinding.bind(view, component);
      case R.layout.activity_owner_car_list:
        return ActivityOwnerCarListBinding.bind(view, component);
      case R.layout.activity_owner_car_register:
        return ActivityOwnerCarRegisterBinding.bind(view, component);
      case R.layout.activity_owner_guide:
        return ActivityOwnerGuideBinding.bind(view, component);
      case R.layout.activity_owner_house_additional:
        return ActivityOwnerHouseAdditionalBinding.bind(view, component);
      case R.layout.activity_owner_house_address:
        return ActivityOwnerHouseAddressBinding.bind(view, component);
      case R.layout.activity_owner_house_amenity:
        return ActivityOwnerHouseAmenityBinding.bind(view, component);
      // activity_owner_house_decribe_learn and activity_owner_house_describe are two different
      // resources whose names differ at the fourth letter of the word, where 'c' precedes 's'.
      // That is why the _decribe_learn entry is listed first. Each keeps its own id and binding
      // class, so neither case serves both layouts.
      case R.layout.activity_owner_house_decribe_learn:
        return ActivityOwnerHouseDecribeLearnBinding.bind(view, component);
      case R.layout.activity_owner_house_describe:
        return ActivityOwnerHouseDescribeBinding.bind(view, component);
      case R.layout.activity_owner_house_householdnum:
        return ActivityOwnerHouseHouseholdnumBinding.bind(view, component);
      case R.layout.activity_owner_house_list:
        return ActivityOwnerHouseListBinding.bind(view, component);
      case R.layout.activity_owner_house_moreoption:
        return ActivityOwnerHouseMoreoptionBinding.bind(view, component);
      case R.layout.activity_owner_house_rentandleave:
        return ActivityOwnerHouseRentandleaveBinding.bind(view, component);
      case R.layout.activity_owner_house_rentnum:
        return ActivityOwnerHouseRentnumBinding.bind(view, component);
      case R.layout.activity_owner_house_rentway:
        return ActivityOwnerHouseRentwayBinding.bind(view, component);
      case R.layout.activity_owner_house_rules:
        return ActivityOwnerHouseRulesBinding.bind(view, component);
      case R.layout.activity_owner_house_setting:
        return ActivityOwnerHouseSettingBinding.bind(view, component);
      case R.layout.activity_owner_house_title:
        return ActivityOwnerHouseTitleBinding.bind(view, component);
      case R.layout.activity_owner_house_title_learn:
        return ActivityOwnerHouseTitleLearnBinding.bind(view, component);
      case R.layout.activity_owner_house_type:
        return ActivityOwnerHouseTypeBinding.bind(view, component);
      case R.layout.activity_owner_house_upload_learn:
        return ActivityOwnerHouseUploadLearnBinding.bind(view, component);
      case R.layout.activity_owner_house_usespace:
        return ActivityOwnerHouseUsespaceBinding.bind(view, component);
      // The activity_owner_trip_ group lists check_in, check_in_finish and check_in_prepare, then
      // detail and its extensions _cancel, _cancel_confirm, _cancel_rules, _check_out, _decline
      // and _receipt. Within the group, order follows the prefix and letter rules already
      // described; at run time only the exact int value decides which case runs.
      case R.layout.activity_owner_trip_check_in:
        return ActivityOwnerTripCheckInBinding.bind(view, component);
      case R.layout.activity_owner_trip_check_in_finish:
        return ActivityOwnerTripCheckInFinishBinding.bind(view, component);
      case R.layout.activity_owner_trip_check_in_prepare:
        return ActivityOwnerTripCheckInPrepareBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail:
        return ActivityOwnerTripDetailBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail_cancel:
        return ActivityOwnerTripDetailCancelBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail_cancel_confirm:
        return ActivityOwnerTripDetailCancelConfirmBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail_cancel_rules:
        return ActivityOwnerTripDetailCancelRulesBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail_check_out:
        return ActivityOwnerTripDetailCheckOutBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail_decline:
        return ActivityOwnerTripDetailDeclineBinding.bind(view, component);
      case R.layout.activity_owner_trip_detail_receipt:
        return ActivityOwnerTripDetailReceiptBinding.bind(view, component);
      case R.layout.activity_payment_add:
        return ActivityPaymentAddBinding.bind(view, component);
      case R.layout.activity_payment_select:
        return ActivityPaymentSelectBinding.bind(view, component);
      // activity_personal_info and fragment_personal_info are separate layouts with separate
      // binding classes. The activity_ or fragment_ prefix is part of the resource name and
      // therefore of the id, so passing one id never produces the other's binding.
      case R.layout.activity_personal_info:
        return ActivityPersonalInfoBinding.bind(view, component);
      case R.layout.activity_protection_select:
        return ActivityProtectionSelectBinding.bind(view, component);
      case R.layout.activity_search_filter:
        return ActivitySearchFilterBinding.bind(view, component);
      case R.layout.activity_search_house_filter:
        return ActivitySearchHouseFilterBinding.bind(view, component);
      case R.layout.activity_search_house_guest:
        return ActivitySearchHouseGuestBinding.bind(view, component);
      case R.layout.activity_search_house_list:
        return ActivitySearchHouseListBinding.bind(view, component);
      // activity_search_list is a separate resource from the fragment_search_list_list,
      // fragment_search_list_map and fragment_search_list_bd_map entries further down. The shared
      // wording does not link them here; each has its own label and its own bind call.
      case R.layout.activity_search_list:
        return ActivitySearchListBinding.bind(view, component);
      case R.layout.activity_trip_cancel:
        return ActivityTripCancelBinding.bind(view, component);
      case R.layout.activity_trip_cancel_reason:
        return ActivityTripCancelReasonBinding.bind(view, component);
      case R.layout.activity_trip_check_in:
        return ActivityTripCheckInBinding.bind(view, component);
      case R.layout.activity_trip_check_in_detail:
        return ActivityTripCheckInDetailBinding.bind(view, component);
      case R.layout.activity_trip_check_out:
        return ActivityTripCheckOutBinding.bind(view, component);
      case R.layout.activity_trip_detail:
        return ActivityTripDetailBinding.bind(view, component);
      case R.layout.activity_trip_help:
        return ActivityTripHelpBinding.bind(view, component);
      case R.layout.activity_trip_modify:
        return ActivityTripModifyBinding.bind(view, component);
      case R.layout.activity_trip_payment:
        return ActivityTripPaymentBinding.bind(view, component);
      case R.layout.activity_trip_photos:
        return ActivityTripPhotosBinding.bind(view, component);
      case R.layout.activity_trip_rate:
        return ActivityTripRateBinding.bind(view, component);
      case R.layout.activity_trip_receipt:
        return ActivityTripReceiptBinding.bind(view, component);
      case R.layout.activity_trip_rules:
        return ActivityTripRulesBinding.bind(view, component);
      // The activity_user_ group runs from activity_user_account to activity_user_service.
      // activity_user_account is followed by its _email, _password, _payment and _phone
      // extensions, and activity_user_balance by _detail, _record and _withdraw, each placed by
      // the prefix rule.
      case R.layout.activity_user_account:
        return ActivityUserAccountBinding.bind(view, component);
      case R.layout.activity_user_account_email:
        return ActivityUserAccountEmailBinding.bind(view, component);
      case R.layout.activity_user_account_password:
        return ActivityUserAccountPasswordBinding.bind(view, component);
      case R.layout.activity_user_account_payment:
        return ActivityUserAccountPaymentBinding.bind(view, component);
      case R.layout.activity_user_account_phone:
        return ActivityUserAccountPhoneBinding.bind(view, component);
      case R.layout.activity_user_balance:
        return ActivityUserBalanceBinding.bind(view, component);
      case R.layout.activity_user_balance_detail:
        return ActivityUserBalanceDetailBinding.bind(view, component);
      case R.layout.activity_user_balance_record:
        return ActivityUserBalanceRecordBinding.bind(view, component);
      case R.layout.activity_user_balance_withdraw:
        return ActivityUserBalanceWithdrawBinding.bind(view, component);
      case R.layout.activity_user_comment:
        return ActivityUserCommentBinding.bind(view, component);
      case R.layout.activity_user_favourite:
        return ActivityUserFavouriteBinding.bind(view, component);
      case R.layout.activity_user_feedback:
        return ActivityUserFeedbackBinding.bind(view, component);
      case R.layout.activity_user_feedback_success:
        return ActivityUserFeedbackSuccessBinding.bind(view, component);
      // For example, getDataBinder(component, rootView, R.layout.activity_user_login) jumps
      // straight to this label and returns ActivityUserLoginBinding.bind(rootView, component). The
      // trailing return null is never reached for this id. A view inflated from some other layout
      // but passed with this id would still be handed to this class, because nothing in this
      // method compares the two.
      case R.layout.activity_user_login:
        return ActivityUserLoginBinding.bind(view, component);
      case R.layout.activity_user_profile:
        return ActivityUserProfileBinding.bind(view, component);
      case R.layout.activity_user_profile_edit:
        return ActivityUserProfileEditBinding.bind(view, component);
      case R.layout.activity_user_register:
        return ActivityUserRegisterBinding.bind(view, component);
      case R.layout.activity_user_retrieve_password:
        return ActivityUserRetrievePasswordBinding.bind(view, component);
      case R.layout.activity_user_service:
        return ActivityUserServiceBinding.bind(view, component);
      // Names beginning with fragment_ start here. The switch treats them exactly like the
      // activity_ entries above; the prefix affects only where alphabetical order places them.
      // Adding a new fragment_ layout needs the same three steps as any other: an import, a case
      // here and a tag case in getLayoutId.
      case R.layout.fragment_car_owner:
        return FragmentCarOwnerBinding.bind(view, component);
      case R.layout.fragment_finder:
        return FragmentFinderBinding.bind(view, component);
      case R.layout.fragment_house_list:
        return FragmentHouseListBinding.bind(view, component);
      case R.layout.fragment_message:
        return FragmentMessageBinding.bind(view, component);
      case R.layout.fragment_owner:
        return FragmentOwnerBinding.bind(view, component);
      case R.layout.fragment_owner_car_register_car:
        return FragmentOwnerCarRegisterCarBinding.bind(view, component);
      case R.layout.fragment_owner_car_register_feature:
        return FragmentOwnerCarRegisterFeatureBinding.bind(view, component);
      case R.layout.fragment_owner_car_register_insurance:
        return FragmentOwnerCarRegisterInsuranceBinding.bind(view, component);
      case R.layout.fragment_owner_car_register_license:
        return FragmentOwnerCarRegisterLicenseBinding.bind(view, component);
      case R.layout.fragment_owner_car_register_photo:
        return FragmentOwnerCarRegisterPhotoBinding.bind(view, component);
      case R.layout.fragment_owner_car_register_price:
        return FragmentOwnerCarRegisterPriceBinding.bind(view, component);
      // fragment_owner_parent comes after the fragment_owner_car_register_ names because at the
      // first character after fragment_owner_, 'p' follows 'c'. fragment_owner itself sits before
      // all of them as their common prefix. The fragment_owner_trip_check_in_ names follow, since
      // 't' comes after 'p'.
      case R.layout.fragment_owner_parent:
        return FragmentOwnerParentBinding.bind(view, component);
      case R.layout.fragment_owner_trip_check_in_license:
        return FragmentOwnerTripCheckInLicenseBinding.bind(view, component);
      case R.layout.fragment_owner_trip_check_in_photo:
        return FragmentOwnerTripCheckInPhotoBinding.bind(view, component);
      case R.layout.fragment_owner_trip_check_in_rule:
        return FragmentOwnerTripCheckInRuleBinding.bind(view, component);
      case R.layout.fragment_personal_address:
        return FragmentPersonalAddressBinding.bind(view, component);
      case R.layout.fragment_personal_email:
        return FragmentPersonalEmailBinding.bind(view, component);
      case R.layout.fragment_personal_info:
        return FragmentPersonalInfoBinding.bind(view, component);
      case R.layout.fragment_personal_license:
        return FragmentPersonalLicenseBinding.bind(view, component);
      case R.layout.fragment_personal_phone:
        return FragmentPersonalPhoneBinding.bind(view, component);
      case R.layout.fragment_personal_photo:
        return FragmentPersonalPhotoBinding.bind(view, component);
      // Among the fragment_search_list_ names, _bd_map comes first, then _list, then _map, because
      // 'b' precedes 'l', which precedes 'm'. Each has a distinct binding class, so the order only
      // matters for finding an entry.
      case R.layout.fragment_search_list_bd_map:
        return FragmentSearchListBdMapBinding.bind(view, component);
      case R.layout.fragment_search_list_list:
        return FragmentSearchListListBinding.bind(view, component);
      case R.layout.fragment_search_list_map:
        return FragmentSearchListMapBinding.bind(view, component);
      case R.layout.fragment_trip:
        return FragmentTripBinding.bind(view, component);
      case R.layout.fragment_trip_check_in_photo:
        return FragmentTripCheckInPhotoBinding.bind(view, component);
      case R.layout.fragment_trip_check_in_rule:
        return FragmentTripCheckInRuleBinding.bind(view, component);
      case R.layout.fragment_user:
        return FragmentUserBinding.bind(view, component);
      // frangment_owner_car and frangment_owner_house sort after fragment_user because the names
      // first differ at the fifth character, where 'n' follows 'g'. The R.layout field, the class
      // name FrangmentOwnerCarBinding or FrangmentOwnerHouseBinding, and the tag in getLayoutId
      // all use this exact spelling. They have to stay identical for the id, this case and the tag
      // lookup to meet.
      case R.layout.frangment_owner_car:
        return FrangmentOwnerCarBinding.bind(view, component);
      case R.layout.frangment_owner_house:
        return FrangmentOwnerHouseBinding.bind(view, component);
      // house_setting_bedroom has none of the activity_, fragment_ or item_ prefixes, so by plain
      // letter order it lands between the frangment_ entries and the item_ entries. Its binding
      // class, HouseSettingBedroomBinding, follows the same naming pattern as the others and is
      // bound the same way.
      case R.layout.house_setting_bedroom:
        return HouseSettingBedroomBinding.bind(view, component);
      // The item_ layouts begin here. Nothing in this method sets them apart from the activity_ or
      // fragment_ entries: the root view passed in is bound by the matching class in the same way,
      // whatever the layout.
      case R.layout.item_boot_page:
        return ItemBootPageBinding.bind(view, component);
      case R.layout.item_car_cover:
        return ItemCarCoverBinding.bind(view, component);
      case R.layout.item_car_list:
        return ItemCarListBinding.bind(view, component);
      case R.layout.item_car_map_list_view:
        return ItemCarMapListViewBinding.bind(view, component);
      case R.layout.item_car_page:
        return ItemCarPageBinding.bind(view, component);
      case R.layout.item_city_list_view:
        return ItemCityListViewBinding.bind(view, component);
      case R.layout.item_comment:
        return ItemCommentBinding.bind(view, component);
      // item_comment_header follows item_comment by the prefix rule. In getLayoutId the two tags
      // appear far apart, because adding _header to the name gives a completely different hashCode
      // and that switch is ordered by hash value.
      case R.layout.item_comment_header:
        return ItemCommentHeaderBinding.bind(view, component);
      case R.layout.item_feature:
        return ItemFeatureBinding.bind(view, component);
      case R.layout.item_feature_header:
        return ItemFeatureHeaderBinding.bind(view, component);
      case R.layout.item_house_comment:
        return ItemHouseCommentBinding.bind(view, component);
      case R.layout.item_image_browser:
        return ItemImageBrowserBinding.bind(view, component);
      case R.layout.item_map_complete:
        return ItemMapCompleteBinding.bind(view, component);
      case R.layout.item_message:
        return ItemMessageBinding.bind(view, component);
      case R.layout.item_message_header:
        return ItemMessageHeaderBinding.bind(view, component);
      case R.layout.item_message_session:
        return ItemMessageSessionBinding.bind(view, component);
      case R.layout.item_owner_car_header:
        return ItemOwnerCarHeaderBinding.bind(view, component);
      case R.layout.item_owner_car_list:
        return ItemOwnerCarListBinding.bind(view, component);
      case R.layout.item_owner_house_list:
        return ItemOwnerHouseListBinding.bind(view, component);
      case R.layout.item_owner_trip_decline_header:
        return ItemOwnerTripDeclineHeaderBinding.bind(view, component);
      case R.layout.item_owner_un_list_header:
        return ItemOwnerUnListHeaderBinding.bind(view, component);
      case R.layout.item_payment_list:
        return ItemPaymentListBinding.bind(view, component);
      case R.layout.item_search_address_suggest:
        return ItemSearchAddressSuggestBinding.bind(view, component);
      case R.layout.item_search_address_suggest_header:
        return ItemSearchAddressSuggestHeaderBinding.bind(view, component);
      case R.layout.item_search_house_list:
        return ItemSearchHouseListBinding.bind(view, component);
      case R.layout.item_search_input_suggest:
        return ItemSearchInputSuggestBinding.bind(view, component);
      case R.layout.item_search_input_suggest_header:
        return ItemSearchInputSuggestHeaderBinding.bind(view, component);
      case R.layout.item_search_list:
        return ItemSearchListBinding.bind(view, component);
      case R.layout.item_trip_header:
        return ItemTripHeaderBinding.bind(view, component);
      case R.layout.item_trip_modify:
        return ItemTripModifyBinding.bind(view, component);
      case R.layout.item_trip_modify_header:
        return ItemTripModifyHeaderBinding.bind(view, component);
      case R.layout.item_trip_payment:
        return ItemTripPaymentBinding.bind(view, component);
      case R.layout.item_trip_photo:
        return ItemTripPhotoBinding.bind(view, component);
      // item_trip_photo_add follows item_trip_photo because the shorter name is a prefix of the
      // longer. In getLayoutId the same pair sits apart with other entries between them, since
      // that switch is ordered by hash value rather than by name.
      case R.layout.item_trip_photo_add:
        return ItemTripPhotoAddBinding.bind(view, component);
      case R.layout.item_trip_rule_header:
        return ItemTripRuleHeaderBinding.bind(view, component);
      // The four item_trip_timeline_ names, _car, _join, _owner and _user, are in letter order.
      // Each has its own binding class. A layout added to this set needs its own case, because no
      // pattern matching on names happens here; only exact ids match.
      case R.layout.item_trip_timeline_car:
        return ItemTripTimelineCarBinding.bind(view, component);
      case R.layout.item_trip_timeline_join:
        return ItemTripTimelineJoinBinding.bind(view, component);
      case R.layout.item_trip_timeline_owner:
        return ItemTripTimelineOwnerBinding.bind(view, component);
      case R.layout.item_trip_timeline_user:
        return ItemTripTimelineUserBinding.bind(view, component);
      case R.layout.item_user_balance_detail:
        return ItemUserBalanceDetailBinding.bind(view, component);
      case R.layout.item_user_balance_withdraw:
        return ItemUserBalanceWithdrawBinding.bind(view, component);
      // layout_country_code_dialog and layout_password_dialog bind like any other entry. Their
      // resource names themselves begin with layout_, so their tags in getLayoutId read
      // layout/layout_country_code_dialog_0 and layout/layout_password_dialog_0, with the word
      // appearing twice.
      case R.layout.layout_country_code_dialog:
        return LayoutCountryCodeDialogBinding.bind(view, component);
      case R.layout.layout_password_dialog:
        return LayoutPasswordDialogBinding.bind(view, component);
      // popup_house_release is the last name in alphabetical order, so a new layout whose name
      // sorts after it would go below this case to keep the order.
      case R.layout.popup_house_release:
        return PopupHouseReleaseBinding.bind(view, component);
    }
    // Reached only when layoutId matched no case above. That includes 0, the value getLayoutId
    // gives for an unrecognised tag, because Android does not assign 0 as a resource id. A miss in
    // getLayoutId therefore becomes a null binding here rather than an exception: getDataBinder(c,
    // v, 0) returns null, as does any id belonging to a layout not listed.
    return null;
  }

  /**
   * Array overload: for any input, including a null array, an empty array or any layoutId, it
   * returns null. Callers that pass several root views get no binding from this class and must
   * treat the result like the unknown-id case of the single-view method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  /**
   * Turns a tag string into a layout id in two steps. A switch on the tag's hashCode narrows it to
   * at most one candidate, and String.equals confirms the exact text. Tags have the form
   * layout/<resource name>_0, for example layout/activity_main_0. Matching is exact and
   * case-sensitive, so layout/activity_main_1 or Layout/activity_main_0 gives 0, the value used
   * here for no match.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on null would throw NullPointerException, so a missing tag is answered with
    // the same 0 as an unrecognised one. A caller cannot tell the two cases apart from the return
    // value.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is built from the tag's characters with int arithmetic that wraps on
    // overflow, so long tags often produce negative values. That is why roughly half the labels
    // below are negative. The hash is computed once, and the switch then jumps to at most one
    // label, so lookup cost does not grow with a sequential scan of all the tags.
    final int code = tag.hashCode();
    // Labels are listed in ascending numeric order, from the most negative to the most positive.
    // This has no effect on the result but lets a reader find a hash quickly. Java rejects
    // duplicate labels, so if two tags ever shared a hashCode they would have to share one case
    // block, with one equals check per tag.
    switch(code) {
      // Every case in this switch follows one pattern. The label is the hashCode a tag must have
      // to get here, and the equals guard rejects any other string with the same hash. For
      // example, a tag equal to layout/frangment_owner_car_0 passes and returns
      // R.layout.frangment_owner_car, while a different string that happens to share the hash
      // fails equals and reaches break.
      case -2131070719: {
        if(tag.equals("layout/frangment_owner_car_0")) {
            return R.layout.frangment_owner_car;
        }
        // break leaves the switch, so a hash match without a text match ends at the final return
        // 0. Without it, control would fall into the next case and test a string whose hash
        // differs from this tag's. Equal strings have equal hashes, so those tests could never
        // succeed. The result would still be 0, but only after needless comparisons.
        break;
      }
      case -2092719326: {
        if(tag.equals("layout/item_car_map_list_view_0")) {
            return R.layout.item_car_map_list_view;
        }
        break;
      }
      case -2035924835: {
        if(tag.equals("layout/activity_user_register_0")) {
            return R.layout.activity_user_register;
        }
        break;
      }
      case -1980586255: {
        if(tag.equals("layout/activity_user_profile_0")) {
            return R.layout.activity_user_profile;
        }
        break;
      }
      case -1974470220: {
        if(tag.equals("layout/item_map_complete_0")) {
            return R.layout.item_map_complete;
        }
        break;
      }
      case -1945817511: {
        if(tag.equals("layout/item_trip_timeline_owner_0")) {
            return R.layout.item_trip_timeline_owner;
        }
        break;
      }
      // item_comment and item_comment_header, which is reached much further down under a positive
      // label, show that extending a name changes its hash entirely. A tag for one can never reach
      // the other's equals check.
      case -1936169559: {
        if(tag.equals("layout/item_comment_0")) {
            return R.layout.item_comment;
        }
        break;
      }
      case -1929738090: {
        if(tag.equals("layout/activity_owner_trip_detail_cancel_0")) {
            return R.layout.activity_owner_trip_detail_cancel;
        }
        break;
      }
      case -1927458834: {
        if(tag.equals("layout/activity_payment_add_0")) {
            return R.layout.activity_payment_add;
        }
        break;
      }
      case -1889920886: {
        if(tag.equals("layout/item_house_comment_0")) {
            return R.layout.item_house_comment;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
            return R.layout.item_message;
        }
        break;
      }
      case -1861601250: {
        if(tag.equals("layout/activity_house_rules_0")) {
            return R.layout.activity_house_rules;
        }
        break;
      }
      case -1860956529: {
        if(tag.equals("layout/fragment_car_owner_0")) {
            return R.layout.fragment_car_owner;
        }
        break;
      }
      case -1844529141: {
        if(tag.equals("layout/activity_trip_cancel_reason_0")) {
            return R.layout.activity_trip_cancel_reason;
        }
        break;
      }
      case -1820656242: {
        if(tag.equals("layout/item_owner_trip_decline_header_0")) {
            return R.layout.item_owner_trip_decline_header;
        }
        break;
      }
      case -1807234259: {
        if(tag.equals("layout/item_owner_car_list_0")) {
            return R.layout.item_owner_car_list;
        }
        break;
      }
      case -1806415695: {
        if(tag.equals("layout/item_trip_header_0")) {
            return R.layout.item_trip_header;
        }
        break;
      }
      case -1804924022: {
        if(tag.equals("layout/activity_house_trip_cancel_reason_0")) {
            return R.layout.activity_house_trip_cancel_reason;
        }
        break;
      }
      case -1797385766: {
        if(tag.equals("layout/activity_trip_cancel_0")) {
            return R.layout.activity_trip_cancel;
        }
        break;
      }
      case -1710688267: {
        if(tag.equals("layout/activity_search_filter_0")) {
            return R.layout.activity_search_filter;
        }
        break;
      }
      case -1691917607: {
        if(tag.equals("layout/activity_trip_rules_0")) {
            return R.layout.activity_trip_rules;
        }
        break;
      }
      case -1620178028: {
        if(tag.equals("layout/item_search_address_suggest_header_0")) {
            return R.layout.item_search_address_suggest_header;
        }
        break;
      }
      case -1599356461: {
        if(tag.equals("layout/activity_personal_info_0")) {
            return R.layout.activity_personal_info;
        }
        break;
      }
      case -1594706612: {
        if(tag.equals("layout/activity_house_detail_0")) {
            return R.layout.activity_house_detail;
        }
        break;
      }
      case -1569496145: {
        if(tag.equals("layout/activity_house_comments_0")) {
            return R.layout.activity_house_comments;
        }
        break;
      }
      case -1566046706: {
        if(tag.equals("layout/activity_user_balance_detail_0")) {
            return R.layout.activity_user_balance_detail;
        }
        break;
      }
      case -1507885420: {
        if(tag.equals("layout/activity_owner_house_amenity_0")) {
            return R.layout.activity_owner_house_amenity;
        }
        break;
      }
      case -1443386849: {
        if(tag.equals("layout/item_search_list_0")) {
            return R.layout.item_search_list;
        }
        break;
      }
      case -1424302044: {
        if(tag.equals("layout/activity_house_setup_0")) {
            return R.layout.activity_house_setup;
        }
        break;
      }
      case -1416534893: {
        if(tag.equals("layout/fragment_owner_trip_check_in_license_0")) {
            return R.layout.fragment_owner_trip_check_in_license;
        }
        break;
      }
      case -1329261384: {
        if(tag.equals("layout/fragment_personal_email_0")) {
            return R.layout.fragment_personal_email;
        }
        break;
      }
      case -1326996304: {
        if(tag.equals("layout/item_search_input_suggest_0")) {
            return R.layout.item_search_input_suggest;
        }
        break;
      }
      case -1306654818: {
        if(tag.equals("layout/item_trip_modify_0")) {
            return R.layout.item_trip_modify;
        }
        break;
      }
      case -1297358353: {
        if(tag.equals("layout/activity_car_config_bdlocation_0")) {
            return R.layout.activity_car_config_bdlocation;
        }
        break;
      }
      case -1272595198: {
        if(tag.equals("layout/activity_boot_page_0")) {
            return R.layout.activity_boot_page;
        }
        break;
      }
      case -1212950630: {
        if(tag.equals("layout/activity_search_house_list_0")) {
            return R.layout.activity_search_house_list;
        }
        break;
      }
      case -1169370883: {
        if(tag.equals("layout/activity_user_service_0")) {
            return R.layout.activity_user_service;
        }
        break;
      }
      case -1165182428: {
        if(tag.equals("layout/activity_owner_trip_check_in_finish_0")) {
            return R.layout.activity_owner_trip_check_in_finish;
        }
        break;
      }
      case -1139488130: {
        if(tag.equals("layout/item_search_input_suggest_header_0")) {
            return R.layout.item_search_input_suggest_header;
        }
        break;
      }
      case -1065142618: {
        if(tag.equals("layout/activity_owner_house_usespace_0")) {
            return R.layout.activity_owner_house_usespace;
        }
        break;
      }
      case -1058063128: {
        if(tag.equals("layout/item_message_session_0")) {
            return R.layout.item_message_session;
        }
        break;
      }
      case -1050874158: {
        if(tag.equals("layout/activity_user_account_email_0")) {
            return R.layout.activity_user_account_email;
        }
        break;
      }
      case -1022743932: {
        if(tag.equals("layout/fragment_owner_trip_check_in_photo_0")) {
            return R.layout.fragment_owner_trip_check_in_photo;
        }
        break;
      }
      case -1005936518: {
        if(tag.equals("layout/item_trip_timeline_car_0")) {
            return R.layout.item_trip_timeline_car;
        }
        break;
      }
      // The tag for activity_location_input_bd has a label far from that of
      // activity_location_input, which appears much further down under a positive value. Their
      // bind order in getDataBinder is adjacent, but here they are unrelated entries, and each
      // equals check accepts only its own text.
      case -996055769: {
        if(tag.equals("layout/activity_location_input_bd_0")) {
            return R.layout.activity_location_input_bd;
        }
        break;
      }
      case -930499449: {
        if(tag.equals("layout/activity_house_fetures_0")) {
            return R.layout.activity_house_fetures;
        }
        break;
      }
      case -906179834: {
        if(tag.equals("layout/item_trip_timeline_join_0")) {
            return R.layout.item_trip_timeline_join;
        }
        break;
      }
      case -861656960: {
        if(tag.equals("layout/item_feature_0")) {
            return R.layout.item_feature;
        }
        break;
      }
      case -858315174: {
        if(tag.equals("layout/activity_owner_car_config_un_list_0")) {
            return R.layout.activity_owner_car_config_un_list;
        }
        break;
      }
      case -857354318: {
        if(tag.equals("layout/activity_car_about_price_0")) {
            return R.layout.activity_car_about_price;
        }
        break;
      }
      case -854298101: {
        if(tag.equals("layout/item_user_balance_withdraw_0")) {
            return R.layout.item_user_balance_withdraw;
        }
        break;
      }
      case -824125860: {
        if(tag.equals("layout/activity_owner_house_decribe_learn_0")) {
            return R.layout.activity_owner_house_decribe_learn;
        }
        break;
      }
      case -810853742: {
        if(tag.equals("layout/activity_owner_house_describe_0")) {
            return R.layout.activity_owner_house_describe;
        }
        break;
      }
      case -790025969: {
        if(tag.equals("layout/activity_owner_house_address_0")) {
            return R.layout.activity_owner_house_address;
        }
        break;
      }
      case -769782144: {
        if(tag.equals("layout/fragment_trip_0")) {
            return R.layout.fragment_trip;
        }
        break;
      }
      case -752549379: {
        if(tag.equals("layout/activity_owner_car_config_detail_0")) {
            return R.layout.activity_owner_car_config_detail;
        }
        break;
      }
      case -740346714: {
        if(tag.equals("layout/fragment_user_0")) {
            return R.layout.fragment_user;
        }
        break;
      }
      case -731114454: {
        if(tag.equals("layout/fragment_owner_car_register_car_0")) {
            return R.layout.fragment_owner_car_register_car;
        }
        break;
      }
      case -708617042: {
        if(tag.equals("layout/item_feature_header_0")) {
            return R.layout.item_feature_header;
        }
        break;
      }
      case -694368302: {
        if(tag.equals("layout/activity_owner_car_config_insurance_add_0")) {
            return R.layout.activity_owner_car_config_insurance_add;
        }
        break;
      }
      case -660348976: {
        if(tag.equals("layout/item_trip_modify_header_0")) {
            return R.layout.item_trip_modify_header;
        }
        break;
      }
      case -629480975: {
        if(tag.equals("layout/activity_trip_detail_0")) {
            return R.layout.activity_trip_detail;
        }
        break;
      }
      case -623778511: {
        if(tag.equals("layout/activity_owner_car_list_0")) {
            return R.layout.activity_owner_car_list;
        }
        break;
      }
      case -613321652: {
        if(tag.equals("layout/fragment_owner_car_register_feature_0")) {
            return R.layout.fragment_owner_car_register_feature;
        }
        break;
      }
      case -599772441: {
        if(tag.equals("layout/activity_user_account_password_0")) {
            return R.layout.activity_user_account_password;
        }
        break;
      }
      case -587680409: {
        if(tag.equals("layout/item_trip_timeline_user_0")) {
            return R.layout.item_trip_timeline_user;
        }
        break;
      }
      // This tag repeats the word layout because the resource is named layout_country_code_dialog.
      // Dropping the repeated part, as in layout/country_code_dialog_0, gives a different hash and
      // text, so the lookup returns 0.
      case -531496558: {
        if(tag.equals("layout/layout_country_code_dialog_0")) {
            return R.layout.layout_country_code_dialog;
        }
        break;
      }
      case -515372188: {
        if(tag.equals("layout/activity_user_balance_0")) {
            return R.layout.activity_user_balance;
        }
        break;
      }
      case -496628743: {
        if(tag.equals("layout/fragment_search_list_map_0")) {
            return R.layout.fragment_search_list_map;
        }
        break;
      }
      case -494183263: {
        if(tag.equals("layout/activity_trip_help_0")) {
            return R.layout.activity_trip_help;
        }
        break;
      }
      case -447476760: {
        if(tag.equals("layout/activity_trip_payment_0")) {
            return R.layout.activity_trip_payment;
        }
        break;
      }
      case -413231366: {
        if(tag.equals("layout/activity_car_comment_0")) {
            return R.layout.activity_car_comment;
        }
        break;
      }
      case -379309102: {
        if(tag.equals("layout/activity_owner_house_rules_0")) {
            return R.layout.activity_owner_house_rules;
        }
        break;
      }
      case -338025083: {
        if(tag.equals("layout/activity_date_picker_0")) {
            return R.layout.activity_date_picker;
        }
        break;
      }
      // fragment_personal_phone and fragment_personal_photo differ only a few characters before
      // the _0 suffix, and their labels, -286729718 and -286541362, are close together. In
      // String.hashCode, characters near the end are multiplied by low powers of 31, so small late
      // differences shift the hash only a little. Closeness of labels says nothing else about the
      // layouts.
      case -286729718: {
        if(tag.equals("layout/fragment_personal_phone_0")) {
            return R.layout.fragment_personal_phone;
        }
        break;
      }
      case -286541362: {
        if(tag.equals("layout/fragment_personal_photo_0")) {
            return R.layout.fragment_personal_photo;
        }
        break;
      }
      case -280586771: {
        if(tag.equals("layout/activity_car_config_location_0")) {
            return R.layout.activity_car_config_location;
        }
        break;
      }
      case -269829744: {
        if(tag.equals("layout/activity_owner_trip_check_in_0")) {
            return R.layout.activity_owner_trip_check_in;
        }
        break;
      }
      case -230635536: {
        if(tag.equals("layout/activity_owner_car_config_insurance_0")) {
            return R.layout.activity_owner_car_config_insurance;
        }
        break;
      }
      case -211358080: {
        if(tag.equals("layout/activity_trip_rate_0")) {
            return R.layout.activity_trip_rate;
        }
        break;
      }
      case -199165251: {
        if(tag.equals("layout/item_message_header_0")) {
            return R.layout.item_message_header;
        }
        break;
      }
      case -188834307: {
        if(tag.equals("layout/activity_house_review_page_0")) {
            return R.layout.activity_house_review_page;
        }
        break;
      }
      case -180733206: {
        if(tag.equals("layout/activity_owner_car_config_calendar_0")) {
            return R.layout.activity_owner_car_config_calendar;
        }
        break;
      }
      case -167487634: {
        if(tag.equals("layout/activity_owner_house_additional_0")) {
            return R.layout.activity_owner_house_additional;
        }
        break;
      }
      case -156606434: {
        if(tag.equals("layout/item_search_house_list_0")) {
            return R.layout.item_search_house_list;
        }
        break;
      }
      case -140675989: {
        if(tag.equals("layout/activity_owner_house_setting_0")) {
            return R.layout.activity_owner_house_setting;
        }
        break;
      }
      case -136377978: {
        if(tag.equals("layout/item_boot_page_0")) {
            return R.layout.item_boot_page;
        }
        break;
      }
      case -128574034: {
        if(tag.equals("layout/activity_house_release_0")) {
            return R.layout.activity_house_release;
        }
        break;
      }
      case -81785259: {
        if(tag.equals("layout/activity_owner_car_config_0")) {
            return R.layout.activity_owner_car_config;
        }
        break;
      }
      case -74802554: {
        if(tag.equals("layout/activity_user_retrieve_password_0")) {
            return R.layout.activity_user_retrieve_password;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
            return R.layout.activity_message;
        }
        break;
      }
      case -39839474: {
        if(tag.equals("layout/activity_owner_house_householdnum_0")) {
            return R.layout.activity_owner_house_householdnum;
        }
        break;
      }
      case -37535516: {
        if(tag.equals("layout/item_trip_payment_0")) {
            return R.layout.item_trip_payment;
        }
        break;
      }
      case -31556206: {
        if(tag.equals("layout/item_user_balance_detail_0")) {
            return R.layout.item_user_balance_detail;
        }
        break;
      }
      case -8342492: {
        if(tag.equals("layout/activity_user_account_phone_0")) {
            return R.layout.activity_user_account_phone;
        }
        break;
      }
      // First non-negative label; every label above it is negative. The sign carries no meaning
      // about the layout and only reflects int overflow while hashing the tag text.
      case 7684862: {
        if(tag.equals("layout/activity_car_bdlocation_0")) {
            return R.layout.activity_car_bdlocation;
        }
        break;
      }
      case 22615687: {
        if(tag.equals("layout/activity_owner_car_config_preference_0")) {
            return R.layout.activity_owner_car_config_preference;
        }
        break;
      }
      case 24743912: {
        if(tag.equals("layout/activity_protection_select_0")) {
            return R.layout.activity_protection_select;
        }
        break;
      }
      case 136930353: {
        if(tag.equals("layout/activity_user_favourite_0")) {
            return R.layout.activity_user_favourite;
        }
        break;
      }
      case 161714570: {
        if(tag.equals("layout/item_city_list_view_0")) {
            return R.layout.item_city_list_view;
        }
        break;
      }
      case 206176486: {
        if(tag.equals("layout/activity_owner_car_config_insurance_service_0")) {
            return R.layout.activity_owner_car_config_insurance_service;
        }
        break;
      }
      case 248454620: {
        if(tag.equals("layout/item_owner_car_header_0")) {
            return R.layout.item_owner_car_header;
        }
        break;
      }
      case 265298332: {
        if(tag.equals("layout/activity_owner_trip_detail_decline_0")) {
            return R.layout.activity_owner_trip_detail_decline;
        }
        break;
      }
      case 284871360: {
        if(tag.equals("layout/activity_owner_house_rentandleave_0")) {
            return R.layout.activity_owner_house_rentandleave;
        }
        break;
      }
      case 307033334: {
        if(tag.equals("layout/activity_owner_car_register_0")) {
            return R.layout.activity_owner_car_register;
        }
        break;
      }
      case 307719268: {
        if(tag.equals("layout/activity_house_book_0")) {
            return R.layout.activity_house_book;
        }
        break;
      }
      case 316520673: {
        if(tag.equals("layout/popup_house_release_0")) {
            return R.layout.popup_house_release;
        }
        break;
      }
      case 328269665: {
        if(tag.equals("layout/activity_house_trip_modify_room_0")) {
            return R.layout.activity_house_trip_modify_room;
        }
        break;
      }
      case 338364314: {
        if(tag.equals("layout/activity_trip_receipt_0")) {
            return R.layout.activity_trip_receipt;
        }
        break;
      }
      case 379919571: {
        if(tag.equals("layout/activity_house_trip_modify_time_0")) {
            return R.layout.activity_house_trip_modify_time;
        }
        break;
      }
      case 422590305: {
        if(tag.equals("layout/item_car_list_0")) {
            return R.layout.item_car_list;
        }
        break;
      }
      // Worked trace: getLayoutId("layout/activity_main_0") computes the hash, jumps to this
      // label, passes equals and returns R.layout.activity_main. Passing that result to
      // getDataBinder selects the ActivityMainBinding case. A tag written without the _0 suffix
      // has different text, so it can never pass this equals check and ends at return 0.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
            return R.layout.activity_main;
        }
        break;
      }
      case 453650963: {
        if(tag.equals("layout/activity_house_set_price_0")) {
            return R.layout.activity_house_set_price;
        }
        break;
      }
      case 468387360: {
        if(tag.equals("layout/activity_owner_car_config_delivery_0")) {
            return R.layout.activity_owner_car_config_delivery;
        }
        break;
      }
      case 481140639: {
        if(tag.equals("layout/activity_house_receipt_0")) {
            return R.layout.activity_house_receipt;
        }
        break;
      }
      case 484723967: {
        if(tag.equals("layout/activity_user_feedback_0")) {
            return R.layout.activity_user_feedback;
        }
        break;
      }
      case 489195802: {
        if(tag.equals("layout/activity_user_profile_edit_0")) {
            return R.layout.activity_user_profile_edit;
        }
        break;
      }
      case 518462772: {
        if(tag.equals("layout/activity_search_house_filter_0")) {
            return R.layout.activity_search_house_filter;
        }
        break;
      }
      case 520701936: {
        if(tag.equals("layout/activity_car_book_0")) {
            return R.layout.activity_car_book;
        }
        break;
      }
      case 529346834: {
        if(tag.equals("layout/item_car_page_0")) {
            return R.layout.item_car_page;
        }
        break;
      }
      case 530409566: {
        if(tag.equals("layout/activity_owner_trip_detail_receipt_0")) {
            return R.layout.activity_owner_trip_detail_receipt;
        }
        break;
      }
      case 535904508: {
        if(tag.equals("layout/activity_owner_car_config_insurance_user_0")) {
            return R.layout.activity_owner_car_config_insurance_user;
        }
        break;
      }
      case 595271483: {
        if(tag.equals("layout/activity_house_trip_cancel_0")) {
            return R.layout.activity_house_trip_cancel;
        }
        break;
      }
      case 624614856: {
        if(tag.equals("layout/fragment_owner_car_register_photo_0")) {
            return R.layout.fragment_owner_car_register_photo;
        }
        break;
      }
      case 641555592: {
        if(tag.equals("layout/activity_owner_house_rentnum_0")) {
            return R.layout.activity_owner_house_rentnum;
        }
        break;
      }
      case 649282993: {
        if(tag.equals("layout/activity_owner_house_rentway_0")) {
            return R.layout.activity_owner_house_rentway;
        }
        break;
      }
      case 659662198: {
        if(tag.equals("layout/activity_owner_guide_0")) {
            return R.layout.activity_owner_guide;
        }
        break;
      }
      case 661281233: {
        if(tag.equals("layout/activity_car_feature_0")) {
            return R.layout.activity_car_feature;
        }
        break;
      }
      case 687806158: {
        if(tag.equals("layout/activity_owner_trip_detail_cancel_rules_0")) {
            return R.layout.activity_owner_trip_detail_cancel_rules;
        }
        break;
      }
      // The tag for house_setting_bedroom follows the same layout/<name>_0 form as every other
      // entry, even though the resource name lacks the activity_, fragment_ or item_ prefix. The
      // prefix plays no part in the lookup.
      case 714637082: {
        if(tag.equals("layout/house_setting_bedroom_0")) {
            return R.layout.house_setting_bedroom;
        }
        break;
      }
      case 717418172: {
        if(tag.equals("layout/activity_car_location_0")) {
            return R.layout.activity_car_location;
        }
        break;
      }
      case 742834317: {
        if(tag.equals("layout/activity_owner_house_upload_learn_0")) {
            return R.layout.activity_owner_house_upload_learn;
        }
        break;
      }
      case 798857184: {
        if(tag.equals("layout/fragment_trip_check_in_rule_0")) {
            return R.layout.fragment_trip_check_in_rule;
        }
        break;
      }
      case 826868951: {
        if(tag.equals("layout/activity_owner_trip_detail_cancel_confirm_0")) {
            return R.layout.activity_owner_trip_detail_cancel_confirm;
        }
        break;
      }
      case 852811173: {
        if(tag.equals("layout/activity_owner_trip_detail_0")) {
            return R.layout.activity_owner_trip_detail;
        }
        break;
      }
      case 855615228: {
        if(tag.equals("layout/activity_location_input_0")) {
            return R.layout.activity_location_input;
        }
        break;
      }
      case 866517488: {
        if(tag.equals("layout/fragment_owner_car_register_insurance_0")) {
            return R.layout.fragment_owner_car_register_insurance;
        }
        break;
      }
      case 884955662: {
        if(tag.equals("layout/activity_user_balance_record_0")) {
            return R.layout.activity_user_balance_record;
        }
        break;
      }
      case 904849183: {
        if(tag.equals("layout/fragment_owner_car_register_price_0")) {
            return R.layout.fragment_owner_car_register_price;
        }
        break;
      }
      case 910959249: {
        if(tag.equals("layout/activity_owner_house_moreoption_0")) {
            return R.layout.activity_owner_house_moreoption;
        }
        break;
      }
      case 913508005: {
        if(tag.equals("layout/activity_owner_house_list_0")) {
            return R.layout.activity_owner_house_list;
        }
        break;
      }
      case 919098370: {
        if(tag.equals("layout/activity_owner_car_config_insurance_detail_0")) {
            return R.layout.activity_owner_car_config_insurance_detail;
        }
        break;
      }
      case 921183313: {
        if(tag.equals("layout/activity_payment_select_0")) {
            return R.layout.activity_payment_select;
        }
        break;
      }
      case 931286104: {
        if(tag.equals("layout/activity_owner_trip_check_in_prepare_0")) {
            return R.layout.activity_owner_trip_check_in_prepare;
        }
        break;
      }
      case 932421025: {
        if(tag.equals("layout/activity_owner_car_config_location_0")) {
            return R.layout.activity_owner_car_config_location;
        }
        break;
      }
      case 935468587: {
        if(tag.equals("layout/activity_house_learn_0")) {
            return R.layout.activity_house_learn;
        }
        break;
      }
      case 991917398: {
        if(tag.equals("layout/item_car_cover_0")) {
            return R.layout.item_car_cover;
        }
        break;
      }
      case 1009296328: {
        if(tag.equals("layout/activity_owner_car_config_photo_0")) {
            return R.layout.activity_owner_car_config_photo;
        }
        break;
      }
      case 1058437170: {
        if(tag.equals("layout/activity_help_info_0")) {
            return R.layout.activity_help_info;
        }
        break;
      }
      case 1059731699: {
        if(tag.equals("layout/activity_owner_house_title_0")) {
            return R.layout.activity_owner_house_title;
        }
        break;
      }
      case 1069908750: {
        if(tag.equals("layout/item_trip_rule_header_0")) {
            return R.layout.item_trip_rule_header;
        }
        break;
      }
      case 1078903745: {
        if(tag.equals("layout/fragment_finder_0")) {
            return R.layout.fragment_finder;
        }
        break;
      }
      case 1108266351: {
        if(tag.equals("layout/item_payment_list_0")) {
            return R.layout.item_payment_list;
        }
        break;
      }
      case 1116114572: {
        if(tag.equals("layout/activity_homestay_check_out_0")) {
            return R.layout.activity_homestay_check_out;
        }
        break;
      }
      case 1129964273: {
        if(tag.equals("layout/activity_location_0")) {
            return R.layout.activity_location;
        }
        break;
      }
      case 1145784208: {
        if(tag.equals("layout/fragment_trip_check_in_photo_0")) {
            return R.layout.fragment_trip_check_in_photo;
        }
        break;
      }
      case 1147295447: {
        if(tag.equals("layout/fragment_owner_car_register_license_0")) {
            return R.layout.fragment_owner_car_register_license;
        }
        break;
      }
      case 1157213761: {
        if(tag.equals("layout/activity_owner_house_type_0")) {
            return R.layout.activity_owner_house_type;
        }
        break;
      }
      case 1172757390: {
        if(tag.equals("layout/item_image_browser_0")) {
            return R.layout.item_image_browser;
        }
        break;
      }
      case 1175498597: {
        if(tag.equals("layout/item_comment_header_0")) {
            return R.layout.item_comment_header;
        }
        break;
      }
      case 1176558300: {
        if(tag.equals("layout/activity_trip_check_in_0")) {
            return R.layout.activity_trip_check_in;
        }
        break;
      }
      case 1181093652: {
        if(tag.equals("layout/fragment_personal_info_0")) {
            return R.layout.fragment_personal_info;
        }
        break;
      }
      case 1191897912: {
        if(tag.equals("layout/fragment_house_list_0")) {
            return R.layout.fragment_house_list;
        }
        break;
      }
      case 1194960497: {
        if(tag.equals("layout/activity_user_login_0")) {
            return R.layout.activity_user_login;
        }
        break;
      }
      case 1218174424: {
        if(tag.equals("layout/activity_car_detail_0")) {
            return R.layout.activity_car_detail;
        }
        break;
      }
      case 1231578509: {
        if(tag.equals("layout/layout_password_dialog_0")) {
            return R.layout.layout_password_dialog;
        }
        break;
      }
      case 1233928272: {
        if(tag.equals("layout/fragment_personal_address_0")) {
            return R.layout.fragment_personal_address;
        }
        break;
      }
      case 1241297438: {
        if(tag.equals("layout/activity_search_house_guest_0")) {
            return R.layout.activity_search_house_guest;
        }
        break;
      }
      case 1255246130: {
        if(tag.equals("layout/item_trip_photo_add_0")) {
            return R.layout.item_trip_photo_add;
        }
        break;
      }
      // The tag text uses the frangment_ spelling, like the resource name and the R.layout field.
      // A tag written layout/fragment_owner_house_0 would not match here, and no
      // fragment_owner_house layout appears in this class, so that string would give 0.
      case 1287218765: {
        if(tag.equals("layout/frangment_owner_house_0")) {
            return R.layout.frangment_owner_house;
        }
        break;
      }
      case 1289530655: {
        if(tag.equals("layout/activity_owner_car_config_price_0")) {
            return R.layout.activity_owner_car_config_price;
        }
        break;
      }
      case 1294722660: {
        if(tag.equals("layout/fragment_search_list_bd_map_0")) {
            return R.layout.fragment_search_list_bd_map;
        }
        break;
      }
      case 1320466354: {
        if(tag.equals("layout/activity_car_check_out_0")) {
            return R.layout.activity_car_check_out;
        }
        break;
      }
      case 1322072400: {
        if(tag.equals("layout/item_trip_photo_0")) {
            return R.layout.item_trip_photo;
        }
        break;
      }
      // Labels 1346504225 and 1346526900 are adjacent even though their tags, for
      // activity_trip_photos and activity_owner_car_config_insurance_success, share little text.
      // Hash order and name order are unrelated, so a new case has to be placed by its numeric
      // hash if the ascending order is to be kept.
      case 1346504225: {
        if(tag.equals("layout/activity_trip_photos_0")) {
            return R.layout.activity_trip_photos;
        }
        break;
      }
      case 1346526900: {
        if(tag.equals("layout/activity_owner_car_config_insurance_success_0")) {
            return R.layout.activity_owner_car_config_insurance_success;
        }
        break;
      }
      case 1349480714: {
        if(tag.equals("layout/activity_image_browser_0")) {
            return R.layout.activity_image_browser;
        }
        break;
      }
      case 1408278086: {
        if(tag.equals("layout/activity_house_owner_trip_detail_0")) {
            return R.layout.activity_house_owner_trip_detail;
        }
        break;
      }
      case 1414898641: {
        if(tag.equals("layout/fragment_owner_parent_0")) {
            return R.layout.fragment_owner_parent;
        }
        break;
      }
      case 1421641324: {
        if(tag.equals("layout/fragment_owner_trip_check_in_rule_0")) {
            return R.layout.fragment_owner_trip_check_in_rule;
        }
        break;
      }
      case 1490256092: {
        if(tag.equals("layout/activity_date_trip_0")) {
            return R.layout.activity_date_trip;
        }
        break;
      }
      case 1492751989: {
        if(tag.equals("layout/activity_user_account_0")) {
            return R.layout.activity_user_account;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
            return R.layout.fragment_message;
        }
        break;
      }
      case 1515017596: {
        if(tag.equals("layout/activity_user_account_payment_0")) {
            return R.layout.activity_user_account_payment;
        }
        break;
      }
      case 1604673430: {
        if(tag.equals("layout/activity_trip_check_in_detail_0")) {
            return R.layout.activity_trip_check_in_detail;
        }
        break;
      }
      case 1661350776: {
        if(tag.equals("layout/activity_owner_house_title_learn_0")) {
            return R.layout.activity_owner_house_title_learn;
        }
        break;
      }
      case 1699498333: {
        if(tag.equals("layout/fragment_personal_license_0")) {
            return R.layout.fragment_personal_license;
        }
        break;
      }
      case 1704158403: {
        if(tag.equals("layout/activity_user_feedback_success_0")) {
            return R.layout.activity_user_feedback_success;
        }
        break;
      }
      case 1763176274: {
        if(tag.equals("layout/activity_house_trip_detail_0")) {
            return R.layout.activity_house_trip_detail;
        }
        break;
      }
      // 1763176274 for activity_house_trip_detail and 1763248227 for fragment_search_list_list are
      // close values with unrelated names, another case where nearby labels do not mean similar
      // layouts.
      case 1763248227: {
        if(tag.equals("layout/fragment_search_list_list_0")) {
            return R.layout.fragment_search_list_list;
        }
        break;
      }
      case 1778867617: {
        if(tag.equals("layout/item_owner_house_list_0")) {
            return R.layout.item_owner_house_list;
        }
        break;
      }
      case 1786543014: {
        if(tag.equals("layout/activity_house_upload_photos_0")) {
            return R.layout.activity_house_upload_photos;
        }
        break;
      }
      case 1824765479: {
        if(tag.equals("layout/activity_user_comment_0")) {
            return R.layout.activity_user_comment;
        }
        break;
      }
      case 1868525211: {
        if(tag.equals("layout/activity_search_list_0")) {
            return R.layout.activity_search_list;
        }
        break;
      }
      case 1885695916: {
        if(tag.equals("layout/item_owner_un_list_header_0")) {
            return R.layout.item_owner_un_list_header;
        }
        break;
      }
      case 1888435134: {
        if(tag.equals("layout/activity_house_check_out_0")) {
            return R.layout.activity_house_check_out;
        }
        break;
      }
      case 1911461626: {
        if(tag.equals("layout/fragment_owner_0")) {
            return R.layout.fragment_owner;
        }
        break;
      }
      case 1969081223: {
        if(tag.equals("layout/activity_user_balance_withdraw_0")) {
            return R.layout.activity_user_balance_withdraw;
        }
        break;
      }
      case 1991233725: {
        if(tag.equals("layout/activity_owner_trip_detail_check_out_0")) {
            return R.layout.activity_owner_trip_detail_check_out;
        }
        break;
      }
      case 1994479814: {
        if(tag.equals("layout/activity_flow_activity_0")) {
            return R.layout.activity_flow_activity;
        }
        break;
      }
      case 2005257242: {
        if(tag.equals("layout/activity_trip_modify_0")) {
            return R.layout.activity_trip_modify;
        }
        break;
      }
      case 2050743252: {
        if(tag.equals("layout/activity_flow_result_0")) {
            return R.layout.activity_flow_result;
        }
        break;
      }
      case 2090848346: {
        if(tag.equals("layout/item_search_address_suggest_0")) {
            return R.layout.item_search_address_suggest;
        }
        break;
      }
      case 2100696623: {
        if(tag.equals("layout/activity_launch_0")) {
            return R.layout.activity_launch;
        }
        break;
      }
      // Largest label in the switch. A new tag whose hashCode exceeds this value would go after
      // this case to keep the ascending order; one below it belongs at its numeric position
      // further up.
      case 2119340281: {
        if(tag.equals("layout/activity_trip_check_out_0")) {
            return R.layout.activity_trip_check_out;
        }
        break;
      }
    }
    // Reached when no label matched, or a label matched but equals failed. 0 serves as the
    // no-match value because no Android resource id is 0. Passing it on to getDataBinder produces
    // null.
    return 0;
  }

  /**
   * Returns the name for a numeric id by using the id directly as an index into
   * InnerBrLookup.sKeys. Ids 0 to 13 give a name, and anything else gives null. For example, 0
   * gives "_all", 7 gives "model" and 13 gives "verificationCode", while 14 and -1 give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are needed. A negative id, or one at or past the array length, would otherwise
    // throw ArrayIndexOutOfBoundsException. Comparing against sKeys.length rather than a fixed 14
    // keeps the valid range tied to the table's actual size.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // An entry's position is its id, so the name returned for a given id depends entirely on the
    // order of sKeys. No search or mapping step sits between the index and the result.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder for the name table. Java initialises a static nested class on its first active
   * use, so the array is built the first time convertBrIdToString reads sKeys, not when
   * DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id accepted by convertBrIdToString, so there are 14 entries
     * with ids 0 to 13. The names are in ascending character order, with "_all" first because '_'
     * sorts before lowercase letters. Inserting a name in the middle shifts every later id by one;
     * "model" at 7 would become 8. Any id stored elsewhere against the old positions would then
     * resolve to a different name.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"bootItemModel"
      ,"favourite"
      ,"firstName"
      ,"lastName"
      ,"location"
      ,"loginModel"
      ,"model"
      ,"password"
      ,"price"
      ,"registerModel"
      ,"retrievePasswordModel"
      ,"username"
      ,"verificationCode"
    };
  }
}
