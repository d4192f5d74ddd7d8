/*
 * Holds the user fields of a login or register answer; the id binds through its setter and the
 * other fields through their own keys.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The logged-in user, as login and register return it.
 */
public class User {
    /**
     * No key on the field itself; only setId fills it, and it stays null when the answer has no
     * uuid.
     */
    private String mId;
    @JSONField(name = "email")
    private String mEmail;
    @JSONField(name = "first_name")
    private String mFirstName;
    @JSONField(name = "last_name")
    private String mLastName;

    /**
     * Returns the uuid value.
     */
    public String getId() {
        return mId;
    }

    /**
     * The key sits on the setter: fastjson does not tie the field mId to the property id.
     */
    @JSONField(name = "uuid")
    public void setId(String mId) {
        this.mId = mId;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }
}
