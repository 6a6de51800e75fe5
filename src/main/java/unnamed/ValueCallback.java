package unnamed;

import java.io.File;

/** Writes a resource to a file, and says how it encodes. */
public interface ValueCallback {
    int getEncodeType(EncodeType options);

    boolean save(Object resource, File file, EncodeType options);
}
