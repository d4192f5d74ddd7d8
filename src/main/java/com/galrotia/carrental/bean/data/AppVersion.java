/*
 * Carries the version check answer, which fastjson fills through the key on each field.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The latest app version; upgrade_mode 2 is a forced update.
 */
public class AppVersion {
    @JSONField(name = "version")
    private String mVersion;
    /**
     * An answer without upgrade_mode reads as 0, so the update is then not forced.
     */
    @JSONField(name = "upgrade_mode")
    private int mUpgradeMode;
    /**
     * Null when the answer has no remark.
     */
    @JSONField(name = "remark")
    private String mRemark;

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public int getUpgradeMode() {
        return mUpgradeMode;
    }

    public void setUpgradeMode(int mUpgradeMode) {
        this.mUpgradeMode = mUpgradeMode;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }
}
