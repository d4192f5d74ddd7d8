/*
 * Maps a car feature code from 0 to 14, listed in the comment above getFeatureString, to its
 * localized name and to its icon resource. The two lookups treat unknown codes differently: the
 * name comes back empty, while the icon falls back to the electric-vehicle drawable.
 */
package com.galrotia.carrental.utils;

import android.content.Context;

import com.galrotia.carrental.R;

public class FeatureUtil {
    /**
     * 0     Electric vehicle/Hybrid
     * 1     GPS
     * 2     Audio input
     * 3     Bike rack
     * 4     Ski rack
     * 5     All wheel drive
     * 6     Convertible
     * 7     Bluetooth
     * 8     Pet-friendly
     * 9     Child seat
     * 10    USB input
     * 11    Toll pass
     * 12    Snow tires
     * 13    Heated seats
     * 14    Sunroof
     */

    public static String getFeatureString(final Context context, final int paramInt) {
        // Stays empty for any code outside 0 to 14, so 15 or -1 yields "" rather than an
        // exception.
        String str = "";
        switch (paramInt) {
            case 0:
                // Each case reads a string resource through the given Context, so the text follows
                // the device language.
                str = context.getString(R.string.feature_ev);
                break;
            case 1:
                str = context.getString(R.string.feature_gps);
                break;
            case 2:
                str = context.getString(R.string.feature_audio);
                break;
            case 3:
                str = context.getString(R.string.feature_bike);
                break;
            case 4:
                str = context.getString(R.string.feature_ski);
                break;
            case 5:
                str = context.getString(R.string.feature_wheel);
                break;
            case 6:
                str = context.getString(R.string.feature_con);
                break;
            case 7:
                str = context.getString(R.string.feature_blu);
                break;
            case 8:
                str = context.getString(R.string.feature_pet);
                break;
            case 9:
                str = context.getString(R.string.feature_child);
                break;
            case 10:
                str = context.getString(R.string.feature_usb);
                break;
            case 11:
                str = context.getString(R.string.feature_toll);
                break;
            case 12:
                str = context.getString(R.string.feature_snow);
                break;
            case 13:
                str = context.getString(R.string.feature_heat);
                break;
            case 14:
                str = context.getString(R.string.feature_sun);
                break;
            default:
                break;
        }
        return str;
    }

    public static int getFreatureDrawable(final int paramInt) {
        // The electric-vehicle icon is the answer for code 0, which has no case of its own. It is
        // also the default fallback for codes such as 15 or -1.
        int drawableId = R.drawable.owner_feature_ev_or_hybird;
        switch (paramInt) {
            // default is listed first, but a switch matches cases by value, not by position, so
            // codes 1 to 13 still reach their own return.
            default:
                return drawableId;
            case 1:
                return R.drawable.owner_feature_gps;
            case 2:
                return R.drawable.owner_feature_audio_input;
            case 3:
                return R.drawable.owner_feature_bike_rack;
            case 4:
                return R.drawable.owner_feature_ski_rack;
            case 5:
                return R.drawable.owner_feature_all_wheel_drive;
            case 6:
                return R.drawable.owner_feature_convertible;
            case 7:
                return R.drawable.owner_feature_bluetooth;
            case 8:
                return R.drawable.owner_feature_pet_friendly;
            case 9:
                return R.drawable.owner_feature_child_seat;
            case 10:
                return R.drawable.owner_feature_usb_input;
            case 11:
                return R.drawable.owner_feature_toll_pass;
            case 12:
                return R.drawable.owner_feature_snow_tires;
            case 13:
                return R.drawable.owner_feature_heated_seats;
            // Case 14 has no body and falls out of the switch to the return below, giving the
            // sunroof icon. No other code reaches that line.
            case 14:
        }
        return R.drawable.owner_feature_sunroof;
    }
}
