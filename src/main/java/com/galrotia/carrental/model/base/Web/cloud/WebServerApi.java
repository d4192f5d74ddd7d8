/*
 * Client for the app's REST backend. Each public method builds a flat string map with a private
 * build…Body helper and posts it to a relative endpoint path under one of the api/… or stay/…
 * prefixes. The outcome comes back through a ResponseListener. The shared post routine checks
 * connectivity and attaches a bearer token and a lang-version header. When a response carries an
 * access-token header, that token is stored so later requests send it. In every response callback,
 * verifyResponse first turns cancellation or a transport error into an early exit. The callback
 * then wraps the raw text with WebParser.getResponse and parses the data field into the method's
 * bean or list only when the response reports success. init must run before any request, because
 * the connectivity check and every parse read the stored Context, and file uploads take a separate
 * path through an AwsUploader.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.bean.data.AppVersion;
import com.galrotia.carrental.bean.data.CarAddAbout;
import com.galrotia.carrental.bean.data.CarAddAbout1;
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.CarCommentInfo;
import com.galrotia.carrental.bean.data.CarDetailInfo;
import com.galrotia.carrental.bean.data.CarModelInfo;
import com.galrotia.carrental.bean.data.CarStep;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.FavouriteHouseInfo;
import com.galrotia.carrental.bean.data.FavouriteInfo;
import com.galrotia.carrental.bean.data.Flow;
import com.galrotia.carrental.bean.data.HomePageInfo;
import com.galrotia.carrental.bean.data.HouseAddGeneral;
import com.galrotia.carrental.bean.data.HouseCommentsInfo;
import com.galrotia.carrental.bean.data.HouseDetailInfo;
import com.galrotia.carrental.bean.data.HouseOrderDetail;
import com.galrotia.carrental.bean.data.HousePriceDetail;
import com.galrotia.carrental.bean.data.HousePriceInfo;
import com.galrotia.carrental.bean.data.LicenseDetail;
import com.galrotia.carrental.bean.data.LicenseInfo;
import com.galrotia.carrental.bean.data.OrderCancelDetail;
import com.galrotia.carrental.bean.data.OrderDetail;
import com.galrotia.carrental.bean.data.OrderInsuranceAdd;
import com.galrotia.carrental.bean.data.OrderPenalty;
import com.galrotia.carrental.bean.data.OrderPhoto;
import com.galrotia.carrental.bean.data.OrderProfile;
import com.galrotia.carrental.bean.data.OwnerCarDeliveryInfo;
import com.galrotia.carrental.bean.data.OwnerCarDetailInfo;
import com.galrotia.carrental.bean.data.OwnerCarFeatureInfo;
import com.galrotia.carrental.bean.data.OwnerCarInfo;
import com.galrotia.carrental.bean.data.OwnerCarInsuranceInfo;
import com.galrotia.carrental.bean.data.OwnerCarLocationInfo;
import com.galrotia.carrental.bean.data.OwnerCarPriceInfo;
import com.galrotia.carrental.bean.data.OwnerCarUnValidDay;
import com.galrotia.carrental.bean.data.OwnerHouseInfo;
import com.galrotia.carrental.bean.data.PersonalAddressInfo;
import com.galrotia.carrental.bean.data.PersonalPhoneInfo;
import com.galrotia.carrental.bean.data.PriceDetail;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.data.SearchHouseInfo;
import com.galrotia.carrental.bean.data.SearchInfo;
import com.galrotia.carrental.bean.data.SmsInfo;
import com.galrotia.carrental.bean.data.StripeInfo;
import com.galrotia.carrental.bean.data.TripInfo;
import com.galrotia.carrental.bean.data.TripReceipt;
import com.galrotia.carrental.bean.data.UploadCarDetail;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.data.UserAccountCash;
import com.galrotia.carrental.bean.data.UserAccountConsume;
import com.galrotia.carrental.bean.data.UserAccountSubsidy;
import com.galrotia.carrental.bean.data.UserAvatar;
import com.galrotia.carrental.bean.data.UserCenterInfo;
import com.galrotia.carrental.bean.data.UserComment;
import com.galrotia.carrental.bean.data.UserDetail;
import com.galrotia.carrental.bean.data.UserFavourite;
import com.galrotia.carrental.bean.data.UserInsurancePhoto;
import com.galrotia.carrental.bean.data.UserMessage;
import com.galrotia.carrental.bean.data.UserProfileEdit;
import com.galrotia.carrental.bean.data.UserProfileInfo;
import com.galrotia.carrental.bean.data.UserRenter;
import com.galrotia.carrental.bean.data.car_share_detail.CarShareDetailModel;
import com.galrotia.carrental.bean.data.car_share_detail.CommentEntity;
import com.galrotia.carrental.bean.data.car_share_detail.CommitCommentModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.response.ProgressResponseListener;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Logger;
import com.galrotia.carrental.utils.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One shared instance serves the whole app. Its mutable fields are written by init and upload and
 * read by every callback, so all requests share one context, one uploader and one cancellation
 * flag.
 */
public class WebServerApi {
    private static final String TAG = "WebServerApi";
    /**
     * Fallback server root that init uses only when the caller passes a null or empty url. Nothing
     * else in this class reads it.
     */
    private static final String DEFAULT_HOST = "http://203.0.113.10";
    private static final String BASE_PATH = "api";
    private static final String BASE_PATH_HOUSE = "stay";
    /**
     * The index prefixes end with a slash so the get…IndexPath helpers can append a bare endpoint
     * name: CAR_INDEX plus "search" gives "api/car/search", and HOUSE_INDEX plus "search" gives
     * "stay/house/search".
     */
    private static final String USER_INDEX = BASE_PATH + "/index/";
    private static final String CAR_INDEX = BASE_PATH + "/car/";
    private static final String HOUSE_INDEX = BASE_PATH_HOUSE + "/house/";
    private static final String HOUSE_ORDER_INDEX = BASE_PATH_HOUSE + "/ordered/";
    private static final String ORDER_INDEX = BASE_PATH + "/ordered/";
    private static final String STRIPE_INDEX = BASE_PATH + "/stripe/";
    /**
     * One static formatter shared by every search builder. It renders a Date as eight digits, year
     * then month then day, using the device's default locale and default time zone.
     */
    private static SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Set only by init. isNetworkAvailable dereferences it and every WebParser call receives it,
     * so any request issued before init throws a NullPointerException inside post.
     */
    private Context mContext;
    /**
     * Created lazily by the first upload call with that call's context and reused afterwards. A
     * context passed to a later upload is used only for building the upload response, not for the
     * uploader itself.
     */
    private AwsUploader mUploader;
    /**
     * Read by verifyResponse at the top of every response callback. While it is true, results are
     * not delivered, and only listeners that are ProgressResponseListener instances hear anything,
     * through onCancel.
     */
    private boolean mIsCancelled;

    /**
     * Returns the holder's instance. The nested class is initialized on first use, and the JVM
     * runs class initialization once under its own lock, so the singleton needs no explicit
     * synchronization.
     */
    public static WebServerApi getInstance() {
        return WebServerApiInstance.instance;
    }

    private static class WebServerApiInstance {
        private static final WebServerApi instance = new WebServerApi();
    }

    /**
     * Stores the context and hands the server root to CloudConfig. A null or empty url is swapped
     * for DEFAULT_HOST before that call, so CloudConfig never receives an empty root. Call this
     * once before any request method.
     */
    public void init(Context context, String url) {
        mContext = context;

        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_HOST;
        }

