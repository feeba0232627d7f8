// Replacement for SqlBrite for RxJava 3 (com.squareup.sqlbrite3, not served by any registry here): the logger type
// and the two defaults that callers hand to BriteDatabase.
package com.squareup.sqlbrite3;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SqlBrite {

    /** Receives the database's log lines. */
    public interface Logger {
        void log(String message);
    }

    /** Writes log lines to logcat under the tag "SqlBrite". */
    public static final Logger DEFAULT_LOGGER = new Logger() {
        @Override
        public void log(String message) {
            Log.d("SqlBrite", message);
        }
    };

    /** Leaves query streams as they are. */
    public static final ObservableTransformer<Object, Object> DEFAULT_TRANSFORMER = upstream -> upstream;

    private SqlBrite() {
    }
}
