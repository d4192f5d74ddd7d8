/*
 * Stand-in for the app's own backend server, which can't be had here: the orders of cars and
 * houses (api/ordered/, stay/ordered/) from the price before booking to the comments after the
 * trip, with the state machine the trip screens read, the messages and ledger lines each step
 * writes and the owner's earnings on the balance; and the renter's card (api/stripe/), of which
 * the stand-in keeps only that a token was sent. The reads of orders (detail, receipt, trips,
 * photos) are in TripApi.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Order statuses and who moves them:
 * <ul>
 * <li>0 requested: addOrder; orderPay charges the renter's card (pay_status 1) and, for a listing
 * with book_instantly, accepts at once;</li>
 * <li>9 booked: the owner accepts a paid request (ensureOrderByOwner);</li>
 * <li>3 ongoing: a check-in by either side (updateTripPhoto is_check 1), or the start time
 * passing;</li>
 * <li>4 finished: the owner's check-out (is_check 2), or the end time passing; the owner is paid;</li>
 * <li>1 declined by the owner (cannelOrder while 0), 2 cancelled by the renter (while 0 or 9),
 * 5 cancelled by the owner (while 9), 6 expired: the owner did not accept by the confirm
 * deadline (the server, on the next order request).</li>
 * </ul>
 * Money in cents: the day price less the listing's discount, plus a trip fee (the "tax", kept by
 * the platform), times the days; plus the owner's covers the renter chose and the platform's
 * protection (per day), plus the car's delivery fee. The owner earns the rent, the covers and the
 * delivery. Consume ledger kinds (pay_kind): 1 trip payment, 3 trip income, 5 penalty, 6 refund,
 * 8 insurance fee; role 1 renter, 2 owner.
 */
public final class OrderApi {

    static final String P = "api/ordered/";

    static final int REQUESTED = 0;
    static final int DECLINED = 1;
    static final int RENTER_CANCELLED = 2;
    static final int ONGOING = 3;
    static final int FINISHED = 4;
    static final int OWNER_CANCELLED = 5;
    static final int EXPIRED = 6;
    static final int BOOKED = 9;

    static final int HOUR = 3600;
    static final int DAY = 24 * HOUR;

    /** The trip fee, in percent of the day price after the discount. */
    private static final int FEE_PERCENT = 10;

    /** The platform's protection that a renter adds before the trip (addInsurance), per day. */
    private static final int PROTECTION_PER_DAY = 1500;

    /** The owner has this long after the request (but not past the start) to accept it. */
    private static final int CONFIRM_HOURS = 24;

    /** Cancelling a booked trip closer than this to its start costs the renter its first day. */
    private static final int FREE_CANCEL_HOURS = 24;

    private static final String[] COVERS = {"collision_insurance", "liability", "accident_insurance",
            "financial_insurance"};

    private static final String[] FLAGS = {"collision_insurance", "liability", "accident_insurance",
            "financial_insurance", "insurance_package", "owner_insurance", "renter_insurance", "platform_insurance"};

    static void register(Router r, Store store) {
        add(r, P + "getPriceDetailForBeforeOrdered", OrderApi::carPrice);
        add(r, "stay/ordered/getHousePriceDetailForBeforeOrdered", OrderApi::housePrice);
        add(r, P + "addOrder", OrderApi::addOrder);
        add(r, P + "orderPay", OrderApi::orderPay);
        add(r, P + "ensureOrderByOwner", OrderApi::ensureOrderByOwner);
        add(r, P + "cannelOrderMsg", c -> Call.pick(cancellation(c, order(c)), "real_price", "penalty", "refund"));
        add(r, P + "getPenaltyByOrderNumber", c -> cancellation(c, order(c)));
        add(r, P + "cannelOrder", OrderApi::cancelOrder);
        add(r, P + "modifyOrderDates", OrderApi::modifyOrderDates);
        add(r, P + "updateTripPhoto", OrderApi::updateTripPhoto);
        add(r, P + "addInsurance", OrderApi::addInsurance);
        add(r, P + "addComment", OrderApi::addComment);
        r.add("api/stripe/addCustomer", OrderApi::addCustomer);
        r.add("api/stripe/updateCustomer", OrderApi::updateCustomer);
    }

