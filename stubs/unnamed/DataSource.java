/* Stand-in for okio's Source as read into a Buffer2. */
package unnamed;

import java.io.Closeable;

public interface DataSource extends Closeable {
    /** Reads up to byteCount bytes into sink; -1 at the end. */
    long read(Buffer2 sink, long byteCount);

    okio.Timeout timeout();
}
