package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/**
 * The owner's side of a booking of the owner's car. The renter, Bob Ray, books the
 * owner's Toyota Corolla ($45 a day) and pays through the backend's own paths; the owner, Ann Lee,
 * signed in through the app, opens the booking from the Trips tab and handles it there.
 */
@Config(qualifiers = "w360dp-h960dp")
public class OwnerTripTest extends AppTest {

    private static final int HOUR = 3600;
    private static final int DAY = 24 * HOUR;

    private JSONObject mOwner;
    private JSONObject mRenter;

    @Test
    public void ownerSeesTheRequestAndCallsTheRenter() throws IOException {
        String order = requested(2 * HOUR);
        OwnerTripDetailActivity detail = openFromTrips();
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Toyota Corolla", "Bob Ray", "4155550123",
                "$99.00", "Reservation #" + order, "Decline", "Confirm")));
        assertTrue(shown.toString(), showsStart(detail, "Please accept or decline this request within 1 h"));
        // No receipt before the owner accepts.
        tap(detail, "Receipt");
        assertNull(nextIntent());

        tap(detail, "Contact");
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4155550123", dial.getDataString());
    }

    @Test
    public void ownerAcceptsTheRequest() throws IOException {
        String order = requested(2 * DAY);
        OwnerTripDetailActivity detail = openFromTrips();
        clickText(detail, "Confirm");
        waitUntil("the accepted trip", () -> texts(detail).contains("Cancel trip"));
        assertFalse(texts(detail).contains("Confirm"));
        // Check-in opens only in the last day before the start.
        assertFalse(texts(detail).contains("Check in with the renter"));
        // The renter's trip now shows it booked.
        assertEquals(9, renterPosts("api/ordered/getOrderDetail", "order_number", order).getIntValue("status"));
    }

    @Test
    public void ownerDeclinesTheRequestWithAReason() throws IOException {
        String order = requested(2 * HOUR);
        OwnerTripDetailActivity detail = openFromTrips();
        clickText(detail, "Decline");
        Activity decline = next();
        waitUntil("what declining costs", () -> texts(decline).contains("Declining this booking costs a penalty of $0.00"));
        tap(decline, "The car needs repairs");
        clickText(decline, "Decline");
        waitUntil("the decline", decline::isFinishing);
        returnTo(detail, decline);
        waitUntil("the declined trip", () -> texts(detail).contains("The car needs repairs"));

        JSONObject trip = renterPosts("api/ordered/getOrderDetail", "order_number", order);
        assertEquals(1, trip.getIntValue("status"));
        assertEquals("The car needs repairs", trip.getString("cancel_reason"));
    }

    @Test
    public void ownerCancelsABookedTrip() throws IOException {
        String order = accepted(requested(3 * DAY));
        OwnerTripDetailActivity detail = openFromTrips();
        clickText(detail, "Cancel trip");
        tapInDialog("Confirm");
        Activity reasons = next();
        tap(reasons, "The renter asked me to cancel");
        clickText(reasons, "Continue");
        Activity confirm = next();
        waitUntil("the penalty", () -> texts(confirm).contains("Cancel Bob Ray's trip?"));
        assertTrue(texts(confirm).toString(), showsStart(confirm, "The trip starts in 71 h"));
        assertTrue(texts(confirm).toString(), texts(confirm).toString().contains("Cancelling now costs a penalty of $45.00."));
        clickText(confirm, "Continue");
        Activity rules = next();
        assertTrue(texts(rules).contains("If you cancel, a penalty of $45.00 is charged."));
        clickText(rules, "Confirm cancellation");
        waitUntil("the cancellation", rules::isFinishing);
        returnTo(confirm, rules);
        returnTo(reasons, confirm);
        returnTo(detail, reasons);
        waitUntil("the cancelled trip", () -> texts(detail).contains("The renter asked me to cancel"));

        synchronized (backend.store()) {
            assertEquals(5, backend.store().table("orders").get(order).getIntValue("status"));
            assertEquals(-4500, mOwner.getIntValue("balance"));
        }
    }

    @Test
    public void ownerHandsTheCarOver() throws IOException {
        String order = accepted(requested(2 * HOUR));
        // The owner's phone (a OnePlus) picks photos from its gallery without a crop step.
        ShadowBuild.setBrand("OnePlus");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OwnerTripDetailActivity detail = openFromTrips();
        assertTrue(texts(detail).contains("Check in with the renter"));
        // In the last day before the start the trip can no longer be cancelled.
        assertFalse(texts(detail).contains("Cancel trip"));
        click(detail, R.id.trip_detail_check_button);
        Activity prepare = next();
        assertTrue(texts(prepare).toString(), showsStart(prepare, "Bob Ray is renting your Toyota Corolla"));
        clickText(prepare, "Start check-in");
        Activity checkIn = next();
        // Past the rules to the photos, where the odometer reading is required.
        clickText(checkIn, "Next");
        clickText(checkIn, "Next");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(checkIn, R.id.register_condition_meter, "12040");
        pickFuel(checkIn, 3);
        pickPhoto(checkIn, R.id.trip_check_in_photo_front, "front");
        pickPhoto(checkIn, R.id.trip_check_in_photo_dashboard, "dashboard");
        clickText(checkIn, "Next");
        waitUntil("the renter's licence", () -> texts(checkIn).contains("Born Mar 15, 1990"));
        clickText(checkIn, "Finish");
        Activity finish = next();
        assertTrue(texts(finish).contains("Check-in complete"));
        clickText(finish, "Done");
        returnTo(checkIn, finish);
        returnTo(prepare, checkIn);
        returnTo(detail, prepare);
        waitUntil("the trip under way", () -> texts(detail).toString().contains("The trip ends in"));

        synchronized (backend.store()) {
            JSONObject trip = backend.store().table("orders").get(order);
            assertEquals(3, trip.getIntValue("status"));
            assertEquals("12040", trip.getString("check_in_miles_owner"));
            assertEquals("4", trip.getString("check_in_full_level_owner"));
            assertUploaded(trip.getJSONArray("photos"), 2);
        }
    }

    @Test
    public void ownerTakesTheCarBack() throws IOException {
        String order = accepted(requested(2 * HOUR));
        // Both check in; the renter hands the car back.
        renterPosts("api/ordered/updateTripPhoto", "order_number", order, "is_check", "1", "user_kind", "1");
        posts(mOwner, "api/ordered/updateTripPhoto", "order_number", order, "is_check", "1", "user_kind", "2");
        renterPosts("api/ordered/updateTripPhoto", "order_number", order, "is_check", "2", "user_kind", "1");
        OwnerTripDetailActivity detail = openFromTrips();
        assertTrue(texts(detail).contains("Check out with the renter"));
        click(detail, R.id.trip_detail_check_button);
        Activity checkOut = next();

        clickText(checkOut, "Next");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(checkOut, R.id.register_condition_meter, "12380");
        pickFuel(checkOut, 4);
        assertTrue(texts(checkOut).contains("Full"));
        pickPhoto(checkOut, R.id.trip_check_in_photo_front, "front");
        pickPhoto(checkOut, R.id.trip_check_in_photo_back, "back");
        clickText(checkOut, "Next");
        waitUntil("the check-out", checkOut::isFinishing);
        returnTo(detail, checkOut);
        waitUntil("the finished trip", () -> texts(detail).contains("Rate the guest"));
        assertFalse(texts(detail).contains("Check out with the renter"));

        synchronized (backend.store()) {
            JSONObject trip = backend.store().table("orders").get(order);
            assertEquals(4, trip.getIntValue("status"));
            assertEquals("12380", trip.getString("check_out_miles_owner"));
            assertUploaded(trip.getJSONArray("photos"), 2);
            // The owner earns the rent of the two days.
            assertEquals(9000, mOwner.getIntValue("balance"));
        }
    }

    @Test
    public void ownerSeesTheRentersLicence() throws IOException {
        requested(2 * HOUR);
        OwnerTripDetailActivity detail = openFromCarSettings();
        tap(detail, "Driver license");
        Activity licence = next();
        waitUntil("the licence", () -> texts(licence).contains("D1234567"));
        assertTrue(texts(licence).toString(), texts(licence).containsAll(Arrays.asList("United States", "California",
                "Bob", "Ray", "2030-01-31", "19900315")));
    }

    @Test
    public void ownerSeesTheEarningsReceipt() throws IOException {
        String order = over(accepted(requested(2 * HOUR)), 1);
        OwnerTripDetailActivity detail = openFromTrips();
        // Within twelve hours of the end the owner may still check the car out.
        assertTrue(texts(detail).contains("Check out with the renter"));
        tap(detail, "Receipt");
        Activity receipt = next();
        waitUntil("the receipt", () -> texts(receipt).contains("Total income"));
        List<String> shown = texts(receipt);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Reservation #" + order, "Toyota Corolla",
                "$45.00", "× 2 days", "$99.00")));
        // The last line is what the owner earns: the rent without the trip fee.
        assertEquals("$90.00", shown.get(shown.size() - 1));
    }

    @Test
    public void ownerRatesTheRenter() throws IOException {
        over(accepted(requested(2 * HOUR)), 1);
        OwnerTripDetailActivity detail = openFromTrips();
        clickText(detail, "Rate the guest");
        Activity rate = next();
        assertTrue(texts(rate).contains("Rate Bob Ray, who rented your Toyota Corolla"));
        // Nothing can be sent before a star is given.
        assertFalse(texts(rate).contains("Submit"));
        View stars = rate.findViewById(R.id.item_car_map_star);
        touch(stars, stars.getWidth() * 0.7f);
        assertTrue(texts(rate).contains("Great!"));
        type(rate, R.id.trip_rate_text, "Careful driver, the car came back clean.");
        clickText(rate, "Submit");
        waitUntil("the rating", rate::isFinishing);
        returnTo(detail, rate);
        waitUntil("the rated trip", () -> !texts(detail).contains("Rate the guest"));

        // The review shows on the renter's profile.
        JSONObject review = renterPostsForList("api/index/reviewsFromOwner").getJSONObject(0);
        assertEquals("4", review.getString("star"));
        assertEquals("Careful driver, the car came back clean.", review.getString("content"));
        assertEquals("Ann", review.getString("first_name"));
    }

    @Test
    public void theOwnerMayNoLongerCheckOutTwelveHoursAfterTheEnd() throws IOException {
        over(accepted(requested(2 * HOUR)), 13);
        OwnerTripDetailActivity detail = openFromTrips();
        assertTrue(texts(detail).contains("Rate the guest"));
        assertFalse(texts(detail).contains("Check out with the renter"));
    }

    @Test
    public void acceptingARequestTheRenterHasCancelledFails() throws IOException {
        String order = requested(2 * HOUR);
        OwnerTripDetailActivity detail = openFromTrips();
        renterPosts("api/ordered/cannelOrder", "order_number", order, "user_kind", "1", "cancel_reason", "Plans changed");
        clickText(detail, "Confirm");
        waitUntil("the refusal", detail::isFinishing);
        assertEquals("This request can no longer be accepted.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The owner signs in; the owner's Toyota Corolla is listed; Bob Ray, with his licence and card
     * on file, books it for two days from a minute short of so many seconds ahead and pays (so the
     * hours left read the same however soon the trip is viewed). Returns the order number.
     */
    private String requested(long ahead) throws IOException {
        mOwner = signIn("ann@mail.example", "secret1");
        synchronized (backend.store()) {
            JSONObject car = JSON.parseObject("{car_id:7,kind:'rent',status:2,car_name:'Toyota Corolla',"
                    + "model:'Corolla 2018',license_plate:'7ABC123',price_per_day:4500,city:'San Francisco',"
                    + "car_location:'1 Market St',car_zone:'-8'}");
            car.put("owner_uuid", mOwner.getString("uuid"));
            backend.store().table("cars").put(7, car);
            mRenter = backend.store().addUser(JSON.parseObject("{first_name:'Bob',last_name:'Ray',"
                    + "mobile:'4155550123',customer_id:'cus_1',last_four:'4242'}"));
        }
        renterPosts("api/index/uploadDrivingLicense", "driving_country", "1000000", "driving_state", "1",
                "driving_first_name", "Bob", "driving_last_name", "Ray", "license_no", "D1234567",
                "driving_expiration", "2030-01-31", "date_of_birth", "19900315");
        long begin = Store.now() + ahead - 60;
        String number = renterPosts("api/ordered/addOrder", "car_id", "7", "begin_time", "" + begin,
                "end_time", "" + (begin + 2 * DAY)).getString("order_number");
        renterPosts("api/ordered/orderPay", "order_number", number);
        return number;
    }

    /** The owner has accepted the request. */
    private String accepted(String order) throws IOException {
        posts(mOwner, "api/ordered/ensureOrderByOwner", "order_number", order);
        return order;
    }

    /** The trip's days have passed: it ended so many hours ago, and the backend moves it on to finished. */
    private String over(String order, int hours) {
        synchronized (backend.store()) {
            JSONObject trip = backend.store().table("orders").get(order);
            trip.put("begin_time", Store.now() - 2 * DAY - hours * HOUR);
            trip.put("end_time", Store.now() - hours * HOUR);
        }
        return order;
    }

    private JSONObject renterPosts(String path, String... form) throws IOException {
        return (JSONObject) posts(mRenter, path, form);
    }

    private JSONArray renterPostsForList(String path) throws IOException {
        return (JSONArray) posts(mRenter, path);
    }

    /** A call of the user's to the backend, which must succeed; returns its data. */
    private Object posts(JSONObject user, String path, String... form) throws IOException {
        return postAs(user, path, form).get("data");
    }

    /** The owner opens the app, the Trips tab and the booking on it. */
    private OwnerTripDetailActivity openFromTrips() {
        MainActivity main = launchApp();
        clickText(main, "Trips");
        waitUntil("the booking on the Trips tab", () -> texts(main).contains("Toyota Corolla"));
        click(main, R.id.trip_timeline_image);
        OwnerTripDetailActivity detail = next();
        waitUntil("the booking", () -> texts(detail).contains("Bob Ray"));
        return detail;
    }

    /** The owner opens the app, the Owner tab, the car's settings and its last trip. */
    private OwnerTripDetailActivity openFromCarSettings() {
        MainActivity main = launchApp();
        clickText(main, "Owner");
        waitUntil("the car on the Owner tab", () -> texts(main).contains("Toyota Corolla"));
        tap(main, "Toyota Corolla");
        Activity settings = next();
        waitUntil("the car's settings", () -> texts(settings).contains("Toyota Corolla"));
        tap(settings, "Last trip");
        OwnerTripDetailActivity detail = next();
        waitUntil("the booking", () -> texts(detail).contains("Bob Ray"));
        return detail;
    }

    /** Whether a text that begins so is shown. */
    private static boolean showsStart(Activity activity, String start) {
        for (String text : texts(activity)) {
            if (text.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    /** Picks the fuel level of the index in the picker the fuel row opens. */
    private void pickFuel(Activity activity, int index) {
        click(activity, R.id.personal_phone_country_code_layout);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker picker = (NumberPicker) find(dialog, NumberPicker.class);
        picker.setValue(index);
        tapInDialog("Confirm");
    }

    /** Taps a photo tile, chooses the album and picks a photo of the car, a small JPEG. */
    private void pickPhoto(Activity activity, int tile, String name) throws IOException {
        click(activity, tile);
        tapInDialog("Album");
        Intent pick = nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** The photos were uploaded to the storage service and sent with the step. */
    private static void assertUploaded(JSONArray photos, int count) {
        assertEquals(count, photos.size());
        for (Object photo : photos) {
            String url = ((JSONObject) photo).getString("url");
            assertTrue(url, url.matches("https://s3-us-west-2\\.amazonaws\\.com/photos\\.example/sys/[0-9_]+\\.jpg"));
        }
    }

    /** Taps the shown text on the screen where its row (or the text itself) takes the tap. */
    private void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** A finger on the view at x, as a tap. */
    private void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
