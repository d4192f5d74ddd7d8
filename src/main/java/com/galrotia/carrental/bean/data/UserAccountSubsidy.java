/*
 * Holds one subsidy record that fastjson maps from JSON keys such as op_cur_uuid, amount,
 * create_time and order_number, with nothing beyond getters and setters.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserAccountSubsidy {
    @JSONField(name = "op_cur_uuid")
    private String opCurUuid;
    /**
     * pay_status is kept as a String here, while UserAccountConsume reads the same key as an int,
     * so status values from the two beans are not directly comparable.
     */
    @JSONField(name = "pay_status")
    private String payStatus;
    /**
     * amount is a float, so decimal values are held only approximately. create_time is a long and
     * user_status an int, and both read 0 when their key is absent.
     */
    @JSONField(name = "amount")
    private float amount;
    @JSONField(name = "create_time")
    private long createTime;
    @JSONField(name = "order_number")
    private String orderNumber;
    @JSONField(name = "user_status")
    private int userStatus;
    @JSONField(name = "pay_status_us")
    private String payStatusUs;

    public String getOpCurUuid() {
        return opCurUuid;
    }

    public void setOpCurUuid(String opCurUuid) {
        this.opCurUuid = opCurUuid;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getPayStatusUs() {
        return payStatusUs;
    }

    public void setPayStatusUs(String payStatusUs) {
        this.payStatusUs = payStatusUs;
    }
}
