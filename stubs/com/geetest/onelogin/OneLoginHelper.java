/*
 * Stand-in for GeeTest's one-key sign-in SDK (OneLoginHelper): the operator gateway that would hand
 * over this device's phone number can't be had here, so the stand-in cannot sign in. Every number
 * pre-fetch answers failed, and no pre-fetched number is ever valid.
 */
package com.geetest.onelogin;

import android.content.Context;

import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private AbstractOneLoginListener listener;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    /** Answers at once with a failed pre-fetch (status 500): no operator gateway here. */
    public void preGetToken(String appId, int timeout, AbstractOneLoginListener oneLoginListener) {
        listener = oneLoginListener;
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-20200");
            result.put("msg", "no operator gateway");
        } catch (JSONException ignored) {
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void removeOneLoginListener() {
        listener = null;
    }
}