    /** Registers a path whose handler sees the orders moved on to the present (see advance). */
    static void add(Router r, String path, final Router.Handler handler) {
        r.add(path, c -> {
            advance(c.store());
            return handler.handle(c);
        });
    }

    // ---- listings and orders

    /** The car for rent or the house of an id (one id sequence for both), or null. */
    static JSONObject listing(Store store, int id) {
        JSONObject car = store.table("cars").get(id);
        if (car != null) {
            return CarApi.isRent(car) ? car : null;
        }
        return store.table("houses").get(id);
    }

    static JSONObject listing(Store store, JSONObject order) {
        return listing(store, order.getIntValue("listing_id"));
    }

    static boolean isHouse(JSONObject listing) {
        return listing.get("house_id") != null;
    }

    static int listingId(JSONObject listing) {
        return listing.getIntValue(isHouse(listing) ? "house_id" : "car_id");
    }

    static String name(JSONObject listing) {
        return listing.getString(isHouse(listing) ? "house_name" : "car_name");
    }

    /** The whole-hour time zone of the car or house, or null before its place is known. */
    static String zone(JSONObject listing) {
        return listing.getString(isHouse(listing) ? "house_zone" : "car_zone");
    }

    static String location(JSONObject listing) {
        return listing.getString(isHouse(listing) ? "house_location" : "car_location");
    }

    /** The car's plate, or the house's name (what a ledger line or a trip shows as its remark). */
    static String plate(JSONObject listing) {
        return isHouse(listing) ? listing.getString("house_name") : listing.getString("license_plate");
    }

