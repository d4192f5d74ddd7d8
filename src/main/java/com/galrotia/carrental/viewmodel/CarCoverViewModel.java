/*
 * Wraps one image id as an image browser item, set at construction.
 */
package com.galrotia.carrental.viewmodel;

public class CarCoverViewModel extends ImageBrowserItemViewModel {
    public CarCoverViewModel(String imageId) {
        setImage(imageId);
    }
}
