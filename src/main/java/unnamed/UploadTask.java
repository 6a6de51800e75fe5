package unnamed;

import java.io.IOException;

/** One step of an upload, run on the upload executor; it may fail with an I/O error. */
public interface UploadTask {
    void run() throws IOException;
}
