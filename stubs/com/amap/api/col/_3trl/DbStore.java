// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// a small SQLite store. An entity class names its table in a public static TABLE field, and its public
// instance fields (String, int, long) are the columns; rows are matched by SQL where-clauses.
package com.amap.api.col._3trl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbStore {
    private final SQLiteOpenHelper helper;

    public DbStore(Context context, final DatabaseSchema schema) {
        helper = new SQLiteOpenHelper(context, schema.getName(), null, schema.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                schema.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                schema.onUpgrade(db, newVersion);
            }
        };
        helper.getWritableDatabase();
    }

    private static String table(Class<?> type) throws ReflectiveOperationException {
        return (String) type.getField("TABLE").get(null);
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.add(f);
            }
        }
        return fields;
    }

    public synchronized <T> List<T> query(String where, Class<T> type) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(table(type), null, TextUtils.isEmpty(where) ? null : where, null, null, null, null)) {
            while (c.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field f : columns(type)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0) continue;
                    f.set(row, f.getType() == long.class ? c.getLong(i) : f.getType() == int.class ? (Object) c.getInt(i) : c.getString(i));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            ErrorReporter.report(e, "DbStore", "query");
        }
        return rows;
    }

    public synchronized void delete(String where, Class<?> type) {
        try {
            helper.getWritableDatabase().delete(table(type), TextUtils.isEmpty(where) ? null : where, null);
        } catch (ReflectiveOperationException e) {
            ErrorReporter.report(e, "DbStore", "delete");
        }
    }

    public synchronized void insertAll(List<?> rows) {
        for (Object row : rows) {
            insert(row);
        }
    }

    /** Replaces the rows matching where with this one. */
    public synchronized void save(Object row, String where) {
        delete(where, row.getClass());
        insert(row);
    }

    private void insert(Object row) {
        try {
            ContentValues values = new ContentValues();
            for (Field f : columns(row.getClass())) {
                Object v = f.get(row);
                values.put(f.getName(), v == null ? null : v.toString());
            }
            helper.getWritableDatabase().insert(table(row.getClass()), null, values);
        } catch (ReflectiveOperationException e) {
            ErrorReporter.report(e, "DbStore", "insert");
        }
    }
}
