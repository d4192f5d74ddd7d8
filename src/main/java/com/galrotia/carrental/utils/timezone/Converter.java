/*
 * Holds a single converter for the whole process. The first getInstance call builds the given
 * TimeZoneListStore through its no-argument constructor, loads it with the application context and
 * keeps it. getInstance is synchronized, so two threads cannot each build one.
 */
package com.galrotia.carrental.utils.timezone;

import android.content.Context;

import com.galrotia.carrental.utils.timezone.stores.TimeZoneListStore;

/**
 * The app-wide time zone converter, built once over the store class it is first asked with.
 */
public class Converter {
    private static Converter sInstance;

    private final TimeZoneListStore mStore;

    private Converter(TimeZoneListStore store) {
        mStore = store;
    }

    /**
     * Creates the store from storeClass and loads it on the first call; later calls return the
     * same converter.
     */
    public static synchronized Converter getInstance(Class<? extends TimeZoneListStore> storeClass, Context context) {
        // storeClass and context are read only on this first call; a later call naming another
        // store class still gets the first store.
        if (sInstance == null) {
            TimeZoneListStore store;
            try {
                store = storeClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("Cannot create " + storeClass.getName(), e);
            }
            store.load(context.getApplicationContext());
            sInstance = new Converter(store);
        }
        return sInstance;
    }
}
