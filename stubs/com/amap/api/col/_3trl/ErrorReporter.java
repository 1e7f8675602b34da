// Stand-in for the AMap SDK internal class of the same name (obfuscated in the SDK, not served here):
// the SDK's error report; here it goes to the log.
package com.amap.api.col._3trl;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable throwable, String className, String method) {
        Log.e("ErrorReporter", className + "#" + method, throwable);
    }
}
