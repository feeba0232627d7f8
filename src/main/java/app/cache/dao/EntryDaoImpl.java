/*
 * Looks up one row by a string key with a Room query and maps it to an ItemSummary, or returns
 * null when no row matches. The database passed to the constructor is the only shared state; each
 * resolve call acquires its own statement and cursor and releases both before it returns.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import app.util.codec.StringCipher;
import app.cache.model.ItemSummary;
import app.util.codec.TextDecoder;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class EntryDaoImpl implements Resolver {
    public final RoomDatabase database;

    public EntryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override // app.cache.dao.Resolver
    public ItemSummary resolve(String str) {
        // Decoded value is discarded
        TextDecoder.decode(new byte[]{}, 184);
        // The statement is acquired with one bind slot, which the key fills next.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 142), 1);
        statement.bindString(1, str);
        // Room fails fast here when a blocking query is made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            // Each index lookup throws when the result lacks that column, so a schema mismatch
            // surfaces before any row is read.
            int longIndex = CursorUtil.getColumnIndexOrThrow(query, StringCipher.decryptString(new byte[]{}, 100));
            int intIndex = CursorUtil.getColumnIndexOrThrow(query, StringCipher.decryptString(new byte[]{}, 20));
            int firstStringIndex = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode(new byte[]{}, 32));
            int secondStringIndex = CursorUtil.getColumnIndexOrThrow(query, StringCipher.decryptString(new byte[]{}, 162));
            ItemSummary itemSummary = null;
            // Only the first row is used and any further rows are ignored; a SQL NULL becomes null
            // rather than 0, so a NULL integer column yields a null Integer.
            if (query.moveToFirst()) {
                ItemSummary itemSummary2 = new ItemSummary(query.isNull(longIndex) ? null : Long.valueOf(query.getLong(longIndex)), query.isNull(intIndex) ? null : Integer.valueOf(query.getInt(intIndex)), query.isNull(firstStringIndex) ? null : query.getString(firstStringIndex), query.isNull(secondStringIndex) ? null : query.getString(secondStringIndex));
                itemSummary = itemSummary2;
            }
            return itemSummary;
        } finally {
            // The finally block closes the cursor and releases the statement even when a column
            // lookup throws.
            query.close();
            statement.release();
        }
    }
}
