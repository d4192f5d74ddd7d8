/*
 * Stand-in for Google's and Baidu's map web services (Google's geocoding and places APIs, Baidu's
 * place, place_abroad and geocoder APIs), which can't be had here. The backend stand-in's server
 * serves their GET paths beside its own, for the app's settings google_maps_host and
 * baidu_maps_host, each answer in the service's own JSON. The places it knows are the reference
 * cities of RefData and the address and point of each car and house in the store. Text search and
 * suggestions find the places whose name or address holds the query (ignoring case), nearest to the
 * point first when one is sent; nearby search the places within the radius of the point, nearest
 * first (the kinds of place a Baidu query names are not looked at: the places known have none);
 * reverse geocoding the place nearest the point, if one is near it (CarFinder's radius). Nothing
 * found is Google's status ZERO_RESULTS, and Baidu's status 0 with an empty list (the geocoder's
 * without a result).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class MapService {

    /**
     * The key (Google) and ak (Baidu) parameters are never read here, so any request is answered;
     * the real services deny a request without a valid key, Google with status REQUEST_DENIED.
     */
    static void register(Router r, Store store) {
        r.addPlain("maps/api/geocode/json", MapService::googleGeocode);
        // Without a query this answers ZERO_RESULTS, where Google's text search answers
        // INVALID_REQUEST. Its results also lack the place_id and types that Google's results
        // carry.
        r.addPlain("maps/api/place/textsearch/json", c -> google("results", matching(c, c.opt("query"))));
        // A missing radius becomes 0 km here, which finds only places exactly on the point.
        // Google's nearby search instead requires radius unless rankby=distance is sent, and
        // answers INVALID_REQUEST.
        r.addPlain("maps/api/place/nearbysearch/json", c -> google("results", within(c, c.dbl("radius", 0) / 1000)));
        // Without input this answers ZERO_RESULTS, where Google's autocomplete answers
        // INVALID_REQUEST.
        r.addPlain("maps/api/place/autocomplete/json", c -> google("predictions", matching(c, c.opt("input"))));
        r.addPlain("place/v2/search", MapService::baiduSearch);
        r.addPlain("place_abroad/v1/search", MapService::baiduSearch);
        r.addPlain("place/v2/suggestion", MapService::baiduSuggestion);
        r.addPlain("place_abroad/v1/suggestion", MapService::baiduSuggestion);
        r.addPlain("geocoder/v2/", MapService::baiduGeocoder);
    }

    /**
     * The places known, each with its name, address, city, country, latitude, longitude and uid: the
     * reference cities (in the app's default country, 1000000), then each car and house with an
     * address and a point, in its city or else the nearest reference city.
     */
    private static List<JSONObject> places(Store store) {
        String country = RefData.country(1000000).getString("us_name");
        List<JSONObject> cities = new ArrayList<>();
        for (Object city : RefData.cities()) {
            String name = ((JSONObject) city).getString("name");
            cities.add(place(name, name, country, (JSONObject) city, "city " + name));
        }
        List<JSONObject> places = new ArrayList<>(cities);
        for (String[] kind : new String[][]{{"cars", "car_location", "car_id"}, {"houses", "house_location", "house_id"}}) {
            for (JSONObject listing : store.table(kind[0]).values()) {
                if (listing.getString(kind[1]) != null && listing.getString("latitude") != null
                        && listing.getString("longitude") != null) {
                    String city = listing.getString("city") != null ? listing.getString("city")
                            : nearest(cities, listing.getDoubleValue("latitude"), listing.getDoubleValue("longitude"))
                            .get(0).getString("city");
                    places.add(place(listing.getString(kind[1]), city, country, listing, listing.getString(kind[2])));
                }
            }
        }
        return places;
    }

    private static JSONObject place(String name, String city, String country, JSONObject point, String uid) {
        String address = (name.equals(city) ? "" : name + ", ") + city + ", " + country;
        return Call.obj("name", name, "address", address, "city", city, "country", country,
                "latitude", point.getString("latitude"), "longitude", point.getString("longitude"), "uid", uid);
    }

    /** The places, nearest to the point first. */
    private static List<JSONObject> nearest(List<JSONObject> places, final double latitude, final double longitude) {
        Collections.sort(places, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(CarFinder.distance(a, latitude, longitude),
                        CarFinder.distance(b, latitude, longitude));
            }
        });
        return places;
    }

    /** The point "latitude,longitude" of the field, or null without one. */
    private static double[] point(Call c, String key) {
        String value = c.opt(key);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            throw Call.fail("bad " + key + ": " + value);
        }
    }

    /** The places whose name or address holds the text, ignoring case, nearest to location first when it is sent. */
    private static List<JSONObject> matching(Call c, String text) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject place : places(c.store())) {
            String words = (place.getString("name") + "\n" + place.getString("address")).toLowerCase(Locale.ROOT);
            if (text != null && words.contains(text.toLowerCase(Locale.ROOT))) {
                found.add(place);
            }
        }
        double[] point = point(c, "location");
        return point == null ? found : nearest(found, point[0], point[1]);
    }

    /** The places within km of the point of location (or latlng), nearest first. */
    private static List<JSONObject> within(Call c, double km) {
        double[] point = point(c, c.opt("latlng") != null ? "latlng" : "location");
        if (point == null) {
            throw Call.fail("missing location");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject place : places(c.store())) {
            if (CarFinder.distance(place, point[0], point[1]) <= km) {
                found.add(place);
            }
        }
        return nearest(found, point[0], point[1]);
    }

    private static JSONObject location(JSONObject place) {
        return Call.obj("lat", place.getDoubleValue("latitude"), "lng", place.getDoubleValue("longitude"));
    }

    /**
     * A Google answer: status OK with the places under the key, or ZERO_RESULTS. Each is a
     * prediction (its name as the main text, the rest of its address as the secondary), else a
     * result (name, address, point).
     */
    private static Object google(String key, List<JSONObject> places) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject place : places) {
            String name = place.getString("name");
            String address = place.getString("address");
            list.add(key.equals("predictions")
                    ? Call.obj("description", address, "place_id", place.getString("uid"), "structured_formatting",
                    Call.obj("main_text", name, "secondary_text", address.substring(name.length() + 2)))
                    : Call.obj("name", name, "formatted_address", address, "vicinity", address,
                    "geometry", Call.obj("location", location(place))));
        }
        return Call.obj("status", list.isEmpty() ? "ZERO_RESULTS" : "OK", key, list);
    }

    /**
     * Google's reverse geocode of latlng: the address of the place nearest it and its parts (a
     * street address's number and street apart), then its city and country.
     */
    private static Object googleGeocode(Call c) {
        List<JSONObject> near = within(c, CarFinder.RADIUS_KM);
        List<JSONObject> results = new ArrayList<>();
        if (!near.isEmpty()) {
            JSONObject place = near.get(0);
            String name = place.getString("name");
            List<JSONObject> parts = new ArrayList<>();
            if (!name.equals(place.getString("city"))) {
                for (String part : name.matches("\\d\\S* .+") ? name.split(" ", 2) : new String[]{name}) {
                    // Each address component here has only long_name, while Google's components
                    // also carry short_name and types.
                    parts.add(Call.obj("long_name", part));
                }
            }
            parts.add(Call.obj("long_name", place.getString("city")));
            parts.add(Call.obj("long_name", place.getString("country")));
            results.add(Call.obj("formatted_address", place.getString("address"), "address_components", parts));
        }
        return Call.obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }

    /** Baidu's place search: the places near location within radius metres, else those that match query. */
    private static Object baiduSearch(Call c) {
        List<JSONObject> results = new ArrayList<>();
        boolean nearby = c.opt("location") != null;
        for (JSONObject place : nearby ? within(c, c.dbl("radius", 0) / 1000) : matching(c, c.opt("query"))) {
            results.add(Call.obj("name", place.getString("name"), "address", place.getString("address"),
                    "location", location(place), "uid", place.getString("uid")));
        }
        return Call.obj("status", 0, "results", results);
    }

    /** Baidu's suggestions for query. */
    private static Object baiduSuggestion(Call c) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject place : matching(c, c.opt("query"))) {
            result.add(Call.obj("name", place.getString("name"), "location", location(place), "uid", place.getString("uid"),
                    "city", place.getString("city"), "district", ""));
        }
        return Call.obj("status", 0, "result", result);
    }

    /** Baidu's reverse geocode of location: the address, city and country of the place nearest it, and its name. */
    private static Object baiduGeocoder(Call c) {
        List<JSONObject> near = within(c, CarFinder.RADIUS_KM);
        JSONObject place = near.isEmpty() ? null : near.get(0);
        return Call.obj("status", 0, "result", place == null ? null
                : Call.obj("formatted_address", place.getString("address"), "addressComponent",
                Call.obj("country", place.getString("country"), "city", place.getString("city")),
                "sematic_description", place.getString("name")));
    }
}
