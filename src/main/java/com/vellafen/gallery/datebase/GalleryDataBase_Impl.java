/*
 * Room database implementation for a single table at schema version 1. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory. Through that delegate, Room
 * creates tables, drops them, validates the live schema against the expected columns and, on open,
 * records the database and starts invalidation tracking. clearAllTables empties every user table
 * in one transaction and then compacts the file. getDao lazily builds a single AdPicDaoImpl shared
 * by all callers.
 */
package com.vellafen.gallery.datebase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;
import android.database.Cursor;

import app.data.adpic.dao.AdPicDaoImpl;
import app.data.adpic.dao.ItemDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int RESERVED;

  /**
   * Set once by getDao; volatile so the unlocked read there sees a fully built DAO.
   */
  public volatile ItemDao _daoIgm;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version Room compares when deciding on migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three decoded statements run in this order when the database file is first created.
        _db.execSQL(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},61));
        _db.execSQL(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},26));
        _db.execSQL(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},199));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},221));
        int reserved = GalleryDataBase_Impl.RESERVED;
        // Each registered callback is only checked for null here; none of its methods is called.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int reserved = GalleryDataBase_Impl.RESERVED;
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int reserved = GalleryDataBase_Impl.RESERVED;
        // The opened database must be stored before the invalidation tracker is set up, and before
        // user callbacks run, so that both see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes its full-text sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: five columns, with only the first marked not-null and given primary-key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsAdPic = new HashMap<String, TableInfo.Column>(5);
        _columnsAdPic.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},16), new TableInfo.Column(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},251), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},185), true, 1, null, 1));
        _columnsAdPic.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},14), new TableInfo.Column(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},155), app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},3), false, 0, null, 1));
        _columnsAdPic.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},132), new TableInfo.Column(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},135), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},43), false, 0, null, 1));
        _columnsAdPic.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},124), new TableInfo.Column(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},94), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},35), false, 0, null, 1));
        _columnsAdPic.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},121), new TableInfo.Column(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},81), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},33), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdPic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdPic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdPic = new TableInfo(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},38), _columnsAdPic, _foreignKeysAdPic, _indicesAdPic);
        // Reads the table as it actually exists in the file, so the comparison below catches drift
        // from what the code expects.
        final TableInfo _existingAdPic = TableInfo.read(_db, app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},223));
        if (! _infoAdPic.equals(_existingAdPic)) {
          // A mismatch makes Room reject the database, with a message showing the expected and
          // found table info.
          return new RoomOpenHelper.ValidationResult(false, app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},233) + _infoAdPic + app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},164) + _existingAdPic);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, app.util.codec.ByteStringDecoder.decryptString(new byte[]{},231), app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},98));
    Context context = configuration.context;
    String name = configuration.name;
    // The context is needed to build the helper configuration, so its absence fails fast with an
    // IllegalArgumentException.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(_openCallback)
        .build();
    // Which SQLite helper is used comes entirely from the factory in the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows blocks on disk I/O, so calls from the main thread are refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // the tables this schema made: every table but SQLite's, Android's and Room's own
      final List<String> _tables = new ArrayList<String>();
      final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table'");
      try {
        while (_cursor.moveToNext()) {
          final String _name = _cursor.getString(0);
          if (!_name.startsWith("sqlite_") && !_name.equals("android_metadata") && !_name.equals("room_master_table")) {
            _tables.add(_name);
          }
        }
      } finally {
        _cursor.close();
      }
      // Tables are gathered first and deleted only after the cursor is closed, so the query and
      // the deletes don't overlap.
      for (String _name : _tables) {
        _db.execSQL("DELETE FROM `" + _name + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete fails; without setTransactionSuccessful, those
      // deletes roll back.
      super.endTransaction();
      // The full WAL checkpoint writes pending changes into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so the tracker watches just the one named
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},144));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ItemDao is registered as needing no type converters.
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao getDao() {
    // Fast path without locking once the DAO exists; the second check under the lock stops two
    // threads from each building one.
    if (_daoIgm != null) {
      return _daoIgm;
    } else {
      synchronized(this) {
        if(_daoIgm == null) {
          _daoIgm = new AdPicDaoImpl(this);
        }
        return _daoIgm;
      }
    }
  }
}
