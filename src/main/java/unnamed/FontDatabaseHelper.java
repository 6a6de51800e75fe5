package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of the scanned fonts: the table UserFontsTable that UserFonts fills and reads. */
public final class FontDatabaseHelper extends SQLiteOpenHelper {
    public FontDatabaseHelper(Context context) {
        super(context, "user_fonts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE UserFontsTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "font_name TEXT, style TEXT, package_name TEXT, package_path TEXT, "
                + "font_path TEXT, show_str TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
