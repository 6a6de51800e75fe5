package unnamed;

import java.io.File;

/** A file that the search screen found. */
public final class FileResult {
    public final File file;

    public FileResult(File file) {
        this.file = file;
    }
}
