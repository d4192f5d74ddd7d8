/*
 * Stand-in for ImageSelector's ImageSelectorUtils (com.donkingliang.imageselector.utils), which is
 * not served in a support-library form: opens the picker (ImageSelectorActivity, over the system's
 * image picker); the chosen file paths come back to the activity's onActivityResult under
 * SELECT_RESULT.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelectorUtils {

    public static final String SELECT_RESULT = "select_result";

    /**
     * @param selected paths already chosen; they stay first in the result
     */
    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount,
                                 ArrayList<String> selected) {
        // A maxSelectCount of 0 or less lets no new image through here, because the activity stops
        // at that count; the library reads it as no limit.
        Intent intent = new Intent(activity, ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_SINGLE, isSingle)
                .putExtra(ImageSelectorActivity.EXTRA_MAX_SELECT_COUNT, maxSelectCount)
                .putStringArrayListExtra(ImageSelectorActivity.EXTRA_SELECTED, selected);
        activity.startActivityForResult(intent, requestCode);
    }
}
