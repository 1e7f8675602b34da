// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// the SDK's error report; here it goes to the log.
package com.amap.api.col._3trl;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable throwable, String className, String method) {
        Log.e("ErrorReporter", className + "#" + method, throwable);
    }
}
