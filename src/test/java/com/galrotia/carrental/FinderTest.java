/*
 * Drives the Finder flows of the app end to end on Robolectric. Each test writes users, listed
 * cars, reviews and views straight into the backend's store, may set a device fix on the shadow
 * LocationManager, and starts the app through AppTest. It then taps texts, picks days and places,
 * and follows the intents that screens start. Assertions read shown texts, toasts, intent extras,
 * the Settings the app saves, and map fields read by reflection. The private helpers at the end
 * build store records and find and tap views the way a finger would, falling back to list item
 * clicks.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.galrotia.carrental.bean.data.SearchDetail;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarCheckOutActivity;
import com.galrotia.carrental.view.activity.car.CarCommentActivity;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.car.CarFeatureActivity;
import com.galrotia.carrental.view.activity.car.CarShareDetailActivity;
import com.galrotia.carrental.view.activity.general.DatePickerActivity;
import com.galrotia.carrental.view.activity.map.CarBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.activity.map.CarLocationActivity;
import com.galrotia.carrental.view.activity.map.LocationActivity;
import com.galrotia.carrental.view.activity.map.LocationInputActivity;
import com.galrotia.carrental.view.activity.map.SearchFilterActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.activity.user.account.UserFavouriteActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Store;

/**
 * The Finder tab and what it opens: the home page, places and dates, car search on a list and a
 * map, filters, a car's detail, reviews and features, favourites, and the location pickers.
 * Cars are listed by an owner as the app's registration leaves them; the device's place comes
 * from Android's location manager; web geocoding and place search from their stand-in.
 */
@Config(qualifiers = "w360dp-h960dp")
public class FinderTest extends AppTest {

    // ---- the home page

    @Test
    public void homePageShowsRecentNearbyCitiesAndRecommendedCarsAndRefreshes() throws IOException {
        // Nearness is measured from the device fix set below, at 37.77, -122.42. The Corolla at
        // 37.78, -122.41 is near; the Civic at 40.71, -74.0 is not, so it appears only as recently
        // viewed.
        JSONObject owner = user("Olga", "Berg");
        listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        int civic = listCar(owner, "Honda", "Civic", 40.71, -74.0, 3900, "9");
        JSONObject ann = signIn("ann@mail.example", "secret12");
        // Writing a view straight into the user's record in the store puts the Civic in the
        // Recently viewed row without opening its detail page.
        backend.store().views(ann.getString("uuid")).put(civic, Store.now());
        locateDevice(37.77, -122.42);
        MainActivity main = launchApp();
        // Local_lat stays empty until the app has read the device's place, so a non-empty value
        // marks that the fix has arrived.
        waitUntil("the device's place", () -> !Settings.getString("Local_lat").isEmpty());
        // A car listed meanwhile shows once the page is pulled down to refresh.
        listCar(owner, "Tesla", "Model 3", 37.76, -122.43, 9000, "10");
        pullDown(main.findViewById(R.id.finder_refresh_view));
        waitUntil("the refreshed home page", () -> texts(main).contains("Tesla Model 3"));

        // row reads the names between two headings, so each assertion pins both which cars a row
        // holds and their order. The Tesla at 37.76, -122.43 joins the Corolla as nearby.
        assertEquals(Arrays.asList("Honda Civic"), row(main, "Recently viewed", "Nearby"));
        assertEquals(Arrays.asList("Tesla Model 3", "Toyota Corolla"), row(main, "Nearby", "Top cities"));
        assertTrue(texts(main).containsAll(Arrays.asList("San Francisco", "New York", "Seattle")));
        assertEquals(Arrays.asList("Tesla Model 3", "Honda Civic", "Toyota Corolla"),
                row(main, "Recommended", "Become an owner"));
    }

    // ---- where and when

    @Test
    public void thePlaceComesFromTheDeviceAndTheDatesFromThePicker() {
        locateDevice(37.77, -122.42);
        MainActivity main = finder(true);
        waitUntil("the device's place", () -> !Settings.getString("Local_lat").isEmpty());
        // Compared to a hundredth of a degree, so small rounding in how the place is stored still
        // passes.
        assertEquals(37.77, Double.valueOf(Settings.getString("Local_lat")), 0.01);
        assertEquals(-122.42, Double.valueOf(Settings.getString("Local_lng")), 0.01);

        click(main, R.id.finder_date_start_layout);
        DatePickerActivity picker = next();
        // Both days are local midnights, so at() can later add the chosen times to them.
        Calendar start = day(3);
        Calendar end = day(6);
        pickDay(picker, start);
        // Saving with no end day picked yet is refused.
        tap(picker, "Save");
        assertEquals(app().getString(R.string.date_picker_end_limit), ShadowToast.getTextOfLatestToast());
        pickDay(picker, end);
        // The time bars are dragged to 10:30 and 17:00 (half-hour steps).
        ((SeekBar) picker.findViewById(R.id.date_picker_start_seek_bar)).setProgress(21);
        ((SeekBar) picker.findViewById(R.id.date_picker_end_seek_bar)).setProgress(34);
        tap(picker, "Save");
        returnTo(main, picker);

        // Progress 21 × 30 minutes is 630 minutes, 10:30 on the start day, and 34 × 30 is 1020
        // minutes, 17:00 on the end day. The checks run only after returnTo has delivered the
        // picker's result to the Finder.
        assertEquals(at(start, 10, 30), Settings.getDate("Local_start_date").getTime());
        assertEquals(at(end, 17, 0), Settings.getDate("Local_end_date").getTime());
        // The Finder shows both days in MMM d form, formatted here with the default locale.
        assertTrue(texts(main).containsAll(Arrays.asList(mmmd(start), mmmd(end))));

        // The place row opens the map picker at the device's place.
        click(main, R.id.finder_location_layout);
        // nextIntent reads the started intent without launching the picker, so its extras can be
        // checked directly.
        Intent pickerIntent = nextIntent();
        // setBD(true) from the test setup makes the place row start the Baidu picker; with
        // setBD(false) it starts CarConfigLocationActivity instead.
        assertEquals(CarConfigBDLocationActivity.class.getName(), pickerIntent.getComponent().getClassName());
        LatLng place = pickerIntent.getParcelableExtra("search_lat_lng");
        assertEquals(37.77, place.latitude, 0.01);
    }

