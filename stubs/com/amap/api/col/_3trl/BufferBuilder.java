// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// a FlatBuffers-like builder: an object is started with a number of field slots, filled slot by slot,
// and ended, which gives its offset.
package com.amap.api.col._3trl;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder {
    private final List<int[]> objects = new ArrayList<>();
    private int[] current;

    public void startObject(int numFields) {
        current = new int[numFields];
    }

    public void addField(int slot, int value) {
        current[slot] = value;
    }

    public int endObject() {
        objects.add(current);
        current = null;
        return objects.size() - 1;
    }
}
