/*
 * Stand-in for the app's own backend server, which can't be had here: the api/car/ paths of an
 * owner's cars (registration in steps, every read and edit of a car, listing and unlisting, the
 * car's insurance), the licences, the renter's insurance photos and the reference data. Search,
 * the home page and a car's detail are in CarFinder, shared cars in ShareCarApi.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarApi {

    static final String P = "api/car/";

    /** A car for rent, or one shared (ShareCarApi), in table("cars") under "kind". */
    static final String RENT = "rent";
    static final String SHARE = "share";

    /** Car status: 0 still registering (see add_progress), 1 unlisted by its owner, 2 listed. */
    static final int REGISTERING = 0;
    static final int UNLISTED = 1;
    static final int LISTED = 2;

    /** The registration steps in the order of the app's pages; add_progress counts those done. */
    private static final String[] STEPS = {"about", "insurance", "feature", "photo", "price"};

    /** Order statuses that hold a car for their dates: 0 unconfirmed, 9 paid, 3 ongoing. */
    private static final int[] ACTIVE_ORDER = {0, 9, 3};

    private static final String[] PICS = {"car_pic_one", "car_pic_two", "car_pic_three", "car_pic_four", "car_pic_five"};

    private static final String[] INSURANCE_FLAGS = {"collision_insurance", "liability", "accident_insurance",
            "financial_insurance"};

    private static final String[] INSURANCE_PHOTOS = {"insurance_image_front", "insurance_image_back",
            "credit_card_insurance_front"};

    static void register(Router r, Store store) {
        r.add(P + "addCarOne", CarApi::addCarOne);
        r.add(P + "InsuranceAdd", CarApi::insuranceAdd);
        r.add(P + "addCarTwo", CarApi::addCarTwo);
        r.add(P + "addCarPic", CarApi::addCarPic);
        r.add(P + "addPrice", CarApi::addPrice);
        r.add(P + "uploadDrivingLicense", CarApi::uploadDrivingLicense);
        r.add(P + "getOneCarDetail", CarApi::getOneCarDetail);
        r.add(P + "getMyCars", CarApi::getMyCars);
        r.add(P + "getOneCar", c -> Call.obj("carDetails", ownerCarDetail(c.store(), ownCar(c))));
        r.add(P + "getCarPrice", c -> Call.obj("price", Call.pick(ownCar(c), "car_id", "price_per_day",
                "dayily_discount", "weekly_discount")));
        r.add(P + "editPrice", CarApi::editPrice);
        r.add(P + "getRentDays", c -> rentDays(ownCar(c)));
        r.add(P + "setRentDays", CarApi::setRentDays);
        r.add(P + "getCarLocation", c -> Call.obj("carLocation", Call.pick(ownCar(c), "car_id", "car_location",
                "longitude", "latitude", "pickup_loc_desc", "is_free_return_car")));
        r.add(P + "setLocation", CarApi::setLocation);
        r.add(P + "getCarDetails", c -> Call.obj("carDetail", Call.pick(ownCar(c), "car_id", "license_plate", "state",
                "car_desc", "seats", "doors", "fuel_type", "mpg_city", "mpg_high", "feature")));
        r.add(P + "editCarDetail", CarApi::editCarDetail);
        r.add(P + "getDelivery", c -> Call.obj("carDelivery", Call.pick(ownCar(c), "car_id", "guest_chosen_loc",
                "delivery_fee", "delivery_distance", "delivery_free_time")));
        r.add(P + "setDelivery", c -> setInts(ownCar(c), c, "guest_chosen_loc", "delivery_fee", "delivery_distance",
                "delivery_free_time"));
        r.add(P + "tripPreferences", c -> setInts(ownCar(c), c, "book_instantly", "cross_city_return",
                "guest_chosen_loc"));
        r.add(P + "unlistCar", CarApi::unlistCar);
        r.add(P + "listCar", CarApi::listCar);
        r.add(P + "getOwnInsurance", CarApi::getOwnInsurance);
        r.add(P + "getLicenseInfo", CarApi::getLicenseInfo);
        r.add(P + "getDrivingInfo", CarApi::getDrivingInfo);
        r.add(P + "cheyouInsuranceAdd", CarApi::saveInsurancePhotos);
        r.add(P + "cheyouInsuranceUpdate", CarApi::saveInsurancePhotos);
        r.add(P + "cheyouInsuranceList", c -> Call.pick(c.user(), INSURANCE_PHOTOS));
        r.add(P + "getCountry", c -> Call.obj("country", RefData.countries()));
        r.add(P + "getState", c -> Call.obj("usState", RefData.states(c.num("country_id", 1000000))));
        r.add(P + "getCarModel", c -> Call.obj("car_model", RefData.carModels()));
        r.add(P + "commitTrafficPackage", CarApi::commitTrafficPackage);
    }

    // ---- finding cars

    /** The car of the form's car_id, of either kind. */
    static JSONObject car(Call c) {
        JSONObject car = c.store().table("cars").get(c.num("car_id", 0));
        if (car == null) {
            throw Call.fail("No such car.");
        }
        return car;
    }

    /** The car of the form's car_id, which must be the caller's. */
    static JSONObject ownCar(Call c) {
        JSONObject car = car(c);
        if (!car.getString("owner_uuid").equals(c.user().getString("uuid"))) {
            throw Call.fail("This is not your car.");
        }
        return car;
    }

    static boolean isRent(JSONObject car) {
        return RENT.equals(car.getString("kind"));
    }

    /** The orders of a car or house, by listing_id. */
    static List<JSONObject> orders(Store store, int listingId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject order : store.table("orders").values()) {
            if (order.getIntValue("listing_id") == listingId) {
                result.add(order);
            }
        }
        return result;
    }

    static boolean isActive(JSONObject order) {
        for (int status : ACTIVE_ORDER) {
            if (order.getIntValue("status") == status) {
                return true;
            }
        }
        return false;
    }

    /** The car's order that begins last, cancelled ones left out, or null. */
    static JSONObject lastOrder(Store store, int carId) {
        JSONObject last = null;
        for (JSONObject order : orders(store, carId)) {
            int status = order.getIntValue("status");
            boolean cancelled = status == 1 || status == 2 || status == 5 || status == 6;
            if (!cancelled && (last == null || order.getLongValue("begin_time") > last.getLongValue("begin_time"))) {
                last = order;
            }
        }
        return last;
    }

    private static boolean hasActiveOrder(Store store, int carId) {
        for (JSONObject order : orders(store, carId)) {
            if (isActive(order)) {
                return true;
            }
        }
        return false;
    }

    /** The whole-hour time zone of a longitude, as the app's *_zone and time_zone_day read it. */
    static int zone(double longitude) {
        return (int) Math.round(longitude / 15);
    }

    /** The car's photos that are set, in slot order. */
    static List<String> pics(JSONObject car) {
        List<String> pics = new ArrayList<>();
        for (String key : PICS) {
            String pic = car.getString(key);
            if (pic != null && !pic.isEmpty()) {
                pics.add(pic);
            }
        }
        return pics;
    }

    // ---- registration: about, insurance (first car only), feature, photo, price

    /** The owner's first car for rent: no other of the owner's cars for rent came before it. */
    private static boolean isFirstCar(Store store, JSONObject car) {
        for (JSONObject other : store.table("cars").values()) {
            if (isRent(other) && other.getString("owner_uuid").equals(car.getString("owner_uuid"))
                    && other.getIntValue("car_id") < car.getIntValue("car_id")) {
                return false;
            }
        }
        return true;
    }

    /** Marks a step done; add_progress counts the steps done, and a car with all five is listed. */
    private static void stepDone(Store store, JSONObject car, String step) {
        JSONArray done = car.getJSONArray("done_steps");
        if (!done.contains(step)) {
            done.add(step);
        }
        int progress = 0;
        for (String each : STEPS) {
            boolean needless = each.equals("insurance") && !isFirstCar(store, car);
            progress += done.contains(each) || needless ? 1 : 0;
        }
        car.put("add_progress", progress);
        if (progress == STEPS.length && car.getIntValue("status") == REGISTERING) {
            car.put("status", LISTED);
        }
    }

    /** Sets the place of a car from the form, and its time zone when the point is sent. */
    static void putPlace(Call c, JSONObject car) {
        car.put("car_location", c.need("car_location"));
        if (c.opt("longitude") != null && c.opt("latitude") != null) {
            car.put("longitude", c.opt("longitude"));
            car.put("latitude", c.opt("latitude"));
            car.put("car_zone", String.valueOf(zone(c.dbl("longitude", 0))));
        }
    }

    /** A new car of the caller's, kept with the next listing id. */
    static JSONObject newCar(Call c, String kind) {
        int id = c.store().nextListingId();
        JSONObject car = Call.obj("car_id", id, "owner_uuid", c.user().getString("uuid"), "kind", kind,
                "status", REGISTERING, "add_progress", 0, "done_steps", new JSONArray(),
                "create_time", Store.now());
        c.store().table("cars").put(id, car);
        return car;
    }

    /** The car, its place, make, model, year and hours; a new car when car_id is empty. */
    private static Object addCarOne(Call c) {
        String make = c.need("make");
        String model = c.need("model");
        String year = c.need("year");
        c.need("car_location");
        JSONObject car = c.opt("car_id") == null ? newCar(c, RENT) : ownCar(c);
        if (car.get("dayily_discount") == null) {
            car.put("dayily_discount", 10);
            car.put("weekly_discount", 10);
        }
        putPlace(c, car);
        car.put("make", make);
        car.put("model", model);
        car.put("manufacture", year);
        car.put("car_name", make + " " + model);
        car.put("transmission", c.num("transmission", 0));
        car.put("add_from", c.opt("add_from"));
        car.put("city", c.opt("city"));
        car.put("business_start_time", c.opt("business_start_time"));
        car.put("business_end_time", c.opt("business_end_time"));
        stepDone(c.store(), car, "about");
        return Call.obj("car_id", car.getString("car_id"));
    }

    /** A dollar amount field in cents, 0 when empty. */
    private static int centsOrZero(Call c, String key) {
        return (int) Math.round(c.dbl(key, 0) * 100);
    }

    /**
     * The car's insurance: type 0 none, 2 the owner's own (company, provider and policy number
     * needed, with each cover's flag and price). Not while an order holds the car.
     */
    private static Object insuranceAdd(Call c) {
        JSONObject car = ownCar(c);
        if (hasActiveOrder(c.store(), car.getIntValue("car_id"))) {
            throw Call.fail("The insurance can't be changed while the car has an order.");
        }
        int type = c.num("car_insurance_type", 0);
        car.put("car_insurance_type", type);
        for (String key : new String[]{"company_name", "insurance_provide", "policy_number"}) {
            car.put(key, type != 0 ? c.need(key) : null);
        }
        for (String key : new String[]{"website", "bussiness_address", "company_number"}) {
            car.put(key, c.opt(key));
        }
        if (c.str("collision_insurance") != null) {
            for (String flag : INSURANCE_FLAGS) {
                car.put(flag, c.num(flag, 0));
                car.put(flag + "_price", centsOrZero(c, flag + "_price"));
            }
            boolean packaged = c.opt("insurance_package_title") != null && !"0".equals(c.opt("insurance_package_title"));
            car.put("insurance_package_title", packaged ? c.opt("insurance_package_title") : null);
            car.put("insurance_package_price", packaged ? centsOrZero(c, "insurance_package_price") : 0);
            car.put("insurance_package_desc", packaged ? c.opt("insurance_package_desc") : null);
        }
        stepDone(c.store(), car, "insurance");
        return null;
    }

    private static Object addCarTwo(Call c) {
        JSONObject car = ownCar(c);
        car.put("license_plate", c.need("license_plate"));
        car.put("car_desc", c.need("car_desc"));
        car.put("state", c.opt("state"));
        car.put("feature", c.opt("feature"));
        stepDone(c.store(), car, "feature");
        return Call.obj("car_id", car.getString("car_id"));
    }

    /** The photos sent (a slot sent empty is cleared); the first is the cover, which is needed. */
    private static Object addCarPic(Call c) {
        JSONObject car = ownCar(c);
        String cover = c.str("car_pic_one") != null ? c.opt("car_pic_one") : car.getString("car_pic_one");
        if (cover == null) {
            throw Call.fail("The car needs a cover photo.");
        }
        for (String key : PICS) {
            if (c.str(key) != null) {
                car.put(key, c.opt(key));
            }
        }
        car.put("cover_pic", cover);
        stepDone(c.store(), car, "photo");
        return Call.obj("car_id", car.getString("car_id"));
    }

    private static int price(Call c) {
        int price = c.cents("price_per_day");
        if (price <= 0) {
            throw Call.fail("The price must be more than 0.");
        }
        return price;
    }

    private static Object addPrice(Call c) {
        JSONObject car = ownCar(c);
        car.put("price_per_day", price(c));
        car.put("is_free_return_car", c.num("is_free_return_car", 0));
        stepDone(c.store(), car, "price");
        return Call.obj("car_id", car.getString("car_id"));
    }

    /** The owner's licence, kept on the user as api/index/uploadDrivingLicense keeps it. */
    private static Object uploadDrivingLicense(Call c) {
        if (c.opt("car_id") != null) {
            ownCar(c);
        }
        UserApi.saveLicense(c, c.user());
        return null;
    }

    /** RegisterCarDetail. */
    private static Object getOneCarDetail(Call c) {
        JSONObject car = ownCar(c);
        JSONObject detail = Call.pick(car, "make", "model", "manufacture", "transmission", "license_plate", "state",
                "feature");
        detail.put("is_first_car", isFirstCar(c.store(), car) ? 1 : 0);
        detail.put("is_there_insurance", car.getIntValue("car_insurance_type") != 0 ? 1 : 0);
        detail.putAll(Call.pick(car, "company_name"));
        detail.put("companyNumber", car.getString("company_number"));
        detail.putAll(Call.pick(car, "policy_number", "insurance_provide", "website", "bussiness_address",
                "collision_insurance", "collision_insurance_price", "liability", "liability_price", "accident_insurance",
                "accident_insurance_price", "financial_insurance", "financial_insurance_price",
                "insurance_package_title", "insurance_package_price", "insurance_package_desc", "city", "longitude",
                "latitude", "car_location"));
        detail.putAll(Call.pick(car, PICS));
        detail.putAll(Call.pick(car, "cover_pic", "car_desc"));
        return detail;
    }

    // ---- the owner's cars

    /** OwnerCar beans of the caller's cars for rent, newest first. */
    private static Object getMyCars(Call c) {
        String uuid = c.user().getString("uuid");
        List<JSONObject> cars = new ArrayList<>();
        for (JSONObject car : c.store().table("cars").values()) {
            if (isRent(car) && uuid.equals(car.getString("owner_uuid"))) {
                JSONObject item = Call.pick(car, "car_id", "status", "add_progress", "car_name");
                JSONObject state = car.getString("state") == null || !car.getString("state").matches("[0-9]+")
                        ? null : RefData.state(Integer.parseInt(car.getString("state")));
                item.put("state_us", state == null ? car.getString("state") : state.getString("usName"));
                item.putAll(Call.pick(car, "license_plate", "cover_pic", "manufacture", "model", "car_zone"));
                JSONObject order = lastOrder(c.store(), car.getIntValue("car_id"));
                if (order != null) {
                    item.putAll(Call.pick(order, "order_number"));
                    item.put("order_status", order.getIntValue("status"));
                    item.put("begin_time", order.getString("begin_time"));
                    item.put("end_time", order.getString("end_time"));
                }
                item.put("is_free_return_car", car.getString("is_free_return_car"));
                cars.add(item);
            }
        }
        Collections.reverse(cars);
        return Call.obj("OwnCars", cars);
    }

    /** OwnerCarDetail: the car with its photo count, its last order and whether it may change. */
    static JSONObject ownerCarDetail(Store store, JSONObject car) {
        int carId = car.getIntValue("car_id");
        JSONObject detail = new JSONObject(true);
        JSONObject order = lastOrder(store, carId);
        if (order != null) {
            detail.putAll(Call.pick(order, "order_number", "begin_time", "end_time"));
        }
        detail.putAll(Call.pick(car, "pickup_loc_desc", "book_instantly", "cross_city_return", "license_plate",
                "car_insurance_type", "add_progress", "car_location", "longitude", "latitude", "state", "feature", "doors",
                "seats", "dayily_discount", "weekly_discount", "price_per_day", "car_id"));
        detail.put("photos", pics(car).size());
        detail.putAll(Call.pick(car, "fuel_type", "delivery_free_time", "delivery_distance", "not_rent_days",
                "mpg_city", "mpg_high", "guest_chosen_loc", "status"));
        detail.putAll(Call.pick(car, PICS));
        detail.put("owner_status", hasActiveOrder(store, carId) ? 0 : 1);
        detail.putAll(Call.pick(car, "manufacture", "model", "car_name", "cover_pic"));
        return detail;
    }

    /** A discount as the app sends it: 10 none, down to 6 (40% off). */
    private static float discount(Call c, String key, float current) {
        float discount = (float) c.dbl(key, current);
        if (discount < 6 || discount > 10) {
            throw Call.fail("A discount must lie between 6 and 10.");
        }
        return discount;
    }

    private static Object editPrice(Call c) {
        JSONObject car = ownCar(c);
        int price = price(c);
        float daily = discount(c, "dayily_discount", car.getFloatValue("dayily_discount"));
        float weekly = discount(c, "weekly_discount", car.getFloatValue("weekly_discount"));
        car.put("price_per_day", price);
        car.put("dayily_discount", daily);
        car.put("weekly_discount", weekly);
        return null;
    }

    /** OwnerCarUnValidDay. */
    private static Object rentDays(JSONObject car) {
        JSONObject days = Call.obj("car_id", car.getString("car_id"));
        days.putAll(Call.pick(car, "business_start_time", "business_end_time"));
        days.put("not_rent_days", car.getString("not_rent_days") == null ? "" : car.getString("not_rent_days"));
        return days;
    }

    /** The days the car is not for rent: yyyyMMdd days, comma separated (as the date picker reads them). */
    private static Object setRentDays(Call c) {
        JSONObject car = ownCar(c);
        List<String> days = new ArrayList<>();
        String sent = c.opt("not_rent_days");
        for (String day : sent == null ? new String[0] : sent.split(",")) {
            if (!day.trim().isEmpty()) {
                if (!day.trim().matches("[0-9]{8}")) {
                    throw Call.fail("bad day: " + day);
                }
                days.add(day.trim());
            }
        }
        car.put("not_rent_days", String.join(",", days));
        if (c.opt("business_start_time") != null) {
            car.put("business_start_time", c.opt("business_start_time"));
        }
        if (c.opt("business_end_time") != null) {
            car.put("business_end_time", c.opt("business_end_time"));
        }
        return rentDays(car);
    }

    private static Object setLocation(Call c) {
        JSONObject car = ownCar(c);
        putPlace(c, car);
        car.put("is_free_return_car", c.num("is_free_return_car", car.getIntValue("is_free_return_car")));
        car.put("pickup_loc_desc", c.opt("pickup_loc_desc"));
        if (c.opt("city") != null) {
            car.put("city", c.opt("city"));
        }
        return null;
    }

    private static Object editCarDetail(Call c) {
        JSONObject car = ownCar(c);
        car.put("license_plate", c.need("license_plate"));
        car.put("car_desc", c.need("car_desc"));
        for (String key : new String[]{"state", "fuel_type", "feature"}) {
            if (c.opt(key) != null) {
                car.put(key, c.opt(key));
            }
        }
        return setInts(car, c, "seats", "doors", "mpg_city", "mpg_high");
    }

    /** Sets the int fields that are sent. */
    private static Object setInts(JSONObject car, Call c, String... keys) {
        for (String key : keys) {
            if (c.opt(key) != null) {
                car.put(key, c.num(key, 0));
            }
        }
        return null;
    }

    private static Object unlistCar(Call c) {
        JSONObject car = ownCar(c);
        if (car.getIntValue("status") != LISTED) {
            throw Call.fail("The car is not listed.");
        }
        car.put("status", UNLISTED);
        car.put("unlist_reason", c.num("unlist_reason", 0));
        return null;
    }

    private static Object listCar(Call c) {
        JSONObject car = ownCar(c);
        if (car.getIntValue("add_progress") < STEPS.length) {
            throw Call.fail("Please finish the car's registration first.");
        }
        car.put("status", LISTED);
        car.remove("unlist_reason");
        return null;
    }

    /** The owner's insurance of a car, which its renters read too. */
    private static Object getOwnInsurance(Call c) {
        JSONObject car = car(c);
        JSONObject insurance = Call.pick(car, "car_id", "company_name", "bussiness_address", "website");
        for (String flag : INSURANCE_FLAGS) {
            insurance.putAll(Call.pick(car, flag, flag + "_price"));
        }
        insurance.putAll(Call.pick(car, "insurance_package_title", "insurance_package_price",
                "insurance_package_desc", "insurance_provide", "policy_number"));
        // No package is an empty title, as the renter's screens read it.
        insurance.putIfAbsent("insurance_package_title", "");
        return Call.obj("ownInsurance", insurance);
    }

    // ---- licences and the renter's insurance photos

    /** The names of a country id, or null. */
    private static JSONObject country(String id) {
        return id == null || !id.matches("[0-9]+") ? null : RefData.country(Integer.parseInt(id));
    }

    /** The state's name in one language: its Province name when the text is a state id, else the text. */
    private static String stateName(String state, String key) {
        JSONObject province = state == null || !state.matches("[0-9]+") ? null : RefData.state(Integer.parseInt(state));
        return province == null ? state : province.getString(key);
    }

    /** LicenseInfo: the caller's licence; an empty object before one is saved. */
    private static Object getLicenseInfo(Call c) {
        JSONObject license = c.user().getJSONObject("license");
        if (license == null) {
            return null;
        }
        JSONObject country = country(license.getString("driving_country"));
        String state = license.getString("driving_state");
        JSONObject info = Call.obj("country_zh", country == null ? null : country.getString("zh_name"),
                "country_us", country == null ? null : country.getString("us_name"));
        info.putAll(Call.pick(license, "driving_country", "driving_state"));
        info.put("driving_state_zh", stateName(state, "zhName"));
        info.put("driving_state_us", stateName(state, "usName"));
        info.putAll(Call.pick(license, "driving_first_name", "driving_middle_name", "driving_last_name",
                "passport_number", "license_no", "date_of_birth", "license_image_front", "license_image_back",
                "driving_expiration"));
        return info;
    }

    /** LicenseDetail: the licence of an order's renter, for the order's owner (or renter). */
    private static Object getDrivingInfo(Call c) {
        String uuid = c.user().getString("uuid");
        JSONObject order = c.store().table("orders").get(c.need("order_number"));
        if (order == null) {
            throw Call.fail("No such order.");
        }
        if (!uuid.equals(order.getString("owner_uuid")) && !uuid.equals(order.getString("renter_uuid"))) {
            throw Call.fail("This is not your order.");
        }
        JSONObject renter = c.store().user(order.getString("renter_uuid"));
        JSONObject license = renter == null ? null : renter.getJSONObject("license");
        if (license == null) {
            throw Call.fail("The renter has no licence on file.");
        }
        JSONObject country = country(license.getString("driving_country"));
        JSONObject detail = Call.pick(license, "passport_number", "driving_expiration", "driving_first_name",
                "driving_middle_name", "driving_last_name", "date_of_birth", "license_image_front",
                "license_image_back", "license_no");
        detail.put("country_name", country == null ? null : country.getString(c.zh() ? "zh_name" : "us_name"));
        detail.put("state_name", stateName(license.getString("driving_state"), c.zh() ? "zhName" : "usName"));
        return detail;
    }

    /** The renter's own insurance photos, kept on the user under their UserInsurancePhoto keys. */
    private static Object saveInsurancePhotos(Call c) {
        JSONObject user = c.user();
        c.need("insurance_image_front");
        for (String key : INSURANCE_PHOTOS) {
            user.put(key, c.opt(key));
        }
        return null;
    }

    /** A request for the mobile data package of the promotion, once per mobile number. */
    private static Object commitTrafficPackage(Call c) {
        String mobile = c.need("mobile");
        for (JSONObject request : c.store().list("traffic_packages")) {
            if (mobile.equals(request.getString("mobile"))) {
                throw Call.fail("This mobile number already has its data package.");
            }
        }
        JSONObject user = c.userOrNull();
        c.store().list("traffic_packages").add(Call.obj("mobile", mobile,
                "uuid", user == null ? null : user.getString("uuid"), "create_time", Store.now()));
        return Call.obj("mobile", mobile);
    }
}
