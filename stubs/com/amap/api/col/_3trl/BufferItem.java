// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// one buffered location record, kept as its text.
package com.amap.api.col._3trl;

public class BufferItem {
    private final String content;

    public BufferItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
