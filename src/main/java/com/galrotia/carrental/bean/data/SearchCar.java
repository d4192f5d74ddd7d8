/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.galrotia.carrental.bean.data;

public class SearchCar {
}
