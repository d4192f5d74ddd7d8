/*
 * Every public method starts a load into the given ImageView and returns at once; the picture
 * arrives later. Plain loads build an ImageLoad on each call and go through normalLoad, which
 * settles the empty-source case before handing an ImageConfig to GlideNormalLoad. The rounded
 * forms size their corners from the view's display density.
 */
package com.galrotia.carrental.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galrotia.carrental.GlideApp;
import com.galrotia.carrental.GlideRequest;
import com.galrotia.carrental.imageload.GlideNormalLoad;
import com.galrotia.carrental.imageload.ImageConfig;
import com.galrotia.carrental.imageload.ImageLoad;

/**
 * Static image loaders used by the bindings and screens. The plain loads go through ImageLoad with
 * the Glide strategy (center-crop); the raw, round, circle and browser forms call GlideApp
 * directly. A String source is a URL, a file:// path or an S3 key the server echoes; an int source
 * is a drawable resource id, 0 meaning none.
 */
public class BindingUtil {

    /**
     * Corner radius of the round forms, in dp.
     */
    private static final int ROUND_RADIUS_DP = 6;

    /**
     * Same as loadImage(imageView, url).
     */
    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url) {
        normalLoad(imageView, 0, url, 0);
    }

    public static void loadImage(ImageView imageView, @DrawableRes int resId) {
        normalLoad(imageView, resId, null, 0);
    }

    /**
     * defaultRes shows while loading and when the URL is empty or fails.
     */
    public static void loadImage(ImageView imageView, String url, @DrawableRes int defaultRes) {
        normalLoad(imageView, 0, url, defaultRes);
    }

    /**
     * Without center-crop: the image keeps the view's own scale type.
     */
    public static void loadRawImage(ImageView imageView, String url) {
        GlideApp.with(imageView).load(url).into(imageView);
    }

    public static void loadRawImage(ImageView imageView, @DrawableRes int resId) {
        GlideApp.with(imageView).load(resId).into(imageView);
    }

    public static void loadRoundImage(ImageView imageView, String url) {
        // CenterCrop runs first, so the corners are cut from the cropped picture; in the other
        // order the crop could remove the rounded corners.
        GlideApp.with(imageView).load(url).transforms(new CenterCrop(), new RoundedCorners(roundRadius(imageView))).into(imageView);
    }

    public static void loadRawRoundImage(ImageView imageView, String url) {
        // Applies rounded corners only, to the picture at its loaded size.
        GlideApp.with(imageView).load(url).transform(new RoundedCorners(roundRadius(imageView))).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        // 0 means no placeholder and no error image.
        loadCircleImage(imageView, url, 0);
    }

    public static void loadCircleImage(ImageView imageView, @DrawableRes int resId) {
        GlideApp.with(imageView).load(resId).circleCrop().into(imageView);
    }

    /**
     * defaultRes shows while loading and when the URL is empty or fails.
     */
    public static void loadCircleImage(ImageView imageView, String url, @DrawableRes int defaultRes) {
        GlideRequest<Drawable> request = GlideApp.with(imageView).load(url);
        // The same resource serves as both placeholder and error image, and it is skipped when it
        // is 0.
        if (defaultRes != 0) {
            request = request.placeholder(defaultRes).error(defaultRes);
        }
        request.circleCrop().into(imageView);
    }

    /**
     * Whole image, fitted into the view, for the full screen browser.
     */
    public static void loadBrowserImage(ImageView imageView, String url) {
        GlideApp.with(imageView).load(url).fitCenter().into(imageView);
    }

    private static void normalLoad(ImageView imageView, @DrawableRes int resId, String url, @DrawableRes int defaultRes) {
        // GlideNormalLoad needs a source, so an empty one shows the default image, or nothing.
        if (resId == 0 && TextUtils.isEmpty(url)) {
            if (defaultRes == 0) {
                // Clearing cancels any load still running for this view, so an older picture
                // cannot land in it after it has been emptied.
                GlideApp.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
                return;
            }
            // The default resource becomes the source itself: for example, an empty url with
            // defaultRes set loads that drawable.
            resId = defaultRes;
        }
        ImageLoad imageLoad = new ImageLoad();
        imageLoad.setImageStrategy(new GlideNormalLoad());
        // A fresh ImageLoad and strategy are built on every call.
        imageLoad.load(new ImageConfig(defaultRes, defaultRes, resId, url, imageView, imageView.getContext()));
    }

    private static int roundRadius(ImageView imageView) {
        // Example: 6 dp at density 2.75 gives 16.5; adding 0.5 and casting gives 17 px.
        return (int) (ROUND_RADIUS_DP * imageView.getResources().getDisplayMetrics().density + 0.5f);
    }
}
