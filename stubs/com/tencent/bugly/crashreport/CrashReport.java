/* Stand-in for the Bugly crash-report client: a crash-reporting service, not rebuilt here; it records its settings. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static String appId;
    public static String channel;

    public static void initCrashReport(Context context, String id, boolean debug) { appId = id; }

    public static void setAppChannel(Context context, String appChannel) { channel = appChannel; }
}
