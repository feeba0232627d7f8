package app.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.db.AssetDatabaseHelper;
import app.model4.City;
import common.crypto.StringDecryptor;
import oo0OOoOo.ooOOoooo.oOooo0Oo.oo0O0oOo;
import oo0OOoOo.ooOOoooo.oOooo0Oo.ooO000O;

import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.OO00o_2;
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.o00o0ooo_2;

public class CityDao {
    public Context context;
    public String databaseName;
    public ooO000O database;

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
        List<City> items = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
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
            cityModel.isHot = StringDecryptor.decryptString(new byte[]{}, 25).equals(hot);

            items.add(cityModel);
        }

        return items;
    }


    public final ooO000O getDatabase() {
        if (database != null) {
            return database;
        }


        oo0O0oOo.oo0O0oOo_2 factory = oo0O0oOo.oOooo0Oo;
        o00o0ooo_2<Object, Object> errorHandler = oo0O0oOo.ooO000O;
        SupportSQLiteOpenHelper config = new AssetDatabaseHelper(context, databaseName, 2).config;
        OO00o_2 scheduler = ooO0oo0.oOooo0Oo.oOooo0Oo.oo0oOOOo.ooO000O.oo0O0oOo_3;

        return database = new ooO000O(config, factory, scheduler, errorHandler);
    }
}
