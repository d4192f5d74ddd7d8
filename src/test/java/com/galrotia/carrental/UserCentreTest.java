/*
 * Drives the balance, withdrawal, subsidy, feedback and agreement screens of the Me tab against
 * the in-process backend store. Each test builds its data first, either through backend calls made
 * as a user or by editing store tables while holding the store's lock. It then launches the app,
 * walks the screens and waits for each asynchronous load before asserting on shown text, toasts,
 * dialogs and started screens. Most tests begin with earned(), which signs Ann in and fills mAnn
 * and mBob, so helpers that read those fields must come after it or after a signIn. Balances,
 * prices and withdrawals sit in the store in cents but are posted and shown in dollars.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.activity.owner.trip.OwnerTripDetailReceiptActivity;
import com.galrotia.carrental.view.activity.user.account.UserBalanceActivity;
import com.galrotia.carrental.view.activity.user.account.UserFeedbackSuccessActivity;
import com.galrotia.carrental.view.activity.user.trip.TripReceiptActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/**
 * Money and feedback in the Me tab: Ann Lee, signed in, earns $90 when Bob Ray rents
 * her Toyota Corolla for two days; she looks at her balance and its lines, withdraws part of it,
 * sees her subsidies, sends feedback and reads the agreements.
 */
@Config(qualifiers = "w360dp-h960dp")
public class UserCentreTest extends AppTest {

    /**
     * One day in seconds; order begin and end times are Store.now() plus multiples of it.
     */
    private static final int DAY = 24 * 3600;

    /**
     * Ann's user record as signIn returns it; tests edit it in place under the store lock and read
     * her balance from it after backend calls, so changes the backend makes show up here.
     */
    private JSONObject mAnn;
    /**
     * Set only by earned(); it stays null in tests that do not call it.
     */
    private JSONObject mBob;

    @Test
    public void anOwnerSeesTheBalanceEarned() throws IOException {
        earned();
        // Withdraws through the backend, in dollars, so only the balance screen is under test:
        // $90.00 earned minus $30.50 leaves $59.50.
        post(mAnn, "api/index/cashApplication", "account_type", "1", "holder_name", "Ann Lee",
                "routing_number", "021000021", "account_number", "12345678", "cash_amount", "30.5", "password", "secret1");
        UserBalanceActivity balance = openBalance("$59.50");
        // The shown texts serve as the failure message, so a miss lists what the screen did show.
        assertTrue(texts(balance).toString(), texts(balance).containsAll(Arrays.asList("$59.50", "Total withdrawn: $30.50")));
    }

