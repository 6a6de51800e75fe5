/*
 * Accepts a file name only if it ends in ".json", compared case-sensitively, whatever directory it
 * is in.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class JsonFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return str.endsWith(".json");
    }
}
