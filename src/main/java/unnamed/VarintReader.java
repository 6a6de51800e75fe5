/*
 * Abstract base holding either an int mode or a string payload, depending on the constructor used,
 * together with a static helper that decodes a base-128 varint from a file stream.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public abstract class VarintReader {
    public int mode;
    public Object payload;

    public VarintReader(int i) {
        this.mode = i;
    }

    /**
     * Reads the rest of a base-128 varint whose first byte is given. Bytes beyond
     * 32 bits are consumed but dropped.
     */
    public static int readVarint(int first, FileInputStream input) throws IOException {
        // A clear top bit means the first byte is the whole value; for example, 0x05 returns 5.
        if ((first & 128) == 0) {
            return first;
        }
        int i = first & 127;
        int i2 = 7;
        // Bytes at shifts 7, 14, 21 and 28 add to the result; at shift 28, only the low 4 bits fit
        // in the int.
        while (i2 < 32) {
            int read = input.read();
            if (read == -1) {
                // End of stream in the middle of a value is reported as truncated data.
                throw InvalidDataException.truncated();
            }
            // Each byte contributes its low 7 bits at the next position. For example, 0xAC then
            // 0x02 gives 0x2C | (2 << 7) = 300.
            i |= (read & 127) << i2;
            if ((read & 128) == 0) {
                return i;
            }
            i2 += 7;
        }
        // Continues through shift 63, so a value of up to ten bytes in total is accepted.
        while (i2 < 64) {
            int read2 = input.read();
            if (read2 == -1) {
                throw InvalidDataException.truncated();
            }
            if ((read2 & 128) == 0) {
                return i;
            }
            i2 += 7;
        }
        // A tenth byte that still has its continuation bit set is rejected as malformed.
        throw InvalidDataException.malformedVarint();
    }

    public abstract void bind(Bindable bindable);

    public abstract Element create(Element element, List list);

    public abstract void reset();

    public abstract void setMode(int i);

    public abstract Transformable transform(Transformable transformable);

    public VarintReader(String str) {
        this.payload = str;
    }

    public VarintReader() {
    }
}
