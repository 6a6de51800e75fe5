/*
 * Pairs an event hook for a resource with a lookup of its File.
 */
package unnamed;

import java.io.File;

public interface FileLocator {
    void onEvent(ft2 resource, jj2 storageCallback);

    File getFile(ft2 resource);
}
