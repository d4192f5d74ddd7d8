/*
 * Stand-in for the app's own backend server, which can't be had here: the api/index/ paths of
 * users and accounts (register, login, codes, passwords, profile, renter status, reviews,
 * favourites, messages, balance and cash, feedback). Trips (userTravel) belong to the order part.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UserApi {

    private static final String P = "api/index/";

    private static final String[] LICENSE_FIELDS = {"driving_country", "driving_state", "passport_number",
            "driving_first_name", "driving_middle_name", "driving_last_name", "license_no",
            "driving_expiration", "date_of_birth", "license_image_front", "license_image_back"};

    private static final String[] ADDRESS_FIELDS = {"current_country", "current_city",
            "current_street_address", "particulars_address", "postal_code"};

    private static final String[] PROFILE_FIELDS = {"works", "lives", "school", "languages", "about"};

    static void register(Router r, Store store) {
        r.add(P + "register", UserApi::register);
        r.add(P + "mobileRegister", UserApi::mobileRegister);
        r.add(P + "login", UserApi::login);
        r.add(P + "getEmail", UserApi::getEmail);
        r.add(P + "getUserId", UserApi::getUserId);
        r.add(P + "checkMail", UserApi::checkMail);
        r.add(P + "getBackPassword", UserApi::getBackPassword);
        r.add(P + "sendAuthMail", UserApi::sendAuthMail);
        r.add(P + "forgotPassword", UserApi::forgotPassword);
        r.add(P + "sendSmsCode", UserApi::sendSmsCode);
        r.add(P + "userAuthMobile", UserApi::userAuthMobile);
        r.add(P + "userAuthMail", UserApi::userAuthMail);
        r.add(P + "editEmail", UserApi::userAuthMail);
        r.add(P + "editPasspord", UserApi::editPassword);
        r.add(P + "getRenterStatus", UserApi::getRenterStatus);
        r.add(P + "updateHeadSculpture", UserApi::updateHeadSculpture);
        r.add(P + "personalImage", UserApi::personalImage);
        r.add(P + "personalMes", UserApi::personalMes);
        r.add(P + "uploadDrivingLicense", UserApi::uploadDrivingLicense);
        r.add(P + "uploadCurrentAddress", UserApi::uploadCurrentAddress);
        r.add(P + "personalNum", UserApi::personalNum);
        r.add(P + "userCenter", UserApi::userCenter);
        r.add(P + "viewProfile", UserApi::viewProfile);
        r.add(P + "reviewsFromOwner", c -> reviews(c, 2));
        r.add(P + "reviewsFromRenter", c -> reviews(c, 1));
        r.add(P + "editProfile", UserApi::editProfile);
        r.add(P + "cashApplication", UserApi::cashApplication);
        r.add(P + "getAccountCash", c -> c.store().ledger("cash", c.user().getString("uuid")));
        r.add(P + "getSubsidyRecord", c -> c.store().ledger("subsidy", c.user().getString("uuid")));
        r.add(P + "getAccountConsume", c -> c.store().ledger("consume", c.user().getString("uuid")));
        r.add(P + "vehicleCollectionList", UserApi::vehicleCollectionList);
        r.add(P + "submitFeedback", UserApi::submitFeedback);
        r.add(P + "getMessage", UserApi::getMessage);
        r.add(P + "delMessage", UserApi::delMessage);
        r.add(P + "getOwnerName", UserApi::getOwnerName);
    }

    // ---- accounts and codes

    private static Object register(Call c) {
        String email = c.need("email");
        if (c.store().userByEmail(email) != null) {
            throw Call.fail("This email is already registered.");
        }
        JSONObject user = newUser(c);
        user.put("email", email);
        return logIn(c, c.store().addUser(user));
    }

    private static Object mobileRegister(Call c) {
        String mobile = c.need("mobile");
        if (!c.store().usersByMobile(mobile).isEmpty()) {
            throw Call.fail("This mobile number is already registered.");
        }
        JSONObject user = newUser(c);
        takeCode(c, mobile);
        user.put("mobile", mobile);
        user.put("telephone_code", c.opt("telephone_code"));
        user.put("mobile_status", 1);
        return logIn(c, c.store().addUser(user));
    }

    /** A new user's record from the form, not yet kept. */
    private static JSONObject newUser(Call c) {
        return Call.obj("password", hash(c.need("password")),
                "first_name", c.opt("first_name"), "last_name", c.opt("last_name"),
                "regist_from", c.num("regist_from", 1), "email_status", 0, "mobile_status", 0,
                "balance", 0, "accumulated_cash_amount", 0);
    }

    /** Hands out a new token in the access-token header and answers the User bean. */
    private static Object logIn(Call c, JSONObject user) {
        c.header("access-token", c.store().issueToken(user.getString("uuid")));
        return Call.pick(user, "uuid", "email", "first_name", "last_name");
    }

    /** By mobile (and the picked email where several accounts share the number), else by email. */
    private static Object login(Call c) {
        String mobile = c.opt("mobile");
        JSONObject user = mobile != null ? byMobile(c, mobile) : byEmail(c);
        if (!hash(c.need("password")).equals(user.getString("password"))) {
            throw Call.fail("Wrong password.");
        }
        return logIn(c, user);
    }

    private static JSONObject byEmail(Call c) {
        JSONObject user = c.store().userByEmail(c.need("email"));
        if (user == null) {
            throw Call.fail("No account has this email.");
        }
        return user;
    }

    private static JSONObject byMobile(Call c, String mobile) {
        String email = c.opt("email");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject user : c.store().usersByMobile(mobile)) {
            if (email == null || email.equalsIgnoreCase(user.getString("email"))) {
                found.add(user);
            }
        }
        if (found.isEmpty()) {
            throw Call.fail("No account has this mobile number.");
        }
        if (found.size() > 1) {
            throw Call.fail("Please choose the email bound to this mobile number.");
        }
        return found.get(0);
    }

    /** The emails of the accounts that carry a mobile number; msg "success" even when none. */
    private static Object getEmail(Call c) {
        JSONArray emails = new JSONArray();
        for (JSONObject user : c.store().usersByMobile(c.need("mobile"))) {
            if (user.getString("email") != null) {
                emails.add(Call.obj("email", user.getString("email")));
            }
        }
        return emails;
    }

    private static Object getUserId(Call c) {
        if (c.store().user(c.need("uuid")) == null) {
            throw Call.fail("No such user.");
        }
        return null;
    }

    /** Whether an email is still free to register. */
    private static Object checkMail(Call c) {
        if (c.store().userByEmail(c.need("email")) != null) {
            throw Call.fail("This email is already registered.");
        }
        return null;
    }

    /** A password reset code to a registered email. */
    private static Object getBackPassword(Call c) {
        c.store().sendCode(byEmail(c).getString("email"));
        return null;
    }

    private static Object sendAuthMail(Call c) {
        c.store().sendCode(c.need("email"));
        return null;
    }

    private static Object sendSmsCode(Call c) {
        c.store().sendCode(c.need("mobile"));
        return Call.obj("mobile", c.need("mobile"), "telephone_code", c.opt("telephone_code"));
    }

    private static void takeCode(Call c, String address) {
        if (!c.store().takeCode(address, c.need("code"))) {
            throw Call.fail("Wrong verification code.");
        }
    }

    /** A new password with the code sent to the mobile number, or else to the email. */
    private static Object forgotPassword(Call c) {
        String mobile = c.opt("mobile");
        JSONObject user = mobile != null ? byMobile(c, mobile) : byEmail(c);
        takeCode(c, mobile != null ? mobile : c.need("email"));
        user.put("password", hash(c.need("password")));
        return Call.pick(user, "uuid", "email", "first_name", "last_name");
    }

    /**
     * Binds a mobile number to the account. Both of the app's screens send an empty code (they
     * no longer ask for one), which is taken as is; a code that is sent must be the one sent.
     */
    private static Object userAuthMobile(Call c) {
        JSONObject user = c.user();
        String mobile = c.need("mobile");
        if (c.opt("code") != null) {
            takeCode(c, mobile);
        }
        user.put("mobile", mobile);
        if (c.opt("telephone_code") != null) {
            user.put("telephone_code", c.opt("telephone_code"));
        }
        user.put("mobile_status", 1);
        return Call.obj("avatar", user.getString("avatar"), "step", step(user));
    }

    /** Sets and verifies the account's email with the code sent to it (also editEmail). */
    private static Object userAuthMail(Call c) {
        JSONObject user = c.user();
        String email = c.need("email");
        JSONObject holder = c.store().userByEmail(email);
        if (holder != null && holder != user) {
            throw Call.fail("This email is already registered.");
        }
        takeCode(c, email);
        user.put("email", email);
        user.put("email_status", 1);
        return null;
    }

    private static Object editPassword(Call c) {
        JSONObject user = c.user();
        if (!hash(c.need("origin_password")).equals(user.getString("password"))) {
            throw Call.fail("The current password is wrong.");
        }
        if (!c.need("new_password").equals(c.need("enter_password"))) {
            throw Call.fail("The new passwords do not match.");
        }
        user.put("password", hash(c.need("new_password")));
        return null;
    }

    // ---- the renter's profile steps: photo, phone, licence, address, email

    /** The first missing step (0 photo, 1 phone, 2 licence, 3 address, 4 email), 5 when none. */
    public static int step(JSONObject user) {
        boolean[] done = {user.getString("avatar") != null, user.getIntValue("mobile_status") == 1,
                user.get("license") != null, user.get("address") != null, user.getIntValue("email_status") == 1};
        for (int i = 0; i < done.length; i++) {
            if (!done[i]) {
                return i;
            }
        }
        return done.length;
    }

    /** 3 (verified) once every step is done, else 1. */
    public static int renterStatus(JSONObject user) {
        return step(user) == 5 ? 3 : 1;
    }

    private static Object getRenterStatus(Call c) {
        JSONObject user = c.user();
        JSONObject renter = Call.pick(user, "uuid", "email");
        renter.put("renter_status", renterStatus(user));
        renter.put("step", step(user));
        renter.putAll(Call.pick(user, "customer_id", "last_four"));
        return renter;
    }

    /** Sets the avatar; takes the S3 key, or the {"avatar":key} text that personalImage gives. */
    private static Object updateHeadSculpture(Call c) {
        JSONObject user = c.user();
        String avatar = c.need("avatar");
        if (avatar.startsWith("{")) {
            avatar = JSON.parseObject(avatar).getString("avatar");
        }
        user.put("avatar", avatar);
        return Call.obj("avatar", avatar, "step", step(user));
    }

    /** The avatar as the text of {"avatar":key}, which is how the photo screens read it. */
    private static Object personalImage(Call c) {
        String avatar = c.user().getString("avatar");
        return Call.obj("avatar", Call.obj("avatar", avatar == null ? "" : avatar).toJSONString());
    }

    /** The mobile; current_country is the phone code (the screen sends it back as telephone_code). */
    private static Object personalMes(Call c) {
        JSONObject user = c.user();
        String code = user.getString("telephone_code");
        return Call.obj("mobile", user.getString("mobile"), "current_country", code,
                "countries_and_regions", countryName(c, RefData.countryByCode(code)));
    }

    private static String countryName(Call c, JSONObject country) {
        return country == null ? null : country.getString(c.zh() ? "zh_name" : "us_name");
    }

    /** The licence form fields, kept on the user (api/car/uploadDrivingLicense saves the same). */
    public static void saveLicense(Call c, JSONObject user) {
        c.need("license_no");
        user.put("license", pickForm(c, LICENSE_FIELDS));
    }

    private static Object uploadDrivingLicense(Call c) {
        saveLicense(c, c.user());
        return null;
    }

    private static Object uploadCurrentAddress(Call c) {
        JSONObject user = c.user();
        for (String key : new String[]{"current_country", "current_city", "current_street_address", "postal_code"}) {
            c.need(key);
        }
        user.put("address", pickForm(c, ADDRESS_FIELDS));
        return null;
    }

    /** The address; an empty object before one is saved. */
    private static Object personalNum(Call c) {
        JSONObject address = c.user().getJSONObject("address");
        if (address == null) {
            return null;
        }
        JSONObject info = Call.obj("countries_and_regions",
                countryName(c, RefData.country(address.getIntValue("current_country"))));
        info.putAll(Call.pick(address, "current_country", "current_street_address", "current_city", "postal_code"));
        info.put("state_zh", address.getString("particulars_address"));
        return info;
    }

    private static JSONObject pickForm(Call c, String[] keys) {
        JSONObject object = new JSONObject(true);
        for (String key : keys) {
            if (c.opt(key) != null) {
                object.put(key, c.opt(key));
            }
        }
        return object;
    }

    // ---- the account, the profile and reviews

    private static boolean isOwner(Store store, String uuid) {
        for (JSONObject car : store.table("cars").values()) {
            if (uuid.equals(car.getString("owner_uuid"))) {
                return true;
            }
        }
        return false;
    }

    private static Object userCenter(Call c) {
        JSONObject user = c.user();
        String uuid = user.getString("uuid");
        int collected = 0;
        for (Integer id : c.store().favourites(uuid)) {
            if (c.store().table("cars").containsKey(id)) {
                collected++;
            }
        }
        JSONObject info = Call.pick(user, "uuid", "email", "balance", "accumulated_cash_amount", "first_name",
                "last_name", "avatar", "telephone_code", "mobile");
        info.put("collect_car_number", collected);
        info.putAll(Call.pick(user, "regist_time_utc"));
        info.put("renter_status", renterStatus(user));
        info.put("steward_status", 0);
        info.put("is_owner", isOwner(c.store(), uuid) ? 1 : 0);
        info.putAll(Call.pick(user, "customer_id", "last_four", "mobile_status"));
        // No card yet: an empty last_four (the Me tab hands it on as text).
        info.putIfAbsent("last_four", "");
        return info;
    }

    /** The user named by user_id, else the caller. */
    private static JSONObject subject(Call c) {
        String uuid = c.opt("user_id");
        if (uuid == null) {
            return c.user();
        }
        JSONObject user = c.store().user(uuid);
        if (user == null) {
            throw Call.fail("No such user.");
        }
        return user;
    }

    /**
     * The comments about a user, newest first: by owners (user_kind 2) on the user's trips as
     * renter, or by renters (user_kind 1) on the trips of the user's cars and houses.
     */
    private static List<JSONObject> commentsAbout(Store store, String uuid, int userKind) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject comment : store.list("comments")) {
            String about = comment.getString(userKind == 2 ? "renter_uuid" : "owner_uuid");
            if (comment.getIntValue("user_kind") == userKind && uuid.equals(about)) {
                result.add(0, comment);
            }
        }
        return result;
    }

    private static JSONObject writer(Store store, JSONObject comment) {
        JSONObject writer = store.user(comment.getString(comment.getIntValue("user_kind") == 1 ? "renter_uuid" : "owner_uuid"));
        return writer == null ? new JSONObject() : writer;
    }

    /** UserComment beans. */
    private static Object reviews(Call c, int userKind) {
        JSONArray list = new JSONArray();
        for (JSONObject comment : commentsAbout(c.store(), subject(c).getString("uuid"), userKind)) {
            JSONObject review = Call.obj("star", comment.getString("star"), "create_time", comment.get("create_time"));
            review.putAll(Call.pick(writer(c.store(), comment), "avatar", "first_name", "last_name"));
            review.put("content", comment.getString("content"));
            list.add(review);
        }
        return list;
    }

    private static Object viewProfile(Call c) {
        JSONObject user = subject(c);
        String uuid = user.getString("uuid");
        JSONObject info = Call.obj("status", 1);
        info.putAll(Call.pick(user, "uuid", "first_name", "last_name", "avatar", "regist_time_utc", "works", "lives",
                "school", "languages", "about", "mobile_status", "email_status"));
        info.put("is_owner", isOwner(c.store(), uuid) ? 1 : 0);
        info.put("reviewed", renterStatus(user) == 3 ? 1 : 0);
        int ownerTrips = 0;
        int renterTrips = 0;
        for (JSONObject order : c.store().table("orders").values()) {
            if (order.getIntValue("status") == 4) {
                ownerTrips += uuid.equals(order.getString("owner_uuid")) ? 1 : 0;
                renterTrips += uuid.equals(order.getString("renter_uuid")) ? 1 : 0;
            }
        }
        info.put("owner_trips", ownerTrips);
        info.put("renter_trips", renterTrips);
        lastComment(c.store(), info, "owner", commentsAbout(c.store(), uuid, 2));
        lastComment(c.store(), info, "renter", commentsAbout(c.store(), uuid, 1));
        return info;
    }

    /** The average star and the newest comment of one side (owner or renter), when it has any. */
    private static void lastComment(Store store, JSONObject info, String side, List<JSONObject> comments) {
        if (comments.isEmpty()) {
            return;
        }
        float sum = 0;
        for (JSONObject comment : comments) {
            sum += comment.getIntValue("star");
        }
        JSONObject last = comments.get(0);
        JSONObject writer = writer(store, last);
        info.put(side + "_average_star", String.format(Locale.US, "%.1f", sum / comments.size()));
        info.put(side + "_last_content", last.getString("content"));
        info.put(side + "_last_content_time", last.getString("create_time"));
        info.put(side + "_avatar", writer.getString("avatar"));
        info.put(side + "_first_name", writer.getString("first_name"));
        info.put(side + "_last_name", writer.getString("last_name"));
        info.put(side + "_star", last.getString("star"));
        if (side.equals("renter")) {
            JSONObject car = store.table("cars").get(last.getIntValue("listing_id"));
            info.put("car_name", car == null ? null : car.getString("car_name"));
        }
    }

    private static Object editProfile(Call c) {
        JSONObject user = c.user();
        for (String key : PROFILE_FIELDS) {
            if (c.str(key) != null) {
                user.put(key, c.str(key));
            }
        }
        if (c.opt("avatar") != null) {
            user.put("avatar", c.opt("avatar"));
        }
        return Call.pick(user, "about", "lives", "works", "school", "languages", "avatar");
    }

    // ---- favourites, messages, money, feedback, owners

    /** UserFavourite beans of the collected cars, newest first. */
    private static Object vehicleCollectionList(Call c) {
        String uuid = c.user().getString("uuid");
        Map<Integer, Long> views = c.store().views(uuid);
        JSONArray list = new JSONArray();
        for (Integer id : c.store().favourites(uuid)) {
            JSONObject car = c.store().table("cars").get(id);
            if (car != null) {
                JSONObject item = Call.obj("view_time_utc", views.containsKey(id) ? views.get(id) : 0, "is_collect", 1);
                item.putAll(Call.pick(car, "car_id", "cover_pic", "car_name", "license_plate"));
                item.put("tips", c.store().renterComments(id).size());
                item.putAll(Call.pick(car, "price_per_day"));
                item.put("appraise", c.store().appraise(id));
                list.add(0, item);
            }
        }
        return list;
    }

    /** UserMessage beans, newest first. */
    private static Object getMessage(Call c) {
        List<JSONObject> list = new ArrayList<>(c.store().messages(c.user().getString("uuid")));
        Collections.reverse(list);
        return list;
    }

    /** Deleting marks the message status 2, which the message screens leave out. */
    private static Object delMessage(Call c) {
        String id = c.need("message_id");
        for (JSONObject message : c.store().messages(c.user().getString("uuid"))) {
            if (id.equals(message.getString("message_id"))) {
                message.put("status", 2);
                return null;
            }
        }
        throw Call.fail("No such message.");
    }

    /** A withdrawal of part of the balance to a bank account, confirmed by the login password. */
    private static Object cashApplication(Call c) {
        JSONObject user = c.user();
        if (!hash(c.need("password")).equals(user.getString("password"))) {
            throw Call.fail("Wrong password.");
        }
        int amount = c.cents("cash_amount");
        if (amount <= 0) {
            throw Call.fail("The amount must be more than 0.");
        }
        if (amount > user.getIntValue("balance")) {
            throw Call.fail("The amount is more than the balance.");
        }
        // The app's account kinds, as withdraw_account_list orders them: 1 bank account, 2 PayPal.
        int accountType = c.num("account_type", 1);
        if (accountType != 1 && accountType != 2) {
            throw Call.fail("Please choose the account type.");
        }
        user.put("balance", user.getIntValue("balance") - amount);
        user.put("accumulated_cash_amount", user.getIntValue("accumulated_cash_amount") + amount);
        long now = Store.now();
        JSONObject cash = Call.obj("uuid", user.getString("uuid"), "account_type", accountType,
                "holder_name", c.need("holder_name"), "sin_number", c.opt("sin_number"),
                "routing_number", c.opt("routing_number"), "account_number", c.need("account_number"),
                "cash_amount", amount, "payment_status", 1, "create_time_utc", c.num("create_time_utc", (int) now),
                "update_time_utc", now, "payment_time_utc", 0, "time_zone", c.opt("time_zone"));
        c.store().ledger("cash", user.getString("uuid")).add(0, cash);
        return null;
    }

    private static Object submitFeedback(Call c) {
        JSONObject user = c.userOrNull();
        c.store().list("feedback").add(Call.obj("uuid", user == null ? null : user.getString("uuid"),
                "feedback_content", c.need("feedback_content"), "client_type", c.opt("client_type"),
                "version", c.opt("version"), "create_time", Store.now()));
        return null;
    }

    /** The owners of cars, as the search filter lists them (read with Gson): uuid, user_name. */
    private static Object getOwnerName(Call c) {
        Map<String, JSONObject> owners = new LinkedHashMap<>();
        for (JSONObject car : c.store().table("cars").values()) {
            JSONObject owner = c.store().user(car.getString("owner_uuid"));
            if (owner != null) {
                owners.put(owner.getString("uuid"), Call.obj("uuid", owner.getString("uuid"),
                        "user_name", owner.getString("first_name") + " " + owner.getString("last_name")));
            }
        }
        return new ArrayList<>(owners.values());
    }

    private static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
