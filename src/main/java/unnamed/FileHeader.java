/*
 * Holds four header fields and moves them to and from a file as a fixed 24-byte big-endian record:
 * version int, flags int, createdAt long, modifiedAt long. read and write use the same field
 * order, and equals and hashCode compare the same four fields.
 */
package unnamed;

import j$.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHeader {
    public final long createdAt;
    public final int flags;
    public final long modifiedAt;
    public final int version;

    /**
     * Arguments come in record order: version, flags, createdAt, modifiedAt.
     */
    public FileHeader(int i, int i2, long j, long j2) {
        this.version = i;
        this.flags = i2;
        this.createdAt = j;
        this.modifiedAt = j2;
    }

    public static FileHeader read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            // A file shorter than 24 bytes makes DataInputStream throw EOFException; any bytes
            // after the record are ignored.
            FileHeader fileHeader = new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
            dataInputStream.close();
            return fileHeader;
        } catch (Throwable th) {
            try {
                dataInputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final void write(File file) throws IOException {
        // delete's result is ignored, and FileOutputStream truncates an existing file anyway, so a
        // successful write leaves only the 24-byte record.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.createdAt);
            dataOutputStream.writeLong(this.modifiedAt);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) obj;
        return this.flags == fileHeader.flags && this.createdAt == fileHeader.createdAt && this.version == fileHeader.version && this.modifiedAt == fileHeader.modifiedAt;
    }

    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.createdAt), Integer.valueOf(this.version), Long.valueOf(this.modifiedAt));
    }
}
