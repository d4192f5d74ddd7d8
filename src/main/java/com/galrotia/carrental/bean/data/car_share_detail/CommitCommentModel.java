/*
 * Carries only an integer id, which stays 0 until setId is called or a parser fills it.
 */
package com.galrotia.carrental.bean.data.car_share_detail;

/**
 * The comment that was added.
 */
public class CommitCommentModel {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
