package unnamed;

import android.graphics.Bitmap;

/** A bitmap resource that goes back to its sink when it is recycled. */
public final class SinkBitmap {
    public final BitmapSink sink;
    public final Bitmap bitmap;

    public SinkBitmap(BitmapSink sink, Bitmap bitmap) {
        this.sink = sink;
        this.bitmap = bitmap;
    }

    public void recycle() {
        sink.accept(bitmap);
    }
}
