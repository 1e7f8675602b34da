/* Stand-in for the Meiqia chat SDK's configuration: init answers success with a local client id. */
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback;

public class MQConfig {
    public static MQSimpleActivityLifecyleCallback lifecycleCallback;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onSuccess("local-" + context.getPackageName());
    }

    public static void setActivityLifecycleCallback(MQSimpleActivityLifecyleCallback callback) {
        lifecycleCallback = callback;
    }
}
