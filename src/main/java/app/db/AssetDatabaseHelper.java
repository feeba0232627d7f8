/*
 * Provides a SQLite open helper over a database file that is copied from the app's assets on first
 * use. The constructor records the target path, builds a framework open helper whose create and
 * upgrade callbacks do nothing, then calls copyAssetIfMissing. That method probes the file by
 * opening it read-only and copies the asset byte for byte when the probe fails.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper {

    public Context context;
    public String assetName;
    public int version;
    public SupportSQLiteOpenHelper config;
    /**
     * Static, so all instances share it and each construction overwrites it with the path for its
     * own asset name; copyAssetIfMissing reads this shared value.
     */
    public static String databasePath;

    public AssetDatabaseHelper(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        AssetDatabaseHelper.databasePath = this.context.getDatabasePath(assetName).getAbsolutePath();

        // Both callbacks are empty, so tables and data come only from the copied asset file, and a
        // version change migrates nothing.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {

            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {

            }
        };
        SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(assetName)
                .callback(callback)
                .build();
        this.config = new FrameworkSQLiteOpenHelperFactory().create(builder);
        // Copy failures, such as a missing asset, are printed and swallowed, so the constructor
        // returns normally even without a database file.
        try {
            copyAssetIfMissing();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断本地库是否存在,存在的话不做拷贝操作
     */
    public void copyAssetIfMissing() throws Exception {

        SQLiteDatabase db = null;

        // A failed open (no file yet, or not a valid database) counts as missing; the handle is
        // only a probe and is closed at once.
        try {
            db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (db != null) {
            db.close();
        }

        // db keeps its reference after close, so the non-null test still tells whether the open
        // succeeded.
        boolean exists = db != null;
        if (!exists) {
            InputStream is = this.context.getAssets().open(this.assetName);

            String path = AssetDatabaseHelper.databasePath;
            File f = new File(path);
            // Creates the databases directory on first install, when it may not exist yet.
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            OutputStream os = new FileOutputStream(path);

            byte[] buffer = new byte[4096];
            int length;
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
            os.close();
            is.close();
        }
    }
}
