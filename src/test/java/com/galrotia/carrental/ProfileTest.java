/*
 * Drives the profile and account screens of the app under Robolectric against a backend whose
 * store the tests read and change directly. Each test signs in and seeds the store while holding
 * its lock. It then opens screens from the Me tab or by launching an activity, types text and
 * turns pickers in dialogs. Last it checks screen texts, toasts and the stored user record.
 * Gallery picks and crops are answered through the activity shadow with generated JPEG files, and
 * each upload is checked by finding the key's file under the app's files folder.
 */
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
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarCheckOutActivity;
import com.galrotia.carrental.view.activity.car.PaymentAddActivity;
import com.galrotia.carrental.view.activity.car.PaymentSelectActivity;
import com.galrotia.carrental.view.activity.car.PersonalInfoActivity;
import com.galrotia.carrental.view.activity.house.HouseCheckOutActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarLicenseActivity;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;
import com.galrotia.carrental.view.activity.user.account.UserAccountActivity;
import com.galrotia.carrental.view.activity.user.account.UserCommentActivity;
import com.galrotia.carrental.view.activity.user.account.UserProfileActivity;
import com.stripe.android.view.CardInputWidget;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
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

import backend.UserApi;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The Me tab, the profile and the account settings, and the renter's and the guest's
 * profile steps that the checkout screens open. Photos are picked from the gallery:
 * the test answers the pick (and the crop that follows) as the system's apps would.
 */
public class ProfileTest extends AppTest {

    /**
     * Used both to sign in and to check that screens show or prefill the account's address, so
     * each test's user has this email.
     */
    private static final String EMAIL = "ann@mail.example";

