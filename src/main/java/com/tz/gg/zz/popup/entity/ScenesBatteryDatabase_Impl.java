/*
 * Room's generated database class for a single battery-scenes table at schema version 2.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, migrates and validates the
 * schema, and hands it to the configured SQLite helper factory. onOpen stores the opened database
 * and starts the invalidation tracker built by createInvalidationTracker before user callbacks
 * run. batteryDao lazily builds one PageDao_Impl bound to this database, and clearAllTables
 * empties its table in a transaction.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.codec.StringDecoder;
import app.pages.dao.PageDao_Impl;
import app.pages.dao.SlotStore;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Volatile so the unsynchronized first check in batteryDao sees a fully built instance published
   * by another thread.
   */
  public volatile SlotStore batteryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 2 is the schema version; the two strings after the delegate are Room's identity hash and
    // legacy hash, which Room compares with the stored hash to detect a schema that differs from
    // this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Runs only when the file is first created; the three statements together build the schema
        // that onValidateSchema later checks.
        _db.execSQL(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 112));
        _db.execSQL(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 148));
        _db.execSQL(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 203));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 24));
        // Callbacks are told after the drop, so they see the emptied schema that a destructive
        // migration leaves.
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before callbacks run, so any query a
        // callback issues is already tracked.
        ScenesBatteryDatabase_Impl.this.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Sync triggers are removed before migrations run so migration steps do not fire them on
        // the changed schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected columns: the first is nullable and is primary-key column 1; the other two are
        // NOT NULL and not in the key.
        final HashMap<String, TableInfo.Column> _columnsScenesBatteryEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsScenesBatteryEntity.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 157), new TableInfo.Column(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 28), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 57), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesBatteryEntity.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 184), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 240), StringDecoder.decryptString(new byte[]{}, 137), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesBatteryEntity.put(StringDecoder.decryptString(new byte[]{}, 59), new TableInfo.Column(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 74), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 169), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean a table with any index or foreign key fails the
        // equality check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenesBatteryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenesBatteryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenesBatteryEntity = new TableInfo(StringDecoder.decryptString(new byte[]{}, 245), _columnsScenesBatteryEntity, _foreignKeysScenesBatteryEntity, _indicesScenesBatteryEntity);
        final TableInfo _existingScenesBatteryEntity = TableInfo.read(_db, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 96));
        // Any difference in name, columns, keys or indices between expected and on-disk info
        // yields a failed result whose message joins both descriptions; Room then refuses the
        // database.
        if (! _infoScenesBatteryEntity.equals(_existingScenesBatteryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new byte[]{}, 193) + _infoScenesBatteryEntity + StringDecoder.decryptString(new byte[]{}, 125) + _existingScenesBatteryEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decryptString(new byte[]{}, 119), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 210));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the one named table is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decryptString(new byte[]{}, 116));
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and vacuum block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM " + PageDao_Impl.TABLE);
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint and VACUUM run after endTransaction so freed pages are written out and
      // reclaimed; VACUUM is skipped while an outer transaction is still open because SQLite
      // rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SlotStore batteryDao() {
    // Double-checked locking: the fast path skips the lock once set, and the recheck under the
    // lock stops two threads each building a DAO.
    if (batteryDao != null) {
      return batteryDao;
    } else {
      synchronized(this) {
        if(batteryDao == null) {
          batteryDao = new PageDao_Impl(this);
        }
        return batteryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SlotStore maps to an empty list, so Room checks for no type converters for it.
    _typeConvertersMap.put(SlotStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
