/*
 * Stand-in for the app's own backend server, which can't be had here: the api/car/ paths of shared
 * cars, which their owners offer to be contacted about (three steps: the car, its photos, its
 * price and contacts), kept in the same car store as cars for rent with kind "share", and the
 * comments on them.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ShareCarApi {

    /** The shared car's steps, its add_progress when all are done. */
    private static final int STEPS = 3;

    private static final int COMMENT_PAGE_SIZE = 10;

    /** Comments shown with the detail (the rest page in through shareCarCommentList). */
    private static final int DETAIL_COMMENTS = 3;

    private static final String[] PICS = {"car_pic_one", "car_pic_two", "car_pic_three", "car_pic_four"};

    static void register(Router r, Store store) {
        r.add(CarApi.P + "addShareCarOne", ShareCarApi::addShareCarOne);
        r.add(CarApi.P + "setShareCarTwo", ShareCarApi::setShareCarTwo);
        r.add(CarApi.P + "shareCarSetPrice", ShareCarApi::shareCarSetPrice);
        r.add(CarApi.P + "getShareCarStep", ShareCarApi::getShareCarStep);
        r.add(CarApi.P + "getShareCarDetailOne", ShareCarApi::getShareCarDetailOne);
        r.add(CarApi.P + "getShareCarDetail", ShareCarApi::getShareCarDetail);
        r.add(CarApi.P + "addShareCarComment", ShareCarApi::addShareCarComment);
        r.add(CarApi.P + "shareCarCommentList", ShareCarApi::shareCarCommentList);
    }

    private static JSONObject shared(JSONObject car) {
        if (!CarApi.SHARE.equals(car.getString("kind"))) {
            throw Call.fail("No such shared car.");
        }
        return car;
    }

    private static void progress(JSONObject car, int step) {
        car.put("add_progress", Math.max(car.getIntValue("add_progress"), step));
        if (step == STEPS && car.getIntValue("status") == CarApi.REGISTERING) {
            car.put("status", CarApi.LISTED);
        }
    }

    /** A new shared car: its place, make, model, year, level, description and rules. */
    private static Object addShareCarOne(Call c) {
        String make = c.need("make");
        String model = c.need("model");
        String year = c.need("year");
        c.need("car_location");
        JSONObject car = CarApi.newCar(c, CarApi.SHARE);
        CarApi.putPlace(c, car);
        car.put("make", make);
        car.put("model", model);
        car.put("year", year);
        car.put("car_name", make + " " + model);
        car.put("car_level", c.num("car_level", 0));
        car.put("car_info", c.opt("car_info"));
        car.put("car_usage_rules", c.opt("car_usage_rules"));
        progress(car, 1);
        return Call.obj("car_id", car.getString("car_id"));
    }

    /** The photos; the first is needed. */
    private static Object setShareCarTwo(Call c) {
        JSONObject car = shared(CarApi.ownCar(c));
        c.need("car_pic_one");
        for (String key : PICS) {
            car.put(key, c.opt(key));
        }
        car.put("cover_pic", c.opt("car_pic_one"));
        progress(car, 2);
        return Call.obj("car_id", car.getString("car_id"));
    }

    /** The day price (whole dollars, as the share screens show it) and a way to reach the owner. */
    private static Object shareCarSetPrice(Call c) {
        JSONObject car = shared(CarApi.ownCar(c));
        int price = (int) Math.round(c.dbl("price_per_day", 0));
        if (price <= 0) {
            throw Call.fail("The price must be more than 0.");
        }
        if (c.opt("contact_owner_mobile") == null && c.opt("contact_owner_email") == null) {
            throw Call.fail("Please give a mobile number or an email.");
        }
        car.put("price_per_day", price);
        car.put("contact_owner_mobile", c.opt("contact_owner_mobile"));
        car.put("contact_owner_email", c.opt("contact_owner_email"));
        progress(car, STEPS);
        return Call.obj("car_id", car.getString("car_id"));
    }

    /** CarStep: the caller's newest shared car still in its steps, and its step; car_id 0 without one. */
    private static Object getShareCarStep(Call c) {
        String uuid = c.user().getString("uuid");
        JSONObject step = Call.obj("car_id", 0, "step", 0);
        for (JSONObject car : c.store().table("cars").values()) {
            if (CarApi.SHARE.equals(car.getString("kind")) && uuid.equals(car.getString("owner_uuid"))
                    && car.getIntValue("add_progress") < STEPS) {
                step = Call.obj("car_id", car.getIntValue("car_id"), "step", car.getIntValue("add_progress"));
            }
        }
        return step;
    }

    /** UploadCarDetail: the owner's shared car as its steps saved it. */
    private static Object getShareCarDetailOne(Call c) {
        JSONObject car = shared(CarApi.ownCar(c));
        JSONObject detail = Call.pick(car, "longitude", "latitude");
        detail.put("carlocation", car.getString("car_location"));
        detail.putAll(Call.pick(car, "make", "model"));
        detail.put("uuid", car.getString("owner_uuid"));
        detail.putAll(Call.pick(car, "year", "car_level", "price_per_day", "car_info", "car_usage_rules",
                "add_progress", "contact_owner_mobile"));
        // The photo step reads each picture as a string ("" before it is given).
        for (String key : PICS) {
            detail.put(key, car.getString(key) == null ? "" : car.getString(key));
        }
        detail.putAll(Call.pick(car, "contact_owner_email"));
        return detail;
    }

    /** The comments on a shared car, newest first. */
    private static List<JSONObject> comments(Store store, int carId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject comment : store.list("share_comments")) {
            if (comment.getIntValue("car_id") == carId) {
                result.add(0, comment);
            }
        }
        return result;
    }

    /** CommentEntity beans: id, the writer (uuid, names, avatar), content, create_time. */
    private static List<JSONObject> commentEntities(Store store, List<JSONObject> comments) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject comment : comments) {
            JSONObject item = Call.pick(comment, "id", "uuid");
            item.putAll(Call.pick(store.user(comment.getString("uuid")), "first_name", "last_name", "avatar"));
            item.putAll(Call.pick(comment, "content", "create_time"));
            list.add(item);
        }
        return list;
    }

    /** CarShareDetailModel: car, car_rule, the newest comments and their number, the owner (user), banner. */
    private static Object getShareCarDetail(Call c) {
        Store store = c.store();
        JSONObject car = shared(CarApi.car(c));
        JSONObject entity = Call.pick(car, "car_location", "longitude", "latitude");
        entity.put("uuid", car.getString("owner_uuid"));
        entity.putAll(Call.pick(car, "model", "make", "year", "price_per_day", "car_info", "car_usage_rules",
                "contact_owner_mobile", "contact_owner_email"));
        List<JSONObject> comments = comments(store, car.getIntValue("car_id"));
        return Call.obj("car", entity, "car_rule", car.getString("car_usage_rules"),
                "comment", commentEntities(store, comments.subList(0, Math.min(comments.size(), DETAIL_COMMENTS))),
                "comment_num", comments.size(),
                "user", Call.pick(store.user(car.getString("owner_uuid")), "uuid", "avatar", "first_name", "last_name"),
                "banner", CarApi.pics(car));
    }

    /** A comment of the caller's; create_time is the writer's local time as sent. CommitCommentModel. */
    private static Object addShareCarComment(Call c) {
        JSONObject user = c.user();
        JSONObject car = shared(CarApi.car(c));
        String content = c.need("content");
        int id = c.store().nextId("share_comment", 1);
        c.store().list("share_comments").add(Call.obj("id", id, "car_id", car.getIntValue("car_id"),
                "uuid", user.getString("uuid"), "content", content, "create_time", c.opt("create_time")));
        c.msg("Comment posted.");
        return Call.obj("id", id);
    }

    /** A page (from 1) of 10 CommentEntity beans, newest first. */
    private static Object shareCarCommentList(Call c) {
        List<JSONObject> comments = comments(c.store(), shared(CarApi.car(c)).getIntValue("car_id"));
        int from = Math.min((Math.max(c.num("page", 1), 1) - 1) * COMMENT_PAGE_SIZE, comments.size());
        return commentEntities(c.store(), comments.subList(from, Math.min(from + COMMENT_PAGE_SIZE, comments.size())));
    }
}
