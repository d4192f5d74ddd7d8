/*
 * Drives the app's owner screens end to end under Robolectric and checks both what the screens
 * show and what the backend's store holds afterwards. Each test seeds the store through signIn,
 * addCar and addOrder, then launches the app. It taps through screens by their visible text or
 * view ids and waits for asynchronous work before asserting. Car rows are JSONObjects that the
 * tests keep and read back after a screen saves, so the asserts see the values the app sent. The
 * search helper runs a renter's search through the app's own web API, which shows how an owner's
 * settings change what renters find.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.bean.data.SearchInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.DatePickerSeekBarUtils;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.owner.car.CarListActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarConfigActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarConfigInsuranceActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarConfigInsuranceUserActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarRegisterActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerGuideActivity;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailActivity;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;
import com.galrotia.carrental.view.activity.user.account.UserAccountPhoneActivity;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;
import com.galrotia.carrental.view.widget.timeSeekBar.NumTipSeekBar;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.Store;

/**
 * The owner's cars: starting as an owner, registering a car in its steps, the car list and each
 * of the car's settings, driven from the Owner tab against the backend stand-in.
 */
public class OwnerCarTest extends AppTest {
    /**
     * Centre of every renter search in these tests. The seeded car sits at 37.7936, -122.3958,
     * close by, and the test that moves the car to Mountain View still expects a search from this
     * point to find it.
     */
    private static final LatLng SAN_FRANCISCO = new LatLng(37.7749, -122.4194);

    /**
     * A guest who taps "Learn more" first gets the boot page. After logging in, the same button
     * opens the guide. Its Start button needs a verified phone before the car form opens, and the
     * number ends up on the user's row.
     */
    @Test
    public void aGuestStartsAsAnOwnerThroughTheGuide() throws IOException {
        register("owner@mail.example", "secret12");
        MainActivity main = launchApp();
        // The first screen started over the main one is closed before the Owner tab is used.
        Activity first = next();
        clickText(first, "Close");
        returnTo(main, first);
        clickText(main, "Owner");
        clickText(main, "Learn more");
        Activity boot = next();
        assertEquals(BootPageActivity.class, boot.getClass());
        clickText(boot, "Log in");
        UserLoginActivity login = next();
        type(login, R.id.login_username, "owner@mail.example");
        type(login, R.id.login_password, "secret12");
        login.loginClick(null);
        waitUntil("the log-in", login::isFinishing);
        returnTo(boot, login);
        returnTo(main, boot);

        clickText(main, "Learn more");
        OwnerGuideActivity guide = next();
        clickText(guide, "Start");
        UserAccountPhoneActivity phone = next();
        // Saving before a country and number are set must be refused with the generic parameter
        // error toast.
        clickText(phone, "Save");
        assertEquals(app().getString(R.string.general_param_error), ShadowToast.getTextOfLatestToast());
        verifyPhone(phone);
        returnTo(guide, phone);
        OwnerCarRegisterActivity register = next();
        assertTrue(texts(register).contains("List your car"));
        assertEquals("4155550100", backend.store().userByEmail("owner@mail.example").getString("mobile"));
    }

