/*
 * Stand-in for the app's own backend server, which can't be had here: the home-stay paths
 * (stay/house/): an owner's house in steps (place and type, details, photos, price), the owner's
 * houses, house search near a point for the dates, a house's detail, its comments (from renters'
 * order comments) and favourites. Houses take their ids from the sequence of cars; their orders
 * are in OrderApi.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HouseApi {

    private static final String P = "stay/house/";

    /** The registration steps; add_progress counts those done, and is 5 (listed) once all are. */
    private static final String[] STEPS = {"about", "details", "photo", "price"};

    private static final String[] PICS = {"house_pic_one", "house_pic_two", "house_pic_three", "house_pic_four",
            "house_pic_five", "house_pic_six", "house_pic_seven", "house_pic_eight"};

    /** The 0/1 amenities and rules of addHouseTwo, kept as ints. */
    private static final String[] FLAGS = {"kitchen", "laundry_washer", "laundry_dryer", "free_parking_on_premises",
            "elevator", "pool", "hot_tub", "gym", "essentials", "wireless_internet", "shampoo", "hangers", "TV",
            "cable_tv", "heat", "air_conditioning", "workspace", "indoor_fireplace", "hair_dryer", "iron", "pets_live",
            "intercom", "doorman", "wheelchair", "smoke_detector", "first_aid_kit", "safety_card", "fire_extinguisher",
            "suitable_children", "suitable_infants", "smoking_allowed", "parties_allowed", "suitable_pets"};

    /** The other fields of addHouseTwo, kept as sent. */
    private static final String[] TEXTS = {"rentway", "rentnum", "householdnum", "checkintime", "checkouttime",
            "renttimedescription", "other_rules", "house_desc", "house_name", "rooms", "beds", "room_info"};

    /** With is_discounts, percent off a stay of up to a week and of more than a week. */
    private static final int DAILY_DISCOUNT = 10;
    private static final int WEEKLY_DISCOUNT = 20;

    private static final double RADIUS_KM = 100;
    private static final int PAGE_SIZE = 10;
    private static final int RECOMMEND_SIZE = 10;

    static void register(Router r, Store store) {
        r.add(P + "addHouseOne", HouseApi::addHouseOne);
        r.add(P + "addHouseTwo", HouseApi::addHouseTwo);
        r.add(P + "addHousePic", HouseApi::addHousePic);
        r.add(P + "addHouse", HouseApi::addHouse);
        r.add(P + "getMyHouses", HouseApi::getMyHouses);
        OrderApi.add(r, P + "search", HouseApi::search);
        OrderApi.add(r, P + "getHouseDetail", HouseApi::getHouseDetail);
        r.add(P + "getHouseComments", HouseApi::getHouseComments);
        r.add(P + "collectHouse", HouseApi::collectHouse);
    }

    private static JSONObject house(Call c) {
        JSONObject house = c.store().table("houses").get(c.num("house_id", 0));
        if (house == null) {
            throw Call.fail("No such house.");
        }
        return house;
    }

    private static JSONObject ownHouse(Call c) {
        JSONObject house = house(c);
        if (!house.getString("owner_uuid").equals(c.user().getString("uuid"))) {
            throw Call.fail("This is not your house.");
        }
        return house;
    }

    /** The leading whole number of a text such as "3" or "3 beds", 0 without one. */
    private static int count(String text) {
        String digits = text == null ? "" : text.trim().replaceAll("^([0-9]*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static void stepDone(JSONObject house, String step) {
        JSONArray done = house.getJSONArray("done_steps");
        if (!done.contains(step)) {
            done.add(step);
        }
        if (done.size() == STEPS.length) {
            house.put("add_progress", 5);
            if (house.getIntValue("status") == CarApi.REGISTERING) {
                house.put("status", CarApi.LISTED);
            }
        } else {
            house.put("add_progress", done.size());
        }
    }

    private static Object added(JSONObject house) {
        return Call.obj("house_id", house.getIntValue("house_id"));
    }

    // ---- the owner's house in steps

    /** A new house: its place, and its type (0 apartment, 1 hotel, 2 house). */
    private static Object addHouseOne(Call c) {
        String location = c.need("house_location");
        int type = c.num("type", -1);
        if (type < 0) {
            throw Call.fail("Please choose the type of the house.");
        }
        int id = c.store().nextListingId();
        JSONObject house = Call.obj("house_id", id, "owner_uuid", c.user().getString("uuid"),
                "status", CarApi.REGISTERING, "add_progress", 0, "done_steps", new JSONArray(),
                "create_time", Store.now(), "house_location", location, "type", type,
                "sub_type", c.num("sub_type", type == 1 ? 1 : 0), "dayly_discount", 0, "weekly_discount", 0);
        if (c.opt("longitude") != null && c.opt("latitude") != null) {
            house.put("longitude", c.opt("longitude"));
            house.put("latitude", c.opt("latitude"));
            house.put("house_zone", String.valueOf(CarApi.zone(c.dbl("longitude", 0))));
        }
        c.store().table("houses").put(id, house);
        stepDone(house, "about");
        return added(house);
    }

    /** The rooms, amenities, hours, rules, description and title. */
    private static Object addHouseTwo(Call c) {
        JSONObject house = ownHouse(c);
        c.need("house_name");
        for (String flag : FLAGS) {
            house.put(flag, c.num(flag, 0));
        }
        for (String key : TEXTS) {
            house.put(key, c.opt(key));
        }
        stepDone(house, "details");
        return added(house);
    }

    /** The photos sent; the first is the cover, which is needed. */
    private static Object addHousePic(Call c) {
        JSONObject house = ownHouse(c);
        String cover = c.need("house_pic_one");
        for (String key : PICS) {
            house.put(key, c.opt(key));
        }
        house.put("cover_pic", cover);
        stepDone(house, "photo");
        return added(house);
    }

    /** The night price (dollars) and whether the house gives its discounts; the last step. */
    private static Object addHouse(Call c) {
        JSONObject house = ownHouse(c);
        int price = c.cents("price_per_day");
        if (price <= 0) {
            throw Call.fail("The price must be more than 0.");
        }
        boolean discounts = c.num("is_discounts", 0) == 1;
        house.put("price_per_day", price);
        house.put("is_discounts", discounts ? 1 : 0);
        house.put("dayly_discount", discounts ? DAILY_DISCOUNT : 0);
        house.put("weekly_discount", discounts ? WEEKLY_DISCOUNT : 0);
        stepDone(house, "price");
        return added(house);
    }

    /** OwnerHouse beans of the caller's houses with their last order, newest first. */
    private static Object getMyHouses(Call c) {
        String uuid = c.user().getString("uuid");
        List<JSONObject> houses = new ArrayList<>();
        for (JSONObject house : c.store().table("houses").values()) {
            if (uuid.equals(house.getString("owner_uuid"))) {
                JSONObject item = Call.pick(house, "cover_pic", "status", "house_id", "add_progress", "house_zone",
                        "house_name");
                JSONObject order = CarApi.lastOrder(c.store(), house.getIntValue("house_id"));
                if (order != null) {
                    item.put("begin_time", order.getString("begin_time"));
                    item.put("end_time", order.getString("end_time"));
                    item.put("order_status", order.getString("status"));
                    item.put("order_number", order.getString("order_number"));
                }
                item.put("sub_type", house.getString("sub_type"));
                houses.add(0, item);
            }
        }
        return Call.obj("OwnHouses", houses);
    }

    // ---- finding houses

    /** Midnight (local time) of a yyyyMMdd day, in seconds. */
    private static long dayStart(String day) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(day).getTime() / 1000;
        } catch (ParseException e) {
            throw Call.fail("bad date: " + day);
        }
    }

    private static List<JSONObject> listed(Store store) {
        List<JSONObject> houses = new ArrayList<>();
        for (JSONObject house : store.table("houses").values()) {
            if (house.getIntValue("status") == CarApi.LISTED) {
                houses.add(house);
            }
        }
        return houses;
    }

    private static int appraise(Store store, JSONObject house) {
        return Math.round(store.appraise(house.getIntValue("house_id")));
    }

    private static int tips(Store store, JSONObject house) {
        return store.renterComments(house.getIntValue("house_id")).size();
    }

    private static Comparator<JSONObject> byRating(final Store store) {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                float diff = store.appraise(b.getIntValue("house_id")) - store.appraise(a.getIntValue("house_id"));
                return diff != 0 ? (diff > 0 ? 1 : -1) : tips(store, b) - tips(store, a);
            }
        };
    }

    /** A SearchDetailHouse bean of the house, with whether the viewer collected it. */
    private static JSONObject item(Store store, JSONObject house, JSONObject viewer) {
        JSONObject item = Call.obj("house_id", house.getString("house_id"));
        item.putAll(Call.pick(house, "cover_pic", "house_name", "price_per_day"));
        item.put("appraise", appraise(store, house));
        item.put("tips", tips(store, house));
        item.putAll(Call.pick(house, "latitude", "longitude"));
        item.put("is_collect", viewer != null
                && store.favourites(viewer.getString("uuid")).contains(house.getIntValue("house_id")) ? 1 : 0);
        item.put("sub_type", house.getIntValue("sub_type"));
        return item;
    }

    /**
     * SearchHouseInfo: listed houses within RADIUS_KM of longitude/latitude (all without a
     * point), free from start_time to end_time (yyyyMMdd, both included), priced from min_price
     * to max_price dollars, tag_discount keeping those with discounts;
     * sorted by sort (2 cheapest, 3 dearest, 4 nearest, else best rated), page (from 1) of 10.
     */
    private static Object search(Call c) {
        Store store = c.store();
        final boolean hasPoint = c.opt("latitude") != null && c.opt("longitude") != null;
        final double latitude = c.dbl("latitude", 0);
        final double longitude = c.dbl("longitude", 0);
        String start = c.opt("start_time");
        String end = c.opt("end_time");
        int low = c.num("min_price", 0) * 100;
        int high = c.opt("max_price") == null ? Integer.MAX_VALUE : c.num("max_price", 0) * 100;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject house : listed(store)) {
            Double distance = hasPoint ? CarFinder.distance(house, latitude, longitude) : null;
            int price = house.getIntValue("price_per_day");
            if (hasPoint && (distance == null || distance > RADIUS_KM)
                    || price < low || price > high
                    || c.num("tag_discount", 0) == 1 && house.getIntValue("is_discounts") != 1
                    || start != null && end != null
                    && !OrderApi.isFree(store, house, dayStart(start), dayStart(end) + OrderApi.DAY)) {
                continue;
            }
            found.add(house);
        }
        int sort = c.num("sort", 1);
        if (sort == 2 || sort == 3) {
            final int sign = sort == 2 ? 1 : -1;
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return sign * (a.getIntValue("price_per_day") - b.getIntValue("price_per_day"));
                }
            });
        } else if (sort == 4 && hasPoint) {
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Double.compare(CarFinder.distance(a, latitude, longitude), CarFinder.distance(b, latitude, longitude));
                }
            });
        } else {
            Collections.sort(found, byRating(store));
        }
        int from = Math.min((Math.max(c.num("page", 1), 1) - 1) * PAGE_SIZE, found.size());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject house : found.subList(from, Math.min(from + PAGE_SIZE, found.size()))) {
            list.add(item(store, house, c.userOrNull()));
        }
        return Call.obj("list", list);
    }

    /** The house's details in the keys of HousedetailBean (whose amenity names differ a little). */
    private static JSONObject housedetail(Store store, JSONObject house, JSONObject viewer) {
        int id = house.getIntValue("house_id");
        String ownerUuid = house.getString("owner_uuid");
        JSONObject owner = store.user(ownerUuid);
        JSONObject detail = Call.pick(house, "house_id");
        detail.put("uuid", ownerUuid);
        detail.putAll(Call.pick(house, "status"));
        detail.put("add_progess", house.getIntValue("add_progress"));
        detail.put("regist_time_utc", owner.get("regist_time_utc"));
        detail.putAll(Call.pick(house, "city", "house_location", "type", "dayly_discount", "weekly_discount",
                "price_per_day", "longitude", "latitude", "house_name", "cover_pic", "house_pic_one", "house_pic_two",
                "house_pic_three", "house_pic_four", "house_pic_five"));
        detail.put("appraise", appraise(store, house));
        detail.put("tips", tips(store, house));
        detail.put("guests", count(house.getString("rentnum")));
        detail.put("rooms", count(house.getString("rooms")));
        detail.put("beds", count(house.getString("beds")));
        detail.put("internet", house.getIntValue("wireless_internet"));
        detail.putAll(Call.pick(house, "house_zone"));
        List<String> busy = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        boolean hasOrder = false;
        for (JSONObject order : CarApi.orders(store, id)) {
            if (CarApi.isActive(order)) {
                hasOrder = true;
                for (long t = order.getLongValue("begin_time"); t < order.getLongValue("end_time"); t += OrderApi.DAY) {
                    busy.add(format.format(new Date(t * 1000)));
                }
            }
        }
        detail.put("not_rent_days", String.join(",", busy));
        detail.putAll(Call.pick(owner, "first_name", "last_name"));
        detail.put("avatar", owner.getString("avatar") == null ? "" : owner.getString("avatar"));
        detail.put("star_average_score", String.valueOf(CarFinder.ownerStar(store, ownerUuid)));
        detail.put("connection_rate", String.valueOf(CarFinder.acceptRate(store, ownerUuid)));
        detail.put("response_time", String.valueOf(CarFinder.responseMinutes(store, ownerUuid)));
        detail.putAll(Call.pick(house, "house_desc"));
        detail.put("have_order", hasOrder ? 1 : 0);
        for (String flag : FLAGS) {
            detail.put(flag.equals("gym") ? "cym" : flag.equals("wheelchair") ? "whewlchair" : flag, house.getIntValue(flag));
        }
        detail.put("rooms_info", house.getString("room_info"));
        detail.put("feature", feature(house));
        detail.putAll(Call.pick(house, "is_discounts"));
        detail.put("is_collect", viewer != null && store.favourites(viewer.getString("uuid")).contains(id) ? "1" : "0");
        List<String> pics = new ArrayList<>();
        for (String key : PICS) {
            if (house.getString(key) != null) {
                pics.add(house.getString(key));
            }
        }
        detail.put("pic_url", pics);
        return detail;
    }

    /**
     * The listing features as the app's feature screen reads them: a flag per feature code (0 to
     * 14, those of cars); of these a house has only 8, pet-friendly, when pets are allowed.
     */
    private static String feature(JSONObject house) {
        String[] flags = new String[15];
        Arrays.fill(flags, "0");
        flags[8] = String.valueOf(house.getIntValue("suitable_pets"));
        return String.join(",", flags);
    }

    /** HouseDetailInfo.DataBean: housedetail and other listed houses to recommend. */
    private static Object getHouseDetail(Call c) {
        Store store = c.store();
        JSONObject house = house(c);
        JSONObject viewer = c.userOrNull();
        List<JSONObject> others = listed(store);
        others.remove(house);
        Collections.sort(others, byRating(store));
        List<JSONObject> recommend = new ArrayList<>();
        for (JSONObject other : others.subList(0, Math.min(others.size(), RECOMMEND_SIZE))) {
            recommend.add(item(store, other, viewer));
        }
        return Call.obj("housedetail", housedetail(store, house, viewer), "recommend", recommend);
    }

    /** The renters' comments on the house, newest first, with their average (CarCommentInfo keys). */
    private static Object getHouseComments(Call c) {
        return CarFinder.comments(c.store(), house(c).getIntValue("house_id"));
    }

    /** FavouriteHouseInfo: adds the house to the caller's favourites (is_collect 1) or takes it out. */
    private static Object collectHouse(Call c) {
        String uuid = c.user().getString("uuid");
        int id = house(c).getIntValue("house_id");
        boolean collect = c.num("is_collect", 1) == 1;
        if (collect) {
            c.store().favourites(uuid).add(id);
        } else {
            c.store().favourites(uuid).remove(id);
        }
        return Call.obj("house_id", String.valueOf(id), "is_collect", collect ? 1 : 0);
    }
}
