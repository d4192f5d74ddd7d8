/*
 * Holds one banner's image as an untyped Object that getImage returns unchanged, so callers test
 * its type themselves.
 */
package com.galrotia.carrental.viewmodel;

/**
 * One banner page; the image is either a URL String or a drawable resource id Integer.
 */
public class FinderBannerModel {
    private Object mImage;

    public Object getImage() {
        return mImage;
    }

    public void setImage(Object image) {
        this.mImage = image;
    }
}
