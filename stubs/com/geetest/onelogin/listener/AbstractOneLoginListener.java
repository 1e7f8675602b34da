/*
 * Stand-in for GeeTest's one-key sign-in SDK callback (AbstractOneLoginListener); see OneLoginHelper.
 */
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}
