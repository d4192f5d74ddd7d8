/*
 * Stand-in for the app's own backend server, which can't be had here: its reference data (countries
 * with their phone codes, states, car makes and models, top cities, the latest app release) as
 * small fixed data, and the path api/dataBase/getLatestVersion (the first release, or the newest
 * one published since in the store's list "releases").
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class RefData {

    /** id, Chinese name, English name, phone code. 1000000 is the app's default country. */
    private static final Object[][] COUNTRIES = {
            {1000000, "美国", "United States", "1"},
            {1000001, "中国", "China", "86"},
    };

    /** id, country id, Chinese name, English name. */
    private static final Object[][] STATES = {
            {1, 1000000, "加利福尼亚州", "California"},
            {2, 1000000, "纽约州", "New York"},
            {3, 1000000, "华盛顿州", "Washington"},
            {4, 1000000, "德克萨斯州", "Texas"},
            {5, 1000000, "内华达州", "Nevada"},
            {6, 1000001, "北京", "Beijing"},
            {7, 1000001, "上海", "Shanghai"},
            {8, 1000001, "广东", "Guangdong"},
    };

    /** Make, then its models. */
    private static final String[][] CAR_MODELS = {
            {"Toyota", "Camry", "Corolla", "Prius", "RAV4"},
            {"Honda", "Accord", "Civic", "CR-V"},
            {"Ford", "Focus", "Fusion", "Mustang"},
            {"Tesla", "Model 3", "Model S", "Model X"},
            {"BMW", "3 Series", "5 Series", "X5"},
    };

    /** Name, latitude, longitude (text, as the home page sends them). */
    private static final String[][] CITIES = {
            {"San Francisco", "37.7749", "-122.4194"},
            {"Los Angeles", "34.0522", "-118.2437"},
            {"New York", "40.7128", "-74.0060"},
            {"Seattle", "47.6062", "-122.3321"},
            {"Las Vegas", "36.1699", "-115.1398"},
    };

    /** client_type (1 Android, 2 iOS), latest version, upgrade_mode (2 forced), remark. */
    private static final Object[][] RELEASES = {
            {1, "1.0.0", 1, "First release."},
            {2, "1.0.0", 1, "First release."},
    };

    static void register(Router router, Store store) {
        router.add("api/dataBase/getLatestVersion", RefData::latestVersion);
    }

    /** The newest release of the client type: the last one published later (list "releases"), else the first. */
    private static Object latestVersion(Call call) {
        int clientType = call.num("client_type", 0);
        List<JSONObject> published = call.store().list("releases");
        for (int i = published.size() - 1; i >= 0; i--) {
            if (published.get(i).getIntValue("client_type") == clientType) {
                return Call.pick(published.get(i), "version", "upgrade_mode", "remark");
            }
        }
        for (Object[] release : RELEASES) {
            if (release[0].equals(clientType)) {
                return Call.obj("version", release[1], "upgrade_mode", release[2], "remark", release[3]);
            }
        }
        throw Call.fail("unknown client type: " + clientType);
    }

    /** Country beans: id, zh_name, us_name, code. */
    public static JSONArray countries() {
        JSONArray list = new JSONArray();
        for (Object[] c : COUNTRIES) {
            list.add(Call.obj("id", c[0], "zh_name", c[1], "us_name", c[2], "code", c[3]));
        }
        return list;
    }

    /** The country of an id, or null. */
    public static JSONObject country(int id) {
        for (Object country : countries()) {
            if (((JSONObject) country).getIntValue("id") == id) {
                return (JSONObject) country;
            }
        }
        return null;
    }

    /** The first country of a phone code, or null. */
    public static JSONObject countryByCode(String code) {
        for (Object country : countries()) {
            if (((JSONObject) country).getString("code").equals(code)) {
                return (JSONObject) country;
            }
        }
        return null;
    }

    /** Province beans of a country: id, zhName, usName. */
    public static JSONArray states(int countryId) {
        JSONArray list = new JSONArray();
        for (Object[] s : STATES) {
            if (s[1].equals(countryId)) {
                list.add(Call.obj("id", s[0], "zhName", s[2], "usName", s[3]));
            }
        }
        return list;
    }

    /** The state (Province bean) of an id, or null. */
    public static JSONObject state(int id) {
        for (Object[] s : STATES) {
            if (s[0].equals(id)) {
                return Call.obj("id", s[0], "zhName", s[2], "usName", s[3]);
            }
        }
        return null;
    }

    /** CarModel beans: maker, model (a list). */
    public static JSONArray carModels() {
        JSONArray list = new JSONArray();
        for (String[] m : CAR_MODELS) {
            list.add(Call.obj("maker", m[0], "model", Arrays.asList(m).subList(1, m.length)));
        }
        return list;
    }

    /** City beans of the home page's top cities: name, latitude, longitude, pic (none here). */
    public static JSONArray cities() {
        JSONArray list = new JSONArray();
        for (String[] c : CITIES) {
            list.add(Call.obj("name", c[0], "latitude", c[1], "longitude", c[2], "pic", ""));
        }
        return list;
    }
}
