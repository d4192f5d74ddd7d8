/*
 * Robolectric tests drive the car-sharing screens through the AppTest helpers against the
 * in-process backend store, then check what the screens show, the intents they start, their toasts
 * and the rows they store. One test takes an owner through the three upload steps (car details,
 * photos, then price and contact) and inspects the single stored car row. The other tests seed a
 * shared car through backend paths with sharedCar and open its detail screen with openDetail or
 * launchDetail. Those helpers write a device position to Settings before launch, so the detail
 * screen can show a distance. Activities and intents started by taps are read in start order with
 * next() and nextIntent().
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
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarShareActivity;
import com.galrotia.carrental.view.activity.car.CarShareDetailActivity;
import com.galrotia.carrental.view.activity.car.CommentActivity;
import com.galrotia.carrental.view.activity.car.CarUploadActivity;
import com.galrotia.carrental.view.activity.map.CarBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Car sharing posts: Ann Lee shares her Toyota Corolla from the Me tab in three steps;
 * a renter views a shared car, contacts its owner and comments on it.
 */
@Config(qualifiers = "w360dp-h960dp")
public class ShareCarTest extends AppTest {

    /**
     * The Share entry in the Me tab opens the share list, and its add button starts the upload
     * screen. With no active network, a freshly opened share screen shows the offline message
     * instead.
     */
    @Test
    public void carSharingOpensFromTheMeTab() throws IOException {
        signIn("ann@mail.example", "secret1");
        MainActivity main = launchApp();
        clickText(main, "Me");
        clickText(main, "Share");
        CarShareActivity share = next();
        assertTrue(texts(share).containsAll(Arrays.asList("Share your car", "Your shared cars")));
        assertFalse(texts(share).contains("Network unavailable"));
        click(share, R.id.fragment_owner_share_add);
        // Only the started intent is checked here; the upload screen itself is not driven in this
        // test.
        assertEquals(CarUploadActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Back finishes this share screen, which is why Share is tapped again further down to get
        // a new activity from next().
        clickText(share, "Back");
        assertTrue(share.isFinishing());

        // Offline the screen says so.
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity service report no connection. The screen
        // opened earlier is already finishing, so Share is tapped again to get a screen that reads
        // the new state.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        clickText(main, "Share");
        assertTrue(texts(next()).contains("Network unavailable"));
    }

    @Test
    public void ownerSharesACarInThreeSteps() throws IOException {
        JSONObject owner = signIn("ann@mail.example", "secret1");
        MainActivity main = launchApp();
        clickText(main, "Me");
        clickText(main, "Share");
        click(next(), R.id.fragment_owner_share_add);
        CarUploadActivity upload = next();

        // The car: its place, make, model, year, class, description and rules.
        click(upload, R.id.register_car_country_layout);
        Intent picker = nextIntent();
        assertEquals(CarConfigBDLocationActivity.class.getName(), picker.getComponent().getClassName());
        // The location picker is not run. Its result is delivered directly, carrying the address,
        // coordinates and city extras that the upload screen reads from the returned intent.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("search_address", "1 Market St, San Francisco")
                .putExtra("search_lat_lng", new LatLng(37.794, -122.395)).putExtra("search_city", "San Francisco"));
        // idle() lets the result handling and any work it posts on the main looper run before the
        // makes are awaited.
        idle();
        // The make, model and year pickers are filled from the model info held by DataManager, so
        // picking before it is non-null would find nothing to choose.
        waitUntil("the makes", () -> DataManager.getInstance().getCarModelInfo() != null);
        pick(upload, R.id.upload_car_maker_layout, 0);
        pick(upload, R.id.upload_car_model_layout, 1);
        // For year index 2, the later assertion expects the current calendar year minus two.
        pick(upload, R.id.upload_car_year_layout, 2);
        click(upload, R.id.upload_car_vehicle_layout);
        // The vehicle class chooser is a popup window rather than a dialog, so it is taken from
        // the application shadow's latest popup.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        // The second option is stored as car_level 1 and is shown as Compact.
        click(popup.findViewById(R.id.alert_car_two));
        type(upload, R.id.user_feed_back_content1, "A clean, quiet car.");
        // The rules are still empty: Next stays off.
        assertFalse(upload.findViewById(R.id.owner_car_upload_car_next).isEnabled());
        // Both the description and the rules now have text, which is what the Next button waits
        // for.
        type(upload, R.id.user_feed_back_content2, "No smoking, please.");
        // 19/5000 is the description counter: "A clean, quiet car." has 19 characters, against a
        // limit of 5000.
        assertTrue(texts(upload).containsAll(Arrays.asList("1 Market St, San Francisco", "Toyota", "Corolla",
                "Compact", "19/5000")));
        click(upload, R.id.owner_car_upload_car_next);
        // All three steps share one activity. A step is ready once its first view is attached, so
        // the wait polls findViewById until the main photo tile exists.
        waitUntil("the photo step", () -> upload.findViewById(R.id.owner_car_register_car_main) != null);

        // Its photos from the album (the user allows reading them): the main one and a second.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Besides the read permission granted above, the album flow needs external storage
        // reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The two colours give different pixels and different cache file names, so the two tiles
        // receive different images.
        pickPhoto(upload, R.id.owner_car_register_car_main, 0xFF336699);
        pickPhoto(upload, R.id.owner_car_register_car_p1, 0xFF993366);
        click(upload, R.id.owner_car_upload_photo_next);
        waitUntil("the price step", () -> upload.findViewById(R.id.owner_car_upload_price) != null);

        // Its price and how to reach the owner, once the owner agrees.
        type(upload, R.id.owner_car_upload_price, "35");
        // Only the phone contact is chosen, which is why the stored row has a null
        // contact_owner_email.
        clickText(upload, "Contact me by phone");
        type(upload, R.id.upload_contace_phone, "4155550123");
        // This first try has the terms box unticked, so it must be refused with the empty-agree
        // toast and leave the activity open.
        click(upload, R.id.owner_car_upload_price_next);
        assertEquals(app().getString(R.string.register_empty_agree), ShadowToast.getTextOfLatestToast());
        clickText(upload, "I agree to the sharing terms");
        click(upload, R.id.owner_car_upload_price_next);
        // The upload activity finishing marks the end of the third step; the success toast has
        // been posted by then.
        waitUntil("the end of the steps", upload::isFinishing);
        assertEquals(app().getString(R.string.upload_car_success_notification), ShadowToast.getTextOfLatestToast());

        // The cars table starts empty in this test, so its first value is the car just uploaded.
        JSONObject car = backend.store().table("cars").values().iterator().next();
        assertEquals(owner.getString("uuid"), car.getString("owner_uuid"));
        assertEquals("share", car.getString("kind"));
        assertEquals("Toyota Corolla", car.getString("car_name"));
        // The expected year is computed from the clock rather than fixed, because the year
        // picker's entries move with the current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2), car.getString("year"));
        assertEquals(1, car.getIntValue("car_level"));
        assertEquals(35, car.getIntValue("price_per_day"));
        assertEquals("4155550123", car.getString("contact_owner_mobile"));
        assertNull(car.getString("contact_owner_email"));
        assertTrue(car.getString("car_pic_one").length() > 0 && car.getString("car_pic_two").length() > 0);
        assertEquals(2, car.getIntValue("status"));
    }

