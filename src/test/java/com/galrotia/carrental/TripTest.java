/*
 * Robolectric tests that drive the renter's trip screens, from the Trips list to its detail,
 * cancel, photo, rating, receipt and help screens, and check both the views and the backend
 * store's order records. Every test except the calendar one first calls signInAndListCar, which
 * sets the token and car-id fields that book and post read. Bookings are then made over HTTP to
 * the app's own server URL, so the stored orders have the shape the booking screens produce. UI
 * steps use waitUntil for anything loaded over the network. Times are in seconds and prices in
 * cents, so $50 a day is 5000.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.bean.data.TripDetail;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.car.ProtectionSelectActivity;
import com.galrotia.carrental.view.activity.general.DateTripActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.activity.general.ImageBrowserActivity;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailActivity;
import com.galrotia.carrental.view.activity.user.trip.TripCancelActivity;
import com.galrotia.carrental.view.activity.user.trip.TripCancelReasonActivity;
import com.galrotia.carrental.view.activity.user.trip.TripCheckInDetailActivity;
import com.galrotia.carrental.view.activity.user.trip.TripDetailActivity;
import com.galrotia.carrental.view.activity.user.trip.TripHelpActivity;
import com.galrotia.carrental.view.activity.user.trip.TripModifyActivity;
import com.galrotia.carrental.view.activity.user.trip.TripPhotosActivity;
import com.galrotia.carrental.view.activity.user.trip.TripRateActivity;
import com.galrotia.carrental.view.activity.user.trip.TripReceiptActivity;
import com.galrotia.carrental.view.activity.user.trip.TripRulesActivity;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Trips as a renter: the renter's bookings of another user's car, made through the
 * backend's booking paths as the booking screens make them, seen and handled from the Trips tab.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class TripTest extends AppTest {

    /**
     * Seconds, matching Store.now() and the order timestamps that book and age work on.
     */
    private static final long HOUR = 3600;
    private static final long DAY = 24 * HOUR;

    /**
     * Set by signInAndListCar and read by book and several tests, so that method must run before
     * any of them.
     */
    private String mOwnerToken;
    private String mRenterToken;
    private int mCarId;

    /** Signs Ann in and lists Bo's Honda Civic ($50 a day); both have a card. */
    private JSONObject signInAndListCar() throws IOException {
        // Ann is the signed-in app user, so the Trips tab shows her side of every order.
        JSONObject renter = signIn("ann@example.com", "secret12");
        // Each direct change to the store in this method is made while holding its monitor, as
        // order, age and the tests' own edits also do.
        synchronized (backend.store()) {
            Store store = backend.store();
            JSONObject owner = new JSONObject();
            owner.put("first_name", "Bo");
            owner.put("last_name", "Chen");
            owner.put("mobile", "4155550123");
            store.addUser(owner);
            // Gives both users a customer id, such as "cus_Ann", and a card ending in 4242; the
            // receipt test expects that card ending to appear.
            for (JSONObject user : Arrays.asList(renter, owner)) {
                user.put("customer_id", "cus_" + user.getString("first_name"));
                user.put("last_four", "4242");
            }
            mRenterToken = store.issueToken(renter.getString("uuid"));
            mOwnerToken = store.issueToken(owner.getString("uuid"));
            mCarId = listCar(owner, "Honda Civic");
        }
        return renter;
    }

    /** A listed car of the owner, a 2018 model at $50 a day in San Francisco; returns its id. */
    private int listCar(JSONObject owner, String name) {
        // Takes the next free listing id from the store so that a second car, such as Ann's Mazda
        // 3, does not overwrite Bo's.
        int id = backend.store().nextListingId();
        JSONObject car = new JSONObject();
        car.put("car_id", id);
        car.put("owner_uuid", owner.getString("uuid"));
        car.put("kind", "rent");
        car.put("status", 2);
        car.put("car_name", name);
        car.put("model", "2018");
        car.put("license_plate", "7ABC123");
        car.put("city", "San Francisco");
        car.put("car_zone", "-8");
        car.put("car_location", "1 Market St");
        // In cents, so two days cost 10000; the trip screens expect $110.00 for that span, and the
        // receipt also lists $50.00 and $5.00.
        car.put("price_per_day", 5000);
        backend.store().table("cars").put(id, car);
        return id;
    }

    /**
     * Ann's request for Bo's car from begin to end (seconds from a minute ago, so the hours left read
     * the same however soon the trip is viewed), paid; accepted when asked.
     */
    private String book(long begin, long end, boolean accept) throws IOException {
        // With accept false no owner token is passed, so the order is paid but never confirmed and
        // shows as awaiting confirmation.
        return book(mRenterToken, mCarId, begin, end, accept ? mOwnerToken : null);
    }

    private String book(String renter, int car, long begin, long end, String owner) throws IOException {
        // Offsets count from a minute ago. A trip booked at 3 * DAY therefore begins 71 h 59 min
        // from now, and "The trip starts in 7[12] h" holds whether the screen rounds up or down.
        long now = Store.now() - 60;
        // The order number returned by addOrder is the key for each later call and for the store's
        // orders table.
        String number = post("api/ordered/addOrder", renter, "car_id", "" + car,
                "begin_time", "" + (now + begin), "end_time", "" + (now + end)).getString("order_number");
        // Payment comes before the owner's confirmation, the order the booking screens follow.
        post("api/ordered/orderPay", renter, "order_number", number);
        if (owner != null) {
            post("api/ordered/ensureOrderByOwner", owner, "order_number", number);
        }
        return number;
    }

    /**
     * fields holds alternating names and values, for example "order_number", number; each pair
     * becomes one form field.
     */
    private JSONObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The same server URL the app reads from its resources, with the caller's token as a
        // bearer header, so requests act as that user.
        Request request = new Request.Builder().url(app().getString(R.string.server_url) + "/" + path)
                .header("Authorization", "Bearer " + token).post(form.build()).build();
        // try-with-resources closes the response once the body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            // Any nonzero code fails the test and shows the server's msg; on success only the
            // envelope's data object is returned.
            assertEquals(envelope.getString("msg"), 0, envelope.getIntValue("code"));
            return envelope.getJSONObject("data");
        }
    }

    private JSONObject order(String number) {
        synchronized (backend.store()) {
            // Returns a clone taken under the lock, so callers can read it after the lock is
            // released.
            return (JSONObject) backend.store().table("orders").get(number).clone();
        }
    }

    /** Moves the order's times back by the seconds given, as if that much time had passed. */
    private void age(String number, long seconds) {
        synchronized (backend.store()) {
            JSONObject order = backend.store().table("orders").get(number);
            // Shifting every timestamp by the same amount keeps the trip's length. Aging a
            // day-3-to-day-5 booking by 6 days makes it end a day ago.
            for (String key : new String[]{"create_time", "begin_time", "end_time", "pay_time", "ensure_time"}) {
                order.put(key, order.getLongValue(key) - seconds);
            }
        }
    }

    /** The different addresses of the order's photos, each an uploaded file. */
    private Set<String> urls(String number) {
        Set<String> urls = new HashSet<>();
        for (Object photo : order(number).getJSONArray("photos")) {
            String url = ((JSONObject) photo).getString("url");
            // Each URL must name a jpg under a sys folder on that S3 host. The set then counts
            // distinct uploads, so five photos must give five URLs.
            assertTrue(url, url.matches("https://s3-us-west-2\\.amazonaws\\.com/[a-z.]+/sys/\\d+_\\d+\\.jpg"));
            urls.add(url);
        }
        return urls;
    }

    /** Launches the app, opens the Trips tab and taps the trip on the row given. */
    private TripDetailActivity openTrip(int row) {
        MainActivity main = launchApp();
        clickText(main, "Trips");
        ListView list = main.findViewById(R.id.fragment_trip_list);
        // Waits for more child rows than the index, so getChildAt(row) below is not null.
        waitUntil("the trips", () -> list.getChildCount() > row);
        click(list.getChildAt(row).findViewById(R.id.trip_timeline_image));
        TripDetailActivity detail = next();
        // The car name shows only after the detail has loaded the order.
        waitUntil("the trip", () -> texts(detail).contains("Honda Civic"));
        return detail;
    }

    /** Picks a role and a status in the trip filter and confirms. */
    private void filter(MainActivity main, int role, int status) {
        click(main, R.id.trips_filter);
        // The status is set directly on the dialog's picker, the role by clicking one of its
        // buttons; Confirm then reloads the list with both.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_country_code_picker)).setValue(status);
        click(dialog.findViewById(role));
        clickDialogText("Confirm");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a photo in the album and crops it, as the gallery and the crop screen answer. */
    private void pickPhoto(Activity screen) {
        // Storage is reported as mounted before Album is chosen, so the album path goes ahead in
        // the test environment.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clickDialogText("Album");
        Intent pick = nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick intent with a media content URI; the screen must then start a crop
        // intent, checked next.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = nextIntent();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // A 250x250 solid blue bitmap is returned in the "data" extra, as a crop result would be,
        // then idle lets the upload start.
        Bitmap photo = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        idle();
    }

    /** From the trip's check button, through the rules and the car's photos, back to the trip. */
    private void checkInOrOut(TripDetailActivity detail, String button, String start, int... slots) {
        // The photo slots need read access to external storage for the album pick.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickText(detail, button);
        Activity dialog = next();
        clickText(dialog, start);
        TripCheckInDetailActivity check = next();
        // The first two Next taps go through the earlier pages. A third with no photo must be
        // refused with the "Select a photo" toast, before any slot is filled.
        clickText(check, "Next");
        clickText(check, "Next");
        assertEquals("Select a photo", ShadowToast.getTextOfLatestToast());
        for (int slot : slots) {
            click(check, slot);
            pickPhoto(check);
        }
        // The final Next sends the photos; the screen finishes only after that, and each returnTo
        // then delivers its result to the screen below.
        clickText(check, "Next");
        waitUntil("the photos sent", check::isFinishing);
        returnTo(dialog, check);
        returnTo(detail, dialog);
    }

    /** Pulls the list up at its end, as a user asks for more. */
    private void pullUp(ListView list) {
        // A load-more ends two seconds after its page arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Scrolls to the last row so the layout holding the list treats an upward drag as
        // load-more.
        list.setSelection(list.getCount() - 1);
        idle();
        View layout = (View) list.getParent();
        long time = SystemClock.uptimeMillis();
        // A drag from y 800 to 400 in two moves, events 20 ms apart, then released; it is sent to
        // the list's parent layout, which handles the pull.
        float[] ys = {800, 600, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    @Test
    public void seeMyTripsAndFilterThem() throws IOException {
        JSONObject ann = signInAndListCar();
        // Three of Ann's bookings: booked, awaiting, then cancelled by her.
        String booked = book(3 * DAY, 5 * DAY, true);
        book(10 * DAY, 11 * DAY, false);
        String cancelled = book(20 * DAY, 21 * DAY, true);
        // The owner's car is Ann's Mazda 3 and Bo books it, so book's renter and owner tokens are
        // swapped here.
        post("api/ordered/cannelOrder", mRenterToken, "order_number", cancelled, "user_kind", "1");
        // Ann lists a car too, which Bo books.
        String owned = book(mOwnerToken, listCar(ann, "Mazda 3"), 7 * DAY, 8 * DAY, mRenterToken);
        MainActivity main = launchApp();
        clickText(main, "Trips");
        ListView list = main.findViewById(R.id.fragment_trip_list);
        // The test expects five rows in the unfiltered list.
        waitUntil("the trips", () -> list.getCount() == 5);
        assertTrue(texts(main).containsAll(Arrays.asList("Booked", "Mazda 3", "Awaiting confirmation", "Cancelled")));

        // As renter, booked trips only.
        filter(main, R.id.btn3, 3);
        // Only the accepted booking is left; its row must open the renter's detail with that order
        // number.
        waitUntil("the booked trips", () -> list.getCount() == 1);
        assertEquals("As renter Booked", text(main, R.id.trips_filter_title));
        assertTrue(texts(main).contains("Your trip is booked"));
        click(list.getChildAt(0).findViewById(R.id.trip_timeline_image));
        Intent detail = nextIntent();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(booked, detail.getStringExtra("car_checkout_order_id"));

        // As owner: Bo's booking of Ann's car, which opens the owner's side of it, and her car.
        filter(main, R.id.btn2, 0);
        // Ann's Mazda 3 rows are the owner's side, and tapping the first opens the owner's detail
        // screen with Bo's order number.
        waitUntil("the owner's trips", () -> list.getCount() == 2);
        assertTrue(texts(main).contains("Mazda 3"));
        click(list.getChildAt(0).findViewById(R.id.trip_timeline_image));
        Intent owner = nextIntent();
        assertEquals(OwnerTripDetailActivity.class.getName(), owner.getComponent().getClassName());
        assertEquals(owned, owner.getStringExtra("car_checkout_order_id"));

        // Trips on the way as owner: none.
        filter(main, R.id.btn2, 4);
        waitUntil("no trips", () -> texts(main).contains("No trips yet"));
    }

    @Test
    public void tripsComePageByPage() throws IOException {
        signInAndListCar();
        book(3 * DAY, 5 * DAY, true);
        // One booked trip plus 31 cancelled ones make 32 orders: a first page of 30, then 2 more.
        for (int i = 0; i < 31; i++) {
            post("api/ordered/cannelOrder", mRenterToken, "order_number", book(DAY, 2 * DAY, false), "user_kind", "1");
        }
        MainActivity main = launchApp();
        clickText(main, "Trips");
        ListView list = main.findViewById(R.id.fragment_trip_list);
        waitUntil("the first page", () -> list.getCount() == 30);
        pullUp(list);
        waitUntil("the next page", () -> list.getCount() == 32);
        // Distinct order numbers across both pages prove the second page repeats none of the
        // first.
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            numbers.add(((TripDetail) list.getItemAtPosition(i)).getOrderNumber());
        }
        assertEquals(32, numbers.size());
        // A third pull finds nothing more; the toast says so and the count stays 32.
        pullUp(list);
        waitUntil("the end", () -> "No trips".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(32, list.getCount());
    }

    @Test
    public void seeATripCallTheOwnerAndOpenTheCar() throws IOException {
        signInAndListCar();
        String number = book(3 * DAY, 5 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        // "Bo Chen's car" and "Ann Lee" come from the two users' names, and $110.00 is the two-day
        // price.
        assertTrue(texts(detail).containsAll(Arrays.asList("Honda Civic", "2018", "1 Market St", "Bo Chen's car",
                "7ABC123", "Ann Lee", "Reservation #" + number, "$110.00")));
        assertTrue(texts(detail).stream().anyMatch(text -> text.matches("The trip starts in 7[12] h \\d+ min\\.")));

        click(detail, R.id.trip_detail_contact);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Calling the owner dials the mobile number set in signInAndListCar.
        assertEquals("tel:4155550123", dial.getDataString());

        clickText(detail, "About the car");
        Intent car = nextIntent();
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        // About the car passes the car id in the sCarDetailId extra.
        assertEquals(mCarId, car.getIntExtra("sCarDetailId", 0));
    }

    @Test
    public void requestADateChange() throws IOException {
        JSONObject renter = signInAndListCar();
        String number = book(3 * DAY, 5 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        clickText(detail, "Modify or cancel trip");
        clickDialogText("Modify trip");
        TripModifyActivity modify = next();

        // An empty description is refused with a toast, and the screen stays open.
        clickText(modify, "Send request");
        assertEquals("This field cannot be empty", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.check_out_description, "Could I return the car a day later?");
        clickText(modify, "Send request");
        waitUntil("the request", modify::isFinishing);
        assertEquals("Your change request has been sent", ShadowToast.getTextOfLatestToast());
        // The store keeps the request text together with the uuid of the user who sent it.
        assertEquals("Could I return the car a day later?",
                order(number).getJSONArray("modify_requests").getJSONObject(0).getString("content"));
        assertEquals(renter.getString("uuid"), order(number).getJSONArray("modify_requests").getJSONObject(0).getString("uuid"));
    }

    @Test
    public void cancelATripLate() throws IOException {
        signInAndListCar();
        // The trip begins 12 h from now, less than a day ahead, so the late-cancellation charge
        // applies.
        String number = book(12 * HOUR, 12 * HOUR + 2 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        clickText(detail, "Modify or cancel trip");
        clickDialogText("Cancel trip");
        TripCancelActivity cancel = next();
        waitUntil("the cost", () -> texts(cancel).contains("$110.00"));
        // Less than a day before the start, the first day is kept.
        assertEquals(Arrays.asList("$110.00", "$55.00", "$55.00"), Arrays.asList(
                text(cancel, R.id.trip_cancel_cost), text(cancel, R.id.trip_cancel_fine), text(cancel, R.id.trip_cancel_refund)));

        // Cancelling takes two screens: the cost, then a reason, which is later shown on the trip.
        clickText(cancel, "Continue");
        TripCancelReasonActivity reason = next();
        clickText(reason, "I found another car");
        clickText(reason, "Cancel trip");
        waitUntil("the cancellation", reason::isFinishing);
        returnTo(cancel, reason);
        returnTo(detail, cancel);
        waitUntil("the cancelled trip", () -> texts(detail).contains("I found another car"));
        // Reads the stored status after cancelling; the assertion expects 2.
        assertEquals(2, order(number).getIntValue("status"));

        // The car is free again for those dates.
        assertEquals(0, order(book(12 * HOUR, 12 * HOUR + 2 * DAY, false)).getIntValue("status"));
    }

    /**
     * Protection is added after booking and confirmation, not during them.
     */
    @Test
    public void addProtectionAfterBooking() throws IOException {
        signInAndListCar();
        String number = book(3 * DAY, 5 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        assertFalse(texts(detail).contains("Platform insurance"));
        clickText(detail, "Add protection");
        ProtectionSelectActivity protection = next();
        clickText(protection, "Save");
        returnTo(detail, protection);
        waitUntil("the protection", () -> texts(detail).contains("Platform insurance"));
        // The loading overlay must be hidden again once the updated order has loaded.
        assertFalse(detail.findViewById(R.id.loading_layout).isShown());
        assertEquals(1, order(number).getIntValue("insurance"));
        // The booked 11000 cents plus 1500 a day for two days gives 14000, shown as $140.00.
        assertEquals(11000 + 2 * 1500, order(number).getIntValue("real_price"));
        assertTrue(texts(detail).contains("$140.00"));
    }

    @Test
    public void checkIn() throws IOException {
        signInAndListCar();
        // Begins an hour from now, so check-in is already offered on the detail screen.
        String number = book(HOUR, HOUR + 2 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        // Five slots, so five uploaded photos with five distinct URLs.
        checkInOrOut(detail, "Check in now", "Start check-in", R.id.trip_check_in_photo_front,
                R.id.trip_check_in_photo_back, R.id.trip_check_in_photo_left, R.id.trip_check_in_photo_right,
                R.id.trip_check_in_photo_dashboard);
        assertEquals(1, order(number).getIntValue("isCheckIn"));
        // After check-in the test expects status 3 and a detail that offers Check out.
        assertEquals(3, order(number).getIntValue("status"));
        assertEquals(5, urls(number).size());
        waitUntil("the trip going on", () -> texts(detail).contains("Check out"));
    }

    @Test
    public void checkOut() throws IOException {
        signInAndListCar();
        String number = book(HOUR, HOUR + 2 * DAY, true);
        // Marks the trip as checked in on the server, so the detail offers Check out without
        // running the check-in screens.
        post("api/ordered/updateTripPhoto", mRenterToken, "order_number", number, "is_check", "1", "user_kind", "1");
        TripDetailActivity detail = openTrip(0);
        checkInOrOut(detail, "Check out", "Start check-out", R.id.trip_check_in_photo_front,
                R.id.trip_check_in_photo_dashboard);
        assertEquals(1, order(number).getIntValue("isCheckOut"));
        // The second photo record must carry is_check 2.
        assertEquals(2, order(number).getJSONArray("photos").getJSONObject(1).getIntValue("is_check"));
        synchronized (backend.store()) {
            // Checking out sends the owner a message naming the renter and the car; the newest one
            // is read.
            List<JSONObject> messages = backend.store().messages(order(number).getString("owner_uuid"));
            assertEquals("Ann Lee checked out of the trip with Honda Civic.", messages.get(messages.size() - 1).getString("content"));
        }
    }

    @Test
    public void addTripPhotosAndViewThem() throws IOException {
        signInAndListCar();
        String number = book(3 * DAY, 5 * DAY, true);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TripDetailActivity detail = openTrip(0);
        clickText(detail, "Trip photos");
        TripPhotosActivity photos = next();
        GridView grid = photos.findViewById(R.id.trip_photos_grid);
        // An empty trip starts with one cell, the one that adds a photo.
        waitUntil("the grid", () -> grid.getChildCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        pickPhoto(photos);
        waitUntil("the photo", () -> order(number).getJSONArray("photos").size() == 1);
        // After one photo the add cell is at index 1, after the photo.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        idle();
        pickPhoto(photos);
        waitUntil("the photos", () -> order(number).getJSONArray("photos").size() == 2);
        assertEquals(2, urls(number).size());

        // A photo opens full screen.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent browser = nextIntent();
        assertEquals(ImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(1, browser.getIntExtra("ImageIndex", 0));
        assertEquals(2, browser.getStringArrayExtra("ImageArray").length);
        launch(browser);

        // Back returns a result, so the detail shows the new count in its label.
        clickText(photos, "Back");
        returnTo(detail, photos);
        assertTrue(texts(detail).contains("Trip photos (2)"));

        // A photo the server refuses says so.
        clickText(detail, "Trip photos (2)");
        TripPhotosActivity again = next();
        GridView cells = again.findViewById(R.id.trip_photos_grid);
        // Two photos and the add cell at index 2.
        waitUntil("the photos", () -> cells.getChildCount() == 3);
        synchronized (backend.store()) {
            // Setting the stored order's status to 2 before this upload makes the server refuse
            // it, and the screen must show that refusal as a toast.
            backend.store().table("orders").get(number).put("status", 2);
        }
        cells.performItemClick(cells.getChildAt(2), 2, 2);
        idle();
        pickPhoto(again);
        waitUntil("the refusal", () -> "This can't be done at this stage of the trip.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTripCalendarOpensADayUnderItsRow() {
        DateTripActivity dates = launch(new Intent(app(), DateTripActivity.class));
        // The first month of the calendar: its first child holds the year and month title, and
        // each day cell has the day's number as its view id.
        ViewGroup month = (ViewGroup) ((ViewGroup) ((RecyclerView) dates.findViewById(R.id.dpv_calendar)).getChildAt(0)).getChildAt(0);
        Calendar now = Calendar.getInstance();
        // The month's length, for example 30 in April, sets the last cell clicked and the expected
        // list of days.
        int days = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                ((TextView) ((ViewGroup) month.getChildAt(0)).getChildAt(0)).getText().toString());
        // The last day, in the last row, then the first day.
        click(month.findViewById(days));
        // Opening the first day after the last checks that the open view moves from the bottom row
        // to the top one.
        click(month.findViewById(1));
        View message = (View) month.findViewById(R.id.message_content).getParent();
        // Cells are placed by top margin, so the opened view spans from top to below.
        int top = ((ViewGroup.MarginLayoutParams) message.getLayoutParams()).topMargin;
        int below = top + message.getMeasuredHeight();
        assertTrue(below > top);
        List<String> shown = new ArrayList<>();
        List<Integer> tops = new ArrayList<>();
        for (int i = 0; i < month.getChildCount(); i++) {
            View cell = month.getChildAt(i);
            // Only clickable TextViews are day cells; they must be 1 to days in order, none hidden
            // or repeated.
            if (cell instanceof TextView && cell.isClickable()) {
                shown.add(((TextView) cell).getText().toString());
                tops.add(((ViewGroup.MarginLayoutParams) cell.getLayoutParams()).topMargin);
            }
        }
        List<String> all = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            all.add("" + day);
        }
        assertEquals(all, shown);
        // The days of the next rows move down just below the opened view.
        assertTrue(tops.contains(below));
        for (int cellTop : tops) {
            // No day cell may start inside the opened view's band.
            assertTrue(cellTop < top || cellTop >= below);
        }
    }

    @Test
    public void rateTheOwner() throws IOException {
        signInAndListCar();
        String number = book(3 * DAY, 5 * DAY, true);
        // Aged six days, the day-3-to-day-5 trip is over, so rating is offered.
        age(number, 6 * DAY);
        TripDetailActivity detail = openTrip(0);
        assertTrue(texts(detail).contains("This trip is over"));
        clickText(detail, "Rate this trip");
        TripRateActivity rate = next();
        RatingStarView stars = rate.findViewById(R.id.item_car_map_star);
        // A touch at 70% of the star bar's width, pressed and released, chooses a score that the
        // screen labels Great!.
        float x = stars.getWidth() * 0.7f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
        assertTrue(texts(rate).contains("Great!"));
        type(rate, R.id.trip_rate_text, "Clean car, easy pickup.");
        clickText(rate, "Submit");
        waitUntil("the rating", rate::isFinishing);
        returnTo(detail, rate);
        waitUntil("the rated trip", () -> !texts(detail).contains("Rate this trip"));
        // The stored order's comment field must be 1 after rating, and the detail no longer offers
        // rating.
        assertEquals(1, order(number).getIntValue("comment"));

        // The review shows on the car's reviews and on the owner's profile.
        clickText(detail, "About the car");
        CarDetailActivity car = next();
        waitUntil("the car", () -> texts(car).contains("Honda Civic"));
        click(car, R.id.car_detail_review_layout);
        Activity reviews = next();
        waitUntil("the car's reviews", () -> texts(reviews).contains("Clean car, easy pickup."));
        // The same review must show on the owner's profile, opened from the car's page.
        click(car, R.id.car_detail_owner_layout);
        Activity profile = next();
        waitUntil("the owner's reviews", () -> texts(profile).contains("Clean car, easy pickup."));
    }

    @Test
    public void seeTheReceipt() throws IOException {
        signInAndListCar();
        String number = book(3 * DAY, 5 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        clickText(detail, "Total");
        TripReceiptActivity receipt = next();
        waitUntil("the receipt", () -> texts(receipt).contains("Reservation #" + number));
        // The receipt shows the daily rate, $5.00, the $110.00 total and the card ending set up in
        // signInAndListCar.
        assertTrue(texts(receipt).containsAll(Arrays.asList("Honda Civic", "Ann Lee", "$50.00", "$5.00", "$110.00",
                "Paid with card ending in 4242")));
    }

    @Test
    public void getHelpDuringATrip() throws IOException {
        signInAndListCar();
        book(3 * DAY, 5 * DAY, true);
        TripDetailActivity detail = openTrip(0);
        clickText(detail, "Help");
        TripHelpActivity help = next();
        clickText(help, "During your trip");
        HelpInfoActivity info = next();
        assertTrue(texts(info).contains("Help"));
        // Close finishes the help page and returns to the help list.
        clickText(info, "Close");
        assertTrue(info.isFinishing());

        // The service phone from the app's resources starts a dial intent.
        clickText(help, help.getString(R.string.service_phone));
        assertEquals(Intent.ACTION_DIAL, nextIntent().getAction());

        clickText(detail, "Trip rules");
        TripRulesActivity rules = next();
        // The rules screen must show the licence rule from the app's strings.
        assertTrue(texts(rules).contains(rules.getString(R.string.trip_rule_license)));
    }
}
