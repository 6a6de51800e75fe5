package unnamed;

import android.net.Uri;

import java.io.File;

/** The files behind file uris. */
public final class FileUriResolver {
    private FileUriResolver() {
    }

    /** The file a uri names; a uri without a path is an IllegalArgumentException. */
    public static File resolveFile(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri has no path: " + uri);
        }
        return new File(path);
    }
}
