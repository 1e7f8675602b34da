/*
 * Contract for a database definition: creation, upgrade to a version, name and version.
 */
package com.amap.api.col._3trl;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSchema {

  void onCreate(SQLiteDatabase db);

  void onUpgrade(SQLiteDatabase db, int version);

  String getName();

  int getVersion();
}
