/*
 * Plain holder for one row's image id and text; getters return exactly what the setters stored,
 * with no checks, so null content passes through unchanged.
 */
package com.galrotia.carrental.viewmodel;

/**
 * One feature or rule row: a drawable resource id and its text; setters do not notify bound
 * views.
 */
public class FeatureItemViewModel {
    private int mImage;
    private String mContent;

    public int getImage() {
        return mImage;
    }

    public void setImage(int image) {
        this.mImage = image;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }
}
