/*
 * Room database implementation with a single table, kvlite, keyed by the text column keys and
 * holding one text and four integer columns. createOpenHelper wires a RoomOpenHelper delegate at
 * schema version 2 that creates, drops and validates the table and forwards open events to
 * registered callbacks, then builds the SQLite helper through the configuration's factory.
 * createInvalidationTracker registers kvlite for change tracking, and getKvDao lazily builds one
 * KvDao_Impl that all callers then share.
 */
package com.dn.vi.app.repo.kv;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.repo.local.kv.dao.KvDao;
import app.data.repo.local.kv.dao.KvDao_Impl;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class KvDatabase_Impl extends KvDatabase {

  /**
   * Volatile so that a DAO assigned under the lock in getKvDao is seen fully by threads that read
   * the field without taking the lock.
   */
  public volatile KvDao _kvDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 2 is the schema version; the two strings after the delegate are the
    // identity hash, which createAllTables also stores, and a legacy hash, which Room checks on
    // open to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(2) {

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns, defaults and the primary key here must match onValidateSchema exactly; for
        // example DEFAULT '' on text1 pairs with the "''" default declared there, or validation
        // fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row holding the
        // current identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7361169793c534bb5c21a4121da2d085')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only kvlite is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `kvlite`");
        // mCallbacks is null when no callbacks are registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the callbacks have no work here; each entry is only required to be non-null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so
        // they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the callbacks have no work here; each entry is only required to be non-null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null flag, primary-key position and default; keys
        // has position 1 as the only key column, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsKvlite = new HashMap<String, TableInfo.Column>(6);
        _columnsKvlite.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, 1));
        // text1 is the only nullable column, matching the lack of NOT NULL in createAllTables.
        _columnsKvlite.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, "''", 1));
        _columnsKvlite.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvlite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvlite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvlite = new TableInfo("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
        final TableInfo _existingKvlite = TableInfo.read(db, "kvlite");
        // Compares the expected shape with the table as read from the database; any difference in
        // columns, foreign keys or indices yields a failed result carrying both descriptions.
        if (!_infoKvlite.equals(_existingKvlite)) {
          return new RoomOpenHelper.ValidationResult(false, "kvlite(com.dn.vi.app.repo.kv.KvEntity).\n"
                  + " Expected:\n" + _infoKvlite + "\n"
                  + " Found:\n" + _existingKvlite);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "7361169793c534bb5c21a4121da2d085", "a7966b594d1641e1d1f01f1df53ce477");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required, while the name may be null, which SupportSQLiteOpenHelper takes to
    // mean an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty since there are no shadow tables or views, so kvlite is the only table
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kvlite");
  }

  @Override
  public KvDao getKvDao() {
    // Fast path without locking; the second check inside the lock stops two threads from each
    // creating a DAO.
    if (_kvDao != null) {
      return _kvDao;
    } else {
      synchronized(this) {
        if(_kvDao == null) {
          _kvDao = new KvDao_Impl(this);
        }
        return _kvDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // KvDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(KvDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
