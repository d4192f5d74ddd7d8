/*
 * Sends each load call to whichever ImageStrategy was set last, so setImageStrategy must run
 * before load.
 */
package com.galrotia.carrental.imageload;

public class ImageLoad {

    //设置图片加载策略,在加载图片前,设置用哪一种方法用来加载
    private ImageStrategy imageStrategy;

    public void setImageStrategy(ImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public void load(ImageConfig imageConfig) {
        imageStrategy.load(imageConfig);
    }

}
