/*
 * Opens the rules file once, on the first look-up, copying it out of the assets only when it is
 * not yet in the databases folder, and then answers look-ups by package name, by id or for every
 * row as lists of ItemDetail. All look-ups share one instance from getInstance. A missing asset, a
 * failed copy or open, or a failing query each end in an empty list, never an exception.
 */
package com.vellafen.api.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.base.di.AppComponentHolder
import app.cache.dao.BatchLookup
import app.cache.model.ItemDetail
import java.io.File

/**
 * The junk rules shipped with the app: the SQLite file [FILE_NAME] in the assets, copied to the app's databases
 * folder on first use and read with [batchLookup]. A build that carries no rules file finds no rules (every look-up
 * answers an empty list).
 */
class JunkDatabase private constructor(private val context: Context) {

    /**
     * Kotlin's lazy also keeps a null result, so if opening fails, this instance never tries again
     * and every look-up stays empty.
     */
    private val database: SQLiteDatabase? by lazy { open() }

    /** The rule look-ups of this database. */
    fun batchLookup(): BatchLookup = Lookup()

    private fun open(): SQLiteDatabase? {
        val target = context.getDatabasePath(FILE_NAME)
        // A file already in the databases folder is reused as it is; the copy runs only when none
        // is there.
        if (!target.exists() && !copyFromAssets(target)) return null
        return try {
            SQLiteDatabase.openDatabase(target.path, null, SQLiteDatabase.OPEN_READONLY)
        } catch (e: Exception) {
            null
        }
    }

    private fun copyFromAssets(target: File): Boolean = try {
        target.parentFile?.mkdirs()
        context.assets.open(FILE_NAME).use { input -> target.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        // Deleting the partly written file means a later process will not find it in place and
        // will copy again, rather than opening a truncated file.
        target.delete()
        false
    }

    private inner class Lookup : BatchLookup {

        override fun fetchByNames(names: List<String>): List<ItemDetail> = query(COLUMN_PACKAGE, names)

        override fun fetchByCodes(codes: List<String>): List<ItemDetail> = query(COLUMN_ID, codes)

        override fun fetchAll(): List<ItemDetail> = query(null, emptyList())

        private fun query(column: String?, values: List<String>): List<ItemDetail> {
            val db = database ?: return emptyList()
            // A keyed look-up with no values can match no row, so it answers at once without a
            // query.
            if (column != null && values.isEmpty()) return emptyList()
            // For example, the column package_name with the values a and b gives " WHERE
            // package_name IN (?,?)", and the values are bound to those placeholders. Without a
            // column, the clause is empty and no values are bound.
            val where = column?.let { " WHERE $it IN (" + values.joinToString(",") { "?" } + ")" } ?: ""
            return try {
                db.rawQuery("SELECT * FROM $TABLE$where", values.toTypedArray()).use { read(it) }
            } catch (e: Exception) {
                emptyList()
            }
        }

        private fun read(cursor: Cursor): List<ItemDetail> {
            // Sets the list's capacity to the cursor's row count; the loop then reads each row
            // into one ItemDetail.
            val result = ArrayList<ItemDetail>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    ItemDetail(
                        cursor.long(COLUMN_ID), cursor.text(COLUMN_PACKAGE), cursor.text("app_name"),
                        cursor.int("width"), cursor.int("height"), cursor.text("label"), cursor.text("path"),
                        cursor.text("note"), cursor.int("level"), cursor.text("extra"),
                    )
                )
            }
            return result
        }

        /**
         * A column missing from the table (index -1) or a SQL NULL gives null instead of throwing,
         * and the int and long readers below behave the same way.
         */
        private fun Cursor.text(column: String): String? =
            getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }

        private fun Cursor.int(column: String): Int? =
            getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getInt(it) }

        private fun Cursor.long(column: String): Long? =
            getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getLong(it) }
    }

    companion object {
        /** The rules file in the assets and in the databases folder. */
        const val FILE_NAME = "junk_rules.db"

        private const val TABLE = "junk_rules"
        private const val COLUMN_ID = "id"
        private const val COLUMN_PACKAGE = "package_name"

        @Volatile
        private var instance: JunkDatabase? = null

        /**
         * Double-checked locking on the volatile field creates exactly one instance. It holds the
         * application context, so it does not keep any screen alive.
         */
        @JvmStatic
        fun getInstance(): JunkDatabase = instance ?: synchronized(this) {
            instance ?: JunkDatabase(AppComponentHolder.baseAppComponent.context().applicationContext).also { instance = it }
        }
    }
}
