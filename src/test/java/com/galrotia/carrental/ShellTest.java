/*
 * Robolectric tests cover app-wide behaviour of the main shell: update prompts built from releases
 * written to the backend store, runtime permissions and the first location fix, tabs reloading
 * when connectivity returns, a double back to exit, the banner's campaign page, a help web page
 * and a full-screen photo pager. The nested Places shadow replaces the platform geocoder for every
 * test in the class and answers any lookup with the address set by locatedAt, so that helper must
 * run before launch. Store contents are changed inside blocks synchronized on the store.
 * ownersTrip seeds a car, a renter, an order and check-in photos through backend calls and opens
 * the trip screen that the help and photo tests start from.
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
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.utils.Settings;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.activity.ActivityInfoActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.activity.general.ImageBrowserActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Store;

/**
 * The shell's own jobs (S4-S10): the update check, permissions and the first location, the
 * network coming back, leaving with a double back, the campaign page from the home banner, a
 * help page and photos full screen.
 */
@Config(qualifiers = "w360dp-h960dp", shadows = ShellTest.Places.class)
public class ShellTest extends AppTest {

    /**
     * One day in seconds, 86400, the unit the order's begin and end times use.
     */
    private static final int DAY = 24 * 3600;

    /**
     * upgrade_mode 2 makes the prompt forced: there is no Later button, and Update now opens the
     * store listing through a market URI.
     */
    @Test
    public void aForcedUpdateIsOfferedAtStartWithoutLater() {
        publish("1.1.0", 2, "Faster search.");
        MainActivity main = launchApp();
        waitUntil("the update", () -> shown("A new version is available"));
        assertTrue(shown("Faster search."));
        assertTrue(shown("Update now"));
        assertFalse(shown("Later"));
        clickDialogText("Update now");
        Intent market = nextIntent();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.galrotia.carrental", market.getDataString());
    }

    /**
     * The Me tab's version row checks for updates on demand. Releases are published in turn so the
     * same, a newer and an older number are all covered.
     */
    @Test
    public void theMeTabChecksForAnUpdate() throws IOException {
        signIn("ann@mail.example", "secret1");
        MainActivity main = launchApp();
        clickText(main, "Me");
        waitUntil("the Me tab", () -> texts(main).contains("Ann Lee"));
        assertTrue(texts(main).contains("Version 1.0.0"));
        // The installed version is the latest.
        clickText(main, "Version 1.0.0");
        waitUntil("the answer", () -> shown("You have the latest version"));
        clickDialogText("Confirm");
        // A release that need not be installed at once may wait; an older number is no update.
        publish("1.0.1", 1, "Bug fixes.");
        clickText(main, "Version 1.0.0");
        waitUntil("the update", () -> shown("Bug fixes."));
        clickDialogText("Later");
        assertNull(nextIntent());
        // 0.9.9 is now the latest release; being below the installed 1.0.0, it produces the
        // latest-version answer.
        publish("0.9.9", 1, "Old.");
        clickText(main, "Version 1.0.0");
        waitUntil("the answer", () -> shown("You have the latest version"));
    }

    /**
     * All three permissions start denied, so launch must request them, and the location resolves
     * only after the grant is delivered.
     */
    @Test
    public void theFirstLocationIsFoundOnceTheUserAllowsIt() {
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The last known GPS fix and the geocoder's answer are set before launch, so the first
        // lookup finds them.
        locatedAt(37.7793, -122.4193, "1 Dr Carlton B Goodlett Pl, San Francisco", "United States");
        // The device has Google Play services.
        PackageInfo play = new PackageInfo();
        // The play services package is installed so that, with a country other than China, isBD
        // ends up false.
        play.packageName = "com.google.android.gms";
        shadowOf(app().getPackageManager()).installPackage(play);

        MainActivity main = launchApp();
        // The request is made after launch, so the test waits until the shadow has recorded one.
        waitUntil("the permission request", () -> shadowOf(main).getLastRequestedPermission() != null);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // Before the grant no address has been stored, so Local_address reads as an empty string.
        assertEquals("", Settings.getString("Local_address"));

        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Two steps are needed. Granting on the application shadow changes what permission checks
        // return, and calling onRequestPermissionsResult delivers the answer the system dialog
        // would.
        shadowOf(app()).grantPermissions(asked);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil("the location", () -> texts(main).contains("1 Dr Carlton B Goodlett Pl, San Francisco"));
        assertEquals("1 Dr Carlton B Goodlett Pl, San Francisco", Settings.getString("Local_address"));
        // Only the prefix is compared, so the check holds whatever digits follow in the stored
        // latitude string.
        assertTrue(Settings.getString("Local_lat"), Settings.getString("Local_lat").startsWith("37.7"));
        // Outside China, with Google Play, the Google map screens are used.
        assertFalse(DataManager.getInstance().isBD());
    }

