/*
 * Declares no fields, so nothing in the answer is kept.
 */
package com.galrotia.carrental.bean.data;

/**
 * The answer of setting a house's price.
 */
public class HousePriceInfo {

    public static class DataBean {
    }
}