    // ---- search on the list

    @Test
    public void aSearchListsTheCarsNearAPlaceThatAreFreeOnTheDates() {
        // Two cars in San Francisco and one in New York, which a San Francisco search does not
        // return.
        JSONObject owner = user("Olga", "Berg");
        listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        int prius = listCar(owner, "Toyota", "Prius", 37.75, -122.45, 3500, "9");
        listCar(owner, "Honda", "Civic", 40.71, -74.0, 3900, "9");
        // The Prius's owner keeps it for the first day of the search.
        backend.store().table("cars").get(prius).put("not_rent_days", yyyymmdd(day(1)));
        MainActivity main = finder(true);

        // Only the Corolla is expected, because the Prius is busy on day 1, which the default
        // search dates are expected to cover.
        SearchListActivity list = search(main, "San Francisco");
        assertEquals(Arrays.asList("Toyota Corolla"), carNames(list));
        assertTrue(texts(list).contains("San Francisco"));

        // Other dates, after the Prius's busy day.
        tap(list.findViewById(R.id.search_list_address));
        // The address bar opens a dialog whose Start entry starts the date picker.
        tap(dialog(), "Start");
        DatePickerActivity picker = next();
        pickDay(picker, day(4));
        pickDay(picker, day(6));
        tap(picker, "Save");
        returnTo(list, picker);
        // Reopening the dialog and choosing Search runs the search again with the new dates.
        // waitUntil polls because the results come back from the backend.
        tap(list.findViewById(R.id.search_list_address));
        tap(dialog(), "Search");
        waitUntil("the new results", () -> carNames(list).size() == 2);
        assertTrue(carNames(list).contains("Toyota Prius"));
    }

    @Test
    public void theListLoadsTenCarsAPageAndSaysWhenThereAreNoMore() {
        JSONObject owner = user("Olga", "Berg");
        for (int i = 0; i < 25; i++) {
            // Latitudes 37.700 to 37.724 (i / 1000 apart) keep all 25 cars near San Francisco,
            // with prices from 3000 to 5400 cents.
            listCar(owner, "Ford", "Focus " + i, 37.70 + i / 1000.0, -122.41, 3000 + i * 100, "9");
        }
        MainActivity main = finder(true);
        SearchListActivity list = search(main, "San Francisco");
        ListView rows = list.findViewById(R.id.search_list_list_view);
        // A page holds 10 rows, so successive pulls give 10, 20 and then 25 for the short third
        // page.
        assertEquals(10, rows.getAdapter().getCount());
        pullUp(list);
        waitUntil("the second page", () -> rows.getAdapter().getCount() == 20);
        pullUp(list);
        waitUntil("the short last page", () -> rows.getAdapter().getCount() == 25);
        // A fourth pull finds nothing more: the empty toast shows and the count stays at 25.
        pullUp(list);
        waitUntil("the end of the list", () -> app().getString(R.string.search_list_empty)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, rows.getAdapter().getCount());

        // Where no car is near, the list says so and offers to search again.
        backClick(list);
        // Seattle has no car, so search returns through its empty-layout branch rather than
        // waiting for rows.
        SearchListActivity seattle = search(main, "Seattle");
        assertTrue(texts(seattle).containsAll(Arrays.asList("No results", "Search again")));
    }

    @Test
    public void aPickupAndReturnSearchFindsTheCarsThatDeliverInThatCity() {
        JSONObject owner = user("Olga", "Berg");
        int corolla = listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        listCar(owner, "Toyota", "Prius", 37.75, -122.45, 3500, "9");
        JSONObject car = backend.store().table("cars").get(corolla);
        // Only the Corolla is marked for free return in San Francisco; the Prius keeps listCar's
        // is_free_return_car of 0.
        car.put("is_free_return_car", 1);
        car.put("city", "San Francisco");
        locateDevice(37.77, -122.42);
        MainActivity main = finder(true);
        waitUntil("the device's place", () -> !Settings.getString("Local_lat").isEmpty());
        // The OFF switch turns on pickup-and-return mode, which shows the separate pickup and
        // delivery rows checked next.
        tap(main, "OFF");
        assertTrue(main.findViewById(R.id.finder_location_pickup_delivery_layout).isShown());

        // The map pickers' answers (their own tests are below) are handed back as they give them.
        click(main, R.id.finder_location_pickup_layout);
        pickPlace(main, "Union Square", 37.788, -122.407, "San Francisco");
        click(main, R.id.finder_location_delivery_layout);
        // Oakland differs from the pickup's San Francisco, so Find is refused with the same_city
        // toast and no screen starts.
        pickPlace(main, "Oakland Airport", 37.71, -122.21, "Oakland");
        tap(main, "Find");
        assertEquals(app().getString(R.string.same_city), ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());

        click(main, R.id.finder_location_delivery_layout);
        // With a return place in the same city, Find now starts the search list.
        pickPlace(main, "Ferry Building", 37.795, -122.393, "San Francisco");
        assertTrue(texts(main).containsAll(Arrays.asList("Union Square", "Ferry Building")));
        tap(main, "Find");
        SearchListActivity list = next();
        waitUntil("the results", () -> !carNames(list).isEmpty());
        assertEquals(Arrays.asList("Toyota Corolla"), carNames(list));
        assertTrue(texts(list).contains("Free pickup and return"));
        tap(list, "Toyota Corolla");
        Intent detail = nextIntent();
        // The detail intent carries the pickup-and-return flag and the return address the picker
        // handed back.
        assertTrue(detail.getBooleanExtra("is_free_pickup_return", false));
        assertEquals("Ferry Building", detail.getStringExtra("return_address"));
    }

