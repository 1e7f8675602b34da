// Stand-in for Umeng common SDK's com.umeng.commonsdk.UMConfigure (analytics SDK, not run here), with
// only the members the app's identity code calls.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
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
