/*
 * An immutable pair of a drawable resource id and its page text, set once by the constructor and
 * read through getters.
 */
package com.galrotia.carrental.viewmodel;

/**
 * One guide page: a drawable resource id and its text, which may hold HTML.
 */
public class BootPageItemViewModel {
    private int mImage;
    private String mContent;

    public BootPageItemViewModel(int image, String content) {
        mImage = image;
        mContent = content;
    }

    public int getImage() {
        return mImage;
    }

    public String getContent() {
        return mContent;
    }
}