    /**
     * Runs before each test so that any screen that opens the gallery finds mounted storage, a
     * media provider under the MediaStore authority and both permissions already granted, with no
     * permission prompt to answer.
     */
    @Before
    public void phoneWithAGallery() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * The balance is seeded as 1250 and expected as "$12.50", so the tab divides it by 100 (1250 /
     * 100 = 12.50); the "2" is expected from the two favourite cars added to the user's list.
     */
    @Test
    public void meTabShowsMySummary() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        // The user record and lists are changed while holding the store's monitor, so code that
        // locks the same object never sees a half-applied seed.
        synchronized (backend.store()) {
            me.put("balance", 1250);
            backend.store().favourites(me.getString("uuid")).addAll(Arrays.asList(car(7), car(8)));
        }
        MainActivity main = launchApp();
        clickText(main, "Me");
        waitUntil("my summary", () -> texts(main).contains("Ann Lee"));
        assertTrue(texts(main).containsAll(Arrays.asList("$12.50", "2", "Account", "Log out")));
        assertFalse(texts(main).contains("Log in / Sign up"));
    }

    /**
     * Reviews of kind 2 are written by Bob about Ann as renter, and the one of kind 1 by Bob back
     * about Ann as owner. The profile shows all of them, but the list behind the star row must
     * hold only the two kind 2 reviews.
     */
    @Test
    public void myProfileShowsTheReviewsAboutMe() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        synchronized (backend.store()) {
            JSONObject bob = user("Bob", "Ray");
            review(2, me, bob, 5, "A careful driver");
            review(2, me, bob, 4, "Returned it clean");
            review(1, bob, me, 3, "Nice car");
        }
        UserProfileActivity profile = openFromMe(R.id.fragment_user_name);
        waitUntil("the reviews", () -> texts(profile).contains("Nice car"));
        assertTrue(texts(profile).containsAll(Arrays.asList("Ann Lee", "Returned it clean", "Bob Ray", "2 trips", "1 trips")));

        click(profile, R.id.user_profile_user_star_layout);
        UserCommentActivity reviews = next();
        waitUntil("the owners' reviews", () -> texts(reviews).contains("A careful driver"));
        assertTrue(texts(reviews).containsAll(Arrays.asList("2 reviews", "Returned it clean")));
        assertFalse(texts(reviews).contains("Nice car"));
    }

    /**
     * Edits work and about, empties the "lives" field and picks a new photo. Afterwards the
     * profile and the stored record must still say "Leeds", and the avatar must be a key whose
     * file was uploaded.
     */
    @Test
    public void editMyProfileWithANewPhotoFromTheGallery() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        synchronized (backend.store()) {
            me.put("lives", "Leeds");
        }
        UserProfileActivity profile = openFromMe(R.id.fragment_user_name);
        waitUntil("my profile", () -> texts(profile).contains("Leeds"));
        clickText(profile, "Edit");
        Activity edit = next();
        type(edit, R.id.user_profile_edit_work, "Nurse");
        type(edit, R.id.user_profile_edit_about, "I like long drives.");
        // An emptied field keeps what it held.
        type(edit, R.id.user_profile_edit_live, "");
        clickText(edit, "Change photo");
        clickDialogText("Album");
        pickImage(edit, Color.BLUE);
        clickText(edit, "Save");
        waitUntil("the save", edit::isFinishing);

        returnTo(profile, edit);
        waitUntil("the new profile", () -> texts(profile).contains("Nurse"));
        assertTrue(texts(profile).containsAll(Arrays.asList("I like long drives.", "Leeds")));
        assertEquals("Leeds", me.getString("lives"));
        assertUploaded(me.getString("avatar"));
    }

    /**
     * Seeds a verified email and phone (status 1), a customer with a card's last four and no
     * licence. The phone shows as "+" plus the code, a space and the number: code "1" and
     * "5550100" give "+1 5550100". The renter status reads "Not verified".
     */
    @Test
    public void accountSettingsShowMyEmailPhoneCardAndRenterStatus() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        synchronized (backend.store()) {
            me.putAll(JSONObject.parseObject("{\"mobile\":\"5550100\",\"telephone_code\":\"1\",\"mobile_status\":1,"
                    + "\"email_status\":1,\"customer_id\":\"cus_9\",\"last_four\":\"4242\"}"));
        }
        UserAccountActivity account = openAccount();
        waitUntil("the renter status", () -> texts(account).contains("Not verified"));
        assertTrue(texts(account).containsAll(Arrays.asList(EMAIL, "+1 5550100", "4242")));
        assertEquals(View.VISIBLE, account.findViewById(R.id.user_account_email_radio).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.user_account_phone_radio).getVisibility());
    }

    /**
     * The first Save uses a wrong code, so the server's refusal is awaited. The second uses the
     * code the backend last mailed to the new address, so the request is sent only after that mail
     * exists.
     */
    @Test
    public void changeMyEmailWithTheMailedCodeAndGetLoggedOut() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        UserAccountActivity account = openAccount();
        click(account, R.id.user_account_email_layout);
        Activity screen = next();
        type(screen, R.id.user_account_email, "ann.lee@mail.example");
        clickText(screen, "Get code");
        waitUntil("the mail", () -> backend.lastCode("ann.lee@mail.example") != null);
        type(screen, R.id.retrieve_code, "000000");
        clickText(screen, "Save");
        waitUntil("the refusal", () -> "Wrong verification code.".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.retrieve_code, backend.lastCode("ann.lee@mail.example"));
        clickText(screen, "Save");
        waitUntil("the change", screen::isFinishing);
        assertEquals("ann.lee@mail.example", me.getString("email"));
        assertEquals(1, me.getIntValue("email_status"));

        // A changed email closes the account and logs the user out.
        returnTo(account, screen);
        // Both screens are unwound back to the main screen, where the toast and the sign-up link
        // show that the session was dropped.
        returnTo(mMain, account);
        assertEquals("Your account was changed, please log in again", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(mMain).contains("Log in / Sign up"));
    }

    /**
     * The first Save with empty fields is refused at once, with no wait, so the check runs before
     * any request. Picker index 1 is expected to be China, stored with telephone code "86".
     */
    @Test
    public void setMyPhoneNumber() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        UserAccountActivity account = openAccount();
        click(account, R.id.user_account_phone_layout);
        Activity screen = next();
        clickText(screen, "Save");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.personal_phone_country_code_layout);
        pickInDialog(1);
        assertTrue(texts(screen).contains("China"));
        type(screen, R.id.user_account_phone_number, "13800138000");
        clickText(screen, "Save");
        waitUntil("the save", screen::isFinishing);

        returnTo(account, screen);
        assertTrue(texts(account).contains("+86 13800138000"));
        waitUntil("the verified badge", () -> account.findViewById(R.id.user_account_phone_radio).isShown());
        assertEquals("13800138000", me.getString("mobile"));
        assertEquals("86", me.getString("telephone_code"));
    }

    /**
     * Opening the password screen finishes the account screen. A mismatch of the two new passwords
     * is refused at once on the device, while a wrong current password needs the server's answer,
     * so only that one is awaited. Success signs the user out and opens the login screen with the
     * email filled in.
     */
    @Test
    public void changeMyPasswordThenLogInWithTheNewOne() throws IOException {
        signIn(EMAIL, "secret1");
        UserAccountActivity account = openAccount();
        click(account, R.id.user_account_password_layout);
        Activity screen = next();
        assertTrue(account.isFinishing());
        typePasswords(screen, "secret1", "newpass2", "newpass3");
        assertEquals("The two passwords do not match", ShadowToast.getTextOfLatestToast());
        typePasswords(screen, "secret9", "newpass2", "newpass2");
        waitUntil("the refusal", () -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        typePasswords(screen, "secret1", "newpass2", "newpass2");
        waitUntil("the change", screen::isFinishing);
        assertFalse(DataManager.getInstance().isLogin());

        UserLoginActivity login = next();
        assertEquals(EMAIL, ((TextView) login.findViewById(R.id.login_username)).getText().toString());
        type(login, R.id.login_password, "newpass2");
        login.loginClick(null);
        waitUntil("the log-in", login::isFinishing);
        assertTrue(DataManager.getInstance().isLogin());
    }

    /**
     * The card widget is filled with a valid-looking number, an expiry two years ahead and a CVC,
     * and the save must then fail with the toast while the screen stays open. The card is later
     * attached through the backend directly, and then the selection screen lists it.
     */
    @Test
    public void addingACardEndsInStripesErrorAndACardAttachedByTheServerIsMine() throws IOException {
        signIn(EMAIL, "secret1");
        UserAccountActivity account = openAccount();
        assertTrue(texts(account).contains("Add a payment method"));
        click(account, R.id.user_account_pay_layout);
        PaymentAddActivity add = next();
        clickText(add, "Save");
        assertEquals("Please enter a valid card", ShadowToast.getTextOfLatestToast());
        CardInputWidget card = add.findViewById(R.id.card_input_widget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, Calendar.getInstance().get(Calendar.YEAR) + 2);
        card.setCvcCode("123");
        clickText(add, "Save");
        waitUntil("Stripe's answer", () -> "Could not add the card".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        clickText(add, "Back");
        clickText(account, "Back");

        // A card attached on the server shows from the next start of the app.
        post("api/stripe/addCustomer", "stripeEmail", EMAIL, "stripeToken", "tok_1881");
        // Clearing the cached main screen makes openFromMe launch the app afresh, so the account
        // data is loaded again and includes the attached card.
        mMain = null;
        UserAccountActivity again = openAccount();
        assertTrue(texts(again).contains("1881"));
        click(again, R.id.user_account_pay_layout);
        PaymentSelectActivity select = next();
        assertTrue(texts(select).contains("Card ending in 1881"));
        clickText(select, "Save");
        // The user centre is asked for again but can't be reached, and the screen says so once.
        backend.shutdown();
        returnTo(again, select);
        assertTrue(texts(again).contains("1881"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"));
    }

    /**
     * The states list comes from a request after the country is picked, so the test waits for the
     * number picker in the newest dialog before turning it. Index 1 is expected to store "New
     * York", and the two sides of the licence must be uploaded under different keys.
     */
    @Test
    public void uploadMyDrivingLicence() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        UserAccountActivity account = openAccount();
        click(account, R.id.fragment_user_license_layout);
        OwnerCarLicenseActivity screen = next();
        waitForAnswers("the countries");
        clickText(screen, "Next");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.owner_car_register_license_country_layout);
        pickInDialog(0);
        click(screen, R.id.personal_license_province_layout);
        waitUntil("the states", () -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                NumberPicker.class, null) != null);
        pickInDialog(1);
        type(screen, R.id.personal_license_passport, "P1234567");
        type(screen, R.id.owner_car_register_license, "D7654321");
        type(screen, R.id.owner_car_register_license_first_name, "Ann");
        type(screen, R.id.owner_car_register_license_last_name, "Lee");
        click(screen, R.id.owner_car_register_license_valid_date_layout);
        // The expiry is three years ahead so it always counts as valid. The returned "yyyy-MM-dd"
        // text is what the store must hold.
        String expiry = pickDate(Calendar.getInstance().get(Calendar.YEAR) + 3, 5, 20);
        click(screen, R.id.owner_car_register_license_birthday_layout);
        assertEquals("1990-05-12", pickDate(1990, 5, 12));
        click(screen, R.id.owner_car_register_license_front);
        clickDialogText("Album");
        pickImage(screen, Color.RED);
        click(screen, R.id.owner_car_register_license_back);
        clickDialogText("Album");
        pickImage(screen, Color.GREEN);
        clickText(screen, "Next");
        waitUntil("the save", screen::isFinishing);

        JSONObject license = me.getJSONObject("license");
        assertEquals(Arrays.asList("1000000", "New York", "P1234567", "Ann", "Lee", "D7654321", expiry, "1990-05-12"),
                Arrays.asList(license.getString("driving_country"), license.getString("driving_state"),
                        license.getString("passport_number"), license.getString("driving_first_name"),
                        license.getString("driving_last_name"), license.getString("license_no"),
                        license.getString("driving_expiration"), license.getString("date_of_birth")));
        assertUploaded(license.getString("license_image_front"));
        assertUploaded(license.getString("license_image_back"));
        assertFalse(license.getString("license_image_front").equals(license.getString("license_image_back")));
    }

    /** A licence that has expired is refused until a later expiry is picked; the rest is kept. */
    @Test
    public void anExpiredLicenceIsRefused() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        synchronized (backend.store()) {
            me.put("license", JSONObject.parseObject("{\"driving_country\":\"1000000\",\"driving_state\":\"Texas\","
                    + "\"passport_number\":\"P1234567\",\"driving_first_name\":\"Ann\",\"driving_last_name\":\"Lee\","
                    + "\"license_no\":\"D7654321\",\"driving_expiration\":\"2020-05-01\",\"date_of_birth\":\"1990-05-12\"}"));
        }
        // The screen is launched directly, and the stored licence must show before Next is
        // pressed, since the check uses the loaded expiry.
        OwnerCarLicenseActivity screen = launch(new Intent(app(), OwnerCarLicenseActivity.class));
        waitUntil("my licence", () -> texts(screen).contains("2020-05-01"));
        clickText(screen, "Next");
        assertEquals("The date is not valid", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("2020-05-01", me.getJSONObject("license").getString("driving_expiration"));

        click(screen, R.id.owner_car_register_license_valid_date_layout);
        // January 31 of next year is after today on any date, so this expiry passes the check. The
        // other loaded fields are saved unchanged.
        String expiry = pickDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 31);
        clickText(screen, "Next");
        waitUntil("the save", screen::isFinishing);
        assertEquals(expiry, me.getJSONObject("license").getString("driving_expiration"));
        assertEquals("P1234567", me.getJSONObject("license").getString("passport_number"));
        assertEquals("Texas", me.getJSONObject("license").getString("driving_state"));
    }

    /**
     * Fills the three photo slots in order, each with its own colour: i = 0, 1 and 2 give red 0,
     * 40 and 80. It checks that every slot's key was uploaded.
     */
    @Test
    public void uploadMyInsurancePhotos() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        UserAccountActivity account = openAccount();
        click(account, R.id.fragment_user_insurance_layout);
        Activity screen = next();
        clickText(screen, "Save");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        int[] slots = {R.id.activity_user_insurance_add_photo_policy_front,
                R.id.activity_user_insurance_add_photo_policy_back, R.id.activity_user_insurance_add_photo_credit_front};
        for (int i = 0; i < slots.length; i++) {
            click(screen, slots[i]);
            clickDialogText("Album");
            pickImage(screen, Color.rgb(40 * i, 90, 200));
        }
        clickText(screen, "Save");
        waitUntil("the save", screen::isFinishing);
        assertUploaded(me.getString("insurance_image_front"));
        assertUploaded(me.getString("insurance_image_back"));
        assertUploaded(me.getString("credit_card_insurance_front"));
    }

    /**
     * The avatar is seeded so the steps open on the phone step, not the photo step. After phone,
     * licence, address and email, the renter status is 3 and the checkout no longer shows the
     * personal info row.
     */
    @Test
    public void completeMyRenterProfileFromTheStepTheServerReports() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        synchronized (backend.store()) {
            me.put("avatar", "sys/1.jpg");
        }
        car(7);
        MainActivity main = launchApp();
        waitUntil("the home page", () -> texts(main).contains("Car 7"));
        clickText(main, "Car 7");
        Activity detail = next();
        waitUntil("the car", () -> texts(detail).contains("Book"));
        clickText(detail, "Book");
        CarCheckOutActivity checkout = next();
        // The checkout asks for the renter status when it opens, and the personal info row is
        // clicked only after that progress dialog is gone.
        waitForAnswers("the renter status");
        click(checkout, R.id.check_personal_layout);
        Activity steps = next();
        showStep(steps, R.id.personal_phone_next);
        // Phone
        click(steps, R.id.personal_phone_country_code_layout);
        pickInDialog(0);
        type(steps, R.id.personal_phone_number, "5550188");
        clickText(steps, "Next");
        // Licence
        showStep(steps, R.id.personal_license_next);
        click(steps, R.id.personal_phone_country_code_layout);
        pickInDialog(0);
        type(steps, R.id.personal_license, "D7654321");
        type(steps, R.id.personal_license_first_name, "Ann");
        type(steps, R.id.personal_license_last_name, "Lee");
        click(steps, R.id.personal_license_valid_date_layout);
        pickDate(Calendar.getInstance().get(Calendar.YEAR) + 2, 3, 1);
        click(steps, R.id.personal_license_birthday_layout);
        pickDate(1988, 11, 2);
        clickText(steps, "Next");
        // Address
        showStep(steps, R.id.personal_address_next);
        clickText(steps, "Next");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        click(steps, R.id.personal_address_country_layout);
        pickInDialog(0);
        type(steps, R.id.personal_address_street, "1 Main St");
        type(steps, R.id.personal_address_city, "Austin");
        type(steps, R.id.personal_address_zip, "73301");
        clickText(steps, "Next");
        // Email: the account's own, verified with the mailed code
        showStep(steps, R.id.personal_emial_next);
        assertEquals(EMAIL, ((TextView) steps.findViewById(R.id.personal_address_email)).getText().toString());
        click(steps, R.id.personal_email_verification_code);
        waitUntil("the mail", () -> backend.lastCode(EMAIL) != null);
        type(steps, R.id.personal_email_code, backend.lastCode(EMAIL));
        clickText(steps, "Next");
        waitUntil("the last step", steps::isFinishing);

        assertEquals(3, UserApi.renterStatus(me));
        assertEquals("5550188", me.getString("mobile"));
        assertEquals("Austin", me.getJSONObject("address").getString("current_city"));
        assertEquals("D7654321", me.getJSONObject("license").getString("license_no"));
        returnTo(checkout, steps);
        waitForAnswers("the renter status");
        assertFalse(texts(checkout).contains("Personal info"));
    }

    /** The renter's steps go back one at a time; back on the photo step closes them. */
    @Test
    public void backStepsThroughTheRenterProfile() throws IOException {
        signIn(EMAIL, "secret1");
        launchApp();
        // Step 3 opens the address step directly; each Back then shows the step before it.
        Activity steps = launch(new Intent(app(), PersonalInfoActivity.class).putExtra("step", 3));
        showStep(steps, R.id.personal_address_next);
        clickText(steps, "Back");
        showStep(steps, R.id.personal_license_next);
        clickText(steps, "Back");
        showStep(steps, R.id.personal_phone_next);
        clickText(steps, "Back");
        showStep(steps, R.id.personal_photo_next);
        assertFalse(steps.isFinishing());
        clickText(steps, "Back");
        assertTrue(steps.isFinishing());
        // Closing from the first step still reports RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());
    }

    /**
     * The house is stored as the listing of another user, and the checkout is opened with trip
     * dates in its intent. A guest's steps are photo, phone, guest information, address and email,
     * with no licence step, so no licence is stored.
     */
    @Test
    public void completeMyGuestProfileForAHouse() throws IOException {
        JSONObject me = signIn(EMAIL, "secret1");
        int house;
        synchronized (backend.store()) {
            JSONObject owner = user("Cid", "Fox");
            house = backend.store().nextListingId();
            backend.store().table("houses").put(house, JSONObject.parseObject("{\"house_id\":" + house
                    + ",\"owner_uuid\":\"" + owner.getString("uuid") + "\",\"house_name\":\"Lake cabin\",\"status\":2,"
                    + "\"price_per_day\":9000}"));
        }
        Intent book = new Intent(app(), HouseCheckOutActivity.class).putExtra("checkout_house_id", house);
        launchApp();
        HouseCheckOutActivity checkout = launch(tripDates(book));
        waitForAnswers("the renter status");
        click(checkout, R.id.check_personal_layout);
        Activity steps = next();

        // Photo: a photo is needed
        showStep(steps, R.id.personal_photo_next);
        clickText(steps, "Next");
        // Next with no photo is refused with a toast before anything is sent.
        assertEquals("Please add a photo", ShadowToast.getTextOfLatestToast());
        click(steps, R.id.personal_photo_image);
        clickDialogText("Album");
        pickImage(steps, Color.MAGENTA);
        clickText(steps, "Next");
        // Phone
        showStep(steps, R.id.personal_phone_next);
        click(steps, R.id.personal_phone_country_code_layout);
        pickInDialog(0);
        type(steps, R.id.personal_phone_number, "5550177");
        clickText(steps, "Next");
        // Guest information
        showStep(steps, R.id.frangment_personal_info_next);
        clickText(steps, "Next");
        // Address
        showStep(steps, R.id.personal_address_next);
        click(steps, R.id.personal_address_country_layout);
        pickInDialog(0);
        type(steps, R.id.personal_address_street, "2 Lake Rd");
        type(steps, R.id.personal_address_city, "Reno");
        type(steps, R.id.personal_address_zip, "89501");
        clickText(steps, "Next");
        // Email
        showStep(steps, R.id.personal_emial_next);
        click(steps, R.id.personal_email_verification_code);
        waitUntil("the mail", () -> backend.lastCode(EMAIL) != null);
        type(steps, R.id.personal_email_code, backend.lastCode(EMAIL));
        clickText(steps, "Next");
        waitUntil("the last step", steps::isFinishing);

        assertUploaded(me.getString("avatar"));
        assertEquals("5550177", me.getString("mobile"));
        assertEquals("Reno", me.getJSONObject("address").getString("current_city"));
        assertEquals(1, me.getIntValue("email_status"));
        assertNull(me.get("license"));
    }

    // ---- helpers

    private MainActivity mMain;

    /** Opens the app on the Me tab, signed in, and clicks the view; returns the screen it opens. */
    private <T extends Activity> T openFromMe(int id) {
        // JUnit makes a new instance per test, so the first call in each test launches the app and
        // later calls reuse the same main screen.
        if (mMain == null) {
            mMain = launchApp();
        }
        clickText(mMain, "Me");
        waitUntil("my summary", () -> texts(mMain).contains("Ann Lee"));
        click(mMain, id);
        return next();
    }

    /**
     * The account screen loads its data behind a progress dialog, so callers get it only after
     * that dialog has closed.
     */
    private UserAccountActivity openAccount() {
        UserAccountActivity account = openFromMe(R.id.fragment_user_account_layout);
        waitForAnswers("the account");
        return account;
    }

    /** Waits until the step's fragment is in the frame with its data, and lets its views be laid out. */
    private void showStep(Activity steps, int next) {
        // The step's fragment is swapped in asynchronously, so the wait is for its Next view. The
        // short idle then runs the layout and any delayed posts before the test clicks.
        waitUntil("the step", () -> steps.findViewById(next) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the screen that was opened last has its answers (its progress dialog is gone). */
    private void waitForAnswers(String what) {
        // Passes when no dialog has ever shown or the latest one is hidden, so a screen with no
        // progress dialog does not block.
        waitUntil(what, () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Saves right after typing, so each call is one full attempt, and a refusal leaves the fields
     * for the next call to overwrite.
     */
    private void typePasswords(Activity screen, String current, String password, String repeat) {
        type(screen, R.id.user_account_original_password, current);
        type(screen, R.id.user_account_new_password, password);
        type(screen, R.id.user_account_re_new_password, repeat);
        clickText(screen, "Save");
    }

    /** Trip dates from tomorrow for three days, as the detail screens hand them to a checkout. */
    private static Intent tripDates(Intent intent) {
        // Rounds the current time down to a day boundary in UTC and adds a day. With now =
        // 129,600,000 ms (1.5 days), now / day = 1 and start = 2 days = 172,800,000, and the end
        // is start plus 3 days = 432,000,000.
        long day = 24 * 3600 * 1000L;
        long start = (System.currentTimeMillis() / day + 1) * day;
        return intent.putExtra("checkout_start_date", start).putExtra("checkout_end_date", start + 3 * day);
    }

    /** A listed car for rent of another user. */
    private int car(int id) {
        // The owner is a new user each time, so the car never belongs to the signed-in user. The
        // id doubles as the table key and the name, so car(7) is listed as "Car 7".
        JSONObject car = JSONObject.parseObject("{\"car_id\":" + id + ",\"kind\":\"rent\",\"status\":2,"
                + "\"car_name\":\"Car " + id + "\",\"price_per_day\":4500}");
        car.put("owner_uuid", user("Own", "Er" + id).getString("uuid"));
        backend.store().table("cars").put(id, car);
        return id;
    }

    /**
     * Only the first and last name are given; the store's addUser supplies the rest of the record,
     * including the uuid that the other helpers read.
     */
    private JSONObject user(String first, String last) {
        return backend.store().addUser(JSONObject.parseObject("{\"first_name\":\"" + first + "\",\"last_name\":\""
                + last + "\"}"));
    }

    /** A comment as a finished trip leaves it: by the owner about the renter (kind 2) or back (kind 1). */
    private void review(int kind, JSONObject renter, JSONObject owner, int star, String content) {
        // The star is stored as a string and the creation time in whole seconds since the epoch,
        // matching the form this record takes in the store.
        JSONObject comment = new JSONObject();
        comment.put("user_kind", kind);
        comment.put("renter_uuid", renter.getString("uuid"));
        comment.put("owner_uuid", owner.getString("uuid"));
        comment.put("star", String.valueOf(star));
        comment.put("content", content);
        comment.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        backend.store().list("comments").add(comment);
    }

    /** A call to the backend as the signed-in user (what the payment server's callback would do). */
    private void post(String path, String... fields) throws IOException {
        // The arguments are key and value pairs: ("stripeEmail", EMAIL, "stripeToken", "tok_1881")
        // adds two form fields. The request sends the bearer token the app saved at sign-in, and
        // the response is closed at once since only its side effect matters.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(app().getString(R.string.server_url) + "/" + path)
                .header("Authorization", "Bearer " + Settings.getString("Token_Bearer")).post(form.build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The file of an uploaded key, as the upload stand-in keeps it under the app's files folder. */
    private static void assertUploaded(String key) {
        // A key must look like "sys/<name>.jpg". Its file must exist under the s3 folder of the
        // app's files and must not be empty.
        assertNotNull("no key", key);
        assertTrue(key, key.startsWith("sys/") && key.endsWith(".jpg"));
        assertNotNull("not uploaded: " + key, find(new File(app().getFilesDir(), "s3"), key));
    }

    /**
     * Searches depth first and returns the first file whose path ends with the key and has data. A
     * missing or unreadable folder lists as null and counts as empty, so the search returns null
     * rather than failing.
     */
    private static File find(File dir, String key) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            File found = file.isDirectory() ? find(file, key) : file.getPath().endsWith(key) && file.length() > 0 ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the dialog's picker to the item and confirms. */
    private void pickInDialog(int index) {
        // Only the first number picker in the dialog's view tree is turned, and the index is the
        // picker's value, so index 0 picks the list's first entry.
        NumberPicker picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null);
        picker.setValue(index);
        clickDialogText("Confirm");
    }

    /** Sets the dialog's date picker and confirms; returns the date as the screens write it. */
    private String pickDate(int year, int month, int day) {
        // The month is given from 1 and DatePicker counts from 0, so pickDate(1990, 5, 12) sets
        // (1990, 4, 12) and returns "1990-05-12".
        DatePicker picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class, null);
        picker.updateDate(year, month - 1, day);
        clickDialogText("Confirm");
        return String.format("%d-%02d-%02d", year, month, day);
    }

    /**
     * Walks the tree in pre-order and returns the first view of the type. A null text matches any
     * such view; otherwise the view must be a TextView whose text equals it exactly.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null
                || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next intent started for a result with the action, passing over the screens started before it. */
    private static Intent nextForResult(ShadowActivity shadow, String action) {
        // Each call takes intents off the shadow's queue, so the started activities it skips are
        // gone for later calls. Null means the queue ran out with no match.
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            if (action.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        return null;
    }

    /**
     * Answers the gallery pick the screen started with a new image file, and the crop that
     * follows (where the screen asks for one) with the cropped bitmap, as the system's apps would.
     */
    private void pickImage(Activity screen, int color) throws IOException {
        // The image is 300 by 200 in one colour, written as a JPEG at quality 90 to a cache file.
        // The file is named by System.nanoTime so two picks never share a file.
        ShadowActivity shadow = shadowOf(screen);
        Intent pick = nextForResult(shadow, Intent.ACTION_PICK);
        assertNotNull("no gallery pick", pick);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app().getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pick is answered with the file's Uri. The idle lets the screen handle it, and that
        // may start a crop, which is looked for only afterwards.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        Intent crop = nextForResult(shadow, "com.android.camera.action.CROP");
        if (crop != null) {
            // The crop is answered with a 250 by 250 bitmap in the "data" extra; a screen that
            // asked for no crop gets only the picked file.
            shadow.receiveResult(crop, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createScaledBitmap(bitmap, 250, 250, false)));
            idle();
        }
    }
}
