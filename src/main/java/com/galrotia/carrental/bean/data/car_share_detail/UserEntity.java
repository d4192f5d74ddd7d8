/*
 * Plain holder of a user's uuid, avatar and first and last names, with one getter and setter per
 * field and no checks, so every field stays null until it is set.
 */
package com.galrotia.carrental.bean.data.car_share_detail;

/**
 * The owner of a shared car.
 */
public class UserEntity {

    private String uuid;
    private String avatar;
    /**
     * The accessor names keep the underscore, as in getFirst_name, so a mapper that derives keys
     * from getters and setters reads and writes first_name and last_name.
     */
    private String first_name;
    private String last_name;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
}