    /**
     * A fix geocoded with country China sets isBD to true even with play services present. isBD is
     * reset to false first, so the switch is actually observed.
     */
    @Test
    public void aFixInChinaPicksTheBaiduMaps() {
        locatedAt(39.9087, 116.3975, "Tiananmen, Beijing", "China");
        PackageInfo play = new PackageInfo();
        play.packageName = "com.google.android.gms";
        shadowOf(app().getPackageManager()).installPackage(play);
        DataManager.getInstance().setBD(false);
        MainActivity main = launchApp();
        waitUntil("the location", () -> texts(main).contains("Tiananmen, Beijing"));
        assertTrue(DataManager.getInstance().isBD());
    }

    @Test
    public void theTabsReloadWhenTheNetworkComesBack() throws IOException {
        JSONObject ann = signIn("ann@mail.example", "secret1");
        synchronized (backend.store()) {
            // The message exists on the backend from the start, so its absence offline and its
            // presence online show the reload.
            backend.store().addMessage(ann.getString("uuid"), "Welcome to the app, Ann.", null);
        }
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A disconnected wifi NetworkInfo, followed by a connectivity broadcast, puts the tabs
        // into the offline state before Messages is opened.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        MainActivity main = launchApp();
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        clickText(main, "Messages");
        assertTrue(texts(main).contains("Network unavailable"));
        assertFalse(texts(main).contains("Welcome to the app, Ann."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        shadowOf(manager).setActiveNetworkInfo(online);
        // A second broadcast tells the receivers the network is back, which makes the open tab
        // reload.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the messages", () -> texts(main).contains("Welcome to the app, Ann."));
        assertFalse(texts(main).contains("Network unavailable"));
    }

    @Test
    public void aDoubleBackLeavesTheApp() {
        MainActivity main = launchApp();
        // The first launch opens another screen on top. It is closed and control is returned to
        // main before back is pressed.
        Activity boot = next();
        clickText(boot, "Close");
        returnTo(main, boot);
        back(main);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // After two seconds a second press starts over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clearing the toasts makes the next assertion prove that a new toast appeared, not the
        // earlier one.
        ShadowToast.reset();
        back(main);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        // The window is let run out at the end, so no timer is left pending on the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void theHomeBannerOpensTheCampaignPage() throws IOException {
        synchronized (backend.store()) {
            // At least one campaign must exist on the backend for the banner to show a clickable
            // item.
            backend.store().list("campaigns").add(JSON.parseObject("{title:'Spring sale'}"));
        }
        // A guest is asked to log in first.
        MainActivity main = launchApp();
        Activity first = next();
        clickText(first, "Close");
        returnTo(main, first);
        // A guest tapping the banner is sent to BootPageActivity rather than the campaign page.
        tapBanner(main);
        assertEquals(BootPageActivity.class, next().getClass());

        signIn("ann@mail.example", "secret1");
        // Launching again after signIn gives a main screen with the user signed in.
        MainActivity signedIn = launchApp();
        tapBanner(signedIn);
        ActivityInfoActivity campaign = next();
        WebView web = campaign.findViewById(R.id.activity_info_web);
        assertEquals("http://stay-dev.api.service.example/activity/index", shadowOf(web).getLastLoadedUrl());
        // With no title given, the page's own shows.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Spring sale");
        assertTrue(texts(campaign).contains("Spring sale"));
    }

    @Test
    public void anOwnerReadsAHelpPageFromATrip() throws IOException {
        Activity detail = ownersTrip();
        Activity help = next(detail, "Help");
        HelpInfoActivity page = next(help, "During your trip");
        assertTrue(texts(page).contains("Help"));
        WebView web = page.findViewById(R.id.help_web);
        // The trip section's help page loads the URL returned by ProtocolHtmlUtil.getsGetHelp2.
        assertEquals(ProtocolHtmlUtil.getsGetHelp2(), shadowOf(web).getLastLoadedUrl());
        // The progress bar is found by class inside the WebView's own view tree.
        ProgressBar progress = (ProgressBar) find(web, ProgressBar.class);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertTrue(progress.isShown());
        // Below 100 the bar shows the current percentage; at 100 it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(progress.isShown());
        // A page that can't be reached is hidden until the user reloads it.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, null, null);
        assertFalse(web.isShown());
        clickText(page, "Reload");
        assertTrue(web.isShown());
        clickText(page, "Close");
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOwnerViewsTheTripPhotosFullScreen() throws IOException {
        Activity detail = ownersTrip();
        Activity photos = next(detail, "Trip photos (3)");
        AdapterView<?> grid = photos.findViewById(R.id.trip_photos_grid);
        waitUntil("the photos", () -> grid.getCount() == 4);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ImageBrowserActivity browser = next();
        ViewPager pager = browser.findViewById(R.id.image_browser_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // On page index 1 only the middle dot is highlighted.
        assertEquals(Arrays.asList(false, true, false), dots(browser, 3));
        pager.setCurrentItem(2);
        idle();
        assertEquals(Arrays.asList(false, false, true), dots(browser, 3));
        click(browser.findViewById(R.id.item_image_browser_image));
        assertTrue(browser.isFinishing());
    }

    /** The latest release of the Android app is now this one. */
    private void publish(String version, int upgradeMode, String remark) {
        // Each call appends a row under the store's lock, and earlier releases stay in the list.
        synchronized (backend.store()) {
            backend.store().list("releases").add(JSON.parseObject("{client_type:1,version:'" + version
                    + "',upgrade_mode:" + upgradeMode + ",remark:'" + remark + "'}"));
        }
    }

    /** The device's last fix is here, and its geocoder names the place so. */
    private void locatedAt(double latitude, double longitude, String line, String country) {
        // The fix is stamped with the current time.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The address lives in a static field, so every geocoder instance sees it, and it persists
        // into later tests until locatedAt runs again.
        Places.sAddress = new Address(Locale.US);
        Places.sAddress.setAddressLine(0, line);
        Places.sAddress.setCountryName(country);
    }

    /** The device's geocoder: it names every place by the one address a test gives. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Set by locatedAt and read by every shadowed Geocoder.
         */
        static Address sAddress;

        @Implementation
        protected static boolean isPresent() {
            // Reporting the geocoder as present makes geocoding available to the app.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored, and the list always has exactly one
            // element.
            return Collections.singletonList(sAddress);
        }
    }

    /**
     * Ann, signed in, lists her Toyota Corolla; Bob Ray rents it for two days from an hour ahead
     * and pays; Ann accepts and checks in with three photos. Ann opens the trip from the Trips tab.
     */
    private Activity ownersTrip() throws IOException {
        // The car row is inserted directly under key 7 and owned by the signed-in user, so the
        // trip appears on that user's Trips tab.
        JSONObject ann = signIn("ann@mail.example", "secret1");
        JSONObject bob;
        synchronized (backend.store()) {
            JSONObject car = JSON.parseObject("{car_id:7,kind:'rent',status:2,car_name:'Toyota Corolla',"
                    + "license_plate:'7ABC123',price_per_day:4500,city:'San Francisco',car_zone:'-8'}");
            car.put("owner_uuid", ann.getString("uuid"));
            backend.store().table("cars").put(7, car);
            // The renter is created with payment fields stored on the user.
            bob = backend.store().addUser(JSON.parseObject("{first_name:'Bob',last_name:'Ray',"
                    + "customer_id:'cus_1',last_four:'4242'}"));
        }
        // The renter's licence is on file before the order is placed.
        post(bob, "api/index/uploadDrivingLicense", "driving_country", "1000000", "driving_state", "1",
                "driving_first_name", "Bob", "driving_last_name", "Ray", "license_no", "D1234567",
                "driving_expiration", "2030-01-31", "date_of_birth", "19900315");
        // begin is one hour after the store's clock; end is begin plus 2 × 86400 = 172800 seconds,
        // a two-day trip.
        long begin = Store.now() + 3600;
        String order = ((JSONObject) post(bob, "api/ordered/addOrder", "car_id", "7", "begin_time", "" + begin,
                "end_time", "" + (begin + 2 * DAY))).getString("order_number");
        // Payment, the owner's acceptance and the check-in photos follow the order in which a trip
        // moves forward.
        post(bob, "api/ordered/orderPay", "order_number", order);
        post(ann, "api/ordered/ensureOrderByOwner", "order_number", order);
        // The template is filled with 1, 2 and 3 to build a three-element photo array.
        String photo = "{url:'https://s3-us-west-2.amazonaws.com/photos.example/sys/%d.jpg',modifyTime:'1'}";
        post(ann, "api/ordered/updateTripPhoto", "order_number", order, "is_check", "1", "user_kind", "2",
                "photo_info", "[" + String.format(photo, 1) + "," + String.format(photo, 2) + "," + String.format(photo, 3) + "]");
        MainActivity main = launchApp();
        clickText(main, "Trips");
        waitUntil("the trip on the Trips tab", () -> texts(main).contains("Toyota Corolla"));
        // The timeline image on the Trips tab opens the trip detail.
        click(main, R.id.trip_timeline_image);
        Activity detail = next();
        waitUntil("the trip", () -> texts(detail).contains("Bob Ray"));
        return detail;
    }

    /** Whether the dots under the pager show the page of each (true: the page shown). */
    private static List<Boolean> dots(Activity activity, int count) {
        // The indicator is drawn into a bitmap of its own size so that pixel colours can be read.
        View indicator = activity.findViewById(R.id.image_browser_indicator);
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // step is the spacing between dot centres, derived from the indicator's height: a height
        // of 24 px gives 1 × 3.5 × 4 = 14 px.
        float step = (indicator.getHeight() / 24f) * 3.5f * 4;
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The row of dots is centred. For width 100, height 24 and count 3, x is (100 − 42) /
            // 2 + 7 = 36, then 50 and 64.
            int x = (int) ((indicator.getWidth() - step * count) / 2f + step / 2 + i * step);
            // Opaque white at the vertical middle means that dot is the selected one.
            shown.add(bitmap.getPixel(x, indicator.getHeight() / 2) == 0xFFFFFFFF);
        }
        return shown;
    }

    private void back(Activity activity) {
        // onKeyDown is called directly with a back key-down event, and idle then lets the toast or
        // the finish take effect.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void tapBanner(MainActivity main) {
        View banner = main.findViewById(R.id.finder_banner);
        // The banner fills its content later, so the wait repeats the search until some view in it
        // has a click listener.
        waitUntil("the banner", () -> clickable(banner) != null);
        click(clickable(banner));
    }

    private static View clickable(View view) {
        // The search is depth-first: a view with its own listener wins over its children, and the
        // first match in child order is returned. It returns null when no view has one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean shown(String text) {
        // Only the latest dialog is checked, and the result is false when none was shown or it has
        // been dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text on the screen and returns the screen that opens. */
    private <T extends Activity> T next(Activity activity, String text) {
        clickText(activity, text);
        return next();
    }

    /** A call of the user's to the backend, which must succeed; returns its data. */
    private Object post(JSONObject user, String path, String... form) throws IOException {
        // Only the data member of the response is returned, and callers cast it as needed, e.g. to
        // JSONObject for the order number.
        return postAs(user, path, form).get("data");
    }
}
