/*
 * Converts between a time of day and a seek bar position counted in half-hour steps, from 0 for
 * 00:00 to 47 for 23:30. It also formats times and the device zone offset as text.
 */
package com.galrotia.carrental.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePickerSeekBarUtils {
    public static int getProgress(int paramInt) {
        return getProgress(paramInt, 0);
    }

    /**
     * Going through a Calendar lets out-of-range values roll over: hour 25, minute 0 becomes 01:00
     * and gives 2.
     */
    public static int getProgress(int hour, int mins) {
        String time[] = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(getData(hour, mins)).split(":");
        if (time.length == 2) {
            int hours = Integer.valueOf(time[0]);
            int min = Integer.valueOf(time[1]).intValue();
            // Only exactly 30 minutes counts as the half step; 14:30 gives 29, while 14:45 and
            // 14:10 both give 28.
            if (min == 30)
                return hours * 2 + 1;
            return hours * 2;
        }
        return 0;
    }

    /**
     * Splits on ':', so "9:30" gives [9, 30] and "9" gives [9, 0]. A non-numeric part throws
     * NumberFormatException.
     */
    public static int[] getHourMins(String date) {
        String time[] = date.split(":");
        Integer hour = Integer.valueOf(time[0]);
        Integer min = 0;
        if (time.length > 1) {
            min = Integer.valueOf(time[1]);
        }
        int[] result = new int[2];
        result[0] = hour;
        result[1] = min;
        return result;
    }

    private static Date getData(int hour, int mins) {
        GregorianCalendar localGregorianCalendar = new GregorianCalendar();
        localGregorianCalendar.add(Calendar.DATE, 0);
        localGregorianCalendar.set(Calendar.HOUR_OF_DAY, hour);
        localGregorianCalendar.set(Calendar.MINUTE, mins);
        localGregorianCalendar.set(Calendar.SECOND, 0);
        localGregorianCalendar.set(Calendar.MILLISECOND, 0);
        return localGregorianCalendar.getTime();
    }

    // each progress step is half an hour
    public static String getProgressBehind(final int paramInt) {
        int hour = paramInt / 2;
        boolean halfHour = paramInt % 2 != 0;
        String str;
        if (hour < 10) {
            str = "0" + hour;
        } else {
            str = "" + hour;
        }
        return str + (halfHour ? ":30" : ":00");
    }

    public static String getHHmm(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    public static String getTimeZone() {
        // shift the current time back by the zone offset
        Calendar calendar = Calendar.getInstance();
        // The diff is only the raw zone offset, DST excluded, plus millis elapsed between calls,
        // which rounding to whole minutes removes.
        calendar.add(Calendar.MILLISECOND,-calendar.get(Calendar.ZONE_OFFSET));
        Long words = calendar.getTimeInMillis() ;
        // the difference to the system time is the zone offset
        Long diff = System.currentTimeMillis() -words;
        // With a +8:00 zone the diff is 28,800,000 ms, so mins is 480 and the result is
        // "GMT+8:00". At -5:30, mins is -330, giving "GMT-5:30". The hour part is not zero-padded.
        long mins = Math.round(diff / 60000.0);
        return "GMT" + (mins < 0 ? "-" : "+") + Math.abs(mins) / 60 + ":"
                + String.format(Locale.US, "%02d", Math.abs(mins) % 60);
    }

    public static String getCurrentTimeZone(){
        // Returns the JVM property as it is, which is null when it was never set.
        return System.getProperty("user.timezone");
    }
}
