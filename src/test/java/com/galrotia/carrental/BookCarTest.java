/*
 * Drives booking through the app's screens while seeding and reading the backend's store directly.
 * Each test lists a car straight into the store and signs a renter in. It fills the profile fields
 * and attaches a card through backend calls, then taps through the detail, check-out and trip
 * screens. It checks both the texts shown and the order rows written. The UI helpers (openCar,
 * checkOut, book on a check-out, openTrip) must run in screen order, since each takes the activity
 * the previous one opened; listCar, verify, attachCard, book with a form and post skip the UI and
 * talk to the backend.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarBookActivity;
import com.galrotia.carrental.view.activity.car.CarCheckOutActivity;
import com.galrotia.carrental.view.activity.car.CarDetailActivity;
import com.galrotia.carrental.view.activity.car.PaymentAddActivity;
import com.galrotia.carrental.view.activity.car.ShowPhotoActivity;
import com.galrotia.carrental.view.activity.map.SearchListActivity;
import com.galrotia.carrental.view.activity.user.trip.TripDetailActivity;
import com.stripe.android.view.CardInputWidget;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Booking a car: from the car's detail through check-out (the renter's profile, the
 * owner's insurance, the renter's own insurance and the card) to the confirmation; protection
 * and the insurance of a booked trip. A car costs $45 a day, $49.50 with the trip fee; the
 * check-out's dates are the home page's, three days.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class BookCarTest extends AppTest {

    /**
     * Seconds in a day, 86400. Order times are sent as Unix seconds, so this is added to
     * currentTimeMillis()/1000, never to milliseconds.
     */
    private static final long DAY = 24 * 3600;

    @Test
    public void aRenterCompletesTheProfileAndBooksACar() throws IOException {
        // Insurance type 0 leaves out the owner's covers. The second car exists so the search at
        // the end still has a result to wait for once this one is booked.
        JSONObject car = listCar("Toyota Corolla", 0);
        listCar("Honda Civic", 0);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        // Removing email_status leaves exactly one profile step open, which the check-out reports
        // as "1 steps left".
        renter.remove("email_status");
        attachCard(renter);

        MainActivity main = launchApp();
        // Three days at $49.50 give 14850 cents, shown as $148.50.
        CarCheckOutActivity checkOut = checkOut(openCar(main, "Toyota Corolla"), "1 steps left");
        assertTrue(texts(checkOut).containsAll(Arrays.asList("× 3 days", "$148.50", "Personal info")));

        // The email is not verified yet: booking is refused, and the profile opens at the email.
        clickText(checkOut, "1 steps left");
        // The check-out refuses to book while a step is open and names the missing part in a
        // toast.
        assertEquals("Please complete your personal information", ShadowToast.getTextOfLatestToast());
        clickText(checkOut, "Personal info");
        Activity personal = next();
        assertTrue(texts(personal).contains("ann@example.com"));
        // Requesting a code makes the backend record it, so the test reads it back from the
        // backend instead of a mailbox.
        click(personal, R.id.personal_email_verification_code);
        waitUntil("the mailed code", () -> backend.lastCode("ann@example.com") != null);
        // Pressing next before the code is typed must be refused with a toast.
        click(personal, R.id.personal_emial_next);
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(personal, R.id.personal_email_code, backend.lastCode("ann@example.com"));
        click(personal, R.id.personal_emial_next);
        // The profile screen finishes only after the backend accepts the code, so waiting on
        // isFinishing also waits for the verification.
        waitUntil("the email verified", personal::isFinishing);
        // Back on the check-out, the renter is reloaded and the step count gives way to the Book
        // button.
        returnTo(checkOut, personal);
        waitUntil("the renter verified", () -> texts(checkOut).contains("Book"));
        assertFalse(texts(checkOut).contains("Personal info"));

        type(checkOut, R.id.check_out_description, "Landing at noon.");
        CarBookActivity book = book(checkOut);
        assertTrue(texts(book).contains("Your request has been sent to Bob Ray, who usually responds within 0 minutes."));
        // Only one order exists here, so the first value of the orders table is the one just made.
        JSONObject order = backend.store().table("orders").values().iterator().next();
        // Status 0 with pay_status 1 and real_price 14850 (three days at 4950 cents) is a paid
        // request waiting for the owner, tied to both parties' uuids.
        assertEquals(Arrays.asList(0, 1, 14850, renter.getString("uuid"), car.getString("owner_uuid")), Arrays.asList(
                order.getIntValue("status"), order.getIntValue("pay_status"), order.getIntValue("real_price"),
                order.getString("renter_uuid"), order.getString("owner_uuid")));
        // The message store holds JSON text, in which the renter's note is quoted with escaped
        // quotes, hence the backslashes.
        assertTrue(backend.store().messages(car.getString("owner_uuid")).toString()
                .contains("Ann Lee asks to book Toyota Corolla. \\\"Landing at noon.\\\""));

        clickText(book, "Trip details");
        TripDetailActivity trip = next();
        waitUntil("the trip", () -> texts(trip).contains("Reservation #" + order.getString("order_number")));
        assertTrue(texts(trip).contains("$148.50"));

        // Back on the home page, the car is gone from a search for those dates.
        clickText(book, "Close");
        // Close starts the main activity as a new intent rather than finishing into it, so the
        // check is on the next started intent.
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        clickText(main, "San Francisco");
        SearchListActivity search = next();
        waitUntil("the search", () -> texts(search).contains("Honda Civic"));
        // The booked car's dates overlap the search's dates, so only the other car is listed.
        assertFalse(texts(search).contains("Toyota Corolla"));
    }

    @Test
    public void aCarBookedMeanwhileIsRefused() throws IOException {
        JSONObject car = listCar("Toyota Corolla", 0);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        attachCard(renter);
        // Waiting for "Book" proves the check-out saw a complete profile and a card before the
        // competing booking is made.
        CarCheckOutActivity checkOut = checkOut(openCar(launchApp(), "Toyota Corolla"), "Book");

        // A bare second user with a card books the same car through the backend for the same three
        // days while the check-out is open.
        JSONObject other = backend.store().addUser(new JSONObject());
        attachCard(other);
        book(other, car, new FormBody.Builder());
        clickText(checkOut, "Book");
        waitUntil("the answer", () -> "This listing is already booked for these dates.".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal starts no confirmation screen, and the store still holds only the competing
        // order.
        assertEquals(null, nextIntent());
        assertEquals(1, backend.store().table("orders").size());
    }

    @Test
    public void protectionDeclinedThenAcceptedOnABookedTrip() throws IOException {
        JSONObject car = listCar("Toyota Corolla", 0);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        attachCard(renter);
        // The owner accepts this backend booking, which makes the trip appear under Trips. The
        // test later reads insurance from the returned object after the app's changes, so it
        // relies on this being the store's own row.
        JSONObject order = book(renter, car, new FormBody.Builder());
        TripDetailActivity trip = openTrip("Add protection");
        assertTrue(texts(trip).contains("$148.50"));

        clickText(trip, "Add protection");
        Activity protection = next();
        clickText(protection, "Decline protection");
        // Declining needs a confirmation in a dialog before Save.
        clickDialogText("Confirm");
        clickText(protection, "Save");
        returnTo(trip, protection);
        assertTrue(texts(trip).containsAll(Arrays.asList("Add protection", "$148.50")));
        // Declining leaves both the price and the order's insurance flag unchanged at 0.
        assertEquals(0, order.getIntValue("insurance"));

        clickText(trip, "Add protection");
        protection = next();
        // Saving without declining takes the platform protection: $15 a day over three days adds
        // $45, so $148.50 becomes $193.50.
        clickText(protection, "Save");
        returnTo(trip, protection);
        waitUntil("the new price", () -> texts(trip).contains("$193.50"));
        assertTrue(texts(trip).contains("Platform insurance"));
        assertFalse(texts(trip).contains("Add protection"));
        assertEquals(1, order.getIntValue("insurance"));
    }

    @Test
    public void aCardIsNeededAndComesFromCheckOut() throws IOException {
        listCar("Toyota Corolla", 0);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        CarDetailActivity detail = openCar(launchApp(), "Toyota Corolla");
        CarCheckOutActivity checkOut = checkOut(detail, "1 steps left");
        clickText(checkOut, "1 steps left");
        // Without a card, the check-out still counts one step and names the payment method as the
        // missing one.
        assertEquals("Please add a payment method", ShadowToast.getTextOfLatestToast());

        // A card typed in goes to Stripe, which can't be reached here.
        clickText(checkOut, "Payment");
        PaymentAddActivity add = next();
        // Save with an empty card widget is refused before any network call.
        clickText(add, "Save");
        assertEquals("Please enter a valid card", ShadowToast.getTextOfLatestToast());
        CardInputWidget card = add.findViewById(R.id.card_input_widget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        clickText(add, "Save");
        waitUntil("Stripe's answer", () -> "Could not add the card".equals(ShadowToast.getTextOfLatestToast()));
        clickText(add, "Back");
        returnTo(checkOut, add);
        // The failed card attempt creates no order.
        assertTrue(backend.store().table("orders").isEmpty());

        // A card attached to the account shows at check-out, and can be replaced from there.
        attachCard(renter);
        // The check-out is left and reopened from the detail so that it loads the card just
        // attached.
        clickText(checkOut, "Back");
        CarCheckOutActivity again = checkOut(detail, "Book");
        // Only the card's last four digits are shown.
        assertTrue(texts(again).contains("4242"));
        clickText(again, "Payment");
        Activity select = next();
        assertTrue(texts(select).contains("Card ending in 4242"));
        clickText(select, "Change card");
        Intent change = nextIntent();
        // The select screen passes the backend's customer id and an edit mode to the card screen.
        // The default true makes a missing extra fail the check.
        assertEquals("cus_1", change.getStringExtra("strip_customer_id"));
        assertFalse(change.getBooleanExtra("is_add_mode", true));
        clickText(select, "Save");
        returnTo(again, select);
        assertTrue(texts(again).containsAll(Arrays.asList("4242", "Book")));
    }

    @Test
    public void ownInsurancePhotosOpenTheInsuranceStep() throws IOException {
        listCar("Toyota Corolla", 0);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        attachCard(renter);
        CarDetailActivity detail = openCar(launchApp(), "Toyota Corolla");
        // The icon on the detail chooses the renter's own insurance. It needs photos not given
        // yet, so the check-out asks for protection.
        click(detail, R.id.car_detail_user_insurance_icon);
        CarCheckOutActivity checkOut = checkOut(detail, "1 steps left");
        clickText(checkOut, "1 steps left");
        assertEquals("Please choose your protection", ShadowToast.getTextOfLatestToast());

        clickText(checkOut, "Add insurance");
        Activity photos = next();
        pickPhoto(photos, R.id.activity_user_insurance_add_photo_policy_front, "front.png");
        pickPhoto(photos, R.id.activity_user_insurance_add_photo_policy_back, "back.png");
        clickText(photos, "Save");
        // The two sides of the policy are not enough; the card photo is required as well.
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        pickPhoto(photos, R.id.activity_user_insurance_add_photo_credit_front, "card.png");
        clickText(photos, "Save");
        waitUntil("the photos saved", photos::isFinishing);
        returnTo(checkOut, photos);
        // The three photos went through the upload and their keys reached the backend.
        for (String key : new String[]{"insurance_image_front", "insurance_image_back", "credit_card_insurance_front"}) {
            // Each photo was uploaded and replaced by a key under the backend's sys/ prefix. The
            // renter object is the store's row, so it shows what the app sent.
            assertTrue(renter.getString(key).startsWith("sys/"));
        }

        book(checkOut);
        // The order records that the renter's own insurance was chosen.
        assertEquals(1, backend.store().table("orders").values().iterator().next().getIntValue("renter_insurance"));
    }

    @Test
    public void theInsuranceOfATripIsShown() throws IOException {
        // Type 2 carries the owner's covers: collision at $10 a day and liability at $5 a day.
        JSONObject car = listCar("Toyota Corolla", 2);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        attachCard(renter);
        // Photo keys set directly count the renter's-insurance step as done without any upload.
        renter.put("insurance_image_front", "insurance/front.jpg");
        renter.put("insurance_image_back", "insurance/back.jpg");
        renter.put("credit_card_insurance_front", "insurance/card.jpg");
        // Of the owner's covers only collision is taken, so the price is 14850 + 3 × 1000 = 17850
        // cents, $178.50.
        book(renter, car, new FormBody.Builder().add("owner_insurance", "1").add("collision_insurance", "1")
                .add("renter_insurance", "1").add("platform_insurance", "1"));
        TripDetailActivity trip = openTrip("Owner's insurance");
        assertTrue(texts(trip).contains("$178.50"));

        clickText(trip, "Owner's insurance");
        Activity covers = next();
        waitUntil("the covers", () -> texts(covers).containsAll(Arrays.asList("Collision", "$10.00/day")));
        // A booked trip lists only the covers taken and offers no Choose button, since the choice
        // can no longer change.
        assertFalse(texts(covers).contains("Liability"));
        assertFalse(texts(covers).contains("Choose"));

        clickText(trip, "Renter's insurance");
        Activity photos = next();
        click(photos, R.id.activity_user_insurance_add_photo_policy_back);
        ShowPhotoActivity show = next();
        // Tapping the back of the policy opens the viewer on its second page (index 1). The stored
        // key is passed under the app's own extra name.
        assertEquals(1, ((ViewPager) show.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("insurance/back.jpg", show.getIntent().getStringExtra("insuranceIamgeBack"));

        clickText(trip, "Platform insurance");
        // The platform insurance entry opens a screen with a fixed explanation.
        assertTrue(texts(next()).contains("Every trip is covered by the platform insurance."));
    }

    @Test
    public void ownerInsuranceChosenOnTheDetailIsPriced() throws IOException {
        listCar("Toyota Corolla", 2);
        JSONObject renter = signIn("ann@example.com", "secret1");
        verify(renter);
        attachCard(renter);
        CarDetailActivity detail = openCar(launchApp(), "Toyota Corolla");

        // Declined, the owner's covers stay off the price.
        clickText(detail, "Owner insurance");
        Activity declined = next();
        // The covers screen loads the car's options before its buttons show, so the test waits for
        // Decline.
        waitUntil("the covers", () -> texts(declined).contains("Decline"));
        clickText(declined, "Decline");
        returnTo(detail, declined);
        CarCheckOutActivity without = checkOut(detail, "Book");
        assertFalse(texts(without).contains("Owner insurance"));
        // With the covers declined, the base $148.50 stands.
        assertTrue(texts(without).contains("$148.50"));
        clickText(without, "Back");

        clickText(detail, "Owner insurance");
        Activity covers = next();
        waitUntil("the covers", () -> texts(covers).containsAll(Arrays.asList("Collision", "$10.00/day", "Liability", "$5.00/day")));
        clickText(covers, "Choose");
        // Choose with nothing selected is refused.
        assertEquals("Please choose at least one insurance option", ShadowToast.getTextOfLatestToast());
        click(covers, R.id.activity_car_owner_insurance_collision_button);
        click(covers, R.id.activity_car_owner_insurance_liability_button);
        clickText(covers, "Choose");
        returnTo(detail, covers);
        CarCheckOutActivity checkOut = checkOut(detail, "Book");
        // Both covers cost $15 a day together; three days add $45.00, so 14850 + 4500 = 19350
        // cents, $193.50.
        assertTrue(texts(checkOut).containsAll(Arrays.asList("Owner insurance", "$15.00/day", "$45.00", "$193.50")));
        book(checkOut);
        JSONObject order = backend.store().table("orders").values().iterator().next();
        // Collision and liability are recorded, accident insurance is not, and real_price matches
        // the total shown.
        assertEquals(Arrays.asList(1, 1, 1, 0, 19350), Arrays.asList(order.getIntValue("owner_insurance"),
                order.getIntValue("collision_insurance"), order.getIntValue("liability"),
                order.getIntValue("accident_insurance"), order.getIntValue("real_price")));
    }

    /** Opens the car from the home page's list and waits for its detail. */
    private CarDetailActivity openCar(MainActivity main, String name) {
        // The home page's list loads asynchronously, so the car's name is awaited before it is
        // tapped.
        waitUntil("the home page", () -> texts(main).contains(name));
        clickText(main, name);
        CarDetailActivity detail = next();
        // $45.00 appears only once the detail has loaded the car from the backend.
        waitUntil("the car", () -> texts(detail).contains("$45.00"));
        return detail;
    }

    /** Books from the detail and waits for the check-out's price and the renter's status. */
    private CarCheckOutActivity checkOut(CarDetailActivity detail, String step) {
        clickText(detail, "Book");
        CarCheckOutActivity checkOut = next();
        // The step text tells which state the check-out reached: "Book" when profile and card are
        // complete, a step count otherwise.
        waitUntil("the check-out", () -> texts(checkOut).contains(step));
        return checkOut;
    }

    /** Books on the check-out and returns the confirmation. */
    private CarBookActivity book(CarCheckOutActivity checkOut) {
        clickText(checkOut, "Book");
        // A one-slot array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitUntil("the confirmation", () -> (started[0] = nextIntent()) != null);
        // Started activities are only recorded, so the confirmation is launched from its intent by
        // hand.
        return launch(started[0]);
    }

    /** Opens the renter's trip from the Trips tab and waits until it shows the text. */
    private TripDetailActivity openTrip(String text) {
        // A fresh launch makes the Trips tab load the order made through the backend.
        MainActivity main = launchApp();
        clickText(main, "Trips");
        waitUntil("the trips", () -> texts(main).contains("Toyota Corolla"));
        // The first trip's timeline image opens its detail.
        click(main, R.id.trip_timeline_image);
        TripDetailActivity trip = next();
        waitUntil("the trip", () -> texts(trip).contains(text));
        return trip;
    }

    /**
     * A listed car of a new owner (Bob Ray) near San Francisco, as the owner's registration leaves
     * it; insurance type 2 has the owner's covers: collision $10 and liability $5 a day.
     */
    private JSONObject listCar(String name, int insuranceType) {
        // A new, otherwise empty user becomes the owner; the store assigns its uuid.
        JSONObject owner = backend.store().addUser(new JSONObject());
        owner.put("first_name", "Bob");
        owner.put("last_name", "Ray");
        int id = backend.store().nextListingId();
        JSONObject car = new JSONObject();
        car.put("car_id", id);
        car.put("owner_uuid", owner.getString("uuid"));
        car.put("kind", "rent");
        // Status 2 and add_progress 5 are what a finished listing carries.
        car.put("status", 2);
        car.put("add_progress", 5);
        car.put("manufacture", "2018");
        // The model is the name after its first space: a name "A B" gives model "B".
        car.put("model", name.substring(name.indexOf(' ') + 1));
        car.put("car_name", name);
        car.put("car_location", "1 Market St, San Francisco");
        car.put("latitude", "37.79");
        car.put("longitude", "-122.39");
        car.put("car_zone", "-8");
        car.put("license_plate", "7ABC123");
        // Prices are in cents: 4500 is $45.00 a day.
        car.put("price_per_day", 4500);
        // 10 means no daily discount, which keeps the detail at $45.00.
        car.put("dayily_discount", 10);
        // A week costs less (the search list shows discounted cars by default).
        car.put("weekly_discount", 9);
        car.put("car_insurance_type", insuranceType);
        // Only type 2 carries the owner's covers, priced in cents a day.
        if (insuranceType == 2) {
            car.put("collision_insurance", 1);
            car.put("collision_insurance_price", 1000);
            car.put("liability", 1);
            car.put("liability_price", 500);
            car.put("accident_insurance", 0);
            car.put("financial_insurance", 0);
        }
        backend.store().table("cars").put(id, car);
        return car;
    }

    /** The renter's five profile steps done, as PersonalInfoActivity leaves them. */
    private static void verify(JSONObject renter) {
        // Each field completes one profile step; email_status 1 marks the email as verified.
        renter.put("avatar", "avatars/ann.jpg");
        renter.put("mobile", "4155550100");
        renter.put("mobile_status", 1);
        renter.put("license", new JSONObject());
        renter.put("address", new JSONObject());
        renter.put("email_status", 1);
    }

    /** Attaches a card to the user through the backend (adding one in the app ends at Stripe). */
    private void attachCard(JSONObject user) throws IOException {
        // Later checks expect the attached card to end in 4242.
        post(user, "api/stripe/addCustomer", new FormBody.Builder().add("stripeToken", "tok_4242"));
    }

    /** A paid booking of the car from tomorrow for three days, accepted by its owner. */
    private JSONObject book(JSONObject renter, JSONObject car, FormBody.Builder form) throws IOException {
        // Tomorrow at the current time of day, in seconds. The end is three days later, matching
        // the three-day check-out.
        long begin = System.currentTimeMillis() / 1000 + DAY;
        // The caller's form may already hold insurance fields; the car id and the times are added
        // to it.
        String number = post(renter, "api/ordered/addOrder", form.add("car_id", car.getString("car_id"))
                .add("begin_time", String.valueOf(begin)).add("end_time", String.valueOf(begin + 3 * DAY)))
                .getString("order_number");
        // Paying, then acceptance by the owner, in that order, leaves the trip paid and accepted.
        post(renter, "api/ordered/orderPay", new FormBody.Builder().add("order_number", number));
        post(backend.store().user(car.getString("owner_uuid")), "api/ordered/ensureOrderByOwner",
                new FormBody.Builder().add("order_number", number));
        // Orders are keyed by their number.
        return backend.store().table("orders").get(number);
    }

    /** A call of the user's to the backend; returns the answer's data. */
    private JSONObject post(JSONObject user, String path, FormBody.Builder form) throws IOException {
        // Each call carries a token the store issues for the user's uuid, so the backend takes it
        // as that user's request.
        Request request = new Request.Builder().url(app().getString(R.string.server_url) + "/" + path)
                .header("Authorization", "Bearer " + backend.store().issueToken(user.getString("uuid")))
                .post(form.build()).build();
        // try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            // Any code other than 0 fails the test, with the backend's msg as the failure message.
            assertEquals(answer.getString("msg"), 0, answer.getIntValue("code"));
            return answer.getJSONObject("data");
        }
    }

    /** Picks a photo for the slot from the gallery, as the user would. */
    private void pickPhoto(Activity activity, int slot, String name) throws IOException {
        // The slot opens a source dialog. Choosing Album starts a gallery intent, which is only
        // recorded and captured here.
        click(activity, slot);
        clickDialogText("Album");
        Intent pick = nextIntent();
        File file = new File(app().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // A tiny 8×8 PNG is enough for the app to read and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The captured request is answered as a gallery would, with the file's URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }
}
