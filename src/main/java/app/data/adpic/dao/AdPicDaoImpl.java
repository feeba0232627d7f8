/*
 * Stores and reads Item rows through Room. Inserts and deletes by id run inside a transaction and
 * must not run on the main thread, and each reuses a prepared statement built once in the
 * constructor. Reads come in two forms: findByTitle and getAll return LiveData that reruns its
 * query whenever the invalidation tracker reports a change to the watched table, and
 * getAllSnapshot runs a single synchronous query. Every read maps the cursor to Item objects the
 * same way: column indices are looked up by name, and each nullable column is checked for NULL
 * before it is read.
 */
package app.data.adpic.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.codec.StringDecoder;
import app.data.model.Item;
import app.util.codec.TextDecoder;
import androidx.room.util.CursorUtil;

public final class AdPicDaoImpl implements ItemDao {
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    public final RoomDatabase database;

    /**
     * Binds an Item's five fields to statement parameters 1 to 5, so the column order in the
     * insert SQL must match this binding order.
     */
    public final EntityInsertionAdapter<Item> insertAdapter;

    /**
     * One delete statement shared by all deleteById calls; acquire hands it out and release
     * returns it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public AdPicDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The insert SQL comes from StringDecoder and must contain the five placeholders
                // that bind fills.
                return StringDecoder.decryptString(new byte[]{}, 168);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entityObj) {
                final Item entity = (Item) entityObj;
                // itemId is a primitive long, so it is always bound; the other four fields can be
                // null.
                statement.bindLong(1, entity.itemId);
                // bindString and bindLong take no null, so a null field is bound as SQL NULL
                // instead.
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.rating == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.rating);
                }
                if (entity.label == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.label);
                }
                if (entity.createdAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.createdAt);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decryptString(new byte[]{}, 207);
                // The returned SQL takes one parameter, which deleteById fills with the id.
                return StringDecoder.decryptString(new byte[]{}, 17);
            }
        };
    }

    @Override
    public long insert(final Item item) {
        // These checks reject calls made inside a suspending transaction or on the main thread, so
        // callers must insert from a background thread.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();

        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back; otherwise it commits.
        database.beginTransaction();
        final long rvalue;
        try {
            // The adapter binds the item to its shared statement, runs it and hands the statement back
            rvalue = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // This is the row id returned by insertAndReturnId for the new row.
        return rvalue;
    }

    /**
     * Returns observable rows for one title, bound as the query's single parameter; each time the
     * table in tableNames changes, Room runs call again and posts a fresh list.
     */
    @Override
    public LiveData<List<Item>> findByTitle(final String title) {
        StringDecoder.decryptString(new byte[]{}, 127);
        final RoomSQLiteQuery roomSQL = RoomSQLiteQuery.acquire(TextDecoder.decodeString(new byte[]{}, 69), 1);
        // The same bound query object is reused for every rerun, so the title stays fixed for the
        // life of this LiveData.
        roomSQL.bindString(1, title);
        final String[] tableNames = new String[]{StringDecoder.decryptString(new byte[]{}, 174)};
        // With inTransaction false, each run of call is a plain read and is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(tableNames, false, new Callable<List<Item>>() {
            @Override
            public void finalize() {
                roomSQL.release();
            }

            @Override
            public List<Item> call() throws Exception {
                // Passing false and null means the cursor is neither copied nor cancellable.
                final Cursor _cursor = DBUtil.query(database, roomSQL, false, null);
                try {
                    // Looking indices up by name means the mapping below does not depend on the
                    // order of columns in the query.
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 219));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 176));
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 63));
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 25));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, StringDecoder.decryptString(new byte[]{}, 151));
                    // The list is sized to the row count; an empty result gives an empty list,
                    // never null.
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final long _tmpItemId;
                        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        final String _tmpTitle;
                        // isNull is checked first because getLong would turn a NULL into 0, and
                        // the Item fields should stay null.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getLong(_cursorIndexOfRating);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item = new Item(_tmpItemId,_tmpTitle,_tmpRating,_tmpLabel,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping a row throws; the query
                    // is not released here because later reruns reuse it.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Works the same way as findByTitle, but the query has no parameters, so the list holds every
     * row the query selects and is refreshed on each change to the table.
     */
    @Override
    public LiveData<List<Item>> getAll() {
        StringDecoder.decryptString(new byte[]{}, 221);
        final RoomSQLiteQuery roomSQL = RoomSQLiteQuery.acquire(TextDecoder.decodeString(new byte[]{}, 151), 0);
        final String[] tableNames = new String[]{StringDecoder.decryptString(new byte[]{}, 174)};
        return database.getInvalidationTracker().createLiveData(tableNames, false, new Callable<List<Item>>() {
            @Override
            public void finalize() {
                // Released only on collection, since every refresh reruns this same query.
                roomSQL.release();
            }

            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, roomSQL, false, null);
                try {
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 196));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, StringDecoder.decryptString(new byte[]{}, 93));
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 20));
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 78));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 103));
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    // Each row becomes one Item, with NULL columns kept as null in the same way as
                    // in findByTitle.
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final long _tmpItemId;
                        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getLong(_cursorIndexOfRating);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item = new Item(_tmpItemId,_tmpTitle,_tmpRating,_tmpLabel,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run; the query stays live for the next
                    // refresh.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Deletes by id in a transaction. An id with no row changes nothing and does not throw,
     * because the affected-row count is discarded.
     */
    @Override
    public void deleteById(final long id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken before the checks below; the finally block returns it only
        // once the transaction has begun.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        database.assertNotMainThread();
        // A failure in executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
        // the delete back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Hand the shared statement back
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Runs a single synchronous read and returns the rows as a plain list that does not update.
     * Unlike the write methods, it makes no main-thread check.
     */
    @Override
    public List<Item> getAllSnapshot() {
        TextDecoder.decodeString(new byte[]{}, 241);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextDecoder.decodeString(new byte[]{}, 150), 0);
        database.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is neither copied nor cancellable.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, StringDecoder.decryptString(new byte[]{}, 64));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, StringDecoder.decryptString(new byte[]{}, 205));
            final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 9));
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decryptString(new byte[]{}, 237));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, TextDecoder.decodeString(new byte[]{}, 23));
            // The list is sized to the row count and is empty, never null, when no rows match.
            final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Item _item;
                final long _tmpItemId;
                _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                final String _tmpTitle;
                // Each nullable column is checked for NULL before it is read, so missing values
                // stay null instead of 0 or an empty string.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getLong(_cursorIndexOfRating);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item = new Item(_tmpItemId,_tmpTitle,_tmpRating,_tmpLabel,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released after the cursor is closed, because nothing reruns it, unlike
            // the LiveData queries.
            _statement.release();
        }
    }
}
