/*
 * A plain holder of one comment's display values, strings plus a float rating, stored and returned
 * unchanged.
 */
package com.galrotia.carrental.viewmodel;

/**
 * One comment row: avatar, author name, rating, text and date; setters do not notify bound views.
 */
public class CommentItemViewModel {
    private String mImage;
    private String mOwnerName;
    /**
     * Stored as a float, so half ratings are kept.
     */
    private float mStarCount;
    private String mContent;
    /**
     * The date is kept as ready-made text; nothing here parses it.
     */
    private String mDate;

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public void setOwnerName(String ownerName) {
        this.mOwnerName = ownerName;
    }

    public float getStarCount() {
        return mStarCount;
    }

    public void setStarCount(float starCount) {
        this.mStarCount = starCount;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
