// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// the size and time range of an offline record, stored by name.
package com.amap.api.col._3trl;

public class ViewClickBinder {
    public static final String TABLE = "offline_range";
    public String name;
    public long created;
    public int size;
    public long updatedAt;
    public long accessedAt;

    public ViewClickBinder() {
    }

    public ViewClickBinder(String name, long created, int size, long updatedAt, long accessedAt) {
        this.name = name;
        this.created = created;
        this.size = size;
        this.updatedAt = updatedAt;
        this.accessedAt = accessedAt;
    }

    public static String buildWhere(String name) {
        return "name=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(name));
    }
}
