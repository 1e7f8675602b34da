// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// writes a JSON array of already-written JSON values; empty values are left out.
package com.amap.api.col._3trl;

public final class JsonArrayWriter {
    private final StringBuilder out = new StringBuilder();

    public JsonArrayWriter start() {
        out.setLength(0);
        out.append('[');
        return this;
    }

    public JsonArrayWriter add(String json) {
        if (json != null && json.length() > 0) {
            if (out.length() > 1) {
                out.append(',');
            }
            out.append(json);
        }
        return this;
    }

    public String build() {
        return out.append(']').toString();
    }
}
