// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// a coordinate as text with six decimals.
package com.amap.api.col._3trl;

import java.util.Locale;

public final class CoordinateFormat {
    public static String format(double degrees) {
        return String.format(Locale.US, "%.6f", degrees);
    }
}
