/*
 * Holds the settings for one image request: a resource id or a text source, error and placeholder
 * drawables, the target view and the context. An ImageStrategy reads it only through its getters,
 * so it must be filled through the six-argument constructor or the setters before a load.
 */
package com.galrotia.carrental.imageload;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

public class ImageConfig {

    //占位用的图片
    @DrawableRes
    private int placeholder;

    //错误时显示的图标
    @DrawableRes
    private int error;

    //容器
    private ImageView holder;

    //图片资源
    @DrawableRes
    private int url;

    /**
     * Text source for the image; GlideNormalLoad uses it only when the resource id is zero.
     */
    private String urlStr;

    //上下文
    private Context context;

    /**
     * Argument order is error, placeholder, then the resource id; all three are ints, so swapping
     * them still compiles.
     */
    public ImageConfig(@DrawableRes int error, @DrawableRes int placeholder, @DrawableRes int url, String urlStr, ImageView holder, Context context) {
        this.error = error;
        this.placeholder = placeholder;
        this.holder = holder;
        this.context = context;
        this.url = url;
        this.urlStr = urlStr;
    }

    /**
     * Leaves every id at zero and both references null until the setters are called.
     */
    public ImageConfig() {
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public void setHolder(ImageView holder) {
        this.holder = holder;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getError() {
        return error;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public ImageView getHolder() {
        return holder;
    }

    public Context getContext() {
        return context;
    }

}
