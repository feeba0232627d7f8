/*
 * Answers the idiom quiz queries on the phrase table, and every query picks its rows at random
 * with ORDER BY RANDOM(). The single-row finders go through queryOne, which binds its string
 * arguments in order and maps the first row to a Phrase, or null when there is none. The list
 * finders go through queryColumn, which binds one value to exclude plus a row limit and reads back
 * one column of distinct values. Both helpers release their cursor and statement before returning.
 */
package app.data.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.phrase.model.Phrase;

/**
 * Room DAO of the idiom table {@code phrase}: columns id, term (the whole idiom), reading, meaning,
 * example, translation (its characters 1 to 4) and note.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao implements EntryQueries {
  private final RoomDatabase __db;

  public EntryDao(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Phrase findRandom() {
    return queryOne("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1");
  }

  @Override
  public Phrase findByReading(String term, String reading) {
    return queryOne("SELECT * FROM phrase WHERE reading = ? AND term != ? ORDER BY RANDOM() LIMIT 1", reading, term);
  }

  @Override
  public Phrase findByKey(String term, String reading) {
    // The argument named reading is matched against meaning here, while term is still the idiom
    // left out of the result.
    return queryOne("SELECT * FROM phrase WHERE meaning = ? AND term != ? ORDER BY RANDOM() LIMIT 1", reading, term);
  }

  @Override
  public Phrase findByExample(String term, String reading) {
    return queryOne("SELECT * FROM phrase WHERE example = ? AND term != ? ORDER BY RANDOM() LIMIT 1", reading, term);
  }

  @Override
  public Phrase findByTerm(String term, String reading) {
    return queryOne("SELECT * FROM phrase WHERE translation = ? AND term != ? ORDER BY RANDOM() LIMIT 1", reading, term);
  }

  @Override
  public List<String> findNotes(String term, int limit) {
    // The value passed as term is excluded from the reading column, and at most limit distinct
    // readings come back.
    return queryColumn("SELECT DISTINCT reading FROM phrase WHERE reading != ? ORDER BY RANDOM() LIMIT ?", term, limit);
  }

  @Override
  public List<String> findMeanings(String term, int limit) {
    return queryColumn("SELECT DISTINCT meaning FROM phrase WHERE meaning != ? ORDER BY RANDOM() LIMIT ?", term, limit);
  }

  @Override
  public List<String> findExamples(String term, int limit) {
    return queryColumn("SELECT DISTINCT example FROM phrase WHERE example != ? ORDER BY RANDOM() LIMIT ?", term, limit);
  }

  @Override
  public List<String> findTranslations(String term, int limit) {
    return queryColumn("SELECT DISTINCT translation FROM phrase WHERE translation != ? ORDER BY RANDOM() LIMIT ?", term, limit);
  }

  private Phrase queryOne(String sql, String... args) {
    // Binds the arguments to 1-based positions in the order given, so each caller lists them in
    // the order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    // Room throws here if this blocking query runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row, as with an empty table or every row excluded, gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // note is the one column checked for SQL NULL before it is read.
      final int _noteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      return new Phrase(
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "term")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "reading")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "meaning")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "example")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "translation")),
          _cursor.isNull(_noteIndex) ? null : _cursor.getString(_noteIndex));
    } finally {
      // The cursor is closed and the statement released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  private List<String> queryColumn(String sql, String term, int limit) {
    // Binds two arguments: the value to exclude at 1 and the limit at 2. With limit 3 it returns
    // up to 3 distinct values, or fewer if the table has fewer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    _statement.bindString(1, term);
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is the only selected column, and SQL NULLs stay as null entries.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
