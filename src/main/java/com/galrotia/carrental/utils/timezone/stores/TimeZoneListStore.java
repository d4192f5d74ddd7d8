/*
 * Keeps a TimeZone object for every ID the platform reports, filled by load.
 */
package com.galrotia.carrental.utils.timezone.stores;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The time zones the device knows, loaded once for the Converter.
 */
public class TimeZoneListStore {
    private final List<TimeZone> mTimeZones = new ArrayList<>();

    public void load(Context context) {
        // Clearing first means a second load replaces the list rather than doubling it.
        mTimeZones.clear();
        for (String id : TimeZone.getAvailableIDs()) {
            mTimeZones.add(TimeZone.getTimeZone(id));
        }
    }
}
