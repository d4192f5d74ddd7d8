/*
 * Checks what a user sees at start-up and prints each screen it reaches, with a screenshot under
 * target/. The first test puts one owner and one listed car straight into the backend store,
 * launches the app and waits until the home page shows that car and the five tab labels. It then
 * expects the boot page to follow at once for a guest. The second test closes that first boot page
 * and checks that a guest can open Owner and Me with no new screen, while Trips leads to the boot
 * page and from there to registration. All screen-handling helpers come from AppTest.
 */
package com.galrotia.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.user.UserRegisterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The start: LaunchActivity opens MainActivity with its five tabs and the Finder tab's home page
 * from the backend; a guest is shown the boot page. Also the README's start command: it prints
 * each screen it reaches and saves a screenshot of it under target/.
 */
@Config(qualifiers = "w360dp-h960dp")
public class StartTest extends AppTest {

    @Test
    public void launcherOpensMainWithTheHomePage() throws IOException {
        // Every direct read or write of the backend store happens while holding its lock.
        synchronized (backend.store()) {
            // The car's owner is a fresh user added to the store, and it gets the uuid that the
            // car row refers to.
            JSONObject owner = backend.store().addUser(new JSONObject());
            JSONObject car = new JSONObject();
            car.put("car_id", 7);
            car.put("owner_uuid", owner.getString("uuid"));
            car.put("kind", "rent");
            car.put("status", 2);
            car.put("car_name", "Toyota Corolla");
            car.put("price_per_day", 4500);
            // Car rows are keyed by their car_id, which is 7 here.
            backend.store().table("cars").put(7, car);
        }
        MainActivity main = launchApp();
        // The car's name appears only after the home page data arrives, so this waits for it
        // rather than checking at once.
        waitUntil("the home page", () -> texts(main).contains("Toyota Corolla"));
        show(main);
        // These are the labels of the five tabs.
        assertTrue(texts(main).containsAll(Arrays.asList("Find", "Trips", "Messages", "Owner", "Me")));

        // A guest is shown the boot page at once.
        Activity boot = next();
        show(boot);
        assertEquals(BootPageActivity.class, boot.getClass());
    }

    @Test
    public void aGuestWhoTapsTripsGetsTheBootPage() {
        MainActivity main = launchApp();
        // The boot page that a guest gets at launch has to be closed first, so that the taps below
        // land on the main screen.
        Activity first = next();
        clickText(first, "Close");
        returnTo(main, first);
        // Finder, Owner and Me are open to guests.
        clickText(main, "Owner");
        assertTrue(texts(main).contains("Start listing"));
        clickText(main, "Me");
        assertTrue(texts(main).contains("Log in / Sign up"));
        // Opening Owner and Me as a guest must start no other screen.
        assertNull(nextIntent());

        clickText(main, "Trips");
        Activity boot = next();
        assertEquals(BootPageActivity.class, boot.getClass());
        assertTrue(texts(boot).containsAll(Arrays.asList("Log in", "Register")));
        clickText(boot, "Register");
        assertEquals(UserRegisterActivity.class, next().getClass());
    }

    /** Prints the screen (activity and visible texts) and saves its screenshot under target/. */
    private static void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen: " + name + "\nTexts: " + texts(activity));
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the class qualifiers fix at 360
        // by 960 dp; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream fails to open; each screen class
        // overwrites its own start-<class>.png.
        File file = new File("target", "start-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
