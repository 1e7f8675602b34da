/*
 * Collects BufferItem entries while tracking the total byte length of their content, so a caller
 * can ask isFull before adding and clear the buffer afterward; these three share the instance
 * lock.
 */
package com.amap.api.col._3trl;

import android.text.TextUtils;

import java.util.Vector;

public final class LocationBuffer {
  public static int defaultMaxCount = 100;
  public static int maxBytes = 10000;
  public Vector<BufferItem> items;
  public int byteCount;
  public int maxCount;

  public LocationBuffer() {
    this.maxCount = 10;
    byteCount = 0;
    this.items = new Vector<>();
  }

  public final Vector<BufferItem> getItems() {
    return this.items;
  }

  public final synchronized void add(BufferItem location) {
    // Null items and items with empty content are dropped and not counted.
    if (location == null || TextUtils.isEmpty(location.getContent())) {
      return;
    }
    this.items.add(location);
    byteCount += location.getContent().getBytes().length;
  }

  public final boolean isFull(String nextLoc) {
    synchronized (this) {
      if (nextLoc == null) {
        return false;
      }
      // Full once the item limit is reached or the next string would push the total past maxBytes,
      // e.g. 9990 bytes plus 20.
      if (items.size() < maxCount
          && byteCount + nextLoc.getBytes().length <= maxBytes) {
        return false;
      }
    }
    return true;
  }

  public final synchronized void clear() {
    this.items.clear();
    byteCount = 0;
  }

  // Uses the larger default item limit
  public LocationBuffer(byte flag) {
    this.maxCount = defaultMaxCount;
    byteCount = 0;
    this.items = new Vector<>();
  }
}
