/*
 * Hands out one installation id shared by every instance. The first construction reads it from the
 * private preferences file, or creates and stores a random one if none is there. Later
 * constructions find the static field already set and skip the file.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made once per installation and kept in preferences, so analytics can tell devices
 * apart without reading hardware ids.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * volatile so that the unlocked first check sees a fully set UUID when another thread has just
     * published it.
     */
    private static volatile UUID sUuid;

    public DeviceUuidFactory(Context context) {
        if (sUuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (sUuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id == null) {
                        id = UUID.randomUUID().toString();
                        // commit writes synchronously before the id is used, so the next start
                        // reads back this same value.
                        prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
                    }
                    sUuid = UUID.fromString(id);
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return sUuid;
    }
}
