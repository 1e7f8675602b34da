// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// writes a JSON object: put adds a quoted string value, putRaw an already-written JSON value (left out
// when empty).
package com.amap.api.col._3trl;

import org.json.JSONObject;

public final class JsonObjectWriter {
    private final StringBuilder out = new StringBuilder();

    public JsonObjectWriter start() {
        out.setLength(0);
        out.append('{');
        return this;
    }

    public JsonObjectWriter put(String key, String value) {
        return putRaw(key, JSONObject.quote(value));
    }

    public JsonObjectWriter putRaw(String key, String json) {
        if (json != null && json.length() > 0) {
            if (out.length() > 1) {
                out.append(',');
            }
            out.append(JSONObject.quote(key)).append(':').append(json);
        }
        return this;
    }

    public String build() {
        return out.append('}').toString();
    }
}
