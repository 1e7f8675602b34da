// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// a named key-value row of the offline database.
package com.amap.api.col._3trl;

public class OfflineKeyValue {
    public static final String TABLE = "offline_record";
    public String name;
    public String recordKey;
    public String value;

    public static String buildNameWhere(String name) {
        return "name=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(name));
    }

    public static String buildKeyWhere(String key) {
        return "recordKey=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(key));
    }

    public String getValue() {
        return value;
    }
}
