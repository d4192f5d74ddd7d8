/*
 * Turns a layout id plus an inflated root view into the matching binding object, and turns tag
 * strings and numeric property ids back into layout ids and property names. getDataBinder switches
 * on the layout id, then requires the view's tag to equal "layout/<layout name>_0" before calling
 * that layout's binding constructor. getLayoutId does the reverse lookup, from that same kind of
 * tag string to the layout id. convertBrIdToString indexes the name array held in InnerBrLookup,
 * the only static state here, which no other method reads. No call order is needed: each method
 * works only from its arguments and these fixed tables, and the View array overload answers null.
 */
package android.databinding;

import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityActivityInfoBinding;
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
import com.galrotia.carrental.databinding.ActivityCarOwnerInsuranceDesBinding;
import com.galrotia.carrental.databinding.ActivityCarOwnerInsuranceDisplayPhotoBinding;
import com.galrotia.carrental.databinding.ActivityCarPlatefromInsuranceDesBinding;
import com.galrotia.carrental.databinding.ActivityCarShareBinding;
import com.galrotia.carrental.databinding.ActivityCarShareDetailBinding;
import com.galrotia.carrental.databinding.ActivityCarUserInsuranceAddPhotoBinding;
import com.galrotia.carrental.databinding.ActivityCommentBinding;
import com.galrotia.carrental.databinding.ActivityDatePickerBinding;
import com.galrotia.carrental.databinding.ActivityDateTripBinding;
import com.galrotia.carrental.databinding.ActivityDisplayPersonalLicenseBinding;
import com.galrotia.carrental.databinding.ActivityFlowActivityBinding;
import com.galrotia.carrental.databinding.ActivityFlowResultBinding;
import com.galrotia.carrental.databinding.ActivityHelpInfoBinding;
import com.galrotia.carrental.databinding.ActivityHomestayCheckOutBinding;
import com.galrotia.carrental.databinding.ActivityHouseBookBinding;
import com.galrotia.carrental.databinding.ActivityHouseCommentsBinding;
import com.galrotia.carrental.databinding.ActivityHouseDetailBinding;
import com.galrotia.carrental.databinding.ActivityHouseLearnBinding;
import com.galrotia.carrental.databinding.ActivityHouseReleaseBinding;
import com.galrotia.carrental.databinding.ActivityHouseReviewPageBinding;
import com.galrotia.carrental.databinding.ActivityHouseRulesBinding;
import com.galrotia.carrental.databinding.ActivityHouseSetPriceBinding;
import com.galrotia.carrental.databinding.ActivityHouseSetupBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripCancelBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripCancelReasonBinding;
import com.galrotia.carrental.databinding.ActivityHouseTripDetailBinding;
import com.galrotia.carrental.databinding.ActivityHouseUploadPhotosBinding;
import com.galrotia.carrental.databinding.ActivityImageBrowserBinding;
import com.galrotia.carrental.databinding.ActivityLaunchBinding;
import com.galrotia.carrental.databinding.ActivityLocationBinding;
import com.galrotia.carrental.databinding.ActivityLocationInputBdBinding;
import com.galrotia.carrental.databinding.ActivityLocationInputBinding;
import com.galrotia.carrental.databinding.ActivityMainBinding;
import com.galrotia.carrental.databinding.ActivityMessageBinding;
import com.galrotia.carrental.databinding.ActivityMobileLoginBinding;
import com.galrotia.carrental.databinding.ActivityMobileRegisterBinding;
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
import com.galrotia.carrental.databinding.ActivityOwnerCarPickupDeliverySettingBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterFeatureBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterInsuranceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterLicenseBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterPhotoBinding;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterPriceBinding;
import com.galrotia.carrental.databinding.ActivityOwnerGuideBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAdditionalBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAddressBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAmenityBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseDecribeLearnBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseDescribeBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseHouseholdnumBinding;
import com.galrotia.carrental.databinding.ActivityOwnerHouseListBinding;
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
import com.galrotia.carrental.databinding.ActivityPhoneRetrievePasswordBinding;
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
import com.galrotia.carrental.databinding.ActivityUserSubsidyRecordBinding;
import com.galrotia.carrental.databinding.DialogCheckoutBinding;
import com.galrotia.carrental.databinding.FragmentCarOwnerBinding;
import com.galrotia.carrental.databinding.FragmentFinderBinding;
import com.galrotia.carrental.databinding.FragmentMapBdBinding;
import com.galrotia.carrental.databinding.FragmentMapGoogleBinding;
import com.galrotia.carrental.databinding.FragmentMessageBinding;
import com.galrotia.carrental.databinding.FragmentOwnerBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterCarBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterFeatureBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterInsuranceBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterLicenseBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterPhotoBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterPriceBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarUploadGarageBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarUploadPhotoBinding;
import com.galrotia.carrental.databinding.FragmentOwnerCarUploadPriceBinding;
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
import com.galrotia.carrental.databinding.ItemLineBinding;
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
import com.galrotia.carrental.databinding.ItemShareCommentBinding;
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
import com.galrotia.carrental.databinding.ItemUserBalanceSubsidyBinding;
import com.galrotia.carrental.databinding.ItemUserBalanceWithdrawBinding;
import com.galrotia.carrental.databinding.LayoutCountryCodeDialog1Binding;
import com.galrotia.carrental.databinding.LayoutCountryCodeDialog2Binding;
import com.galrotia.carrental.databinding.LayoutCountryCodeDialogBinding;
import com.galrotia.carrental.databinding.LayoutPasswordDialogBinding;
import com.galrotia.carrental.databinding.ViewNetReloadBinding;

