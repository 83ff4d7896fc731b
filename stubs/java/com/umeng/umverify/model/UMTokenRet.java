// Stand-in for the U-Verify one-click login SDK: a result the listeners get as JSON, e.g.
// {"code":"600000","msg":"获取token成功","token":"onelogin:13800000000"}.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class UMTokenRet {

    private String code;
    private String token;

    public static UMTokenRet fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        UMTokenRet ret = new UMTokenRet();
        ret.code = object.optString("code", null);
        ret.token = object.optString("token", null);
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
