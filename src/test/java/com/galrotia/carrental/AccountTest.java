/*
 * Drives the app through its account screens end to end and checks what each step leaves behind.
 * Each test seeds accounts straight into the backend with register and bindMobile, starts the app
 * with launchApp or launch, and follows every screen it opens with next or choose. It then types,
 * clicks and answers dialogs through the AppTest helpers. Checks fall on toasts, on the backend's
 * store, on DataManager's login flag and on Settings. A toast read right after a click comes from
 * the screen's own checks, while one that needs the server is awaited with waitForToast, because
 * the answer reaches the main looper later.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.model.core.DataCacheManager;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.user.MobileLoginActivity;
import com.galrotia.carrental.view.activity.user.MobileRegisterActivity;
import com.galrotia.carrental.view.activity.user.PhoneRetrievePasswordActivity;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;
import com.galrotia.carrental.view.activity.user.UserRegisterActivity;
import com.galrotia.carrental.view.activity.user.UserRetrievePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Date;

/**
 * Log in, register, reset the password and log out, from the guest's boot page
 * to the Me tab, against the backend stand-in.
 */
public class AccountTest extends AppTest {

    @Test
    public void aGuestLogsInWithEmailAndPassword() throws IOException {
        // The account exists before the app starts, so the log-in works against a known record
        // carrying the names register() gives.
        register("ann@example.com", "secret1");
        MainActivity main = launchApp();
        // For a guest the app opens a screen over MainActivity at launch; Close finishes it, and
        // returnTo hands its result back to main before the Me tab is used.
        Activity first = next();
        clickText(first, "Close");
        returnTo(main, first);
        clickText(main, "Me");
        clickText(main, "Log in / Sign up");
        Activity boot = next();
        UserLoginActivity login = choose(boot, "Log in");

        type(login, R.id.login_username, "ann@example.com");
        // A wrong password first: the server refuses it and the screen must stay open for the
        // second try.
        type(login, R.id.login_password, "secret2");
        clickButton(login, "Log in");
        waitForToast("Wrong password.");

        type(login, R.id.login_password, "secret1");
        clickButton(login, "Log in");
        waitUntil("the log-in", login::isFinishing);
        // Read straight after the screen finishes, so this is the toast the successful log-in
        // raised, not one from a later screen.
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        // Results go back one level at a time, log-in to boot page and boot page to main, in the
        // order the screens were stacked.
        returnTo(boot, login);
        returnTo(main, boot);
        // The Me tab shows register()'s first and last name once the profile has come back from
        // the server.
        waitUntil("the user's name", () -> texts(main).contains("Ann Lee"));
        clickText(main, "Trips");
        // A logged-in user tapping Trips gets no new screen; the log-out test shows that a guest
        // gets BootPageActivity instead.
        assertNull(nextIntent());
    }

