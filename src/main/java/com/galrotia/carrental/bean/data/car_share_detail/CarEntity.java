/*
 * Holds one shared car's listing as a mutable bean: where it is, what it is, its daily price, its
 * descriptive and rule texts, and how to reach its owner. Nothing is checked or derived, so each
 * getter returns exactly what the matching setter last stored. Every text field starts as null and
 * the price as 0 until a setter fills it. toString joins all twelve fields into one line for
 * logging or debugging.
 */
package com.galrotia.carrental.bean.data.car_share_detail;

public class CarEntity {

    /**
     * Free-form location text, kept apart from the coordinate pair below, so the two can disagree
     * if only one is updated.
     */
    private String car_location;
    /**
     * Coordinates are stored as text rather than numbers, so any parsing or range check falls to
     * the caller, and an unparseable value is kept exactly as given.
     */
    private String longitude;
    private String latitude;
    private String uuid;
    private String model;
    private String make;
    /**
     * Year is text too, so comparing or sorting by it follows string order unless the caller
     * converts it first.
     */
    private String year;
    /**
     * Only whole amounts fit in an int, so a fractional price must be rounded before
     * setPrice_per_day. A listing whose price was never set reads 0, the same as one set to 0.
     */
    private int price_per_day;
    private String car_info;
    private String car_usage_rules;
    private String contact_owner_mobile;
    private String contact_owner_email;

    public String getContact_owner_mobile() {
        return contact_owner_mobile;
    }

    public void setContact_owner_mobile(String contact_owner_mobile) {
        this.contact_owner_mobile = contact_owner_mobile;
    }

    public String getContact_owner_email() {
        return contact_owner_email;
    }

    public void setContact_owner_email(String contact_owner_email) {
        this.contact_owner_email = contact_owner_email;
    }

    public String getCar_location() {
        return car_location;
    }

    public void setCar_location(String car_location) {
        this.car_location = car_location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getPrice_per_day() {
        return price_per_day;
    }

    public void setPrice_per_day(int price_per_day) {
        this.price_per_day = price_per_day;
    }

    public String getCar_info() {
        return car_info;
    }

    public void setCar_info(String car_info) {
        this.car_info = car_info;
    }

    public String getCar_usage_rules() {
        return car_usage_rules;
    }

    public void setCar_usage_rules(String car_usage_rules) {
        this.car_usage_rules = car_usage_rules;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as the word null and wraps every text field in single
        // quotes, while the int price appears unquoted, e.g. price_per_day=120. The owner's mobile
        // and email are included, so they show up wherever this string is logged.
        return "CarEntity{" +
                "car_location='" + car_location + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", uuid='" + uuid + '\'' +
                ", model='" + model + '\'' +
                ", make='" + make + '\'' +
                ", year='" + year + '\'' +
                ", price_per_day=" + price_per_day +
                ", car_info='" + car_info + '\'' +
                ", car_usage_rules='" + car_usage_rules + '\'' +
                ", contact_owner_mobile='" + contact_owner_mobile + '\'' +
                ", contact_owner_email='" + contact_owner_email + '\'' +
                '}';
    }
}
