/*
 * Holds three image strings that fastjson reads from JSON: the insurance_image_front and
 * insurance_image_back keys and one credit-card image.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserInsurancePhoto {

    @JSONField(name = "insurance_image_front")
    private String insuranceImageFront;
    @JSONField(name = "insurance_image_back")
    private String insuranceImageBack;
    /**
     * The JSON key is credit_card_insurance_front while the field is creditCardImage. The
     * annotation decides the key, so renaming the field does not change what is read.
     */
    @JSONField(name = "credit_card_insurance_front")
    private String creditCardImage;

    public String getInsuranceImageFront() {
        return insuranceImageFront;
    }

    public void setInsuranceImageFront(String insuranceImageFront) {
        this.insuranceImageFront = insuranceImageFront;
    }

    public String getInsuranceImageBack() {
        return insuranceImageBack;
    }

    public void setInsuranceImageBack(String insuranceImageBack) {
        this.insuranceImageBack = insuranceImageBack;
    }

    public String getCreditCardImage() {
        return creditCardImage;
    }

    public void setCreditCardImage(String creditCardImage) {
        this.creditCardImage = creditCardImage;
    }
}
