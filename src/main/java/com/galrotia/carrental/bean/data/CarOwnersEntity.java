/*
 * Renaming either field breaks its binding to the matching key.
 */
package com.galrotia.carrental.bean.data;

/**
 * A car owner of the owner filter, read by Gson from its field names.
 */
public class CarOwnersEntity {
    public String uuid;
    public String user_name;
}
