package app.cache.dao;

import O000OOO0.oooOoo0.oo0O0O;
import app.core.security.text.codec.StringCipher;
import app.cache.model.ItemSummary;
import lib.text.TextDecoder;
import sync.log.oo0O0oOo;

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
        oo0O0O statement = oo0O0O.oo0OOoOo(TextDecoder.decode(new byte[]{}, 142), 1);
        statement.oOOOO00o(1, str);
        this.database.ooO000O();
        Cursor query = O000OOO0.oooOoo0.o0O00000.ooO000O.query(this.database, statement, false, null);
        try {
            int longIndex = oo0O0oOo.ooooO0oo(query, StringCipher.decryptString(new byte[]{}, 100));
            int intIndex = oo0O0oOo.ooooO0oo(query, StringCipher.decryptString(new byte[]{}, 20));
            int firstStringIndex = oo0O0oOo.ooooO0oo(query, TextDecoder.decode(new byte[]{}, 32));
            int secondStringIndex = oo0O0oOo.ooooO0oo(query, StringCipher.decryptString(new byte[]{}, 162));
            ItemSummary itemSummary = null;
            if (query.moveToFirst()) {
                ItemSummary itemSummary2 = new ItemSummary(query.isNull(longIndex) ? null : Long.valueOf(query.getLong(longIndex)), query.isNull(intIndex) ? null : Integer.valueOf(query.getInt(intIndex)), query.isNull(firstStringIndex) ? null : query.getString(firstStringIndex), query.isNull(secondStringIndex) ? null : query.getString(secondStringIndex));
                itemSummary = itemSummary2;
            }
            return itemSummary;
        } finally {
            query.close();
            statement.release();
        }
    }
}
