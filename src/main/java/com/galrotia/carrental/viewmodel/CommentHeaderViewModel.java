/*
 * Holds a fractional star rating and a comments string for a comment header; until the setters run
 * they read as zero and null.
 */
package com.galrotia.carrental.viewmodel;

public class CommentHeaderViewModel {
    private float mStarCount;
    private String mComments;

    public float getStarCount() {
        return mStarCount;
    }

    public void setStarCount(float starCount) {
        this.mStarCount = starCount;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        this.mComments = comments;
    }
}