    @Test
    public void theFloatingSearchBarsDialogOpensThePickupAndReturnPickers() {
        locateDevice(37.77, -122.42);
        MainActivity main = finder(true);
        waitUntil("the device's place", () -> !Settings.getString("Local_lat").isEmpty());
        tap(main, "OFF");
        // The page is scrolled 400 px down before its floating location bar is tapped; the bar's
        // dialog offers the Return and Pickup entries.
        main.findViewById(R.id.finder_scroll_view).scrollTo(0, 400);
        idle();
        tap(main.findViewById(R.id.finder_suspend_location));
        tap(dialog(), "Return location");
        // Return is picked before Pickup so each answer can be seen landing in its own row, not
        // simply in the last one set.
        pickPlace(main, "Ferry Building", 37.795, -122.393, "San Francisco");
        tap(main.findViewById(R.id.finder_suspend_location));
        tap(dialog(), "Pickup location");
        pickPlace(main, "Union Square", 37.788, -122.407, "San Francisco");
        assertEquals("Union Square", ((TextView) main.findViewById(R.id.finder_location_pickup_text)).getText().toString());
        assertEquals("Ferry Building", ((TextView) main.findViewById(R.id.finder_location_delivery_text)).getText().toString());
    }

    // ---- search on the map

    @Test
    public void theMapShowsACardAndAMarkerForEachCarAndOpensOne() {
        JSONObject owner = user("Olga", "Berg");
        int corolla = listCar(owner, "Toyota", "Corolla", 37.80, -122.41, 4500, "9");
        listCar(owner, "Toyota", "Prius", 37.75, -122.45, 3500, "9");
        MainActivity main = finder(true);
        SearchListActivity list = search(main, "San Francisco");
        tap(list, "Map");
        assertTrue(texts(list).containsAll(Arrays.asList("Toyota Corolla", "Toyota Prius")));
        // A marker for each car, and the first car's checked marker.
        View map = list.findViewById(R.id.search_map_baidu);
        assertEquals(3, baiduOverlays(map).size());

        // Swiping to the second card moves the map to that car, in the map's BD09 coordinates.
        ViewPager cards = list.findViewById(R.id.search_list_car_map_viewpager);
        // The Corolla's card is second, so moving to item 1 should move the map to the Corolla's
        // point.
        cards.setCurrentItem(1);
        idle();
        assertEquals(CommonUtil.Convert_GCJ02_To_BD09(37.80, -122.41).latitude, baiduTarget(map).latitude, 0.0001);
        tap(list, "Toyota Corolla");
        // The card's tap starts the detail screen with the car's id in sCarDetailId.
        assertEquals(corolla, nextIntent().getIntExtra("sCarDetailId", 0));

        // Searching where the map now looks names the place there.
        tap(list, "Search");
        waitUntil("the place", () -> texts(list).contains("1 Market St, San Francisco, United States"));
    }

    @Test
    public void theGoogleMapSearchesAgainWhereItWasMoved() {
        JSONObject owner = user("Olga", "Berg");
        listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        listCar(owner, "Tesla", "Model 3", 34.05, -118.24, 9000, "9");
        MainActivity main = finder(true);
        // Set after the app has started, so screens opened from here on use Google maps.
        DataManager.getInstance().setBD(false);
        SearchListActivity list = search(main, "San Francisco");
        tap(list, "Map");
        assertTrue(texts(list).contains("Toyota Corolla"));

        GoogleMap map = googleMap(list.findViewById(R.id.search_list_map_google));
        // Zoom 11 on 34.05, -118.24 brings the Tesla into view and leaves the San Francisco
        // Corolla out. Search then queries where the camera looks.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.05, -118.24), 11));
        idle();
        tap(list, "Search");
        waitUntil("the cars where the map looks", () -> texts(list).contains("Tesla Model 3"));
        assertFalse(texts(list).contains("Toyota Corolla"));
    }

    // ---- filters

