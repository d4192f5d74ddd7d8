/*
 * Stand-in for the app's own backend server, which can't be had here: the reads of orders that the
 * trip screens make: an order's detail (getOrderDetail, for cars and houses alike), its receipt,
 * its trip photos, and the user's trips as renter and as owner (api/index/userTravel). The orders
 * themselves and their states are in OrderApi.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class TripApi {

    private static final String[] INSURANCE_PHOTOS = {"insurance_image_front", "insurance_image_back",
            "credit_card_insurance_front"};

    static void register(Router r, Store store) {
        OrderApi.add(r, OrderApi.P + "getOrderDetail", c -> detail(c.store(), OrderApi.order(c)));
        OrderApi.add(r, OrderApi.P + "getReceipt", TripApi::getReceipt);
        OrderApi.add(r, OrderApi.P + "getOrderTripPhoto", TripApi::getOrderTripPhoto);
        OrderApi.add(r, "api/index/userTravel", TripApi::userTravel);
    }

    /** A span ahead as the trip screens read it: hours, a dot, two-digit minutes ("3.05"); 0 when past. */
    private static String hoursMinutes(long seconds) {
        long span = Math.max(0, seconds);
        return String.format(Locale.US, "%d.%02d", span / OrderApi.HOUR, span % OrderApi.HOUR / 60);
    }

    /** Hours since a time, as a decimal ("1.50"); 0 before it. */
    private static String hoursSince(long time) {
        return String.format(Locale.US, "%.2f", Math.max(0, Store.now() - time) / (double) OrderApi.HOUR);
    }

    /**
     * OrderDetail, with the HouseOrderDetail keys as well for a house (car_id and car_name then
     * name the house): the trip, its price, both sides, the check-in flags, the times left and
     * past, the insurance chosen and the renter's insurance photos.
     */
    static JSONObject detail(Store store, JSONObject order) {
        JSONObject listing = OrderApi.listing(store, order);
        JSONObject renter = store.user(order.getString("renter_uuid"));
        JSONObject owner = store.user(order.getString("owner_uuid"));
        boolean house = OrderApi.isHouse(listing);
        long now = Store.now();
        long begin = order.getLongValue("begin_time");
        long end = order.getLongValue("end_time");
        JSONObject license = renter.getJSONObject("license");
        String zone = OrderApi.zone(listing);
        JSONObject detail = Call.pick(order, "begin_time", "end_time", "status");
        detail.put("car_id", order.getIntValue("listing_id"));
        detail.putAll(Call.pick(order, "comment", "create_time", "address", "lat", "lng", "cancel_reason", "real_price",
                "insurance"));
        detail.put("car_name", OrderApi.name(listing));
        detail.put("car_zone", zone);
        detail.put("model", house ? OrderApi.location(listing) : listing.getString("model"));
        detail.put("cover_pic", listing.getString("cover_pic"));
        detail.put("license_plate", house ? null : listing.getString("license_plate"));
        detail.putAll(Call.pick(order, "pay_status"));
        detail.put("owner_name", OrderApi.fullName(owner));
        detail.put("owner_avatar", owner.getString("avatar"));
        detail.put("renter_avatar", renter.getString("avatar"));
        detail.put("owner_mobile", owner.getString("mobile"));
        detail.put("renter_mobile", renter.getString("mobile"));
        detail.putAll(Call.pick(order, "ownerComment"));
        detail.put("date_of_birth", license == null ? null : license.getString("date_of_birth"));
        detail.put("renter_name", OrderApi.fullName(renter));
        detail.put("distance_start_time", hoursMinutes(begin - now));
        detail.put("distance_end_time", hoursMinutes(end - now));
        detail.put("after_start_time", hoursSince(begin));
        detail.putAll(Call.pick(order, "isCheckIn", "isCheckOut", "isCheckInByOwner", "isCheckOutByOwner"));
        detail.put("distance_confirm_time", hoursMinutes(OrderApi.confirmDeadline(order) - now));
        detail.put("after_end_time", hoursSince(end));
        detail.put("order_number", order.getString("order_number"));
        detail.put("photoCount", order.getJSONArray("photos").size());
        detail.putAll(Call.pick(order, "is_drop_off_remote", "drop_off_address", "drop_off_lat", "drop_off_lng"));
        if (order.getIntValue("renter_insurance") == 1) {
            detail.putAll(Call.pick(renter, INSURANCE_PHOTOS));
        }
        detail.putAll(Call.pick(order, "owner_insurance", "renter_insurance", "platform_insurance"));
        detail.put("car_insurance_type", listing.getIntValue("car_insurance_type"));
        detail.putAll(Call.pick(order, "collision_insurance", "liability", "accident_insurance", "financial_insurance",
                "insurance_package"));
        detail.put("car_time_zone", zone);
        if (house) {
            detail.put("house_id", order.getIntValue("listing_id"));
            detail.put("house_name", OrderApi.name(listing));
            detail.put("house_zone", zone);
            detail.put("avatar", owner.getString("avatar"));
        }
        return detail;
    }

    /**
     * TripReceipt of one side (user_kind): the price of the trip as booked; for the owner,
     * real_price is the owner's income from it.
     */
    private static Object getReceipt(Call c) {
        JSONObject order = OrderApi.order(c);
        boolean renter = OrderApi.asRenter(c, order);
        JSONObject listing = OrderApi.listing(c.store(), order);
        JSONObject receipt = Call.pick(order, "last_four", "begin_time");
        receipt.put("car_time_zone", OrderApi.zone(listing));
        receipt.putAll(Call.pick(order, "end_time", "create_time", "address"));
        receipt.put("car_name", OrderApi.name(listing));
        receipt.put("model", OrderApi.isHouse(listing) ? OrderApi.location(listing) : listing.getString("model"));
        receipt.putAll(Call.pick(order, "order_number", "days", "per_day_price", "per_discount_price", "per_tax_price"));
        receipt.put("per_protection_price", order.getIntValue("per_protection_price")
                + order.getIntValue("platform_protection_price"));
        receipt.put("exwys_price", order.getIntValue("delivery_price"));
        receipt.putAll(Call.pick(order, "per_real_price", "total_price", "coupon_price"));
        receipt.put("real_price", order.getIntValue(renter ? "real_price" : "owner_income"));
        receipt.putAll(Call.pick(order, "total_protection_price", "owner_insurance", "renter_insurance",
                "platform_insurance"));
        return receipt;
    }

    /** OrderPhoto beans of the order's trip photos, both sides', oldest first. */
    private static Object getOrderTripPhoto(Call c) {
        List<JSONObject> list = new ArrayList<>();
        for (Object photo : OrderApi.order(c).getJSONArray("photos")) {
            list.add(Call.pick((JSONObject) photo, "url"));
        }
        return list;
    }

    /** Whether an order shows under a status filter of the trips screen (1 all). */
    private static boolean matches(int filter, JSONObject order, boolean renter) {
        int status = order.getIntValue("status");
        switch (filter) {
            case 2:
                return status == OrderApi.REQUESTED;
            case 3:
                return OrderApi.isCancelled(status);
            case 4:
                return status == OrderApi.BOOKED;
            case 5:
                return status == OrderApi.ONGOING;
            case 6:
                return status == OrderApi.FINISHED;
            case 7:
                return status == OrderApi.FINISHED && order.getIntValue(renter ? "comment" : "ownerComment") == 0;
            default:
                return true;
        }
    }

    /** A TripDetail row of an order as the user (its renter or owner) sees it. */
    private static JSONObject row(Store store, JSONObject order, boolean renter) {
        JSONObject listing = OrderApi.listing(store, order);
        int status = order.getIntValue("status");
        boolean remote = order.getIntValue("is_drop_off_remote") == 1;
        String zone = OrderApi.zone(listing);
        return Call.obj("rent_id", order.getString("renter_uuid"), "order_begin_time", order.get("begin_time"),
                "order_number", order.getString("order_number"), "car_status", listing.getIntValue("status"),
                "order_status", status, "check_in", order.getIntValue(renter ? "isCheckIn" : "isCheckInByOwner"),
                "license_plate", OrderApi.plate(listing), "city", listing.getString("city"),
                "renter_status", UserApi.renterStatus(store.user(order.getString("renter_uuid"))),
                "car_location", order.getString("address"), "is_free_return_car", remote ? "1" : "0",
                "owner_id", order.getString("owner_uuid"), "travel_id", order.getIntValue("id"),
                "car_name", OrderApi.name(listing), "return_address", remote ? order.getString("drop_off_address") : null,
                "need_for_comment", status == OrderApi.FINISHED
                        && order.getIntValue(renter ? "comment" : "ownerComment") == 0 ? 1 : 0,
                "car_zone", zone, "title", OrderApi.name(listing), "sorting_timestamp", sortTime(order),
                "order_end_time", order.get("end_time"), "add_car_time", listing.get("create_time"),
                "car_id", order.getIntValue("listing_id"), "create_time_utc", order.get("create_time"),
                "cover_pic", listing.getString("cover_pic"), "car_time_zone", zone);
    }

    /** When an order left the coming trips: its cancel time, else its end. */
    private static long sortTime(JSONObject order) {
        return order.get("cancel_time") != null ? order.getLongValue("cancel_time") : order.getLongValue("end_time");
    }

    /**
     * TripInfo: the user's trips as renter (traver_type 2), as owner (3) or both (1, 4), of the
     * status filter (1 all, 2 awaiting the owner, 3 cancelled, 4 booked, 5 ongoing, 6 finished,
     * 7 finished and not yet rated by the user). coming: requested, booked and ongoing trips,
     * soonest first; history: the rest, latest first, with the user's listed cars (rows without
     * a renter) when all trips of any status are asked. One page (from 1) of list_rows rows over
     * coming then history.
     */
    private static Object userTravel(Call c) {
        Store store = c.store();
        String uuid = c.user().getString("uuid");
        int type = c.num("traver_type", 1);
        int filter = c.num("status", 1);
        List<JSONObject> coming = new ArrayList<>();
        List<JSONObject> history = new ArrayList<>();
        for (JSONObject order : store.table("orders").values()) {
            boolean renter = uuid.equals(order.getString("renter_uuid"));
            boolean owner = uuid.equals(order.getString("owner_uuid"));
            if ((renter && type != 3 || owner && type != 2) && matches(filter, order, renter)) {
                boolean active = CarApi.isActive(order);
                (active ? coming : history).add(row(store, order, renter));
            }
        }
        if (type != 2 && filter == 1) {
            for (JSONObject car : store.table("cars").values()) {
                if (CarApi.isRent(car) && uuid.equals(car.getString("owner_uuid")) && car.getIntValue("status") == CarApi.LISTED) {
                    history.add(Call.obj("owner_id", uuid, "license_plate", car.getString("license_plate"),
                            "city", car.getString("city"), "car_name", car.getString("car_name"),
                            "car_zone", car.getString("car_zone"), "title", car.getString("car_name"),
                            "sorting_timestamp", car.get("create_time"), "add_car_time", car.get("create_time"),
                            "car_id", car.getIntValue("car_id"), "create_time_utc", car.get("create_time"),
                            "cover_pic", car.getString("cover_pic"), "car_time_zone", car.getString("car_zone")));
                }
            }
        }
        Collections.sort(coming, by("order_begin_time", 1));
        Collections.sort(history, by("sorting_timestamp", -1));
        int rows = Math.max(c.num("list_rows", 20), 1);
        int from = (Math.max(c.num("page", 1), 1) - 1) * rows;
        int to = from + rows;
        List<JSONObject> all = new ArrayList<>(coming);
        all.addAll(history);
        JSONArray comingPage = new JSONArray();
        JSONArray historyPage = new JSONArray();
        for (int i = from; i < Math.min(to, all.size()); i++) {
            (i < coming.size() ? comingPage : historyPage).add(all.get(i));
        }
        return Call.obj("coming", comingPage, "history", historyPage);
    }

    private static Comparator<JSONObject> by(final String key, final int sign) {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return sign * Long.compare(a.getLongValue(key), b.getLongValue(key));
            }
        };
    }
}