    @Test
    public void theBalanceLinesOpenTheirReceipts() throws IOException {
        String income = earned();
        // Ann also rents Bob's Honda Civic ($30 a day) for a day and pays.
        synchronized (backend.store()) {
            // A customer id and card on file let Ann pay, as Bob does in earned(); the Civic costs
            // 3000 cents, $30 a day.
            mAnn.put("customer_id", "cus_2");
            mAnn.put("last_four", "1881");
            backend.store().table("cars").put(8, car(8, "Honda Civic", "8XYZ789", 3000, mBob));
        }
        licence(mAnn, "Ann", "Lee");
        // Starts three days out and ends one DAY later, so the order is one day at $30.
        long begin = Store.now() + 3 * DAY;
        String spent = ((JSONObject) post(mAnn, "api/ordered/addOrder", "car_id", "8", "begin_time", "" + begin,
                "end_time", "" + (begin + DAY))).getString("order_number");
        post(mAnn, "api/ordered/orderPay", "order_number", spent);

        // Her balance still shows $90.00: the $30 she paid for the Civic is not taken from it.
        UserBalanceActivity balance = openBalance("$90.00");
        clickText(balance, "Balance details");
        Activity details = next();
        // Waits for the income line before reading the texts, since the lines appear only after
        // the screen opens.
        waitUntil("the lines", () -> texts(details).contains("Trip income"));
        List<String> shown = texts(details);
        // Each line carries the plate of its trip's car: 8XYZ789 for her Civic payment, 7ABC123
        // for her Corolla income.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Trip payment", "Paid", "8XYZ789",
                "Trip income", "+$90.00", "Received", "7ABC123")));

        // Tapping a payment line opens the renter's receipt and an income line opens the owner's
        // receipt, each for its own order.
        tapRow(details, "8XYZ789");
        Activity receipt = next();
        assertEquals(TripReceiptActivity.class, receipt.getClass());
        waitUntil("the receipt", () -> texts(receipt).contains("Reservation #" + spent));
        tapRow(details, "7ABC123");
        Activity ownerReceipt = next();
        assertEquals(OwnerTripDetailReceiptActivity.class, ownerReceipt.getClass());
        waitUntil("the receipt", () -> texts(ownerReceipt).contains("Reservation #" + income));
    }

    @Test
    public void anOwnerSeesTheWithdrawalRecords() throws IOException {
        earned();
        // Account type 1 is shown as Bank account and 2 as PayPal; 90 minus 30 minus 45.50 leaves
        // $14.50.
        withdraws("1", "30");
        withdraws("2", "45.5");
        UserBalanceActivity balance = openBalance("$14.50");
        clickText(balance, "Withdrawal records");
        Activity records = next();
        waitUntil("the records", () -> texts(records).contains("PayPal"));
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("PayPal", "$45.50", "Bank account", "$30.00", "Pending")));
        // The later withdrawal, to PayPal, is listed above the first.
        assertTrue(shown.indexOf("PayPal") < shown.indexOf("Bank account"));
    }

    @Test
    public void anOwnerWithdrawsToABankAccount() throws IOException {
        earned();
        UserBalanceActivity balance = openBalance("$90.00");
        clickText(balance, "Withdraw");
        Activity withdraw = next();
        // The limit shown is the whole balance.
        assertTrue(texts(withdraw).contains("You can withdraw up to $90.00"));
        type(withdraw, R.id.user_withdraw_holder_name, "Ann Lee");
        type(withdraw, R.id.user_withdraw_routing, "021000021");
        type(withdraw, R.id.user_withdraw_amout, "40");
        clickText(withdraw, "Apply");
        // The account number is still empty, so the form is refused before anything is sent.
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.user_withdraw_account, "12345678");
        // No application goes out without the kind of account.
        clickText(withdraw, "Apply");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        // Account type opens a dialog with a number picker; value 0 is the bank account, as the
        // next assertion shows.
        clickText(withdraw, "Account type");
        ((NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class)).setValue(0);
        clickDialogText("Confirm");
        assertTrue(texts(withdraw).contains("Bank account"));
        // 120 is more than the $90.00 balance.
        type(withdraw, R.id.user_withdraw_amout, "120");
        clickText(withdraw, "Apply");
        assertEquals("Your balance is not enough", ShadowToast.getTextOfLatestToast());

        // 40.25 passes every check, so Apply now asks for the password in a dialog.
        type(withdraw, R.id.user_withdraw_amout, "40.25");
        clickText(withdraw, "Apply");
        password("secret2");
        // A wrong password is refused and no cash record is written.
        waitUntil("the refusal", () -> "Wrong password.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().ledger("cash", mAnn.getString("uuid")).isEmpty());
        // Apply must be tapped again to bring the password dialog back.
        clickText(withdraw, "Apply");
        password("secret1");
        waitUntil("the confirmation", () -> dialog().isShowing() && find(dialog().getWindow().getDecorView(), "Request sent") != null);
        clickDialogText("Confirm");
        returnTo(balance, withdraw);
        // 90.00 minus 40.25 is 49.75.
        assertTrue(texts(balance).toString(), texts(balance).containsAll(Arrays.asList("$49.75", "Total withdrawn: $40.25")));
        synchronized (backend.store()) {
            // The store keeps cents: $49.75 is 4975 and the $40.25 request is 4025.
            assertEquals(4975, mAnn.getIntValue("balance"));
            JSONObject cash = backend.store().ledger("cash", mAnn.getString("uuid")).get(0);
            assertEquals("Ann Lee", cash.getString("holder_name"));
            assertEquals(4025, cash.getIntValue("cash_amount"));
        }
    }

    @Test
    public void aWithdrawalBelowThirtyDollarsIsRefused() throws IOException {
        earned();
        Activity withdraw = next(openBalance("$90.00"), "Withdraw");
        type(withdraw, R.id.user_withdraw_holder_name, "Ann Lee");
        type(withdraw, R.id.user_withdraw_routing, "021000021");
        type(withdraw, R.id.user_withdraw_account, "12345678");
        clickText(withdraw, "Account type");
        // Confirms the picker's default without choosing a value, which still sets a type, since
        // only the amount is refused next.
        clickDialogText("Confirm");
        // $29.99 is one cent under the $30.00 minimum.
        type(withdraw, R.id.user_withdraw_amout, "29.99");
        clickText(withdraw, "Apply");
        assertEquals("Withdrawals start at $30.00", ShadowToast.getTextOfLatestToast());
        // The amount takes no more than two decimals.
        type(withdraw, R.id.user_withdraw_amout, "30.125");
        // Typing 30.125 leaves the field empty instead of cutting it to 30.12.
        assertEquals("", ((TextView) withdraw.findViewById(R.id.user_withdraw_amout)).getText().toString());
    }

    @Test
    public void anOwnerSeesTheSubsidiesAndTheirReceipts() throws IOException {
        String order = earned();
        // The platform grants Ann a subsidy on her trip and one of its own.
        synchronized (backend.store()) {
            List<JSONObject> subsidies = backend.store().ledger("subsidy", mAnn.getString("uuid"));
            // Ledger amounts here are in dollars, so 5.5 shows as $5.50; naming the order makes
            // this a trip subsidy with a receipt.
            subsidies.add(JSON.parseObject("{amount:5.5,create_time:" + Store.now() + ",order_number:'" + order
                    + "',user_status:2,pay_status:'Paid to balance'}"));
            // Without an order number it is shown as a plain Subsidy.
            subsidies.add(JSON.parseObject("{amount:10,create_time:" + Store.now() + ",user_status:0,pay_status:'Welcome gift'}"));
        }
        Activity records = next(openBalance("$90.00"), "Subsidy records");
        waitUntil("the subsidies", () -> texts(records).contains("Welcome gift"));
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Trip subsidy", "$5.50", "Reservation #" + order,
                "Paid to balance", "Subsidy", "$10.00")));
        clickText(records, "Welcome gift");
        // The subsidy with no order starts no screen.
        assertNull(nextIntent());
        clickText(records, "Paid to balance");
        Activity receipt = next();
        assertEquals(OwnerTripDetailReceiptActivity.class, receipt.getClass());
        waitUntil("the receipt", () -> texts(receipt).contains("Reservation #" + order));
    }

    @Test
    public void aUserSendsFeedback() throws IOException {
        mAnn = signIn("ann@mail.example", "secret1");
        MainActivity main = openMe();
        Activity feedback = next(main, "Feedback");
        // An empty message is refused.
        clickText(feedback, "Submit");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.user_feed_back_content, "Please add more cars in Seattle.");
        // The counter shows the 32 characters of the message against 1000.
        assertTrue(texts(feedback).contains("32/1000"));
        clickText(feedback, "Submit");
        // Sending is asynchronous, so the test waits until a screen has been started.
        waitUntil("the thanks", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity thanks = next();
        assertEquals(UserFeedbackSuccessActivity.class, thanks.getClass());
        clickText(thanks, "Done");
        returnTo(feedback, thanks);
        // Done on the thanks screen also finishes the feedback screen behind it.
        assertTrue(feedback.isFinishing());
        synchronized (backend.store()) {
            JSONObject sent = backend.store().list("feedback").get(0);
            assertEquals("Please add more cars in Seattle.", sent.getString("feedback_content"));
            assertEquals(mAnn.getString("uuid"), sent.getString("uuid"));
            // The app's version goes along with the message and the sender's uuid.
            assertEquals("1.0.0", sent.getString("version"));
        }
    }

    @Test
    public void aUserReadsTheAgreements() throws IOException {
        mAnn = signIn("ann@mail.example", "secret1");
        MainActivity main = openMe();
        // Each row is the text tapped on the Me tab, the title of the help screen it opens and the
        // URL that screen must load.
        String[][] pages = {{"Agreement", "User agreement", ProtocolHtmlUtil.getsUserAgree()},
                {"Insurance", "Insurance agreement", ProtocolHtmlUtil.getsInsuranceAgree()},
                {"Company", "How it works", ProtocolHtmlUtil.getsHowToWork()}};
        for (String[] page : pages) {
            HelpInfoActivity help = next(main, page[0]);
            assertEquals(page[1], ((TextView) help.findViewById(R.id.help_title)).getText().toString());
            assertEquals(page[2], shadowOf((android.webkit.WebView) help.findViewById(R.id.help_web)).getLastLoadedUrl());
            // Back finishes the help screen, so the loop's next tap lands on the Me tab again.
            clickText(help, "Back");
            assertTrue(help.isFinishing());
        }
    }

    /**
     * Ann, signed in, lists her Toyota Corolla ($45 a day); Bob Ray, with his licence and card on
     * file, rents it for two days and pays; Ann accepts, hands it over and takes it back, and
     * earns $90. Returns the order number.
     */
    private String earned() throws IOException {
        mAnn = signIn("ann@mail.example", "secret1");
        synchronized (backend.store()) {
            // Car 7 costs 4500 cents, $45 a day, and belongs to Ann through her uuid.
            backend.store().table("cars").put(7, car(7, "Toyota Corolla", "7ABC123", 4500, mAnn));
            // A customer id and last four digits on file let Bob pay for his order.
            mBob = backend.store().addUser(JSON.parseObject("{first_name:'Bob',last_name:'Ray',"
                    + "mobile:'4155550123',customer_id:'cus_1',last_four:'4242'}"));
        }
        licence(mBob, "Bob", "Ray");
        // The trip starts in an hour and lasts two days: 2 × $45 = $90 for Ann.
        long begin = Store.now() + 3600;
        String order = ((JSONObject) post(mBob, "api/ordered/addOrder", "car_id", "7", "begin_time", "" + begin,
                "end_time", "" + (begin + 2 * DAY))).getString("order_number");
        post(mBob, "api/ordered/orderPay", "order_number", order);
        post(mAnn, "api/ordered/ensureOrderByOwner", "order_number", order);
        post(mAnn, "api/ordered/updateTripPhoto", "order_number", order, "is_check", "1", "user_kind", "2");
        post(mAnn, "api/ordered/updateTripPhoto", "order_number", order, "is_check", "2", "user_kind", "2");
        return order;
    }

    /**
     * Builds a car row with the fields the app reads; the price is in cents, the owner is linked
     * by uuid and the rest are fixed values shared by every car here.
     */
    private static JSONObject car(int id, String name, String plate, int price, JSONObject owner) {
        JSONObject car = JSON.parseObject("{kind:'rent',status:2,city:'San Francisco',car_location:'1 Market St',car_zone:'-8'}");
        car.put("car_id", id);
        car.put("car_name", name);
        car.put("license_plate", plate);
        car.put("price_per_day", price);
        car.put("owner_uuid", owner.getString("uuid"));
        return car;
    }

    /**
     * Uploads the same driving licence details for any user; both renters do this before their
     * addOrder.
     */
    private void licence(JSONObject user, String first, String last) throws IOException {
        post(user, "api/index/uploadDrivingLicense", "driving_country", "1000000", "driving_state", "1",
                "driving_first_name", first, "driving_last_name", last, "license_no", "D1234567",
                "driving_expiration", "2030-01-31", "date_of_birth", "19900315");
    }

    /** Ann withdraws so many dollars to an account of the type through the backend. */
    private void withdraws(String type, String dollars) throws IOException {
        post(mAnn, "api/index/cashApplication", "account_type", type, "holder_name", "Ann Lee",
                "routing_number", "021000021", "account_number", "12345678", "cash_amount", dollars,
                "password", "secret1", "time_zone", "America/Los_Angeles");
    }

    /** Ann opens the app, the Me tab and her balance, which shows so much. */
    private UserBalanceActivity openBalance(String amount) {
        MainActivity main = openMe();
        // Waits for the amount because the Me tab fills in after it opens, then taps that very
        // text to open the balance.
        waitUntil("the balance", () -> texts(main).contains(amount));
        return next(main, amount);
    }

    private MainActivity openMe() {
        MainActivity main = launchApp();
        clickText(main, "Me");
        // Ann's name appearing shows her profile has loaded; she must be signed in before this.
        waitUntil("the Me tab", () -> texts(main).contains("Ann Lee"));
        return main;
    }

    /** Taps the text on the screen and returns the screen that opens. */
    private <T extends Activity> T next(Activity activity, String text) {
        clickText(activity, text);
        return next();
    }

    /** Types the password into the dialog that asks for it and confirms. */
    private void password(String password) {
        ((TextView) dialog().findViewById(R.id.password_dialog_text)).setText(password);
        clickDialogText("Confirm");
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A call of the user's to the backend, which must succeed; returns its data. */
    private Object post(JSONObject user, String path, String... form) throws IOException {
        return postAs(user, path, form).get("data");
    }

    /** Taps the row of a list that shows the text. */
    private void tapRow(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown", row);
        // Climbs from the text to the row, the view whose parent is the list, since an item click
        // needs the row and its position.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item click listener as a real tap on the row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }
}
