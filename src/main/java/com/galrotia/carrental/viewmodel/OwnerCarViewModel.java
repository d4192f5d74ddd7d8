/*
 * Holds one owner's car as shown in a list: image, name, plate, province, a numeric status type, a
 * status text, a last-trip string and a free pickup/return flag. Fields are independent plain
 * values with no notification. Until set, the strings are null, the status type is 0 and the flag
 * is false.
 */
package com.galrotia.carrental.viewmodel;

public class OwnerCarViewModel {
    private String mImage;
    private String mCarName;
    private String mPlate;
    private String mProvince;
    /**
     * The code keeps the numeric status type separate from the status text and never derives one
     * from the other, so callers must set both together to keep them consistent.
     */
    private int mStatusType;
    private boolean isFreePickupReturn;
    private String mStatus;
    private String mLastTrip;

    public boolean isFreePickupReturn() {
        return isFreePickupReturn;
    }

    public void setFreePickupReturn(boolean freePickupReturn) {
        isFreePickupReturn = freePickupReturn;
    }

    public String getImage() {
        return mImage;
    }

    /**
     * The parameter is an image id, stored unchanged as the image string.
     */
    public void setImage(String imageId) {
        this.mImage = imageId;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String carName) {
        this.mCarName = carName;
    }

    public String getPlate() {
        return mPlate;
    }

    public void setPlate(String plate) {
        this.mPlate = plate;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        this.mProvince = province;
    }

    public int getStatusType() {
        return mStatusType;
    }

    public void setStatusType(int statusType) {
        this.mStatusType = statusType;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getLastTrip() {
        return mLastTrip;
    }

    public void setLastTrip(String lastTrip) {
        this.mLastTrip = lastTrip;
    }
}
