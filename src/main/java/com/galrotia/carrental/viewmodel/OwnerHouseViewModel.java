/*
 * Holds one owner's house as a list item, with the same image, name, plate, province, status type,
 * status text and last-trip fields as OwnerCarViewModel but no free pickup/return flag. These are
 * plain fields with no change notification, and strings read null until set.
 */
package com.galrotia.carrental.viewmodel;

public class OwnerHouseViewModel {
    private String mImage;
    private String mHouseName;
    private String mPlate;
    private String mProvince;
    /**
     * The status type int and the status string are set separately; nothing here keeps them in
     * agreement, so callers update both.
     */
    private int mStatusType;
    private String mStatus;
    private String mLastTrip;

    public String getImage() {
        return mImage;
    }

    public void setImage(String imageId) {
        this.mImage = imageId;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public void setHouseName(String houseName) {
        this.mHouseName = houseName;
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
