/*
 * Reads city records from a prebuilt SQLite file shipped as an app asset and serves it as a
 * reactive database. getDatabase builds, once per instance, a BriteDatabase over the open helper
 * from AssetDatabaseHelper, which copies the asset into the app's database directory when no
 * readable copy exists yet. readCities turns the rows of a query cursor into City objects. The
 * name given to the constructor serves as both the asset name and the on-device file name.
 */
package app.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.db.AssetDatabaseHelper;
import app.model4.City;
import app.util.codec.StringDecryptor;
import com.squareup.sqlbrite3.SqlBrite;
import com.squareup.sqlbrite3.BriteDatabase;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class CityDao {
    public Context context;
    /**
     * Left null when the constructor gets a null or empty name; getDatabase passes it on as both
     * the asset name and the file name.
     */
    public String databaseName;
    /**
     * Cached by getDatabase after its first call and null until then.
     */
    public BriteDatabase database;

    static {
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 156);
    }

    public CityDao(Context context, String dbName) {
        this.context = context;
        if (!TextUtils.isEmpty(dbName)) {
            this.databaseName = dbName;
        }

    }

    /**
     * 转换list
     *
     * @param cursor
     * @return
     */
    public final List<City> readCities(Cursor cursor) {
        // Sized to the row count. Reading advances with moveToNext from the cursor's current
        // position, so a fresh cursor (before the first row) yields every row, while an already
        // moved cursor yields only the rest. The cursor is not closed here, so the caller must
        // close it.
        List<City> items = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Column names come from the decoding calls at run time, so the query must select
            // columns under exactly those names.
            String stateId = cursor.getString(cursor.getColumnIndex(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 94)));
            String name = cursor.getString(cursor.getColumnIndex(StringDecryptor.decryptString(new byte[]{}, 241)));
            String pinyin = cursor.getString(cursor.getColumnIndex(StringDecryptor.decryptString(new byte[]{}, 164)));
            String letter = cursor.getString(cursor.getColumnIndex(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 252)));
            String province = cursor.getString(cursor.getColumnIndex(StringDecryptor.decryptString(new byte[]{}, 219)));
            String zipCode = cursor.getString(cursor.getColumnIndex(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 237)));
            String hot = cursor.getString(cursor.getColumnIndex(StringDecryptor.decryptString(new byte[]{}, 254)));
            String createdAt = cursor.getString(cursor.getColumnIndex(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 121)));

            City cityModel = new City();
            //将记录转换为实体
            cityModel.id = stateId;
            cityModel.name = name;
            cityModel.pinyin = pinyin;
            cityModel.letter = letter;
            cityModel.province = province;
            cityModel.zipCode = zipCode;
            // isHot is true only when the column text equals the decoded marker string; a null
            // column value gives false, since equals(null) is false.
            cityModel.isHot = StringDecryptor.decryptString(new byte[]{}, 25).equals(hot);

            items.add(cityModel);
        }

        return items;
    }


    public final BriteDatabase getDatabase() {
        // Returning the cached instance means later calls share one BriteDatabase and don't run
        // the asset copy again.
        if (database != null) {
            return database;
        }


        SqlBrite.Logger factory = SqlBrite.DEFAULT_LOGGER;
        ObservableTransformer<Object, Object> errorHandler = SqlBrite.DEFAULT_TRANSFORMER;
        // Building the helper runs the asset copy right away, before any query can go through the
        // BriteDatabase; version 2 goes to the open-helper callback.
        SupportSQLiteOpenHelper config = new AssetDatabaseHelper(context, databaseName, 2).config;
        // Query work from BriteDatabase runs on RxJava's io scheduler.
        Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();

        return database = new BriteDatabase(config, factory, scheduler, errorHandler);
    }
}
