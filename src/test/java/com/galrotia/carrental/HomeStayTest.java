/*
 * Drives the app's home-stay screens under Robolectric against an in-process backend whose Store
 * the tests fill and then read. Each test seeds records through the helpers house, car, comment
 * and book, starts a screen either from the Finder or by its intent, and then taps views by id or
 * by their shown text. It waits with waitUntil wherever a screen only changes after the backend
 * answers. It then checks what the views show and what the Store recorded, so both the request
 * sent and the UI's reading of the answer are covered. Later steps depend on earlier ones, because
 * each next() or nextIntent() takes the screen or intent the previous tap started.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarAboutPriceActivity;
import com.galrotia.carrental.view.activity.house.HouseBookActivity;
import com.galrotia.carrental.view.activity.house.HouseCheckOutActivity;
import com.galrotia.carrental.view.activity.house.HouseCommentsActivity;
import com.galrotia.carrental.view.activity.house.HouseDetailActivity;
import com.galrotia.carrental.view.activity.house.SearchHouseFilterActivity;
import com.galrotia.carrental.view.activity.house.SearchHouseGuestActivity;
import com.galrotia.carrental.view.activity.house.SearchHouseListActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.activity.owner.house.HouseLiseActivity;
import com.galrotia.carrental.view.activity.owner.house.OwnerHouseRegisterActivity;
import com.galrotia.carrental.view.activity.user.trip.HouseTripCancelActivity;
import com.galrotia.carrental.view.activity.user.trip.HouseTripCancelReasonActivity;
import com.galrotia.carrental.view.activity.user.trip.HouseTripDetailActivity;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Home-stays as a guest: searching near a place (list and map), filters, guests, favourites, a
 * house's page, booking and paying, the trip and its cancelling; and as a host: the house list
 * and the listing wizard. The house search starts from the Finder's "Rent a home"; nothing in the
 * app opens a house trip or the host's house list, so those screens are started by their intents.
 */
@Config(qualifiers = "w360dp-h960dp")
public class HomeStayTest extends AppTest {
    /**
     * The place the Finder's map picker hands back in every search. Houses at 37.76 to 37.79 north
     * count as near it, and those at 40.71, -74.0 count as far.
     */
    private static final LatLng SAN_FRANCISCO = new LatLng(37.7749, -122.4194);