    /**
     * Walks the registration steps and leaves at the photo step. It then resumes from the car's
     * row, finishes, and checks the stored car and that a renter's search finds it.
     */
    @Test
    public void registerACarInStepsResumeItAndRentersFindIt() throws IOException {
        signIn("owner@mail.example", "secret12");
        MainActivity main = launchApp();
        clickText(main, "Owner");
        waitUntil("the owner's start", () -> texts(main).contains("Start listing"));
        clickText(main, "Start listing");
        UserAccountPhoneActivity phone = next();
        verifyPhone(phone);
        returnTo(main, phone);
        OwnerCarRegisterActivity register = next();

        // The car and its place; Next before they are picked is refused.
        clickText(register, "Next");
        assertEquals(app().getString(R.string.general_param_error), ShadowToast.getTextOfLatestToast());
        // The make picker is opened only once DataManager holds the car model info, which the
        // screen fetches after it opens.
        waitUntil("the makes", () -> DataManager.getInstance().getCarModelInfo() != null);
        click(register, R.id.register_car_maker_layout);
        choose("Tesla");
        click(register, R.id.register_car_model_layout);
        choose("Model 3");
        click(register, R.id.register_car_transmission_layout);
        choose("Automatic");
        click(register, R.id.register_car_year_layout);
        choose("2020");
        click(register, R.id.register_car_country);
        pickPlace(register, "1 Market St, San Francisco", new LatLng(37.7936, -122.3958));
        clickText(register, "Next");

        // A first car: the owner's own insurance.
        waitUntil("the insurance step", () -> register.findViewById(R.id.company_name) != null);
        // Choosing the owner's own policy here leads to car_insurance_type 2 on the stored car,
        // checked at the end.
        click(register, R.id.provide_insurance);
        click(register, R.id.owner_car_config_insurance_owner_provider_collision_checkbox);
        click(register, R.id.owner_car_config_insurance_owner_provider_liablity_checkbox);
        type(register, R.id.owner_car_config_insurance_owner_provider_collision_price, "12.5");
        type(register, R.id.owner_car_config_insurance_owner_provider_liablity_price, "8");
        type(register, R.id.company_name, "Bay Mutual");
        type(register, R.id.provider, "Bay Mutual Insurance");
        type(register, R.id.number, "POL-778");
        click(register, R.id.owner_car_register_insurance_next);
        waitUntil("the feature step", () -> register.findViewById(R.id.owner_car_register_feature_license_plate) != null);
        // Back from the features of a first car shows its insurance again.
        register.backClick(null);
        waitUntil("the insurance step again", () -> register.findViewById(R.id.company_name) != null);
        // Seeing the policy number again shows that the first Next stored the insurance rather
        // than only moving on.
        waitUntil("the saved insurance", () -> texts(register).contains("POL-778"));
        click(register, R.id.owner_car_register_insurance_next);

        waitUntil("the feature step", () -> register.findViewById(R.id.owner_car_register_feature_license_plate) != null);
        type(register, R.id.owner_car_register_feature_license_plate, "7ABC123");
        click(register, R.id.owner_car_register_feature_state_layout);
        choose("California");
        type(register, R.id.owner_car_register_feature_description_edit, "Quiet electric sedan.");
        click(register, R.id.owner_car_register_feature_ev_layout);
        click(register, R.id.owner_car_register_feature_gps_layout);
        click(register, R.id.owner_car_register_feature_next);
        waitUntil("the photo step", () -> register.findViewById(R.id.owner_car_register_car_main) != null);

        // Later: the car waits at 60 %, and its row resumes it at the photos.
        clickText(register, "Later");
        // backTo lets the main screen run its delayed work and come to the front again, so its
        // list can show the unfinished car.
        backTo(main, register);
        // Progress shows as add_progress times 20. A car left after three finished steps (about,
        // insurance, feature) reads "60% done", just as add_progress 1 reads "20% done" and 4
        // reads "80% done" in later tests.
        waitUntil("the car in the list", () -> texts(main).contains("60% done"));
        clickText(main, "Tesla Model 3");
        OwnerCarRegisterActivity resumed = next();
        waitUntil("the photo step", () -> resumed.findViewById(R.id.owner_car_register_car_main) != null);
        pickPhoto(resumed, R.id.owner_car_register_car_main);
        pickPhoto(resumed, R.id.owner_car_register_car_p1);
        click(resumed, R.id.owner_car_register_photo_next);
        waitUntil("the price step", () -> resumed.findViewById(R.id.owner_car_register_price) != null);
        // The price typed in dollars is stored in hundredths, so 45.5 becomes 4550 in
        // price_per_day, checked below.
        type(resumed, R.id.owner_car_register_price, "45.5");
        click(resumed, R.id.owner_car_register_price_pickup_delivery_button);
        click(resumed, R.id.owner_car_register_price_next);
        waitUntil("the registration", resumed::isFinishing);

        backTo(main, resumed);
        // The progress label goes once registration completes, and the row then shows the plate
        // and the state's name.
        waitUntil("the finished car", () -> !texts(main).contains("60% done"));
        assertTrue(texts(main).containsAll(Arrays.asList("Tesla Model 3", "7ABC123", "California")));
        // With only one car in the table, its first value is the car just registered.
        JSONObject car = backend.store().table("cars").values().iterator().next();
        assertEquals(4550, car.getIntValue("price_per_day"));
        // 2 is the value stored for the owner's own policy, while the seeded cars use 0, which the
        // insurance test below shows as platform insurance.
        assertEquals(2, car.getIntValue("car_insurance_type"));
        assertTrue(car.getString("car_pic_one") != null && car.getString("car_pic_two") != null);
        // The search helper returns string ids, so the car's id is read as a string to compare.
        assertEquals(Arrays.asList(car.getString("car_id")), search(SAN_FRANCISCO, null, null));
    }

