/*
 * Stand-in for the app's own backend server, which can't be had here: the api/car/ paths by which
 * renters find cars: search and MapSearch (listed cars near a point, free for the dates, filtered,
 * sorted and paged), the home page (index), a car's detail (which records the view), its comments
 * and favourites.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class CarFinder {

    /** How far from the point a car is "near", in km. */
    static final double RADIUS_KM = 100;

    /** Cars per search page (the app asks for the next page after a full one of 10). */
    private static final int PAGE_SIZE = 10;

    /** Cars in each list of the home page and of a detail's recommendations. */
    private static final int HOME_SIZE = 10;

    static void register(Router r, Store store) {
        OrderApi.add(r, CarApi.P + "search", CarFinder::search);
        OrderApi.add(r, CarApi.P + "MapSearch", CarFinder::search);
        r.add(CarApi.P + "index", CarFinder::index);
        OrderApi.add(r, CarApi.P + "getCarDetail", CarFinder::getCarDetail);
        r.add(CarApi.P + "getCarComments", CarFinder::getCarComments);
        r.add(CarApi.P + "collectCar", CarFinder::collectCar);
    }

    /** The listed cars for rent. */
    private static List<JSONObject> listed(Store store) {
        List<JSONObject> cars = new ArrayList<>();
        for (JSONObject car : store.table("cars").values()) {
            if (CarApi.isRent(car) && car.getIntValue("status") == CarApi.LISTED) {
                cars.add(car);
            }
        }
        return cars;
    }

    /** The distance from the point to the car in km, or null when the car has no point. */
    static Double distance(JSONObject car, double latitude, double longitude) {
        if (car.getString("latitude") == null || car.getString("longitude") == null) {
            return null;
        }
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(car.getDoubleValue("latitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(car.getDoubleValue("longitude") - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The listed cars within the radius of the point, nearest first. */
    private static List<JSONObject> near(Store store, final double latitude, final double longitude) {
        List<JSONObject> cars = new ArrayList<>();
        for (JSONObject car : listed(store)) {
            Double distance = distance(car, latitude, longitude);
            if (distance != null && distance <= RADIUS_KM) {
                cars.add(car);
            }
        }
        Collections.sort(cars, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude));
            }
        });
        return cars;
    }

    /** Best rated first: average star, then number of comments, then the newest car. */
    private static Comparator<JSONObject> byRating(final Store store) {
        return new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int ratingA = Math.round(appraise(store, a) * 10);
                int ratingB = Math.round(appraise(store, b) * 10);
                if (ratingA != ratingB) {
                    return ratingB - ratingA;
                }
                if (tips(store, a) != tips(store, b)) {
                    return tips(store, b) - tips(store, a);
                }
                return b.getIntValue("car_id") - a.getIntValue("car_id");
            }
        };
    }

    private static float appraise(Store store, JSONObject car) {
        return store.appraise(car.getIntValue("car_id"));
    }

    private static int tips(Store store, JSONObject car) {
        return store.renterComments(car.getIntValue("car_id")).size();
    }

    /** Midnight (local time) of a yyyyMMdd day, in seconds. */
    private static long dayStart(String day) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(day).getTime() / 1000;
        } catch (ParseException e) {
            throw Call.fail("bad date: " + day);
        }
    }

    /**
     * Whether the car is free on each day from start to end (yyyyMMdd, both included): none of
     * them is one of its not_rent_days, and no active order of it overlaps them.
     */
    private static boolean isFree(Store store, JSONObject car, String start, String end) {
        long from = dayStart(start);
        long to = dayStart(end) + 24 * 3600;
        String notRentDays = car.getString("not_rent_days");
        if (notRentDays != null && !notRentDays.isEmpty()) {
            Set<String> busy = new HashSet<>(Arrays.asList(notRentDays.split(",")));
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(from * 1000);
            while (day.getTimeInMillis() / 1000 < to) {
                if (busy.contains(format.format(day.getTime()))) {
                    return false;
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        for (JSONObject order : CarApi.orders(store, car.getIntValue("car_id"))) {
            if (CarApi.isActive(order) && order.getLongValue("begin_time") < to && order.getLongValue("end_time") > from) {
                return false;
            }
        }
        return true;
    }

    private static boolean isDiscounted(JSONObject car) {
        return car.getFloatValue("dayily_discount") < 10 || car.getFloatValue("weekly_discount") < 10;
    }

    /**
     * search and MapSearch: SearchInfo of the listed cars near longitude/latitude (all of them
     * without a point), free from start_time to end_time, within min_price..max_price dollars, of
     * the make, model and owners (uuid, comma separated) sent; tag_cross keeps those that may be
     * returned in another city, tag_discount those with a discount, is_free_return_car=on those
     * that deliver (and, for another return city, may be returned there). Sorted by sort (1 best
     * rated, 2 cheapest, 3 dearest, 4 nearest), page (from 1) of 10.
     */
    private static Object search(Call c) {
        Store store = c.store();
        boolean hasPoint = c.opt("latitude") != null && c.opt("longitude") != null;
        final double latitude = c.dbl("latitude", 0);
        final double longitude = c.dbl("longitude", 0);
        String start = c.opt("start_time");
        String end = c.opt("end_time");
        int minPrice = c.num("min_price", 0) * 100;
        int maxPrice = c.opt("max_price") == null ? Integer.MAX_VALUE : c.num("max_price", 0) * 100;
        String make = c.opt("make");
        String model = c.opt("model");
        Set<String> owners = c.opt("uuid") == null ? null : new HashSet<>(Arrays.asList(c.opt("uuid").split(",")));
        boolean delivers = "on".equals(c.opt("is_free_return_car"));
        String returnCity = c.opt("is_free_return_city");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject car : hasPoint ? near(store, latitude, longitude) : listed(store)) {
            int price = car.getIntValue("price_per_day");
            boolean crossCity = car.getIntValue("cross_city_return") == 1;
            if (price < minPrice || price > maxPrice
                    || make != null && !make.equalsIgnoreCase(car.getString("make"))
                    || model != null && !model.equalsIgnoreCase(car.getString("model"))
                    || owners != null && !owners.contains(car.getString("owner_uuid"))
                    || c.num("tag_cross", 0) == 1 && !crossCity
                    || c.num("tag_discount", 0) == 1 && !isDiscounted(car)
                    || delivers && car.getIntValue("is_free_return_car") != 1
                    || delivers && returnCity != null && !returnCity.equals(car.getString("city")) && !crossCity
                    || start != null && end != null && !isFree(store, car, start, end)) {
                continue;
            }
            found.add(car);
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
        } else if (sort != 4 || !hasPoint) {
            Collections.sort(found, byRating(store));
        }
        int zone = hasPoint ? CarApi.zone(longitude) : 0;
        int from = (Math.max(c.num("page", 1), 1) - 1) * PAGE_SIZE;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject car : found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size()))) {
            JSONObject item = Call.pick(car, "car_id", "cover_pic", "car_name", "price_per_day");
            item.put("appraise", appraise(store, car));
            item.put("tips", tips(store, car));
            item.putAll(Call.pick(car, "latitude", "longitude"));
            item.put("is_free_return_car", car.getString("is_free_return_car"));
            item.put("time_zone_day", car.getString("longitude") == null ? zone : CarApi.zone(car.getDoubleValue("longitude")));
            list.add(item);
        }
        return Call.obj("time_zone_day", zone, "list", list);
    }

    /** A Car bean of the home page (appraise as text). */
    private static JSONObject homeCar(Store store, JSONObject car) {
        JSONObject item = Call.pick(car, "car_id", "car_name", "cover_pic", "price_per_day");
        item.put("appraise", String.valueOf(appraise(store, car)));
        item.put("tips", tips(store, car));
        return item;
    }

    private static List<JSONObject> homeCars(Store store, List<JSONObject> cars) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject car : cars.subList(0, Math.min(cars.size(), HOME_SIZE))) {
            list.add(homeCar(store, car));
        }
        return list;
    }

    /** The cars the user viewed last that are still listed, newest first. */
    private static List<JSONObject> recent(Store store, String uuid) {
        List<JSONObject> cars = new ArrayList<>();
        if (store.user(uuid) != null) {
            for (Map.Entry<Integer, Long> view : store.views(uuid).entrySet()) {
                JSONObject car = store.table("cars").get(view.getKey());
                if (car != null && CarApi.isRent(car) && car.getIntValue("status") == CarApi.LISTED) {
                    cars.add(0, car);
                }
            }
        }
        return cars;
    }

    /**
     * HomePageInfo: nearby = listed cars near the point (none without one), recommend = the best
     * rated listed cars, recent = what user_id viewed, top_city; no banner images; activity_code "1"
     * while a campaign runs (the store's list "campaigns" holds one), else "0".
     */
    private static Object index(Call c) {
        Store store = c.store();
        List<JSONObject> nearby = c.opt("latitude") == null || c.opt("longitude") == null ? new ArrayList<JSONObject>()
                : near(store, c.dbl("latitude", 0), c.dbl("longitude", 0));
        List<JSONObject> recommend = listed(store);
        Collections.sort(recommend, byRating(store));
        String activity = store.list("campaigns").isEmpty() ? "0" : "1";
        return Call.obj("activity_code", activity, "recommend", homeCars(store, recommend), "top_city", RefData.cities(),
                "recent", homeCars(store, recent(store, c.opt("user_id"))), "nearby", homeCars(store, nearby),
                "banner", new ArrayList<String>());
    }

    /** The user of the form's user_id, else the caller, else null. */
    private static JSONObject viewer(Call c) {
        JSONObject user = c.store().user(c.opt("user_id"));
        return user != null ? user : c.userOrNull();
    }

    /**
     * CarDetailInfo: the car's OwnerCarDetail keys (not_rent_days with the days its orders hold)
     * with its description, hours, photos (pics), rating, whether the viewer collected it, its
     * owner (uuid, names, avatar, star, accept rate, response minutes) and other cars to
     * recommend. Records the view for user_id (or the caller).
     */
    private static Object getCarDetail(Call c) {
        Store store = c.store();
        JSONObject car = CarApi.car(c);
        if (!CarApi.isRent(car)) {
            throw Call.fail("No such car.");
        }
        int carId = car.getIntValue("car_id");
        JSONObject viewer = viewer(c);
        if (viewer != null) {
            Map<Integer, Long> views = store.views(viewer.getString("uuid"));
            views.remove(carId);
            views.put(carId, Store.now());
        }
        JSONObject detail = CarApi.ownerCarDetail(store, car);
        for (String key : new String[]{"order_number", "begin_time", "end_time", "owner_status"}) {
            detail.remove(key);
        }
        detail.put("not_rent_days", busyDays(store, car));
        detail.putAll(Call.pick(car, "car_desc", "business_start_time", "business_end_time"));
        detail.put("pics", CarApi.pics(car));
        detail.put("appraise", appraise(store, car));
        detail.put("tips", tips(store, car));
        detail.put("is_collect", viewer != null && store.favourites(viewer.getString("uuid")).contains(carId) ? 1 : 0);
        JSONObject owner = store.user(car.getString("owner_uuid"));
        detail.putAll(Call.pick(owner, "uuid", "first_name", "last_name", "avatar"));
        detail.put("star_average_score", ownerStar(store, car.getString("owner_uuid")));
        detail.put("connection_rate", acceptRate(store, car.getString("owner_uuid")));
        detail.put("response_time", responseMinutes(store, car.getString("owner_uuid")));
        List<JSONObject> others = listed(store);
        others.remove(car);
        Collections.sort(others, byRating(store));
        detail.put("recommend", homeCars(store, others));
        return detail;
    }

    /** The car's not_rent_days with the days of its active orders that are not over, yyyyMMdd, comma separated. */
    private static String busyDays(Store store, JSONObject car) {
        Set<String> days = new TreeSet<>();
        String notRentDays = car.getString("not_rent_days");
        if (notRentDays != null && !notRentDays.isEmpty()) {
            days.addAll(Arrays.asList(notRentDays.split(",")));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        for (JSONObject order : CarApi.orders(store, car.getIntValue("car_id"))) {
            if (CarApi.isActive(order) && order.getLongValue("end_time") > Store.now()) {
                for (long t = order.getLongValue("begin_time"); t < order.getLongValue("end_time"); t += 24 * 3600) {
                    days.add(format.format(new Date(t * 1000)));
                }
                days.add(format.format(new Date((order.getLongValue("end_time") - 1) * 1000)));
            }
        }
        return String.join(",", days);
    }

    /** The average star of the renters' comments on all of the owner's cars, 0 without any. */
    static float ownerStar(Store store, String ownerUuid) {
        float sum = 0;
        int count = 0;
        for (JSONObject comment : store.list("comments")) {
            if (comment.getIntValue("user_kind") == 1 && ownerUuid.equals(comment.getString("owner_uuid"))) {
                sum += comment.getIntValue("star");
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** The percent of the owner's orders that the owner did not decline or cancel (100 without any). */
    static int acceptRate(Store store, String ownerUuid) {
        int all = 0;
        int declined = 0;
        for (JSONObject order : store.table("orders").values()) {
            if (ownerUuid.equals(order.getString("owner_uuid"))) {
                int status = order.getIntValue("status");
                all++;
                declined += status == 1 || status == 5 || status == 6 ? 1 : 0;
            }
        }
        return all == 0 ? 100 : (all - declined) * 100 / all;
    }

    /** The owner's average minutes from an order's create_time to its ensure_time (accepted), 0 without any. */
    static int responseMinutes(Store store, String ownerUuid) {
        long sum = 0;
        int count = 0;
        for (JSONObject order : store.table("orders").values()) {
            if (ownerUuid.equals(order.getString("owner_uuid")) && order.get("ensure_time") != null) {
                sum += order.getLongValue("ensure_time") - order.getLongValue("create_time");
                count++;
            }
        }
        return count == 0 ? 0 : (int) (sum / count / 60);
    }

    /** CarCommentInfo: the renters' comments on the car, newest first, with their average. */
    private static Object getCarComments(Call c) {
        return comments(c.store(), CarApi.car(c).getIntValue("car_id"));
    }

    /** The renters' comments on a car or house, newest first, with their average (CarCommentInfo keys). */
    static Object comments(Store store, int listingId) {
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject comment : store.renterComments(listingId)) {
            JSONObject item = Call.obj("star", comment.getString("star"), "create_time", comment.get("create_time"));
            item.putAll(Call.pick(store.user(comment.getString("renter_uuid")), "avatar", "first_name", "last_name"));
            item.put("content", comment.getString("content"));
            comments.add(0, item);
        }
        return Call.obj("statistic", Call.obj("appraise", store.appraise(listingId), "tips", comments.size()),
                "comments", comments);
    }

    /** FavouriteInfo: adds the car to the caller's favourites (is_collect 1) or takes it out (0). */
    private static Object collectCar(Call c) {
        String uuid = c.user().getString("uuid");
        JSONObject car = CarApi.car(c);
        if (!CarApi.isRent(car)) {
            throw Call.fail("No such car.");
        }
        int carId = car.getIntValue("car_id");
        int collect = c.num("is_collect", 1);
        if (collect == 1) {
            c.store().favourites(uuid).add(carId);
        } else {
            c.store().favourites(uuid).remove(carId);
        }
        return Call.obj("car_id", carId, "is_collect", collect == 1 ? 1 : 0);
    }
}
