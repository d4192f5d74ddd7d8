/*
 * Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location), which is not
 * served: how the location client asks (see LocationClient).
 */
package com.baidu.location;

public class LocationClientOption {

    private boolean mIsNeedAddress;
    private boolean mOpenGps;
    private int mScanSpan;

    /** The stand-in hands over the device's coordinates unconverted, whatever type is asked. */
    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return mIsNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public boolean isOpenGps() {
        return mOpenGps;
    }

    /**
     * @param scanSpan milliseconds between answers while started; below 1000, one answer per start
     */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }
}
