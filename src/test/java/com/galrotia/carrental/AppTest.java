package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.galrotia.carrental.model.base.Web.cloud.RequestClient;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.core.DataCacheManager;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.ButtonUtils;
import com.galrotia.carrental.view.activity.LaunchActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The base of the tests that drive the app as its user does: the backend stand-in runs on the
 * app's port for each test, screens are launched and followed through the intents they start,
 * views are typed into and clicked, and network answers are waited for on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    private static final long TIMEOUT_MS = 10000;

    protected BackendServer backend;
    private final List<ActivityController<? extends Activity>> mScreens = new ArrayList<>();

    @Before
    public void startBackend() {
        // The app keeps its login state and caches in singletons, which outlive one test.
        DataManager.getInstance().setLogin(false);
        DataManager.getInstance().setMobileStatus(0);
        DataManager.getInstance().setBD(true);
        DataManager.getInstance().setRecentCarCache(new ArrayList<>());
        DataCacheManager.getInstance().clear();
        DataCacheManager.getInstance().setLatLng(null);
        DataCacheManager.getInstance().setAddress(null);
        // The S3 uploader it keeps was made with an earlier test's app (and its files folder).
        try {
            Field uploader = WebServerApi.class.getDeclaredField("mUploader");
            uploader.setAccessible(true);
            uploader.set(WebServerApi.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The double-back window of MainActivity is static: an earlier test's back press leaves it open.
        setStatic(MainActivity.class, "isExit", false);
        // So is the time of the last tap that ButtonUtils keeps to drop double taps.
        setStatic(ButtonUtils.class, "sLastClickTime", 0L);
        // The user allows what the app asks for at its start.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend = BackendServer.start(BackendServer.PORT);
    }

    @After
    public void stopBackend() {
        // Answers still on their way would otherwise reach the next test's main looper.
        idle();
        // Closing the screens lets them drop what they hold in the app's singletons (e.g. RxBus).
        for (ActivityController<? extends Activity> screen : mScreens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.shutdown();
    }

    /** Launches LaunchActivity, lets its delay pass and returns the MainActivity it opens. */
    protected MainActivity launchApp() {
        launch(new Intent(Intent.ACTION_MAIN).setClass(app(), LaunchActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return (MainActivity) next();
    }

    /** Creates, starts and resumes the activity of the intent, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        ActivityController<Activity> screen = Robolectric.buildActivity(classOf(intent), intent).setup();
        mScreens.add(screen);
        idle();
        return (T) screen.get();
    }

    /** Launches the screen the app started last, which must have been started. */
    protected <T extends Activity> T next() {
        Intent intent = nextIntent();
        assertNotNull("no screen was started", intent);
        return launch(intent);
    }

    /** The intent of the screen the app started last, or null; permission requests are passed over. */
    protected Intent nextIntent() {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /**
     * Hands the result of a screen that finished to the screen that started it, as the system does;
     * a caller that finished itself gets none.
     */
    protected void returnTo(Activity caller, Activity finished) {
        assertTrue("the screen is still open", finished.isFinishing());
        assertFalse("the caller is gone", caller.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Brings the screen to the front again, as the system does when the screens above it have closed. */
    protected void reopen(Activity screen) {
        for (ActivityController<? extends Activity> controller : mScreens) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().resume();
            }
        }
        idle();
    }

    /** Closes the screen as the system does once the user leaves it. */
    protected void close(Activity screen) {
        for (ActivityController<? extends Activity> controller : mScreens) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * A user registered with the backend as registration leaves it (first name Ann, last name Lee),
     * then logged in through the app's log-in screen; returns the user's record in the backend.
     */
    protected JSONObject signIn(String email, String password) throws IOException {
        register(email, password);
        UserLoginActivity login = launch(new Intent(app(), UserLoginActivity.class));
        type(login, R.id.login_username, email);
        type(login, R.id.login_password, password);
        login.loginClick(null);
        waitUntil("the log-in", login::isFinishing);
        return backend.store().userByEmail(email);
    }

    /** A user registered with the backend as registration leaves it (first name Ann, last name Lee). */
    protected JSONObject register(String email, String password) throws IOException {
        RequestBody form = new FormBody.Builder().add("email", email).add("password", password)
                .add("first_name", "Ann").add("last_name", "Lee").add("regist_from", "1").build();
        Request request = new Request.Builder().url(app().getString(R.string.server_url) + "/api/index/register")
                .post(form).build();
        new OkHttpClient().newCall(request).execute().close();
        return backend.store().userByEmail(email);
    }

    /** A call of the user's to the backend through its own paths (another device), which must succeed; the envelope. */
    protected JSONObject postAs(JSONObject user, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        String token;
        synchronized (backend.store()) {
            token = backend.store().issueToken(user.getString("uuid"));
        }
        Request request = new Request.Builder().url(app().getString(R.string.server_url) + "/" + path)
                .header("Authorization", "Bearer " + token).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            assertEquals(envelope.getString("msg"), 0, envelope.getIntValue("code"));
            return envelope;
        }
    }

    /**
     * Runs what is due on the main looper, once the app's requests to the backend have been answered
     * (their answers are posted to it), so that each step sees every answer it has asked for.
     */
    protected void idle() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        shadowOf(Looper.getMainLooper()).idle();
        // A call posts its answer to the main looper just before it counts as finished.
        while (requestsInFlight() || !shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app's requests");
            }
            pause(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a call of the app's HTTP client (or the Baidu geocoder's) to the backend is queued or running. */
    private static boolean requestsInFlight() {
        List<okhttp3.Call> calls = new ArrayList<>();
        for (Object client : new Object[]{getStatic(RequestClient.class.getName() + "$CRHttpClient", "_okHttpClient"),
                getStatic(GeoCoder.class.getName(), "sClient")}) {
            Dispatcher dispatcher = ((OkHttpClient) client).dispatcher();
            calls.addAll(dispatcher.runningCalls());
            calls.addAll(dispatcher.queuedCalls());
        }
        for (okhttp3.Call call : calls) {
            if (call.request().url().toString().startsWith(app().getString(R.string.server_url))) {
                return true;
            }
        }
        return false;
    }

    /** Idles the main looper until the condition holds (answers from the backend arrive there). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            pause(20);
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull("no such view shown", view);
        view.performClick();
        idle();
    }

    /**
     * Clicks the shown view whose text is the given one (a button, a tab, a label), or, as a tap
     * does, the nearest clickable view that holds it (a list row).
     */
    protected void clickText(Activity activity, String text) {
        for (TextView view : shownTexts(activity)) {
            if (text.contentEquals(view.getText())) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                click(target.isClickable() ? target : view);
                return;
            }
        }
        fail("no \"" + text + "\" shown on " + activity.getClass().getSimpleName());
    }

    /**
     * Clicks the view whose text is the given one on the dialog shown last (a dialog's button,
     * rather than a title that reads the same).
     */
    protected void clickDialogText(String text) {
        List<TextView> views = new ArrayList<>();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        TextView match = null;
        for (TextView view : views) {
            if (text.contentEquals(view.getText()) && (match == null || !match.isClickable())) {
                match = view;
            }
        }
        assertNotNull("no \"" + text + "\" shown on the dialog", match);
        click(match);
    }

    /** A finger drags across the view in steps and lets go (a swipe, a pull); what it sets moving comes to rest. */
    protected void drag(View view, float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The texts shown on the activity's screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shownTexts(activity)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    protected static List<TextView> shownTexts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), views);
        return views;
    }

    /** The first shown view under root with the text (a String) or of the class. */
    protected static View find(View root, Object what) {
        if (!root.isShown()) {
            return null;
        }
        if (what instanceof Class ? ((Class<?>) what).isInstance(root)
                : root instanceof TextView && what.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<TextView> views) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getHeight() > 0) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), views);
            }
        }
    }

    /** The map a Google map view or fragment of the activity shows. */
    protected GoogleMap googleMap(Object owner) {
        GoogleMap[] map = new GoogleMap[1];
        if (owner instanceof MapView) {
            ((MapView) owner).getMapAsync(m -> map[0] = m);
        } else {
            ((SupportMapFragment) ((FragmentActivity) owner).getSupportFragmentManager()
                    .findFragmentById(R.id.search_map_google)).getMapAsync(m -> map[0] = m);
        }
        idle();
        return map[0];
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static Object getStatic(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
