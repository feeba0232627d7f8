/*
 * Runs three read queries against a Room database and maps each result row into an ItemDetail of
 * ten nullable values. Two lookups take a list of strings, add one placeholder per element, bind
 * the elements in order and run the statement. The third query runs with no arguments. Every
 * method looks up its column indexes once, reads each row with a null check per column, and closes
 * the cursor and releases the pooled statement in a finally block. The only shared state is the
 * database handed to the constructor.
 */
package app.cache.dao;

import app.cache.model.ItemDetail;
import app.util.codec.SqlStringDecoder;
import app.util.codec.TextDecoder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.util.codec.KeyedStringDecoder;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warnings come from the raw ArrayList built in the two list lookups before elements
 * are added.
 */
@SuppressWarnings("unchecked")
public final class PageDaoImpl implements BatchLookup {
    /**
     * Shared by all three queries as the connection they run against. It is set once in the
     * constructor and never reassigned.
     */
    public final RoomDatabase database;

    /**
     * Takes no defensive copy or null check, so a null database fails only when a query first
     * calls assertNotSuspendingTransaction.
     */
    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
    }




    /**
     * Returns one ItemDetail per matching row, in cursor order. Lookups that match nothing give an
     * empty list, not null.
     */
    @Override
    public List<ItemDetail> fetchByNames(List<String> names) {
        // The builder starts with the decoded query prefix and receives the placeholders next, so
        // the order of these appends decides the final SQL text.
        StringBuilder builder = new StringBuilder();
        builder.append(KeyedStringDecoder.decode(new byte[]{}, 124));
        final int size = names.size();
        // Room's helper writes size comma-separated placeholders, for example "?,?,?" for three
        // names. With an empty list it writes nothing.
        StringUtil.appendPlaceholders(builder, size);
        final String sql = SqlStringDecoder.appendAndBuild(new byte[]{}, 85, builder);
        // The argument count must equal the number of placeholders, so both are taken from the
        // same size value.
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0 + size);
        // SQLite bind positions start at 1, not 0. For names ["a", null, "c"], positions 1, 2 and
        // 3 receive "a", NULL and "c".
        int argIndex = 1;
        for (String item : names) {
            // A null element is bound as SQL NULL instead of being passed to bindString.
            if (item == null) {
                stmt.bindNull(argIndex);
            } else {
                stmt.bindString(argIndex, item);
            }
            argIndex++;
        }
        // Room's guard runs before the query so that a call from inside a suspending transaction
        // fails here, before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor, and null means the query has no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Column positions are resolved once, before the row loop. getColumnIndexOrThrow
            // throws if a column is absent from the result, so a schema mismatch fails before any
            // row is read.
            final int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 251));
            final int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 10));
            final int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 29));
            final int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 0));
            final int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 5));
            final int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 165));
            final int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 147));
            final int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 103));
            final int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 107));
            final int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 166));
            // The list is presized to the cursor's row count, which avoids regrowth while rows are
            // added.
            List<ItemDetail> result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is null-checked before it is read, so NULL stays null in the boxed
                // Long, Integer or String. Reading it directly would give 0 for numbers. The
                // arguments follow the constructor's parameter order.
                final ItemDetail item = new ItemDetail(cursor.isNull(longIndex) ? null : cursor.getLong(longIndex), cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex), cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex), cursor.isNull(firstIntIndex) ? null : cursor.getInt(firstIntIndex), cursor.isNull(secondIntIndex) ? null : cursor.getInt(secondIntIndex), cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex), cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex), cursor.isNull(fifthTextIndex) ? null : cursor.getString(fifthTextIndex), cursor.isNull(thirdIntIndex) ? null : cursor.getInt(thirdIntIndex), cursor.isNull(sixthTextIndex) ? null : cursor.getString(sixthTextIndex));
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed before the statement is released, whether the method returns
            // normally or a column lookup throws. Releasing the statement puts it back in Room's
            // pool, so it must not be used after this line.
            cursor.close();
            stmt.release();
        }
    }




    /**
     * Follows the same flow as fetchByNames. Only the decoded prefix, the tail appended after the
     * placeholders and the decoded column names differ.
     */
    @Override
    public List<ItemDetail> fetchByCodes(List<String> codes) {
        StringBuilder builder = new StringBuilder();
        builder.append(KeyedStringDecoder.decode(new byte[]{}, 151));
        final int size = codes.size();
        StringUtil.appendPlaceholders(builder, size);
        // Unlike the name lookup, this call passes a non-empty byte array and key 254 together
        // with the builder. The returned string is the statement that is run.
        final String sql = SqlStringDecoder.appendBytesAndBuild(new byte[]{-41, -9}, 254, builder);
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0 + size);
        int argIndex = 1;
        for (String item : codes) {
            if (item == null) {
                stmt.bindNull(argIndex);
            } else {
                stmt.bindString(argIndex, item);
            }
            argIndex++;
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, stmt, false, null);
        try {
            // These column names are decoded with their own keys. The index variables must still
            // line up with the constructor order used at the row mapping.
            final int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 222));
            final int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 73));
            final int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 182));
            final int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 16));
            final int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 227));
            final int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 195));
            final int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 153));
            final int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 117));
            final int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 39));
            final int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 163));
            // Presized like the name lookup. An empty cursor yields an empty list.
            List<ItemDetail> result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final ItemDetail item = new ItemDetail(cursor.isNull(longIndex) ? null : cursor.getLong(longIndex), cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex), cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex), cursor.isNull(firstIntIndex) ? null : cursor.getInt(firstIntIndex), cursor.isNull(secondIntIndex) ? null : cursor.getInt(secondIntIndex), cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex), cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex), cursor.isNull(fifthTextIndex) ? null : cursor.getString(fifthTextIndex), cursor.isNull(thirdIntIndex) ? null : cursor.getInt(thirdIntIndex), cursor.isNull(sixthTextIndex) ? null : cursor.getString(sixthTextIndex));
                result.add(item);
            }
            return result;
        } finally {
            // Closing here covers the case where a column lookup throws before the loop starts.
            cursor.close();
            stmt.release();
        }
    }




    /**
     * Reads every row the decoded statement returns, with no bound arguments.
     */
    @Override
    public List<ItemDetail> fetchAll() {
        TextDecoder.decode(new byte[]{}, 206);
        // This decoded string is the SQL that is run. The decode call just above does not take
        // part in the query.
        final String sql = TextDecoder.decode(new byte[]{}, 254);
        // Zero arguments match a statement with no placeholders. Binding any value here would go
        // past the statement's capacity.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are resolved once per call, as in the list lookups, and throw if a
            // name is missing from the result.
            final int longIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 34));
            final int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 179));
            final int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 108));
            final int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 46));
            final int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 39));
            final int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 145));
            final int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, KeyedStringDecoder.decode(new byte[]{}, 47));
            final int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 139));
            final int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 71));
            final int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 4));
            final List<ItemDetail> result = new ArrayList<ItemDetail>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ItemDetail item;
                final Long _tmpId;
                // Each column is copied into its own temporary with an explicit null test. This
                // gives the same values as the inline ternaries in the other two methods.
                if (cursor.isNull(longIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(longIndex);
                }
                final String _tmpCategory;
                if (cursor.isNull(firstTextIndex)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = cursor.getString(firstTextIndex);
                }
                final String _tmpType;
                if (cursor.isNull(secondTextIndex)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(secondTextIndex);
                }
                final Integer _tmpX;
                if (cursor.isNull(firstIntIndex)) {
                    _tmpX = null;
                } else {
                    _tmpX = cursor.getInt(firstIntIndex);
                }
                final Integer _tmpY;
                if (cursor.isNull(secondIntIndex)) {
                    _tmpY = null;
                } else {
                    _tmpY = cursor.getInt(secondIntIndex);
                }
                final String _tmpArea;
                if (cursor.isNull(thirdTextIndex)) {
                    _tmpArea = null;
                } else {
                    _tmpArea = cursor.getString(thirdTextIndex);
                }
                final String _tmpCommand;
                if (cursor.isNull(fourthTextIndex)) {
                    _tmpCommand = null;
                } else {
                    _tmpCommand = cursor.getString(fourthTextIndex);
                }
                final String _tmpNbt;
                if (cursor.isNull(fifthTextIndex)) {
                    _tmpNbt = null;
                } else {
                    _tmpNbt = cursor.getString(fifthTextIndex);
                }
                final Integer _tmpLevel;
                if (cursor.isNull(thirdIntIndex)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = cursor.getInt(thirdIntIndex);
                }
                final String _tmpRecommended;
                if (cursor.isNull(sixthTextIndex)) {
                    _tmpRecommended = null;
                } else {
                    _tmpRecommended = cursor.getString(sixthTextIndex);
                }
                // The ten temporaries are passed by position, so swapping any two of them would
                // silently put values in the wrong ItemDetail fields.
                item = new ItemDetail(_tmpId, _tmpCategory, _tmpType, _tmpX, _tmpY, _tmpArea, _tmpCommand, _tmpNbt, _tmpLevel, _tmpRecommended);
                result.add(item);
            }
            return result;
        } finally {
            // This cleanup matches the other two methods: close the cursor, then return the
            // statement to the pool.
            cursor.close();
            statement.release();
        }
    }

}
