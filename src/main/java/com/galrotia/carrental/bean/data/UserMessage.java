/*
 * Holds one message as fastjson maps it from JSON: message id, uuid, id, content, creation time
 * and status.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserMessage {
    @JSONField(name = "message_id")
    private String mMesageID;

    /**
     * The accessors for message_id and uuid keep the m prefix in their names (getmMesageID,
     * getmUuid), unlike getId and the others below, and callers must use these exact names.
     */
    public String getmMesageID() {
        return mMesageID;
    }

    public void setmMesageID(String mMesageID) {
        this.mMesageID = mMesageID;
    }

    public String getmUuid() {
        return mUuid;
    }

    public void setmUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    /**
     * This field is declared after its accessors, which Java allows, since methods can use a field
     * declared later in the class.
     */
    @JSONField(name = "uuid")
    private String mUuid;

    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "content")
    private String mContent;

    /**
     * create_time_utc and status are ints, so both read 0 when their key is absent.
     */
    @JSONField(name = "create_time_utc")
    private int mCreateTimeUtc;

    @JSONField(name = "status")
    private int mStatus;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public int getCreateTimeUtc() {
        return mCreateTimeUtc;
    }

    public void setCreateTimeUtc(int mCreateTimeUtc) {
        this.mCreateTimeUtc = mCreateTimeUtc;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }
}
