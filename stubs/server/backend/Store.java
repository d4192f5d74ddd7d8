/*
 * Stand-in for the app's own backend server, which can't be had here: its in-memory store, shared
 * by every part of the stand-in (users, tokens, codes, id sequences, and the tables and lists the
 * car, order and house paths keep). Nothing is saved; a new server starts empty.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Records are fastjson JSONObjects whose keys are the wire names (snake_case), so a handler answers
 * by picking keys from them. Money is in cents, times in unix seconds.
 * <ul>
 * <li>users (by uuid): uuid, email, email_status, mobile, telephone_code, mobile_status, password
 * (a hash), first_name, last_name, avatar, regist_from, regist_time_utc, works, lives, school,
 * languages, about, balance, accumulated_cash_amount, customer_id, last_four, license (a JSONObject
 * of the licence form fields), address (a JSONObject of the address form fields).</li>
 * <li>table("cars") (by Integer car_id): owner_uuid, car_id, car_name, cover_pic, license_plate,
 * price_per_day, and the rest of the car's fields. table("houses") likewise by house_id. Cars and
 * houses take their ids from {@link #nextListingId()}, one sequence, so an id names one or the
 * other.</li>
 * <li>table("orders") (by order_number): renter_uuid, owner_uuid, listing id, status (4 finished),
 * and the rest of the order's fields.</li>
 * <li>list("comments"): one per order comment: order_number, listing_id, renter_uuid, owner_uuid,
 * user_kind (1 written by the renter, 2 by the owner), star (int), content, create_time.</li>
 * <li>{@link #messages}, {@link #ledger}, {@link #favourites}, {@link #views} per user.</li>
 * </ul>
 */
public final class Store {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, JSONObject> mUsers = new LinkedHashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, Integer> mSequences = new HashMap<>();
    private final Map<String, Map<Object, JSONObject>> mTables = new HashMap<>();
    private final Map<String, List<JSONObject>> mLists = new HashMap<>();
    private final Map<String, Set<Integer>> mFavourites = new HashMap<>();
    private final Map<String, Map<Integer, Long>> mViews = new HashMap<>();

    /** Unix time in seconds. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public Collection<JSONObject> users() {
        return mUsers.values();
    }

    public JSONObject user(String uuid) {
        return uuid == null ? null : mUsers.get(uuid);
    }

    /** Emails match without regard to case. */
    public JSONObject userByEmail(String email) {
        for (JSONObject user : mUsers.values()) {
            if (email != null && email.equalsIgnoreCase(user.getString("email"))) {
                return user;
            }
        }
        return null;
    }

    /** Several accounts may carry one mobile number (each its own email). */
    public List<JSONObject> usersByMobile(String mobile) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject user : mUsers.values()) {
            if (mobile != null && mobile.equals(user.getString("mobile"))) {
                result.add(user);
            }
        }
        return result;
    }

    /** Gives the record a new uuid and its registration time, and keeps it. */
    public JSONObject addUser(JSONObject user) {
        String uuid = randomHex(16);
        user.put("uuid", uuid);
        user.put("regist_time_utc", now());
        mUsers.put(uuid, user);
        return user;
    }

    /** A new token for the user; earlier tokens stay valid (one per device). */
    public String issueToken(String uuid) {
        String token = randomHex(20);
        mTokens.put(token, uuid);
        return token;
    }

    public JSONObject userByToken(String token) {
        return token == null ? null : user(mTokens.get(token));
    }

    /**
     * "Sends" a new six-digit code to a mobile number or an email address: the stand-in sends
     * nothing, it prints the code and keeps it until it is used.
     */
    public String sendCode(String address) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        mCodes.put(address, code);
        System.out.println("[backend] verification code for " + address + ": " + code);
        return code;
    }

    /** The code last sent to the address and not yet used, or null. */
    public String lastCode(String address) {
        return mCodes.get(address);
    }

    /** True when the code is the one sent to the address; a matching code is used up. */
    public boolean takeCode(String address, String code) {
        if (address == null || code == null || !code.equals(mCodes.get(address))) {
            return false;
        }
        mCodes.remove(address);
        return true;
    }

    /** The next number of a named sequence, the first being {@code first}. */
    public int nextId(String sequence, int first) {
        Integer last = mSequences.get(sequence);
        int next = last == null ? first : last + 1;
        mSequences.put(sequence, next);
        return next;
    }

    /** The one id sequence of cars and houses. */
    public int nextListingId() {
        return nextId("listing", 1000001);
    }

    /** A named table of records by key, made on first use. */
    public Map<Object, JSONObject> table(String name) {
        Map<Object, JSONObject> table = mTables.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            mTables.put(name, table);
        }
        return table;
    }

    /** A named list of records, made on first use. */
    public List<JSONObject> list(String name) {
        List<JSONObject> list = mLists.get(name);
        if (list == null) {
            list = new ArrayList<>();
            mLists.put(name, list);
        }
        return list;
    }

    /** The user's messages (UserMessage keys), oldest first. */
    public List<JSONObject> messages(String uuid) {
        return list("messages:" + uuid);
    }

    /** Adds a message for the user; {@code about} is the id it concerns (an order number), or null. */
    public JSONObject addMessage(String uuid, String content, String about) {
        String id = String.valueOf(nextId("message", 1));
        JSONObject message = new JSONObject(true);
        message.put("message_id", id);
        message.put("uuid", uuid);
        message.put("id", about == null ? id : about);
        message.put("content", content);
        message.put("create_time_utc", now());
        message.put("status", 1);
        messages(uuid).add(message);
        return message;
    }

    /**
     * The user's money lines of one kind, in the keys of their bean: "consume"
     * (UserAccountConsume), "subsidy" (UserAccountSubsidy), "cash" (UserAccountCash), newest first
     * (a new line goes in at index 0). The balance itself is the user's "balance" (cents).
     */
    public List<JSONObject> ledger(String kind, String uuid) {
        return list(kind + ":" + uuid);
    }

    /** Ids of the cars and houses the user collected, in the order collected. */
    public Set<Integer> favourites(String uuid) {
        Set<Integer> set = mFavourites.get(uuid);
        if (set == null) {
            set = new LinkedHashSet<>();
            mFavourites.put(uuid, set);
        }
        return set;
    }

    /** When the user last viewed each car or house (seconds), in the order viewed. */
    public Map<Integer, Long> views(String uuid) {
        Map<Integer, Long> map = mViews.get(uuid);
        if (map == null) {
            map = new LinkedHashMap<>();
            mViews.put(uuid, map);
        }
        return map;
    }

    /** The renters' comments on a car or house (user_kind 1). */
    public List<JSONObject> renterComments(int listingId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject comment : list("comments")) {
            if (comment.getIntValue("user_kind") == 1 && comment.getIntValue("listing_id") == listingId) {
                result.add(comment);
            }
        }
        return result;
    }

    /** The average star of the renters' comments on a car or house, 0 without any. */
    public float appraise(int listingId) {
        List<JSONObject> comments = renterComments(listingId);
        float sum = 0;
        for (JSONObject comment : comments) {
            sum += comment.getIntValue("star");
        }
        return comments.isEmpty() ? 0 : sum / comments.size();
    }

    private static String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        StringBuilder builder = new StringBuilder();
        for (byte b : buffer) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