    static String fullName(JSONObject user) {
        if (user == null) {
            return "";
        }
        String first = user.getString("first_name");
        String last = user.getString("last_name");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    /** The order of the form's order_number, of which the caller is the renter or the owner. */
    static JSONObject order(Call c) {
        JSONObject order = c.store().table("orders").get(c.need("order_number"));
        String uuid = c.user().getString("uuid");
        if (order == null) {
            throw Call.fail("No such order.");
        }
        if (!uuid.equals(order.getString("renter_uuid")) && !uuid.equals(order.getString("owner_uuid"))) {
            throw Call.fail("This is not your order.");
        }
        return order;
    }

    /** The side the form's user_kind names (1 renter, 2 owner), which must be the caller's. */
    static boolean asRenter(Call c, JSONObject order) {
        boolean renter = c.num("user_kind", 1) == 1;
        String uuid = order.getString(renter ? "renter_uuid" : "owner_uuid");
        if (!c.user().getString("uuid").equals(uuid)) {
            throw Call.fail(renter ? "Only the renter can do this." : "Only the owner can do this.");
        }
        return renter;
    }

    static boolean isCancelled(int status) {
        return status == DECLINED || status == RENTER_CANCELLED || status == OWNER_CANCELLED || status == EXPIRED;
    }

    private static long seconds(Call c, String key) {
        return (long) c.dbl(key, 0);
    }

    /** The days a trip is charged for: each started day, at least one. */
    static int days(long begin, long end) {
        return (int) Math.max(1, (end - begin + DAY - 1) / DAY);
    }

    /**
     * Whether the car or house is free from begin to end (seconds): no active order overlaps, and
     * none of the days is one of its not_rent_days.
     */
    static boolean isFree(Store store, JSONObject listing, long begin, long end) {
        for (JSONObject order : CarApi.orders(store, listingId(listing))) {
            if (CarApi.isActive(order) && order.getLongValue("begin_time") < end && order.getLongValue("end_time") > begin) {
                return false;
            }
        }
        String notRentDays = listing.getString("not_rent_days");
        if (notRentDays != null && !notRentDays.isEmpty()) {
            Set<String> busy = new HashSet<>(Arrays.asList(notRentDays.split(",")));
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            for (long t = begin; t < end + DAY; t += DAY) {
                if (busy.contains(format.format(new Date(Math.min(t, end - 1) * 1000)))) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- the price

    /**
     * Percent off the day price for a trip of so many days, the weekly discount for more than a
     * week: a car's dayily_discount and weekly_discount count in tenths to pay (10 none, 9.5 for
     * 5% off), a house's dayly_discount and weekly_discount are percents off.
     */
    private static int discountPercent(JSONObject listing, int days) {
        if (isHouse(listing)) {
            return listing.getIntValue(days > 7 ? "weekly_discount" : "dayly_discount");
        }
        String key = days > 7 ? "weekly_discount" : "dayily_discount";
        return listing.get(key) == null ? 0 : Math.round((10 - listing.getFloatValue(key)) * 10);
    }

    /** The day price of the owner's covers the renter chose (owner_insurance 1), with the package. */
    private static int coverPerDay(Call c, JSONObject listing) {
        if (isHouse(listing) || c.num("owner_insurance", 0) != 1) {
            return 0;
        }
        int sum = 0;
        for (String cover : COVERS) {
            if (c.num(cover, 0) == 1 && listing.getIntValue(cover) == 1) {
                sum += listing.getIntValue(cover + "_price");
            }
        }
        return sum + (c.num("insurance_package", 0) == 1 ? listing.getIntValue("insurance_package_price") : 0);
    }

    /**
     * The price of a trip: per-day amounts, their totals for the days, the delivery and
     * real_price, what the renter pays; owner_income is what the owner earns of it.
     */
    private static JSONObject price(JSONObject listing, int days, int coverPerDay, int delivery) {
        int perDay = listing.getIntValue("price_per_day");
        int perDiscount = perDay * discountPercent(listing, days) / 100;
        int perFee = (perDay - perDiscount) * FEE_PERCENT / 100;
        int total = days * (perDay - perDiscount + perFee);
        int protection = days * coverPerDay;
        return Call.obj("days", days, "per_day_price", perDay, "per_discount_price", perDiscount,
                "per_tax_price", perFee, "per_protection_price", coverPerDay, "platform_protection_price", 0,
                "per_real_price", perDay - perDiscount + perFee + coverPerDay, "total_price", total,
                "total_protection_price", protection, "coupon_price", 0, "delivery_price", delivery,
                "real_price", total + protection + delivery,
                "owner_income", days * (perDay - perDiscount) + protection + delivery);
    }

    /** The listing of the form's id field, of the kind asked, with valid trip times. */
    private static JSONObject priced(Call c, String idKey, boolean house) {
        JSONObject listing = listing(c.store(), c.num(idKey, 0));
        if (listing == null || isHouse(listing) != house) {
            throw Call.fail(house ? "No such house." : "No such car.");
        }
        if (seconds(c, "end_time") <= seconds(c, "begin_time")) {
            throw Call.fail("The trip must end after it begins.");
        }
        return listing;
    }

    /** PriceDetail of a car for the dates and the covers chosen; no delivery (the form has none). */
    private static Object carPrice(Call c) {
        JSONObject car = priced(c, "car_id", false);
        int days = days(seconds(c, "begin_time"), seconds(c, "end_time"));
        JSONObject price = price(car, days, coverPerDay(c, car), 0);
        JSONObject detail = Call.pick(price, "days", "per_day_price", "per_discount_price", "per_tax_price",
                "per_real_price", "total_price", "coupon_price", "real_price");
        detail.put("is_protection", c.opt("is_protection") == null ? "0" : c.opt("is_protection"));
        detail.putAll(Call.pick(price, "per_protection_price", "total_protection_price"));
        detail.put("is_free_return_car", price.getIntValue("delivery_price"));
        detail.put("is_cheyou_insurance", c.num("renter_insurance", 0));
        return detail;
    }

    /** HousePriceDetail of a house for the dates. */
    private static Object housePrice(Call c) {
        JSONObject house = priced(c, "house_id", true);
        return housePriceDetail(price(house, days(seconds(c, "begin_time"), seconds(c, "end_time")), 0, 0));
    }

    static JSONObject housePriceDetail(JSONObject price) {
        int days = price.getIntValue("days");
        int original = days * price.getIntValue("per_day_price");
        int discount = days * price.getIntValue("per_discount_price");
        return Call.obj("days", days, "per_day_price", price.getIntValue("per_day_price"),
                "original_total_price", original, "coupon_price", price.getIntValue("coupon_price"),
                "discount_price", discount, "total_price_after_discount", original - discount - price.getIntValue("coupon_price"),
                "tax_price", days * price.getIntValue("per_tax_price"), "final_price", price.getIntValue("real_price"));
    }

    // ---- booking and paying

    /** A request for a car or house (car_id names either) for the dates; the owner is told. */
    private static Object addOrder(Call c) {
        Store store = c.store();
        JSONObject renter = c.user();
        JSONObject listing = listing(store, c.num("car_id", 0));
        if (listing == null) {
            throw Call.fail("No such car or house.");
        }
        long begin = seconds(c, "begin_time");
        long end = seconds(c, "end_time");
        if (listing.getIntValue("status") != CarApi.LISTED) {
            throw Call.fail("This listing can't be booked now.");
        }
        if (renter.getString("uuid").equals(listing.getString("owner_uuid"))) {
            throw Call.fail("You can't book your own listing.");
        }
        if (end <= begin) {
            throw Call.fail("The trip must end after it begins.");
        }
        if (end <= Store.now()) {
            throw Call.fail("These dates are over.");
        }
        if (!isFree(store, listing, begin, end)) {
            throw Call.fail("This listing is already booked for these dates.");
        }
        int days = days(begin, end);
        boolean remote = c.num("is_drop_off_remote", 0) == 1;
        int delivery = remote && !isHouse(listing) && listing.getIntValue("guest_chosen_loc") == 1
                && !(listing.getIntValue("delivery_free_time") > 0 && days >= listing.getIntValue("delivery_free_time"))
                ? listing.getIntValue("delivery_fee") * 100 : 0;
        String number = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())
                + String.format(Locale.US, "%06d", store.nextId("order", 1));
        JSONObject order = Call.obj("order_number", number, "id", store.nextId("order_id", 1),
                "listing_id", listingId(listing), "renter_uuid", renter.getString("uuid"),
                "owner_uuid", listing.getString("owner_uuid"), "begin_time", begin, "end_time", end,
                "create_time", Store.now(), "status", REQUESTED, "pay_status", 0, "insurance", c.num("insurance", 0),
                "address", c.opt("car_address") != null ? c.opt("car_address") : location(listing),
                "lat", c.opt("car_lat") != null ? c.opt("car_lat") : listing.getString("latitude"),
                "lng", c.opt("car_lng") != null ? c.opt("car_lng") : listing.getString("longitude"),
                "renter_address", c.opt("address"), "renter_lat", c.opt("lat"), "renter_lng", c.opt("lng"),
                "is_give_car", c.num("is_give_car", 0), "is_drop_off_remote", remote ? 1 : 0,
                "drop_off_address", remote ? c.opt("drop_off_address") : null,
                "drop_off_lat", remote ? c.opt("drop_off_lat") : null, "drop_off_lng", remote ? c.opt("drop_off_lng") : null,
                "say_to_owner", c.opt("say_to_owner"), "order_platform", c.opt("order_platform"),
                "comment", 0, "ownerComment", 0, "isCheckIn", 0, "isCheckOut", 0, "isCheckInByOwner", 0,
                "isCheckOutByOwner", 0, "photos", new JSONArray());
        for (String flag : FLAGS) {
            order.put(flag, c.num(flag, 0));
        }
        order.putAll(price(listing, days, coverPerDay(c, listing), delivery));
        store.table("orders").put(number, order);
        String note = c.opt("say_to_owner") == null ? "" : " \"" + c.opt("say_to_owner") + "\"";
        tell(store, order, order.getString("owner_uuid"),
                fullName(renter) + " asks to book " + name(listing) + "." + note);
        return Call.obj("order_number", number);
    }

    /** Charges the renter's card for a new request; refused when the renter has no card. */
    private static Object orderPay(Call c) {
        Store store = c.store();
        JSONObject order = order(c);
        JSONObject renter = c.user();
        if (!renter.getString("uuid").equals(order.getString("renter_uuid"))) {
            throw Call.fail("Only the renter can pay for this trip.");
        }
        if (order.getIntValue("status") != REQUESTED || order.getIntValue("pay_status") == 1) {
            throw Call.fail("This order can't be paid now.");
        }
        if (renter.getString("customer_id") == null) {
            throw Call.fail("Please add a payment card first.");
        }
        order.put("pay_status", 1);
        order.put("pay_time", Store.now());
        // The charge id is only a counter with a ch_ prefix; no card is charged. A real Stripe
        // charge gets its id from Stripe and can be declined.
        order.put("charge_id", "ch_" + store.nextId("charge", 1));
        order.put("last_four", renter.getString("last_four"));
        ledger(store, order, renter.getString("uuid"), 1, order.getIntValue("real_price"));
        JSONObject listing = listing(store, order);
        tell(store, order, renter.getString("uuid"), "You paid " + dollars(order.getIntValue("real_price"))
                + " for " + name(listing) + ".");
        if (listing.getIntValue("book_instantly") == 1) {
            accept(store, order);
        }
        return null;
    }

    private static Object ensureOrderByOwner(Call c) {
        JSONObject order = order(c);
        if (!c.user().getString("uuid").equals(order.getString("owner_uuid"))) {
            throw Call.fail("Only the owner can accept this trip.");
        }
        if (order.getIntValue("status") != REQUESTED) {
            throw Call.fail("This request can no longer be accepted.");
        }
        if (order.getIntValue("pay_status") != 1) {
            throw Call.fail("The renter has not paid for this trip yet.");
        }
        accept(c.store(), order);
        advance(c.store());
        return null;
    }

    private static void accept(Store store, JSONObject order) {
        order.put("status", BOOKED);
        order.put("ensure_time", Store.now());
        tell(store, order, order.getString("renter_uuid"), "Your trip with " + name(listing(store, order))
                + " is booked.");
    }

    // ---- the trip moving on by time

    /** The time by which the owner must accept a request: a day after it, but not past the start. */
    static long confirmDeadline(JSONObject order) {
        long created = order.getLongValue("create_time");
        return Math.max(created + HOUR, Math.min(created + CONFIRM_HOURS * HOUR, order.getLongValue("begin_time")));
    }

    /**
     * Moves every order on to the present: a request not accepted by its deadline expires, a
     * booked trip whose start has passed is ongoing, an ongoing one whose end has passed is over.
     */
    static void advance(Store store) {
        long now = Store.now();
        for (JSONObject order : store.table("orders").values()) {
            int status = order.getIntValue("status");
            if (status == REQUESTED && now >= confirmDeadline(order)) {
                order.put("status", EXPIRED);
                order.put("cancel_reason", "The owner did not confirm in time.");
                order.put("cancel_time", now);
                order.put("owner_income", 0);
                refund(store, order, order.getIntValue("pay_status") == 1 ? order.getIntValue("real_price") : 0);
                String text = "The request for " + name(listing(store, order)) + " expired.";
                tell(store, order, order.getString("renter_uuid"), text);
                tell(store, order, order.getString("owner_uuid"), text);
            } else if (status == BOOKED && now >= order.getLongValue("begin_time")) {
                order.put("status", ONGOING);
            }
            if (order.getIntValue("status") == ONGOING && now >= order.getLongValue("end_time")) {
                finish(store, order);
            }
        }
    }

    /** The trip is over: the owner earns owner_income on the balance; both are asked to rate. */
    private static void finish(Store store, JSONObject order) {
        order.put("status", FINISHED);
        order.put("finish_time", Store.now());
        String owner = order.getString("owner_uuid");
        int income = order.getIntValue("owner_income");
        credit(store, owner, income);
        ledger(store, order, owner, 3, income);
        String name = name(listing(store, order));
        tell(store, order, order.getString("renter_uuid"), "Your trip with " + name + " is over. Please rate it.");
        tell(store, order, owner, "The trip with " + name + " is over. You earned " + dollars(income) + ".");
    }

    // ---- cancelling and changing

    /**
     * What cancelling now costs the side of user_kind: real_price (what the renter paid), penalty,
     * refund (to the renter), owner_income (the owner's, signed). The renter cancels a request
     * for free, and a booked trip for free until FREE_CANCEL_HOURS before its start, then for its
     * first day (which the owner earns); the owner declines a request for free, and cancelling a
     * booked trip costs the owner one day's rent; the renter then gets everything back.
     */
    private static JSONObject cancellation(Call c, JSONObject order) {
        boolean renter = asRenter(c, order);
        int status = order.getIntValue("status");
        if (status != REQUESTED && status != BOOKED) {
            throw Call.fail("This trip can no longer be cancelled.");
        }
        int paid = order.getIntValue("pay_status") == 1 ? order.getIntValue("real_price") : 0;
        int penalty;
        int ownerIncome;
        if (renter) {
            boolean late = status == BOOKED && order.getLongValue("begin_time") - Store.now() < FREE_CANCEL_HOURS * HOUR;
            penalty = late ? Math.min(paid, order.getIntValue("per_real_price")) : 0;
            ownerIncome = penalty;
        } else {
            penalty = status == BOOKED ? order.getIntValue("per_day_price") - order.getIntValue("per_discount_price") : 0;
            ownerIncome = -penalty;
        }
        return Call.obj("real_price", paid, "penalty", penalty, "refund", renter ? paid - penalty : paid,
                "owner_income", ownerIncome);
    }

    /** The renter cancels (2), the owner declines a request (1) or cancels a booked trip (5). */
    private static Object cancelOrder(Call c) {
        Store store = c.store();
        JSONObject order = order(c);
        JSONObject cost = cancellation(c, order);
        boolean renter = c.num("user_kind", 1) == 1;
        int status = order.getIntValue("status");
        order.put("status", renter ? RENTER_CANCELLED : status == REQUESTED ? DECLINED : OWNER_CANCELLED);
        order.put("cancel_reason", c.opt("cancel_reason"));
        order.put("cancel_time", Store.now());
        order.put("owner_income", cost.getIntValue("owner_income"));
        refund(store, order, cost.getIntValue("refund"));
        String owner = order.getString("owner_uuid");
        int penalty = cost.getIntValue("penalty");
        if (penalty > 0) {
            credit(store, owner, renter ? penalty : -penalty);
            ledger(store, order, owner, renter ? 3 : 5, penalty);
        }
        String name = name(listing(store, order));
        String reason = c.opt("cancel_reason") == null ? "" : " Reason: " + c.opt("cancel_reason");
        if (renter) {
            tell(store, order, owner, fullName(c.user()) + " cancelled the trip with " + name + "." + reason);
        } else {
            tell(store, order, order.getString("renter_uuid"), fullName(c.user())
                    + (status == REQUESTED ? " declined your request for " : " cancelled your trip with ") + name + "." + reason);
        }
        return null;
    }

    /** Gives the renter back part of a payment: a refund line on the renter's ledger. */
    private static void refund(Store store, JSONObject order, int amount) {
        if (amount > 0) {
            ledger(store, order, order.getString("renter_uuid"), 6, amount);
        }
    }

    /** A request to change a requested or booked trip, passed on to the other side as a message. */
    private static Object modifyOrderDates(Call c) {
        JSONObject order = order(c);
        String content = c.need("content");
        int status = order.getIntValue("status");
        if (status != REQUESTED && status != BOOKED) {
            throw Call.fail("This trip can no longer be changed.");
        }
        String uuid = c.user().getString("uuid");
        JSONArray requests = order.getJSONArray("modify_requests");
        if (requests == null) {
            requests = new JSONArray();
            order.put("modify_requests", requests);
        }
        requests.add(Call.obj("uuid", uuid, "content", content, "create_time", Store.now()));
        String other = order.getString(uuid.equals(order.getString("renter_uuid")) ? "owner_uuid" : "renter_uuid");
        tell(c.store(), order, other, fullName(c.user()) + " asks to change the trip with "
                + name(listing(c.store(), order)) + ": " + content);
        return null;
    }

    // ---- during the trip

    /**
     * Trip photos (photo_info: [{url, modifyTime}]) of one side: is_check 1 checks in (a booked
     * trip starts), 2 checks out (the owner's check-out ends the trip), 0 adds photos.
     */
    private static Object updateTripPhoto(Call c) {
        Store store = c.store();
        JSONObject order = order(c);
        boolean renter = asRenter(c, order);
        int check = c.num("is_check", 0);
        int status = order.getIntValue("status");
        if (check == 1 && status != BOOKED && status != ONGOING
                || check == 2 && status != ONGOING && status != FINISHED
                || check == 0 && status != BOOKED && status != ONGOING && status != FINISHED) {
            throw Call.fail("This can't be done at this stage of the trip.");
        }
        JSONArray photos = order.getJSONArray("photos");
        if (c.opt("photo_info") != null) {
            for (Object each : JSON.parseArray(c.opt("photo_info"))) {
                JSONObject photo = (JSONObject) each;
                photos.add(Call.obj("url", photo.getString("url"), "modifyTime", photo.getString("modifyTime"),
                        "user_kind", renter ? 1 : 2, "is_check", check));
            }
        }
        if (check == 0) {
            return null;
        }
        String side = renter ? "renter" : "owner";
        String step = check == 1 ? "check_in" : "check_out";
        order.put(step + "_miles_" + side, c.opt("miles"));
        order.put(step + "_full_level_" + side, c.opt("full_level"));
        order.put((check == 1 ? "isCheckIn" : "isCheckOut") + (renter ? "" : "ByOwner"), 1);
        String name = name(listing(store, order));
        String other = order.getString(renter ? "owner_uuid" : "renter_uuid");
        tell(store, order, other, fullName(c.user()) + (check == 1 ? " checked in for " : " checked out of ")
                + "the trip with " + name + ".");
        if (check == 1 && status == BOOKED) {
            order.put("status", ONGOING);
        } else if (check == 2 && !renter && status == ONGOING) {
            finish(store, order);
        }
        return null;
    }

    /** The platform's protection added to a requested or booked trip, charged to the renter's card. */
    private static Object addInsurance(Call c) {
        Store store = c.store();
        JSONObject order = order(c);
        String uuid = c.user().getString("uuid");
        if (!uuid.equals(order.getString("renter_uuid"))) {
            throw Call.fail("Only the renter can add protection.");
        }
        if (order.getIntValue("status") != REQUESTED && order.getIntValue("status") != BOOKED) {
            throw Call.fail("Protection can be added only before the trip starts.");
        }
        if (order.getIntValue("insurance") == 1) {
            throw Call.fail("This trip already has protection.");
        }
        int days = order.getIntValue("days");
        int extra = days * PROTECTION_PER_DAY;
        order.put("insurance", 1);
        order.put("platform_insurance", 1);
        order.put("platform_protection_price", PROTECTION_PER_DAY);
        order.put("per_real_price", order.getIntValue("per_real_price") + PROTECTION_PER_DAY);
        order.put("total_protection_price", order.getIntValue("total_protection_price") + extra);
        order.put("real_price", order.getIntValue("real_price") + extra);
        if (order.getIntValue("pay_status") == 1) {
            ledger(store, order, uuid, 8, extra);
        }
        tell(store, order, uuid, "Protection for " + name(listing(store, order)) + " added for " + dollars(extra) + ".");
        return Call.obj("total_price", order.getIntValue("total_price"), "real_price", order.getIntValue("real_price"),
                "per_real_price", order.getIntValue("per_real_price"),
                "per_protection_price", order.getIntValue("per_protection_price") + PROTECTION_PER_DAY);
    }

    /** One comment of each side on a finished trip: star 1 to 5 and a text. */
    private static Object addComment(Call c) {
        Store store = c.store();
        JSONObject order = order(c);
        boolean renter = asRenter(c, order);
        String flag = renter ? "comment" : "ownerComment";
        if (order.getIntValue("status") != FINISHED) {
            throw Call.fail("A trip can be rated once it is over.");
        }
        if (order.getIntValue(flag) == 1) {
            throw Call.fail("You have already rated this trip.");
        }
        int star = c.num("star", 0);
        if (star < 1 || star > 5) {
            throw Call.fail("Please give one to five stars.");
        }
        store.list("comments").add(Call.obj("order_number", order.getString("order_number"),
                "listing_id", order.getIntValue("listing_id"), "renter_uuid", order.getString("renter_uuid"),
                "owner_uuid", order.getString("owner_uuid"), "user_kind", renter ? 1 : 2, "star", star,
                "content", c.str("comment") == null ? "" : c.str("comment").trim(), "create_time", Store.now()));
        order.put(flag, 1);
        tell(store, order, order.getString(renter ? "owner_uuid" : "renter_uuid"),
                fullName(c.user()) + " rated the trip with " + name(listing(store, order)) + ".");
        return null;
    }

    // ---- money and messages

    static String dollars(int cents) {
        return String.format(Locale.US, "$%.2f", cents / 100.0);
    }

    /** Adds to (or, negative, takes from) the user's balance. */
    private static void credit(Store store, String uuid, int cents) {
        JSONObject user = store.user(uuid);
        user.put("balance", user.getIntValue("balance") + cents);
    }

    /** A line of the user's consume ledger (UserAccountConsume keys) about the order, newest first. */
    private static void ledger(Store store, JSONObject order, String uuid, int kind, int amount) {
        JSONObject listing = listing(store, order);
        JSONObject renter = store.user(order.getString("renter_uuid"));
        JSONObject owner = store.user(order.getString("owner_uuid"));
        store.ledger("consume", uuid).add(0, Call.obj("car_time_zone", zone(listing),
                "car_time_place", listing.getString("city"), "order_number", order.getString("order_number"),
                "op_cur_uuid", uuid, "pay_kind", String.valueOf(kind), "charge_id", order.getString("charge_id"),
                "amount", amount, "pay_status", 1, "create_time", Store.now(), "remark", name(listing),
                "renter_id", renter.getString("uuid"), "first_name", renter.getString("first_name"),
                "last_name", renter.getString("last_name"), "owner_id", owner.getString("uuid"),
                "ow_first_name", owner.getString("first_name"), "ow_last_name", owner.getString("last_name"),
                "license_plate", plate(listing), "describe", String.valueOf(kind),
                "role", uuid.equals(renter.getString("uuid")) ? 1 : 2));
    }

    private static void tell(Store store, JSONObject order, String uuid, String text) {
        store.addMessage(uuid, text, order.getString("order_number"));
    }

    // ---- the renter's card

    /**
     * Attaches the card of a Stripe token to the caller as a new customer. No card data reaches
     * the stand-in, so the token's last four characters stand for the card's last four digits.
     */
    private static Object addCustomer(Call c) {
        JSONObject user = c.user();
        String token = c.need("stripeToken");
        // The customer id is only a counter with a cus_ prefix, made without any call to Stripe,
        // which would create the customer from the token and give it its own id.
        user.put("customer_id", "cus_" + c.store().nextId("customer", 1));
        return card(user, token);
    }

    /** Replaces the card of the caller's customer. */
    private static Object updateCustomer(Call c) {
        JSONObject user = c.user();
        String token = c.need("stripeToken");
        if (user.getString("customer_id") == null || !user.getString("customer_id").equals(c.opt("customer_id"))) {
            throw Call.fail("No such customer.");
        }
        return card(user, token);
    }

    private static Object card(JSONObject user, String token) {
        user.put("card_token", token);
        user.put("last_four", token.substring(Math.max(0, token.length() - 4)));
        return Call.pick(user, "customer_id");
    }
}
