// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// the reversible encoding of a cached record (here Base64 of its UTF-8 text).
package com.amap.api.col._3trl;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CacheCodec {
    public static String encode(Context context, String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(Context context, String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
