// Replacement for SqlBrite for RxJava 3's BriteDatabase (com.squareup.sqlbrite3, not served by any registry here):
// a wrapper of a SupportSQLiteOpenHelper that runs queries on its readable database and logs them.
package com.squareup.sqlbrite3;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.Closeable;
import java.util.Arrays;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

public final class BriteDatabase implements Closeable {

    private final SupportSQLiteOpenHelper helper;
    private final SqlBrite.Logger logger;
    private final Scheduler scheduler;
    private final ObservableTransformer<Object, Object> queryTransformer;
    private volatile boolean logging;

    public BriteDatabase(SupportSQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler,
                         ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
        this.queryTransformer = queryTransformer;
    }

    public void setLoggingEnabled(boolean enabled) {
        logging = enabled;
    }

    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs a raw query on the readable database; the caller closes the cursor. */
    public Cursor query(String sql, Object... args) {
        if (logging) {
            logger.log("QUERY\n  sql: " + sql + "\n  args: " + Arrays.toString(args));
        }
        return getReadableDatabase().query(new SimpleSQLiteQuery(sql, args));
    }

    /** Updates the matching rows of the table on the writable database; returns how many rows changed. */
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        if (logging) {
            logger.log("UPDATE\n  table: " + table + "\n  values: " + values + "\n  whereClause: " + whereClause
                    + "\n  whereArgs: " + Arrays.toString(whereArgs) + "\n  conflictAlgorithm: " + conflictAlgorithm);
        }
        return getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    /** Inserts a row into the table on the writable database; returns its row id, or -1 on failure. */
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        if (logging) {
            logger.log("INSERT\n  table: " + table + "\n  values: " + values + "\n  conflictAlgorithm: " + conflictAlgorithm);
        }
        return getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    @Override
    public void close() {
        helper.close();
    }
}