    @Test
    public void theFilterSortsAndNarrowsTheResults() {
        JSONObject owner = user("Olga", "Berg");
        listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        listCar(owner, "Toyota", "Prius", 37.75, -122.45, 3500, "10");
        listCar(owner, "Toyota", "Camry", 37.76, -122.44, 5500, "10");
        listCar(owner, "Honda", "Civic", 37.77, -122.43, 3900, "10");
        MainActivity main = finder(true);
        SearchListActivity list = search(main, "San Francisco");
        // At first only the discounted cars are found.
        assertEquals(Arrays.asList("Toyota Corolla"), carNames(list));

        tap(list, "Filter");
        // Filter starts SearchFilterActivity; its choices reach the list only through the result
        // that returnTo delivers.
        SearchFilterActivity filter = next();
        // Picking a model before a make is refused.
        tap(filter, "Model");
        assertEquals(app().getString(R.string.owner_register_car_model_tip), ShadowToast.getTextOfLatestToast());
        tap(filter, "Lowest price");
        tap(filter, "ON");
        // The price bar is dragged to at most $50 (steps of $5).
        ((RangeSeekBar) filter.findViewById(R.id.filter_seek_bar)).setValue(0, 10);
        assertTrue(texts(filter).contains("$50"));
        tap(filter, "Make");
        // Index 0 of the make picker is expected to be Toyota, which the next assertion checks
        // before saving.
        pickInDialog(0);
        assertTrue(texts(filter).contains("Toyota"));
        tap(filter, "Save");
        returnTo(list, filter);

        waitUntil("the filtered results", () -> carNames(list).size() == 2);
        // Of the four cars, the $50 cap drops the Camry at $55.00 and Toyota drops the Civic.
        // Lowest price then puts the Prius at $35.00 ahead of the Corolla at $45.00.
        assertEquals(Arrays.asList("Toyota Prius", "Toyota Corolla"), carNames(list));
    }

