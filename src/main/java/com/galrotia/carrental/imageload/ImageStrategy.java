/*
 * Contract for one way of loading the image an ImageConfig describes.
 */
package com.galrotia.carrental.imageload;

public interface ImageStrategy {

    void load(ImageConfig imageConfig);

}
