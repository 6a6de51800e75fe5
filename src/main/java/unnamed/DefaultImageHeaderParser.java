package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class DefaultImageHeaderParser implements ImageHeaderParser {

    public static final byte[] EXIF_HEADER = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public static ImageType parseType(BufferReader reader) throws IOException {
        try {
            int firstTwoBytes = reader.getUInt16();
            if (firstTwoBytes == 65496) {
                return ImageType.JPEG;
            }
            int firstThreeBytes = (firstTwoBytes << 8) | reader.getUInt8();
            if (firstThreeBytes == 4671814) {
                return ImageType.GIF;
            }
            int firstFourBytes = (firstThreeBytes << 8) | reader.getUInt8();
            if (firstFourBytes == -1991225785) {
                reader.skip(21L);
                try {
                    return reader.getUInt8() >= 3 ? ImageType.PNG_A : ImageType.PNG;
                } catch (EndOfStreamException unused) {
                    return ImageType.PNG;
                }
            } else if (firstFourBytes != 1380533830) {
                return ImageType.UNKNOWN;
            } else {
                reader.skip(4L);
                if ((reader.getUInt16() << 16 | reader.getUInt16()) != 1464156752) {
                    return ImageType.UNKNOWN;
                }
                int webpHeader = reader.getUInt16() << 16 | reader.getUInt16();
                if ((webpHeader & -256) != 1448097792) {
                    return ImageType.UNKNOWN;
                }
                int chunkType = webpHeader & 255;
                if (chunkType == 88) {
                    reader.skip(4L);
                    return (reader.getUInt8() & 16) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
                } else if (chunkType != 76) {
                    return ImageType.WEBP;
                } else {
                    reader.skip(4L);
                    return (reader.getUInt8() & 8) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
                }
            }
        } catch (EndOfStreamException unused2) {
            return ImageType.UNKNOWN;
        }
    }

    public static int readOrientation(DiffMoveListener listener, byte[] buffer, int length) throws IOException {
        short byteOrderId;
        int totalRead = 0;
        int read = 0;
        while (totalRead < length) {
            read = ((InputStream) listener.delegate).read(buffer, totalRead, length - totalRead);
            if (read == -1) {
                break;
            }
            totalRead += read;
        }
        if (totalRead == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        if (totalRead != length) {
            Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
            return -1;
        }
        byte[] bArr = EXIF_HEADER;
        boolean z = buffer != null && length > bArr.length;
        if (z) {
            int i2 = 0;
            while (true) {
                if (i2 >= bArr.length) {
                    break;
                } else if (buffer[i2] != bArr[i2]) {
                    z = false;
                    break;
                } else {
                    i2++;
                }
            }
        }
        if (!z) {
            Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
            return -1;
        }
        ByteBuffer limit = (ByteBuffer) ((Buffer) ByteBuffer.wrap(buffer).order(ByteOrder.BIG_ENDIAN)).limit(length);
        if (limit.remaining() - 6 >= 2) {
            byteOrderId = limit.getShort(6);
        } else {
            byteOrderId = -1;
        }
        ByteOrder byteOrder;
        if (byteOrderId != 18761) {
            if (byteOrderId != 19789) {
                Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                byteOrder = ByteOrder.BIG_ENDIAN;
            } else {
                byteOrder = ByteOrder.BIG_ENDIAN;
            }
        } else {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        }
        limit.order(byteOrder);
        int firstIfdOffset = limit.remaining() - 10 >= 4 ? limit.getInt(10) : -1;
        int tagCountOffset = firstIfdOffset + 6;
        short tagCount = limit.remaining() - tagCountOffset >= 2 ? limit.getShort(tagCountOffset) : -1;
        for (int entry = 0; entry < tagCount; entry++) {
            int tagOffset = (entry * 12) + firstIfdOffset + 8;
            short tagType = limit.remaining() - tagOffset >= 2 ? limit.getShort(tagOffset) : -1;
            if (tagType == 274) {
                int formatOffset = tagOffset + 2;
                short formatCode = limit.remaining() - formatOffset >= 2 ? limit.getShort(formatOffset) : -1;
                if (formatCode >= 1 && formatCode <= 12) {
                    int countOffset = tagOffset + 4;
                    int componentCount = limit.remaining() - countOffset >= 4 ? limit.getInt(countOffset) : -1;
                    if (componentCount < 0) {
                        Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                    } else {
                        Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                        int byteCount = componentCount * BYTES_PER_FORMAT[formatCode];
                        if (byteCount > 4) {
                            Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                        } else {
                            int valueOffset = tagOffset + 8;
                            if (valueOffset >= 0 && valueOffset <= limit.remaining()) {
                                if (byteCount >= 0 && byteCount + valueOffset <= limit.remaining()) {
                                    return limit.remaining() - valueOffset >= 2 ? limit.getShort(valueOffset) : -1;
                                }
                                Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                            } else {
                                Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                            }
                        }
                    }
                } else {
                    Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                }
            }
        }
        return -1;
    }

    @Override // unnamed.ImageHeaderParser
    public final ImageType getType(ByteBuffer byteBuffer) throws IOException {
        MultiTypeHolder multiTypeHolder = MultiTypeHolder.sInstance;
        ByteUtils.checkNotNull(byteBuffer, "Argument must not be null");
        return parseType(new ColorHolder(byteBuffer));
    }

    @Override // unnamed.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        int segmentLength;
        DiffMoveListener listener = new DiffMoveListener(21, inputStream);
        ByteUtils.checkNotNull(arrayPool, "Argument must not be null");
        try {
            int magic = listener.getUInt16();
            if ((magic & 65496) != 65496 && magic != 19789 && magic != 18761) {
                Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                return -1;
            }
            while (true) {
                if (listener.getUInt8() != 255) {
                    Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                } else {
                    short segmentType = listener.getUInt8();
                    if (segmentType != 218) {
                        if (segmentType == 217) {
                            Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                        } else {
                            segmentLength = listener.getUInt16() - 2;
                            if (segmentType == 225) {
                                break;
                            }
                            long j = segmentLength;
                            if (listener.skip(j) == j) {
                                continue;
                            }
                            Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                        }
                    }
                }
                segmentLength = -1;
                break;
            }
            if (segmentLength == -1) {
                Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                return -1;
            }
            byte[] bArr = (byte[]) arrayPool.get(segmentLength, byte[].class);
            try {
                return readOrientation(listener, bArr, segmentLength);
            } finally {
                arrayPool.put(bArr);
            }
        } catch (EndOfStreamException unused) {
            return -1;
        }
    }

    @Override // unnamed.ImageHeaderParser
    public final ImageType getTypeFromStream(InputStream inputStream) throws IOException {
        return parseType(new DiffMoveListener(21, inputStream));
    }
}