    /**
     * The detail screen shows the seeded car's price, texts, owner name and single review. The
     * contact dialog then places a phone call.
     */
    @Test
    public void aRenterViewsASharedCarAndCallsItsOwner() throws IOException {
        // Both a phone number and an email are given, so both contact rows appear in the dialog.
        sharedCar("4155550123", "bob@mail.example");
        // The user allows calls.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call permission is granted before the screen opens, and the phone row then starts
        // ACTION_CALL.
        CarShareDetailActivity detail = openDetail();
        assertTrue(texts(detail).containsAll(Arrays.asList("$35/day", "A clean, quiet car.", "No smoking, please.",
                "Ray Bob", "Reviews (1)", "Great car!")));
        // About 3.4 km from the device, on the map screen from its place.
        assertTrue(texts(detail).toString(), texts(detail).stream().anyMatch(text -> text.matches("3\\.4[0-9]*km")));
        // The check above accepts 3.4 followed by any digits. From the Settings point 37.77,
        // -122.42 to the car at 37.794, -122.395 is about 2.7 km north and 2.2 km east, roughly
        // 3.46 km.
        clickText(detail, "Location");
        Intent map = nextIntent();
        assertEquals(CarBDLocationActivity.class.getName(), map.getComponent().getClassName());
        // The map screen receives the car's own coordinates in the search_lat_lng extra, not the
        // device's.
        assertEquals(37.794, map.<LatLng>getParcelableExtra("search_lat_lng").latitude, 1e-6);

        clickText(detail, "Contact the owner");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(dialog.findViewById(R.id.rl_dialog_email).isShown());
        click(dialog.findViewById(R.id.rl_dialog_phone));
        // A second tap at once is dropped.
        click(dialog.findViewById(R.id.rl_dialog_phone));
        // The phone row is tapped twice, yet only one call intent is started; the null from the
        // second nextIntent proves the second tap was dropped.
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4155550123", call.getDataString());
        assertNull(nextIntent());
    }

