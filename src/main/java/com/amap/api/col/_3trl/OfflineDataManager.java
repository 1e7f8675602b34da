/*
 * Process-wide store for offline records on a DbStore opened with OfflineDbSchema. The handle is a
 * static field shared by all instances; instance methods that use it first call ensureDatabase,
 * which reopens it when null, and return early or with an empty or null result when that fails.
 * saveRecord writes records with their item rows, saveRecordWithRanges writes ViewClickBinder
 * rows, and the delete methods remove OfflineKeyValue, OfflineItem and ViewClickBinder rows.
 */
package com.amap.api.col._3trl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineDataManager {
  public static DbStore database;
  public static volatile OfflineDataManager instance;
  public Context context;

  public OfflineDataManager(Context context) {
    this.context = context;
    // Each construction replaces the shared static handle; a failed open leaves it null until
    // ensureDatabase retries.
    database = openDatabase(context);
  }

  /**
   * Double-checked locking on the volatile instance; only the context from the first call is kept,
   * and later ones are ignored.
   */
  public static OfflineDataManager getInstance(Context context) {
    if (null == instance) {
      synchronized (OfflineDataManager.class) {
        if (null == instance) {
          instance = new OfflineDataManager(context);
        }
      }
    }
    return instance;
  }

  public static List<String> extractNames(List<OfflineItem> nameEntities) {
    ArrayList<String> result = new ArrayList<>();
    if (nameEntities.size() > 0) {
      Iterator<OfflineItem> nameIterator =
          nameEntities.iterator();
      while (nameIterator.hasNext()) {
        OfflineItem nameEntity = nameIterator.next();
        result.add(nameEntity.getValue());
      }
    }
    return result;
  }

  /**
   * Replaces the item rows for name with one row per ';'-separated piece, e.g. "a;b;c" gives three
   * rows; a null or empty value changes nothing. It uses the static handle directly, so that
   * handle must be non-null, as saveRecord ensures first.
   */
  public static void saveItems(String name, String value) {
    if (value != null && value.length() > 0) {
      String nameW = OfflineItem.buildWhere(name);
      List<OfflineItem> itemsList =
          database.query(nameW, OfflineItem.class);
      if (itemsList.size() > 0) {
        database.delete(nameW, OfflineItem.class);
      }
      String[] splitStr = value.split(";");
      List<OfflineItem> entities = new ArrayList<>();
      for (String str : splitStr) {
        OfflineItem itemsEntity = new OfflineItem(name, str);
        entities.add(itemsEntity);
      }
      database.insertAll(entities);
    }
  }

  /**
   * Reports and swallows any failure, returning null so callers fall back to the ensureDatabase
   * checks.
   */
  public static DbStore openDatabase(Context context) {
    try {
      return new DbStore(context, OfflineDbSchema.getInstance());
    } catch (Throwable throwable) {
      ErrorReporter.report(throwable, "OfflineDB", "getDB");
      throwable.printStackTrace();
      return null;
    }
  }

  public final boolean ensureDatabase() {
    if (database == null) {
      database = openDatabase(context);
    }
    return database != null;
  }

  /**
   * Saves the record matched by its name, then replaces its items under its key, not its name.
   */
  public final synchronized void saveRecord(OfflineRecord entity) {
    if (!ensureDatabase()) {
      return;
    }
    String entityW =
        OfflineKeyValue.buildNameWhere(entity.getName());
    database.save(entity, entityW);
    String value = entity.getItems();
    saveItems(entity.getKey(), value);
  }

  /**
   * rollback becomes the created argument, and lost and updateAt become the first entries of the
   * two five-element arrays, the only entries the next method reads.
   */
  public final void saveSimpleRecord(String name, int size, long rollback, long lost,
                              long updateAt) {
    if (!ensureDatabase()) {
      return;
    }
    long[] created = new long[]{lost, 0, 0, 0, 0};
    long[] updated = new long[]{updateAt, 0, 0, 0, 0};
    saveRecordWithRanges(name, size, rollback, created, updated);
  }

  /**
   * Only index 0 of each array is read, so both must be non-empty; the ViewClickBinder row is
   * saved against a where built from lostName.
   */
  public final synchronized void saveRecordWithRanges(String lostName, int lostSize, long created, long[] updatedAtArr,
                                         long[] lastAccessedAtArr) {
    if (!ensureDatabase()) {
      return;
    }
    ViewClickBinder binder = new ViewClickBinder(lostName, created, lostSize, updatedAtArr[0], lastAccessedAtArr[0]);
    String binderW = ViewClickBinder.buildWhere(lostName);
    database.save(binder, binderW);
  }

  public final synchronized List<String> queryItemNames(String name) {
    ArrayList<String> names = new ArrayList<>();
    if (!ensureDatabase()) {
      return names;
    }
    String nameW = OfflineItem.buildWhere(name);
    List<OfflineItem> itemsList =
        database.query(nameW, OfflineItem.class);
    names.addAll(extractNames(itemsList));
    return names;
  }

  /**
   * The key-value row is matched by the record's name, while the item and binder rows are matched
   * by its key.
   */
  public final synchronized void deleteRecord(OfflineRecord entity) {
    if (!ensureDatabase()) {
      return;
    }
    database.delete(OfflineKeyValue.buildNameWhere(entity.getName()),
        OfflineKeyValue.class);
    database.delete(OfflineItem.buildWhere(entity.getKey()),
        OfflineItem.class);
    database.delete(ViewClickBinder.buildWhere(entity.getKey()),
        ViewClickBinder.class);
  }

  public final synchronized void deleteByKey(String key) {
    if (!ensureDatabase()) {
      return;
    }
    database.delete(OfflineKeyValue.buildKeyWhere(key),
        OfflineKeyValue.class);
    database.delete(OfflineItem.buildWhere(key),
        OfflineItem.class);
    database.delete(ViewClickBinder.buildWhere(key),
        ViewClickBinder.class);
  }

  /**
   * Returns the value of the first matching row, or null when none matches or the store is
   * unavailable.
   */
  public final synchronized String queryStringValue(String name) {
    if (!ensureDatabase()) {
      return null;
    }
    String nameW = OfflineKeyValue.buildNameWhere(name);
    List<OfflineKeyValue> valueList = database.query(nameW,
        OfflineKeyValue.class);
    if (valueList.size() > 0) {
      OfflineKeyValue entity = valueList.get(0);
      return entity.getValue();
    } else {
      return null;
    }
  }

  public final synchronized OfflineRecord queryRecord(String name) {
    if (!ensureDatabase()) {
      return null;
    }
    String mapKey = OfflineKeyValue.buildKeyWhere(name);
    List<OfflineRecord> list =
        database.query(mapKey, OfflineRecord.class);
    if (list.size() > 0) {
      return list.get(0);
    } else {
      return null;
    }
  }

  public final ArrayList<OfflineRecord> listRecords() {
    ArrayList<OfflineRecord> entities = new ArrayList<>();
    if (!ensureDatabase()) {
      return entities;
    }
    List<OfflineRecord> list =
        database.query("", OfflineRecord.class);
    Iterator<OfflineRecord> infoIterator =
        list.iterator();
    while (infoIterator.hasNext()) {
      OfflineRecord info = infoIterator.next();
      entities.add(info);
    }
    return entities;
  }
}
