package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Opens a file to read from its start. */
public interface FileDescriptorSource {
    ParcelFileDescriptor openFileDescriptor() throws IOException;
}