    /**
     * An empty phone string hides the phone row, so only email is offered.
     */
    @Test
    public void onlyTheWaysTheOwnerGaveAreOffered() throws IOException {
        sharedCar("", "bob@mail.example");
        CarShareDetailActivity detail = openDetail();
        clickText(detail, "Contact the owner");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(dialog.findViewById(R.id.rl_dialog_phone).isShown());
        click(dialog.findViewById(R.id.rl_dialog_email));
        // The email row starts a wrapper intent whose EXTRA_INTENT holds the SENDTO mail intent,
        // so it is unwrapped before its action and address are checked.
        Intent mail = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:bob@mail.example", mail.getDataString());
    }

    /**
     * The original NetworkInfo is saved first so it can be restored. While offline, Reload keeps
     * showing the offline message; it succeeds only once the network returns.
     */
    @Test
    public void offlineTheSharedCarOffersAReload() throws IOException {
        sharedCar("4155550123", "");
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // launchDetail is used here because openDetail waits for car text that never arrives while
        // offline.
        CarShareDetailActivity detail = launchDetail();
        assertTrue(texts(detail).contains("Network unavailable"));
        clickText(detail, "Reload");
        assertTrue(texts(detail).contains("Network unavailable"));

        // Restoring the saved info brings the network back, and only the next Reload fetches the
        // car.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        clickText(detail, "Reload");
        waitUntil("the shared car", () -> texts(detail).contains("Toyota Corolla 2018"));
        assertFalse(texts(detail).contains("Network unavailable"));
    }

    /**
     * The signed-in renter reads the seeded review in the full comment list, posts a new one, and
     * the test checks its order on screen and its stored row.
     */
    @Test
    public void aRenterReadsAndWritesCommentsOnASharedCar() throws IOException {
        sharedCar("4155550123", "");
        // The renter signs in after the car is seeded, so the owner and commenter users already
        // exist in the store.
        JSONObject renter = signIn("ann@mail.example", "secret1");
        CarShareDetailActivity detail = openDetail();
        clickText(detail, "All");
        CommentActivity comments = next();
        waitUntil("the comments", () -> texts(comments).contains("Great car!"));
        assertTrue(texts(comments).containsAll(Arrays.asList("Reviews (1)", "Carl Diaz", "2024-05-01 10:00:00")));

        clickText(comments, "Write a review");
        // An empty review is not sent.
        clickText(comments, "Send");
        // The empty Send just above must post nothing; typing now fills the review field and its
        // counter.
        type(comments, R.id.et_comment, "Smooth ride, easy pick-up.");
        // 26/200 is the counter: "Smooth ride, easy pick-up." has 26 characters, against a limit
        // of 200.
        assertTrue(texts(comments).contains("26/200"));
        clickText(comments, "Send");
        // The input row closes after a successful send. Send being gone while the new text is
        // present therefore marks completion.
        waitUntil("the new comment on the list", () -> !texts(comments).contains("Send")
                && texts(comments).contains("Smooth ride, easy pick-up."));
        assertEquals("Comment posted.", ShadowToast.getTextOfLatestToast());
        List<String> shown = texts(comments);
        // Newer comments are listed first, so the posted review sits above the seeded one.
        assertTrue(shown.indexOf("Smooth ride, easy pick-up.") < shown.indexOf("Great car!"));
        assertTrue(shown.contains("Ann Lee"));

        List<JSONObject> stored = backend.store().list("share_comments");
        // One seeded comment plus the new one. Index 1 holds the renter's comment because rows
        // keep insertion order.
        assertEquals(2, stored.size());
        assertEquals(renter.getString("uuid"), stored.get(1).getString("uuid"));
    }

    /**
     * Twelve comments exist: the seeded one plus eleven posted in the loop.
     */
    @Test
    public void theDetailShowsTheNewestCommentsAndTheListPagesInTheRest() throws IOException {
        sharedCar("4155550123", "");
        JSONObject commenter = backend.store().users().stream()
                .filter(user -> "Carl".equals(user.getString("first_name"))).findFirst().get();
        // i runs from 2 to 12, giving eleven comments whose create_time grows with i, so Comment
        // 12 is the newest.
        for (int i = 2; i <= 12; i++) {
            postAs(commenter, "api/car/addShareCarComment", "car_id", "1000131", "content", "Comment " + i,
                    "create_time", "2024-05-" + (10 + i) + " 10:00:00");
        }
        CarShareDetailActivity detail = openDetail();
        RecyclerView newest = detail.findViewById(R.id.rv_comment);
        // The detail screen lists only the three newest, here Comment 12, 11 and 10, while the
        // header counts all twelve.
        assertEquals(3, newest.getAdapter().getItemCount());
        assertTrue(texts(detail).containsAll(Arrays.asList("Reviews (12)", "Comment 12", "Comment 10")));
        clickText(detail, "See all comments");
        CommentActivity comments = next();
        RecyclerView all = comments.findViewById(R.id.rv_comment);
        // The full list loads ten rows first, which leaves two for the second page.
        waitUntil("the first page", () -> all.getAdapter().getItemCount() == 10);
        // The finger pushes the list up at its end: the next page follows.
        all.scrollToPosition(9);
        // Two seconds pass on the main looper, so work posted after the scroll runs before the
        // drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Dragging the refresh view up from y 700 to y 300 at x 100 is the pull-up gesture at the
        // list's end that asks for the next page.
        drag(comments.findViewById(R.id.refresh_view), 100, 700, 100, 300);
        // Ten rows plus the two remaining ones gives twelve once the second page is appended.
        waitUntil("the second page", () -> all.getAdapter().getItemCount() == 12);
        all.scrollToPosition(11);
        idle();
        // The seeded comment is the oldest, so it is on the last page and becomes visible only
        // after scrolling to the end.
        assertTrue(texts(comments).contains("Great car!"));
    }

