// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// an offline data record: a key-value row that also lists its items, joined by ';'.
package com.amap.api.col._3trl;

public class OfflineRecord extends OfflineKeyValue {
    public String items;

    public OfflineRecord() {
    }

    public OfflineRecord(String name, String key, String value, String items) {
        this.name = name;
        this.recordKey = key;
        this.value = value;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return recordKey;
    }

    public String getItems() {
        return items;
    }
}
