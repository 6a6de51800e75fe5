package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries the thumbnail rows of a media item. */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
