package com.galrotia.carrental.imageload;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galrotia.carrental.GlideApp;
import com.galrotia.carrental.GlideRequest;
import com.galrotia.carrental.GlideRequests;

/**
 * Glide-backed strategy that applies the error drawable, the placeholder, center-crop and an
 * optional size override, in that order.
 */
public class GlideNormalLoad implements ImageStrategy {

    private GlideRequests with;
    private GlideRequest<Drawable> load;

    @Override
    public void load(ImageConfig imageConfig) {

        // Builds a new request each call. The fields only hold it for the steps that follow.
        with = GlideApp.with(imageConfig.getContext());

        // A resource id takes priority over the string URL. If neither is set, a request with a
        // null model is built so the view is cleared and shows the error or placeholder drawable.
        if (imageConfig.getUrl() != 0) {
            load = with.load(imageConfig.getUrl());
        } else if (!TextUtils.isEmpty(imageConfig.getUrlStr())) {
            load = with.load(imageConfig.getUrlStr());
        } else {
            load = with.load((String) null);
        }

        //error
        if (imageConfig.getError() != 0) {
            load = load.error(imageConfig.getError());
        }

        //placeholder
        if (imageConfig.getPlaceholder() != 0){
            load = load.placeholder(imageConfig.getPlaceholder());
        }

        //centerCrop
        load = load.centerCrop();

        //指定大小
        ImageView holder = imageConfig.getHolder();
        // A view that is not laid out yet reports 0 here, so the size override is skipped and
        // Glide measures the view itself.
        int width = holder.getWidth();
        int height = holder.getHeight();
        if (width > 0 && height > 0){
            load = load.override(width, height);
        }

        load.into(holder);
    }
}