    @Test
    public void aUserLogsInWithAMobileNumberAndTheEmailBoundToIt() throws IOException {
        // Two accounts share one mobile number, so logging in by phone needs a choice of the bound
        // email.
        bindMobile(register("ann@example.com", "secret1"), "4165550100");
        // Renaming the second account in the store lets the Me tab prove which of the two accounts
        // was logged in.
        bindMobile(register("bob@example.com", "secret2"), "4165550100").put("first_name", "Bob");
        launchApp();
        clickText(choose(next(), "Log in"), "Log in with phone");
        MobileLoginActivity login = next();

        click(login, R.id.personal_phone_country_code_layout);
        // Index 0 of the country picker is the one asserted below, and its code matches the
        // telephone_code that bindMobile stores.
        inDialog(0, "Confirm");
        assertEquals("United States (+1)", text(login, R.id.user_account_phone_country));
        type(login, R.id.login_username, "4165550100");
        // Typing the number makes the screen fetch the emails bound to it; the test waits until
        // the first of them is listed.
        waitUntil("the bound emails", () -> texts(login).contains("ann@example.com"));
        click(login, R.id.login_bind_email);
        // Index 1 of the email dialog selects the second account, which the assertion below
        // confirms.
        inDialog(1, "Confirm");
        assertEquals("bob@example.com", text(login, R.id.login_bind_email));

        clickButton(login, "Log in");
        // No password yet, so the screen rejects the tap itself and the toast is there at once,
        // with no request made.
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_password, "secret2");
        clickButton(login, "Log in");
        waitUntil("the log-in", login::isFinishing);
        // After a phone log-in the app starts MainActivity, whose Me tab must show the renamed
        // account.
        MainActivity me = next();
        waitUntil("the Me tab", () -> texts(me).contains("Bob Lee"));
    }

    @Test
    public void aGuestRegistersWithEmailAndLogsInAgainAfterARestart() {
        MainActivity main = launchApp();
        Activity boot = next();
        // Registration starts from the screen opened at launch, with no account in the backend
        // beforehand.
        UserRegisterActivity register = choose(boot, "Register");
        type(register, R.id.register_username, "cid@example.com");
        type(register, R.id.register_first_name, "Cid");
        type(register, R.id.register_last_name, "Moss");
        type(register, R.id.register_password, "secret3");
        clickButton(register, "Sign up");
        // Without the terms ticked, the screen refuses to sign up and sends nothing to the server.
        assertEquals("Please agree to the terms of service", ShadowToast.getTextOfLatestToast());
        click(register, R.id.register_agree);
        clickButton(register, "Sign up");
        waitUntil("the registration", register::isFinishing);
        // The store must hold what was typed, so the form fields reach the server under the names
        // checked here.
        JSONObject user = backend.store().userByEmail("cid@example.com");
        assertEquals("Cid", user.getString("first_name"));
        assertEquals("Moss", user.getString("last_name"));
        returnTo(boot, register);
        returnTo(main, boot);
        clickText(main, "Me");
        waitUntil("the user's name", () -> texts(main).contains("Cid Moss"));

        // restartApp wipes local state but not the backend, so the account made above still exists
        // and the log-in must work against it; the name shown then can only come from the server.
        MainActivity again = restartApp();
        // The fresh start opens the same launch screen again, since the login flag was cleared.
        UserLoginActivity login = choose(next(), "Log in");
        type(login, R.id.login_username, "cid@example.com");
        type(login, R.id.login_password, "secret3");
        clickButton(login, "Log in");
        waitUntil("the log-in", login::isFinishing);
        clickText(again, "Me");
        waitUntil("the user's name", () -> texts(again).contains("Cid Moss"));
    }

    @Test
    public void aGuestRegistersWithAMobileNumberAndAnSmsCode() {
        launchApp();
        clickText(choose(next(), "Register"), "Sign up with phone");
        MobileRegisterActivity register = next();
        type(register, R.id.register_first_name, "Dan");
        type(register, R.id.register_last_name, "Wu");
        click(register, R.id.personal_phone_country_code_layout);
        // Index 1 of the country picker is chosen here, and its code is what the store must hold
        // below.
        inDialog(1, "Confirm");
        type(register, R.id.mpersonal_phone_number, "13800138000");
        clickText(register, "Get code");
        waitForToast("The verification code has been sent");
        // The code the backend sent for this number, read from the backend rather than from any
        // message on screen.
        String code = backend.lastCode("13800138000");
        type(register, R.id.register_password, "secret4");
        click(register, R.id.register_agree);

        // The wrong code always differs from the real one: if the sent code is 123456 the test
        // types 654321, otherwise it types 123456, so the first try always fails.
        type(register, R.id.personal_phone_code, code.equals("123456") ? "654321" : "123456");
        clickButton(register, "Register");
        waitForToast("Wrong verification code.");
        type(register, R.id.personal_phone_code, code);
        clickButton(register, "Register");
        waitUntil("the registration", register::isFinishing);
        JSONObject user = backend.store().usersByMobile("13800138000").get(0);
        // The telephone_code saved for the new account is the one of picker item 1.
        assertEquals("86", user.getString("telephone_code"));
        // After a phone registration the app opens MainActivity straight away, already logged in.
        MainActivity me = next();
        waitUntil("the Me tab", () -> texts(me).contains("Dan Wu"));
    }

    @Test
    public void aUserResetsThePasswordByEmail() throws IOException {
        register("ann@example.com", "secret1");
        launchApp();
        UserLoginActivity login = choose(next(), "Log in");
        type(login, R.id.login_username, "ann@example.com");
        clickText(login, "Forgot password?");
        UserRetrievePasswordActivity retrieve = next();

        // An incomplete address is rejected by the screen itself, so its toast is checked at once,
        // without waiting.
        type(retrieve, R.id.retrieve_username, "ann");
        clickText(retrieve, "Get code");
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        type(retrieve, R.id.retrieve_username, "ann@example.com");
        clickText(retrieve, "Get code");
        waitForToast("A verification email has been sent");
        // The code is the last one the backend sent to that email.
        type(retrieve, R.id.retrieve_code, backend.lastCode("ann@example.com"));
        type(retrieve, R.id.retrieve_password, "better1");
        clickButton(retrieve, "Reset password");
        waitUntil("the reset", retrieve::isFinishing);
        returnTo(login, retrieve);
        // reopen runs the log-in screen's restart and resume, as happens when the screen above it
        // closes.
        reopen(login);

        // What was typed is still there when the log-in screen comes back.
        assertEquals("ann@example.com", text(login, R.id.login_username));
        type(login, R.id.login_password, "better1");
        clickButton(login, "Log in");
        waitUntil("the log-in", login::isFinishing);
    }

    @Test
    public void aUserResetsThePasswordByPhone() throws IOException {
        bindMobile(register("ann@example.com", "secret1"), "4165550100");
        // Both accounts share the number, as in the phone log-in test, so the reset must name one
        // of the two emails.
        bindMobile(register("bob@example.com", "secret2"), "4165550100");
        launchApp();
        clickText(choose(next(), "Log in"), "Log in with phone");
        MobileLoginActivity login = next();
        clickText(login, "Forgot password?");
        PhoneRetrievePasswordActivity retrieve = next();

        click(retrieve, R.id.personal_phone_country_code_layout);
        inDialog(0, "Confirm");
        type(retrieve, R.id.personal_phone_number, "4165550100");
        waitUntil("the bound emails", () -> texts(retrieve).contains("ann@example.com"));
        click(retrieve, R.id.login_bind_email);
        // Index 1 picks the second account, the one whose password the reset changes.
        inDialog(1, "Confirm");
        clickText(retrieve, "Get code");
        waitForToast("The verification code has been sent");
        type(retrieve, R.id.retrieve_password, "better2");
        clickButton(retrieve, "Reset password");
        // The code field is still empty, so the screen refuses the reset without asking the
        // server.
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast());
        type(retrieve, R.id.retrieve_code, backend.lastCode("4165550100"));
        clickButton(retrieve, "Reset password");
        waitUntil("the reset", retrieve::isFinishing);
        returnTo(login, retrieve);

        // Logging in with the same number, the second email and the new password proves that the
        // reset reached the account that was picked.
        click(login, R.id.personal_phone_country_code_layout);
        inDialog(0, "Confirm");
        type(login, R.id.login_username, "4165550100");
        waitUntil("the bound emails", () -> texts(login).contains("ann@example.com"));
        click(login, R.id.login_bind_email);
        inDialog(1, "Confirm");
        type(login, R.id.login_password, "better2");
        clickButton(login, "Log in");
        waitUntil("the log-in", login::isFinishing);
    }

    @Test
    public void aUserLogsOutFromTheMeTab() throws IOException {
        // The user logs in before the app starts, so the launch below finds a logged-in state.
        signIn("ann@example.com", "secret1");
        MainActivity main = launchApp();
        // A logged-in user gets no screen over MainActivity at launch.
        assertNull(nextIntent());
        clickText(main, "Me");
        waitUntil("the user's name", () -> texts(main).contains("Ann Lee"));

        clickText(main, "Log out");
        // Cancel on the log-out dialog (which has no picker, hence -1) must leave the user logged
        // in.
        inDialog(-1, "Cancel");
        assertTrue(DataManager.getInstance().isLogin());
        // Any fixed date works; it is stored before the log-out so the test can check that log-out
        // keeps it.
        Date start = new Date(1767225600000L);
        Settings.set("Local_start_date", start);
        clickText(main, "Log out");
        inDialog(-1, "Log out");
        assertFalse(DataManager.getInstance().isLogin());
        // Log-out clears the login flag and the stored token but leaves the date setting as it
        // was.
        assertEquals("", Settings.getString("Token_Bearer"));
        assertEquals(start, Settings.getDate("Local_start_date"));
        assertTrue(texts(main).contains("Log in / Sign up"));
        assertFalse(texts(main).contains("Ann Lee"));
        clickText(main, "Trips");
        // As a guest, tapping Trips now sends the user to BootPageActivity.
        assertEquals(BootPageActivity.class, next().getClass());
    }

    @Test
    public void theServersRefusalsAreShownOnTheScreen() throws IOException {
        register("ann@example.com", "secret1");
        // The register screen is launched on its own, without the launch screen, since only the
        // server's answer is under test.
        UserRegisterActivity register = launch(new Intent(app(), UserRegisterActivity.class));
        type(register, R.id.register_username, "ann@example.com");
        type(register, R.id.register_first_name, "Ann");
        type(register, R.id.register_last_name, "Other");
        type(register, R.id.register_password, "secret5");
        click(register, R.id.register_agree);
        clickButton(register, "Sign up");
        // The email is already taken, so the server refuses and its message reaches the screen as
        // a toast.
        waitForToast("This email is already registered.");
        assertFalse(register.isFinishing());
        // The existing record keeps the last name register() gave it, so the refused request
        // changed nothing.
        assertEquals("Lee", backend.store().userByEmail("ann@example.com").getString("last_name"));

        MobileLoginActivity login = launch(new Intent(app(), MobileLoginActivity.class));
        click(login, R.id.personal_phone_country_code_layout);
        inDialog(0, "Confirm");
        // A number no account is bound to; the server's refusal must leave the user logged out.
        type(login, R.id.login_username, "4165550199");
        type(login, R.id.login_password, "secret1");
        clickButton(login, "Log in");
        waitForToast("No account has this mobile number.");
        assertFalse(login.isFinishing());
        assertFalse(DataManager.getInstance().isLogin());
    }

    /** Picks the boot page's choice (Log in, Register) and returns the screen it opens. */
    private <T extends Activity> T choose(Activity boot, String choice) {
        clickText(boot, choice);
        // The return type is whatever the caller assigns, so a choice that opens another screen
        // fails with a cast error at the caller.
        return next();
    }

    /** Closes every screen and starts the app again as a new install: nothing stored, no user. */
    private MainActivity restartApp() {
        app().exit();
        // The backend and its store are untouched, so accounts made before the restart remain.
        Settings.clear();
        DataManager.getInstance().setLogin(false);
        DataCacheManager.getInstance().clear();
        return launchApp();
    }

    /**
     * Binds the number to the account by editing its record in the backend's store in place, under
     * the store's lock, which postAs also takes; telephone_code 1 goes with country picker index
     * 0. It returns the same record so calls can be chained.
     */
    private JSONObject bindMobile(JSONObject user, String mobile) {
        synchronized (backend.store()) {
            user.put("mobile", mobile);
            user.put("telephone_code", "1");
        }
        return user;
    }

    /**
     * Waits for the latest toast to read exactly this text; a matching toast from an earlier step
     * satisfies it at once unless another toast came in between.
     */
    private void waitForToast(String text) {
        waitUntil("\"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Text of the view with the id; the view must exist and be a TextView, EditTexts included.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the shown clickable view with the text (a button whose text a title repeats). */
    private void clickButton(Activity activity, String text) {
        // Unlike clickText it never climbs to a parent: the TextView itself must be clickable, so
        // a title with the same words is passed over.
        for (TextView view : shownTexts(activity)) {
            if (view.isClickable() && text.contentEquals(view.getText())) {
                click(view);
                return;
            }
        }
        // When nothing matches, the test fails naming the screen's class.
        throw new AssertionError("no \"" + text + "\" button on " + activity.getClass().getSimpleName());
    }

    /** In the dialog shown last: picks the item at the index (none when -1), then taps the button. */
    private void inDialog(int pick, String button) {
        // Always the latest dialog, so the step that opens it must come right before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Index -1 skips the picker, for dialogs that have none, such as the log-out confirmation.
        if (pick >= 0) {
            ((NumberPicker) root.findViewById(R.id.dialog_country_code_picker)).setValue(pick);
        }
        // find returns the first shown view with exactly this text; click then fails if there is
        // none.
        click(find(root, button));
        // The button must have closed the dialog, or the test fails here.
        assertFalse(dialog.isShowing());
    }
}
