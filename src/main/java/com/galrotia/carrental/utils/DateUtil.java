package com.galrotia.carrental.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * Shifts instants between the device default zone and a given zone using raw offsets only,
 * ignoring DST.
 */
public class DateUtil {
    public static long getOffsetDateTimestamp(Date date, TimeZone localTimeZone){
        long offsetTime = 0;
        //get the time zone for the current system default
        TimeZone tz = TimeZone.getDefault();

        if(date != null){
            //you can get the different time between different timezone
            int diff = tz.getRawOffset() - localTimeZone.getRawOffset();

            // Example: device UTC+8, target UTC+0, diff is 8h, so the result is 8 hours earlier.
            offsetTime = date.getTime() - diff;
        }
        return offsetTime;
    }

    public static Date getOffsetDate(Date date, TimeZone localTimeZone){
        Date realTime;
        long offsetTime = getOffsetDateTimestamp(date, localTimeZone);
        Date current = new Date();
        // A zero result, from a null date or a timestamp of exactly zero, falls back to the
        // current time.
        if(offsetTime != 0){
            realTime = new Date(offsetTime);
        }else {
            realTime = current;
        }
        return realTime;
    }
}