    /**
     * Bob Ray shares his Toyota Corolla through the backend's paths with these ways to reach him,
     * as the 131st listing (the shared car the detail screen of this version shows); Carl Diaz has
     * commented on it.
     */
    private void sharedCar(String mobile, String email) throws IOException {
        // Both users are created and the listing counter is advanced while holding the store's
        // lock.
        JSONObject owner;
        JSONObject commenter;
        synchronized (backend.store()) {
            owner = backend.store().addUser(JSON.parseObject("{first_name:'Bob',last_name:'Ray'}"));
            commenter = backend.store().addUser(JSON.parseObject("{first_name:'Carl',last_name:'Diaz'}"));
            // The loop draws listing ids until one reaches 1000130. The car posted next is
            // expected to take 1000131, the id every later post here names. The body is empty
            // because each call itself advances the counter.
            while (backend.store().nextListingId() < 1000130) {
                // other listings
            }
        }
        // The three owner posts follow the three upload steps in order: details, then photo, then
        // price and contact.
        postAs(owner, "api/car/addShareCarOne", "car_location", "1 Market St, San Francisco", "longitude", "-122.395",
                "latitude", "37.794", "make", "Toyota", "model", "Corolla", "year", "2018", "car_level", "1",
                "car_info", "A clean, quiet car.", "car_usage_rules", "No smoking, please.");
        postAs(owner, "api/car/setShareCarTwo", "car_id", "1000131", "car_pic_one", "cars/front.jpg");
        // Empty mobile or email strings are passed on as given; the contact tests show the detail
        // dialog then hides the matching row.
        postAs(owner, "api/car/shareCarSetPrice", "car_id", "1000131", "price_per_day", "35",
                "contact_owner_mobile", mobile, "contact_owner_email", email);
        // This single review is the one the detail screen counts as Reviews (1).
        postAs(commenter, "api/car/addShareCarComment", "car_id", "1000131", "content", "Great car!",
                "create_time", "2024-05-01 10:00:00");
    }

    /** The host opens the shared car's screen, which shows the car; the device's place is known. */
    private CarShareDetailActivity openDetail() {
        // The wait is for the title line that joins name and year, which appears only once the car
        // has loaded.
        CarShareDetailActivity detail = launchDetail();
        waitUntil("the shared car", () -> texts(detail).contains("Toyota Corolla 2018"));
        return detail;
    }

    /** The host opens the shared car's screen; the device's place is known (as the Finder keeps it). */
    private CarShareDetailActivity launchDetail() {
        // The device position is written to Settings before launch, since the detail screen's
        // distance is measured from it.
        Settings.set("Local_lat", "37.77");
        Settings.set("Local_lng", "-122.42");
        return launch(new Intent(app(), CarShareDetailActivity.class));
    }

    /** Opens the picker of the row and confirms the entry of the index. */
    private void pick(Activity activity, int row, int index) {
        // The row opens a dialog holding a number picker; its value is set directly and then
        // confirmed.
        click(activity, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ((NumberPicker) root.findViewById(R.id.dialog_country_code_picker)).setValue(index);
        clickDialogText("Confirm");
    }

    /** Taps the photo tile, picks a photo from the album and takes the cropper's result. */
    private void pickPhoto(Activity activity, int tile, int color) throws IOException {
        // Each photo goes through the chooser dialog's Album option, then a pick intent, then a
        // crop intent, with each result answered in turn.
        click(activity, tile);
        clickDialogText("Album");
        Intent album = nextIntent();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file name carries the colour in hex, e.g. 0xFF336699 gives car-ff336699.jpg, so the
        // two photos never overwrite each other.
        File file = new File(app().getCacheDir(), "car-" + Integer.toHexString(color) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The album result carries a file Uri to the saved JPEG, and idle lets the activity handle
        // it and start the crop.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        Intent crop = nextIntent();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result returns a 250 by 250 scaled bitmap in the data extra. The final idle
        // lets the tile update before the next step.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createScaledBitmap(bitmap, 250, 250, false)));
        idle();
    }
}
