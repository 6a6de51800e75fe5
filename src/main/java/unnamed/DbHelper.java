/*
 * Opens the saved-wallpaper database at the given path; a new database gets one table keyed by
 * ascending integer id, whose thumbnail and image columns are required text.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of the wallpaper images the user saved: their ids and image files. */
public final class DbHelper extends SQLiteOpenHelper {
    public static final int version = 1;

    public DbHelper(Context context, String path, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, path, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_wallpaper_images (id INTEGER NOT NULL, image_thumbnail TEXT NOT NULL, image TEXT NOT NULL, PRIMARY KEY (id ASC));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so all saved rows are lost.
        if (oldVersion != newVersion) {
            db.execSQL("DROP TABLE IF EXISTS saved_wallpaper_images");
            onCreate(db);
        }
    }
}