        CloudConfig.initialize(context, url);
    }

    /**
     * Yields a relative path such as "api/index/login". The host is never added here, so these
     * strings only make sense against the root configured in init.
     */
    private String getUserIndexPath(String path) {
        return USER_INDEX + path;
    }

    private String getCarIndexPath(String path) {
        return CAR_INDEX + path;
    }

    /**
     * House listing endpoints use the stay prefix instead of api, so a house call with the wrong
     * helper would reach an api/car/ path that shares the same endpoint name.
     */
    private String getHouseIndexPath(String path) {
        return HOUSE_INDEX + path;
    }

    /**
     * Only getHousePriceDetailForBeforeOrderedInBackground uses this prefix in this class. House
     * order creation and house order detail go through ORDER_INDEX instead.
     */
    private String getHouseOrderIndexPath(String path) {
        return HOUSE_ORDER_INDEX + path;
    }

    /**
     * Car order endpoints, e.g. "api/ordered/addOrder". The house order methods that reuse this
     * helper reach the same paths as their car counterparts.
     */
    private String getOrderIndexPath(String path) {
        return ORDER_INDEX + path;
    }

    /**
     * Payment customer endpoints, e.g. "api/stripe/addCustomer".
     */
    private String getStripeIndexPath(String path) {
        return STRIPE_INDEX + path;
    }

    /**
     * Posts the mobile number to api/car/commitTrafficPackage. It parses data into a Flow only
     * when the BaseResponse reports success, so the listener may get a null Flow together with the
     * server's failure response.
     */
    public void getFlow(String mobile, final ResponseListener<Flow> listener) {
        post(getCarIndexPath("commitTrafficPackage"), buildFlowBody(mobile), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                Flow response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        Flow.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Logs in with email, password and mobile in one body. All three keys are put into the map
     * whatever their values, so a caller using only email or only mobile leaves the other as a
     * null entry. On success the parsed User is stored in Settings before the listener sees it.
     */
    public void loginInBackground(String email, String password, String mobile, final ResponseListener<User> listener) {
        post(getUserIndexPath("login"), buildLoginBody(email, password, mobile), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                // Stops here when the shared cancel flag is set or the transport reported an
                // error. In the error case verifyResponse has already called the listener with a
                // synthetic response, so nothing more may be delivered.
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                User response = null;
                if (baseResponse.isSuccess()) {
                    response = WebParser.parse(baseResponse.getData(), User.class);
                    // Caching runs before onResult so that listener code reading the stored user
                    // id, email or name already sees the values of the account just logged in.
                    localizeUser(response);
                }
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Creates an account from email, password and names. buildRegisterBody also adds a fixed
     * regist_from of "1". The returned User is cached in Settings exactly as after login.
     */
    public void registerInBackground(String email, String firstName, String lastName, String password,
                                     final ResponseListener<User> listener) {
        post(getUserIndexPath("register"), buildRegisterBody(email, password, firstName, lastName), false,
                new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                User response = null;
                if (baseResponse.isSuccess()) {
                    response = WebParser.parse(baseResponse.getData(), User.class);
                    localizeUser(response);
                }
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Asks for the email linked to a mobile number. The listener always receives a null result, so
     * anything the server returns must be read from the BaseResponse itself.
     */
    public void getEmail(String mobile, final ResponseListener listener) {
        post(getUserIndexPath("getEmail"), buildGetEmail(mobile), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Phone-based registration. The body carries mobile, telephone_code and the SMS code besides
     * names and password, plus regist_from "1". A successful User is cached in Settings before
     * delivery, like the email flows.
     */
    public void registerMobInBackground(String mobile, String firstName, String lastName, String password,String telephoneCode, String code,
                                     final ResponseListener<User> listener) {
        post(getUserIndexPath("mobileRegister"), buildRegisterMobBody(mobile, firstName, lastName, password,telephoneCode, code), false,
                new SaveCallback() {
                    @Override
                    public void done(String result, BaseException e) {
                        if (!verifyResponse(mIsCancelled, e, listener)) return;
                        BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                        User response = null;
                        if (baseResponse.isSuccess()) {
                            response = WebParser.parse(baseResponse.getData(), User.class);
                            localizeUser(response);
                        }
                        onResult(baseResponse, response, listener);
                    }
                });
    }

    /**
     * Reports a device uuid. The literal path is the same string getUserIndexPath("getUserId")
     * would build, and only the raw BaseResponse reaches the listener.
     */
    public void sendUuid(String uuid, final ResponseListener listener) {
        post("api/index/getUserId", buildActivityBody(uuid), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends a single email key to api/index/checkMail. Success or failure is read from the
     * BaseResponse, and the typed result is always null.
     */
    public void checkMailInBackground(String email, final ResponseListener<Void> listener) {
        post(getUserIndexPath("checkMail"), buildEmailCodeBody(email), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Uses the same one-key body as checkMailInBackground and sendAuthMailInBackground; only the
     * endpoint, getBackPassword, differs.
     */
    public void getEmailCodeInBackground(String email, final ResponseListener<Void> listener) {
        post(getUserIndexPath("getBackPassword"), buildEmailCodeBody(email), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Resets a password from mobile, email, the new password and a code, all sent even when null.
     * Unlike login, the User parsed from the reply is handed to the listener but not written to
     * Settings.
     */
    public void retrievePasswordInBackground(String mobile, String email, String password, String code,
                                             final ResponseListener<User> listener) {
        post(getUserIndexPath("forgotPassword"), buildRetrieveBody(mobile, email, password, code), false,
                new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                User response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        User.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Posts a null body. post forwards it unchanged to RequestClient.postForm, so only the
     * Authorization and lang-version headers identify the caller.
     */
    public void getRenterStatusInBackground(final ResponseListener<UserRenter> listener) {
        post(getUserIndexPath("getRenterStatus"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserRenter response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserRenter.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends the avatar value under the avatar key and parses the reply into a UserDetail when the
     * request succeeds.
     */
    public void updateHeadSculptureInBackground(String avatar, final ResponseListener<UserDetail> listener) {
        post(getUserIndexPath("updateHeadSculpture"), buildUserAvatarBody(avatar), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/index/personalImage. The reply's data is parsed into a UserAvatar on
     * success, or the listener gets null with the failure response.
     */
    public void getUserAvaterInBackground(final ResponseListener<UserAvatar> listener) {
        post(getUserIndexPath("personalImage"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserAvatar response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserAvatar.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read under the car prefix. The reply is parsed into a CarStep only on success.
     */
    public void getShareCarStepInBackground(final ResponseListener<CarStep> listener) {
        post(getCarIndexPath("getShareCarStep"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarStep response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarStep.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Requests an SMS code for the mobile number together with its telephone_code. The data object
     * is parsed into SmsInfo when the server reports success.
     */
    public void sendSmsCodeInBackground(String mobile,String telephoneCode,final ResponseListener<SmsInfo> listener) {
        post(getUserIndexPath("sendSmsCode"), buildSendSmsBody(mobile,telephoneCode), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                SmsInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        SmsInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Parameters arrive as mobile, code, telephoneCode, and buildUserAuthMobileBody takes them in
     * that same order. Two swapped String arguments at a call site would still compile but would
     * land under the wrong keys. A successful reply is parsed into UserDetail.
     */
    public void userAuthMobileInBackground(String mobile, String code,String telephoneCode, final ResponseListener<UserDetail> listener) {
        post(getUserIndexPath("userAuthMobile"), buildUserAuthMobileBody(mobile, code,telephoneCode), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/index/personalMes, parsed into PersonalPhoneInfo on success.
     */
    public void getPersonPhoneInfoInBackground(final ResponseListener<PersonalPhoneInfo> listener) {
        post(getUserIndexPath("personalMes"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                PersonalPhoneInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        PersonalPhoneInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Submits license details to the user endpoint. carId is passed as null, so
     * buildUserLicenseBody leaves car_id out of the body entirely. The front and back image
     * arguments are plain strings put into the form; no file data is transferred by this method.
     */
    public void uploadDrivingLicenseInBackground(String drivingCountry,
                                                 String drivingState,
                                                 String passportNumber,
                                                 String drivingFirstName,
                                                 String drivingMiddleName,
                                                 String drivingLastName,
                                                 String licenseNo,
                                                 String drivingExpiration,
                                                 String dateOfBirth,
                                                 final String licenseImageFront,
                                                 final String licenseImageBack,
                                                 final ResponseListener<Void> listener) {
        post(getUserIndexPath("uploadDrivingLicense"), buildUserLicenseBody(null,drivingCountry, drivingState,
                passportNumber,drivingFirstName, drivingMiddleName,
                drivingLastName,licenseNo,drivingExpiration,dateOfBirth,
                licenseImageFront,licenseImageBack), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Same builder and fields as the user variant, but car_id is included and the path is
     * api/car/uploadDrivingLicense. A null carId would make the two bodies identical and differ
     * only by path.
     */
    public void uploadCarDrivingLicenseInBackground(Integer carId,String drivingCountry,
                                                 String drivingState,
                                                 String passportNumber,
                                                 String drivingFirstName,
                                                 String drivingMiddleName,
                                                 String drivingLastName,
                                                 String licenseNo,
                                                 String drivingExpiration,
                                                 String dateOfBirth,
                                                 final String licenseImageFront,
                                                 final String licenseImageBack,
                                                 final ResponseListener<Void> listener) {
        post(getCarIndexPath("uploadDrivingLicense"), buildUserLicenseBody(carId,drivingCountry, drivingState,
                passportNumber,drivingFirstName, drivingMiddleName,
                drivingLastName,licenseNo,drivingExpiration,dateOfBirth,
                licenseImageFront,licenseImageBack), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }


    /**
     * Sends the address under current_country, current_city and current_street_address, plus
     * particulars_address and postal_code. Every key is put even when its value is null.
     */
    public void uploadCurrentAddressInBackground(String country,
                                                 String city,
                                                 String streetAddress,
                                                 String particularsAddress,
                                                 String postalCode,
                                                 final ResponseListener<Void> listener){
        post(getUserIndexPath("uploadCurrentAddress"), buildUserAddressBody(country,city, streetAddress,
                particularsAddress,postalCode), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Body-less read of api/index/personalNum, parsed into PersonalAddressInfo on success.
     */
    public void getPersonalAddressInBackground(final ResponseListener<PersonalAddressInfo> listener){
        post(getUserIndexPath("personalNum"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                PersonalAddressInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        PersonalAddressInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Posts the email under the email key to sendAuthMail. The listener receives only the
     * BaseResponse, never a parsed object.
     */
    public void sendAuthMailInBackground(String email, final ResponseListener<Void> listener) {
        post(getUserIndexPath("sendAuthMail"), buildEmailCodeBody(email), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Submits email and code together to userAuthMail. Only the BaseResponse reaches the listener.
     */
    public void userAuthMailInBackground(String email, String code, final ResponseListener<Void> listener) {
        post(getUserIndexPath("userAuthMail"), buildUserAuthEmailBody(email, code), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Uses getAppVersionPath, which lies outside every index prefix, and sends client_type "1"
     * built by buildAppVersionBody(1). The reply is parsed into AppVersion on success.
     */
    public void getLatestVersionInBackground(final ResponseListener<AppVersion> listener) {
        post(getAppVersionPath(), buildAppVersionBody(1), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                AppVersion response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        AppVersion.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Reuses the app-version body, so this car-prefixed request also carries client_type "1". The
     * data object becomes a LicenseInfo on success.
     */
    public void getLicenseInfoBackground(final ResponseListener<LicenseInfo> listener) {
        post(getCarIndexPath("getLicenseInfo"), buildAppVersionBody(1), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                LicenseInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        LicenseInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }




    /**
     * Body-less read of api/index/userCenter, parsed into UserCenterInfo on success.
     */
    public void userCenterInBackground(final ResponseListener<UserCenterInfo> listener) {
        post(getUserIndexPath("userCenter"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserCenterInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserCenterInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * An empty or null userId leaves user_id out of the body rather than sending an empty value,
     * so the request then carries no parameters at all.
     */
    public void viewProfileInBackground(String userId, final ResponseListener<UserProfileInfo> listener) {
        post(getUserIndexPath("viewProfile"), buildViewProfileBody(userId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserProfileInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserProfileInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Parses data with WebParser.parseArray, so the listener gets a List of UserComment rather
     * than a single object. The body rules are those of viewProfileInBackground.
     */
    public void reviewsFromOwnerInBackground(String userId, final ResponseListener<List<UserComment>> listener) {
        post(getUserIndexPath("reviewsFromOwner"), buildViewProfileBody(userId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserComment> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserComment.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Mirror of reviewsFromOwnerInBackground, differing only in the reviewsFromRenter endpoint.
     * The result is likewise a List of UserComment or null.
     */
    public void reviewsFromRenterInBackground(String userId, final ResponseListener<List<UserComment>> listener) {
        post(getUserIndexPath("reviewsFromRenter"), buildViewProfileBody(userId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserComment> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserComment.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * All six profile fields, avatar included, are put into the map whether null or empty. Nothing
     * is filtered here, so the caller decides exactly what the server receives for each field.
     */
    public void editProfileInBackground(String works, String lives, String school, String languages, String about,String avatar, final ResponseListener<UserProfileEdit> listener) {
        post(getUserIndexPath("editProfile"), buildUserProfileEditBody(works, lives, school,languages, about,avatar), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserProfileEdit response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserProfileEdit.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Numeric arguments are stringified by concatenation. cashAmount 12.5f is sent as "12.5",
     * accountType 2 as "2", and createTimeUtc as its full decimal long. The listener receives only
     * the BaseResponse.
     */
    public void cashApplicationInBackground(long createTimeUtc,String timeZone,int accountType, String holderName,int sinNumber, String routingNumber,String accountNumber,float cashAmount,String password,
                                            final ResponseListener<Void> listener) {
        post(getUserIndexPath("cashApplication"), buildUserCashBody(createTimeUtc,timeZone, accountType,holderName,sinNumber,
                routingNumber,accountNumber,cashAmount,password), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * List endpoint: data is parsed as an array of UserAccountCash, or left null when the server
     * reports failure.
     */
    public void getAccountCashInBackground(final ResponseListener<List<UserAccountCash>> listener) {
        post(getUserIndexPath("getAccountCash"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserAccountCash> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserAccountCash.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Reads api/index/getSubsidyRecord with no body. The array in data becomes a List of
     * UserAccountSubsidy on success.
     */
    public void getAccountSubsidyInBackground(final ResponseListener<List<UserAccountSubsidy>> listener) {
        post(getUserIndexPath("getSubsidyRecord"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserAccountSubsidy> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserAccountSubsidy.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Reads api/index/getAccountConsume with no body. The array becomes a List of
     * UserAccountConsume on success.
     */
    public void getAccountConsumeInBackground(final ResponseListener<List<UserAccountConsume>> listener) {
        post(getUserIndexPath("getAccountConsume"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserAccountConsume> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserAccountConsume.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Reads the saved-vehicle list with no body. Each array element is parsed into a
     * UserFavourite.
     */
    public void vehicleCollectionListInBackground(final ResponseListener<List<UserFavourite>> listener) {
        post(getUserIndexPath("vehicleCollectionList"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserFavourite> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserFavourite.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * clientType is stringified by concatenation, so 1 becomes "1". feedbackContent and version
     * are sent as given, and only the BaseResponse comes back.
     */
    public void submitFeedbackInBackground(String feedbackContent, int clientType, String version, final ResponseListener<Void> listener) {
        post(getUserIndexPath("submitFeedback"), buildUserFeedbackBody(feedbackContent, clientType, version), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends the new email with its code to editEmail. No typed result is parsed.
     */
    public void editEmailInBackground(String email, String code,final ResponseListener<Void> listener) {
        post(getUserIndexPath("editEmail"), buildUserEmailEditBody(email, code), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends the old password and the two new entries under origin_password, new_password and
     * enter_password. This method does not compare newPassword with enterPassword itself.
     */
    public void editPasspordInBackground(String originPassword, String newPassword, String enterPassword,final ResponseListener<Void> listener) {
        post(getUserIndexPath("editPasspord"), buildUserPasswordEditBody(originPassword, newPassword,enterPassword), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * travelType and status are boxed so that null leaves that key out of the body, while page and
     * listRows are always sent. For example, status null with page 2 and listRows 10 sends only
     * traver_type (if set), page "2" and list_rows "10".
     */
    public void userTravelInBackground(Integer travelType, Integer status, int page, int listRows,
                                       final ResponseListener<TripInfo> listener) {
        post(getUserIndexPath("userTravel"), buildUserTravelEditBody(travelType, status,page,listRows), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                TripInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        TripInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Posts to stay/house/addHouse with house_id, price_per_day and is_discounts. The nested
     * HousePriceInfo.DataBean is parsed directly from data.
     */
    public void setHousePrice(String houseId, String pricePerDay,String isDiscounts, final ResponseListener<HousePriceInfo.DataBean> listener) {
        post(getHouseIndexPath("addHouse"), buildHousePriceBody(houseId,pricePerDay,isDiscounts), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HousePriceInfo.DataBean response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HousePriceInfo.DataBean.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/index/getMessage. The array becomes a List of UserMessage.
     */
    public void getMessageInBackground(final ResponseListener<List<UserMessage>> listener) {
        post(getUserIndexPath("getMessage"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<UserMessage> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        UserMessage.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends the id under message_id. The raw listener always receives a null result alongside the
     * BaseResponse.
     */
    public void deleteMessageInBackground(String messageId,final ResponseListener listener) {
        post(getUserIndexPath("delMessage"), buildDeleteMessageBody(messageId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * user_id and coordinates are optional. An empty userId or a null latLng drops those keys, so
     * a request with neither posts an empty map to api/car/index.
     */
    public void getHomePageDataInBackground(String userId, LatLng latLng, final ResponseListener<HomePageInfo> listener) {
        post(getCarIndexPath("index"), buildHomePageBody(userId,latLng), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HomePageInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HomePageInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * One of two getCarDetailInBackground overloads. The extra String argument selects this one,
     * which posts car_id and an optional user_id to getCarDetail and parses CarDetailInfo. The
     * int-only form posts to getOneCarDetail instead.
     */
    public void getCarDetailInBackground(int carId, final String userId, final ResponseListener<CarDetailInfo> listener) {
        post(getCarIndexPath("getCarDetail"), buildCarDetailBody2(carId,userId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarDetailInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarDetailInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    public void getTimeZone(LatLng latLng, long timeStamp, String accessKey, final ResponseListener listener) {
        RequestClient.getInstance().getObject("http://api.map.baidu.com/timezone/v1",
                buildTimeZoneBody(latLng, timeStamp, accessKey), false, getRequestHeaders(), new GenericObjectCallback() {
                    @Override
                    public void onSuccess(String result, Header[] headers, BaseException error) {

                    }

                    @Override
                    public void onFailure(String result, Throwable error) { }
                });
    }

    /**
     * isCollect is sent as "1" or "0" under is_collect. The reply is parsed into FavouriteInfo on
     * success.
     */
    public void setFavouriteInBackground(int carId, boolean isCollect, final ResponseListener<FavouriteInfo> listener) {
        post(getCarIndexPath("collectCar"), buildCarFavouriteBody(carId, isCollect), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                FavouriteInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        FavouriteInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * The parameter is named carId, but buildHouseFavouriteBody puts it under house_id. The
     * request goes to stay/house/collectHouse, and the reply becomes FavouriteHouseInfo.
     */
    public void setHouseFavouriteInBackground(int carId, boolean isCollect, final ResponseListener<FavouriteHouseInfo> listener) {
        post(getHouseIndexPath("collectHouse"), buildHouseFavouriteBody(carId, isCollect), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                FavouriteHouseInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        FavouriteHouseInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/car/getCarModel, parsed into CarModelInfo.
     */
    public void getCarModelInBackground(final ResponseListener<CarModelInfo> listener) {
        post(getCarIndexPath("getCarModel"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarModelInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarModelInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Int-only overload. It sends just car_id to getOneCarDetail and parses RegisterCarDetail, a
     * different bean from the two-argument form.
     */
    public void getCarDetailInBackground(int carId, final ResponseListener<RegisterCarDetail> listener) {
        post(getCarIndexPath("getOneCarDetail"), buildRegisterCarDetailBody(carId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                RegisterCarDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        RegisterCarDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Shares buildRegisterCarDetailBody, whose body is only car_id, with the int-only
     * getCarDetailInBackground. The reply is parsed into UploadCarDetail.
     */
    public void getShareCarDetailOneInBackground(int carId, final ResponseListener<UploadCarDetail> listener) {
        post(getCarIndexPath("getShareCarDetailOne"), buildRegisterCarDetailBody(carId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UploadCarDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UploadCarDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * A carId of 0 is sent as an empty car_id, and any other value as its digits. The body also
     * carries a fixed add_from of "1". A null latLng drops both coordinate keys, while make,
     * model, year and the business hours are always put.
     */
    public void addCarAboutInBackground(int carId, String carLocation, final String city, LatLng latLng,
                                        String make, String model, int transmission,
                                        String year,String businessStartTime,String businessEndTime,final ResponseListener<CarAddAbout> listener) {
        post(getCarIndexPath("addCarOne"), buildAddCarAboutBody(carId, carLocation, city, latLng, make, model,
                transmission, year,businessStartTime,businessEndTime), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddAbout response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddAbout.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Unlike addCarAboutInBackground, the coordinates arrive as strings and go into the body
     * unchanged with no null check. The request sends no car_id, and the reply becomes
     * CarAddAbout1.
     */
    public void addShareCarOneInBackground(String carLocation, String longitude, String latitude, String make, String model,
                                           String year, String carLevel, String carInfo, String carUsageRules,
                                           final ResponseListener<CarAddAbout1> listener) {
        post(getCarIndexPath("addShareCarOne"), buildAddCarAboutBody1(carLocation, longitude, latitude, make, model,
                year, carLevel, carInfo, carUsageRules), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddAbout1 response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddAbout1.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Second car step, sent to addCarTwo: car_id, license_plate, state, car_desc and feature, all
     * put as given. The reply is parsed into CarAddGeneral.
     */
    public void addCarFeatureInBackground(int carId, String licensePlate, String state, String carDesc,
                                          String feature,
                                          final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("addCarTwo"), buildCarFeatureBody(carId, licensePlate, state, carDesc,feature), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * The third argument is named subType here, but it binds to the type parameter of the
     * three-argument buildHouseAddAboutBody. That builder maps "Apartment", "Hotel" and "House" to
     * "0", "1" and "2" and sends any other text unchanged. It must not be null, since equals is
     * called on it.
     */
    public void addHouseAboutInBackground(String houseLocation, LatLng latLng,
                                          String subType, final ResponseListener<HouseAddGeneral> listener) {
        post(getHouseIndexPath("addHouseOne"), buildHouseAddAboutBody(houseLocation, latLng,
                subType), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HouseAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HouseAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Overload for the second house step. The caller's map is posted as the body without copying
     * or adding keys, so the caller owns every field name and value sent to
     * stay/house/addHouseTwo.
     */
    public void addHouseAboutInBackground(Map<String,String> map,
                                          final ResponseListener<HouseAddGeneral> listener) {
        post(getHouseIndexPath("addHouseTwo"), map, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HouseAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HouseAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends up to five picture strings as car_pic_one through car_pic_five, plus type as digits.
     * Every slot is put even when null, and the reply is parsed into CarAddGeneral.
     */
    public void addCarPhotoInBackground(int carId,String picOne, String picTwo, String picThree,String picFour,String picFive, int type,
                                        final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("addCarPic"), buildAddCarPhotoBody(carId,picOne,picTwo,picThree,picFour,picFive,type), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Four-picture variant without a type key, posted to setShareCarTwo, and parsed into
     * CarAddGeneral.
     */
    public void setShareCarTwoInBackground(int carId, String picOne, String picTwo, String picThree, String picFour,
                                           final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("setShareCarTwo"), buildAddCarPhotoBody1(carId, picOne, picTwo, picThree, picFour), false,
                new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * The listener is typed for CarAddGeneral but always receives null as its result; only the
     * BaseResponse carries the outcome of the cheyouInsuranceAdd call.
     */
    public void addUserInsurancePhotoInBackground(String insuranceImageFront, String insuranceImageBack,String creditCardInsuranceFront,
                                        final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("cheyouInsuranceAdd"), buildAddUserInsurancePhotoBody(insuranceImageFront,insuranceImageBack, creditCardInsuranceFront), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Same three-key body as the add variant, posted to cheyouInsuranceUpdate. Again only the
     * BaseResponse is delivered.
     */
    public void updateUserInsurancePhotoInBackground(String insuranceImageFront, String insuranceImageBack,String creditCardInsuranceFront,
                                        final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("cheyouInsuranceUpdate"), buildAddUserInsurancePhotoBody(insuranceImageFront,insuranceImageBack, creditCardInsuranceFront), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Body-less read of cheyouInsuranceList, parsed into UserInsurancePhoto.
     */
    public void getUserInsurancePhotoInBackground(final ResponseListener<UserInsurancePhoto> listener) {
        post(getCarIndexPath("cheyouInsuranceList"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                UserInsurancePhoto response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        UserInsurancePhoto.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Looks up license data by order number sent under order_number to getDrivingInfo. The reply
     * is parsed into LicenseDetail.
     */
    public void getUserLicenseInBackground(String orderNumber,final ResponseListener<LicenseDetail> listener) {
        post(getCarIndexPath("getDrivingInfo"), buildLicenseCodeBody(orderNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                LicenseDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        LicenseDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * pricePerDay is a float stringified by concatenation, so 45f goes out as "45.0" and 39.5f as
     * "39.5". isFreeReturnCar becomes "1" or "0".
     */
    public void addCarPriceInBackground(int carId, float pricePerDay, boolean isFreeReturnCar,
                                        final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("addPrice"), buildAddCarPriceBody(carId, pricePerDay, isFreeReturnCar), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Same price formatting as addCarPriceInBackground, but adds the owner contact mobile and
     * email instead of the free-return flag.
     */
    public void shareCarSetPriceInBackground(int carId, float pricePerDay, String contactOwnerMobile,
                                             String contactOwnerEmail, final ResponseListener<CarAddGeneral> listener) {
        post(getCarIndexPath("shareCarSetPrice"), buildAddCarPriceBody1(carId, pricePerDay, contactOwnerMobile,
                contactOwnerEmail), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/car/getMyCars, parsed into OwnerCarInfo.
     */
    public void getOwnerCarInBackground(final ResponseListener<OwnerCarInfo> listener) {
        post(getCarIndexPath("getMyCars"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * House counterpart of getOwnerCarInBackground. It reads stay/house/getMyHouses with no body
     * into OwnerHouseInfo.
     */
    public void getOwnerHouseInBackground(final ResponseListener<OwnerHouseInfo> listener) {
        post(getHouseIndexPath("getMyHouses"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerHouseInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerHouseInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * buildCarDetailBody with a null uuid sends only car_id. That same one-key body also feeds
     * getCarPrice, getRentDays, getCarLocation, getCarDetails, getDelivery, getCarComments and
     * getOwnInsurance.
     */
    public void getOwnerCarDetailInBackground(int carId, final ResponseListener<OwnerCarDetailInfo> listener) {
        post(getCarIndexPath("getOneCar"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarDetailInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarDetailInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * car_id only, sent to getCarPrice. The reply is parsed into OwnerCarPriceInfo.
     */
    public void getOwnerCarPriceInBackground(int carId, final ResponseListener<OwnerCarPriceInfo> listener) {
        post(getCarIndexPath("getCarPrice"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarPriceInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarPriceInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/index/getOwnerName. The raw listener always receives a null result, so
     * any owner list has to be read from the BaseResponse.
     */
    public void getListOfOwners(final ResponseListener listener){
        post(getUserIndexPath("getOwnerName"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * pricePerDay is formatted as in addCarPriceInBackground. The two discount strings are sent
     * under dayily_discount and weekly_discount, and only the BaseResponse comes back.
     */
    public void editOwnerPriceInBackground(int carId, float pricePerDay, String dailyDiscount, String weeklyDiscount,
                                           final ResponseListener<Void> listener) {
        post(getCarIndexPath("editPrice"), buildCarPriceEditBody(carId, pricePerDay, dailyDiscount,
                weeklyDiscount), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * car_id only, sent to getRentDays. The reply is parsed into OwnerCarUnValidDay.
     */
    public void getOwnerRentDaysInBackground(int carId, final ResponseListener<OwnerCarUnValidDay> listener) {
        post(getCarIndexPath("getRentDays"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarUnValidDay response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarUnValidDay.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * notRentDays is one string passed through unchanged, with the business start and end times
     * beside it. The reply is parsed into the same OwnerCarUnValidDay type the getter returns.
     */
    public void setOwnerRentDaysInBackground(int carId, String notRentDays, String businessStartTime,
                                             String businessEndTime, final ResponseListener<OwnerCarUnValidDay> listener) {
        post(getCarIndexPath("setRentDays"), buildCarUnVaildDayBody(carId, notRentDays,businessStartTime,
                businessEndTime), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarUnValidDay response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarUnValidDay.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * car_id only, sent to getCarLocation. The reply becomes OwnerCarLocationInfo.
     */
    public void getOwnerCarLocationInBackground(int carId, final ResponseListener<OwnerCarLocationInfo> listener) {
        post(getCarIndexPath("getCarLocation"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarLocationInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarLocationInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * isFreeReturnCar is an int here and is sent as its digits, unlike the boolean in
     * addCarPriceInBackground. A null latLng drops both coordinate keys, while location, pickup
     * description and city are always put.
     */
    public void setOwnerCarLocationInBackground(int isFreeReturnCar,int carId, String carLocation, LatLng latLng,
                                                String pickupLocDesc, String city, final ResponseListener<Void> listener) {
        post(getCarIndexPath("setLocation"), buildOwnerCarLocationBody(isFreeReturnCar, carId, carLocation, latLng,
                pickupLocDesc, city), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * car_id only, sent to getCarDetails. The reply becomes OwnerCarFeatureInfo.
     */
    public void getOwnerCarFeaturesInBackground(int carId, final ResponseListener<OwnerCarFeatureInfo> listener) {
        post(getCarIndexPath("getCarDetails"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarFeatureInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarFeatureInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * seats and doors are ints sent as digits. fuelType, mpgCity and mpgHigh are strings
     * concatenated into the body, and feature is put as given.
     */
    public void editOwnerCarDetailsInBackground(int carId, String licensePlate, String state, String carDesc,
                                        int seats, int doors, String fuelType,String mpgCity, String mpgHigh,String feature,
                                           final ResponseListener<Void> listener) {
        post(getCarIndexPath("editCarDetail"), buildOwnerCarFeatureBody(carId, licensePlate, state, carDesc,seats,
                doors,fuelType,mpgCity,mpgHigh,feature), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * car_id only, sent to getDelivery. The reply becomes OwnerCarDeliveryInfo.
     */
    public void getOwnerDeliveryInBackground(int carId, final ResponseListener<OwnerCarDeliveryInfo> listener) {
        post(getCarIndexPath("getDelivery"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarDeliveryInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarDeliveryInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Every argument is an int and is sent as its decimal digits; for example, deliveryFee 15 and
     * deliveryDistance 20 become "15" and "20". Only the BaseResponse comes back.
     */
    public void setOwnerDeliveryInBackground(int carId, int guestChosenLoc, int deliveryFee,
                                             int deliveryDistance,int deliveryFreeTime, final ResponseListener<Void> listener) {
        post(getCarIndexPath("setDelivery"), buildOwnerDeliveryBody(carId, guestChosenLoc, deliveryFee, deliveryDistance,deliveryFreeTime), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends three int preferences as digits under book_instantly, cross_city_return and
     * guest_chosen_loc. No typed result is parsed.
     */
    public void tripPreferencesInBackground(int carId, int bookInstantly, int crossCityReturn,
                                            int guestChosenLoc, final ResponseListener<Void> listener) {
        post(getCarIndexPath("tripPreferences"), buildOwnerPreferenceBody(carId, bookInstantly, crossCityReturn, guestChosenLoc), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends car_id and unlist_reason as digits to unlistCar. Only the BaseResponse is delivered.
     */
    public void unlistCarInBackground(int carId, int unlistReason, final ResponseListener<Void> listener) {
        post(getCarIndexPath("unlistCar"), buildOwnerUnListBody(carId, unlistReason), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Counterpart of unlistCarInBackground. It sends car_id alone to listCar.
     */
    public void listCarInBackground(int carId, final ResponseListener<Void> listener) {
        post(getCarIndexPath("listCar"), buildOwnerListBody(carId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Short overload. website and businessAddress are left out when empty, and businessAddress
     * travels under bussiness_address. The other fields are always put.
     */
    public void insuranceAddInBackground(int carId, int carInsuranceType, String companyName, String website,
                                         String insuranceProvide, String businessAddress, String policyNumber,
                                         final ResponseListener<Void> listener) {
        post(getCarIndexPath("InsuranceAdd"), buildOwnerInsuranceAddBody(carId, carInsuranceType, companyName, website,
                insuranceProvide, businessAddress,policyNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Long overload posting to the same InsuranceAdd endpoint. It adds the company number and each
     * coverage name and price as strings sent as given, on top of the short overload's fields and
     * omission rules.
     */
    public void insuranceAddInBackground(int carId, int carInsuranceType, String companyName, String website,
                                         String insuranceProvide, String businessAddress, String policyNumber,
                                         String companyNumber,String collisionInsurance,String collisionInsurancePrice,
                                         String liability,String liabilityPrice,String accidentInsurance,
                                         String accidentInsurancePrice,String financialInsurance,
                                         String financialInsurancePrice,String insurancePackageTitle,
                                         String insurancePackagePrice,String insurancePackageDesc,
                                         final ResponseListener<Void> listener) {
        post(getCarIndexPath("InsuranceAdd"), buildOwnerInsuranceAddBody(carId, carInsuranceType, companyName, website,
                insuranceProvide, businessAddress,policyNumber,companyNumber,collisionInsurance,collisionInsurancePrice,
                liability,liabilityPrice,accidentInsurance,accidentInsurancePrice,
                financialInsurance,financialInsurancePrice,insurancePackageTitle,
                insurancePackagePrice,insurancePackageDesc), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * car_id only, sent to getCarComments. The reply is parsed into CarCommentInfo.
     */
    public void getCarCommentInBackground(int carId, final ResponseListener<CarCommentInfo> listener) {
        post(getCarIndexPath("getCarComments"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CarCommentInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CarCommentInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * car_id only, sent to getOwnInsurance. The reply is parsed into OwnerCarInsuranceInfo.
     */
    public void getOwnInsuranceInBackground(int carId, final ResponseListener<OwnerCarInsuranceInfo> listener) {
        post(getCarIndexPath("getOwnInsurance"), buildCarDetailBody(carId, null), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OwnerCarInsuranceInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OwnerCarInsuranceInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Car search. buildSearchBody decides which filters are optional, and the whole result page is
     * parsed into one SearchInfo.
     */
    public void searchCarInBackground(LatLng latLng, boolean isFreeReturnCar, String freeTakeCity, String freeReturnCity,
                                      Date startDate, Date endDate, final int page, int sort, Integer minPrice,
                                      Integer maxPrice, int tagCross, int tagDiscount,String make,String model,String uuid,
                                      final ResponseListener<SearchInfo> listener) {
        post(getCarIndexPath("search"), buildSearchBody(latLng, isFreeReturnCar,freeTakeCity,freeReturnCity, startDate, endDate,
                page, sort, minPrice, maxPrice, tagCross, tagDiscount,make,model,uuid), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                SearchInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        SearchInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * House search under stay/house/search. It uses the map-search filter rules but no make,
     * model, uuid or free-return keys.
     */
    public void searchHouseInBackground(LatLng latLng, Date startDate, Date endDate,
                                        final int page, int sort, Integer minPrice,
                                        Integer maxPrice, int tagCross, int tagDiscount,
                                        final ResponseListener<SearchHouseInfo> listener) {
        post(getHouseIndexPath("search"), buildHouseSearchBody(latLng,startDate, endDate,
                page, sort, minPrice, maxPrice, tagCross, tagDiscount), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                SearchHouseInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        SearchHouseInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Car map search sharing the same filters as searchHouseInBackground. It posts to
     * api/car/MapSearch and parses SearchInfo.
     */
    public void mapSearchCarInBackground(LatLng latLng, Date startDate, Date endDate,
                                        final int page, int sort, Integer minPrice,
                                        Integer maxPrice, int tagCross, int tagDiscount,
                                        final ResponseListener<SearchInfo> listener) {
        post(getCarIndexPath("MapSearch"), buildMapSearchBody(latLng, startDate, endDate,
                page, sort, minPrice, maxPrice, tagCross, tagDiscount), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                SearchInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        SearchInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends country_id and parses the states into ProvinceInfo.
     */
    public void getStateInBackground(String countryId, final ResponseListener<ProvinceInfo> listener) {
        post(getCarIndexPath("getState"), buildCountryBody(countryId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                ProvinceInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        ProvinceInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Body-less read of api/car/getCountry, parsed into CountryInfo.
     */
    public void getCountryInBackground(final ResponseListener<CountryInfo> listener) {
        post(getCarIndexPath("getCountry"), null, false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CountryInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CountryInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Price quote before ordering. The dates become epoch seconds and each insurance choice
     * becomes a "1" or "0" flag. startDate and endDate must be non-null, because the builder calls
     * getTime on both without a check.
     */
    public void getPriceDetailForBeforeOrderedInBackground(int carId, Date startDate, Date endDate,
                                                           boolean deliveryFee, int freeKm,
                                                           int isProtection,boolean accidentInsurance,
                                                           boolean financialInsurance,boolean insurancePackage,
                                                           boolean collisionInsurance,boolean liability,
                                                           boolean ownerInsurance,boolean platformInsurance,
                                                           boolean renterInsurance,
                                                           final ResponseListener<PriceDetail> listener) {
        post(getOrderIndexPath("getPriceDetailForBeforeOrdered"), buildOrderPriceDetailBody(carId, startDate, endDate,
                deliveryFee, freeKm, isProtection,accidentInsurance,financialInsurance,insurancePackage,collisionInsurance,liability,
                ownerInsurance,platformInsurance,renterInsurance), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                PriceDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        PriceDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Uses the stay/ordered/ prefix, the only user of getHouseOrderIndexPath. The dates must be
     * non-null for the same reason as in the car quote.
     */
    public void getHousePriceDetailForBeforeOrderedInBackground(int houseId, Date startDate, Date endDate,
                                                           final ResponseListener<HousePriceDetail> listener) {
        post(getHouseOrderIndexPath("getHousePriceDetailForBeforeOrdered"), buildHouseOrderPriceDetailBody(houseId,
                startDate, endDate), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HousePriceDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HousePriceDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Places a car order. buildOrderAddBody fills defaults for missing coordinates and address.
     * The reply's data becomes an OrderProfile.
     */
    public void addOrderBackground(String ownerId, int carId, Date startDate, Date endDate, String insurance,String orderPlatform,
                                   LatLng latLng, String address, boolean isGiveCar,String carAddress, LatLng carLatLng,
                                   String dropOffAddress, LatLng dropOffLatLng, boolean isDropOffRemote, String sayToOwner,
                                   boolean accidentInsurance,boolean financialInsurance,
                                   boolean insurancePackage,boolean collisionInsurance,boolean liability,
                                   boolean ownerInsurance,boolean platformInsurance,
                                   boolean renterInsurance,
                                   final ResponseListener<OrderProfile> listener) {
        post(getOrderIndexPath("addOrder"), buildOrderAddBody(ownerId, carId, startDate, endDate, insurance,orderPlatform,latLng, address,
                isGiveCar,carAddress,carLatLng, dropOffAddress, dropOffLatLng,
                isDropOffRemote, sayToOwner,accidentInsurance,financialInsurance,insurancePackage,
                collisionInsurance,liability,ownerInsurance,platformInsurance,renterInsurance), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OrderProfile response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OrderProfile.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Posts to the car order path api/ordered/addOrder, and buildHouseOrderAddBody puts the house
     * id under car_id. The reply is parsed into the same OrderProfile type as a car order.
     */
    public void addHouseOrderBackground(String ownerId, int carId, Date startDate, Date endDate, String orderPlatform,
                                        LatLng latLng,String address, String carAddress,LatLng carLatLng, String sayToOwner,
                                         final ResponseListener<OrderProfile> listener) {
        post(getOrderIndexPath("addOrder"), buildHouseOrderAddBody(ownerId, carId, startDate, endDate, orderPlatform,latLng,address,carAddress,
                carLatLng,sayToOwner), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OrderProfile response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OrderProfile.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends order_number alone to orderPay. Only the BaseResponse comes back.
     */
    public void getOrderPayInBackground(String orderNumber, final ResponseListener<Void> listener) {
        post(getOrderIndexPath("orderPay"), buildOrderPayBody(orderNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends order_number to getOrderDetail and parses OrderDetail.
     */
    public void getOrderDetailInBackground(String orderNumber, final ResponseListener<OrderDetail> listener) {
        post(getOrderIndexPath("getOrderDetail"), buildOrderPayBody(orderNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OrderDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OrderDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Same endpoint and body as getOrderDetailInBackground. Only the bean WebParser fills differs:
     * HouseOrderDetail here.
     */
    public void getHouseOrderDetailInBackground(String orderNumber, final ResponseListener<HouseOrderDetail> listener) {
        post(getOrderIndexPath("getOrderDetail"), buildOrderPayBody(orderNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HouseOrderDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HouseOrderDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends order_number and user_kind to cannelOrderMsg. The reply is parsed into
     * OrderCancelDetail.
     */
    public void cancelOrderMsgInBackground(String orderNumber, int userKind, final ResponseListener<OrderCancelDetail> listener) {
        post(getOrderIndexPath("cannelOrderMsg"), buildOrderCancelMsgBody(orderNumber, userKind), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OrderCancelDetail response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OrderCancelDetail.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Adds cancel_reason to the order_number and user_kind pair and posts to cannelOrder. Only the
     * BaseResponse is delivered.
     */
    public void cancelOrderInBackground(String orderNumber, int userKind, String cancelReason,
                                        final ResponseListener<Void> listener) {
        post(getOrderIndexPath("cannelOrder"), buildOrderCancelBody(orderNumber, userKind, cancelReason), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * content goes through unchanged to modifyOrderDates beside order_number. This method does no
     * formatting of it.
     */
    public void modifyOrderInBackground(String orderNumber, String content,
                                        final ResponseListener<Void> listener) {
        post(getOrderIndexPath("modifyOrderDates"), buildOrderModifyBody(orderNumber, content), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Body keys stripeEmail and stripeToken are camelCase, unlike the snake_case keys of every
     * other body. The reply becomes StripeInfo.
     */
    public void addCustomerInBackground(String stripeEmail,String stripeToken,
                                             final ResponseListener<StripeInfo> listener) {
        post(getStripeIndexPath("addCustomer"), buildStripAddBody(stripeEmail,stripeToken), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                StripeInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        StripeInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends customer_id and stripeToken to updateCustomer. The reply is parsed into StripeInfo.
     */
    public void updateCustomerInBackground(String customerId,String stripeToken,
                                        final ResponseListener<StripeInfo> listener) {
        post(getStripeIndexPath("updateCustomer"), buildStripUpdateBody(customerId,stripeToken), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                StripeInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        StripeInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends order_number and parses data as an array into a List of OrderPhoto.
     */
    public void getOrderTripPhotoInBackground(String orderNumber, final ResponseListener<List<OrderPhoto>> listener) {
        post(getOrderIndexPath("getOrderTripPhoto"), buildOrderPayBody(orderNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                List<OrderPhoto> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        OrderPhoto.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Follows the usual parse path but also writes the BaseResponse and, on success, the parsed
     * model to logcat at debug level.
     */
    public void getShareCarDetail(String carId, final ResponseListener<CarShareDetailModel> listener) {
        post(getCarIndexPath("getShareCarDetail"), buildShareCarDetail(carId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                Log.d("getShareCarDetail", "getShareCarDetail response : " + baseResponse);
                CarShareDetailModel response = null;
                if (baseResponse.isSuccess()) {
                    response = WebParser.parse(baseResponse.getData(), CarShareDetailModel.class);
                    Log.d("getShareCarDetail", "getShareCarDetail carShareDetailModel : " + response);
                }
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * createTime is a caller-supplied string placed in the body unchanged. This method does no
     * date formatting of its own.
     */
    public void commitCommentInBackground(String carId, String content, String createTime, final ResponseListener<CommitCommentModel> listener) {
        post(getCarIndexPath("addShareCarComment"), buildAddShareCarComment(carId, content, createTime), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                CommitCommentModel response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        CommitCommentModel.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Parses the comment array into a List of CommentEntity. The raw BaseResponse is also logged
     * at debug level.
     */
    public void shareCarCommentListInBackground(String carId, int page, int pageSize, final ResponseListener<List<CommentEntity>> listener) {
        post(getCarIndexPath("shareCarCommentList"), buildShareCarCommentList(carId, page, pageSize), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                Log.d("shareCar", "response : " + baseResponse);
                List<CommentEntity> response = baseResponse.isSuccess() ? WebParser.parseArray(baseResponse.getData(),
                        CommentEntity.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Optional fields are handled by buildOrderTripBody: an empty photoInfo and null miles or
     * fullLevel are left out. The listener receives only the BaseResponse.
     */
    public void updateTripPhotoInBackground(String orderNumber,String photoInfo,int isCheck,
                                            int userKind,Integer miles,Integer fullLevel,
                                            final ResponseListener<Void> listener) {
        post(getOrderIndexPath("updateTripPhoto"), buildOrderTripBody(orderNumber,photoInfo,isCheck,userKind,miles,fullLevel),
                false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends order_number to addInsurance. The reply's data is parsed into OrderInsuranceAdd.
     */
    public void addInsuranceInBackground(String orderNumber,
                                            final ResponseListener<OrderInsuranceAdd> listener) {
        post(getOrderIndexPath("addInsurance"), buildOrderPayBody(orderNumber),
                false, new SaveCallback() {
                    @Override
                    public void done(String result, BaseException e) {
                        if (!verifyResponse(mIsCancelled, e, listener)) return;
                        BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                        OrderInsuranceAdd response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                                OrderInsuranceAdd.class) : null;
                        onResult(baseResponse, response, listener);
                    }
                });
    }

    /**
     * star is sent as digits, e.g. 5 becomes "5". The comment text and user_kind go alongside the
     * order number.
     */
    public void addCommentInBackground(String orderNumber,int userKind,int star,String comment,
                                            final ResponseListener<Void> listener) {
        post(getOrderIndexPath("addComment"), buildOrderCommentBody(orderNumber,userKind,star,comment), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Sends order_number alone to ensureOrderByOwner. Only the BaseResponse is delivered.
     */
    public void ensureOrderByOwnerInBackground(String orderNumber, final ResponseListener<Void> listener) {
        post(getOrderIndexPath("ensureOrderByOwner"), buildOrderPayBody(orderNumber), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                onResult(baseResponse, null, listener);
            }
        });
    }

    /**
     * Shares buildOrderCancelMsgBody, which holds order_number plus user_kind, with
     * cancelOrderMsgInBackground and getReceiptInBackground. The reply becomes an OrderPenalty.
     */
    public void getPenaltyByOrderNumberInBackground(String orderNumber, int userKind,
                                                    final ResponseListener<OrderPenalty> listener) {
        post(getOrderIndexPath("getPenaltyByOrderNumber"), buildOrderCancelMsgBody(orderNumber,userKind), false,
                new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                OrderPenalty response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        OrderPenalty.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Same two-key body as the penalty lookup. The reply is parsed into TripReceipt.
     */
    public void getReceiptInBackground(String orderNumber, int userKind,
                                       final ResponseListener<TripReceipt> listener) {
        post(getOrderIndexPath("getReceipt"), buildOrderCancelMsgBody(orderNumber,userKind), false,
                new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                TripReceipt response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        TripReceipt.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Eight picture slots named house_pic_one through house_pic_eight, plus type, all put even
     * when null. The reply becomes HouseAddGeneral.
     */
    public void addHousePhotoInBackground(int houseId,String picOne, String picTwo, String picThree,String picFour,
                                          String picFive, String picSix, String picSeven,String picEight, int type,
                                        final ResponseListener<HouseAddGeneral> listener) {
        post(getHouseIndexPath("addHousePic"), buildAddHousePhotoBody(houseId,picOne,picTwo,picThree,picFour,
                picFive,picSix,picSeven,picEight,type), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HouseAddGeneral response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HouseAddGeneral.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Parses the nested HouseDetailInfo.DataBean directly from data rather than the outer type.
     */
    public void getHouseDetailInBackground(String houseId,
                                          final ResponseListener<HouseDetailInfo.DataBean> listener) {
        post(getHouseIndexPath("getHouseDetail"), buildHouseDetailBody(houseId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HouseDetailInfo.DataBean response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HouseDetailInfo.DataBean.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }

    /**
     * Sends house_id to stay/house/getHouseComments. The reply is parsed into HouseCommentsInfo.
     */
    public void getHouseComments(String houseId, final ResponseListener<HouseCommentsInfo> listener) {
        post(getHouseIndexPath("getHouseComments"), buildHouseCommentsBody(houseId), false, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                if (!verifyResponse(mIsCancelled, e, listener)) return;
                BaseResponse baseResponse = WebParser.getResponse(mContext, result);
                HouseCommentsInfo response = baseResponse.isSuccess() ? WebParser.parse(baseResponse.getData(),
                        HouseCommentsInfo.class) : null;
                onResult(baseResponse, response, listener);
            }
        });
    }


    /**
     * Same shape as buildHouseDetailBody: a single house_id entry built by string concatenation.
     */
    private Map<String,String> buildHouseCommentsBody(String houseId) {
        Map<String,String> map = new HashMap<String,String>();
        map.put("house_id",""+houseId);
        return map;
    }

    private Map<String,String> buildHouseDetailBody(String houseId) {
        Map<String,String> map = new HashMap<String,String>();
        map.put("house_id",""+houseId);
        return map;
    }

    /**
     * Single delivery point for every endpoint and for verifyResponse. A null listener turns the
     * call into a no-op, so callers may issue requests without listening for the reply.
     */
    private <T> void onResult(BaseResponse response, T result, ResponseListener<T> listener) {
        if (listener != null) {
            listener.onResponse(response, result);
        }
    }

    private void onProgress(int progress, ProgressResponseListener listener) {
        if (listener != null) {
            listener.onProgressUpdate(progress);
        }
    }

    /**
     * Returns true only when the callback should go on to parse. In every false case the listener
     * has already been told or deliberately left silent, and the caller must return at once.
     */
    private boolean verifyResponse(boolean isCancelled, BaseException error, ResponseListener listener) {
        if (isCancelled) {
            // Only a ProgressResponseListener has an onCancel hook. A plain ResponseListener hears
            // nothing at all when the cancel flag is set.
            if (listener != null && listener instanceof ProgressResponseListener) {
                ((ProgressResponseListener) listener).onCancel();
            }
            return false;
        }

        if (error != null) {
            String errorMsg = error.getMessage();
            // post's offline branch creates a Throwable with the message "Net work, error".
            // onPostFailure wraps it using toString, which prefixes the class name, so both
            // spellings are matched. Either one is then replaced by the localized general error.
            if (error.getMessage().equals("java.lang.Throwable: Net work, error") || error.getMessage().equals("Net work, error")) {
                errorMsg = WebParser.parseGeneralError(mContext);
            }

            // Every transport error reaches the listener as a synthetic BaseResponse with code
            // 999, the chosen message, no data and a null typed result.
            onResult(new BaseResponse(999, errorMsg, null), null, listener);
            return false;
        }

        return true;
    }

    /**
     * The common request path for every endpoint. It checks connectivity, builds headers, sends
     * through RequestClient and routes the outcome to the callback. isForm is passed through
     * untouched, and every caller in this class passes false.
     */
    private void post(String urlString, Map<String,String> body, boolean isForm, final SaveCallback callback) {
        // Offline short-circuit. No request is made, and the callback runs synchronously on the
        // caller's thread before post returns.
        if (!isNetworkAvailable()) {
            onPostFailure("Net work, error", new Throwable("Net work, error"), callback);
            return;
        }
        // Headers are rebuilt for each request, so a token stored by localizeToken from an earlier
        // reply is used immediately by the next call.
        RequestClient.getInstance().postForm(urlString, body, isForm, getRequestHeaders(),
                new GenericObjectCallback() {
                    @Override
                    public void onFailure(String result, Throwable error) {
                        // The failure is logged with the throwable's text. The result string,
                        // which may hold a server body, is still passed on with the error.
                        Logger.e(TAG, "Request error: " + error.toString());
                        onPostFailure(result, error, callback);
                    }

                    @Override
                    public void onSuccess(String result, Header[] headers, BaseException error) {
                        // The token is stored before the callback runs, so any follow-up request
                        // started from inside a listener already carries the refreshed token.
                        localizeToken(headers);
                        onPostSuccess(result, callback);
                    }
                });
    }

    /**
     * A success passes the raw text with a null error, which lets verifyResponse return true.
     */
    private void onPostSuccess(String result, SaveCallback callback) {
        if (callback != null) {
            callback.internalDone(result, null);
        }
    }

    /**
     * Wraps the throwable in a BaseException whose text is error.toString(). For example, a
     * Throwable with message "timeout" is wrapped with the text "java.lang.Throwable: timeout".
     */
    private void onPostFailure(String result, Throwable error, SaveCallback callback) {
        if (callback != null) {
            callback.internalDone(result, new BaseException(error.toString(), error));
        }
    }

    /**
     * File uploads skip post entirely. They do no connectivity check, send no auth headers and do
     * not consult mIsCancelled, and progress values go straight to the listener.
     */
    public void upload(final Context context,
                       String localPath,
                       String remoteName,
                       final ProgressResponseListener<Void> listener) {
        if (mUploader == null) {
            mUploader = new AwsUploader(context);
        }

        mUploader.uploadData(localPath, remoteName, new SaveCallback() {
            @Override
            public void done(String result, BaseException e) {
                // The upload response is derived only from the error object through
                // WebParser.getUploadResponse. The result string is not parsed.
                final BaseResponse baseResponse = WebParser.getUploadResponse(context, e);
                if (listener != null) {
                    listener.onResponse(baseResponse, null);
                }
            }
        }, new ProgressCallback() {
            @Override
            public void done(Integer result) {
                if (listener != null) {
                    listener.onProgressUpdate(result);
                }
            }
        });
    }

    /**
     * Every request gets an Authorization header of "Bearer " plus the stored token, plus a
     * lang-version header. A fresh map is built per call, so headers are never shared between
     * requests.
     */
    private Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = Settings.getString("Token_Bearer");
        // When no token is stored yet, the literal text "default token" is sent after "Bearer ",
        // so the header is never absent.
        headers.put("Authorization", "Bearer " + (TextUtils.isEmpty(token) ? "default token" : token));

        String language = getLangVersion();

        headers.put("lang-version", language);
        return headers;
    }

    /**
     * Collapses the device language to two values. Anything containing "zh", such as "zh_CN" or
     * "zh-TW", becomes "zh"; everything else, and an empty language, becomes "us".
     */
    private String getLangVersion() {
        String result = CommonUtil.getLanguage();
        if (TextUtils.isEmpty(result)) {
            result = "us";
        } else if (result.contains("zh")) {
            result = "zh";
        } else {
            result = "us";
        }
        return result;
    }

    /**
     * Scans all response headers for one named "access-token" and stores its value under
     * Token_Bearer. An empty value is ignored so the previous token survives, and when several
     * match, the last non-empty one wins.
     */
    private void localizeToken(Header[] headers) {
        if (headers != null && headers.length > 0) {
            for (int i = 0; i < headers.length; i++) {
                Header header = headers[i];
                if (header.mName.equals("access-token")) {
                    String token = header.mValue;
                    if (!TextUtils.isEmpty(token)) {
                        Settings.set("Token_Bearer", token);
                    }
                }
            }
        }
    }

    /**
     * Stores email, id and "first last" name in Settings. A null user, such as a failed parse,
     * leaves the previous values in place.
     */
    private void localizeUser(User user) {
        if (user != null) {
            Settings.set("User_email", user.getEmail());
            Settings.set("User_id", user.getId());
            Settings.set("User_name", user.getFirstName() + " " + user.getLastName());
        }
    }

    /**
     * Reports offline when the connectivity service is missing or there is no active network. Only
     * when this returns true does post reach RequestClient.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }




    /**
     * One mobile entry for the traffic-package request.
     */
    private Map<String, String> buildFlowBody(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        return map;
    }

    /**
     * Single uuid entry for the getUserId call.
     */
    private Map<String, String> buildActivityBody(String uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        return map;
    }

    /**
     * All three credentials are put, so the map always holds exactly three keys.
     */
    private Map<String, String> buildLoginBody(String email, String password, String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("mobile", mobile);
        return map;
    }

    /**
     * Single country_id entry, put even when null.
     */
    private Map<String,String> buildCountryBody(String countryId) {
        Map<String,String> map = new HashMap<String,String>();
        map.put("country_id",countryId);
        return map;
    }

    /**
     * Each value is stringified by concatenation before being put under house_id, price_per_day
     * and is_discounts.
     */
    private Map<String,String> buildHousePriceBody(String houseId,String pricePerDay,String isDiscounts) {
        Map<String,String> map = new HashMap<String,String>();
        map.put("house_id",""+houseId);
        map.put("price_per_day",""+pricePerDay);
        map.put("is_discounts",""+isDiscounts);
        return map;
    }

    /**
     * Adds the fixed regist_from "1" beside the four user fields; the mobile variant sends the
     * same constant.
     */
    private Map<String, String> buildRegisterBody(String email, String password, String firstName, String lastName) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("first_name", firstName);
        map.put("last_name", lastName);
        map.put("regist_from","1");
        return map;
    }

    /**
     * Single mobile entry used by getEmail.
     */
    private Map<String, String> buildGetEmail(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        return map;
    }

    /**
     * Seven keys, including regist_from "1", telephone_code and the SMS code.
     */
    private Map<String, String> buildRegisterMobBody(String mobile, String firstName, String lastName, String password,String telephoneCode, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password", password);
        map.put("first_name", firstName);
        map.put("last_name", lastName);
        map.put("regist_from","1");
        map.put("telephone_code",telephoneCode);
        map.put("code",code);
        return map;
    }

    /**
     * One email entry, shared by checkMail, getBackPassword and sendAuthMail.
     */
    private Map<String, String> buildEmailCodeBody(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        return map;
    }

    /**
     * Single order_number entry used for the license lookup.
     */
    private Map<String, String> buildLicenseCodeBody(String orderNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        return map;
    }

    /**
     * Four keys always put: mobile, email, password and code.
     */
    private Map<String, String> buildRetrieveBody(String mobile, String email, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("email", email);
        map.put("password", password);
        map.put("code", code);
        return map;
    }

    /**
     * One avatar entry holding the caller's string unchanged.
     */
    private Map<String, String> buildUserAvatarBody(String avatar) {
        Map<String, String> map = new HashMap<>();
        map.put("avatar", avatar);
        return map;
    }

    /**
     * mobile and telephone_code, the same pair the SMS-code check sends again with the code.
     */
    private Map<String, String> buildSendSmsBody(String mobile,String telephoneCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("telephone_code",telephoneCode);
        return map;
    }

    /**
     * Puts telephone_code before code, but a HashMap keeps no order, so only the keys matter.
     */
    private Map<String, String> buildUserAuthMobileBody(String mobile,String code,String telephoneCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("telephone_code",telephoneCode);
        map.put("code",code);
        return map;
    }

    /**
     * carId is boxed so the user endpoint can omit car_id by passing null. Every other license
     * field is put even when null.
     */
    private Map<String, String> buildUserLicenseBody(Integer carId,String drivingCountry,
                                                     String drivingState,
                                                     String passportNumber,
                                                     String drivingFirstName,
                                                     String drivingMiddleName,
                                                     String drivingLastName,
                                                     String licenseNo,
                                                     String drivingExpiration,
                                                     String dateOfBirth,
                                                     String licenseImageFront,
                                                     String licenseImageBack) {
        Map<String, String> map = new HashMap<>();
        // Adds car_id only for the car variant; for example, carId 42 becomes "42".
        if (carId != null){
            map.put("car_id",""+carId);
        }
        map.put("driving_country",drivingCountry);
        map.put("driving_state",drivingState);
        map.put("passport_number",passportNumber);
        map.put("driving_first_name",drivingFirstName);
        map.put("driving_middle_name",drivingMiddleName);
        map.put("driving_last_name",drivingLastName);
        map.put("license_no",licenseNo);
        map.put("driving_expiration",drivingExpiration);
        map.put("date_of_birth",dateOfBirth);
        map.put("license_image_front",licenseImageFront);
        map.put("license_image_back",licenseImageBack);
        return map;
    }

    /**
     * Maps country, city and street to current_ keys, while the last two keep their own names.
     */
    private Map<String, String> buildUserAddressBody(String country,
                                                     String city,
                                                     String streetAddress,
                                                     String particularsAddress,
                                                     String postalCode) {
        Map<String, String> map = new HashMap<>();
        map.put("current_country",country);
        map.put("current_city",city);
        map.put("current_street_address",streetAddress);
        map.put("particulars_address",particularsAddress);
        map.put("postal_code",postalCode);
        return map;
    }

    /**
     * Six profile fields put unchanged, with no empty-value filtering.
     */
    private Map<String, String> buildUserProfileEditBody(String works, String lives, String school,
                                                         String languages, String about,String avatar) {
        Map<String, String> map = new HashMap<>();
        map.put("works", works);
        map.put("lives", lives);
        map.put("school", school);
        map.put("languages", languages);
        map.put("about", about);
        map.put("avatar",avatar);

        return map;
    }

    /**
     * Mixes stringified numbers with raw strings. accountType, sinNumber, cashAmount and
     * createTimeUtc pass through concatenation, while timeZone, holder and bank details are put as
     * given.
     */
    private Map<String, String> buildUserCashBody(long createTimeUtc,String timeZone,
                                                  int accountType, String holderName,
                                                  int sinNumber,String routingNumber,
                                                  String accountNumber, float cashAmount,
                                                  String password) {
        Map<String, String> map = new HashMap<>();
        map.put("account_type",""+accountType);
        map.put("holder_name",holderName);
        map.put("sin_number",""+sinNumber);
        map.put("routing_number", routingNumber);
        map.put("account_number", accountNumber);
        map.put("cash_amount", ""+cashAmount);
        map.put("password", password);
        map.put("time_zone",timeZone);
        map.put("create_time_utc",""+createTimeUtc);

        return map;
    }

    /**
     * Email plus code, the same shape buildUserAuthEmailBody builds.
     */
    private Map<String, String> buildUserEmailEditBody(String email, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("code", code);

        return map;
    }

    /**
     * Three password keys put unchanged.
     */
    private Map<String, String> buildUserPasswordEditBody(String originPassword, String newPassword,String enterPassword) {
        Map<String, String> map = new HashMap<>();
        map.put("origin_password", originPassword);
        map.put("new_password", newPassword);
        map.put("enter_password", enterPassword);

        return map;
    }

    /**
     * A null travelType or status is left out of the body, while page and listRows are always
     * present as digits.
     */
    private Map<String, String> buildUserTravelEditBody(Integer travelType, Integer status,
                                                        int page, int listRows) {
        Map<String, String> map = new HashMap<>();
        if (travelType!=null){
            map.put("traver_type", ""+travelType);
        }
        if (status!=null){
            map.put("status", ""+status);
        }
        map.put("page", ""+page);
        map.put("list_rows", ""+listRows);

        return map;
    }

    /**
     * Email plus verification code for userAuthMail.
     */
    private Map<String, String> buildUserAuthEmailBody(String email, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("code", code);

        return map;
    }

    /**
     * car_id as digits, with the three time and day strings put unchanged.
     */
    private Map<String, String> buildCarUnVaildDayBody(int carId, String notRentDays,
                                                       String businessStartTime,
                                                       String businessEndTime) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("not_rent_days", notRentDays);
        map.put("business_start_time", businessStartTime);
        map.put("business_end_time", businessEndTime);
        return map;
    }

    /**
     * Both ints stringified; for example, carId 7 and unlistReason 2 become "7" and "2".
     */
    private Map<String, String> buildOwnerUnListBody(int carId, int unlistReason) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("unlist_reason", ""+unlistReason);
        return map;
    }

    /**
     * Single car_id entry shared by listCarInBackground.
     */
    private Map<String, String> buildOwnerListBody(int carId) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        return map;
    }

    /**
     * client_type as digits; both callers in this class pass 1.
     */
    private Map<String, String> buildAppVersionBody(int clientType) {
        Map<String, String> map = new HashMap<>();
        map.put("client_type", "" + clientType);
        return map;
    }

    /**
     * client_type as digits beside the feedback text and version.
     */
    private Map<String, String> buildUserFeedbackBody(String feedbackContent, int clientType,String version) {
        Map<String, String> map = new HashMap<>();
        map.put("feedback_content", feedbackContent);
        map.put("client_type", "" + clientType);
        map.put("version", version);
        return map;
    }

    /**
     * Optional keys: an empty userId drops user_id and a null latLng drops both coordinates, so
     * the map can end up empty.
     */
    private Map<String, String> buildHomePageBody(String userId,LatLng latLng) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            map.put("user_id", userId);
        }
        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }
        return map;
    }

    /**
     * Single message_id entry.
     */
    private Map<String, String> buildDeleteMessageBody(String messageId) {
        Map<String, String> map = new HashMap<>();
        map.put("message_id", messageId);
        return map;
    }

    /**
     * Differs from buildCarDetailBody only in the optional key: user_id here, uuid there, each
     * dropped when empty.
     */
    private Map<String, String> buildCarDetailBody2(int carId,String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        if (!TextUtils.isEmpty(userId)){
            map.put("user_id", userId);
        }
        return map;
    }

    /**
     * Returns an empty map when userId is empty, which the profile and review calls then post as
     * is.
     */
    private Map<String, String> buildViewProfileBody(String userId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            map.put("user_id", userId);
        }
        return map;
    }

    /**
     * Every caller in this class passes a null uuid, so the body is just car_id.
     */
    private Map<String, String> buildCarDetailBody(int carId, String uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        if (!TextUtils.isEmpty(uuid)){
            map.put("uuid", uuid);
        }
        return map;
    }

    /**
     * Price formatted like addCarPrice, with the discount strings concatenated into
     * dayily_discount and weekly_discount.
     */
    private Map<String, String> buildCarPriceEditBody(int carId, float pricePerDay,
                                                      String dailyDiscount, String weeklyDiscount) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("price_per_day", ""+pricePerDay);

        map.put("dayily_discount",""+dailyDiscount);
        map.put("weekly_discount",""+weeklyDiscount);
        return map;
    }

    /**
     * Five ints, each sent as its decimal digits.
     */
    private Map<String, String> buildOwnerDeliveryBody(int carId, int guestChosenLoc, int deliveryFee,
                                                       int deliveryDistance,int deliveryFreeTime) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("guest_chosen_loc", ""+guestChosenLoc);
        map.put("delivery_fee", ""+deliveryFee);
        map.put("delivery_distance", ""+deliveryDistance);
        map.put("delivery_free_time",""+deliveryFreeTime);

        return map;
    }

    /**
     * car_id plus three preference ints as digits.
     */
    private Map<String, String> buildOwnerPreferenceBody(int carId, int bookInstantly, int crossCityReturn,
                                                         int guestChosenLoc) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("book_instantly", ""+bookInstantly);
        map.put("cross_city_return", ""+crossCityReturn);
        map.put("guest_chosen_loc", ""+guestChosenLoc);

        return map;
    }

    /**
     * website and businessAddress are optional and skipped when empty; the rest are always put.
     */
    private Map<String, String> buildOwnerInsuranceAddBody(int carId, int carInsuranceType,
                                                           String companyName,
                                                           String website, String insuranceProvide,
                                                           String businessAddress,
                                                           String policyNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("car_insurance_type", ""+carInsuranceType);
        map.put("company_name", companyName);
        if (!TextUtils.isEmpty(website)){
            map.put("website", website);
        }
        map.put("insurance_provide", insuranceProvide);
        if (!TextUtils.isEmpty(businessAddress)){
            map.put("bussiness_address", businessAddress);
        }
        map.put("policy_number",policyNumber);

        return map;
    }

    /**
     * Builds the short overload's keys with the same omission rules, then adds twelve coverage
     * strings unconditionally.
     */
    private Map<String, String> buildOwnerInsuranceAddBody(int carId, int carInsuranceType,
                                                           String companyName,
                                                           String website, String insuranceProvide,
                                                           String businessAddress,
                                                           String policyNumber,String companyNumber,
                                                           String collisionInsurance,String collisionInsurancePrice,
                                                           String liability,String liabilityPrice,
                                                           String accidentInsurance,String accidentInsurancePrice,
                                                           String financialInsurance,String financialInsurancePrice,
                                                           String insurancePackageTitle,String insurancePackagePrice,
                                                           String insurancePackageDesc) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("car_insurance_type", ""+carInsuranceType);
        map.put("company_name", companyName);
        if (!TextUtils.isEmpty(website)){
            map.put("website", website);
        }
        map.put("insurance_provide", insuranceProvide);
        if (!TextUtils.isEmpty(businessAddress)){
            map.put("bussiness_address", businessAddress);
        }
        map.put("policy_number",policyNumber);

        map.put("company_number",companyNumber);
        map.put("collision_insurance",collisionInsurance);
        map.put("collision_insurance_price",collisionInsurancePrice);
        map.put("liability",liability);
        map.put("liability_price",liabilityPrice);
        map.put("accident_insurance",accidentInsurance);
        map.put("accident_insurance_price",accidentInsurancePrice);
        map.put("financial_insurance",financialInsurance);
        map.put("financial_insurance_price",financialInsurancePrice);
        map.put("insurance_package_title",insurancePackageTitle);
        map.put("insurance_package_price",insurancePackagePrice);
        map.put("insurance_package_desc",insurancePackageDesc);

        return map;
    }

    /**
     * Ten keys. seats and doors are ints, and the fuel and mileage strings are concatenated.
     */
    private Map<String, String> buildOwnerCarFeatureBody(int carId, String licensePlate,
                                                         String state, String carDesc,
                                                         int seats, int doors, String fuelType,
                                                         String mpgCity, String mpgHigh,String feature) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("license_plate", licensePlate);
        map.put("state", state);
        map.put("car_desc", carDesc);
        map.put("seats", ""+seats);
        map.put("doors", ""+doors);
        map.put("fuel_type", ""+fuelType);
        map.put("mpg_city", ""+mpgCity);
        map.put("mpg_high", ""+mpgHigh);

        map.put("feature", feature);

        return map;
    }

    /**
     * Five keys; only car_id is converted from int.
     */
    private Map<String, String> buildCarFeatureBody(int carId, String licensePlate, String state, String carDesc,
                                                    String feature) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("license_plate", licensePlate);
        map.put("state", state);
        map.put("car_desc", carDesc);

        map.put("feature", feature);

        return map;
    }

    /**
     * Five picture slots plus type, all put even when null.
     */
    private Map<String, String> buildAddCarPhotoBody(int carId,String picOne, String picTwo,
                                                     String picThree,String picFour,String picFive, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("car_pic_one", picOne);
        map.put("car_pic_two", picTwo);
        map.put("car_pic_three", picThree);
        map.put("car_pic_four", picFour);
        map.put("car_pic_five", picFive);
        map.put("type", ""+type);
        return map;
    }

    /**
     * Four picture slots with no type key.
     */
    private Map<String, String> buildAddCarPhotoBody1(int carId,String picOne, String picTwo,
                                                     String picThree,String picFour) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("car_pic_one", picOne);
        map.put("car_pic_two", picTwo);
        map.put("car_pic_three", picThree);
        map.put("car_pic_four", picFour);
        return map;
    }

    /**
     * Three image strings under their insurance keys, put unchanged.
     */
    private Map<String, String> buildAddUserInsurancePhotoBody(String insuranceImageFront, String insuranceImageBack,
                                                         String creditCardInsuranceFront) {
        Map<String, String> map = new HashMap<>();
        map.put("insurance_image_front", insuranceImageFront);
        map.put("insurance_image_back", insuranceImageBack);
        map.put("credit_card_insurance_front", creditCardInsuranceFront);

        return map;
    }

    /**
     * Eight picture slots plus type; house_id and type are the only converted values.
     */
    private Map<String, String> buildAddHousePhotoBody(int houseId,String picOne, String picTwo,
                                                     String picThree,String picFour,String picFive,
                                                       String picSix, String picSeven,String picEight, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("house_id", ""+houseId);
        map.put("house_pic_one", picOne);
        map.put("house_pic_two", picTwo);
        map.put("house_pic_three", picThree);
        map.put("house_pic_four", picFour);
        map.put("house_pic_five", picFive);
        map.put("house_pic_six", picSix);
        map.put("house_pic_seven", picSeven);
        map.put("house_pic_eight", picEight);
        map.put("type", ""+type);
        return map;
    }
    private Map<String, String> buildHouseAddAboutBody(String houseLocation,
                                                      LatLng latLng,
                                                      String type,
                                                      String subType) {
        Map<String, String> map = new HashMap<>();
        map.put("house_location", houseLocation);
        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }

        map.put("type", type);
        map.put("sub_type", subType);
        return map;
    }

    /**
     * Adds coordinates only when latLng is present. It then translates the three known type names
     * to digit codes before putting them, so "Hotel" is sent as "1".
     */
    private Map<String, String> buildHouseAddAboutBody(String houseLocation,
                                                       LatLng latLng,
                                                       String type) {
        Map<String, String> map = new HashMap<>();
        map.put("house_location", houseLocation);
        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }
        // Any other text, such as "Villa", is sent unchanged, while a null type throws here.
        if (type.equals("Apartment")){
            type = "0";
        }else if (type.equals("Hotel")){
            type = "1";
        }else if (type.equals("House")){
            type = "2";
        }
        map.put("type", type);
        return map;
    }


    /**
     * Builds the first car step. carId 0 becomes an empty car_id and any other value its digits,
     * and coordinates are optional.
     */
    private Map<String, String> buildAddCarAboutBody(int carId,String carLocation,
                                                     String city,LatLng latLng, String make,
                                                     String model, int transmission, String year,
                                                     String businessStartTime,String businessEndTime) {
        Map<String, String> map = new HashMap<>();
        map.put("car_location", carLocation);
        // For example, carId 0 yields car_id "" while carId 15 yields "15".
        if (carId == 0){
            map.put("car_id","");
        }else{
            map.put("car_id",""+carId);
        }
        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }

        map.put("make", make);
        map.put("model", model);
        map.put("transmission", ""+transmission);
        map.put("year", year);
        // add_from is fixed at "1" for every call of this builder.
        map.put("add_from", "1");
        map.put("city", city);
        map.put("business_start_time", businessStartTime);
        map.put("business_end_time", businessEndTime);

        return map;
    }

    /**
     * Coordinates are strings put directly, so a null longitude or latitude stays a null map
     * value.
     */
    private Map<String, String> buildAddCarAboutBody1(String carLocation, String longitude, String latitude, String make,
                                                      String model, String year, String carLevel, String carInfo,
                                                      String carUsageRules) {
        Map<String, String> map = new HashMap<>();
        map.put("car_location", carLocation);
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        map.put("make", make);
        map.put("model", model);
        map.put("year", year);
        map.put("car_level", carLevel);
        map.put("car_info",carInfo);
        map.put("car_usage_rules", carUsageRules);

        return map;
    }

    /**
     * Optional coordinates; isFreeReturnCar is an int sent as digits.
     */
    private Map<String, String> buildOwnerCarLocationBody(int isFreeReturnCar,int carId, String carLocation,
                                                     LatLng latLng,
                                                     String pickupLocDesc,
                                                     String city) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }
        map.put("is_free_return_car",""+isFreeReturnCar);

        map.put("car_location", carLocation);
        map.put("pickup_loc_desc", pickupLocDesc);
        map.put("city", city);

        return map;
    }

    /**
     * isFreeReturnCar maps to "1" or "0", and the float price is concatenated, so 30f gives
     * "30.0".
     */
    private Map<String, String> buildAddCarPriceBody(int carId, float pricePerDay, boolean isFreeReturnCar) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("price_per_day", ""+pricePerDay);
        map.put("is_free_return_car", isFreeReturnCar ? "1" : "0");

        return map;
    }

    /**
     * Float price concatenated, with the owner contact strings put unchanged.
     */
    private Map<String, String> buildAddCarPriceBody1(int carId, float pricePerDay, String contactOwnerMobile,
                                                      String contactOwnerEmail) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("price_per_day", ""+pricePerDay);
        map.put("contact_owner_mobile", contactOwnerMobile);
        map.put("contact_owner_email", contactOwnerEmail);

        return map;
    }

    /**
     * Only the dates, is_protection and eight insurance flags reach the map. Each boolean becomes
     * "1" or "0".
     */
    private Map<String, String> buildOrderPriceDetailBody(int carId, Date startDate, Date endDate,
                                                          boolean deliveryFee,
                                                          int freeKm,
                                                          int isProtection,
                                                          boolean accidentInsurance,
                                                          boolean financialInsurance,
                                                          boolean insurancePackage,
                                                          boolean collisionInsurance,
                                                          boolean liability,
                                                          boolean ownerInsurance,
                                                          boolean platformInsurance,
                                                          boolean renterInsurance) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        // Epoch milliseconds are divided by 1000 with integer truncation, so 90061500 ms becomes
        // "90061".
        map.put("begin_time", ""+(startDate.getTime()/1000));
        map.put("end_time", ""+(endDate.getTime()/1000));
        map.put("is_protection",""+isProtection);

        map.put("collision_insurance",collisionInsurance?"1":"0");
        map.put("accident_insurance",accidentInsurance?"1":"0");
        map.put("insurance_package",insurancePackage?"1":"0");
        map.put("liability",liability?"1":"0");
        map.put("financial_insurance",financialInsurance?"1":"0");
        map.put("owner_insurance",ownerInsurance?"1":"0");
        map.put("renter_insurance",renterInsurance?"1":"0");
        map.put("platform_insurance",platformInsurance?"1":"0");

        return map;
    }

    /**
     * Dates are converted to epoch seconds the same way, with no null checks.
     */
    private Map<String, String> buildHouseOrderPriceDetailBody(int houseId, Date startDate, Date endDate) {
        Map<String, String> map = new HashMap<>();
        map.put("house_id", ""+houseId);
        map.put("begin_time", ""+(startDate.getTime()/1000));
        map.put("end_time", ""+(endDate.getTime()/1000));

        return map;
    }



    /**
     * is_collect is "1" when collecting and "0" otherwise.
     */
    private Map<String, String> buildCarFavouriteBody(int carId, boolean isCollect) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);
        map.put("is_collect", isCollect ? "1" : "0");

        return map;
    }

    /**
     * Returns RequestParams for a GET rather than a Map. location is latitude first, then
     * longitude, joined by a comma, so 1.5 and 2.25 give "1.5,2.25".
     */
    private RequestParams buildTimeZoneBody(LatLng latLng, long timeStamp, String accessKey) {
        RequestParams params = new RequestParams();
        params.put("coord_type","");
        params.put("location", latLng.latitude +","+latLng.longitude);
        params.put("timestamp", timeStamp);
        params.put("ak", accessKey);

        return params;
    }

    /**
     * Single car_id entry used by two detail readers.
     */
    private Map<String, String> buildRegisterCarDetailBody(int carId) {
        Map<String, String> map = new HashMap<>();
        map.put("car_id", ""+carId);

        return map;
    }

    /**
     * Same shape as the car favourite body, but keyed house_id.
     */
    private Map<String, String> buildHouseFavouriteBody(int houseId, boolean isCollect) {
        Map<String, String> map = new HashMap<>();
        map.put("house_id", ""+houseId);
        map.put("is_collect", isCollect ? "1" : "0");

        return map;
    }

    /**
     * Car search body. The free-return flag uses "on" or "off" rather than "1" or "0", and make,
     * model and uuid are always put. Coordinates, dates and prices are added only when present.
     */
    private Map<String, String> buildSearchBody(LatLng latLng, boolean isFreeReturnCar, String freeTakeCity, String freeReturnCity,
                                                Date startDate, Date endDate, int page, int sort,
                                                Integer minPrice, Integer maxPrice, int tagCross, int tagDiscount,
                                                String make,String model,String uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("sort", "" + sort);
        map.put("tag_cross", ""+tagCross);
        map.put("tag_discount", ""+tagDiscount);
        map.put("is_free_return_city", ""+freeReturnCity);
        map.put("is_free_take_city", ""+freeTakeCity);
        map.put("is_free_return_car", isFreeReturnCar ? "on" : "off");
        map.put("make",make);
        map.put("model",model);
        map.put("uuid",uuid);

        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }

        // The date range is sent only when both ends exist; a single date is silently dropped.
        if (startDate != null && endDate != null){
            map.put("start_time", date2String(startDate));
            map.put("end_time", date2String(endDate));
        }
        // A maxPrice of 350 or more is left out, so 349 is sent as "349" while 350 or 400 send no
        // max_price key at all. minPrice has no such limit.
        if (maxPrice != null && maxPrice < 350){
            map.put("max_price",""+maxPrice);
        }
        if (minPrice != null){
            map.put("min_price",""+minPrice);
        }

        return map;
    }

    /**
     * Same filter rules as buildSearchBody without the free-return, make, model and uuid keys.
     */
    private Map<String, String> buildMapSearchBody(LatLng latLng, Date startDate, Date endDate, int page, int sort,
                                                   Integer minPrice, Integer maxPrice, int tagCross, int tagDiscount) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("sort", "" + sort);
        map.put("tag_cross", ""+tagCross);
        map.put("tag_discount", ""+tagDiscount);

        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }

        if (startDate != null && endDate != null){
            map.put("start_time", date2String(startDate));
            map.put("end_time", date2String(endDate));
        }
        if (maxPrice != null && maxPrice < 350){
            map.put("max_price",""+maxPrice);
        }
        if (minPrice != null){
            map.put("min_price",""+minPrice);
        }

        return map;
    }

    /**
     * Identical rules to buildMapSearchBody; only the endpoint using it differs.
     */
    private Map<String, String> buildHouseSearchBody(LatLng latLng, Date startDate, Date endDate,
            int page, int sort,
            Integer minPrice, Integer maxPrice, int tagCross, int tagDiscount) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("sort", "" + sort);
        map.put("tag_cross", ""+tagCross);
        map.put("tag_discount", ""+tagDiscount);

        if (latLng != null){
            map.put("longitude",""+latLng.longitude);
            map.put("latitude",""+latLng.latitude);
        }

        if (startDate != null && endDate != null){
            map.put("start_time", date2String(startDate));
            map.put("end_time", date2String(endDate));
        }
        if (maxPrice != null && maxPrice < 350){
            map.put("max_price",""+maxPrice);
        }
        if (minPrice != null){
            map.put("min_price",""+minPrice);
        }

        return map;
    }


    /**
     * Order body. Dates are sent as epoch seconds only when both exist, and missing renter
     * coordinates become empty lat and lng strings. An empty address becomes "unknown", while car
     * and drop-off coordinates are simply left out when null.
     */
    private Map<String, String> buildOrderAddBody(String ownerId, int carId, Date startDate, Date endDate,
                                                  String insurance, String orderPlatform,LatLng latLng,
                                                  String address, boolean isGiveCar,String carAddress,
                                                  LatLng carLatLng, String dropOffAddress, LatLng dropOffLatLng,
                                                  boolean isDropOffRemote, String sayToOwner,
                                                  boolean accidentInsurance,boolean financialInsurance,
                                                  boolean insurancePackage,boolean collisionInsurance,boolean liability,
                                                  boolean ownerInsurance,boolean platformInsurance,boolean renterInsurance ) {
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId);
        map.put("car_id", ""+carId);

        if (startDate != null && endDate != null){
            map.put("begin_time", ""+(startDate.getTime()/1000));
            map.put("end_time", ""+(endDate.getTime()/1000));
        }

        map.put("insurance", insurance);
        // Unlike the car and drop-off positions, lat and lng are always present, as empty strings
        // when latLng is null.
        if (latLng != null){
            map.put("lat", ""+latLng.latitude);
            map.put("lng", ""+latLng.longitude);
        }else {
            map.put("lat", "");
            map.put("lng", "");
        }
        map.put("order_platform",orderPlatform);
        // TextUtils.isEmpty treats null and "" alike, so both are sent as "unknown".
        map.put("address", TextUtils.isEmpty(address) ? "unknown" : address);
        map.put("is_give_car", isGiveCar ? "1" : "0");
        map.put("car_address", carAddress);
        if (carLatLng != null) {
            map.put("car_lat", ""+carLatLng.latitude);
            map.put("car_lng", ""+carLatLng.longitude);
        }

        map.put("drop_off_address", dropOffAddress);
        if (dropOffLatLng != null) {
            map.put("drop_off_lat", ""+dropOffLatLng.latitude);
            map.put("drop_off_lng", ""+dropOffLatLng.longitude);
        }
        map.put("is_drop_off_remote", isDropOffRemote ? "1" : "0");
        map.put("say_to_owner", sayToOwner);

        map.put("collision_insurance",collisionInsurance?"1":"0");
        map.put("accident_insurance",accidentInsurance?"1":"0");
        map.put("insurance_package",insurancePackage?"1":"0");
        map.put("liability",liability?"1":"0");
        map.put("financial_insurance",financialInsurance?"1":"0");
        map.put("owner_insurance",ownerInsurance?"1":"0");
        map.put("renter_insurance",renterInsurance?"1":"0");
        map.put("platform_insurance",platformInsurance?"1":"0");
        return map;
    }

    /**
     * House order body, built with the same date, coordinate and address rules as
     * buildOrderAddBody, without the delivery and insurance fields.
     */
    private Map<String, String> buildHouseOrderAddBody(String ownerId, int houseId, Date startDate,
                                                       Date endDate,
                                                  String orderPlatform,
                                                       LatLng latLng, String address,
                                                       String carAddress,
                                                  LatLng carLatLng, String sayToOwner) {
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId);
        // houseId is sent under the car_id key, matching the shared addOrder endpoint.
        map.put("car_id", ""+houseId);

        if (startDate != null && endDate != null){
            map.put("begin_time", ""+(startDate.getTime()/1000));
            map.put("end_time", ""+(endDate.getTime()/1000));
        }
        if (latLng != null){
            map.put("lat", ""+latLng.latitude);
            map.put("lng", ""+latLng.longitude);
        }else {
            map.put("lat", "");
            map.put("lng", "");
        }
        map.put("order_platform",orderPlatform);
        map.put("address", TextUtils.isEmpty(address) ? "unknown" : address);
        map.put("car_address", carAddress);
        if (carLatLng != null) {
            map.put("car_lat", ""+carLatLng.latitude);
            map.put("car_lng", ""+carLatLng.longitude);
        }
        map.put("say_to_owner", sayToOwner);
        return map;
    }

    /**
     * The string car id is put unchanged.
     */
    private Map<String, String> buildShareCarDetail(String carId){
        Map<String, String> map = new HashMap<>();
        map.put("car_id", carId);
        return map;
    }

    /**
     * Three strings put unchanged.
     */
    private Map<String, String> buildAddShareCarComment(String carId, String content, String createTime){
        Map<String, String> map = new HashMap<>();
        map.put("car_id", carId);
        map.put("content", content);
        map.put("create_time", createTime);
        return map;
    }

    /**
     * Sends car_id and page; page is stringified, so page 3 becomes "3".
     */
    private Map<String, String> buildShareCarCommentList(String carId, int page ,int pageSize){
        Map<String, String> map = new HashMap<>();
        map.put("car_id", carId);
        map.put("page", ""+page);
        return map;
    }

    /**
     * Single order_number entry shared by many order endpoints.
     */
    private Map<String, String> buildOrderPayBody(String orderNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);

        return map;
    }

    /**
     * order_number plus user_kind as digits.
     */
    private Map<String, String> buildOrderCancelMsgBody(String orderNumber, int userKind) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        map.put("user_kind", ""+userKind);

        return map;
    }

    /**
     * order_number plus free-form content.
     */
    private Map<String, String> buildOrderModifyBody(String orderNumber, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        map.put("content", content);

        return map;
    }

    /**
     * Adds cancel_reason to the order_number and user_kind pair.
     */
    private Map<String, String> buildOrderCancelBody(String orderNumber, int userKind, String cancelReason) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        map.put("user_kind", ""+userKind);
        map.put("cancel_reason", cancelReason);

        return map;
    }

    /**
     * star and user_kind as digits, with the comment text as given.
     */
    private Map<String, String> buildOrderCommentBody(String orderNumber, int userKind,int star, String comment) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        map.put("user_kind", ""+userKind);
        map.put("star", ""+star);
        map.put("comment", comment);

        return map;
    }

    /**
     * An empty photoInfo and null miles or fullLevel are omitted, while is_check and user_kind are
     * always sent.
     */
    private Map<String, String> buildOrderTripBody(String orderNumber,String photoInfo,int isCheck,
                                                   int userKind,Integer miles,Integer fullLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        if (!TextUtils.isEmpty(photoInfo)){
            map.put("photo_info", photoInfo);
        }
        map.put("is_check", ""+isCheck);
        map.put("user_kind", ""+userKind);
        if (miles!=null){
            map.put("miles", ""+miles);
        }
        if (fullLevel!=null){
            map.put("full_level",""+fullLevel);
        }

        return map;
    }

    /**
     * camelCase keys, unlike the other bodies.
     */
    private Map<String, String> buildStripAddBody(String stripeEmail,String stripeToken) {
        Map<String, String> map = new HashMap<>();
        map.put("stripeEmail", stripeEmail);
        map.put("stripeToken", stripeToken);

        return map;
    }

    /**
     * customer_id plus the camelCase stripeToken.
     */
    private Map<String, String> buildStripUpdateBody(String customerId,String stripeToken) {
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("stripeToken", stripeToken);

        return map;
    }



    /**
     * Formats through the shared static dateFormat, giving eight digits in yyyyMMdd order.
     */
    private String date2String(Date date) {
        return dateFormat.format(date);
    }

    // 获取最新的APP Version
    private String getAppVersionPath() {
        // A fixed path outside every index prefix, so changing BASE_PATH does not move this
        // endpoint.
        return "api/dataBase/getLatestVersion";
    }

}
