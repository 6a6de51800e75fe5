package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A resource that is closed once its work is done. */
public interface l86 extends Closeable {
    @Override
    void close() throws IOException;
}
