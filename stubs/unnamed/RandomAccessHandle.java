/* Stand-in for okio's FileHandle on a RandomAccessFile, whose fields okio keeps to itself. */
package unnamed;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/** An open file that several sources read at their own positions. */
public final class RandomAccessHandle {
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;
    public int openStreamCount;
    public boolean closed;

    public RandomAccessHandle(RandomAccessFile file) {
        this.file = file;
    }
}
