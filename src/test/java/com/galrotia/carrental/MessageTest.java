/*
 * End-to-end Robolectric tests of the Messages tab and of push notifications. Each booking test
 * first calls bookedAndCancelled, which seeds a car for a signed-in owner and drives a renter's
 * booking, payment and cancellation through backend POST calls; those calls leave messages for the
 * owner. The app is then launched, and the list is read through texts(). mOwner and mRenter carry
 * the two users from that setup into the assertions, so it must run first in those tests. The
 * other tests fake push broadcasts, the running-process list or a sign-in, then check which screen
 * opens and which push alias is kept in shared preferences.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.LaunchActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Messages and push notifications. Ann Lee, signed in through the app, owns
 * a Toyota Corolla; Bob Ray books it, pays and cancels through the backend's own paths, which
 * write Ann her messages.
 */
@Config(qualifiers = "w360dp-h960dp")
public class MessageTest extends AppTest {

    /**
     * Message text written when the renter books the car; its index among the shown texts tells
     * where its row sits.
     */
    private static final String ASKED = "Bob Ray asks to book Toyota Corolla.";
    /**
     * Message text written on cancellation; the cancellation comes after the booking, so
     * newest-first order puts it above ASKED.
     */
    private static final String CANCELLED = "Bob Ray cancelled the trip with Toyota Corolla. Reason: Plans changed";

    /**
     * Owner as returned by signIn; its uuid is the key under which the store keeps the owner's
     * messages.
     */
    private JSONObject mOwner;
    private JSONObject mRenter;

    @Test
    public void ownerReadsTheMessagesOfABookingNewestFirst() throws IOException {
        bookedAndCancelled();
        MainActivity main = launchApp();
        openMessages(main);
        List<String> shown = texts(main);
        // indexOf returns -1 when a text is absent, so the first check makes sure the cancellation
        // is shown at all before its position is compared; a smaller index means higher in the
        // list.
        assertTrue(shown.indexOf(CANCELLED) >= 0 && shown.indexOf(CANCELLED) < shown.indexOf(ASKED));
        assertFalse(shown.contains("Network unavailable"));

        // Bob asks again; pulling the list down (once the last refresh has ended) brings it in on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Start time in Unix seconds, five days from now, for a one-day trip.
        long begin = System.currentTimeMillis() / 1000 + 5 * 24 * 3600;
        postAs(mRenter, "api/ordered/addOrder", "car_id", "7", "begin_time", "" + begin,
                "end_time", "" + (begin + 24 * 3600));
        // The drag goes down from y 100 to y 600 on the list's parent, which takes the
        // pull-to-refresh gesture, not on the list itself.
        drag((View) main.findViewById(R.id.fragment_message_list).getParent(), 100, 100, 100, 600);
        // The list now holds two ASKED messages, and indexOf finds the first match, so this holds
        // only once the newer request sits above the cancellation.
        waitUntil("the new message", () -> texts(main).indexOf(ASKED) < texts(main).indexOf(CANCELLED));
    }

    @Test
    public void offlineTheMessagesTabOffersAReload() throws IOException {
        bookedAndCancelled();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept before it is cleared, so the same object can be put back for
        // the reload.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the app shows its offline panel instead of loading the tab.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = launchApp();
        clickText(main, "Messages");
        waitUntil("the offline panel", () -> texts(main).contains("Network unavailable"));
        assertFalse(texts(main).contains(ASKED));

        // The network must be restored before Reload, or the tab's request would fail again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        clickText(main, "Reload");
        waitUntil("the messages", () -> texts(main).contains(ASKED));
        assertFalse(texts(main).contains("Network unavailable"));
    }

    @Test
    public void ownerDeletesAMessageBySwipingItsRow() throws IOException {
        bookedAndCancelled();
        MainActivity main = launchApp();
        openMessages(main);
        ListView list = main.findViewById(R.id.fragment_message_list);
        // The header is the list's first child; the newest message's row follows.
        View row = list.getChildAt(1);
        // Drags from 10 px short of the right edge to the middle, at half height, pulling the row
        // left; its scroll offset grows and uncovers the delete button.
        drag(row, row.getWidth() - 10, row.getHeight() / 2f, row.getWidth() / 2f, row.getHeight() / 2f);
        assertTrue(row.getScrollX() > 0);
        click(row.findViewById(R.id.message_session_delete));

        // Waits on the backend's own record rather than on the view, so the assertions below run
        // only after the delete request was handled.
        waitUntil("the deletion", () -> backend.store().messages(mOwner.getString("uuid")).get(1).getIntValue("status") == 2);
        assertFalse(texts(main).contains(CANCELLED));
        assertTrue(texts(main).contains(ASKED));
        // Coming back to the tab loads the messages again, without the deleted one.
        clickText(main, "Me");
        openMessages(main);
        assertFalse(texts(main).contains(CANCELLED));
    }

