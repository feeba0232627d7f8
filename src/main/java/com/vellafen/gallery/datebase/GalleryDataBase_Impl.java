package com.vellafen.gallery.datebase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import StringDecoder.room.util.FallbackFragment;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.data.adpic.dao.AdPicDaoImpl;
import app.data.adpic.dao.ItemDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int RESERVED;

  public volatile ItemDao _daoIgm;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.CleanupItemListener(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},61));
        _db.execSQL(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},26));
        _db.execSQL(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},199));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},221));
        int reserved = GalleryDataBase_Impl.RESERVED;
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, FallbackFragment.Column> _columnsAdPic = new HashMap<String, FallbackFragment.Column>(5);
        _columnsAdPic.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},16), new FallbackFragment.Column(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},251), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},185), true, 1, null, 1));
        _columnsAdPic.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},14), new FallbackFragment.Column(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},155), app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},3), false, 0, null, 1));
        _columnsAdPic.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},132), new FallbackFragment.Column(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},135), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},43), false, 0, null, 1));
        _columnsAdPic.put(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},124), new FallbackFragment.Column(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},94), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},35), false, 0, null, 1));
        _columnsAdPic.put(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},121), new FallbackFragment.Column(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},81), app.util.codec.ByteStringDecoder.decryptString(new byte[]{},33), false, 0, null, 1));
        final HashSet<FallbackFragment.ForeignKey> _foreignKeysAdPic = new HashSet<FallbackFragment.ForeignKey>(0);
        final HashSet<FallbackFragment.Index> _indicesAdPic = new HashSet<FallbackFragment.Index>(0);
        final FallbackFragment _infoAdPic = new FallbackFragment(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},38), _columnsAdPic, _foreignKeysAdPic, _indicesAdPic);
        final FallbackFragment _existingAdPic = FallbackFragment.read(_db, app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},223));
        if (! _infoAdPic.equals(_existingAdPic)) {
          return new RoomOpenHelper.ValidationResult(false, app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},233) + _infoAdPic + app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},164) + _existingAdPic);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, app.util.codec.ByteStringDecoder.decryptString(new byte[]{},231), app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},98));
    Context context = configuration.context;
    String name = configuration.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context,
        name, _openCallback, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},144));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao getDao() {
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