    /**
     * A car left after its first step resumes at the car's own details, filled in from the row.
     * Because the owner already has a listed car, Next skips insurance and goes straight to the
     * features, raising add_progress from 1 to 2.
     */
    @Test
    public void resumingStartsAgainAtTheCarAndASecondCarSkipsInsurance() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        addCar(owner, "Honda Civic", 2);
        JSONObject second = addCar(owner, "Ford Focus", 0);
        // The returned object is the stored row, so these puts change what the app loads: progress
        // 1 shows "20% done" and transmission 1 shows "Manual".
        second.put("add_progress", 1);
        second.put("transmission", 1);
        MainActivity main = launchApp();
        clickText(main, "Owner");
        waitUntil("the cars", () -> texts(main).contains("20% done"));
        clickText(main, "Ford Focus");
        OwnerCarRegisterActivity register = next();
        waitUntil("the car's details", () -> texts(register).contains("Manual"));
        assertTrue(texts(register).containsAll(Arrays.asList("Ford", "Focus", "2018")));
        clickText(register, "Next");
        waitUntil("the feature step", () -> register.findViewById(R.id.owner_car_register_feature_license_plate) != null);
        assertEquals(2, second.getIntValue("add_progress"));
    }

    /**
     * A finished car (status 2) opens its settings with its id passed as Owner_car_id. An
     * unfinished car at add_progress 4 resumes registration at the price step.
     */
    @Test
    public void theCarListOpensSettingsOrResumesRegistration() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject listed = addCar(owner, "Honda Civic", 2);
        addCar(owner, "Ford Focus", 0).put("add_progress", 4);
        CarListActivity list = launch(new Intent(app(), CarListActivity.class));
        waitUntil("the cars", () -> texts(list).containsAll(Arrays.asList("Honda Civic", "80% done")));
        clickText(list, "Honda Civic");
        // Only the started intent is checked here; the settings screen itself is not launched.
        Intent settings = nextIntent();
        assertEquals(OwnerCarConfigActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(listed.getIntValue("car_id"), settings.getIntExtra("Owner_car_id", 0));
        clickText(list, "Ford Focus");
        OwnerCarRegisterActivity register = next();
        waitUntil("the price step", () -> register.findViewById(R.id.owner_car_register_price) != null);
    }

    /**
     * A status-1 car with a past order. The settings show the 4000-hundredths price as "$40.00",
     * the unlisted state and the last trip, and listing the car sets its status to 2.
     */
    @Test
    public void carSettingsShowItsLastTripListItAgainAndPreviewIt() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 1);
        // The order ran from five days ago to two days ago, so it is the car's last trip and "No
        // trips yet" must not show.
        addOrder(car, "RC1001", 4, -5, -2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        assertTrue(texts(settings).containsAll(Arrays.asList("Honda Civic", "2018 Civic", "$40.00", "Unlisted", "List car")));
        assertFalse(texts(settings).contains("No trips yet"));
        clickText(settings, "List car");
        waitUntil("the car listed", () -> texts(settings).contains("Unlist car"));
        assertEquals(2, car.getIntValue("status"));

        // The last-trip row passes the order number under car_checkout_order_id, and Preview
        // passes the car id under sCarDetailId.
        click(settings, R.id.owner_car_config_last_layout);
        Intent trip = nextIntent();
        assertEquals(OwnerTripDetailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("RC1001", trip.getStringExtra("car_checkout_order_id"));
        clickText(settings, "Preview");
        Intent preview = nextIntent();
        assertEquals(CarDetailActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(car.getIntValue("car_id"), preview.getIntExtra("sCarDetailId", 0));
    }

    /**
     * An empty price is refused. 52 is stored as 5200. The discount labels are stored as the
     * tenths of the price kept, so "10% off" becomes 9 and "20% off" becomes 8.
     */
    @Test
    public void setThePriceAndDiscounts() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Price");
        Activity price = next();
        // Clearing the field first makes Save hit the empty-price check.
        type(price, R.id.owner_car_config_price, "");
        clickText(price, "Save");
        assertEquals(app().getString(R.string.general_param_error), ShadowToast.getTextOfLatestToast());
        type(price, R.id.owner_car_config_price, "52");
        clickText(price, "Daily discount");
        choose("10% off");
        clickText(price, "Weekly discount");
        choose("20% off");
        clickText(price, "Save");
        waitUntil("the price saved", price::isFinishing);
        returnTo(settings, price);
        waitUntil("the new price", () -> texts(settings).contains("$52.00"));
        assertEquals(Arrays.asList(5200, 9f, 8f), Arrays.asList(car.getIntValue("price_per_day"),
                car.getFloatValue("dayily_discount"), car.getFloatValue("weekly_discount")));
    }

    /**
     * Marks Saturday and Sunday unavailable and sets the daily end hour. Searches over the next
     * weekend then find nothing, while a weekday window still finds the car.
     */
    @Test
    public void unavailableDaysDropOutOfSearches() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Calendar");
        Activity calendar = next();
        waitUntil("the car's days", () -> texts(calendar).contains("Saturday"));
        click(calendar, R.id.owner_car_config_calendar_saturday_radio);
        click(calendar, R.id.owner_car_config_calendar_sunday_radio);
        NumTipSeekBar end = calendar.findViewById(R.id.date_picker_end_seek_bar);
        // An end of 9 is refused with the start-equals-end reminder, while an end of 20 saves
        // business_end_time as "20:00".
        end.setSelectProgress(DatePickerSeekBarUtils.getProgress(9));
        clickText(calendar, "Save");
        assertEquals(app().getString(R.string.reminder_start_equals_end), ShadowToast.getTextOfLatestToast());
        end.setSelectProgress(DatePickerSeekBarUtils.getProgress(20));
        clickText(calendar, "Save");
        waitUntil("the days saved", calendar::isFinishing);
        assertEquals("20:00", car.getString("business_end_time"));

        // Finds a Saturday 7 to 13 days ahead. SATURDAY is 7, so the shift is 14 minus today's day
        // of week: 10 days from a Wednesday (4), 7 from a Saturday (7) and 13 from a Sunday (1).
        // It is never today, so the whole window lies in the future.
        Calendar saturday = Calendar.getInstance();
        saturday.add(Calendar.DAY_OF_MONTH, 7 + Calendar.SATURDAY - saturday.get(Calendar.DAY_OF_WEEK));
        Calendar sunday = (Calendar) saturday.clone();
        sunday.add(Calendar.DAY_OF_MONTH, 1);
        // Tuesday and Wednesday are Sunday plus two and plus three days, a weekday window the
        // unavailable days do not touch.
        Calendar tuesday = (Calendar) sunday.clone();
        tuesday.add(Calendar.DAY_OF_MONTH, 2);
        Calendar wednesday = (Calendar) sunday.clone();
        wednesday.add(Calendar.DAY_OF_MONTH, 3);
        // Nothing is found for Saturday to Sunday now that both weekend days are unavailable,
        // while the weekday search finds exactly the one car.
        assertTrue(search(SAN_FRANCISCO, saturday.getTime(), sunday.getTime()).isEmpty());
        assertEquals(1, search(SAN_FRANCISCO, tuesday.getTime(), wednesday.getTime()).size());
    }

    /**
     * The guest-location toggle, the upper end of the fee range, the distance and the
     * free-delivery rule each land in their own field of the car.
     */
    @Test
    public void setDelivery() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Delivery");
        Activity delivery = next();
        // The delivery screen opens with a dialog showing, and the controls are used only after it
        // closes.
        waitUntil("the delivery", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(delivery, R.id.owner_car_config_preference_1_toggle);
        ((RangeSeekBar) delivery.findViewById(R.id.filter_seek_bar)).setValue(0, 25);
        clickText(delivery, "Delivery distance");
        choose("15 miles");
        clickText(delivery, "Delivery discount");
        choose("Free for trips of 3 days or more");
        clickText(delivery, "Save");
        waitUntil("the delivery saved", delivery::isFinishing);
        // The toggle stores guest_chosen_loc 1, "15 miles" stores 15, and the three-day rule
        // stores delivery_free_time 3.
        assertEquals(Arrays.asList(1, 25, 15, 3), Arrays.asList(car.getIntValue("guest_chosen_loc"),
                car.getIntValue("delivery_fee"), car.getIntValue("delivery_distance"), car.getIntValue("delivery_free_time")));
    }

    /**
     * Edits the plate, state, description, seats, fuel, mileage and one feature flag, after
     * checking that an empty plate keeps the screen open.
     */
    @Test
    public void editTheCarsDetails() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Details");
        Activity detail = next();
        waitUntil("the details", () -> texts(detail).contains("California"));
        // On this screen personal_address_country takes the licence plate, as the "8XYZ789" typed
        // into it and stored in license_plate shows. Emptied, it makes Save keep the screen open.
        type(detail, R.id.personal_address_country, "");
        clickText(detail, "Save");
        assertFalse(detail.isFinishing());
        type(detail, R.id.personal_address_country, "8XYZ789");
        clickText(detail, "State");
        choose("Nevada");
        type(detail, R.id.owner_car_register_feature_description, "Roomy and clean.");
        click(detail, R.id.owner_car_register_feature_seat_input_layout);
        choose("5");
        click(detail, R.id.owner_car_register_feature_fuel_input_layout);
        choose("Hybrid");
        type(detail, R.id.owner_car_register_feature_mpg_input, "48");
        click(detail, R.id.owner_car_register_feature_usb_layout);
        clickText(detail, "Save");
        waitUntil("the details saved", detail::isFinishing);
        // The state and fuel are stored as code strings, "5" for the state picked and "4" for
        // Hybrid, while seats and mpg_city are numbers. The feature flags are rewritten as 15
        // values without the seeded trailing comma, with the eleventh flag set by the USB tap.
        assertEquals(Arrays.asList("8XYZ789", "5", "Roomy and clean.", 5, "4", 48, "1,0,0,0,0,0,0,0,0,0,1,0,0,0,0"),
                Arrays.asList(car.getString("license_plate"), car.getString("state"), car.getString("car_desc"),
                        car.getIntValue("seats"), car.getString("fuel_type"), car.getIntValue("mpg_city"),
                        car.getString("feature")));
    }

    /**
     * The main tile replaces car_pic_one and the p3 tile fills car_pic_four. The photo count
     * therefore goes from 1 to 2, and both paths get the "sys/" prefix the seeded picture has.
     */
    @Test
    public void replaceThePhotos() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        assertEquals("1", ((TextView) settings.findViewById(R.id.owner_car_photo_detail)).getText().toString());
        clickText(settings, "Photos");
        Activity photos = next();
        pickPhoto(photos, R.id.owner_car_register_car_main);
        pickPhoto(photos, R.id.owner_car_register_car_p3);
        clickText(photos, "Save");
        waitUntil("the photos saved", photos::isFinishing);
        returnTo(settings, photos);
        waitUntil("two photos", () -> "2".equals(((TextView) settings.findViewById(R.id.owner_car_photo_detail)).getText().toString()));
        assertTrue(car.getString("car_pic_one").startsWith("sys/") && car.getString("car_pic_four").startsWith("sys/"));
    }

    /**
     * Moves the car to a new address with a description and free return. latitude is stored as the
     * string "37.3894", and a search from San Francisco still finds the car.
     */
    @Test
    public void moveTheCarWithFreePickupAndReturn() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Location");
        Activity location = next();
        waitUntil("the car's place", () -> texts(location).contains("1 Market St, San Francisco"));
        clickText(location, "Address");
        // pickPlace always sends "San Francisco" as the city, whatever address is given.
        pickPlace(location, "500 Castro St, Mountain View", new LatLng(37.3894, -122.0819));
        type(location, R.id.owner_car_register_location_description, "Garage level 2");
        click(location, R.id.owner_car_register_location_service_button);
        clickText(location, "Save");
        waitUntil("the place saved", location::isFinishing);
        returnTo(settings, location);
        assertTrue(texts(settings).contains("500 Castro St, Mountain View"));
        assertEquals(Arrays.asList("37.3894", "Garage level 2", 1), Arrays.asList(car.getString("latitude"),
                car.getString("pickup_loc_desc"), car.getIntValue("is_free_return_car")));
        assertTrue(search(SAN_FRANCISCO, null, null).contains(car.getString("car_id")));
    }

    /**
     * The first toggle sets book_instantly and the second sets cross_city_return, while
     * guest_chosen_loc stays 0. Opening the screen again must show the second toggle still
     * checked, so the screen loads the saved value.
     */
    @Test
    public void setTripPreferences() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Preferences");
        Activity preferences = next();
        click(preferences, R.id.owner_car_config_preference_1_toggle);
        click(preferences, R.id.owner_car_config_preference_2_toggle);
        clickText(preferences, "Save");
        waitUntil("the preferences saved", preferences::isFinishing);
        returnTo(settings, preferences);
        waitUntil("the preference shown", () -> texts(settings).contains("Book instantly"));
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(car.getIntValue("book_instantly"),
                car.getIntValue("cross_city_return"), car.getIntValue("guest_chosen_loc")));
        clickText(settings, "Preferences");
        // The explicit type argument on findViewById picks ToggleButton, since next() gives no
        // target type here.
        assertTrue(next().<android.widget.ToggleButton>findViewById(R.id.owner_car_config_preference_2_toggle).isChecked());
    }

    /**
     * Adding the owner's policy: an empty Save is refused, and a full one saves and starts a
     * success screen. Settings then read "Owner's insurance". Dropping the policy asks for
     * confirmation, and the car goes back to platform insurance, type 0.
     */
    @Test
    public void addTheOwnersInsuranceThenDropIt() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        assertTrue(texts(settings).contains("Platform insurance"));
        clickText(settings, "Insurance");
        OwnerCarConfigInsuranceActivity insurance = next();
        clickText(insurance, "Add my insurance");
        Activity add = next();
        clickText(add, "Save");
        assertEquals(app().getString(R.string.general_param_error), ShadowToast.getTextOfLatestToast());
        type(add, R.id.company_name, "Bay Mutual");
        type(add, R.id.provider, "Bay Mutual Insurance");
        type(add, R.id.number, "POL-778");
        clickText(add, "Save");
        // A one-slot array lets the lambda keep the intent it found, since a local captured by a
        // lambda must be effectively final.
        Intent[] started = {null};
        waitUntil("the insurance saved", () -> (started[0] = nextIntent()) != null);
        // The success screen is launched from that intent so its Continue can be tapped.
        Activity success = launch(started[0]);
        clickText(success, "Continue");
        returnTo(add, success);
        returnTo(insurance, add);
        returnTo(settings, insurance);
        waitUntil("the owner's insurance", () -> texts(settings).contains("Owner's insurance"));

        // Once the car has the owner's policy, the Insurance row opens
        // OwnerCarConfigInsuranceUserActivity instead of the insurance chooser opened the first
        // time.
        clickText(settings, "Insurance");
        OwnerCarConfigInsuranceUserActivity own = next();
        waitUntil("the insurance", () -> texts(own).contains("Bay Mutual Insurance"));
        // Tapping provide_insurance and saving asks for confirmation before the policy is dropped.
        click(own, R.id.provide_insurance);
        clickText(own, "Save");
        clickDialogText(app().getString(R.string.general_confirm));
        waitUntil("the insurance saved", own::isFinishing);
        returnTo(settings, own);
        waitUntil("the platform's insurance", () -> texts(settings).contains("Platform insurance"));
        assertEquals(0, car.getIntValue("car_insurance_type"));
    }

    /**
     * An order in status 9 running three to five days ahead blocks changing insurance. The add
     * button only shows the modify_insurance_with_order toast and starts no screen.
     */
    @Test
    public void theInsuranceStaysWhileTheCarHasABooking() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        addOrder(car, "RC1002", 9, 3, 5);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Insurance");
        Activity insurance = next();
        clickText(insurance, "Add my insurance");
        assertEquals(app().getString(R.string.modify_insurance_with_order), ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());
    }

    @Test
    public void unlistTheCarWithAReason() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Unlist car");
        Activity unlist = next();
        clickText(unlist, "I sold the car");
        clickText(unlist, "Continue");
        waitUntil("the car unlisted", unlist::isFinishing);
        returnTo(settings, unlist);
        waitUntil("the car unlisted", () -> texts(settings).containsAll(Arrays.asList("Unlisted", "List car")));
        assertEquals(Arrays.asList(1, 3), Arrays.asList(car.getIntValue("status"), car.getIntValue("unlist_reason")));
        assertTrue(search(SAN_FRANCISCO, null, null).isEmpty());
    }

    /**
     * Saving without touching anything must keep the seeded state "1" and fuel "2", rather than
     * writing back whatever the pickers show.
     */
    @Test
    public void savingTheDetailsUntouchedKeepsTheStateAndFuel() throws IOException {
        JSONObject owner = signIn("owner@mail.example", "secret12");
        JSONObject car = addCar(owner, "Honda Civic", 2);
        car.put("fuel_type", "2");
        OwnerCarConfigActivity settings = openSettings("Honda Civic");
        clickText(settings, "Details");
        Activity detail = next();
        waitUntil("the details", () -> texts(detail).contains("California"));
        clickText(detail, "Save");
        waitUntil("the details saved", detail::isFinishing);
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(car.getString("state"), car.getString("fuel_type")));
    }

    // ---- helpers

    /** A car of the owner's in the backend as registration leaves it, with the status given. */
    private JSONObject addCar(JSONObject owner, String name, int status) {
        Store store = backend.store();
        // Holding the store's lock keeps drawing the id and inserting the row together, as far as
        // any other code that locks the same store is concerned.
        synchronized (store) {
            int id = store.nextListingId();
            // The name must contain a space. "Honda Civic" gives make Honda and model Civic, and a
            // one-word name throws at makeModel[1].
            String[] makeModel = name.split(" ");
            JSONObject car = new JSONObject();
            car.put("car_id", id);
            car.put("owner_uuid", owner.getString("uuid"));
            car.put("kind", "rent");
            car.put("status", status);
            // Status 0 leaves the car after three steps (shown as "60% done") with only "about"
            // recorded as done. Any other status is a finished registration at add_progress 5 with
            // all five steps done.
            car.put("add_progress", status == 0 ? 3 : 5);
            // The steps are copied into an ArrayList, so the JSONArray is backed by a growable
            // list rather than the fixed-size one Arrays.asList returns.
            car.put("done_steps", new JSONArray(new ArrayList<Object>(status == 0 ? Arrays.asList("about")
                    : Arrays.asList("about", "insurance", "feature", "photo", "price"))));
            car.put("car_name", name);
            car.put("make", makeModel[0]);
            car.put("model", makeModel[1]);
            car.put("manufacture", "2018");
            car.put("transmission", 0);
            car.put("car_location", "1 Market St, San Francisco");
            car.put("latitude", "37.7936");
            car.put("longitude", "-122.3958");
            car.put("city", "San Francisco");
            car.put("license_plate", "6DEF456");
            car.put("state", "1");
            car.put("car_desc", "A tidy car.");
            car.put("feature", "1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,");
            car.put("seats", 4);
            car.put("doors", 4);
            car.put("car_pic_one", "sys/1.jpg");
            car.put("cover_pic", "sys/1.jpg");
            // Prices are kept in hundredths, so 4000 is shown as "$40.00".
            car.put("price_per_day", 4000);
            car.put("dayily_discount", 10);
            car.put("weekly_discount", 10);
            car.put("car_insurance_type", 0);
            // The row stored is the same object returned, which the tests later read and change.
            store.table("cars").put(id, car);
            return car;
        }
    }

    /** An order of the car from days to days from now, in the status given. */
    private void addOrder(JSONObject car, String number, int status, int fromDays, int toDays) {
        // Times are Unix seconds. Days are multiplied by 86400L, so the product is computed in
        // long; fromDays -5 gives now - 432000.
        long now = System.currentTimeMillis() / 1000;
        JSONObject order = new JSONObject();
        order.put("order_number", number);
        order.put("listing_id", car.getIntValue("car_id"));
        order.put("owner_uuid", car.getString("owner_uuid"));
        // Each order gets a new renter row added to the store.
        order.put("renter_uuid", backend.store().addUser(new JSONObject()).getString("uuid"));
        order.put("status", status);
        order.put("begin_time", now + fromDays * 86400L);
        order.put("end_time", now + toDays * 86400L);
        // Only the insert into the orders table is made under the store's lock.
        synchronized (backend.store()) {
            backend.store().table("orders").put(number, order);
        }
    }

    /** Opens the settings of the owner's car from its row on the Owner tab. */
    private OwnerCarConfigActivity openSettings(String carName) {
        // Launches the app afresh on every call. It waits for the car's row before tapping it,
        // then for the settings screen to show the name, so the car's data has loaded before the
        // test goes on.
        MainActivity main = launchApp();
        clickText(main, "Owner");
        waitUntil("the owner's cars", () -> texts(main).contains(carName));
        clickText(main, carName);
        OwnerCarConfigActivity settings = next();
        waitUntil("the car's settings", () -> texts(settings).contains(carName));
        return settings;
    }

    /** Verifies a US mobile number on the phone screen, which then closes. */
    private void verifyPhone(UserAccountPhoneActivity phone) {
        // The country picker is opened only once DataManager holds the country info, and the
        // number is saved with the United States entry.
        waitUntil("the countries", () -> DataManager.getInstance().getCountryInfo() != null);
        clickText(phone, "Country");
        choose("United States");
        type(phone, R.id.user_account_phone_number, "4155550100");
        clickText(phone, "Save");
        waitUntil("the phone saved", phone::isFinishing);
    }

    /** Returns to the screen below one that closed, which comes to the front again. */
    private void backTo(Activity caller, Activity finished) {
        returnTo(caller, finished);
        // Advances the main looper's clock by 2 seconds, so tasks posted with a delay run before
        // the caller is reopened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        reopen(caller);
    }

    /** The ids of the cars a renter's search near the point finds, through the app's own call. */
    private List<String> search(LatLng point, Date from, Date to) {
        List<String> ids = new ArrayList<>();
        boolean[] done = {false};
        // Only the point and the optional dates vary; every other argument is fixed. The listener
        // is the only way the result comes back, so the call is followed by a wait on the done
        // flag.
        WebServerApi.getInstance().searchCarInBackground(point, false, null, null, from, to, 1, 1, null, null, 0, 0,
                null, null, null, new ResponseListener<SearchInfo>() {
                    @Override
                    public void onResponse(BaseResponse response, SearchInfo info) {
                        // A null info counts as no results, and done is still set so the wait
                        // ends.
                        for (int i = 0; info != null && i < info.getList().size(); i++) {
                            ids.add(info.getList().get(i).getCarId());
                        }
                        done[0] = true;
                    }
                });
        // The flag sits in a one-element array because the anonymous listener can only capture
        // effectively final locals.
        waitUntil("the search", () -> done[0]);
        return ids;
    }

    /** Answers the place picker the screen opened last with the user's pick on its map. */
    private void pickPlace(Activity screen, String address, LatLng point) {
        // Fails at once if opening the address field started no intent. Otherwise it answers that
        // intent with the address, the point and a fixed city.
        Intent picker = nextIntent();
        assertNotNull("no place picker", picker);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("search_address", address)
                .putExtra("search_lat_lng", point).putExtra("search_city", "San Francisco"));
        // idle lets the screen handle the result before the caller goes on.
        idle();
    }

    /** Picks a photo from the album for the tile, as the gallery and its crop screen answer on a device. */
    private void pickPhoto(Activity screen, int tile) {
        // Storage is made readable and mounted before the tap, as on a device where the album can
        // be opened.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(screen, tile);
        // The tile opens a choice dialog, and the album entry starts the gallery intent, which is
        // answered with a media uri.
        clickDialogText(app().getString(R.string.check_out_personal_select_album));
        shadowOf(screen).receiveResult(nextIntent(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
        // Answering the gallery makes the screen start a crop intent. The crop is answered with a
        // 40 by 30 bitmap filled with one colour in the "data" extra.
        Intent crop = nextIntent();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        // The app keeps the cropped photo in the device's media store and reads it back from there.
        Uri stored = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "101");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The resolver's next insert id is set so the uri the app writes to is the one registered
        // here. The bytes the app writes are caught in bytes, and each read of that uri gets a
        // fresh stream over them.
        shadowOf(screen.getContentResolver()).setNextDatabaseIdForInserts(100);
        shadowOf(screen.getContentResolver()).registerOutputStream(stored, bytes);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(stored,
                () -> new ByteArrayInputStream(bytes.toByteArray()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        idle();
    }

    /** Picks the item in the picker dialog shown last and confirms it. */
    private void choose(String item) {
        // Takes the first NumberPicker in the latest dialog's view tree, in the order all()
        // returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = all(dialog.getWindow().getDecorView(), NumberPicker.class).get(0);
        // indexOf gives -1 for an item the picker does not offer, which the assert reports by
        // name.
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(item);
        assertTrue(item + " not offered", index >= 0);
        // The index is set as the value directly, which lines up with the displayed values only
        // when the picker's minimum is 0.
        picker.setValue(index);
        clickDialogText(app().getString(R.string.general_confirm));
    }

    /**
     * Collects every view of the type in a tree. The root comes first, then each child's subtree
     * in child order, so get(0) is the first match in that walk.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return views;
    }
}
