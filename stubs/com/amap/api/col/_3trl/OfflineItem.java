// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// one item of an offline record, stored under the record's key.
package com.amap.api.col._3trl;

public class OfflineItem {
    public static final String TABLE = "offline_item";
    public String name;
    public String value;

    public OfflineItem() {
    }

    public OfflineItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static String buildWhere(String name) {
        return "name=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(name));
    }

    public String getValue() {
        return value;
    }
}
