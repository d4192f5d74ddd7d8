package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Bean whose avatar field can carry a nested JSON string rather than a plain URL.
 */
public class UserAvatar {

    @JSONField(name = "avatar")
    private String mAvatar;

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    // The avatar field holds a JSON object; returns its inner "avatar" value.
    public String getStringAvatar(){
        // A null or non-JSON avatar makes parsing fail or return null, and the following getString
        // would then throw; callers must know the field holds an object.
        JSONObject json = JSONObject.parseObject(getAvatar());
        return json.getString("avatar");
    }
}