/**
 * Holds no fields, so each lookup is independent of earlier calls and one instance can serve any
 * number of them. Because int switch labels must be compile-time constants and Java rejects
 * duplicate labels, every R.layout constant named in getDataBinder is necessarily a constant and
 * distinct from the others.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Does no work; the mapper has no state to prepare, so construction has nothing that can fail.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding for a single-root layout. The switch picks a case by layoutId alone, and
     * inside it the root view's tag decides between constructing and throwing. For example,
     * layoutId R.layout.activity_main with a view tagged "layout/activity_main_0" returns a new
     * ActivityMainBinding, while the same id with an untagged view throws RuntimeException. An id
     * that matches no case falls through to the final return null without the tag being checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Read once before the switch and reused by the comparison and by both exception branches,
        // so a case always judges and reports the same value. It is typed Object because a View
        // tag can hold any object. A non-String tag such as an Integer never equals a String
        // literal, so it ends in the IllegalArgumentException branch, turned into text by string
        // concatenation.
        final Object tag = view.getTag();
        // Known layouts need a tag: a missing one and a wrong one fail with different exceptions.
        switch(layoutId) {
            // Case order plays no part in matching, since a Java switch on int jumps straight to
            // the equal label. Every case follows the same three steps: compare the tag, construct
            // on success, otherwise throw. None falls through into the next case, because each
            // path ends in return or throw.
            case R.layout.activity_boot_page:
                // The comparison is called on the literal, not on the tag, so a null tag yields
                // false here and never a NullPointerException. It is also an exact match: a tag
                // such as "layout/activity_boot_page_1" or one with different case does not match.
                if ("layout/activity_boot_page_0".equals(tag)) {
                    // Constructed anew on each successful call; nothing is cached, so two calls
                    // with the same view yield two distinct ActivityBootPageBinding objects.
                    return new ActivityBootPageBinding(bindingComponent, view);
                }
                // IllegalArgumentException extends RuntimeException, so a caller catching
                // RuntimeException handles both the untagged and the wrongly tagged view. Worked
                // case: a view tagged "layout/item_boot_page_0", passed with this id, throws with
                // the message "The tag for activity_boot_page is invalid. Received:
                // layout/item_boot_page_0", which names both the layout that was expected and the
                // tag that was found.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_boot_page is invalid. Received: " + tag);
            // Same pattern as the case above; only the layout id, the expected tag
            // "layout/activity_car_about_price_0" and the binding class change. Adding a layout
            // therefore means one block like this here and one matching tag case in getLayoutId.
            case R.layout.activity_car_about_price:
                if ("layout/activity_car_about_price_0".equals(tag)) {
                    return new ActivityCarAboutPriceBinding(bindingComponent, view);
                }
                // For a tag "layout/activity_car_about_price_0 " with a trailing space, equals
                // fails and this throws IllegalArgumentException. Tags are compared character for
                // character, with no trimming.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_about_price is invalid. Received: " + tag);
            // Distinct from activity_car_config_bdlocation further down: the tags differ by the
            // "config_" infix, so a view tagged for one of the two layouts is rejected when passed
            // with the other's id.
            case R.layout.activity_car_bdlocation:
                if ("layout/activity_car_bdlocation_0".equals(tag)) {
                    return new ActivityCarBdlocationBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_bdlocation is invalid. Received: " + tag);
            // getLayoutId("layout/activity_car_book_0") returns this same
            // R.layout.activity_car_book, so feeding that result back here together with the
            // tagged view yields an ActivityCarBookBinding; the two methods agree for this layout.
            case R.layout.activity_car_book:
                if ("layout/activity_car_book_0".equals(tag)) {
                    return new ActivityCarBookBinding(bindingComponent, view);
                }
                // If the view came from a different layout, say tagged
                // "layout/activity_house_book_0", this throws instead of building a car booking
                // binding over another layout's views.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_book is invalid. Received: " + tag);
            // activity_trip_check_out, activity_homestay_check_out,
            // activity_owner_trip_detail_check_out and dialog_checkout each have their own id and
            // tag; only "layout/activity_car_check_out_0" is accepted for this id.
            case R.layout.activity_car_check_out:
                if ("layout/activity_car_check_out_0".equals(tag)) {
                    return new ActivityCarCheckOutBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_check_out is invalid. Received: " + tag);
            // activity_comment, activity_user_comment and activity_house_comments are separate ids
            // with separate tags, so sharing the word "comment" never lets one case accept another
            // layout's view.
            case R.layout.activity_car_comment:
                if ("layout/activity_car_comment_0".equals(tag)) {
                    return new ActivityCarCommentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_comment is invalid. Received: " + tag);
            case R.layout.activity_car_config_bdlocation:
                if ("layout/activity_car_config_bdlocation_0".equals(tag)) {
                    // Returns as soon as the tag matches; nothing after the switch runs on this
                    // path.
                    return new ActivityCarConfigBdlocationBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_config_bdlocation is invalid. Received: " + tag);
            // One of three location layouts tied to cars: activity_car_location,
            // activity_car_config_location and activity_owner_car_config_location. Each expects
            // its own full tag string.
            case R.layout.activity_car_config_location:
                if ("layout/activity_car_config_location_0".equals(tag)) {
                    return new ActivityCarConfigLocationBinding(bindingComponent, view);
                }
                // A null tag raises RuntimeException with the fixed text "view must have a tag";
                // unlike the other branch, that text does not name activity_car_config_location,
                // so the layout has to be inferred from the stack trace or the call site.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_config_location is invalid. Received: " + tag);
            case R.layout.activity_car_detail:
                if ("layout/activity_car_detail_0".equals(tag)) {
                    // bindingComponent is handed on exactly as received; this method neither
                    // inspects nor replaces it, so whatever the caller supplied reaches the
                    // ActivityCarDetailBinding constructor.
                    return new ActivityCarDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
            // activity_owner_car_register_feature and fragment_owner_car_register_feature are
            // separate cases; this one matches only when layoutId equals
            // R.layout.activity_car_feature.
            case R.layout.activity_car_feature:
                if ("layout/activity_car_feature_0".equals(tag)) {
                    return new ActivityCarFeatureBinding(bindingComponent, view);
                }
                // Worked case: tag "layout/activity_car_feature_0" with layoutId
                // R.layout.item_feature reaches the item_feature case, not this one, and throws
                // there, because the case is chosen by id before the tag is looked at.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_feature is invalid. Received: " + tag);
            case R.layout.activity_car_location:
                if ("layout/activity_car_location_0".equals(tag)) {
                    return new ActivityCarLocationBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_location is invalid. Received: " + tag);
            // One of several insurance layouts: activity_car_platefrom_insurance_des, the
            // activity_owner_car_config_insurance group and activity_owner_car_register_insurance
            // have their own cases. Each name is embedded whole in its tag, so no two of them
            // share a binding class.
            case R.layout.activity_car_owner_insurance_des:
                if ("layout/activity_car_owner_insurance_des_0".equals(tag)) {
                    return new ActivityCarOwnerInsuranceDesBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_owner_insurance_des is invalid. Received: " + tag);
            case R.layout.activity_car_owner_insurance_display_photo:
                if ("layout/activity_car_owner_insurance_display_photo_0".equals(tag)) {
                    // Only this path produces an ActivityCarOwnerInsuranceDisplayPhotoBinding; no
                    // other layout id leads to that class.
                    return new ActivityCarOwnerInsuranceDisplayPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_owner_insurance_display_photo is invalid. Received: " + tag);
            // The spelling "platefrom" must appear identically in the layout id, the tag literal,
            // the message and the tag case in getLayoutId; changing it in one place only would
            // make the tag check fail with IllegalArgumentException.
            case R.layout.activity_car_platefrom_insurance_des:
                if ("layout/activity_car_platefrom_insurance_des_0".equals(tag)) {
                    return new ActivityCarPlatefromInsuranceDesBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_platefrom_insurance_des is invalid. Received: " + tag);
            // Told apart from activity_car_share_detail only by the full tag,
            // "layout/activity_car_share_0" against "layout/activity_car_share_detail_0".
            case R.layout.activity_car_share:
                if ("layout/activity_car_share_0".equals(tag)) {
                    return new ActivityCarShareBinding(bindingComponent, view);
                }
                // With tag "layout/activity_car_share_detail_0" and this id, the message reads
                // "The tag for activity_car_share is invalid. Received:
                // layout/activity_car_share_detail_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_share is invalid. Received: " + tag);
            case R.layout.activity_car_share_detail:
                if ("layout/activity_car_share_detail_0".equals(tag)) {
                    return new ActivityCarShareDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_share_detail is invalid. Received: " + tag);
            // Photo layouts are spread over several cases (activity_owner_car_config_photo,
            // activity_owner_car_register_photo, fragment_personal_photo and others); this one
            // alone yields ActivityCarUserInsuranceAddPhotoBinding.
            case R.layout.activity_car_user_insurance_add_photo:
                if ("layout/activity_car_user_insurance_add_photo_0".equals(tag)) {
                    return new ActivityCarUserInsuranceAddPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_car_user_insurance_add_photo is invalid. Received: " + tag);
            case R.layout.activity_comment:
                if ("layout/activity_comment_0".equals(tag)) {
                    return new ActivityCommentBinding(bindingComponent, view);
                }
                // The tag is compared before the exception type is chosen; a tag that is the empty
                // string is not null, so it takes the IllegalArgumentException branch and the
                // message ends in "Received: ".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
            // activity_date_picker and activity_date_trip share the "activity_date_" start but are
            // separate ids; each case checks only its own tag.
            case R.layout.activity_date_picker:
                if ("layout/activity_date_picker_0".equals(tag)) {
                    return new ActivityDatePickerBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_date_picker is invalid. Received: " + tag);
            case R.layout.activity_date_trip:
                if ("layout/activity_date_trip_0".equals(tag)) {
                    return new ActivityDateTripBinding(bindingComponent, view);
                }
                // A tag copied from the sibling layout, "layout/activity_date_picker_0", throws
                // here because the trip layout's tag ends in "date_trip_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_date_trip is invalid. Received: " + tag);
            // Related license layouts fragment_personal_license,
            // activity_owner_car_register_license, fragment_owner_car_register_license and
            // fragment_owner_trip_check_in_license each have their own case.
            case R.layout.activity_display_personal_license:
                if ("layout/activity_display_personal_license_0".equals(tag)) {
                    return new ActivityDisplayPersonalLicenseBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_display_personal_license is invalid. Received: " + tag);
            // The word "activity" appears twice in this layout name, and the tag keeps both:
            // "layout/activity_flow_activity_0".
            case R.layout.activity_flow_activity:
                if ("layout/activity_flow_activity_0".equals(tag)) {
                    return new ActivityFlowActivityBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_flow_activity is invalid. Received: " + tag);
            case R.layout.activity_flow_result:
                if ("layout/activity_flow_result_0".equals(tag)) {
                    // Reached only when the tag is exactly "layout/activity_flow_result_0"; a view
                    // from activity_flow_activity passed with this id throws instead.
                    return new ActivityFlowResultBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_flow_result is invalid. Received: " + tag);
            // activity_trip_help is a different layout; getLayoutId("layout/activity_help_info_0")
            // returns this id, not the trip help one.
            case R.layout.activity_help_info:
                if ("layout/activity_help_info_0".equals(tag)) {
                    return new ActivityHelpInfoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_help_info is invalid. Received: " + tag);
            case R.layout.activity_homestay_check_out:
                if ("layout/activity_homestay_check_out_0".equals(tag)) {
                    // Only this path produces an ActivityHomestayCheckOutBinding, even though
                    // several other layouts also contain "check_out".
                    return new ActivityHomestayCheckOutBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_homestay_check_out is invalid. Received: " + tag);
            // The house screens run from here to activity_house_upload_photos in alphabetical
            // order of layout name, which makes an entry easy to find but has no effect on
            // dispatch.
            case R.layout.activity_house_book:
                if ("layout/activity_house_book_0".equals(tag)) {
                    return new ActivityHouseBookBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_book is invalid. Received: " + tag);
            // The name is plural: the tag is "layout/activity_house_comments_0", and
            // "layout/activity_house_comment_0" would be rejected with IllegalArgumentException.
            // The singular item_house_comment is a separate list-row layout.
            case R.layout.activity_house_comments:
                if ("layout/activity_house_comments_0".equals(tag)) {
                    return new ActivityHouseCommentsBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_comments is invalid. Received: " + tag);
            case R.layout.activity_house_detail:
                if ("layout/activity_house_detail_0".equals(tag)) {
                    // Reached only for the house detail tag; activity_car_detail and
                    // activity_trip_detail have their own cases and classes.
                    return new ActivityHouseDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
            // activity_owner_house_decribe_learn, activity_owner_house_title_learn and
            // activity_owner_house_upload_learn are separate cases; only
            // "layout/activity_house_learn_0" passes here.
            case R.layout.activity_house_learn:
                if ("layout/activity_house_learn_0".equals(tag)) {
                    return new ActivityHouseLearnBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_learn is invalid. Received: " + tag);
            case R.layout.activity_house_release:
                if ("layout/activity_house_release_0".equals(tag)) {
                    return new ActivityHouseReleaseBinding(bindingComponent, view);
                }
                // The message embeds the layout name as plain text, so a wrong tag for this id
                // always reports "The tag for activity_house_release is invalid", whatever the
                // tag's own content.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_release is invalid. Received: " + tag);
            case R.layout.activity_house_review_page:
                if ("layout/activity_house_review_page_0".equals(tag)) {
                    return new ActivityHouseReviewPageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_review_page is invalid. Received: " + tag);
            // activity_house_rules, activity_owner_house_rules, activity_trip_rules and
            // activity_owner_trip_detail_cancel_rules are four separate cases with four separate
            // binding classes.
            case R.layout.activity_house_rules:
                if ("layout/activity_house_rules_0".equals(tag)) {
                    return new ActivityHouseRulesBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_rules is invalid. Received: " + tag);
            // Several price layouts exist (activity_car_about_price,
            // activity_owner_car_config_price, activity_owner_car_register_price,
            // fragment_owner_car_register_price, fragment_owner_car_upload_price); only this id
            // maps to ActivityHouseSetPriceBinding.
            case R.layout.activity_house_set_price:
                if ("layout/activity_house_set_price_0".equals(tag)) {
                    return new ActivityHouseSetPriceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_set_price is invalid. Received: " + tag);
            // activity_house_setup and activity_owner_house_setting are different layouts; the tag
            // "layout/activity_owner_house_setting_0" would fail here.
            case R.layout.activity_house_setup:
                if ("layout/activity_house_setup_0".equals(tag)) {
                    return new ActivityHouseSetupBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_setup is invalid. Received: " + tag);
            // Followed by activity_house_trip_cancel_reason, a separate case with a longer tag; a
            // view tagged "layout/activity_house_trip_cancel_reason_0" passed with this id throws.
            case R.layout.activity_house_trip_cancel:
                if ("layout/activity_house_trip_cancel_0".equals(tag)) {
                    return new ActivityHouseTripCancelBinding(bindingComponent, view);
                }
                // Example: tag "layout/activity_trip_cancel_0" with this id gives "The tag for
                // activity_house_trip_cancel is invalid. Received: layout/activity_trip_cancel_0",
                // since the house and car trip cancel screens have different tags.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_trip_cancel is invalid. Received: " + tag);
            case R.layout.activity_house_trip_cancel_reason:
                if ("layout/activity_house_trip_cancel_reason_0".equals(tag)) {
                    return new ActivityHouseTripCancelReasonBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_trip_cancel_reason is invalid. Received: " + tag);
            case R.layout.activity_house_trip_detail:
                if ("layout/activity_house_trip_detail_0".equals(tag)) {
                    // Each call returns a fresh ActivityHouseTripDetailBinding; a caller needing
                    // one shared instance must keep the first result itself.
                    return new ActivityHouseTripDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_trip_detail is invalid. Received: " + tag);
            // Note the plural "photos"; activity_trip_photos and item_trip_photo are other
            // layouts, and only "layout/activity_house_upload_photos_0" matches here.
            case R.layout.activity_house_upload_photos:
                if ("layout/activity_house_upload_photos_0".equals(tag)) {
                    return new ActivityHouseUploadPhotosBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_house_upload_photos is invalid. Received: " + tag);
            // This layout and item_image_browser have distinct tags; the "activity_" or "item_"
            // part is inside the compared string, so a list row's view is not accepted for the
            // screen id.
            case R.layout.activity_image_browser:
                if ("layout/activity_image_browser_0".equals(tag)) {
                    return new ActivityImageBrowserBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_image_browser is invalid. Received: " + tag);
            case R.layout.activity_launch:
                if ("layout/activity_launch_0".equals(tag)) {
                    // Constructed only when the tag matches; the binding never sees a view whose
                    // tag failed the comparison.
                    return new ActivityLaunchBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            // Three layouts share this start: activity_location, activity_location_input and
            // activity_location_input_bd. With layoutId R.layout.activity_location and tag
            // "layout/activity_location_input_0", equals returns false and the throw below fires,
            // even though the tag begins with the expected name.
            case R.layout.activity_location:
                if ("layout/activity_location_0".equals(tag)) {
                    return new ActivityLocationBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
            // The middle of the three location input variants; the "_bd" variant below has its own
            // id, so its tag is rejected here.
            case R.layout.activity_location_input:
                if ("layout/activity_location_input_0".equals(tag)) {
                    return new ActivityLocationInputBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_location_input is invalid. Received: " + tag);
            case R.layout.activity_location_input_bd:
                if ("layout/activity_location_input_bd_0".equals(tag)) {
                    return new ActivityLocationInputBdBinding(bindingComponent, view);
                }
                // A view tagged "layout/activity_location_input_0" passed with this id throws,
                // because the expected tag here carries the extra "_bd" before "_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_location_input_bd is invalid. Received: " + tag);
            // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, and passing
            // that id back here with the same view returns an ActivityMainBinding.
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // activity_message, fragment_message, item_message, item_message_header and
            // item_message_session are five separate cases; only this tag builds
            // ActivityMessageBinding.
            case R.layout.activity_message:
                if ("layout/activity_message_0".equals(tag)) {
                    return new ActivityMessageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            // activity_mobile_login and activity_user_login are distinct layouts with distinct
            // tags and binding classes.
            case R.layout.activity_mobile_login:
                if ("layout/activity_mobile_login_0".equals(tag)) {
                    return new ActivityMobileLoginBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_mobile_login is invalid. Received: " + tag);
            // activity_mobile_register, activity_user_register and activity_owner_car_register are
            // separate; this case accepts only "layout/activity_mobile_register_0".
            case R.layout.activity_mobile_register:
                if ("layout/activity_mobile_register_0".equals(tag)) {
                    return new ActivityMobileRegisterBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_mobile_register is invalid. Received: " + tag);
            // Start of the owner car configuration group. The bare name and each suffixed variant
            // such as "_calendar" or "_insurance_add" are separate ids, so the unsuffixed tag
            // "layout/activity_owner_car_config_0" matches only this case.
            case R.layout.activity_owner_car_config:
                if ("layout/activity_owner_car_config_0".equals(tag)) {
                    return new ActivityOwnerCarConfigBinding(bindingComponent, view);
                }
                // Example: tag "layout/activity_owner_car_config_price_0" with this id throws,
                // because the longer tag belongs to the price variant's case.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_calendar:
                if ("layout/activity_owner_car_config_calendar_0".equals(tag)) {
                    return new ActivityOwnerCarConfigCalendarBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_calendar is invalid. Received: " + tag);
            // Compare activity_owner_car_pickup_delivery_setting a few cases below: both mention
            // delivery but have separate ids and tags.
            case R.layout.activity_owner_car_config_delivery:
                if ("layout/activity_owner_car_config_delivery_0".equals(tag)) {
                    return new ActivityOwnerCarConfigDeliveryBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_delivery is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_detail:
                if ("layout/activity_owner_car_config_detail_0".equals(tag)) {
                    return new ActivityOwnerCarConfigDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_detail is invalid. Received: " + tag);
            // Six insurance variants follow from here: the bare one, then "_add", "_detail",
            // "_service", "_success" and "_user". Each tag is compared whole, so none of the
            // variants accepts another's view.
            case R.layout.activity_owner_car_config_insurance:
                if ("layout/activity_owner_car_config_insurance_0".equals(tag)) {
                    return new ActivityOwnerCarConfigInsuranceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_insurance is invalid. Received: " + tag);
            // Only "layout/activity_owner_car_config_insurance_add_0" is accepted; the bare
            // insurance tag is rejected here because it lacks "_add".
            case R.layout.activity_owner_car_config_insurance_add:
                if ("layout/activity_owner_car_config_insurance_add_0".equals(tag)) {
                    return new ActivityOwnerCarConfigInsuranceAddBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_insurance_add is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_insurance_detail:
                if ("layout/activity_owner_car_config_insurance_detail_0".equals(tag)) {
                    return new ActivityOwnerCarConfigInsuranceDetailBinding(bindingComponent, view);
                }
                // Example: a view tagged "layout/activity_owner_car_config_insurance_0" passed
                // with this id throws with "The tag for activity_owner_car_config_insurance_detail
                // is invalid. Received: layout/activity_owner_car_config_insurance_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_insurance_detail is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_insurance_service:
                if ("layout/activity_owner_car_config_insurance_service_0".equals(tag)) {
                    return new ActivityOwnerCarConfigInsuranceServiceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_insurance_service is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_insurance_success:
                if ("layout/activity_owner_car_config_insurance_success_0".equals(tag)) {
                    // Reached only through the "_success" tag;
                    // ActivityOwnerCarConfigInsuranceSuccessBinding has no other way in.
                    return new ActivityOwnerCarConfigInsuranceSuccessBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_insurance_success is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_insurance_user:
                if ("layout/activity_owner_car_config_insurance_user_0".equals(tag)) {
                    return new ActivityOwnerCarConfigInsuranceUserBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_insurance_user is invalid. Received: " + tag);
            // Compare activity_car_config_location earlier: that name lacks "owner_", so the two
            // tags differ and each case accepts only its own.
            case R.layout.activity_owner_car_config_location:
                if ("layout/activity_owner_car_config_location_0".equals(tag)) {
                    return new ActivityOwnerCarConfigLocationBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_location is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_photo:
                if ("layout/activity_owner_car_config_photo_0".equals(tag)) {
                    return new ActivityOwnerCarConfigPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_photo is invalid. Received: " + tag);
            case R.layout.activity_owner_car_config_preference:
                if ("layout/activity_owner_car_config_preference_0".equals(tag)) {
                    return new ActivityOwnerCarConfigPreferenceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_preference is invalid. Received: " + tag);
            // activity_owner_car_config_price and activity_owner_car_register_price are separate
            // layouts with separate tags, despite both setting a price.
            case R.layout.activity_owner_car_config_price:
                if ("layout/activity_owner_car_config_price_0".equals(tag)) {
                    return new ActivityOwnerCarConfigPriceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_price is invalid. Received: " + tag);
            // The tag keeps the underscore inside "un_list";
            // "layout/activity_owner_car_config_unlist_0" would not match and would throw.
            case R.layout.activity_owner_car_config_un_list:
                if ("layout/activity_owner_car_config_un_list_0".equals(tag)) {
                    return new ActivityOwnerCarConfigUnListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_config_un_list is invalid. Received: " + tag);
            // A screen-level list distinct from item_owner_car_list, which is a row layout with
            // its own case further down.
            case R.layout.activity_owner_car_list:
                if ("layout/activity_owner_car_list_0".equals(tag)) {
                    return new ActivityOwnerCarListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_list is invalid. Received: " + tag);
            // Separate from activity_owner_car_config_delivery; only
            // "layout/activity_owner_car_pickup_delivery_setting_0" builds this binding.
            case R.layout.activity_owner_car_pickup_delivery_setting:
                if ("layout/activity_owner_car_pickup_delivery_setting_0".equals(tag)) {
                    return new ActivityOwnerCarPickupDeliverySettingBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_pickup_delivery_setting is invalid. Received: " + tag);
            // The bare register screen; the "_feature", "_insurance", "_license", "_photo" and
            // "_price" variants that follow are separate ids, as are the
            // fragment_owner_car_register_ layouts.
            case R.layout.activity_owner_car_register:
                if ("layout/activity_owner_car_register_0".equals(tag)) {
                    return new ActivityOwnerCarRegisterBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_register is invalid. Received: " + tag);
            case R.layout.activity_owner_car_register_feature:
                if ("layout/activity_owner_car_register_feature_0".equals(tag)) {
                    return new ActivityOwnerCarRegisterFeatureBinding(bindingComponent, view);
                }
                // Example: a view inflated from fragment_owner_car_register_feature carries
                // "layout/fragment_owner_car_register_feature_0", so passing it with this activity
                // id throws.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_register_feature is invalid. Received: " + tag);
            case R.layout.activity_owner_car_register_insurance:
                if ("layout/activity_owner_car_register_insurance_0".equals(tag)) {
                    return new ActivityOwnerCarRegisterInsuranceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_register_insurance is invalid. Received: " + tag);
            // Compare fragment_owner_car_register_license further down: same suffix, different
            // prefix, different case.
            case R.layout.activity_owner_car_register_license:
                if ("layout/activity_owner_car_register_license_0".equals(tag)) {
                    return new ActivityOwnerCarRegisterLicenseBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_register_license is invalid. Received: " + tag);
            case R.layout.activity_owner_car_register_photo:
                if ("layout/activity_owner_car_register_photo_0".equals(tag)) {
                    return new ActivityOwnerCarRegisterPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_register_photo is invalid. Received: " + tag);
            // The register price screen; activity_owner_car_config_price is a different id, so
            // mixing their views throws.
            case R.layout.activity_owner_car_register_price:
                if ("layout/activity_owner_car_register_price_0".equals(tag)) {
                    return new ActivityOwnerCarRegisterPriceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_car_register_price is invalid. Received: " + tag);
            // A single screen with no suffixed variants; its tag is
            // "layout/activity_owner_guide_0".
            case R.layout.activity_owner_guide:
                if ("layout/activity_owner_guide_0".equals(tag)) {
                    return new ActivityOwnerGuideBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_guide is invalid. Received: " + tag);
            // Start of the owner house group, running alphabetically to
            // activity_owner_house_usespace; each screen there has its own id, tag and binding
            // class.
            case R.layout.activity_owner_house_additional:
                if ("layout/activity_owner_house_additional_0".equals(tag)) {
                    return new ActivityOwnerHouseAdditionalBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_additional is invalid. Received: " + tag);
            // activity_owner_house_address and fragment_personal_address are different layouts;
            // only this tag passes.
            case R.layout.activity_owner_house_address:
                if ("layout/activity_owner_house_address_0".equals(tag)) {
                    return new ActivityOwnerHouseAddressBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_address is invalid. Received: " + tag);
            case R.layout.activity_owner_house_amenity:
                if ("layout/activity_owner_house_amenity_0".equals(tag)) {
                    return new ActivityOwnerHouseAmenityBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_amenity is invalid. Received: " + tag);
            // The spelling "decribe" here differs from "describe" in the next case; these are two
            // different layouts, and a view tagged "layout/activity_owner_house_describe_0" passed
            // with this id throws IllegalArgumentException.
            case R.layout.activity_owner_house_decribe_learn:
                if ("layout/activity_owner_house_decribe_learn_0".equals(tag)) {
                    return new ActivityOwnerHouseDecribeLearnBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_decribe_learn is invalid. Received: " + tag);
            // The correctly spelled "describe" layout; its tag
            // "layout/activity_owner_house_describe_0" is the only one accepted.
            case R.layout.activity_owner_house_describe:
                if ("layout/activity_owner_house_describe_0".equals(tag)) {
                    return new ActivityOwnerHouseDescribeBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_describe is invalid. Received: " + tag);
            // The name "householdnum" is written as one word in the id, the tag literal and the
            // message; a tag with an underscore inside it would be rejected.
            case R.layout.activity_owner_house_householdnum:
                if ("layout/activity_owner_house_householdnum_0".equals(tag)) {
                    return new ActivityOwnerHouseHouseholdnumBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_householdnum is invalid. Received: " + tag);
            // Compare item_owner_house_list further down: the activity screen and the row layout
            // have separate cases.
            case R.layout.activity_owner_house_list:
                if ("layout/activity_owner_house_list_0".equals(tag)) {
                    return new ActivityOwnerHouseListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_list is invalid. Received: " + tag);
            // activity_owner_house_rentandleave, activity_owner_house_rentnum and
            // activity_owner_house_rentway share the "rent" start but are three ids with three
            // tags.
            case R.layout.activity_owner_house_rentandleave:
                if ("layout/activity_owner_house_rentandleave_0".equals(tag)) {
                    return new ActivityOwnerHouseRentandleaveBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_rentandleave is invalid. Received: " + tag);
            case R.layout.activity_owner_house_rentnum:
                if ("layout/activity_owner_house_rentnum_0".equals(tag)) {
                    return new ActivityOwnerHouseRentnumBinding(bindingComponent, view);
                }
                // Example: tag "layout/activity_owner_house_rentway_0" with this id gives "The tag
                // for activity_owner_house_rentnum is invalid. Received:
                // layout/activity_owner_house_rentway_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_rentnum is invalid. Received: " + tag);
            case R.layout.activity_owner_house_rentway:
                if ("layout/activity_owner_house_rentway_0".equals(tag)) {
                    return new ActivityOwnerHouseRentwayBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_rentway is invalid. Received: " + tag);
            case R.layout.activity_owner_house_rules:
                if ("layout/activity_owner_house_rules_0".equals(tag)) {
                    return new ActivityOwnerHouseRulesBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_rules is invalid. Received: " + tag);
            // Compare activity_house_setup earlier: different layout, different tag.
            case R.layout.activity_owner_house_setting:
                if ("layout/activity_owner_house_setting_0".equals(tag)) {
                    return new ActivityOwnerHouseSettingBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_setting is invalid. Received: " + tag);
            // The bare title screen; activity_owner_house_title_learn right after it is a separate
            // case, so its tag fails here.
            case R.layout.activity_owner_house_title:
                if ("layout/activity_owner_house_title_0".equals(tag)) {
                    return new ActivityOwnerHouseTitleBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_title is invalid. Received: " + tag);
            case R.layout.activity_owner_house_title_learn:
                if ("layout/activity_owner_house_title_learn_0".equals(tag)) {
                    return new ActivityOwnerHouseTitleLearnBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_title_learn is invalid. Received: " + tag);
            // Only "layout/activity_owner_house_type_0" is accepted for this id.
            case R.layout.activity_owner_house_type:
                if ("layout/activity_owner_house_type_0".equals(tag)) {
                    return new ActivityOwnerHouseTypeBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_type is invalid. Received: " + tag);
            case R.layout.activity_owner_house_upload_learn:
                if ("layout/activity_owner_house_upload_learn_0".equals(tag)) {
                    return new ActivityOwnerHouseUploadLearnBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_upload_learn is invalid. Received: " + tag);
            // Last of the owner house group; the name "usespace" is written as one word
            // throughout.
            case R.layout.activity_owner_house_usespace:
                if ("layout/activity_owner_house_usespace_0".equals(tag)) {
                    return new ActivityOwnerHouseUsespaceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_house_usespace is invalid. Received: " + tag);
            // Three owner check-in screens follow: the bare one, "_finish" and "_prepare". The
            // fragment_owner_trip_check_in_ layouts are separate again.
            case R.layout.activity_owner_trip_check_in:
                if ("layout/activity_owner_trip_check_in_0".equals(tag)) {
                    return new ActivityOwnerTripCheckInBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_check_in is invalid. Received: " + tag);
            case R.layout.activity_owner_trip_check_in_finish:
                if ("layout/activity_owner_trip_check_in_finish_0".equals(tag)) {
                    return new ActivityOwnerTripCheckInFinishBinding(bindingComponent, view);
                }
                // A view from the prepare screen, tagged
                // "layout/activity_owner_trip_check_in_prepare_0", throws here because its tag
                // ends differently.
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_check_in_finish is invalid. Received: " + tag);
            case R.layout.activity_owner_trip_check_in_prepare:
                if ("layout/activity_owner_trip_check_in_prepare_0".equals(tag)) {
                    return new ActivityOwnerTripCheckInPrepareBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_check_in_prepare is invalid. Received: " + tag);
            // The bare owner trip detail screen; six suffixed variants follow (cancel,
            // cancel_confirm, cancel_rules, check_out, decline, receipt), each its own case.
            case R.layout.activity_owner_trip_detail:
                if ("layout/activity_owner_trip_detail_0".equals(tag)) {
                    return new ActivityOwnerTripDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail is invalid. Received: " + tag);
            // Two further layouts extend this name with "_confirm" and "_rules"; their tags are
            // longer and fail this exact comparison.
            case R.layout.activity_owner_trip_detail_cancel:
                if ("layout/activity_owner_trip_detail_cancel_0".equals(tag)) {
                    return new ActivityOwnerTripDetailCancelBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail_cancel is invalid. Received: " + tag);
            case R.layout.activity_owner_trip_detail_cancel_confirm:
                if ("layout/activity_owner_trip_detail_cancel_confirm_0".equals(tag)) {
                    return new ActivityOwnerTripDetailCancelConfirmBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail_cancel_confirm is invalid. Received: " + tag);
            case R.layout.activity_owner_trip_detail_cancel_rules:
                if ("layout/activity_owner_trip_detail_cancel_rules_0".equals(tag)) {
                    return new ActivityOwnerTripDetailCancelRulesBinding(bindingComponent, view);
                }
                // Example: tag "layout/activity_owner_trip_detail_cancel_0" with this id throws,
                // because the rules variant's tag continues with "_rules" before "_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail_cancel_rules is invalid. Received: " + tag);
            case R.layout.activity_owner_trip_detail_check_out:
                if ("layout/activity_owner_trip_detail_check_out_0".equals(tag)) {
                    return new ActivityOwnerTripDetailCheckOutBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail_check_out is invalid. Received: " + tag);
            case R.layout.activity_owner_trip_detail_decline:
                if ("layout/activity_owner_trip_detail_decline_0".equals(tag)) {
                    return new ActivityOwnerTripDetailDeclineBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail_decline is invalid. Received: " + tag);
            // Compare activity_trip_receipt further down: without "owner_" it is a different
            // layout with a different binding class.
            case R.layout.activity_owner_trip_detail_receipt:
                if ("layout/activity_owner_trip_detail_receipt_0".equals(tag)) {
                    return new ActivityOwnerTripDetailReceiptBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_owner_trip_detail_receipt is invalid. Received: " + tag);
            // activity_payment_add and activity_payment_select are siblings;
            // activity_user_account_payment, activity_trip_payment, item_payment_list and
            // item_trip_payment are further separate cases.
            case R.layout.activity_payment_add:
                if ("layout/activity_payment_add_0".equals(tag)) {
                    return new ActivityPaymentAddBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_payment_add is invalid. Received: " + tag);
            case R.layout.activity_payment_select:
                if ("layout/activity_payment_select_0".equals(tag)) {
                    return new ActivityPaymentSelectBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_payment_select is invalid. Received: " + tag);
            // activity_personal_info and fragment_personal_info are different layouts; a fragment
            // view passed with this activity id throws.
            case R.layout.activity_personal_info:
                if ("layout/activity_personal_info_0".equals(tag)) {
                    return new ActivityPersonalInfoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
            // activity_phone_retrieve_password and activity_user_retrieve_password are separate
            // screens with separate tags.
            case R.layout.activity_phone_retrieve_password:
                if ("layout/activity_phone_retrieve_password_0".equals(tag)) {
                    return new ActivityPhoneRetrievePasswordBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_phone_retrieve_password is invalid. Received: " + tag);
            case R.layout.activity_protection_select:
                if ("layout/activity_protection_select_0".equals(tag)) {
                    // Reached only with the tag "layout/activity_protection_select_0"; no other
                    // layout builds ActivityProtectionSelectBinding.
                    return new ActivityProtectionSelectBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_protection_select is invalid. Received: " + tag);
            // activity_search_filter and activity_search_house_filter are separate; a tag
            // containing "house_" fails here.
            case R.layout.activity_search_filter:
                if ("layout/activity_search_filter_0".equals(tag)) {
                    return new ActivitySearchFilterBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_search_filter is invalid. Received: " + tag);
            case R.layout.activity_search_house_filter:
                if ("layout/activity_search_house_filter_0".equals(tag)) {
                    return new ActivitySearchHouseFilterBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_search_house_filter is invalid. Received: " + tag);
            // The only guest layout in this mapper; its tag is
            // "layout/activity_search_house_guest_0".
            case R.layout.activity_search_house_guest:
                if ("layout/activity_search_house_guest_0".equals(tag)) {
                    return new ActivitySearchHouseGuestBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_search_house_guest is invalid. Received: " + tag);
            case R.layout.activity_search_house_list:
                if ("layout/activity_search_house_list_0".equals(tag)) {
                    return new ActivitySearchHouseListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_search_house_list is invalid. Received: " + tag);
            // activity_search_list, activity_search_house_list, item_search_list,
            // item_search_house_list and fragment_search_list_list are five separate cases,
            // distinguished only by their full tags.
            case R.layout.activity_search_list:
                if ("layout/activity_search_list_0".equals(tag)) {
                    return new ActivitySearchListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
            // Start of the renter trip group, running to activity_trip_rules; the owner and house
            // trip screens elsewhere have their own cases.
            case R.layout.activity_trip_cancel:
                if ("layout/activity_trip_cancel_0".equals(tag)) {
                    return new ActivityTripCancelBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_cancel is invalid. Received: " + tag);
            // Separate from activity_house_trip_cancel_reason earlier; the house variant's tag
            // contains "house_" and is rejected here.
            case R.layout.activity_trip_cancel_reason:
                if ("layout/activity_trip_cancel_reason_0".equals(tag)) {
                    return new ActivityTripCancelReasonBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_cancel_reason is invalid. Received: " + tag);
            // activity_trip_check_in and activity_trip_check_in_detail are separate; the longer
            // tag "layout/activity_trip_check_in_detail_0" throws here.
            case R.layout.activity_trip_check_in:
                if ("layout/activity_trip_check_in_0".equals(tag)) {
                    return new ActivityTripCheckInBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_check_in is invalid. Received: " + tag);
            case R.layout.activity_trip_check_in_detail:
                if ("layout/activity_trip_check_in_detail_0".equals(tag)) {
                    return new ActivityTripCheckInDetailBinding(bindingComponent, view);
                }
                // Example: tag "layout/activity_trip_check_in_0" with this id produces "The tag
                // for activity_trip_check_in_detail is invalid. Received:
                // layout/activity_trip_check_in_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_check_in_detail is invalid. Received: " + tag);
            case R.layout.activity_trip_check_out:
                if ("layout/activity_trip_check_out_0".equals(tag)) {
                    return new ActivityTripCheckOutBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_check_out is invalid. Received: " + tag);
            // Compare activity_owner_trip_detail and activity_house_trip_detail: three trip detail
            // screens, three tags, three binding classes.
            case R.layout.activity_trip_detail:
                if ("layout/activity_trip_detail_0".equals(tag)) {
                    return new ActivityTripDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
            // Separate from activity_help_info; only "layout/activity_trip_help_0" passes.
            case R.layout.activity_trip_help:
                if ("layout/activity_trip_help_0".equals(tag)) {
                    return new ActivityTripHelpBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_help is invalid. Received: " + tag);
            // The screen; item_trip_modify and item_trip_modify_header are row layouts with their
            // own cases.
            case R.layout.activity_trip_modify:
                if ("layout/activity_trip_modify_0".equals(tag)) {
                    return new ActivityTripModifyBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_modify is invalid. Received: " + tag);
            // The screen; item_trip_payment is a row layout with a separate case.
            case R.layout.activity_trip_payment:
                if ("layout/activity_trip_payment_0".equals(tag)) {
                    return new ActivityTripPaymentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_payment is invalid. Received: " + tag);
            // Plural "photos" for the screen; item_trip_photo and item_trip_photo_add are row
            // layouts with their own tags.
            case R.layout.activity_trip_photos:
                if ("layout/activity_trip_photos_0".equals(tag)) {
                    return new ActivityTripPhotosBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_photos is invalid. Received: " + tag);
            case R.layout.activity_trip_rate:
                if ("layout/activity_trip_rate_0".equals(tag)) {
                    // Only the tag "layout/activity_trip_rate_0" leads to ActivityTripRateBinding.
                    return new ActivityTripRateBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_rate is invalid. Received: " + tag);
            // Compare activity_owner_trip_detail_receipt: a separate layout whose tag contains
            // "owner_trip_detail_".
            case R.layout.activity_trip_receipt:
                if ("layout/activity_trip_receipt_0".equals(tag)) {
                    return new ActivityTripReceiptBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_receipt is invalid. Received: " + tag);
            case R.layout.activity_trip_rules:
                if ("layout/activity_trip_rules_0".equals(tag)) {
                    return new ActivityTripRulesBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_trip_rules is invalid. Received: " + tag);
            // The bare user account screen; "_email", "_password", "_payment" and "_phone" follow
            // as separate ids.
            case R.layout.activity_user_account:
                if ("layout/activity_user_account_0".equals(tag)) {
                    return new ActivityUserAccountBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_account is invalid. Received: " + tag);
            case R.layout.activity_user_account_email:
                if ("layout/activity_user_account_email_0".equals(tag)) {
                    return new ActivityUserAccountEmailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_account_email is invalid. Received: " + tag);
            // Separate from layout_password_dialog near the end; only
            // "layout/activity_user_account_password_0" is accepted here.
            case R.layout.activity_user_account_password:
                if ("layout/activity_user_account_password_0".equals(tag)) {
                    return new ActivityUserAccountPasswordBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_account_password is invalid. Received: " + tag);
            case R.layout.activity_user_account_payment:
                if ("layout/activity_user_account_payment_0".equals(tag)) {
                    return new ActivityUserAccountPaymentBinding(bindingComponent, view);
                }
                // Example: a view tagged "layout/activity_payment_select_0" passed with this id
                // throws "The tag for activity_user_account_payment is invalid. Received:
                // layout/activity_payment_select_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_account_payment is invalid. Received: " + tag);
            case R.layout.activity_user_account_phone:
                if ("layout/activity_user_account_phone_0".equals(tag)) {
                    return new ActivityUserAccountPhoneBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_account_phone is invalid. Received: " + tag);
            // The bare balance screen; "_detail", "_record" and "_withdraw" follow.
            // item_user_balance_detail, item_user_balance_subsidy and item_user_balance_withdraw
            // are separate row layouts.
            case R.layout.activity_user_balance:
                if ("layout/activity_user_balance_0".equals(tag)) {
                    return new ActivityUserBalanceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_balance is invalid. Received: " + tag);
            case R.layout.activity_user_balance_detail:
                if ("layout/activity_user_balance_detail_0".equals(tag)) {
                    return new ActivityUserBalanceDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_balance_detail is invalid. Received: " + tag);
            case R.layout.activity_user_balance_record:
                if ("layout/activity_user_balance_record_0".equals(tag)) {
                    return new ActivityUserBalanceRecordBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_balance_record is invalid. Received: " + tag);
            // Compare item_user_balance_withdraw further down: same ending, different "item_"
            // prefix, different case.
            case R.layout.activity_user_balance_withdraw:
                if ("layout/activity_user_balance_withdraw_0".equals(tag)) {
                    return new ActivityUserBalanceWithdrawBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_balance_withdraw is invalid. Received: " + tag);
            case R.layout.activity_user_comment:
                if ("layout/activity_user_comment_0".equals(tag)) {
                    return new ActivityUserCommentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_comment is invalid. Received: " + tag);
            // The spelling "favourite" must match in the id, the tag and getLayoutId; a tag
            // spelled "favorite" would throw here.
            case R.layout.activity_user_favourite:
                if ("layout/activity_user_favourite_0".equals(tag)) {
                    return new ActivityUserFavouriteBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_favourite is invalid. Received: " + tag);
            // The bare feedback screen; activity_user_feedback_success is the next case and has
            // the longer tag.
            case R.layout.activity_user_feedback:
                if ("layout/activity_user_feedback_0".equals(tag)) {
                    return new ActivityUserFeedbackBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
            case R.layout.activity_user_feedback_success:
                if ("layout/activity_user_feedback_success_0".equals(tag)) {
                    return new ActivityUserFeedbackSuccessBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_feedback_success is invalid. Received: " + tag);
            case R.layout.activity_user_login:
                if ("layout/activity_user_login_0".equals(tag)) {
                    return new ActivityUserLoginBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
            // activity_user_profile and activity_user_profile_edit are separate; the "_edit" tag
            // fails here.
            case R.layout.activity_user_profile:
                if ("layout/activity_user_profile_0".equals(tag)) {
                    return new ActivityUserProfileBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
            case R.layout.activity_user_profile_edit:
                if ("layout/activity_user_profile_edit_0".equals(tag)) {
                    return new ActivityUserProfileEditBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_profile_edit is invalid. Received: " + tag);
            // Compare activity_mobile_register and activity_owner_car_register: three register
            // screens with three tags.
            case R.layout.activity_user_register:
                if ("layout/activity_user_register_0".equals(tag)) {
                    return new ActivityUserRegisterBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
            case R.layout.activity_user_retrieve_password:
                if ("layout/activity_user_retrieve_password_0".equals(tag)) {
                    return new ActivityUserRetrievePasswordBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_retrieve_password is invalid. Received: " + tag);
            // Only "layout/activity_user_service_0" builds ActivityUserServiceBinding.
            case R.layout.activity_user_service:
                if ("layout/activity_user_service_0".equals(tag)) {
                    return new ActivityUserServiceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_service is invalid. Received: " + tag);
            // Separate from item_user_balance_subsidy; the screen's tag is
            // "layout/activity_user_subsidy_record_0".
            case R.layout.activity_user_subsidy_record:
                if ("layout/activity_user_subsidy_record_0".equals(tag)) {
                    return new ActivityUserSubsidyRecordBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_user_subsidy_record is invalid. Received: " + tag);
            // The only layout here whose name starts with "dialog_"; its tag writes "checkout"
            // without an inner underscore, unlike activity_car_check_out, so the two tags never
            // match each other.
            case R.layout.dialog_checkout:
                if ("layout/dialog_checkout_0".equals(tag)) {
                    return new DialogCheckoutBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for dialog_checkout is invalid. Received: " + tag);
            // The fragment_ layouts start here. The tag still begins with "layout/"; the word
            // "fragment" is part of the layout name after that prefix, and the check works the
            // same way.
            case R.layout.fragment_car_owner:
                if ("layout/fragment_car_owner_0".equals(tag)) {
                    return new FragmentCarOwnerBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_car_owner is invalid. Received: " + tag);
            // Only "layout/fragment_finder_0" passes for this id.
            case R.layout.fragment_finder:
                if ("layout/fragment_finder_0".equals(tag)) {
                    return new FragmentFinderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_finder is invalid. Received: " + tag);
            // fragment_map_bd and fragment_map_google are separate layouts; a view tagged
            // "layout/fragment_map_google_0" passed with this id throws.
            case R.layout.fragment_map_bd:
                if ("layout/fragment_map_bd_0".equals(tag)) {
                    return new FragmentMapBdBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_map_bd is invalid. Received: " + tag);
            case R.layout.fragment_map_google:
                if ("layout/fragment_map_google_0".equals(tag)) {
                    return new FragmentMapGoogleBinding(bindingComponent, view);
                }
                // Example: tag "layout/fragment_map_bd_0" with this id gives "The tag for
                // fragment_map_google is invalid. Received: layout/fragment_map_bd_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_map_google is invalid. Received: " + tag);
            case R.layout.fragment_message:
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            // The bare fragment_owner layout; fragment_car_owner and the fragment_owner_car_
            // layouts are all separate cases.
            case R.layout.fragment_owner:
                if ("layout/fragment_owner_0".equals(tag)) {
                    return new FragmentOwnerBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner is invalid. Received: " + tag);
            // The word "car" appears twice in this name and both stay in the tag
            // "layout/fragment_owner_car_register_car_0".
            case R.layout.fragment_owner_car_register_car:
                if ("layout/fragment_owner_car_register_car_0".equals(tag)) {
                    return new FragmentOwnerCarRegisterCarBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_register_car is invalid. Received: " + tag);
            case R.layout.fragment_owner_car_register_feature:
                if ("layout/fragment_owner_car_register_feature_0".equals(tag)) {
                    return new FragmentOwnerCarRegisterFeatureBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_register_feature is invalid. Received: " + tag);
            // Separate from activity_owner_car_register_insurance; the "fragment_" prefix inside
            // the tag keeps them apart.
            case R.layout.fragment_owner_car_register_insurance:
                if ("layout/fragment_owner_car_register_insurance_0".equals(tag)) {
                    return new FragmentOwnerCarRegisterInsuranceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_register_insurance is invalid. Received: " + tag);
            case R.layout.fragment_owner_car_register_license:
                if ("layout/fragment_owner_car_register_license_0".equals(tag)) {
                    return new FragmentOwnerCarRegisterLicenseBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_register_license is invalid. Received: " + tag);
            // fragment_owner_car_register_photo and fragment_owner_car_upload_photo differ in
            // "register" against "upload"; each has its own case.
            case R.layout.fragment_owner_car_register_photo:
                if ("layout/fragment_owner_car_register_photo_0".equals(tag)) {
                    return new FragmentOwnerCarRegisterPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_register_photo is invalid. Received: " + tag);
            case R.layout.fragment_owner_car_register_price:
                if ("layout/fragment_owner_car_register_price_0".equals(tag)) {
                    return new FragmentOwnerCarRegisterPriceBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_register_price is invalid. Received: " + tag);
            // Three upload fragments follow: "_garage", "_photo" and "_price"; the register
            // fragments above are separate ids.
            case R.layout.fragment_owner_car_upload_garage:
                if ("layout/fragment_owner_car_upload_garage_0".equals(tag)) {
                    return new FragmentOwnerCarUploadGarageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_upload_garage is invalid. Received: " + tag);
            case R.layout.fragment_owner_car_upload_photo:
                if ("layout/fragment_owner_car_upload_photo_0".equals(tag)) {
                    return new FragmentOwnerCarUploadPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_upload_photo is invalid. Received: " + tag);
            case R.layout.fragment_owner_car_upload_price:
                if ("layout/fragment_owner_car_upload_price_0".equals(tag)) {
                    return new FragmentOwnerCarUploadPriceBinding(bindingComponent, view);
                }
                // Example: tag "layout/fragment_owner_car_register_price_0" with this id throws,
                // since this case expects "upload" where that tag says "register".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_car_upload_price is invalid. Received: " + tag);
            // Three owner check-in fragments follow: license, photo and rule.
            // fragment_trip_check_in_photo and fragment_trip_check_in_rule further down lack
            // "owner_" and are separate.
            case R.layout.fragment_owner_trip_check_in_license:
                if ("layout/fragment_owner_trip_check_in_license_0".equals(tag)) {
                    return new FragmentOwnerTripCheckInLicenseBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_trip_check_in_license is invalid. Received: " + tag);
            case R.layout.fragment_owner_trip_check_in_photo:
                if ("layout/fragment_owner_trip_check_in_photo_0".equals(tag)) {
                    return new FragmentOwnerTripCheckInPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_trip_check_in_photo is invalid. Received: " + tag);
            // Compare fragment_trip_check_in_rule further down: without "owner_" that tag fails
            // here.
            case R.layout.fragment_owner_trip_check_in_rule:
                if ("layout/fragment_owner_trip_check_in_rule_0".equals(tag)) {
                    return new FragmentOwnerTripCheckInRuleBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_owner_trip_check_in_rule is invalid. Received: " + tag);
            // Start of the personal fragments: address, email, info, license, phone and photo,
            // each a separate id with its own tag.
            case R.layout.fragment_personal_address:
                if ("layout/fragment_personal_address_0".equals(tag)) {
                    return new FragmentPersonalAddressBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_personal_address is invalid. Received: " + tag);
            case R.layout.fragment_personal_email:
                if ("layout/fragment_personal_email_0".equals(tag)) {
                    return new FragmentPersonalEmailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_personal_email is invalid. Received: " + tag);
            // Separate from activity_personal_info; a view inflated from the activity layout
            // throws here.
            case R.layout.fragment_personal_info:
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new FragmentPersonalInfoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            case R.layout.fragment_personal_license:
                if ("layout/fragment_personal_license_0".equals(tag)) {
                    return new FragmentPersonalLicenseBinding(bindingComponent, view);
                }
                // Example: tag "layout/activity_display_personal_license_0" with this id gives
                // "The tag for fragment_personal_license is invalid. Received:
                // layout/activity_display_personal_license_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_personal_license is invalid. Received: " + tag);
            case R.layout.fragment_personal_phone:
                if ("layout/fragment_personal_phone_0".equals(tag)) {
                    return new FragmentPersonalPhoneBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_personal_phone is invalid. Received: " + tag);
            case R.layout.fragment_personal_photo:
                if ("layout/fragment_personal_photo_0".equals(tag)) {
                    return new FragmentPersonalPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_personal_photo is invalid. Received: " + tag);
            // fragment_search_list_bd_map and fragment_search_list_map are separate; the "bd_"
            // part inside the tag keeps them apart.
            case R.layout.fragment_search_list_bd_map:
                if ("layout/fragment_search_list_bd_map_0".equals(tag)) {
                    return new FragmentSearchListBdMapBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_search_list_bd_map is invalid. Received: " + tag);
            // The word "list" appears twice in this name and the tag keeps both:
            // "layout/fragment_search_list_list_0".
            case R.layout.fragment_search_list_list:
                if ("layout/fragment_search_list_list_0".equals(tag)) {
                    return new FragmentSearchListListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_search_list_list is invalid. Received: " + tag);
            case R.layout.fragment_search_list_map:
                if ("layout/fragment_search_list_map_0".equals(tag)) {
                    return new FragmentSearchListMapBinding(bindingComponent, view);
                }
                // Example: a view tagged "layout/fragment_search_list_bd_map_0" passed with this
                // id throws, because this case expects the tag without "bd_".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_search_list_map is invalid. Received: " + tag);
            // The bare trip fragment; fragment_trip_check_in_photo and fragment_trip_check_in_rule
            // follow as separate cases.
            case R.layout.fragment_trip:
                if ("layout/fragment_trip_0".equals(tag)) {
                    return new FragmentTripBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
            case R.layout.fragment_trip_check_in_photo:
                if ("layout/fragment_trip_check_in_photo_0".equals(tag)) {
                    return new FragmentTripCheckInPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_trip_check_in_photo is invalid. Received: " + tag);
            case R.layout.fragment_trip_check_in_rule:
                if ("layout/fragment_trip_check_in_rule_0".equals(tag)) {
                    return new FragmentTripCheckInRuleBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_trip_check_in_rule is invalid. Received: " + tag);
            // Only "layout/fragment_user_0" passes for this id.
            case R.layout.fragment_user:
                if ("layout/fragment_user_0".equals(tag)) {
                    return new FragmentUserBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            // The name spelled "frangment_owner_car" sits among the fragment_ cases and must be
            // written the same way in the id, the tag literal, the message and getLayoutId. It is
            // a different case from fragment_owner_car_register_car and the other
            // fragment_owner_car_ layouts.
            case R.layout.frangment_owner_car:
                if ("layout/frangment_owner_car_0".equals(tag)) {
                    return new FrangmentOwnerCarBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for frangment_owner_car is invalid. Received: " + tag);
            // One of the few names here with none of the activity_, fragment_, item_ or dialog_
            // starts; the check is unchanged, and the tag is "layout/house_setting_bedroom_0".
            case R.layout.house_setting_bedroom:
                if ("layout/house_setting_bedroom_0".equals(tag)) {
                    return new HouseSettingBedroomBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for house_setting_bedroom is invalid. Received: " + tag);
            // The item_ layouts start here. A list row is checked exactly like a screen, so a
            // row's root view also needs the tag "layout/item_boot_page_0" to get its binding.
            case R.layout.item_boot_page:
                if ("layout/item_boot_page_0".equals(tag)) {
                    // Separate from ActivityBootPageBinding at the top; the row and the screen
                    // never share a binding class.
                    return new ItemBootPageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_boot_page is invalid. Received: " + tag);
            case R.layout.item_car_cover:
                if ("layout/item_car_cover_0".equals(tag)) {
                    return new ItemCarCoverBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_car_cover is invalid. Received: " + tag);
            // Compare activity_owner_car_list and item_owner_car_list: item_car_list is a third,
            // separate layout.
            case R.layout.item_car_list:
                if ("layout/item_car_list_0".equals(tag)) {
                    return new ItemCarListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
            // The tag includes the full name "item_car_map_list_view"; a shorter
            // "layout/item_car_map_list_0" would throw.
            case R.layout.item_car_map_list_view:
                if ("layout/item_car_map_list_view_0".equals(tag)) {
                    return new ItemCarMapListViewBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_car_map_list_view is invalid. Received: " + tag);
            case R.layout.item_car_page:
                if ("layout/item_car_page_0".equals(tag)) {
                    return new ItemCarPageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_car_page is invalid. Received: " + tag);
            // Only "layout/item_city_list_view_0" builds ItemCityListViewBinding.
            case R.layout.item_city_list_view:
                if ("layout/item_city_list_view_0".equals(tag)) {
                    return new ItemCityListViewBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_city_list_view is invalid. Received: " + tag);
            // item_comment and item_comment_header are separate; item_house_comment and
            // item_share_comment are further separate cases.
            case R.layout.item_comment:
                if ("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            case R.layout.item_comment_header:
                if ("layout/item_comment_header_0".equals(tag)) {
                    return new ItemCommentHeaderBinding(bindingComponent, view);
                }
                // Example: a view tagged "layout/item_comment_0" passed with this id gives "The
                // tag for item_comment_header is invalid. Received: layout/item_comment_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
            // The item_feature row and its header, next, have separate tags; the header tag fails
            // here.
            case R.layout.item_feature:
                if ("layout/item_feature_0".equals(tag)) {
                    return new ItemFeatureBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
            case R.layout.item_feature_header:
                if ("layout/item_feature_header_0".equals(tag)) {
                    return new ItemFeatureHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_feature_header is invalid. Received: " + tag);
            // The singular row layout; activity_house_comments is the plural screen with its own
            // case.
            case R.layout.item_house_comment:
                if ("layout/item_house_comment_0".equals(tag)) {
                    return new ItemHouseCommentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_house_comment is invalid. Received: " + tag);
            case R.layout.item_image_browser:
                if ("layout/item_image_browser_0".equals(tag)) {
                    return new ItemImageBrowserBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_image_browser is invalid. Received: " + tag);
            // The shortest layout name here; its tag "layout/item_line_0" must still match in
            // full.
            case R.layout.item_line:
                if ("layout/item_line_0".equals(tag)) {
                    return new ItemLineBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
            case R.layout.item_map_complete:
                if ("layout/item_map_complete_0".equals(tag)) {
                    // Only "layout/item_map_complete_0" leads to ItemMapCompleteBinding.
                    return new ItemMapCompleteBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_map_complete is invalid. Received: " + tag);
            // Three message row layouts: item_message, item_message_header and
            // item_message_session, each a separate case.
            case R.layout.item_message:
                if ("layout/item_message_0".equals(tag)) {
                    return new ItemMessageBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
            case R.layout.item_message_header:
                if ("layout/item_message_header_0".equals(tag)) {
                    return new ItemMessageHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
            case R.layout.item_message_session:
                if ("layout/item_message_session_0".equals(tag)) {
                    return new ItemMessageSessionBinding(bindingComponent, view);
                }
                // Example: tag "layout/item_message_0" with this id throws, because the session
                // row's tag ends in "_session_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_message_session is invalid. Received: " + tag);
            // A header row distinct from item_owner_car_list, the next case.
            case R.layout.item_owner_car_header:
                if ("layout/item_owner_car_header_0".equals(tag)) {
                    return new ItemOwnerCarHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_owner_car_header is invalid. Received: " + tag);
            case R.layout.item_owner_car_list:
                if ("layout/item_owner_car_list_0".equals(tag)) {
                    return new ItemOwnerCarListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_owner_car_list is invalid. Received: " + tag);
            case R.layout.item_owner_house_list:
                if ("layout/item_owner_house_list_0".equals(tag)) {
                    return new ItemOwnerHouseListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_owner_house_list is invalid. Received: " + tag);
            // The decline header row; activity_owner_trip_detail_decline is the screen with its
            // own case.
            case R.layout.item_owner_trip_decline_header:
                if ("layout/item_owner_trip_decline_header_0".equals(tag)) {
                    return new ItemOwnerTripDeclineHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_owner_trip_decline_header is invalid. Received: " + tag);
            // Keeps the "un_list" spelling used by activity_owner_car_config_un_list; the two
            // names share that part but not their tags.
            case R.layout.item_owner_un_list_header:
                if ("layout/item_owner_un_list_header_0".equals(tag)) {
                    return new ItemOwnerUnListHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_owner_un_list_header is invalid. Received: " + tag);
            // Only "layout/item_payment_list_0" passes; item_trip_payment is a separate row.
            case R.layout.item_payment_list:
                if ("layout/item_payment_list_0".equals(tag)) {
                    return new ItemPaymentListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
            // item_search_address_suggest and its header are separate; the input suggest pair a
            // few cases below is separate again.
            case R.layout.item_search_address_suggest:
                if ("layout/item_search_address_suggest_0".equals(tag)) {
                    return new ItemSearchAddressSuggestBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_search_address_suggest is invalid. Received: " + tag);
            case R.layout.item_search_address_suggest_header:
                if ("layout/item_search_address_suggest_header_0".equals(tag)) {
                    return new ItemSearchAddressSuggestHeaderBinding(bindingComponent, view);
                }
                // Example: tag "layout/item_search_address_suggest_0" with this id gives "The tag
                // for item_search_address_suggest_header is invalid. Received:
                // layout/item_search_address_suggest_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_search_address_suggest_header is invalid. Received: " + tag);
            case R.layout.item_search_house_list:
                if ("layout/item_search_house_list_0".equals(tag)) {
                    return new ItemSearchHouseListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_search_house_list is invalid. Received: " + tag);
            // The input suggest row; its header is the next case and has the longer tag.
            case R.layout.item_search_input_suggest:
                if ("layout/item_search_input_suggest_0".equals(tag)) {
                    return new ItemSearchInputSuggestBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_search_input_suggest is invalid. Received: " + tag);
            case R.layout.item_search_input_suggest_header:
                if ("layout/item_search_input_suggest_header_0".equals(tag)) {
                    return new ItemSearchInputSuggestHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_search_input_suggest_header is invalid. Received: " + tag);
            // Compare item_search_house_list a few cases above; both are rows but with separate
            // ids and tags.
            case R.layout.item_search_list:
                if ("layout/item_search_list_0".equals(tag)) {
                    return new ItemSearchListBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
            // Only the tag "layout/item_share_comment_0" builds ItemShareCommentBinding.
            case R.layout.item_share_comment:
                if ("layout/item_share_comment_0".equals(tag)) {
                    return new ItemShareCommentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_share_comment is invalid. Received: " + tag);
            // item_trip_modify and item_trip_modify_header are separate rows; activity_trip_modify
            // is the screen.
            case R.layout.item_trip_modify:
                if ("layout/item_trip_modify_0".equals(tag)) {
                    return new ItemTripModifyBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_modify is invalid. Received: " + tag);
            case R.layout.item_trip_modify_header:
                if ("layout/item_trip_modify_header_0".equals(tag)) {
                    return new ItemTripModifyHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_modify_header is invalid. Received: " + tag);
            case R.layout.item_trip_payment:
                if ("layout/item_trip_payment_0".equals(tag)) {
                    return new ItemTripPaymentBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_payment is invalid. Received: " + tag);
            // item_trip_photo and item_trip_photo_add differ only by "_add"; this case accepts the
            // shorter tag alone.
            case R.layout.item_trip_photo:
                if ("layout/item_trip_photo_0".equals(tag)) {
                    return new ItemTripPhotoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_photo is invalid. Received: " + tag);
            case R.layout.item_trip_photo_add:
                if ("layout/item_trip_photo_add_0".equals(tag)) {
                    return new ItemTripPhotoAddBinding(bindingComponent, view);
                }
                // Example: a view tagged "layout/item_trip_photo_0" passed with this id throws
                // "The tag for item_trip_photo_add is invalid. Received:
                // layout/item_trip_photo_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_photo_add is invalid. Received: " + tag);
            // The only rule header row here; its tag is "layout/item_trip_rule_header_0".
            case R.layout.item_trip_rule_header:
                if ("layout/item_trip_rule_header_0".equals(tag)) {
                    return new ItemTripRuleHeaderBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_rule_header is invalid. Received: " + tag);
            // Four timeline rows follow: car, join, owner and user. Each is a separate id, so a
            // view from one cannot be bound with another's id.
            case R.layout.item_trip_timeline_car:
                if ("layout/item_trip_timeline_car_0".equals(tag)) {
                    return new ItemTripTimelineCarBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_timeline_car is invalid. Received: " + tag);
            case R.layout.item_trip_timeline_join:
                if ("layout/item_trip_timeline_join_0".equals(tag)) {
                    return new ItemTripTimelineJoinBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_timeline_join is invalid. Received: " + tag);
            case R.layout.item_trip_timeline_owner:
                if ("layout/item_trip_timeline_owner_0".equals(tag)) {
                    return new ItemTripTimelineOwnerBinding(bindingComponent, view);
                }
                // Example: tag "layout/item_trip_timeline_user_0" with this id gives "The tag for
                // item_trip_timeline_owner is invalid. Received:
                // layout/item_trip_timeline_user_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_timeline_owner is invalid. Received: " + tag);
            case R.layout.item_trip_timeline_user:
                if ("layout/item_trip_timeline_user_0".equals(tag)) {
                    return new ItemTripTimelineUserBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_trip_timeline_user is invalid. Received: " + tag);
            // Three balance rows follow: detail, subsidy and withdraw; the activity_user_balance_
            // screens are separate cases.
            case R.layout.item_user_balance_detail:
                if ("layout/item_user_balance_detail_0".equals(tag)) {
                    return new ItemUserBalanceDetailBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_user_balance_detail is invalid. Received: " + tag);
            case R.layout.item_user_balance_subsidy:
                if ("layout/item_user_balance_subsidy_0".equals(tag)) {
                    return new ItemUserBalanceSubsidyBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_user_balance_subsidy is invalid. Received: " + tag);
            case R.layout.item_user_balance_withdraw:
                if ("layout/item_user_balance_withdraw_0".equals(tag)) {
                    return new ItemUserBalanceWithdrawBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for item_user_balance_withdraw is invalid. Received: " + tag);
            // Three layouts share this name: layout_country_code_dialog,
            // layout_country_code_dialog1 and layout_country_code_dialog2. The digit belongs to
            // the layout name and sits before "_0", so their tags are "..._dialog_0",
            // "..._dialog1_0" and "..._dialog2_0", and a view from one fails the others' checks.
            case R.layout.layout_country_code_dialog:
                // The tag holds "layout" twice: once as the common "layout/" start and once as the
                // first word of the layout name.
                if ("layout/layout_country_code_dialog_0".equals(tag)) {
                    return new LayoutCountryCodeDialogBinding(bindingComponent, view);
                }
                // Example: tag "layout/layout_country_code_dialog1_0" with this id gives "The tag
                // for layout_country_code_dialog is invalid. Received:
                // layout/layout_country_code_dialog1_0".
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for layout_country_code_dialog is invalid. Received: " + tag);
            case R.layout.layout_country_code_dialog1:
                if ("layout/layout_country_code_dialog1_0".equals(tag)) {
                    return new LayoutCountryCodeDialog1Binding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for layout_country_code_dialog1 is invalid. Received: " + tag);
            case R.layout.layout_country_code_dialog2:
                if ("layout/layout_country_code_dialog2_0".equals(tag)) {
                    return new LayoutCountryCodeDialog2Binding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for layout_country_code_dialog2 is invalid. Received: " + tag);
            // Sits after the layout_ cases instead of with the other activity_ cases at the top,
            // which changes nothing because the switch dispatches by value. The tag
            // "layout/activity_activity_info_0" keeps the doubled "activity".
            case R.layout.activity_activity_info:
                if ("layout/activity_activity_info_0".equals(tag)) {
                    return new ActivityActivityInfoBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for activity_activity_info is invalid. Received: " + tag);
            // Separate from activity_user_account_password; only "layout/layout_password_dialog_0"
            // is accepted here.
            case R.layout.layout_password_dialog:
                if ("layout/layout_password_dialog_0".equals(tag)) {
                    return new LayoutPasswordDialogBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for layout_password_dialog is invalid. Received: " + tag);
            // The last case. Like the others it ends in return or throw, so control never reaches
            // the statement after the switch once a case has matched.
            case R.layout.view_net_reload:
                if ("layout/view_net_reload_0".equals(tag)) {
                    return new ViewNetReloadBinding(bindingComponent, view);
                }
                throw tag == null ? new RuntimeException("view must have a tag") : new IllegalArgumentException("The tag for view_net_reload is invalid. Received: " + tag);
        }
        // Reached only when layoutId equals none of the case labels. The tag has been read but
        // plays no part, so an unknown id with an untagged view returns null instead of throwing,
        // and a null result means the id is not one of the layouts listed here.
        return null;
    }

  /**
   * Maps a root tag string back to its layout id, mirroring the tag checks in getDataBinder. A tag
   * with any other content, including the right name with a suffix other than "_0", returns 0.
   * Example: "layout/item_line_0" gives R.layout.item_line, while "layout/item_line_1" and
   * "item_line" both give 0.
   */
  public int getLayoutId(String tag) {
    // A Java switch on a String throws NullPointerException for a null selector, so this guard is
    // what lets a null tag return 0. As a result 0 is the shared answer for "no tag" and "unknown
    // tag", and callers cannot tell the two apart from the result.
    if (tag == null) {
      return 0;
    }
    // The String switch compares hash codes and then equals, so a match still needs the whole
    // string to be identical, case included: "Layout/activity_main_0" returns 0. The case order,
    // which is not alphabetical, does not affect the result, and duplicate labels would not
    // compile, so each tag leads to exactly one id.
    switch(tag) {
      // "layout/item_car_map_list_view_0" maps to R.layout.item_car_map_list_view, the id whose
      // getDataBinder case builds ItemCarMapListViewBinding from a view carrying this same tag.
      case "layout/item_car_map_list_view_0":
        return R.layout.item_car_map_list_view;
      case "layout/activity_user_register_0":
        return R.layout.activity_user_register;
      case "layout/activity_user_profile_0":
        return R.layout.activity_user_profile;
      case "layout/item_map_complete_0":
        return R.layout.item_map_complete;
      case "layout/item_trip_timeline_owner_0":
        return R.layout.item_trip_timeline_owner;
      // "layout/item_comment_0" returns R.layout.item_comment, while
      // "layout/item_comment_header_0" is a separate case further down with its own id.
      case "layout/item_comment_0":
        return R.layout.item_comment;
      case "layout/activity_owner_trip_detail_cancel_0":
        return R.layout.activity_owner_trip_detail_cancel;
      case "layout/activity_payment_add_0":
        return R.layout.activity_payment_add;
      // The singular row tag; the plural screen tag "layout/activity_house_comments_0" is a
      // separate case and returns a different id.
      case "layout/item_house_comment_0":
        return R.layout.item_house_comment;
      case "layout/item_message_0":
        return R.layout.item_message;
      case "layout/activity_house_rules_0":
        return R.layout.activity_house_rules;
      case "layout/fragment_car_owner_0":
        return R.layout.fragment_car_owner;
      case "layout/activity_trip_cancel_reason_0":
        return R.layout.activity_trip_cancel_reason;
      case "layout/item_owner_trip_decline_header_0":
        return R.layout.item_owner_trip_decline_header;
      case "layout/item_owner_car_list_0":
        return R.layout.item_owner_car_list;
      // The house cancel reason tag; "layout/activity_trip_cancel_reason_0" a few cases above
      // returns the renter screen's id instead.
      case "layout/activity_house_trip_cancel_reason_0":
        return R.layout.activity_house_trip_cancel_reason;
      case "layout/item_share_comment_0":
        return R.layout.item_share_comment;
      case "layout/activity_trip_cancel_0":
        return R.layout.activity_trip_cancel;
      case "layout/activity_search_filter_0":
        return R.layout.activity_search_filter;
      case "layout/activity_trip_rules_0":
        return R.layout.activity_trip_rules;
      case "layout/item_search_address_suggest_header_0":
        return R.layout.item_search_address_suggest_header;
      case "layout/activity_personal_info_0":
        return R.layout.activity_personal_info;
      case "layout/activity_house_detail_0":
        return R.layout.activity_house_detail;
      // "layout/dialog_checkout_0" returns R.layout.dialog_checkout; the spelling without an inner
      // underscore must match exactly, so "layout/dialog_check_out_0" returns 0.
      case "layout/dialog_checkout_0":
        return R.layout.dialog_checkout;
      case "layout/activity_house_comments_0":
        return R.layout.activity_house_comments;
      case "layout/activity_user_balance_detail_0":
        return R.layout.activity_user_balance_detail;
      // Round trip: getLayoutId("layout/item_line_0") gives R.layout.item_line, and getDataBinder
      // with that id and a view carrying the same tag gives an ItemLineBinding.
      case "layout/item_line_0":
        return R.layout.item_line;
      case "layout/activity_owner_house_amenity_0":
        return R.layout.activity_owner_house_amenity;
      case "layout/item_search_list_0":
        return R.layout.item_search_list;
      case "layout/activity_house_setup_0":
        return R.layout.activity_house_setup;
      case "layout/activity_user_subsidy_record_0":
        return R.layout.activity_user_subsidy_record;
      case "layout/fragment_owner_trip_check_in_license_0":
        return R.layout.fragment_owner_trip_check_in_license;
      case "layout/activity_owner_car_pickup_delivery_setting_0":
        return R.layout.activity_owner_car_pickup_delivery_setting;
      case "layout/fragment_personal_email_0":
        return R.layout.fragment_personal_email;
      case "layout/item_search_input_suggest_0":
        return R.layout.item_search_input_suggest;
      case "layout/item_trip_modify_0":
        return R.layout.item_trip_modify;
      case "layout/activity_car_config_bdlocation_0":
        return R.layout.activity_car_config_bdlocation;
      // "layout/activity_boot_page_0" returns R.layout.activity_boot_page;
      // "layout/item_boot_page_0" is the row layout's separate case further down.
      case "layout/activity_boot_page_0":
        return R.layout.activity_boot_page;
      case "layout/activity_search_house_list_0":
        return R.layout.activity_search_house_list;
      case "layout/activity_user_service_0":
        return R.layout.activity_user_service;
      case "layout/activity_owner_trip_check_in_finish_0":
        return R.layout.activity_owner_trip_check_in_finish;
      case "layout/item_search_input_suggest_header_0":
        return R.layout.item_search_input_suggest_header;
      // The doubled "activity" stays in the tag; "layout/activity_info_0" matches no case and
      // returns 0.
      case "layout/activity_activity_info_0":
        return R.layout.activity_activity_info;
      case "layout/activity_owner_house_usespace_0":
        return R.layout.activity_owner_house_usespace;
      case "layout/item_message_session_0":
        return R.layout.item_message_session;
      case "layout/activity_user_account_email_0":
        return R.layout.activity_user_account_email;
      case "layout/fragment_owner_trip_check_in_photo_0":
        return R.layout.fragment_owner_trip_check_in_photo;
      case "layout/item_trip_timeline_car_0":
        return R.layout.item_trip_timeline_car;
      // The "_bd" variant of location input; "layout/activity_location_input_0" is a separate case
      // lower down, and "layout/activity_location_0" another.
      case "layout/activity_location_input_bd_0":
        return R.layout.activity_location_input_bd;
      case "layout/activity_mobile_register_0":
        return R.layout.activity_mobile_register;
      case "layout/item_trip_timeline_join_0":
        return R.layout.item_trip_timeline_join;
      case "layout/item_feature_0":
        return R.layout.item_feature;
      case "layout/activity_owner_car_config_un_list_0":
        return R.layout.activity_owner_car_config_un_list;
      case "layout/activity_owner_car_list_0":
        return R.layout.activity_owner_car_list;
      case "layout/activity_car_about_price_0":
        return R.layout.activity_car_about_price;
      case "layout/item_user_balance_withdraw_0":
        return R.layout.item_user_balance_withdraw;
      // The "decribe" spelling maps to R.layout.activity_owner_house_decribe_learn; the next case,
      // with "describe", maps to a different layout.
      case "layout/activity_owner_house_decribe_learn_0":
        return R.layout.activity_owner_house_decribe_learn;
      // "layout/activity_owner_house_describe_0" returns R.layout.activity_owner_house_describe,
      // not the learn screen above, because the two strings differ in spelling and suffix.
      case "layout/activity_owner_house_describe_0":
        return R.layout.activity_owner_house_describe;
      case "layout/activity_owner_house_address_0":
        return R.layout.activity_owner_house_address;
      case "layout/fragment_trip_0":
        return R.layout.fragment_trip;
      case "layout/activity_owner_car_config_detail_0":
        return R.layout.activity_owner_car_config_detail;
      case "layout/fragment_user_0":
        return R.layout.fragment_user;
      // The "frangment" spelling must be used in the tag; "layout/fragment_owner_car_0" matches no
      // case here and returns 0.
      case "layout/frangment_owner_car_0":
        return R.layout.frangment_owner_car;
      case "layout/activity_owner_car_register_feature_0":
        return R.layout.activity_owner_car_register_feature;
      case "layout/fragment_owner_car_register_car_0":
        return R.layout.fragment_owner_car_register_car;
      case "layout/item_feature_header_0":
        return R.layout.item_feature_header;
      case "layout/activity_owner_car_config_insurance_add_0":
        return R.layout.activity_owner_car_config_insurance_add;
      case "layout/item_trip_modify_header_0":
        return R.layout.item_trip_modify_header;
      case "layout/activity_trip_detail_0":
        return R.layout.activity_trip_detail;
      case "layout/fragment_owner_car_register_feature_0":
        return R.layout.fragment_owner_car_register_feature;
      case "layout/activity_user_account_password_0":
        return R.layout.activity_user_account_password;
      case "layout/item_trip_timeline_user_0":
        return R.layout.item_trip_timeline_user;
      // "layout/layout_country_code_dialog_0" returns the base dialog's id; the "1" and "2"
      // variants appear as their own cases further down.
      case "layout/layout_country_code_dialog_0":
        return R.layout.layout_country_code_dialog;
      case "layout/activity_user_balance_0":
        return R.layout.activity_user_balance;
      case "layout/fragment_search_list_map_0":
        return R.layout.fragment_search_list_map;
      case "layout/activity_trip_help_0":
        return R.layout.activity_trip_help;
      // The "platefrom" spelling must match the tag exactly; the same spelling appears in the
      // getDataBinder case for this id.
      case "layout/activity_car_platefrom_insurance_des_0":
        return R.layout.activity_car_platefrom_insurance_des;
      case "layout/activity_trip_payment_0":
        return R.layout.activity_trip_payment;
      case "layout/activity_car_comment_0":
        return R.layout.activity_car_comment;
      case "layout/activity_car_user_insurance_add_photo_0":
        return R.layout.activity_car_user_insurance_add_photo;
      // "layout/view_net_reload_0" returns R.layout.view_net_reload; the tag and the layout name
      // both begin with "view", but only the whole string is compared.
      case "layout/view_net_reload_0":
        return R.layout.view_net_reload;
      case "layout/activity_owner_house_rules_0":
        return R.layout.activity_owner_house_rules;
      case "layout/activity_date_picker_0":
        return R.layout.activity_date_picker;
      case "layout/fragment_personal_phone_0":
        return R.layout.fragment_personal_phone;
      case "layout/fragment_personal_photo_0":
        return R.layout.fragment_personal_photo;
      case "layout/activity_car_config_location_0":
        return R.layout.activity_car_config_location;
      case "layout/activity_owner_trip_check_in_0":
        return R.layout.activity_owner_trip_check_in;
      case "layout/activity_owner_car_config_insurance_0":
        return R.layout.activity_owner_car_config_insurance;
      // Only the exact tag "layout/activity_trip_rate_0" returns R.layout.activity_trip_rate;
      // upper-case or trimmed variants fall to the default branch.
      case "layout/activity_trip_rate_0":
        return R.layout.activity_trip_rate;
      case "layout/item_message_header_0":
        return R.layout.item_message_header;
      case "layout/activity_house_review_page_0":
        return R.layout.activity_house_review_page;
      case "layout/activity_owner_car_config_calendar_0":
        return R.layout.activity_owner_car_config_calendar;
      case "layout/activity_owner_house_additional_0":
        return R.layout.activity_owner_house_additional;
      case "layout/item_search_house_list_0":
        return R.layout.item_search_house_list;
      case "layout/activity_owner_house_setting_0":
        return R.layout.activity_owner_house_setting;
      // "layout/item_boot_page_0" returns the row layout's id, which is different from the
      // activity_boot_page id returned earlier.
      case "layout/item_boot_page_0":
        return R.layout.item_boot_page;
      case "layout/activity_house_release_0":
        return R.layout.activity_house_release;
      case "layout/activity_comment_0":
        return R.layout.activity_comment;
      case "layout/activity_owner_car_config_0":
        return R.layout.activity_owner_car_config;
      case "layout/activity_user_retrieve_password_0":
        return R.layout.activity_user_retrieve_password;
      case "layout/activity_message_0":
        return R.layout.activity_message;
      case "layout/activity_owner_house_householdnum_0":
        return R.layout.activity_owner_house_householdnum;
      case "layout/item_trip_payment_0":
        return R.layout.item_trip_payment;
      case "layout/item_user_balance_detail_0":
        return R.layout.item_user_balance_detail;
      case "layout/activity_user_account_phone_0":
        return R.layout.activity_user_account_phone;
      case "layout/activity_car_bdlocation_0":
        return R.layout.activity_car_bdlocation;
      case "layout/activity_owner_car_config_preference_0":
        return R.layout.activity_owner_car_config_preference;
      case "layout/activity_protection_select_0":
        return R.layout.activity_protection_select;
      case "layout/activity_user_favourite_0":
        return R.layout.activity_user_favourite;
      case "layout/item_city_list_view_0":
        return R.layout.item_city_list_view;
      case "layout/activity_owner_car_config_insurance_service_0":
        return R.layout.activity_owner_car_config_insurance_service;
      case "layout/item_owner_car_header_0":
        return R.layout.item_owner_car_header;
      case "layout/activity_owner_trip_detail_decline_0":
        return R.layout.activity_owner_trip_detail_decline;
      case "layout/activity_owner_house_rentandleave_0":
        return R.layout.activity_owner_house_rentandleave;
      case "layout/fragment_map_google_0":
        return R.layout.fragment_map_google;
      case "layout/activity_owner_car_register_0":
        return R.layout.activity_owner_car_register;
      case "layout/activity_house_book_0":
        return R.layout.activity_house_book;
      case "layout/activity_trip_receipt_0":
        return R.layout.activity_trip_receipt;
      case "layout/activity_phone_retrieve_password_0":
        return R.layout.activity_phone_retrieve_password;
      case "layout/item_car_list_0":
        return R.layout.item_car_list;
      // "layout/activity_main_0" returns R.layout.activity_main; passing that id to getDataBinder
      // with the same view returns an ActivityMainBinding.
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_house_set_price_0":
        return R.layout.activity_house_set_price;
      case "layout/activity_owner_car_config_delivery_0":
        return R.layout.activity_owner_car_config_delivery;
      case "layout/activity_user_feedback_0":
        return R.layout.activity_user_feedback;
      case "layout/activity_user_profile_edit_0":
        return R.layout.activity_user_profile_edit;
      case "layout/activity_owner_car_register_insurance_0":
        return R.layout.activity_owner_car_register_insurance;
      case "layout/activity_search_house_filter_0":
        return R.layout.activity_search_house_filter;
      case "layout/activity_car_book_0":
        return R.layout.activity_car_book;
      case "layout/item_car_page_0":
        return R.layout.item_car_page;
      case "layout/activity_owner_trip_detail_receipt_0":
        return R.layout.activity_owner_trip_detail_receipt;
      case "layout/activity_owner_car_config_insurance_user_0":
        return R.layout.activity_owner_car_config_insurance_user;
      case "layout/fragment_owner_car_upload_photo_0":
        return R.layout.fragment_owner_car_upload_photo;
      case "layout/activity_house_trip_cancel_0":
        return R.layout.activity_house_trip_cancel;
      case "layout/fragment_owner_car_register_photo_0":
        return R.layout.fragment_owner_car_register_photo;
      case "layout/activity_owner_house_rentnum_0":
        return R.layout.activity_owner_house_rentnum;
      case "layout/activity_owner_house_rentway_0":
        return R.layout.activity_owner_house_rentway;
      case "layout/activity_owner_guide_0":
        return R.layout.activity_owner_guide;
      case "layout/activity_car_feature_0":
        return R.layout.activity_car_feature;
      case "layout/fragment_owner_car_upload_garage_0":
        return R.layout.fragment_owner_car_upload_garage;
      case "layout/activity_owner_trip_detail_cancel_rules_0":
        return R.layout.activity_owner_trip_detail_cancel_rules;
      // The dialog1 tag returns R.layout.layout_country_code_dialog1; the digit is part of the
      // name, so this is not the same as the base dialog's case.
      case "layout/layout_country_code_dialog1_0":
        return R.layout.layout_country_code_dialog1;
      // The dialog2 tag returns R.layout.layout_country_code_dialog2, the third of the country
      // code dialogs.
      case "layout/layout_country_code_dialog2_0":
        return R.layout.layout_country_code_dialog2;
      // "layout/house_setting_bedroom_0" returns R.layout.house_setting_bedroom; this tag has none
      // of the usual activity_, fragment_ or item_ words after "layout/".
      case "layout/house_setting_bedroom_0":
        return R.layout.house_setting_bedroom;
      case "layout/activity_car_location_0":
        return R.layout.activity_car_location;
      case "layout/activity_owner_house_upload_learn_0":
        return R.layout.activity_owner_house_upload_learn;
      case "layout/fragment_trip_check_in_rule_0":
        return R.layout.fragment_trip_check_in_rule;
      case "layout/activity_owner_trip_detail_cancel_confirm_0":
        return R.layout.activity_owner_trip_detail_cancel_confirm;
      case "layout/activity_mobile_login_0":
        return R.layout.activity_mobile_login;
      case "layout/activity_owner_trip_detail_0":
        return R.layout.activity_owner_trip_detail;
      // "layout/activity_location_input_0" returns the plain input screen's id; the "_bd" variant
      // and the bare activity_location have their own cases.
      case "layout/activity_location_input_0":
        return R.layout.activity_location_input;
      case "layout/fragment_owner_car_register_insurance_0":
        return R.layout.fragment_owner_car_register_insurance;
      case "layout/fragment_owner_car_upload_price_0":
        return R.layout.fragment_owner_car_upload_price;
      case "layout/activity_user_balance_record_0":
        return R.layout.activity_user_balance_record;
      case "layout/fragment_owner_car_register_price_0":
        return R.layout.fragment_owner_car_register_price;
      case "layout/activity_owner_house_list_0":
        return R.layout.activity_owner_house_list;
      case "layout/activity_owner_car_config_insurance_detail_0":
        return R.layout.activity_owner_car_config_insurance_detail;
      case "layout/activity_payment_select_0":
        return R.layout.activity_payment_select;
      case "layout/activity_owner_trip_check_in_prepare_0":
        return R.layout.activity_owner_trip_check_in_prepare;
      case "layout/activity_owner_car_config_location_0":
        return R.layout.activity_owner_car_config_location;
      case "layout/activity_house_learn_0":
        return R.layout.activity_house_learn;
      case "layout/activity_car_share_0":
        return R.layout.activity_car_share;
      case "layout/item_car_cover_0":
        return R.layout.item_car_cover;
      case "layout/activity_owner_car_config_photo_0":
        return R.layout.activity_owner_car_config_photo;
      case "layout/activity_owner_car_register_license_0":
        return R.layout.activity_owner_car_register_license;
      case "layout/activity_help_info_0":
        return R.layout.activity_help_info;
      case "layout/activity_owner_house_title_0":
        return R.layout.activity_owner_house_title;
      case "layout/item_trip_rule_header_0":
        return R.layout.item_trip_rule_header;
      case "layout/fragment_finder_0":
        return R.layout.fragment_finder;
      case "layout/item_payment_list_0":
        return R.layout.item_payment_list;
      case "layout/activity_homestay_check_out_0":
        return R.layout.activity_homestay_check_out;
      // "layout/activity_location_0" returns R.layout.activity_location; a tag such as
      // "layout/activity_location_0_0" falls to the default branch and returns 0.
      case "layout/activity_location_0":
        return R.layout.activity_location;
      case "layout/fragment_trip_check_in_photo_0":
        return R.layout.fragment_trip_check_in_photo;
      case "layout/fragment_owner_car_register_license_0":
        return R.layout.fragment_owner_car_register_license;
      case "layout/activity_owner_house_type_0":
        return R.layout.activity_owner_house_type;
      case "layout/item_image_browser_0":
        return R.layout.item_image_browser;
      case "layout/item_comment_header_0":
        return R.layout.item_comment_header;
      // "layout/activity_trip_check_in_0" returns the check-in screen's id;
      // "layout/activity_trip_check_in_detail_0" is a separate case further down.
      case "layout/activity_trip_check_in_0":
        return R.layout.activity_trip_check_in;
      case "layout/fragment_personal_info_0":
        return R.layout.fragment_personal_info;
      case "layout/activity_user_login_0":
        return R.layout.activity_user_login;
      case "layout/activity_car_owner_insurance_display_photo_0":
        return R.layout.activity_car_owner_insurance_display_photo;
      case "layout/activity_car_detail_0":
        return R.layout.activity_car_detail;
      case "layout/layout_password_dialog_0":
        return R.layout.layout_password_dialog;
      case "layout/fragment_personal_address_0":
        return R.layout.fragment_personal_address;
      case "layout/activity_search_house_guest_0":
        return R.layout.activity_search_house_guest;
      // "layout/item_trip_photo_add_0" returns R.layout.item_trip_photo_add;
      // "layout/item_trip_photo_0" a few cases below returns the other row's id.
      case "layout/item_trip_photo_add_0":
        return R.layout.item_trip_photo_add;
      case "layout/activity_owner_car_config_price_0":
        return R.layout.activity_owner_car_config_price;
      case "layout/fragment_search_list_bd_map_0":
        return R.layout.fragment_search_list_bd_map;
      case "layout/activity_car_check_out_0":
        return R.layout.activity_car_check_out;
      // "layout/item_trip_photo_0" returns R.layout.item_trip_photo, which differs from the
      // screen's id returned for "layout/activity_trip_photos_0" two cases below.
      case "layout/item_trip_photo_0":
        return R.layout.item_trip_photo;
      case "layout/activity_trip_photos_0":
        return R.layout.activity_trip_photos;
      case "layout/activity_owner_car_config_insurance_success_0":
        return R.layout.activity_owner_car_config_insurance_success;
      case "layout/activity_image_browser_0":
        return R.layout.activity_image_browser;
      case "layout/activity_car_share_detail_0":
        return R.layout.activity_car_share_detail;
      case "layout/fragment_owner_trip_check_in_rule_0":
        return R.layout.fragment_owner_trip_check_in_rule;
      case "layout/activity_date_trip_0":
        return R.layout.activity_date_trip;
      case "layout/activity_user_account_0":
        return R.layout.activity_user_account;
      case "layout/fragment_message_0":
        return R.layout.fragment_message;
      case "layout/item_user_balance_subsidy_0":
        return R.layout.item_user_balance_subsidy;
      case "layout/activity_user_account_payment_0":
        return R.layout.activity_user_account_payment;
      case "layout/activity_display_personal_license_0":
        return R.layout.activity_display_personal_license;
      // "layout/activity_trip_check_in_detail_0" returns R.layout.activity_trip_check_in_detail,
      // not the bare check-in screen.
      case "layout/activity_trip_check_in_detail_0":
        return R.layout.activity_trip_check_in_detail;
      case "layout/activity_owner_car_register_photo_0":
        return R.layout.activity_owner_car_register_photo;
      case "layout/activity_owner_house_title_learn_0":
        return R.layout.activity_owner_house_title_learn;
      case "layout/fragment_personal_license_0":
        return R.layout.fragment_personal_license;
      case "layout/activity_user_feedback_success_0":
        return R.layout.activity_user_feedback_success;
      case "layout/activity_house_trip_detail_0":
        return R.layout.activity_house_trip_detail;
      case "layout/fragment_search_list_list_0":
        return R.layout.fragment_search_list_list;
      case "layout/item_owner_house_list_0":
        return R.layout.item_owner_house_list;
      case "layout/activity_house_upload_photos_0":
        return R.layout.activity_house_upload_photos;
      case "layout/activity_user_comment_0":
        return R.layout.activity_user_comment;
      case "layout/activity_search_list_0":
        return R.layout.activity_search_list;
      case "layout/activity_car_owner_insurance_des_0":
        return R.layout.activity_car_owner_insurance_des;
      case "layout/item_owner_un_list_header_0":
        return R.layout.item_owner_un_list_header;
      case "layout/activity_owner_car_register_price_0":
        return R.layout.activity_owner_car_register_price;
      // "layout/fragment_owner_0" returns R.layout.fragment_owner; longer tags such as
      // "layout/fragment_owner_car_register_car_0" have their own cases.
      case "layout/fragment_owner_0":
        return R.layout.fragment_owner;
      case "layout/fragment_map_bd_0":
        return R.layout.fragment_map_bd;
      case "layout/activity_user_balance_withdraw_0":
        return R.layout.activity_user_balance_withdraw;
      case "layout/activity_owner_trip_detail_check_out_0":
        return R.layout.activity_owner_trip_detail_check_out;
      case "layout/activity_flow_activity_0":
        return R.layout.activity_flow_activity;
      case "layout/activity_trip_modify_0":
        return R.layout.activity_trip_modify;
      case "layout/activity_flow_result_0":
        return R.layout.activity_flow_result;
      case "layout/item_search_address_suggest_0":
        return R.layout.item_search_address_suggest;
      case "layout/activity_launch_0":
        return R.layout.activity_launch;
      // The last case; after it only unmatched tags remain, and they go to the default branch.
      case "layout/activity_trip_check_out_0":
        return R.layout.activity_trip_check_out;
      // Breaking here, instead of returning, sends every unmatched tag to the single return below.
      default:
        break;
    }
    // The value for any non-null tag that matched no case, for example "layout/unknown_0" or an
    // empty string.
    return 0;
  }

  /**
   * Translates a numeric property id into its name by using the id as an index into
   * InnerBrLookup.sKeys. Worked values: 0 gives "_all", 7 gives "model", 13 gives
   * "verificationCode", and both 14 and -1 give null because they lie outside the 14-entry array.
   */
  public String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an out-of-range id yields null instead of
    // ArrayIndexOutOfBoundsException. The upper bound reads the array length at call time, so a
    // name added to sKeys widens the accepted range with no change here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // For an id inside the range the result is never null, because each array element is a string
    // literal.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for every input,
   * so no layout in this mapper is bound from a view array here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Holds the property name table in a nested class, so the array is created when this class is
   * first initialised, on the first convertBrIdToString call, and not when the mapper is
   * constructed.
   */
  private static class InnerBrLookup {
    /**
     * The index of a name is its property id. Position 0 holds "_all", and the other names follow
     * in alphabetical order, so inserting a name shifts each later id by one and changes what
     * convertBrIdToString returns for them. The array has 14 entries, indices 0 to 13.
     */
    static String[] sKeys = new String[] {
        "_all",
        "bootItemModel",
        "favourite",
        "firstName",
        "lastName",
        "location",
        "loginModel",
        "model",
        "password",
        "price",
        "registerModel",
        "retrievePasswordModel",
        "username",
        "verificationCode"};
  }
}