    @Test
    public void openingAPushLandsOnTheMessagesTab() throws IOException {
        bookedAndCancelled();
        launchApp();
        openPush();
        // next() gives the activity that the push intent started, which is then checked in place
        // of the one launched above.
        MainActivity opened = next();
        opened.onWindowFocusChanged(true);
        waitUntil("the messages", () -> texts(opened).contains(ASKED));
        assertTrue(texts(opened).contains(CANCELLED));
    }

    @Test
    public void aPushOpensTheAppFromItsStartWhenItIsNotRunning() {
        ActivityManager manager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // Only a system UI process is reported as running, so the app's own process looks absent
        // to it.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.processName = "com.android.systemui";
        shadowOf(manager).setProcesses(Collections.singletonList(other));
        // Received notifications and messages open nothing.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        app().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "Your trip is booked."));
        // Lets the main looper deliver both broadcasts before the check that no activity was
        // started.
        idle();
        assertNull(nextIntent());

        openPush();
        Intent start = nextIntent();
        assertEquals(LaunchActivity.class.getName(), start.getComponent().getClassName());
        // An activity started from a broadcast receiver's context has no task of its own, so it
        // needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void theUsersIdIsThePushAliasWhileSignedIn() throws IOException {
        register("ann@example.com", "secret1");
        UserLoginActivity login = launch(new Intent(app(), UserLoginActivity.class));
        type(login, R.id.login_username, "ann@example.com");
        // A wrong password: the toast marks the refused sign-in, and after it no alias may be
        // stored.
        type(login, R.id.login_password, "wrong12");
        login.loginClick(null);
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertNull(alias());

        JSONObject user = signIn("ann@example.com", "secret1");
        // The alias is compared with CommonUtil.md5 of the signed-in user's uuid, not with the raw
        // uuid.
        assertEquals(CommonUtil.md5(user.getString("uuid")), alias());
        MainActivity main = launchApp();
        clickText(main, "Me");
        waitUntil("the user's name", () -> texts(main).contains("Ann Lee"));
        clickText(main, "Log out");
        // The first click opens a confirmation dialog; this second click confirms it, and only
        // then is the alias cleared.
        clickDialogText("Log out");
        assertNull(alias());
    }

    /** Ann's car is booked by Bob, paid for and cancelled again, each through the backend. */
    private void bookedAndCancelled() throws IOException {
        // The owner signs in first, because the car below takes its owner_uuid from mOwner.
        mOwner = signIn("ann@mail.example", "secret1");
        // The store's lock keeps the backend's request handling from reading the tables while the
        // car and renter are half added.
        synchronized (backend.store()) {
            // car_id 7 is the id the booking calls below post; status 2 is the value that the car
            // settings tests show as listed.
            JSONObject car = JSON.parseObject("{car_id:7,kind:'rent',status:2,car_name:'Toyota Corolla',"
                    + "price_per_day:4500,city:'San Francisco',car_location:'1 Market St',car_zone:'-8'}");
            car.put("owner_uuid", mOwner.getString("uuid"));
            backend.store().table("cars").put(7, car);
            // The renter is added straight into the store, without an app sign-in; its record
            // serves only as the sender for postAs.
            mRenter = backend.store().addUser(JSON.parseObject("{first_name:'Bob',last_name:'Ray',customer_id:'cus_1'}"));
        }
        // Unix seconds, three days from now, for a two-day trip.
        long begin = System.currentTimeMillis() / 1000 + 3 * 24 * 3600;
        // The order_number in the booking's data is what the pay and cancel calls below need.
        String order = postAs(mRenter, "api/ordered/addOrder", "car_id", "7", "begin_time", "" + begin,
                "end_time", "" + (begin + 2 * 24 * 3600)).getJSONObject("data").getString("order_number");
        postAs(mRenter, "api/ordered/orderPay", "order_number", order);
        // The reason sent here is the text that CANCELLED quotes.
        postAs(mRenter, "api/ordered/cannelOrder", "order_number", order, "user_kind", "1",
                "cancel_reason", "Plans changed");
    }

    /** Opens the Messages tab and lets the answers to the requests it sent on opening arrive. */
    private void openMessages(MainActivity main) {
        clickText(main, "Messages");
        waitUntil("the messages", () -> texts(main).contains(ASKED));
        // After ASKED appears, another 500 ms of wall time lets the other requests sent on opening
        // get their answers, so the views don't change under the test afterwards.
        long end = System.currentTimeMillis() + 500;
        waitUntil("the answers", () -> System.currentTimeMillis() > end);
    }

    /** The push service tells the app that its user opened a notification. */
    private void openPush() {
        // Of the push broadcasts, only this opened one leads to a screen, as the not-running test
        // checks.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        idle();
    }

    private static String alias() {
        // Null means no alias is saved, the expected state both before a successful sign-in and
        // after logging out.
        return app().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }
}
