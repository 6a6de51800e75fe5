/* Stand-in for Glide's ImageHeaderParser in the form this copy of its default parser implements. */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(ByteBuffer buffer) throws IOException;

    ImageType getTypeFromStream(InputStream stream) throws IOException;

    /** The EXIF orientation of a JPEG, -1 when it has none. */
    int getOrientation(InputStream stream, ArrayPool pool) throws IOException;
}
