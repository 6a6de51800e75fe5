/*
 * Feeds hand-built bytes and objects to the program's HPACK reader, varint reader, image header
 * parser and transport event classes, and checks the decoded values and the exact exception
 * messages. The HPACK test decodes header representations one by one against a dynamic table small
 * enough to evict. The varint test reads from a temporary file and checks where the stream is
 * left. The parser test sniffs image types and EXIF orientation, and the event test checks copying
 * into a builder, metadata lookups, value equality and the null transport check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import okio.Buffer;
import okio.ByteString;

/** The copies of okhttp's HPACK reader, protobuf's varint reader, Glide's image header parser and datatransport's event. */
@RunWith(RobolectricTestRunner.class)
public class CodecCopiesTest {
    /**
     * Narrows each int to a byte, so values above 0x7f can be written without casts; for example,
     * 0xff becomes -1.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** A literal header with incremental indexing (RFC 7541, 6.2.1), read as okhttp reads one. */
    private static void readIndexedLiteral(HpackReader reader) throws IOException {
        // Masking with 0xFF keeps a first byte with the high bit set non-negative before its low
        // six bits are read as a prefix varint (mask 63).
        int b = reader.source.readByte() & 0xFF;
        int index = reader.readVarInt(b, 63);
        // Index 0 means a literal name follows; otherwise the name comes from the table, where
        // getHeader is zero-based and HPACK indexes start at 1, hence index - 1.
        ByteString name = index == 0 ? reader.readByteString() : reader.getHeader(index - 1);
        // Inserting both records the header in headerList and adds it to the dynamic table,
        // evicting the oldest entries when the limit is passed.
        reader.insertEntry(new HeaderEntry(name, reader.readByteString()));
    }

    @Test
    public void hpackBlockDecodesWhileTheDynamicTableEvicts() throws IOException {
        // The second representation names index 62, which is the first dynamic entry because
        // HPACK's static table has 61 entries; 0x41 names static index 1 with a literal value.
        Buffer block = new Buffer()
                .writeByte(0x40).writeByte(10).writeUtf8("custom-key").writeByte(13).writeUtf8("custom-header")
                .writeByte(0x40 | 62).writeByte(14).writeUtf8("custom-header2")
                // :authority (static index 1) with a Huffman-coded value (RFC 7541, C.4.1)
                .writeByte(0x41).write(bytes(0x8c, 0xf1, 0xe3, 0xc2, 0xe5, 0xf2, 0x3a, 0x6b, 0xa0, 0xab, 0x90, 0xf4, 0xff));
        HpackReader reader = new HpackReader(block);
        // An entry counts as name length + value length + 32, so custom-key/custom-header is 10 +
        // 13 + 32 = 55 and custom-key/custom-header2 is 10 + 14 + 32 = 56.
        reader.maxDynamicTableByteCount = 100;

        readIndexedLiteral(reader);
        readIndexedLiteral(reader);
        assertEquals(1, reader.entryCount);  // 55 + 56 bytes pass 100: the first entry went
        // Zero-based 61 is HPACK index 62, the newest dynamic entry; it still carries the name
        // custom-key, reused by reference from the evicted entry.
        assertEquals("custom-key", reader.getHeader(61).utf8());
        readIndexedLiteral(reader);

        assertEquals(3, reader.headerList.size());
        HeaderEntry authority = (HeaderEntry) reader.headerList.get(2);
        assertEquals(":authority", authority.name.utf8());
        assertEquals("www.example.com", authority.value.utf8());
        assertEquals(":authority", reader.getHeader(61).utf8());
        assertEquals("custom-header2", ((HeaderEntry) reader.headerList.get(1)).value.utf8());
        // With 61 static entries and one dynamic entry, zero-based 63 is out of range, and the
        // message reports it one-based as 64.
        IOException tooLarge = assertThrows(IOException.class, () -> reader.getHeader(63));
        assertEquals("Header index too large 64", tooLarge.getMessage());
    }

    private static FileInputStream streamOf(byte[] content) throws IOException {
        // readVarint is given a FileInputStream here, so the bytes pass through a temporary file
        // that is deleted when the JVM exits.
        File file = File.createTempFile("varint", null);
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return new FileInputStream(file);
    }

