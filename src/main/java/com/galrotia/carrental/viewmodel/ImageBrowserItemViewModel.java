/*
 * Holds one image string that subclasses such as CarCoverViewModel set and read.
 */
package com.galrotia.carrental.viewmodel;

public class ImageBrowserItemViewModel {

    private String mImage;

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }
}
