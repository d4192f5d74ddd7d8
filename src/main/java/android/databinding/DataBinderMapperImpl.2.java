package android.databinding;

import android.view.View;

import com.galrotia.carrental.R;

/**
 * Maps layout tags to layout resource ids and binding ids to binding keys.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a root view tag of the form "layout/<name>_0" to the matching R.layout id. The name must
   * match a listed case exactly, because the switch compares whole strings and does not trim,
   * normalise case or parse a number off the end. For example, "layout/item_comment_0" gives
   * R.layout.item_comment, while "layout/item_comment_1" or "layout/item_comment" gives 0.
   */
  public int getLayoutId(String tag) {
    // A null tag has to be handled before the switch, since switching on a null String throws
    // NullPointerException. Returning 0 here makes a null tag look the same as a tag that is not
    // listed.
    if (tag == null) {
      return 0;
    }
    // Every case key ends in "_0", so each layout is reachable through one tag only. To map a new
    // layout, add both its exact tag string and its R.layout constant; duplicate case labels will
    // not compile.
    switch(tag) {
      case "layout/item_car_map_list_view_0":
        return R.layout.item_car_map_list_view;
      case "layout/activity_user_register_0":
        return R.layout.activity_user_register;
      case "layout/activity_user_profile_0":
        return R.layout.activity_user_profile;
      case "layout/item_map_complete_0":
        return R.layout.item_map_complete;
      case "layout/activity_owner_car_register_car_0":
        return R.layout.activity_owner_car_register_car;
      case "layout/item_trip_timeline_owner_0":
        return R.layout.item_trip_timeline_owner;
      case "layout/item_comment_0":
        return R.layout.item_comment;
      case "layout/activity_owner_trip_detail_cancel_0":
        return R.layout.activity_owner_trip_detail_cancel;
      case "layout/activity_payment_add_0":
        return R.layout.activity_payment_add;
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
      case "layout/item_trip_header_0":
        return R.layout.item_trip_header;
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
      case "layout/activity_car_user_insurance_des_0":
        return R.layout.activity_car_user_insurance_des;
      case "layout/activity_personal_info_0":
        return R.layout.activity_personal_info;
      case "layout/activity_house_detail_0":
        return R.layout.activity_house_detail;
      case "layout/dialog_checkout_0":
        return R.layout.dialog_checkout;
      case "layout/activity_house_comments_0":
        return R.layout.activity_house_comments;
      case "layout/activity_user_balance_detail_0":
        return R.layout.activity_user_balance_detail;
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
      case "layout/activity_location_input_bd_0":
        return R.layout.activity_location_input_bd;
      case "layout/activity_house_fetures_0":
        return R.layout.activity_house_fetures;
      case "layout/activity_mobile_register_0":
        return R.layout.activity_mobile_register;
      case "layout/item_trip_timeline_join_0":
        return R.layout.item_trip_timeline_join;
      case "layout/item_feature_0":
        return R.layout.item_feature;
      case "layout/activity_owner_car_config_un_list_0":
        return R.layout.activity_owner_car_config_un_list;
      case "layout/activity_car_about_price_0":
        return R.layout.activity_car_about_price;
      case "layout/item_user_balance_withdraw_0":
        return R.layout.item_user_balance_withdraw;
      case "layout/activity_owner_house_decribe_learn_0":
        return R.layout.activity_owner_house_decribe_learn;
      case "layout/activity_owner_house_describe_0":
        return R.layout.activity_owner_house_describe;
      case "layout/activity_owner_house_address_0":
        return R.layout.activity_owner_house_address;
      case "layout/fragment_trip_0":
        return R.layout.fragment_trip;
      // The tag text must match the layout resource name letter for letter, including its
      // spelling, because the case returns the R.layout field of that same name.
      case "layout/fragment_presonal_photo1_0":
        return R.layout.fragment_presonal_photo1;
      case "layout/activity_owner_car_config_detail_0":
        return R.layout.activity_owner_car_config_detail;
      case "layout/fragment_user_0":
        return R.layout.fragment_user;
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
      case "layout/layout_country_code_dialog_0":
        return R.layout.layout_country_code_dialog;
      case "layout/activity_user_balance_0":
        return R.layout.activity_user_balance;
      case "layout/fragment_search_list_map_0":
        return R.layout.fragment_search_list_map;
      case "layout/activity_trip_help_0":
        return R.layout.activity_trip_help;
      case "layout/activity_car_platefrom_insurance_des_0":
        return R.layout.activity_car_platefrom_insurance_des;
      case "layout/activity_trip_payment_0":
        return R.layout.activity_trip_payment;
      case "layout/activity_car_comment_0":
        return R.layout.activity_car_comment;
      case "layout/activity_car_user_insurance_add_photo_0":
        return R.layout.activity_car_user_insurance_add_photo;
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
      case "layout/activity_base_0":
        return R.layout.activity_base;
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
      case "layout/popup_house_release_0":
        return R.layout.popup_house_release;
      case "layout/activity_house_trip_modify_room_0":
        return R.layout.activity_house_trip_modify_room;
      case "layout/activity_trip_receipt_0":
        return R.layout.activity_trip_receipt;
      case "layout/activity_phone_retrieve_password_0":
        return R.layout.activity_phone_retrieve_password;
      case "layout/activity_house_trip_modify_time_0":
        return R.layout.activity_house_trip_modify_time;
      case "layout/item_car_list_0":
        return R.layout.item_car_list;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_house_set_price_0":
        return R.layout.activity_house_set_price;
      case "layout/activity_owner_car_config_delivery_0":
        return R.layout.activity_owner_car_config_delivery;
      case "layout/activity_house_receipt_0":
        return R.layout.activity_house_receipt;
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
      case "layout/layout_country_code_dialog1_0":
        return R.layout.layout_country_code_dialog1;
      case "layout/layout_country_code_dialog2_0":
        return R.layout.layout_country_code_dialog2;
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
      case "layout/activity_owner_house_moreoption_0":
        return R.layout.activity_owner_house_moreoption;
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
      case "layout/activity_trip_check_in_0":
        return R.layout.activity_trip_check_in;
      case "layout/fragment_personal_info_0":
        return R.layout.fragment_personal_info;
      case "layout/fragment_house_list_0":
        return R.layout.fragment_house_list;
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
      case "layout/item_trip_photo_add_0":
        return R.layout.item_trip_photo_add;
      // As with every other case, the tag and the R.layout field share one spelling. Renaming the
      // resource means changing the tag string here too, or the lookup falls through to 0.
      case "layout/frangment_owner_house_0":
        return R.layout.frangment_owner_house;
      case "layout/activity_owner_car_config_price_0":
        return R.layout.activity_owner_car_config_price;
      case "layout/fragment_search_list_bd_map_0":
        return R.layout.fragment_search_list_bd_map;
      case "layout/activity_car_check_out_0":
        return R.layout.activity_car_check_out;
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
      case "layout/activity_house_owner_trip_detail_0":
        return R.layout.activity_house_owner_trip_detail;
      case "layout/fragment_owner_parent_0":
        return R.layout.fragment_owner_parent;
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
      case "layout/activity_house_check_out_0":
        return R.layout.activity_house_check_out;
      case "layout/activity_owner_car_register_price_0":
        return R.layout.activity_owner_car_register_price;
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
      case "layout/activity_trip_check_out_0":
        return R.layout.activity_trip_check_out;
      // Any tag that matches none of the cases, including the empty string, breaks out of the
      // switch and reaches the shared return of 0 below.
      default:
        break;
    }
    // 0 is the "not found" result for both a null tag and an unlisted tag. Callers have to check
    // for 0 before they use the result as a layout id.
    return 0;
  }

  /**
   * Turns a binding id into its key name by indexing straight into InnerBrLookup.sKeys, so id 0
   * gives "_all" and id 7 gives "model". This only works while the array order lines up with the
   * ids that callers pass in.
   */
  public String convertBrIdToString(int id) {
    // Rejecting negative ids and ids at or past the array length keeps the array access from
    // throwing ArrayIndexOutOfBoundsException. With 14 keys, the ids 0 to 13 are valid, and 14 or
    // -1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      // null means the id has no key. Callers must handle null rather than expect an empty string.
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Always returns null, whatever the component, views or layout id, even for a layout id that
   * getLayoutId can produce. Callers have to handle a null binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Holds the binding key names in a nested class, so the table is built the first time
   * InnerBrLookup is used rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The position of each entry is its binding id, and convertBrIdToString depends on that.
     * Inserting, removing or reordering an entry moves every id after it. The field is static and
     * not final, so any code that can see it could replace the whole array or change its entries.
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
