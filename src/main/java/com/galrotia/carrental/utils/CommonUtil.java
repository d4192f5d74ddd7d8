/*
 * Static helpers for locale, hashing, prices, screen sizes, package checks, drawing views off
 * screen, date arithmetic for rental periods, and conversion between the GCJ-02 and BD-09 map
 * datums. Each method works only from its arguments and the device's default locale, calendar and
 * resources.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.galrotia.carrental.R;
import com.google.android.gms.maps.model.LatLng;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared across the app.
 */
public class CommonUtil {

    /**
     * The device's language and country, such as "zh-CN" or "en-US".
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        // An empty country gives a trailing dash, such as "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String md5(String text) {
        try {
            // Every Java platform must support both MD5 and UTF-8, so the exception branch is
            // reached only on a platform that breaks that rule.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte prints
                // as exactly two lowercase hex digits and the result always has 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Cents to dollars.
     */
    public static float getDollarPrice(int cents) {
        // Example: 1999 becomes 19.99f, subject to float rounding.
        return cents / 100f;
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 is 4.5, which becomes 5.0 and casts to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static Typeface getBoldTypeface(Context context) {
        // The context is not used.
        return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }

    public static String getAppVersion(Context context) {
        try {
            // Returns "" instead of throwing if the package cannot be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether Google Play services are on the device.
     */
    public static boolean supportGooglePlay(Context context) {
        try {
            // This checks only that the package is installed, not which version it is.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Draws a view that is not on screen, such as a map marker, into a bitmap.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Measuring with AT_MOST at the screen size lets the view size itself to its content, but
        // no larger than the screen. layout is then needed before draw because the view is not
        // attached anywhere.
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Bitmap.createBitmap throws for a zero width or height, so an empty view still gets a 1
        // by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The years a car can be made in, newest first, ending with the "before 1990" entry.
     */
    public static List<String> getCarMakeYears(String before1990) {
        List<String> years = new ArrayList<>();
        // Counts down from the current year to 1990 inclusive, so 1990 has its own entry before
        // the "before 1990" label at the end.
        for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= 1990; year--) {
            years.add(String.valueOf(year));
        }
        years.add(before1990);
        return years;
    }

    public static String getTransmissionType(Context context, int type) {
        String[] types = context.getResources().getStringArray(R.array.transmission_list);
        // A type outside the array, such as -1, gives "".
        return type >= 0 && type < types.length ? types[type] : "";
    }

    /**
     * The date at midnight.
     */
    public static Date getTopDate(Date date) {
        // The same day, with hour, minute, second and millisecond set to zero in the default time
        // zone.
        return getTopDate(date, 0, 0);
    }

    /**
     * The date moved by the given days, time of day kept.
     */
    public static Date getTopDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into the month and year, so adding 1 day to the last day of a month
        // gives the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * The date moved by the given days, at the given hour on the hour.
     */
    public static Date getTopDate(Date date, int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The hour is set after the day shift and replaces the time of day: getTopDate(d, 1, 10)
        // is the next day at 10:00:00.000.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The date moved by the given days and hours, on the hour.
     */
    public static Date getTopHourDate(Date date, int days, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Hours carry into the day, so 2 days and 30 hours land 3 days and 6 hours later; minutes
        // and seconds are then cut to zero.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getWeekDay(Context context, Date date) {
        // The short weekday name in the device language; the context is not used.
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
    }

    /**
     * The rental length in days, a part day counting as a whole one.
     */
    public static String getTimeInterval(Context context, Date start, Date end) {
        // Counts whole hours only, with minutes dropped. Example: 25 hours gives (25 + 23) / 24 =
        // 2 days, exactly 24 hours gives 1, and a zero or negative span still gives 1.
        long hours = (end.getTime() - start.getTime()) / (60 * 60 * 1000);
        long days = Math.max(1, (hours + 23) / 24);
        return context.getString(R.string.check_out_day, (int) days);
    }

    /**
     * The scale used inside the sine and cosine perturbation terms of both conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * GCJ-02 (the Google map's datum in China) to BD-09 (the Baidu map's).
     */
    public static com.baidu.mapapi.model.LatLng Convert_GCJ02_To_BD09(double lat, double lng) {
        // Works in polar form: the point's radius and angle each get a small perturbation, and
        // fixed offsets are added after converting back. Latitude comes from the sine and
        // longitude from the cosine.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        // The Baidu LatLng is named in full because the imported LatLng is the Google Maps class.
        // Latitude goes first, longitude second.
        return new com.baidu.mapapi.model.LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * BD-09 (the Baidu map's datum) to GCJ-02.
     */
    public static LatLng Convert_BD09_To_GCJ02(double lat, double lng) {
        // Reverses the forward steps in the opposite order: the offsets are removed first, then
        // the perturbations are subtracted in polar form. The result is a Google Maps LatLng.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
