/* Stand-in for okio's FileSystem as far as its forwarding wrapper calls it. */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class FileSource {
    public abstract RandomAccessHandle open(File path) throws FileNotFoundException;

    public abstract void close();
}