    @Test
    public void theFilterKeepsTheCarsOfTheOwnerPicked() {
        JSONObject olga = user("Olga", "Berg");
        JSONObject pete = user("Pete", "Hall");
        listCar(olga, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        listCar(pete, "Honda", "Civic", 37.77, -122.43, 3900, "9");
        MainActivity main = finder(true);
        SearchListActivity list = search(main, "San Francisco");
        assertEquals(2, carNames(list).size());
        tap(list, "Filter");
        SearchFilterActivity filter = next();
        // Part of an owner's name typed into the host field lists the matching owners, and one of
        // them is tapped.
        type(filter, R.id.register_car_host_layout, "pet");
        tap(filter, "Pete Hall");
        tap(filter, "Save");
        returnTo(list, filter);
        waitUntil("the owner's cars", () -> carNames(list).size() == 1);
        assertEquals(Arrays.asList("Honda Civic"), carNames(list));
    }

    // ---- a car's detail, reviews, features

    @Test
    public void aCarsDetailShowsItAndLeadsToCheckOut() throws IOException {
        JSONObject owner = user("Olga", "Berg");
        int corolla = listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        signIn("ann@mail.example", "secret12");
        MainActivity main = finder(false);
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        // $40.50 is the $45.00 daily price (4500 cents) with the daily discount of 9 tenths: 45.00
        // × 0.9 = 40.50.
        assertTrue(texts(detail).containsAll(Arrays.asList("Toyota Corolla", "2018 Corolla", "$40.50", "$45.00",
                "1 Market St", "GPS", "Audio input", "Bluetooth", "A clean Corolla.")));

        tap(detail, "Book");
        Intent checkOut = nextIntent();
        assertEquals(CarCheckOutActivity.class.getName(), checkOut.getComponent().getClassName());
        // Check-out is started for this car and from the start date saved on the Finder.
        assertEquals(corolla, checkOut.getIntExtra("checkout_car_id", 0));
        assertEquals(Settings.getDate("Local_start_date").getTime(), checkOut.getLongExtra("checkout_start_date", 0));

        // Back on the home page, the car is among the recently viewed.
        backClick(detail);
        returnTo(main, detail);
        // Here the row ends at Top cities, the heading that follows it on this page in this test.
        assertEquals(Arrays.asList("Toyota Corolla"), row(main, "Recently viewed", "Top cities"));
    }

    @Test
    public void aCarsPriceFollowsTheDatesPickedAroundItsBusyDays() {
        int corolla = listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        backend.store().table("cars").get(corolla).put("weekly_discount", "8");
        // Day 10 is the owner's busy day: inside the first range tried below and outside the
        // second.
        backend.store().table("cars").get(corolla).put("not_rent_days", yyyymmdd(day(10)));
        MainActivity main = finder(true);
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        assertTrue(texts(detail).contains("$40.50"));

        tap(detail, "Change");
        DatePickerActivity picker = next();
        // A range over the owner's busy day is refused.
        pickDay(picker, day(8));
        pickDay(picker, day(12));
        assertEquals(app().getString(R.string.date_picker_day_limit), ShadowToast.getTextOfLatestToast());
        // More than a week takes the weekly discount.
        pickDay(picker, day(2));
        pickDay(picker, day(9));
        tap(picker, "Save");
        returnTo(detail, picker);
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        // From day 2 to day 9 the weekly discount of 8 tenths applies on its own: 45.00 × 0.8 =
        // 36.00, not 45.00 × 0.9 × 0.8 = 32.40.
        assertTrue(texts(detail).containsAll(Arrays.asList("$36.00",
                format.format(day(2).getTime()) + " - " + format.format(day(9).getTime()))));
    }

    @Test
    public void aGuestWhoBooksKeepsACarOrBecomesAnOwnerIsSentToTheBootPage() {
        listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        MainActivity main = finder(true);
        // For a guest, the owner card, Favourite and Book each start the boot page instead of
        // acting.
        tap(main, "Get started");
        assertEquals(BootPageActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        tap(detail, "Favourite");
        assertEquals(BootPageActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(detail, "Book");
        assertEquals(BootPageActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aCarsReviewsShowTheRatingAndWhatRentersWrote() {
        JSONObject owner = user("Olga", "Berg");
        int corolla = listCar(owner, "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        // Each review is written straight into the store's comments list, one per reviewer.
        review(corolla, user("Ben", "Cole"), 5, "Great car, very clean.");
        review(corolla, user("Dan", "Eng"), 3, "It was fine.");
        MainActivity main = finder(true);
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        click(detail, R.id.car_detail_review_layout);
        CarCommentActivity reviews = next();
        waitUntil("the reviews", () -> texts(reviews).contains("It was fine."));
        assertTrue(texts(reviews).containsAll(Arrays.asList("2 reviews", "Great car, very clean.")));
        // The review added second is expected above the one added first.
        assertTrue(texts(reviews).indexOf("It was fine.") < texts(reviews).indexOf("Great car, very clean."));
    }

    @Test
    public void aCarsFeaturesListWhatItHas() {
        listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        MainActivity main = finder(true);
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        click(detail, R.id.car_detail_feature_layout);
        CarFeatureActivity features = next();
        // The three features shown and USB input's absence follow from the feature string that
        // listCar stores.
        assertTrue(texts(features).containsAll(Arrays.asList("GPS", "Audio input", "Bluetooth")));
        assertFalse(texts(features).contains("USB input"));
    }

    // ---- favourites

    @Test
    public void aCarKeptAsFavouriteIsListedAndOpens() throws IOException {
        int corolla = listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        JSONObject ann = signIn("ann@mail.example", "secret12");
        MainActivity main = finder(false);
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        tap(detail, "Favourite");
        // The favourite_add toast marks the backend's answer; the store is also checked so the
        // record is known to be kept.
        waitUntil("the favourite", () -> app().getString(R.string.car_detail_favourite_add)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().favourites(ann.getString("uuid")).contains(corolla));
        backClick(detail);
        returnTo(main, detail);

        // The Me tab holds the favourites row.
        tap(main, "Me");
        click(main, R.id.fragment_user_favorites_layout);
        UserFavouriteActivity favourites = next();
        waitUntil("the favourites", () -> texts(favourites).contains("Toyota Corolla"));
        tap(favourites, "Toyota Corolla");
        Intent open = nextIntent();
        assertEquals(CarDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(corolla, open.getIntExtra("sCarDetailId", 0));
    }

    // ---- the owner card

    @Test
    public void theOwnerCardOpensTheOwnerTab() throws IOException {
        signIn("ann@mail.example", "secret12");
        MainActivity main = finder(false);
        // Signed in, the same card switches to the owner tab in place, so no new screen is
        // started.
        tap(main, "Get started");
        assertTrue(texts(main).contains("Start listing"));
        assertNull(nextIntent());
    }

    // ---- the location pickers

    @Test
    public void theGoogleMapPickerMovesToATypedAddressAndHandsItToTheFinder() {
        listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        MainActivity main = finder(true);
        // Google maps from here on, so the place row opens CarConfigLocationActivity.
        DataManager.getInstance().setBD(false);
        // A city search leaves its place as the Finder's, where the picker opens.
        SearchListActivity list = search(main, "San Francisco");
        backClick(list);
        returnTo(main, list);
        click(main, R.id.finder_location_layout);
        CarConfigLocationActivity picker = next();
        assertEquals(37.7749, googleMap(picker).getCameraPosition().target.latitude, 0.0001);

        // Focusing the search field starts LocationInputActivity rather than allowing typing in
        // place.
        picker.findViewById(R.id.search_edit_text).requestFocus();
        LocationInputActivity input = next();
        type(input, R.id.search_input_edit_text, "1 market st");
        tap(input, "Search");
        returnTo(picker, input);
        // The camera must land exactly on 37.78, -122.41, the point found for "1 market st".
        assertEquals(new LatLng(37.78, -122.41), googleMap(picker).getCameraPosition().target);
        // The place found heads the list, above the address the map now looks at.
        waitUntil("the places there", () -> texts(picker).contains("1 Market St, San Francisco, United States"));

        tap(picker, "Done");
        // Done hands the address and point back to the Finder, which shows the address and saves
        // Local_lat.
        returnTo(main, picker);
        assertEquals("1 Market St", ((TextView) main.findViewById(R.id.finder_location_text)).getText().toString());
        assertEquals(37.78, Double.valueOf(Settings.getString("Local_lat")), 0.0001);
    }

    @Test
    public void theBaiduMapPickerNamesWhereItIsMovedAndHandsThatToTheFinder() {
        listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        locateDevice(37.77, -122.42);
        MainActivity main = finder(true);
        waitUntil("the device's place", () -> !Settings.getString("Local_lat").isEmpty());
        click(main, R.id.finder_location_layout);
        CarConfigBDLocationActivity picker = next();
        View map = picker.findViewById(R.id.search_map_baidu);
        // Polled, since the map centres on the device only after the screen has opened.
        waitUntil("the device's place on the map", () -> Math.abs(baiduTarget(map).latitude - 37.77) < 0.02);

        // Moved to the car's street, the list shows its address, then the places near it.
        ((com.baidu.mapapi.map.MapView) map).getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new com.baidu.mapapi.model.LatLng(37.7801, -122.4101)).build()));
        // The address must be listed and must come before the San Francisco entry, so order is
        // checked as well as presence.
        waitUntil("the places there", () -> texts(picker).indexOf("1 Market St") >= 0
                && texts(picker).indexOf("1 Market St") < texts(picker).indexOf("San Francisco"));
        tap(picker, "Done");
        returnTo(main, picker);
        assertEquals("1 Market St", ((TextView) main.findViewById(R.id.finder_location_text)).getText().toString());
        assertEquals(37.78, Double.valueOf(Settings.getString("Local_lat")), 0.01);
    }

    @Test
    public void anAddressIsTypedOrPickedFromTheCitiesAndTheLastSearch() {
        listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        MainActivity main = finder(true);
        click(main, R.id.finder_location_layout);
        CarConfigBDLocationActivity picker = next();
        View map = picker.findViewById(R.id.search_map_baidu);
        picker.findViewById(R.id.search_edit_text).requestFocus();
        LocationInputActivity input = next();
        // An empty search closes the screen with nothing.
        tap(input, "Search");
        assertTrue(input.isFinishing());
        returnTo(picker, input);

        // A typed address suggests the places that hold it; the map moves to the one picked.
        picker.findViewById(R.id.search_edit_text).requestFocus();
        LocationInputActivity typed = next();
        type(typed, R.id.search_input_edit_text, "market");
        // Tapping the suggestion hands it back: the picker shows its text and moves its map to
        // 37.78.
        tap(typed, "1 Market St");
        returnTo(picker, typed);
        assertEquals("1 Market St", ((TextView) picker.findViewById(R.id.search_edit_text)).getText().toString());
        assertEquals(37.78, baiduTarget(map).latitude, 0.0001);

        picker.findViewById(R.id.search_edit_text).requestFocus();
        LocationInputActivity cities = next();
        List<String> shown = texts(cities);
        // The entry that follows the last-search heading is the address picked a moment ago.
        assertEquals("1 Market St", shown.get(shown.indexOf(app().getString(R.string.search_last)) + 1));
        tap(cities, "Seattle");
        returnTo(picker, cities);
        // 47.6062 is the latitude the city list gives Seattle.
        assertEquals(47.6062, baiduTarget(map).latitude, 0.0001);
    }

    @Test
    public void anAddressThatNothingMatchesIsSaidSoAndTheMapStays() {
        MainActivity main = finder(true);
        click(main, R.id.finder_location_layout);
        CarConfigBDLocationActivity picker = next();
        View map = picker.findViewById(R.id.search_map_baidu);
        // Noted before searching, so the exact check below (delta 0) shows the map never moved.
        double latitude = baiduTarget(map).latitude;
        picker.findViewById(R.id.search_edit_text).requestFocus();
        LocationInputActivity input = next();
        type(input, R.id.search_input_edit_text, "Atlantis");
        // The suggestion list already says No results while the text is typed.
        assertTrue(texts(input).contains("No results"));
        tap(input, "Search");
        returnTo(picker, input);
        assertEquals(app().getString(R.string.search_list_address_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(latitude, baiduTarget(map).latitude, 0);
    }

    // ---- a car's place on a map

    @Test
    public void aCarsPlaceIsShownOnAMap() {
        listCar(user("Olga", "Berg"), "Toyota", "Corolla", 37.78, -122.41, 4500, "9");
        MainActivity main = finder(true);
        tap(main, "Toyota Corolla");
        CarDetailActivity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Olga Berg"));
        // With setBD(true) from the setup, the address icon opens the Baidu place screen.
        click(detail, R.id.car_detail_address_icon);
        CarBDLocationActivity place = next();
        assertTrue(texts(place).containsAll(Arrays.asList("Pickup location", "1 Market St")));
        assertEquals(37.78, baiduTarget(place.findViewById(R.id.search_map_baidu)).latitude, 0.01);

        DataManager.getInstance().setBD(false);
        // The detail screen stays open; with Google maps, the same icon now starts
        // CarLocationActivity.
        click(detail, R.id.car_detail_address_icon);
        CarLocationActivity google = next();
        assertTrue(texts(google).contains("1 Market St"));
        assertEquals(new LatLng(37.78, -122.41), googleMap(google).getCameraPosition().target);
    }

    @Test
    public void theLocationScreenCentresOnTheDeviceOnceLocationIsAllowed() {
        locateDevice(37.77, -122.42);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The network provider is turned on so that the fix set by locateDevice is among the
        // enabled providers' last fixes.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app()).denyPermissions(location);
        LocationActivity screen = launch(new Intent(app(), LocationActivity.class));
        idle();
        shadowOf(app()).grantPermissions(location);
        // Granting and then calling onRequestPermissionsResult with request code 1 replays what
        // the system does once the user allows location.
        screen.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(new LatLng(37.77, -122.42), googleMap(screen).getCameraPosition().target);

        // Leaving the screen stops the location updates it started.
        close(screen);
        // No listener may remain registered with the shadow LocationManager after close.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    // ---- the small map of a detail page

    @Test
    public void aSharedCarsPageShowsItsPlaceOnASmallMap() {
        locateDevice(37.77, -122.42);
        MainActivity main = finder(true);
        waitUntil("the device's place", () -> !Settings.getString("Local_lat").isEmpty());
        JSONObject owner = user("Olga", "Berg");
        // A shared car is written by hand, since listCar only writes cars of kind rent. Its id
        // reaches the page as a String extra.
        JSONObject car = new JSONObject();
        car.put("car_id", 1000131);
        car.put("owner_uuid", owner.getString("uuid"));
        car.put("kind", "share");
        car.put("status", 2);
        car.put("make", "Toyota");
        car.put("model", "Corolla");
        car.put("year", "2018");
        car.put("car_location", "1 Market St");
        car.put("latitude", "37.78");
        car.put("longitude", "-122.41");
        car.put("price_per_day", 40);
        car.put("contact_owner_email", "olga@mail.example");
        backend.store().table("cars").put(1000131, car);

        // Nothing in this version opens the page: it is started as the host would, for the car
        // it asks for.
        Activity share = launch(new Intent(app(), CarShareDetailActivity.class)
                .putExtra("car_id", "1000131"));
        waitUntil("the car", () -> texts(share).contains("Toyota Corolla 2018"));
        View map = share.findViewById(R.id.map_car_share);
        assertEquals(37.786, baiduTarget(map).latitude, 0.01);
        // A single overlay, the car's marker.
        assertEquals(1, baiduOverlays(map).size());
    }

    // ---- helpers

    /** A user (an owner, a renter) as the app's registration leaves one. */
    private JSONObject user(String firstName, String lastName) {
        JSONObject user = new JSONObject();
        // The e-mail is the first name lower-cased plus @mail.example. Locale.US keeps the
        // lower-casing independent of the default locale.
        user.put("email", firstName.toLowerCase(Locale.US) + "@mail.example");
        user.put("first_name", firstName);
        user.put("last_name", lastName);
        // The lock is held across addUser, as listCar and review also hold it while writing the
        // store.
        synchronized (backend.store()) {
            return backend.store().addUser(user);
        }
    }

    /**
     * Lists a car of the owner's at a place, as the five steps of the app's registration leave it
     * (with the daily discount in tenths the owner set on its price page), and returns its id.
     */
    private int listCar(JSONObject owner, String make, String model, double latitude, double longitude,
                        int cents, String dailyDiscount) {
        synchronized (backend.store()) {
            // The id is taken and the car stored under one lock.
            int id = backend.store().nextListingId();
            JSONObject car = new JSONObject();
            car.put("car_id", id);
            car.put("owner_uuid", owner.getString("uuid"));
            car.put("kind", "rent");
            car.put("status", 2);
            car.put("add_progress", 5);
            car.put("make", make);
            car.put("model", model);
            car.put("manufacture", "2018");
            car.put("car_name", make + " " + model);
            car.put("car_location", "1 Market St");
            // Coordinates and the daily discount are stored as strings; the price is an int in
            // cents.
            car.put("latitude", String.valueOf(latitude));
            car.put("longitude", String.valueOf(longitude));
            // The zone is longitude / 15, rounded: -122.41 / 15 = -8.16 gives -8, and -74.0 / 15 =
            // -4.93 gives -5.
            car.put("car_zone", String.valueOf(Math.round(longitude / 15)));
            // The plate ends in the id modulo 1000; for example, id 1000131 gives 7ABC131.
            car.put("license_plate", "7ABC" + id % 1000);
            car.put("car_desc", "A clean " + model + ".");
            car.put("feature", "0,1,1,0,0,0,0,1");
            car.put("car_pic_one", "cars/" + id + ".jpg");
            car.put("cover_pic", "cars/" + id + ".jpg");
            car.put("price_per_day", cents);
            // The daily discount is in tenths: "9" makes 4500 cents show as 45.00 × 0.9 = 40.50.
            car.put("dayily_discount", dailyDiscount);
            // Stored as the int 10 here, while a test that changes it writes a string such as "8".
            car.put("weekly_discount", 10);
            car.put("is_free_return_car", 0);
            car.put("car_insurance_type", 0);
            backend.store().table("cars").put(id, car);
            return id;
        }
    }

    /** A renter's review of a finished trip with the car, as the app's trip rating leaves it. */
    private void review(int carId, JSONObject renter, int star, String content) {
        synchronized (backend.store()) {
            JSONObject car = backend.store().table("cars").get(carId);
            JSONObject comment = new JSONObject();
            comment.put("listing_id", carId);
            comment.put("renter_uuid", renter.getString("uuid"));
            // The owner is copied from the car, so the review is tied to both sides of the trip.
            comment.put("owner_uuid", car.getString("owner_uuid"));
            comment.put("user_kind", 1);
            comment.put("star", star);
            comment.put("content", content);
            comment.put("create_time", Store.now());
            backend.store().list("comments").add(comment);
        }
    }

    /** The device's last fix, which the location service reads. */
    private static void locateDevice(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // LocationUtil.initLocation keeps the newest fix by getTime, so stamping the current time
        // makes this fix count.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /** The app started on the Finder with its home page; a guest first closes the boot page. */
    private MainActivity finder(boolean guest) {
        MainActivity main = launchApp();
        // A guest sees the boot page first; closing it and returning its result brings the Finder
        // back to the front.
        if (guest) {
            Activity boot = next();
            tap(boot, "Close");
            returnTo(main, boot);
        }
        // The San Francisco top city is taken as the sign that the home page has loaded.
        waitUntil("the home page", () -> texts(main).contains("San Francisco"));
        return main;
    }

    /** Taps a top city on the home page and returns the search list with its results. */
    private SearchListActivity search(MainActivity main, String city) {
        tap(main, city);
        SearchListActivity list = next();
        // Either rows or the empty layout ends the wait, so a city with no cars also returns.
        waitUntil("the results", () -> ((ListView) list.findViewById(R.id.search_list_list_view)).getCount() > 0
                || list.findViewById(R.id.search_list_empty_layout).isShown());
        return list;
    }

    /** The names of the cars on the search list, in its order. */
    private static List<String> carNames(SearchListActivity list) {
        List<String> names = new ArrayList<>();
        ListView rows = list.findViewById(R.id.search_list_list_view);
        // The isShown check gives an empty list while the list view is hidden, for example behind
        // the empty layout.
        for (int i = 0; rows.isShown() && i < rows.getCount(); i++) {
            names.add(((SearchDetail) rows.getItemAtPosition(i)).getCarName());
        }
        return names;
    }

    /** The car names shown between two headings of the home page. */
    private static List<String> row(Activity main, String from, String to) {
        List<String> texts = texts(main);
        List<String> names = new ArrayList<>();
        // With the first heading absent, the row counts as empty.
        if (!texts.contains(from)) {
            return names;
        }
        // Scans the texts strictly between the two headings; the to heading has to be shown after
        // from for these bounds to hold.
        for (String text : texts.subList(texts.indexOf(from) + 1, texts.indexOf(to))) {
            // Keeps texts such as "Toyota Corolla" (a capitalised word, a space, then more) and
            // drops trip counts that end in "trips", as well as one-word headings.
            if (text.matches("[A-Z][a-z]+ .+") && !text.endsWith("trips")) {
                names.add(text);
            }
        }
        return names;
    }

    /** Hands the place a map picker gives back to the screen that opened it. */
    private void pickPlace(Activity caller, String address, double latitude, double longitude, String city) {
        // The picker's started intent is taken but never launched; the result is built here with
        // the three extras a map picker returns.
        Intent picker = nextIntent();
        Intent place = new Intent().putExtra("search_address", address)
                .putExtra("search_lat_lng", new LatLng(latitude, longitude)).putExtra("search_city", city);
        // receiveResult runs the caller's onActivityResult for that intent with RESULT_OK and the
        // place.
        shadowOf(caller).receiveResult(picker, Activity.RESULT_OK, place);
        idle();
    }

    /**
     * Calls the screen's own back handler with no view, then lets its requests and results settle.
     */
    private void backClick(Activity activity) {
        ((BaseActivity) activity).backClick(null);
        idle();
    }

    /** A day from today, at midnight. */
    private static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        // Clearing the time fields makes two calls for the same day equal, which the date
        // assertions rely on.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static long at(Calendar day, int hour, int minute) {
        // Cloned so that the day passed in keeps its midnight.
        Calendar time = (Calendar) day.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time.getTimeInMillis();
    }

    private static String mmmd(Calendar day) {
        return new SimpleDateFormat("MMM d", Locale.getDefault()).format(day.getTime());
    }

    private static String yyyymmdd(Calendar day) {
        // Locale.US keeps ASCII digits whatever the default locale is.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
    }

    /** Taps a day on the picker's calendar, in the month it belongs to. */
    private void pickDay(DatePickerActivity picker, Calendar day) {
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime());
        RecyclerView calendar = picker.findViewById(R.id.dpv_calendar);
        Calendar now = Calendar.getInstance();
        // Calendar positions count months from the current one: two months ahead is position 2,
        // and going from December to January gives 1 × 12 + 0 − 11 = 1.
        calendar.scrollToPosition((day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12
                + day.get(Calendar.MONTH) - now.get(Calendar.MONTH));
        // A short idle lets the RecyclerView lay out the month it scrolled to before its title is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View title = find(calendar, month);
        assertTrue("no " + month + " shown", title != null);
        // Searching only under the title's parent keeps the day number inside that month, not the
        // same number in a neighbouring month.
        click(find((View) title.getParent(), String.valueOf(day.get(Calendar.DAY_OF_MONTH))));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Sets the number picker of the dialog shown to the index, then confirms it. */
    private void pickInDialog(int index) {
        Dialog dialog = dialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_country_code_picker)).setValue(index);
        tap(dialog, app().getString(R.string.general_confirm));
    }

    private void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" in the dialog", view != null);
        tap(view);
    }

    /** Where the Baidu map of the view looks (the stand-in keeps it; it draws nothing to look at). */
    private static com.baidu.mapapi.model.LatLng baiduTarget(View view) {
        return ((MapStatus) baiduField(view, "mMapStatus")).target;
    }

    /** The markers on the Baidu map of the view. */
    private static List<?> baiduOverlays(View view) {
        return (List<?>) baiduField(view, "mOverlays");
    }

    private static Object baiduField(View view, String name) {
        try {
            Object map = ((com.baidu.mapapi.map.MapView) view).getMap();
            // getDeclaredField sees only fields declared on the map's runtime class, not on its
            // superclasses.
            Field field = map.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger pulling the view down from its top, as to refresh it, once the last refresh is over. */
    private void pullDown(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The finger moves 550 px down, from y 50 to y 600.
        drag(view, 50, 600);
    }

    /** A finger pushing the search list up at its end, as to load more. */
    private void pullUp(SearchListActivity list) {
        ListView rows = list.findViewById(R.id.search_list_list_view);
        // Selecting the last row scrolls the list to its end, where a pull up asks for more.
        rows.setSelection(rows.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(list.findViewById(R.id.refresh_view), 600, 50);
    }

    private void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // The finger runs down the horizontal middle of the view.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            // Five equal steps: from 50 to 600 the moves land at 160, 270, 380, 490 and 600, 10 ms
            // apart.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 5, 0));
        }
        // The lift comes 10 ms after the last move, at t + 60.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the shown text where a user would: on it, or on the row or card that holds it. */
    private void tap(Activity activity, String text) {
        // find returns the first shown view with exactly this text, depth first, so an earlier
        // heading with the same words wins over a later button.
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" shown", view != null);
        tap(view);
    }

    private void tap(View view) {
        // Climbs from the view through its ancestors until one can take the tap. If none can, the
        // loop ends without tapping and without failing.
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable()) {
                click(view);
                return;
            }
            // A list row is usually not clickable itself, so its position in the AdapterView
            // parent is worked out and performItemClick is sent, as a tap on the row would do.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
    }
}