    /**
     * Two houses near the place and one far away. Searching must list the near two and leave out
     * the far one, both on the list and on the map, and a map row must open that house's page by
     * its id.
     */
    @Test
    public void aGuestFindsHousesNearAPlaceOnTheListAndTheMap() {
        house("Sea View Loft", 120, 37.78, -122.41);
        house("Mission Flat", 80, 37.76, -122.42);
        house("Harbor Cabin", 60, 40.71, -74.0);
        MainActivity main = launchApp();
        clickText(main, "Rent a home");
        assertTrue(main.findViewById(R.id.rent_indicator_house).isShown());
        assertFalse(main.findViewById(R.id.rent_indicator_car).isShown());
        // Without a place the Finder asks for one first.
        clickText(main, "Find");
        // The toast text comes from the string resource, so the check holds in any locale the app
        // translates.
        assertEquals(app().getString(R.string.finder_empty_location), ShadowToast.getTextOfLatestToast());
        pickSanFrancisco(main);
        clickText(main, "Find");
        SearchHouseListActivity search = next();
        waitUntil("the houses", () -> texts(search).contains("Sea View Loft"));
        assertTrue(texts(search).contains("Mission Flat"));
        assertFalse(texts(search).contains("Harbor Cabin"));
        // The search list shows the same date text the Finder showed, so the dates travel with the
        // search.
        assertEquals(text(main, R.id.finder_suspend_date), text(search, R.id.search_list_time));
        // The Finder's map button opens the house search on its map.
        click(main, R.id.finder_location_map);
        SearchHouseListActivity onMap = next();
        // "$80.0" is the 8000 cents of the $80 house printed as a float number of dollars.
        waitUntil("the houses on the map", () -> texts(onMap).containsAll(Arrays.asList("Sea View Loft", "Mission Flat", "$80.0")));
        searchAgain(onMap);
        // Only the two near houses get markers; the far one is filtered out before the map is
        // drawn.
        assertEquals(2, markers(onMap).size());
        ListView mapList = onMap.findViewById(R.id.search_list_car_map_list);
        // Position 1 is the second row, which this test expects to be the house at $80, judging by
        // the id checked below.
        mapList.performItemClick(mapList.getChildAt(1), 1, 1);
        Intent detail = nextIntent();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(houseId("Mission Flat"), detail.getStringExtra("sHouseDetailId"));
        // Back on "Rent a car", Find opens the car search.
        clickText(main, "Rent a car");
        clickText(main, "Find");
        assertEquals(SearchListActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /**
     * Three nightly prices, 40, 120 and 400 dollars, bracket the range set on the seek bar. After
     * saving the filter and searching again, only the $120 house may remain, and it must appear
     * exactly once.
     */
    @Test
    public void aGuestFiltersHousesByPrice() {
        house("Budget Room", 40, 37.78, -122.41);
        house("Garden House", 120, 37.76, -122.42);
        house("Penthouse", 400, 37.77, -122.43);
        SearchHouseListActivity search = searchSanFrancisco();
        waitUntil("the houses", () -> texts(search).containsAll(Arrays.asList("Budget Room", "Garden House", "Penthouse")));

        clickText(search, "Filter");
        SearchHouseFilterActivity filter = next();
        // Removing at the lowest count keeps the number where it is and only warns; the toast's
        // wording is checked as the screen shows it.
        click(filter, R.id.filter_home_room_del);
        assertEquals("Minimum number of beds reached", ShadowToast.getTextOfLatestToast());
        click(filter, R.id.filter_home_room_add);
        click(filter, R.id.filter_home_bed_add);
        ((RangeSeekBar) filter.findViewById(R.id.filter_seek_bar)).setValue(10, 60);
        assertEquals("2", text(filter, R.id.filter_home_room_num));
        clickText(filter, "Save");
        returnTo(search, filter);
        searchAgain(search);
        waitUntil("the houses from $50 to $300", () -> !texts(search).contains("Budget Room"));
        // A count of one catches rows that pile up when a second search appends to the first one's
        // list instead of replacing it.
        assertEquals(1, count(texts(search), "Garden House"));
        assertFalse(texts(search).contains("Penthouse"));

        // The filter opens again with the choices made.
        clickText(search, "Filter");
        SearchHouseFilterActivity again = next();
        // The bed count set before Save is read back from the reopened filter, showing the choices
        // are kept between visits.
        assertEquals("2", text(again, R.id.filter_home_bed_num));
    }

    /**
     * Guest counts chosen on their own screen must come back into the search conditions dialog as
     * one summary line.
     */
    @Test
    public void aGuestSetsTheNumberOfGuests() {
        SearchHouseListActivity search = searchSanFrancisco();
        openConditions(search);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.search_condition_dialog_guest_layout));
        SearchHouseGuestActivity guests = next();
        // At zero infants a minus tap leaves the count at "0" rather than going negative.
        click(guests, R.id.house_search_guest_infant_del);
        assertEquals("0", text(guests, R.id.house_search_guest_infant_num));
        clickText(guests, "+");
        // addChildren is called directly with a null view instead of through a tap on its button.
        guests.addChildren(null);
        clickText(guests, "Save");
        returnTo(search, guests);
        openConditions(search);
        // The summary is read from the conditions dialog opened anew after the guest screen
        // closed.
        assertEquals("2 adults 1 children 0 infants",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.search_house_condition_dialog_guest_content)).getText().toString());
    }

    @Test
    public void aGuestKeepsHousesAmongFavourites() throws IOException {
        house("Sea View Loft", 120, 37.78, -122.41);
        int flat = house("Mission Flat", 80, 37.76, -122.42).getIntValue("house_id");
        // A guest who has not logged in is sent to log in first.
        HouseDetailActivity guest = launch(new Intent(app(), HouseDetailActivity.class).putExtra("sHouseDetailId", "" + flat));
        waitUntil("the house", () -> texts(guest).contains("Mission Flat"));
        click(guest, R.id.car_detail_add);
        assertEquals(BootPageActivity.class.getName(), nextIntent().getComponent().getClassName());

        String ann = signIn("ann@example.com", "secret12").getString("uuid");
        SearchHouseListActivity search = searchSanFrancisco();
        waitUntil("the houses", () -> texts(search).contains("Mission Flat"));
        click(row(search, "Mission Flat").findViewById(R.id.item_search_list_image_favorite));
        // The heart's request is asynchronous; the Store shows when the backend has handled it.
        waitUntil("the favourite", () -> backend.store().favourites(ann).contains(flat));
        assertEquals(1, backend.store().favourites(ann).size());
        // A second tap on the heart takes it out, a third puts it back.
        click(row(search, "Mission Flat").findViewById(R.id.item_search_list_image_favorite));
        waitUntil("the favourite taken out", () -> backend.store().favourites(ann).isEmpty());
        click(row(search, "Mission Flat").findViewById(R.id.item_search_list_image_favorite));
        waitUntil("the favourite again", () -> backend.store().favourites(ann).contains(flat));

        // The house's page shows it as a favourite; a tap there takes it out.
        click(row(search, "Mission Flat").findViewById(R.id.item_search_list_image));
        HouseDetailActivity detail = next();
        waitUntil("the house", () -> texts(detail).contains("Mission Flat"));
        // On the house page the same control now removes the favourite, because the house already
        // is one.
        click(detail, R.id.car_detail_add);
        waitUntil("the favourite taken out", () -> backend.store().favourites(ann).isEmpty());
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestViewsAHouseWithItsReviewsAmenitiesAndDates() {
        JSONObject house = house("Sea View Loft", 120, 37.78, -122.41);
        // The flag is set on the record returned by house, after that record was put in the houses
        // table.
        house.put("suitable_pets", 1);
        comment(house, 5, "Lovely");
        comment(house, 4, "Quiet");
        startApp();
        HouseDetailActivity detail = launch(new Intent(app(), HouseDetailActivity.class)
                .putExtra("sHouseDetailId", house.getString("house_id")));
        waitUntil("the house", () -> texts(detail).contains("Sea View Loft"));
        assertTrue(texts(detail).containsAll(Arrays.asList("2 Trips", "Bob Hill", "Quiet rooms near the park.")));
        // The double spaces before each dot are part of the text the page builds.
        assertTrue(texts(detail).contains("4 guests  · 2 bedrooms  · 3 beds  · 0 bath"));
        // Booking needs the dates first.
        clickText(detail, "Book");
        // Book is tried before any dates are picked; the toast text is the one the page shows
        // then.
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());

        tap(detail, "Amenities");
        Activity amenities = next();
        assertTrue(texts(amenities).contains("Pet friendly"));
        tap(detail, "Reviews");
        HouseCommentsActivity reviews = next();
        // "2 trips" matches the two comments added above.
        waitUntil("the reviews", () -> texts(reviews).contains("2 trips"));
        // The average of 5 and 4 stars is (5 + 4) / 2 = 4.5, checked to within 0.01.
        assertEquals(4.5f, ((RatingStarView) reviews.findViewById(R.id.house_comment_star)).getRating(), 0.01);

        pickDates(detail, 3, 5);
        // Only the start of the text is compared, since the shown date may carry more than the
        // formatted day.
        assertTrue(text(detail, R.id.car_detail_date_start).startsWith(dayText(3)));
        assertTrue(text(detail, R.id.car_detail_date_end).startsWith(dayText(5)));
    }

    @Test
    public void aGuestChecksOutBooksAndPaysForAHouse() throws IOException {
        JSONObject house = house("Sea View Loft", 120, 37.78, -122.41);
        JSONObject ann = signIn("ann@example.com", "secret12");
        // Verified but for the email, with a card attached (no payment server can be reached).
        ann.put("avatar", "avatars/ann.jpg");
        ann.put("mobile_status", 1);
        ann.put("license", new JSONObject());
        ann.put("address", new JSONObject());
        ann.put("customer_id", "cus_1");
        ann.put("last_four", "4242");
        startApp();
        HouseDetailActivity detail = launch(new Intent(app(), HouseDetailActivity.class)
                .putExtra("sHouseDetailId", house.getString("house_id")));
        waitUntil("the house", () -> texts(detail).contains("Sea View Loft"));
        pickDates(detail, 3, 5);
        clickText(detail, "Book");
        HouseCheckOutActivity checkOut = next();
        waitUntil("the price and the card", () -> texts(checkOut).contains("4242"));
        assertTrue(texts(checkOut).contains("Sea View Loft"));
        tap(checkOut, "About the price");
        assertEquals(CarAboutPriceActivity.class, next().getClass());
        tap(checkOut, "Protection");
        Activity protection = next();
        clickText(protection, "Save");
        returnTo(checkOut, protection);
        // Protection is optional: personal info is still to do.
        assertEquals("1 steps left", text(checkOut, R.id.check_out_step));

        // The email is not verified yet.
        click(checkOut, R.id.check_out_step);
        assertEquals("Please complete your personal information", ShadowToast.getTextOfLatestToast());
        tap(checkOut, "Personal info");
        Activity personal = next();
        type(personal, R.id.personal_address_email, "ann@example.com");
        click(personal, R.id.personal_email_verification_code);
        // The backend keeps the last code it sent to each address; the test types that code in as
        // the guest would.
        waitUntil("the code", () -> backend.lastCode("ann@example.com") != null);
        type(personal, R.id.personal_email_code, backend.lastCode("ann@example.com"));
        click(personal, R.id.personal_emial_next);
        waitUntil("the email verified", personal::isFinishing);
        returnTo(checkOut, personal);
        // The renter info only fills in once the app has reloaded the user after the personal
        // screen closed.
        waitUntil("the renter verified", () -> !text(checkOut, R.id.check_personal_info).isEmpty());
        assertEquals("Book", text(checkOut, R.id.check_out_step));

        click(checkOut, R.id.check_out_step);
        // Book sends the order to the backend first, so the next screen starts only after the
        // answer.
        waitUntil("the booking", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent book = nextIntent();
        assertEquals(HouseBookActivity.class.getName(), book.getComponent().getClassName());
        // The order is looked up in the Store by the order number the booking screen was given.
        JSONObject order = backend.store().table("orders").get(book.getStringExtra("house_checkout_order_id"));
        assertEquals(house.getIntValue("house_id"), order.getIntValue("listing_id"));
        assertEquals(ann.getString("uuid"), order.getString("renter_uuid"));
        assertEquals(1, order.getIntValue("pay_status"));
        assertEquals("× 3 days", text(checkOut, R.id.check_out_price_day_days));
        // real_price is in cents, printed with two decimals: a real_price of 36000 would show
        // "$360.00".
        assertEquals(String.format(Locale.US, "$%.2f", order.getIntValue("real_price") / 100f), text(checkOut, R.id.check_out_price_final_total));
        // The booking screen is handed the house's position, 37.78 north, so it can search around
        // it.
        assertEquals(37.78, book.<LatLng>getParcelableExtra("search_lat_lng").latitude, 0.001);
    }

    @Test
    public void aGuestSeesTheBookingAndRentsACarNearby() throws IOException {
        JSONObject house = house("Sea View Loft", 120, 37.78, -122.41);
        // 37.781, -122.411 lies next to the house at 37.78, -122.41, while the second car is on
        // the other coast.
        JSONObject car = car("Toyota Corolla", 37.781, -122.411);
        car("Ford Focus", 40.71, -74.0);
        String order = book(signIn("ann@example.com", "secret12"), house);
        HouseBookActivity booked = launch(new Intent(app(), HouseBookActivity.class)
                .putExtra("house_checkout_order_id", order).putExtra("search_lat_lng", new LatLng(37.78, -122.41)));
        waitUntil("the cars nearby", () -> texts(booked).contains("Toyota Corolla"));
        assertFalse(texts(booked).contains("Ford Focus"));
        tap(booked, "Toyota Corolla");
        // getIntExtra falls back to 0, so a missing extra fails against any real car id.
        assertEquals(car.getIntValue("car_id"), nextIntent().getIntExtra("sCarDetailId", 0));
        clickText(booked, "Trip details");
        assertEquals(order, nextIntent().getStringExtra("car_checkout_order_id"));
        clickText(booked, "Close");
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aGuestSeesAHouseTripAndAddsProtection() throws IOException {
        JSONObject house = house("Sea View Loft", 120, 37.78, -122.41);
        String number = book(signIn("ann@example.com", "secret12"), house);
        JSONObject order = backend.store().table("orders").get(number);
        int paid = order.getIntValue("real_price");
        HouseTripDetailActivity trip = launch(new Intent(app(), HouseTripDetailActivity.class)
                .putExtra("house_checkout_order_id", number));
        waitUntil("the trip", () -> texts(trip).contains("RESERVATION #" + number));
        assertTrue(texts(trip).containsAll(Arrays.asList("Sea View Loft", "Sea View Loft Street")));
        SimpleDateFormat day = new SimpleDateFormat(app().getString(R.string.formatter_date_picker), Locale.getDefault());
        // begin_time and end_time are Unix seconds; times 1000 gives the milliseconds Date
        // expects.
        assertEquals(day.format(new Date(order.getLongValue("begin_time") * 1000)), text(trip, R.id.trip_detail_start_date));
        assertEquals(day.format(new Date(order.getLongValue("end_time") * 1000)), text(trip, R.id.trip_detail_end_date));
        assertTrue(text(trip, R.id.trip_detail_trip_unconfirm_text).startsWith("Bob Hill has"));
        // No receipt before the host confirms.
        tap(trip, "Total");
        // nextIntent() returns null when the tap started no screen.
        assertNull(nextIntent());

        tap(trip, "Protection");
        Activity protection = next();
        clickText(protection, "Save");
        returnTo(trip, protection);
        waitUntil("the protection", () -> order.getIntValue("insurance") == 1);
        // The total is printed as a float of dollars: 26000 cents would show "$260.0".
        waitUntil("the new total", () -> texts(trip).contains(String.format("$%s", (order.getIntValue("real_price")) / 100f)));
        assertTrue(order.getIntValue("real_price") > paid);

        // Once the host confirms, the trip is paid and its receipt opens.
        order.put("status", 9);
        ((XRefreshView) trip.findViewById(R.id.refresh_view)).startRefresh();
        waitUntil("the paid trip", () -> texts(trip).contains("Change or cancel") && !texts(trip).contains("Protection"));
        tap(trip, "Total");
        assertEquals(number, nextIntent().getStringExtra("Check_in_order_id"));
    }

    @Test
    public void aGuestCancelsAHouseTripWithAReason() throws IOException {
        JSONObject house = house("Sea View Loft", 120, 37.78, -122.41);
        String number = book(signIn("ann@example.com", "secret12"), house);
        JSONObject order = backend.store().table("orders").get(number);
        HouseTripDetailActivity trip = launch(new Intent(app(), HouseTripDetailActivity.class)
                .putExtra("house_checkout_order_id", number));
        waitUntil("the trip", () -> texts(trip).contains("Sea View Loft"));
        clickText(trip, "Change or cancel");
        // The dialog is searched from its own window's decor view, because it is not part of the
        // activity's view tree.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel booking");
        HouseTripCancelActivity cancel = next();
        // The paid amount is written the way the refund screen prints it: cents over 100 as a
        // float after a dollar sign.
        String paid = String.format("$%s", order.getIntValue("real_price") / 100f);
        waitUntil("the refund", () -> texts(cancel).contains("$0.0"));
        assertEquals(paid, text(cancel, R.id.trip_cancel_refund));
        clickText(cancel, "Continue");
        HouseTripCancelReasonActivity reason = next();
        tap(reason, "My host is unresponsive");
        clickText(reason, "Cancel trip");
        // The reason screen closes itself once the backend has answered, so finishing marks the
        // cancel as done.
        waitUntil("the cancelling", reason::isFinishing);
        assertEquals(2, order.getIntValue("status"));
        assertEquals("My host is unresponsive", order.getString("cancel_reason"));
        returnTo(cancel, reason);
        returnTo(trip, cancel);
        waitUntil("the cancelled trip", () -> texts(trip).contains("My host is unresponsive"));
    }

    @Test
    public void aHostSeesTheirHousesAndResumesADraft() throws IOException {
        // A guest who has not logged in is sent to log in before adding a house.
        HouseLiseActivity guest = launch(new Intent(app(), HouseLiseActivity.class));
        click(guest, R.id.fragment_owner_list_add_house);
        assertEquals(BootPageActivity.class.getName(), nextIntent().getComponent().getClassName());

        JSONObject bob = signIn("bob@example.com", "secret12");
        JSONObject listed = house("Sea View Loft", 120, 37.78, -122.41);
        // The house helper makes a new owner for each house; overwriting owner_uuid hands this one
        // to the signed-in host.
        listed.put("owner_uuid", bob.getString("uuid"));
        JSONObject draft = house("Garden House", 90, 37.76, -122.42);
        draft.put("owner_uuid", bob.getString("uuid"));
        draft.put("status", 0);
        draft.put("add_progress", 2);
        // This house keeps the owner the helper made, so it belongs to someone else and must not
        // be listed.
        house("Someone Else's Flat", 80, 37.77, -122.43);
        HouseLiseActivity houses = launch(new Intent(app(), HouseLiseActivity.class));
        waitUntil("the houses", () -> texts(houses).contains("Garden House"));
        assertTrue(texts(houses).containsAll(Arrays.asList("Sea View Loft", "Listed", "40% done")));
        assertFalse(texts(houses).contains("Someone Else's Flat"));
        tap(houses, "Garden House");
        Intent resume = nextIntent();
        assertEquals(OwnerHouseRegisterActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(draft.getIntValue("house_id"), resume.getIntExtra("Car_register_id", 0));
        // The wizard is resumed at the draft's stored add_progress, here 2.
        assertEquals(2, resume.getIntExtra("Car_register_step", 0));
    }

    @Test
    public void aHostListsAHouseThroughTheWizardAndGuestsFindIt() throws IOException {
        signIn("bob@example.com", "secret12");
        startApp();
        HouseLiseActivity houses = launch(new Intent(app(), HouseLiseActivity.class));
        click(houses, R.id.fragment_owner_list_add_house);
        Activity type = next();
        pick(type, R.id.owner_house_register_type_rela, 1);
        clickText(type, "Next");
        Activity rentWay = next();
        pick(rentWay, R.id.owner_hosue_register_rentway_rela, 0);
        clickText(rentWay, "Next");
        Activity address = next();
        clickText(address, "Next");
        // Next with no address stays on the step and shows the empty-field toast.
        assertEquals("This field cannot be empty", ShadowToast.getTextOfLatestToast());
        click(address, R.id.owner_house_register_address_rela);
        // The address row starts a place picker; its result is handed back as that picker would
        // return it.
        shadowOf(address).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent()
                .putExtra("search_address", "1 Market St, San Francisco").putExtra("search_lat_lng", new LatLng(37.79, -122.39)));
        type(address, R.id.owner_house_register_address_street, "Apt 5");
        clickText(address, "Next");
        // After the address step the next screen starts only once the backend has answered.
        Activity guests = nextStarted();
        pick(guests, R.id.owner_house_register_rentnum_rela, 3);
        clickText(guests, "Next");
        Activity households = next();
        pick(households, R.id.owner_house_register_hhnum_rela, 1);
        clickText(households, "Next");
        Activity spaces = next();
        click(spaces, R.id.register_hosue_usespace_kiechen_button);
        click(spaces, R.id.register_hosue_usespace_washer_button);
        clickText(spaces, "Save and exit");
        // Save and exit stores the chosen spaces in the app's preferences before leaving.
        assertTrue(new MySharedPreferences(app()).getBoolean("kitchen"));
        clickText(spaces, "Next");
        Activity bedrooms = next();
        // One added bedroom makes a second row, so both rows 0 and 1 exist below.
        click(bedrooms, R.id.owner_house_register_setting_bedroom_add);
        RecyclerView rooms = bedrooms.findViewById(R.id.owner_house_register_setting_recycle);
        // One king bed in the first bedroom and two single beds in the second give the 3 beds
        // checked at the end.
        click(rooms.getChildAt(0).findViewById(R.id.owner_house_register_setting_item_king_add));
        click(rooms.getChildAt(1).findViewById(R.id.owner_house_register_setting_item_single_add));
        click(rooms.getChildAt(1).findViewById(R.id.owner_house_register_setting_item_single_add));
        // More bedrooms than the screen shows.
        for (int i = 0; i < 6; i++) {
            click(bedrooms, R.id.owner_house_register_setting_bedroom_add);
        }
        clickText(bedrooms, "Next");
        Activity hours = next();
        // Picker positions are indexes: 14 for check-in is expected to be saved as "15:00", as 3
        // guests becomes "4" and 1 household becomes "2".
        pick(hours, R.id.owner_house_register_renttime_checkin_layout, 14);
        pick(hours, R.id.owner_house_register_renttime_checkout_layout, 10);
        clickText(hours, "Next");
        Activity amenities = next();
        click(amenities, R.id.register_hosue_amenity_wifi_button);
        click(amenities, R.id.register_hosue_amenity_first_button);
        clickText(amenities, "Next");
        Activity rules = next();
        click(rules, R.id.register_hosue_rules_pets_button);
        clickText(rules, "Add additional rules");
        Activity more = next();
        type(more, R.id.owner_house_register_addrules_text, "No shoes inside");
        clickText(more, "Save");
        returnTo(rules, more);
        clickText(rules, "Next");
        Activity description = next();
        clickText(description, "Learn more");
        next();
        clickText(description, "Add a description");
        type(description, R.id.owner_house_register_des_edittext, "Sunny flat by the bay.");
        clickText(description, "Save and exit");
        // Save and exit starts the host list, but the test keeps using the same description screen
        // and goes on to Next.
        assertEquals(HouseLiseActivity.class.getName(), nextIntent().getComponent().getClassName());
        clickText(description, "Next");
        Activity title = next();
        clickText(title, "Learn more");
        next();
        clickText(title, "Add a title");
        type(title, R.id.owner_house_register_title_edittext, "Bay Flat");
        clickText(title, "Next");
        Activity photos = nextStarted();
        click(photos, R.id.item_owner_house_upload_photo_add);
        Activity selector = next();
        Intent picked = new Intent();
        picked.setClipData(images());
        // The photo selector is given a result whose clip data holds two JPEG files.
        shadowOf(selector).receiveResult(nextIntent(), Activity.RESULT_OK, picked);
        returnTo(photos, selector);
        clickText(photos, "Save and exit");
        assertEquals(HouseLiseActivity.class.getName(), nextIntent().getComponent().getClassName());
        clickText(photos, "Photo tips");
        next();
        clickText(photos, "Next");
        Activity price = nextStarted();
        clickText(price, "About the discount");
        next();
        // 95 dollars typed here is expected back as 9500 cents in price_per_day.
        type(price, R.id.et_house_price, "95");
        tap(price, "Use the discount");
        clickText(price, "Next");
        Activity houseRules = nextStarted();
        clickText(houseRules, "Next");
        Activity release = next();
        clickText(release, "Submit");
        HouseLiseActivity mine = next();
        waitUntil("the listed house", () -> texts(mine).containsAll(Arrays.asList("Bay Flat", "Listed")));

        // The houses table is keyed by int id, so the String id found by name is turned into an
        // Integer.
        JSONObject house = backend.store().table("houses").get(Integer.valueOf(houseId("Bay Flat")));
        assertEquals("1 Market St, San Francisco", house.getString("house_location"));
        assertEquals("4", house.getString("rentnum"));
        assertEquals("2", house.getString("householdnum"));
        assertEquals("15:00", house.getString("checkintime"));
        // ANDing five flags gives 1 only when every one of them is 1.
        assertEquals(1, house.getIntValue("kitchen") & house.getIntValue("laundry_washer")
                & house.getIntValue("wireless_internet") & house.getIntValue("first_aid_kit") & house.getIntValue("suitable_pets"));
        assertEquals(0, house.getIntValue("pets_live"));
        assertEquals("3", house.getString("beds"));
        // room_info is stored as a JSON string, so it is parsed before the bedroom entries are
        // read.
        assertEquals("2", JSON.parseObject(house.getString("room_info")).getJSONObject("bedroom2").getString("Single"));
        assertEquals("0", JSON.parseObject(house.getString("room_info")).getJSONObject("bedroom8").getString("King"));
        assertEquals("No shoes inside", house.getString("other_rules"));
        assertEquals("Sunny flat by the bay.", house.getString("house_desc"));
        assertEquals(9500, house.getIntValue("price_per_day"));
        assertEquals(1, house.getIntValue("is_discounts"));
        assertTrue(house.getString("house_pic_two") != null);

        SearchHouseListActivity search = searchSanFrancisco();
        waitUntil("the house found", () -> texts(search).contains("Bay Flat"));
    }

    // ---- helpers

    /** A listed house of a new owner near the point, at so many dollars a night; its record. */
    private JSONObject house(String name, int dollars, double latitude, double longitude) {
        Store store = backend.store();
        synchronized (store) {
            JSONObject owner = new JSONObject();
            owner.put("first_name", "Bob");
            owner.put("last_name", "Hill");
            store.addUser(owner);
            int id = store.nextListingId();
            JSONObject house = new JSONObject();
            house.put("house_id", id);
            house.put("owner_uuid", owner.getString("uuid"));
            house.put("status", 2);
            house.put("add_progress", 5);
            house.put("house_name", name);
            house.put("house_location", name + " Street");
            house.put("price_per_day", dollars * 100);
            house.put("latitude", String.valueOf(latitude));
            house.put("longitude", String.valueOf(longitude));
            house.put("house_zone", "-8");
            house.put("type", 2);
            house.put("sub_type", 0);
            house.put("rentnum", "4");
            house.put("rooms", "2");
            house.put("beds", "3");
            house.put("house_desc", "Quiet rooms near the park.");
            house.put("cover_pic", "houses/" + id + ".jpg");
            store.table("houses").put(id, house);
            return house;
        }
    }

    /** The app started from its launcher, as before the host opens a screen by its intent. */
    private void startApp() {
        // Once launchApp returns, each pass takes one started intent off the queue and lets the
        // main looper run. When the loop ends, the next nextIntent() in a test sees only what
        // later taps start.
        launchApp();
        while (nextIntent() != null) {
            idle();
        }
    }

    /** Launches the screen the app starts once the backend has answered. */
    private <T extends Activity> T nextStarted() {
        // Some screens are started from a backend callback, so next() right after the tap would
        // find nothing yet.
        waitUntil("the next screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next();
    }

    /** Taps the row that opens a picker, turns the picker to the item and confirms. */
    private void pick(Activity activity, int row, int item) {
        // The row's tap opens a dialog holding a NumberPicker. Its value is set to the item index
        // directly and then confirmed through the dialog's own window.
        click(activity, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_country_code_picker)).setValue(item);
        tap(dialog.getWindow().getDecorView(), "Confirm");
    }

    /** Two photos as the system's picker hands them over. */
    private static ClipData images() throws IOException {
        // Stays null until the first file is written; that file's item creates the clip with its
        // JPEG MIME type, and the second is added to it.
        ClipData clip = null;
        for (int i = 0; i < 2; i++) {
            File file = new File(app().getCacheDir(), "room" + i + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // A 40 by 30 bitmap compressed at quality 90 gives a small real JPEG. The
                // try-with-resources closes the file before its URI is used.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        return clip;
    }

    /** A car for rent of a new owner, listed at the point; its record. */
    private JSONObject car(String name, double latitude, double longitude) {
        Store store = backend.store();
        synchronized (store) {
            // The owner gets no name; only the uuid addUser gives it is used.
            JSONObject owner = store.addUser(new JSONObject());
            JSONObject car = new JSONObject();
            int id = store.nextListingId();
            car.put("car_id", id);
            car.put("owner_uuid", owner.getString("uuid"));
            car.put("kind", "rent");
            car.put("status", 2);
            car.put("car_name", name);
            // 4500 is in cents like house prices, so the car costs $45 a day.
            car.put("price_per_day", 4500);
            car.put("latitude", String.valueOf(latitude));
            car.put("longitude", String.valueOf(longitude));
            store.table("cars").put(id, car);
            return car;
        }
    }

    /** The guest's booking of the house from in three days to in five, paid; its order number. */
    private String book(JSONObject guest, JSONObject house) throws IOException {
        guest.put("customer_id", "cus_1");
        // Unix seconds three days from now; the end is 2 * 24 * 3600 = 172800 seconds after that.
        long begin = System.currentTimeMillis() / 1000 + 3 * 24 * 3600;
        // The house's id is sent in the car_id field of the order form.
        JSONObject order = post(guest, "api/ordered/addOrder", "owner_id", house.getString("owner_uuid"),
                "car_id", house.getString("house_id"), "begin_time", "" + begin, "end_time", "" + (begin + 2 * 24 * 3600));
        String number = order.getJSONObject("data").getString("order_number");
        // The customer_id set above is on the guest's record before the pay request is sent.
        post(guest, "api/ordered/orderPay", "order_number", number);
        return number;
    }

    /**
     * Sends form pairs as a POST to the app's server URL, with a token the Store issues for the
     * user's uuid. It returns the parsed JSON answer. form must hold name and value alternately,
     * so its length must be even. The call runs on the test thread and blocks until the answer
     * arrives, and try-with-resources closes the response after its body is read.
     */
    private JSONObject post(JSONObject user, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(app().getString(R.string.server_url) + "/" + path)
                .header("Authorization", "Bearer " + backend.store().issueToken(user.getString("uuid")))
                .post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** Taps the text where it is shown: the nearest view from it up that takes clicks. */
    private void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Finds the first shown view with exactly this text, then climbs parents until one has a click
     * listener. Labels inside a clickable row therefore tap the row. It requires such a listener
     * on the view or on one of its ancestors.
     */
    private void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * Searches depth first and returns the first match in child order. Only shown TextViews match,
     * so hidden copies of a label are skipped. contentEquals compares the characters even when the
     * text is a styled CharSequence.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A renter's comment on the house after a trip. */
    private void comment(JSONObject house, int star, String content) {
        // Each comment gets its own new renter, so the reviews come from different users.
        JSONObject renter = backend.store().addUser(new JSONObject());
        JSONObject comment = new JSONObject();
        comment.put("listing_id", house.getIntValue("house_id"));
        comment.put("renter_uuid", renter.getString("uuid"));
        comment.put("user_kind", 1);
        comment.put("star", star);
        comment.put("content", content);
        comment.put("create_time", Store.now());
        backend.store().list("comments").add(comment);
    }

    /** The row of the search list that shows the house. */
    private static View row(SearchHouseListActivity search, String name) {
        // Only rows the ListView has laid out are its children, so the house must be among the
        // rows on screen.
        ListView list = search.findViewById(R.id.search_list_list_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_search_list_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** Opens the dates, taps the first and the last day (days from today) and saves them. */
    private void pickDates(Activity caller, int first, int last) {
        // "Check in" opens the date picker; the first tapped day becomes the start and the second
        // the end.
        tap(caller, "Check in");
        Activity picker = next();
        clickDay(picker, first);
        clickDay(picker, last);
        clickText(picker, "Save");
        returnTo(caller, picker);
    }

    /**
     * The day is found by its month's title first and then by its number. Without the title, the
     * same day number in another shown month could be tapped. Each month view's first child is its
     * title and the rest are weeks of day cells.
     */
    private void clickDay(Activity picker, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // The title is formatted in the default locale, the same one the picker's screen uses.
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime());
        RecyclerView calendar = picker.findViewById(R.id.dpv_calendar);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            ViewGroup monthView = (ViewGroup) calendar.getChildAt(i);
            if (month.contentEquals(((TextView) monthView.getChildAt(0)).getText())) {
                for (int w = 1; w < monthView.getChildCount(); w++) {
                    ViewGroup week = (ViewGroup) monthView.getChildAt(w);
                    for (int d = 0; d < week.getChildCount(); d++) {
                        TextView cell = (TextView) week.getChildAt(d);
                        if (String.valueOf(day.get(Calendar.DAY_OF_MONTH)).contentEquals(cell.getText())) {
                            click(cell);
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no day " + day.getTime());
    }

    /** The day so many days from today as the car and house screens show it. */
    private static String dayText(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Uses the app's own format string, so the text matches what the screens show in any
        // locale.
        return new SimpleDateFormat(app().getString(R.string.formatter_car_detail), Locale.getDefault()).format(day.getTime());
    }

    /**
     * Scans the houses table by name and returns the first match's id as a String; the id is what
     * the house page takes as an extra.
     */
    private String houseId(String name) {
        for (JSONObject house : backend.store().table("houses").values()) {
            if (name.equals(house.getString("house_name"))) {
                return house.getString("house_id");
            }
        }
        throw new AssertionError("no house " + name);
    }

    /** The app's start: "Rent a home" on the Finder at San Francisco, then Find. */
    private SearchHouseListActivity searchSanFrancisco() {
        // The place is picked before "Rent a home", so the house search starts with it and Find
        // shows no empty-location toast.
        MainActivity main = launchApp();
        pickSanFrancisco(main);
        clickText(main, "Rent a home");
        clickText(main, "Find");
        return next();
    }

    /** The Finder's place row, with the place its map picker hands back. */
    private void pickSanFrancisco(MainActivity main) {
        click(main, R.id.finder_location_layout);
        // Hands the place back as the map picker's result to the intent the tap started, then
        // idles so the Finder shows it.
        shadowOf(main).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent()
                .putExtra("search_address", "San Francisco").putExtra("search_lat_lng", SAN_FRANCISCO));
        idle();
    }

    /** Taps the place and dates bar, which opens the search conditions. */
    private void openConditions(SearchHouseListActivity search) {
        // The bar is found by the place's shown text, so the search must have been made at San
        // Francisco.
        tap(search, "San Francisco");
    }

    /**
     * Runs the current conditions again through the dialog's search button, so filter and map
     * changes take effect.
     */
    private void searchAgain(SearchHouseListActivity search) {
        openConditions(search);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.search_condition_dialog_search));
    }

    /** The markers on the house search's map (the stand-in keeps them; it draws nothing). */
    private List<?> markers(Activity search) {
        // The houses map's GoogleMap holds its markers in a private field, read here by
        // reflection. A missing field becomes a failed assertion rather than an exception.
        GoogleMap map = googleMap(search.findViewById(R.id.search_list_map_google));
        try {
            Field markers = GoogleMap.class.getDeclaredField("mMarkers");
            markers.setAccessible(true);
            return (List<?>) markers.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The view with this id must be a TextView; the text is returned as a plain String for
     * comparing.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts exact matches only, so a name inside a longer text does not count.
     */
    private static int count(List<String> texts, String text) {
        int count = 0;
        for (String each : texts) {
            count += each.equals(text) ? 1 : 0;
        }
        return count;
    }
}
