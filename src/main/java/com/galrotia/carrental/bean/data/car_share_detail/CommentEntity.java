/*
 * Holds one shared-car comment in fields named like its keys; ShareCommentAdapter shows its names,
 * time and text.
 */
package com.galrotia.carrental.bean.data.car_share_detail;

/**
 * A comment on a shared car; create_time is local "yyyy-MM-dd HH:mm:ss" text.
 */
public class CommentEntity {

    /**
     * An int id; 0 when the key is missing.
     */
    private int id;
    private String uuid;
    /**
     * ShareCommentAdapter joins first_name and last_name with one space, so a null part prints as
     * null.
     */
    private String first_name;
    private String last_name;
    /**
     * Kept here but not shown by ShareCommentAdapter.
     */
    private String avatar;
    private String content;
    /**
     * ShareCommentAdapter shows it unparsed, so the text appears exactly as received.
     */
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
