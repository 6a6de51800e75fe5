package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Runs a query against a content provider; null when there is no answer. */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
