/*
 * Sends Google Analytics events for taps and screen entries across login, search, car detail,
 * checkout, profile, tabs, trip orders and host settings. init builds one shared Tracker from an
 * XML config and stores a device UUID. Each event method then passes a fixed category and action
 * to sendEvent, with a label from getLabel that joins the UUID, the current user id and an
 * optional detail such as a position or an order id. init must run before any event is sent.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galrotia.carrental.R;
import com.galrotia.carrental.model.core.DataManager;

import java.util.UUID;

public class GAEvent {
    /**
     * Null until init runs; sendEvent uses it directly, so an event fired first throws
     * NullPointerException.
     */
    private static Tracker sDefaultTracker;

    /**
     * Read only by getLabel; before init it is null, and the label then starts with the text
     * "null".
     */
    private static UUID sUuid;

    /**
     * Calling this again creates a new tracker from the same config and replaces the stored one,
     * along with the UUID.
     */
    public static void init(Context context) {
        GoogleAnalytics sGoogleAnalytics = GoogleAnalytics.getInstance(context);
        sDefaultTracker = sGoogleAnalytics.newTracker(R.xml.global_tracker);
        sUuid = new DeviceUuidFactory(context).getDeviceUuid();
    }

    /**
     * Public, so callers can send a raw label; unlike the helpers below, it adds no UUID or user
     * id.
     */
    public static void sendEvent(String category, String action, String label) {
        sDefaultTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    private static String getLabel(String label) {
        // The user id is fetched from DataManager on every call, so each event carries whoever is
        // signed in at that moment.
        String uid = DataManager.getInstance().getUid();
        // There is no separator between UUID and user id: UUID u, uid "42" and label "3" give u +
        // "42Android_3". An empty uid becomes "none", and a null or empty label adds nothing, not
        // even the underscore.
        return "" + sUuid + (TextUtils.isEmpty(uid) ? "none" : uid) + "Android" + (TextUtils.isEmpty(label) ? "" : "_" + label);
    }

    //=============通用界面==============
    public static void bootLogin() {
        // Events with no extra detail pass null, which gives a label ending in "Android".
        sendEvent("RegistLogin", "click_guidpage_btn_login", getLabel(null));
    }

    public static void bootRegister() {
        sendEvent("RegistLogin", "click_guidpage_btn_regist", getLabel(null));
    }

    public static void bootForget() {
        sendEvent("RegistLogin", "click_login_btn_forgotpassword", getLabel(null));
    }

    //=============Finder==============

    public static void finderLocation() {
        sendEvent("Find", "click_home_label_address", getLabel(null));
    }

    public static void finderStartDate() {
        sendEvent("Find", "click_home_label_begintime", getLabel(null));
    }

    public static void finderEndDate() {
        sendEvent("Find", "click_home_label_endtime", getLabel(null));
    }

    public static void finderRecent(int position) {
        // The position is turned into text, so position 3 yields a label ending in "_3".
        sendEvent("Find", "click_home_recent", getLabel(position + ""));
    }

    public static void finderNearby(int position) {
        sendEvent("Find", "click_home_nearby", getLabel(position + ""));
    }

    public static void finderCity(String city) {
        // The city name is used as the label suffix as it is; a null or empty city is dropped like
        // a missing label.
        sendEvent("Find", "click_home_topcity", getLabel(city));
    }

    public static void finderRecommand(int position) {
        sendEvent("Find", "click_home_label_endtime", getLabel(position + ""));
    }

    public static void finderJoin() {
        sendEvent("Find", "click_home_label_endtime", getLabel(null));
    }

    //SEARCH LIST
    public static void searchListFilter() {
        sendEvent("Find", "click_searchresult_filter", getLabel(null));
    }

    //SEARCH MAP
    public static void searchMapFilter() {
        sendEvent("Find", "click_searchmap_filter", getLabel(null));
    }

    public static void searchListEnter(int position) {
        // List and map entries share the category "Find" and differ only in action, so the two
        // views can be counted separately.
        sendEvent("Find", "enter_searchresult_cardetail", getLabel(position + ""));
    }

    public static void searchMapEnter(int position) {
        sendEvent("Find", "enter_searchmap_cardetail", getLabel(position + ""));
    }

    public static void detailDate(int position) {
        sendEvent("Find", "click_cardetail_time", getLabel(position + ""));
    }

    public static void detailPick(int position) {
        sendEvent("Find", "click_cardetail_pickup", getLabel(position + ""));
    }

    public static void detailInsurance(int position) {
        sendEvent("Find", "click_cardetail_insurance", getLabel(position + ""));
    }

    public static void detailCommnet(int position) {
        sendEvent("Find", "click_cardetail_reviews", getLabel(position + ""));
    }

    public static void detailProfile(int position) {
        sendEvent("Find", "click_cardetail_owner_profile", getLabel(position + ""));
    }

    public static void detailRecommond(int level, int position) {
        // Level and position are joined with an underscore, so level 2 and position 5 give a label
        // ending in "_2_5".
        sendEvent("Find", "enter_cardetail_cardetail", getLabel(level + "_" + position));
    }

    public static void detailShare(int position) {
        sendEvent("Find", "enter_cardetail_share", getLabel(position + ""));
    }

    //SUBMIT
    public static void checkoutPersonal() {
        // Checkout events carry no order detail, only the UUID and user id.
        sendEvent("Find", "click_submitorder_personinfo", getLabel(null));
    }

    public static void checkoutInsurance() {
        sendEvent("Find", "click_submitorder_insurance", getLabel(null));
    }

    public static void checkoutPayment() {
        sendEvent("Find", "click_submitorder_payment", getLabel(null));
    }

    //ME
    public static void userLogin() {
        // Profile taps go under the category "System", the same category as the favourites and tab
        // events below.
        sendEvent("System", "click_me_login", getLabel(null));
    }

    public static void userBalance() {
        sendEvent("System", "click_me_banlance", getLabel(null));
    }

    public static void userFavourite() {
        sendEvent("System", "click_me_favorites", getLabel(null));
    }

    public static void userFeedback() {
        sendEvent("System", "click_me_feedback", getLabel(null));
    }

    public static void userAccount() {
        sendEvent("System", "click_me_account", getLabel(null));
    }

    // FAVORITE
    public static void favouriteEnter(int position) {
        // Favourite entries are labelled with the list position.
        sendEvent("System", "enter_favorite_carcatils", getLabel(position + ""));
    }

    //TAB
    public static void tabFinder() {
        // Tab events carry no index; the action names the tab.
        sendEvent("System", "click_find_tab", getLabel(null));
    }

    public static void tabTrip() {
        sendEvent("System", "click_trip_tab", getLabel(null));
    }

    public static void tabMessage() {
        sendEvent("System", "click_message_tab", getLabel(null));
    }

    public static void tabOwner() {
        sendEvent("System", "click_host_tab", getLabel(null));
    }

    public static void tabUser() {
        sendEvent("System", "click_me_tab", getLabel(null));
    }
    //=============ORDER==============

    //CUSTOMER ORDER MASTER
    public static void tripDetail(String id) {
        // Order events are labelled with the order id string; a null or empty id leaves just the
        // UUID, user id and "Android".
        sendEvent("Trip", "enter_trip_orderdetails", getLabel(id));
    }

    public static void tripFilter() {
        sendEvent("Trip", "click_trip_filter", getLabel(null));
    }

    //CUSTOMER ORDER DETAIL
    public static void orderModify(String id) {
        sendEvent("Order", "click_ordersdetails_btn_modifytrip", getLabel(id));
    }

    public static void orderAddInsurance(String id) {
        sendEvent("Order", "click_ordersdetails_btn_addinsurance", getLabel(id));
    }

    public static void orderRate(String id) {
        sendEvent("Order", "click_ordersdetails_btn_ratetrip", getLabel(id));
    }

    public static void orderOwner(String id) {
        sendEvent("Order", "click_ordersdetails_label_carhost", getLabel(id));
    }

    public static void orderRules(String id) {
        sendEvent("Order", "click_ordersdetails_triprules", getLabel(id));
    }

    public static void orderPhoto(String id) {
        sendEvent("Order", "click_ordersdetails_tripphotos", getLabel(id));
    }

    public static void orderPrice(String id) {
        sendEvent("Order", "click_ordersdetails_finalprice", getLabel(id));
    }

    public static void orderInsurance(String id) {
        sendEvent("Order", "click_ordersdetails_protection", getLabel(id));
    }

    /**
     * Unlike its neighbours, this one is labelled with an int position rather than an order id.
     */
    public static void orderCar(int position) {
        sendEvent("Order", "enter_ordersdetails_car", getLabel(position + ""));
    }

    public static void orderHelp(String id) {
        sendEvent("Order", "click_ordersdetails_gethelp", getLabel(id));
    }

    public static void orderCheckIn(String id) {
        sendEvent("Order", "click_ordersdetails_btn_checkin", getLabel(id));
    }

    public static void orderCheckOut(String id) {
        sendEvent("Order", "click_ordersdetails_btn_checkout", getLabel(id));
    }

    //OWNER ORDER DETAIL
    public static void ownerOrderConfirm(String id) {
        // Host-side order events use the category "Hostorder" and reuse several customer action
        // names, so the category is what separates the two sides.
        sendEvent("Hostorder", "click_ordersdetails_btn_confirm", getLabel(id));
    }

    public static void ownerOrderDecline(String id) {
        sendEvent("Hostorder", "click_ordersdetails_btn_decline", getLabel(id));
    }

    public static void ownerOrderModify(String id) {
        sendEvent("Hostorder", "click_ordersdetails_btn_modifytrip", getLabel(id));
    }

    public static void ownerOrderRate(String id) {
        sendEvent("Hostorder", "click_ordersdetails_btn_ratetrip", getLabel(id));
    }

    public static void ownerOrderDriver(String id) {
        sendEvent("Hostorder", "click_ordersdetails_label_driver", getLabel(id));
    }

    public static void ownerOrderTripRule(String id) {
        sendEvent("Hostorder", "click_ordersdetails_triprules", getLabel(id));
    }

    public static void ownerOrderPhoto(String id) {
        sendEvent("Hostorder", "click_ordersdetails_tripphotos", getLabel(id));
    }

    public static void ownerOrderReceipt(String id) {
        sendEvent("Hostorder", "click_ordersdetails_tripreceipt", getLabel(id));
    }

    public static void ownerOrderDetail(int position) {
        sendEvent("Hostorder", "enter_ordersdetails_car", getLabel(position + ""));
    }

    public static void ownerOrderHelp(String id) {
        sendEvent("Hostorder", "click_ordersdetails_gethelp", getLabel(id));
    }

    public static void ownerOrderCheckIn(String id) {
        sendEvent("Hostorder", "click_ordersdetails_btn_checkin", getLabel(id));
    }

    public static void ownerOrderCheckOut(String id) {
        // Host check-out is reported under "click_ordersdetails_btn_finalcheck", not the
        // customer's "btn_checkout" action.
        sendEvent("Hostorder", "click_ordersdetails_btn_finalcheck", getLabel(id));
    }

    public static void ownerRegister(){
        // Passing "" here behaves exactly like passing null, because TextUtils.isEmpty treats both
        // as empty.
        sendEvent("Host", "click_startpage_btn_confirm", getLabel(""));
    }

    public static void ownerLearn(){
        sendEvent("Host", "click_startpage_btn_learn", getLabel(""));
    }
    //=============host ==============
    public static void ownerJoin() {
        sendEvent("Host", "click_Vehiclelist_joinin", getLabel(""));
    }

    public static void ownerConfig(int position) {
        // The vehicle list entry is labelled with the row position, while the settings events
        // below are labelled with an int id.
        sendEvent("Host", "enter_Vehiclelist_car", getLabel(position + ""));
    }

    public static void ownerConfigPreview(int id) {
        sendEvent("Host", "enter_settings_preview", getLabel(id + ""));
    }

    public static void ownerConfigJoin(int id) {
        sendEvent("Host", "click_settings_joinin", getLabel(id + ""));
    }

    public static void ownerConfigLast(String id) {
        // The only settings event that takes a String id, which is used as the label suffix as it
        // is.
        sendEvent("Host", "enter_settings_lasttrip", getLabel(id));
    }

    public static void ownerConfigPrice(int id) {
        sendEvent("Host", "click_settings_pricing", getLabel(id + ""));
    }

    public static void ownerConfigCalendar(int id) {
        sendEvent("Host", "click_settings_calendar", getLabel(id + ""));
    }

    public static void ownerConfigLocation(int id) {
        sendEvent("Host", "click_settings_location", getLabel(id + ""));
    }

    public static void ownerConfigDetail(int id) {
        sendEvent("Host", "click_settings_details", getLabel(id + ""));
    }

    public static void ownerConfigPhoto(int id) {
        sendEvent("Host", "click_settings_photos", getLabel(id + ""));
    }

    public static void ownerConfigDelivery(int id) {
        sendEvent("Host", "click_settings_delivery", getLabel(id + ""));
    }

    public static void ownerConfigPreference(int id) {
        sendEvent("Host", "click_settings_preferences", getLabel(id + ""));
    }

    public static void ownerConfigInsurance(int id) {
        sendEvent("Host", "click_settings_protection", getLabel(id + ""));
    }

    public static void ownerConfigUnList(int id) {
        // Unlist and list are separate actions, so each direction of the toggle is counted on its
        // own.
        sendEvent("Host", "click_settings_btn_unlist", getLabel(id + ""));
    }

    public static void ownerConfigList(int id) {
        sendEvent("Host", "click_settings_btn_list", getLabel(id + ""));
    }
}
