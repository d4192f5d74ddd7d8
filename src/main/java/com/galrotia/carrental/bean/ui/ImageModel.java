/*
 * Holds three independent strings with setters and no checks; each stays null until it is set, and
 * nothing here keeps the path, key and address consistent with one another, so callers must fill
 * them in the order their own steps finish.
 */
package com.galrotia.carrental.bean.ui;

/**
 * A picked photo: its local path, the key it is uploaded under and the address it is shown from.
 */
public class ImageModel {
    private String imagePath;
    private String objectName;
    private String imageUrl;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
