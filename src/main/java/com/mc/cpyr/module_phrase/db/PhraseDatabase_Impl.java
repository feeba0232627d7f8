/*
 * Implements the Room database for the phrase module, built on Room's RoomOpenHelper and
 * InvalidationTracker. createOpenHelper wires a RoomOpenHelper delegate that creates the schema at
 * version 1, drops it on destructive fallback, and compares one table and four views against the
 * expected layout. createInvalidationTracker ties those four views to their underlying tables,
 * clearAllTables empties the phrase table, and phraseDao lazily hands out one shared EntryDao. All
 * SQL text and identifiers are the strings returned by StringDecoder.decryptString and
 * oOooo0Oo.ooOo0o00.
 */
package com.mc.cpyr.module_phrase.db;

import O000OOO0.oo0O0O.oOooo0Oo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.util.codec.StringDecoder;
import app.data.cache.dao.EntryDao;
import app.data.cache.dao.EntryQueries;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int RESERVED;

  // Filled on first call to phraseDao; being volatile lets the unsynchronized read there see an
  // EntryDao fully built by another thread.
  public volatile EntryQueries daoInstance;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate declares schema version 1, and the two trailing strings are the identity hash
    // and legacy hash that RoomOpenHelper compares with the hash recorded in the database file.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is first created; the eleven statements execute in the listed
      // order, and RoomOpenHelper records the identity hash only after they all succeed.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 46));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 225));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 71));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 95));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 128));
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 231));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 248));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 73));
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 111));
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 221));
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 108));
      }

      // On destructive fallback, RoomOpenHelper calls this and then createAllTables, so these five
      // drops must remove everything that createAllTables later recreates.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 122));
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 100));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 24));
        db.execSQL(StringDecoder.decryptString(new byte[]{}, 20));
        db.execSQL(oOooo0Oo.ooOo0o00(new byte[]{}, 12));
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      // mDatabase is assigned and invalidation tracking is initialised before any callback's
      // onOpen runs, so callbacks get a database the rest of the class can already use.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before migration steps run; onPostMigrate below adds nothing
      // back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected table and view descriptions and compares each with what is actually in
      // the file; the first mismatch ends the check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes the name, SQL type, not-null flag, primary key position, default value
        // and creation origin; only the first column has position 1, so the primary key is that
        // single column.
        final HashMap<String, TableInfo.Column> _columnsT = new HashMap<String, TableInfo.Column>(7);
        _columnsT.put(oOooo0Oo.ooOo0o00(new byte[]{}, 32), new TableInfo.Column(oOooo0Oo.ooOo0o00(new byte[]{}, 224), StringDecoder.decryptString(new byte[]{}, 253), true, 1, null, 1));
        _columnsT.put(StringDecoder.decryptString(new byte[]{}, 157), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 35), oOooo0Oo.ooOo0o00(new byte[]{}, 227), true, 0, null, 1));
        _columnsT.put(oOooo0Oo.ooOo0o00(new byte[]{}, 75), new TableInfo.Column(oOooo0Oo.ooOo0o00(new byte[]{}, 232), StringDecoder.decryptString(new byte[]{}, 233), true, 0, null, 1));
        _columnsT.put(StringDecoder.decryptString(new byte[]{}, 239), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 127), oOooo0Oo.ooOo0o00(new byte[]{}, 202), true, 0, null, 1));
        _columnsT.put(StringDecoder.decryptString(new byte[]{}, 67), new TableInfo.Column(oOooo0Oo.ooOo0o00(new byte[]{}, 251), oOooo0Oo.ooOo0o00(new byte[]{}, 27), true, 0, null, 1));
        _columnsT.put(oOooo0Oo.ooOo0o00(new byte[]{}, 15), new TableInfo.Column(oOooo0Oo.ooOo0o00(new byte[]{}, 26), StringDecoder.decryptString(new byte[]{}, 225), true, 0, null, 1));
        // This is the only column whose not-null flag is false, so it alone may hold NULL.
        _columnsT.put(StringDecoder.decryptString(new byte[]{}, 139), new TableInfo.Column(oOooo0Oo.ooOo0o00(new byte[]{}, 148), StringDecoder.decryptString(new byte[]{}, 119), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysT = new HashSet<TableInfo.ForeignKey>(0);
        // Four indices are expected, and each one is marked not unique.
        final HashSet<TableInfo.Index> _indicesT = new HashSet<TableInfo.Index>(4);
        _indicesT.add(new TableInfo.Index(oOooo0Oo.ooOo0o00(new byte[]{}, 64), false, Arrays.asList(new String[]{})));
        _indicesT.add(new TableInfo.Index(oOooo0Oo.ooOo0o00(new byte[]{}, 29), false, Arrays.asList(oOooo0Oo.ooOo0o00(new byte[]{}, 189))));
        _indicesT.add(new TableInfo.Index(StringDecoder.decryptString(new byte[]{}, 184), false, Arrays.asList(oOooo0Oo.ooOo0o00(new byte[]{}, 92))));
        _indicesT.add(new TableInfo.Index(oOooo0Oo.ooOo0o00(new byte[]{}, 238), false, Arrays.asList(oOooo0Oo.ooOo0o00(new byte[]{}, 102))));
        final TableInfo _infoT = new TableInfo(oOooo0Oo.ooOo0o00(new byte[]{}, 126), _columnsT, _foreignKeysT, _indicesT);
        // TableInfo.equals compares columns, foreign keys and indices; on mismatch the message is
        // the prefix, then the expected info, then a separator, then the found info.
        final TableInfo _existingT = TableInfo.read(db, StringDecoder.decryptString(new byte[]{}, 61));
        if (!_infoT.equals(_existingT)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new byte[]{}, 17) + _infoT + oOooo0Oo.ooOo0o00(new byte[]{}, 212) + _existingT);
        }
        // Each view is checked by its stored SQL, read back by name; a missing view reads
        // differently from the expected one, so it fails the check too.
        final ViewInfo _infoV1 = new ViewInfo(oOooo0Oo.ooOo0o00(new byte[]{}, 47), oOooo0Oo.ooOo0o00(new byte[]{}, 210));
        final ViewInfo _existingV1 = ViewInfo.read(db, oOooo0Oo.ooOo0o00(new byte[]{}, 95));
        if (!_infoV1.equals(_existingV1)) {
          return new RoomOpenHelper.ValidationResult(false, oOooo0Oo.ooOo0o00(new byte[]{}, 174) + _infoV1 + StringDecoder.decryptString(new byte[]{}, 129) + _existingV1);
        }
        final ViewInfo _infoV2 = new ViewInfo(oOooo0Oo.ooOo0o00(new byte[]{}, 190), StringDecoder.decryptString(new byte[]{}, 225));
        final ViewInfo _existingV2 = ViewInfo.read(db, oOooo0Oo.ooOo0o00(new byte[]{}, 142));
        if (!_infoV2.equals(_existingV2)) {
          return new RoomOpenHelper.ValidationResult(false, oOooo0Oo.ooOo0o00(new byte[]{}, 198) + _infoV2 + StringDecoder.decryptString(new byte[]{}, 153) + _existingV2);
        }
        final ViewInfo _infoV3 = new ViewInfo(StringDecoder.decryptString(new byte[]{}, 140), oOooo0Oo.ooOo0o00(new byte[]{}, 186));
        final ViewInfo _existingV3 = ViewInfo.read(db, StringDecoder.decryptString(new byte[]{}, 157));
        if (!_infoV3.equals(_existingV3)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new byte[]{}, 6) + _infoV3 + StringDecoder.decryptString(new byte[]{}, 20) + _existingV3);
        }
        final ViewInfo _infoV4 = new ViewInfo(StringDecoder.decryptString(new byte[]{}, 167), StringDecoder.decryptString(new byte[]{}, 189));
        final ViewInfo _existingV4 = ViewInfo.read(db, StringDecoder.decryptString(new byte[]{}, 8));
        if (!_infoV4.equals(_existingV4)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new byte[]{}, 131) + _infoV4 + StringDecoder.decryptString(new byte[]{}, 254) + _existingV4);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decryptString(new byte[]{}, 183), StringDecoder.decryptString(new byte[]{}, 72));
    // The open helper uses the context and file name from the Room configuration, with the
    // RoomOpenHelper above as its callback, so create, upgrade and open all go through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openHelper)
        .build();
    final SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // An empty map means no table has a shadow table, such as an FTS one.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each of the four views maps to a single base table, so observers of a view are notified when
    // that table changes.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    Set<String> _tables = new HashSet<String>(1);
    _tables.add(oOooo0Oo.ooOo0o00(new byte[]{}, 243));
    _viewTables.put(StringDecoder.decryptString(new byte[]{}, 120), _tables);
    _tables = new HashSet<String>(1);
    _tables.add(StringDecoder.decryptString(new byte[]{}, 76));
    _viewTables.put(StringDecoder.decryptString(new byte[]{}, 110), _tables);
    _tables = new HashSet<String>(1);
    _tables.add(StringDecoder.decryptString(new byte[]{}, 221));
    _viewTables.put(StringDecoder.decryptString(new byte[]{}, 24), _tables);
    _tables = new HashSet<String>(1);
    _tables.add(StringDecoder.decryptString(new byte[]{}, 193));
    _viewTables.put(oOooo0Oo.ooOo0o00(new byte[]{}, 43), _tables);
    // The last argument is the only table name this tracker watches.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oOooo0Oo.ooOo0o00(new byte[]{}, 192));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `phrase`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs even when the delete failed, since it sits in the finally
      // block.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller holds an outer transaction,
      // endTransaction leaves it open and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EntryQueries phraseDao() {
    // Fast path without locking once the DAO exists.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      // Re-checks under the lock so two racing callers still create just one EntryDao for this
      // database instance.
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new EntryDao(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // EntryQueries is mapped to an empty list, so Room checks for no type converters on its
    // behalf.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryQueries.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
