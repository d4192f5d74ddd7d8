/*
 * Holds app-wide integer tags and string keys: handler message codes, camera and album request
 * codes, and request tags numbered from 9001 upward for owner, car, house and user flows. Two
 * public non-final fields, JPushMessage and uuid, are shared mutable state that any class can read
 * or overwrite.
 */
package com.galrotia.carrental.utils;

public class Constants {
    //handler
    public static final int GENERAL_FINISH_TAG = 1;
    /**
     * Handler message codes are plain ints, so a receiver tells them apart only by their value.
     */
    public static final int GENERAL_LOGOUT_TAG = 100;
    public static final int GENERAL_SUCCESS_TAG = -1;
    public static final int SEARCH_INPUT_TAG = 1001;
    public static final int DATE_PICKER_TAG = 1002;
    public static final int GENERAL_FILTER_SUCCESS = 1003;
    // camera request codes
    public static final int CODE_CAMERA_REQUEST = 200;
    /**
     * The album code and the two permission codes follow the camera code at 200 as 201 to 203,
     * which keeps the four in one small block.
     */
    public static final int CODE_ALBUM_REQUEST = 201;
    public static final int CAMERA_PERMISSIONS_REQUEST_CODE = 202;
    public static final int ALBUM_PERMISSIONS_REQUEST_CODE = 203;
    /**
     * Non-final and public, so it is process-wide state: it is false whenever the class loads, and
     * any code may flip it.
     */
    public static boolean JPushMessage = false;
    //keywords
    public static final String SEARCH_INPUT_RESULT = "SEARCH_INPUT_RESULT";
    /**
     * Also mutable: it starts as the empty string and then holds whatever value some other class
     * assigns.
     */
    public static String uuid = "";

    //Owner API主流程
    public static final int sOwnerTripDeclineRequestTag = 9001;
    /**
     * Request tags form one numeric series from 9001, so a single handler or result callback can
     * branch on the value. A new tag should take a number above the highest here, 9052.
     */
    public static final int sOwnerTripCancelRequestTag = 9002;
    public static final int sOwnerTripCancelConfirmRequestTag = 9003;
    public static final int sOwnerTripCancelRuleRequestTag = 9004;
    public static final int sOwnerTripCheckInPrepareRequestTag = 9005;
    public static final int sOwnerTripCheckInRequestTag = 9006;
    public static final int sOwnerTripCheckInFinishRequestTag = 9007;
    public static final int sUserFeedbackRequestTag = 9008;
    public static final int sOwnerTripDetailCheckInRequestTag = 9009;
    //CAR Renting add车主API
    public static final int sOwnerCarRegisterRequestTag = 9010;
    //CAR Renting Location车主API
    public static final int sOwnerCarLocationRequestTag = 9011;
    public static final int sOwnerCarLocationPickupRequestTag = 9012;
    public static final int sOwnerCarLocationDeliveryRequestTag = 9013;
    //CAR
    public static final int sCarCheckoutInsuranceRequestTag = 9014;
    public static final int sCarCheckoutPaymentRequestTag = 9015;
    public static final int sCarSearchFilterRequestTag = 9016;
    public static final int sCarCheckoutPersonalRequestTag = 9017;
    public static final int sUserLoginRequestTag = 9018;
    public static final int sCarTripCancelRequestTag = 9019;
    public static final int sCarTripCheckInlRequestTag = 9020;
    public static final int sCarTripCheckInDetailRequestTag = 9021;
    public static final int sCarTripCheckOutDetailRequestTag = 9022;
    public static final int sCarTripCheckOutRequestTag = 9023;
    public static final int sBootLoginRequestTag = 9024;
    public static final int sBootRegisterRequestTag = 9025;
    public static final int sBootRetrieveRequestTag = 9026;
    public static final int sUserProfileEditRequestTag = 9027;
    public static final int sUserAccountMobileRequestTag = 9028;
    public static final int sUserAccountEmailRequestTag = 9029;
    public static final int sUserBalanceRequestTag = 9030;
    public static final int sOwnerCarPriceRequestTag = 9031;
    public static final int sOwnerCarPhotoRequestTag = 9032;
    public static final int sOwnerCarUnListRequestTag = 9033;
    public static final int sOwnerCarInsuranceRequestTag = 9034;
    public static final int sReceiptRequestTag = 9035;
    public static final int sRateRequestTag = 9036;
    public static final int sOrderPhotoRequestTag = 9037;
    public static final int sOwnerCarConfigRequestTag = 9038;
    public static final int sUserAccountRequestTag = 9039;
    public static final int sOwnerCarPreferenceRequestTag = 9040;

    //HOUSE add
    public static final int sOwnerHouseConfigRequestTag = 9039;
    public static final int sOwnerHouseRulesRequestTag = 9040;
    public static final int sOwnerHousesettingRequestTag = 9041;
    public static final int sOwnerHousesettingResultFinishTag = 9042;
    public static final int sOwnerHousesettingResultSaveTag = 9043;
    public static final int sOwnerHouseAddressRequestSaveTag = 9044;
    public static final int sOwnerHouseAddressResultSaveTag = 9045;

    //Car Detail
    public static final int sCarDetailRequestTag = 9041;
    public static final int sCarSearchRequestTag = 9042;

    //HOUSE TRIP Cancel
    public static final int sHouseTripCancelRequestTag = 9046;
    //HOUSE CHECKOUT PAGE
    public static final int sHouseCheckoutInsuranceRequestTag = 9047;
    public static final int sHouseTripCheckOutRequestTag = 9048;
    //共通TRIP CHECK IN
    public static final int sHouseTripCheckInlRequestTag = 9049;
    //HOUSE search guest
    public static final int sHouseSearchGuestRequestTag = 9050;

    /**
     * These two extend the series to 9051 and 9052, the highest tags in this class.
     */
    public static final int sCarUserInsuranceAddPhotoTag = 9051;
    public static final int sCarDetailInsurance = 9052;
    /**
     * Unlike the int tags, these are string keys whose value is the constant's own name. A value
     * stored under one of them is read back through the same constant.
     */
    public static final String sCarDetailId = "sCarDetailId";
    public static final String sHouseDetailId = "sHouseDetailId";
}
