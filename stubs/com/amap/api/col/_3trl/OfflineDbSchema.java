// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// the offline database: key-value records (OfflineKeyValue / OfflineRecord), their items and their
// time ranges (ViewClickBinder).
package com.amap.api.col._3trl;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDbSchema implements DatabaseSchema {
    private static final OfflineDbSchema INSTANCE = new OfflineDbSchema();

    public static OfflineDbSchema getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + OfflineKeyValue.TABLE + " (name TEXT, recordKey TEXT, value TEXT, items TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + OfflineItem.TABLE + " (name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + ViewClickBinder.TABLE + " (name TEXT, created INTEGER, size INTEGER, updatedAt INTEGER, accessedAt INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int version) {
        db.execSQL("DROP TABLE IF EXISTS " + OfflineKeyValue.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + OfflineItem.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ViewClickBinder.TABLE);
        onCreate(db);
    }

    @Override
    public String getName() {
        return "offline_data.db";
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
