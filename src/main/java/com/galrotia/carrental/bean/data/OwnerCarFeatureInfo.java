/*
 * Wraps one OwnerCarFeature under the singular carDetail key, unlike carDetails in
 * OwnerCarDetailInfo; a response without that key leaves getCarDetail() null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarFeatureInfo {

    @JSONField(name = "carDetail")
    private OwnerCarFeature mCarDetail;
    public OwnerCarFeature getCarDetail() {
        return mCarDetail;
    }

    public void setCarDetail(OwnerCarFeature mCarDetail) {
        this.mCarDetail = mCarDetail;
    }
}
