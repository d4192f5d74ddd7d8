/*
 * Inherits everything from CarPageViewModel and adds no members of its own.
 */
package com.galrotia.carrental.viewmodel;

public class SearchListItemViewModel extends CarPageViewModel {

}