    @Test
    public void varintsAreReadUpToTenBytes() throws IOException {
        FileInputStream in = streamOf(bytes(0x02, 0xff, 0xff, 0xff, 0xff, 0x7f, 0x05));
        // The first byte is passed separately: 0xAC has the continuation bit set and low bits 44,
        // and the next byte, 2, adds 2 << 7 = 256, so 256 + 44 = 300.
        assertEquals(300, VarintReader.readVarint(0xAC, in));
        // 0xff followed by ff ff ff 7f is five groups of seven one-bits, 35 in all; the low 32 are
        // all ones, which is -1 as an int.
        assertEquals(-1, VarintReader.readVarint(0xff, in));  // the bits past 32 are dropped
        // The 0x05 byte is still unread, so each varint consumed exactly its own bytes.
        assertEquals(5, in.read());

        // The stream ends while the continuation bit is still set, which is also reported as
        // invalid data.
        assertThrows(InvalidDataException.class, () -> VarintReader.readVarint(0x80, streamOf(bytes(0x80))));
        // Together with the 0x80 passed as the first byte, these make eleven bytes that all have
        // the continuation bit set, one more than a varint may use.
        byte[] eleven = bytes(0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80);
        InvalidDataException malformed = assertThrows(InvalidDataException.class, () -> VarintReader.readVarint(0x80, streamOf(eleven)));
        assertEquals("CodedInputStream encountered a malformed varint.", malformed.getMessage());
    }

    @Test
    public void headerParserTellsImageTypesApartAndReadsTheExifOrientation() throws IOException {
        DefaultImageHeaderParser parser = new DefaultImageHeaderParser();
        // PNG signature, then an IHDR chunk for a 1×1 image with bit depth 8 and colour type 6,
        // which is RGBA, so the alpha variant is expected.
        byte[] png = bytes(0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0);
        assertEquals(ImageType.PNG_A, parser.getType(ByteBuffer.wrap(png)));
        assertEquals(ImageType.GIF, parser.getTypeFromStream(new ByteArrayInputStream("GIF89a".getBytes())));
        // Only start-of-image and end-of-image markers, with no EXIF segment, so the orientation
        // reads as -1.
        byte[] jpeg = bytes(0xff, 0xd8, 0xff, 0xd9);
        assertEquals(ImageType.JPEG, parser.getTypeFromStream(new ByteArrayInputStream(jpeg)));
        assertEquals(ImageType.UNKNOWN, parser.getTypeFromStream(new ByteArrayInputStream(bytes(1, 2, 3, 4))));

        // The parser borrows byte arrays from this pool, limited to 1024 bytes, while it reads the
        // stream.
        LruArrayPool pool = new LruArrayPool(1024);
        assertEquals(-1, parser.getOrientation(new ByteArrayInputStream(jpeg), pool));
        assertEquals(6, parser.getOrientation(new ExifOrientationStream(new ByteArrayInputStream(jpeg), 6), pool));
        // EXIF orientations run from 1 to 8, so 9 is refused when the stream is built.
        IllegalArgumentException invalid = assertThrows(IllegalArgumentException.class,
                () -> new ExifOrientationStream(new ByteArrayInputStream(jpeg), 9));
        assertEquals("Cannot add invalid orientation: 9", invalid.getMessage());
    }

    @Test
    public void transportEventCopiesIntoItsBuilderAndNeedsATransport() {
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put("sdk", "34");
        EncodedPayload payload = new EncodedPayload(Encoding.of("proto"), bytes(1, 2));
        EventInternal event = new EventInternal("cct", 7, payload, 10L, 20L, metadata);
        // The builder gets its own metadata map: changing "sdk" through it leaves the event's
        // value at 34.
        EventBuilder builder = event.toBuilder();
        builder.autoMetadata.put("sdk", "35");
        assertEquals(34, event.getIntMetadata("sdk"));
        // A key that is absent reads as an empty string rather than null.
        assertEquals("", event.getStringMetadata("model"));
        // Events compare by value, including a metadata map that is a different instance with the
        // same entries.
        assertEquals(new EventInternal("cct", 7, payload, 10L, 20L, new HashMap<>(metadata)), event);

        EventInternal anonymous = new EventInternal(null, null, payload, 0L, 0L, metadata);
        // Building from an event without a transport name fails, and the message names that field.
        NullPointerException missing = assertThrows(NullPointerException.class, anonymous::toBuilder);
        assertEquals("Null transportName", missing.getMessage());
    }
}
