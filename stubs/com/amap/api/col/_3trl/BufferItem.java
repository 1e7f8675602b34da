// Stand-in for the AMap SDK internal class of the same name (obfuscated in the SDK, not served here):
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
