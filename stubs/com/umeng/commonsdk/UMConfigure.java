// Stand-in for Umeng common SDK's com.umeng.commonsdk.UMConfigure (analytics SDK, not run here), with
// only the members the app calls; it records its settings instead of starting analytics.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean logEnabled;
    public static String appKey;
    public static String channel;
    public static boolean initialized;

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        initialized = true;
    }

    /**
     * Answers on a worker thread, as the SDK does. The OAID comes from a phone vendor's identifier
     * service (MSA); this host has none, so the answer is "", what the SDK gives on such devices.
     */
    public static void getOaid(Context context, final OnGetOaidListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid("");
            }
        }, "umeng-oaid").start();
    }
}
