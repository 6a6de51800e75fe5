package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.LongSparseArray;
import android.view.View;

import androidx.core.util.Pools;

/**
 * Draws a large image in square tiles decoded on a background thread: only the tiles on screen,
 * at the zoom level that suits the scale, are decoded. The tiles waiting for the decoder, the
 * decoded ones waiting to be shown, and the spare ones are kept in three linked queues under
 * {@link #queueLock}.
 */
public final class TileRenderer {
    public static final int TILE_SIZE = 256;
    /** Spare tile bitmaps, reused by the decoder. */
    public static final Pools.SynchronizedPool<Bitmap> TILE_POOL = new Pools.SynchronizedPool<>(64);

    public final LongSparseArray<Tile> activeTiles = new LongSparseArray<>();
    public final Holder decodeQueue = new Holder();
    public final Holder uploadQueue = new Holder();
    public final Holder recycledQueue = new Holder();
    public final Object queueLock = new Object();
    /** The tiles on screen, in tile units at the current level. */
    public final Rect tileRange = new Rect();
    /** Set when the tiles must be laid out again. */
    public boolean layoutTiles = true;
    public Thread decoderThread;
    private final View view;
    private BitmapRegionDecoder decoder;
    /** The place of the tile being drawn, reused by draw for every tile. */
    private final RectF tileRect = new RectF();

    public TileRenderer(View view) {
        this.view = view;
    }

    /** Starts drawing the image the decoder reads. */
    public void setDecoder(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
        layoutTiles = true;
        decoderThread = new Thread(this::decodeLoop, "TileDecoder");
        decoderThread.start();
    }

    /** Draws the image scaled by scale with its top left corner at the canvas origin. */
    public void draw(Canvas canvas, float scale) {
        if (decoder == null) {
            return;
        }
        int level = 0;
        while (level < 10 && scale * (1 << (level + 1)) <= 1f) {
            level++;
        }
        int span = TILE_SIZE << level;
        int columns = (decoder.getWidth() + span - 1) / span;
        int rows = (decoder.getHeight() + span - 1) / span;
        Rect clip = canvas.getClipBounds();
        int left = Math.max(0, (int) (clip.left / scale) / span);
        int top = Math.max(0, (int) (clip.top / scale) / span);
        int right = Math.min(columns, (int) Math.ceil(clip.right / scale / span));
        int bottom = Math.min(rows, (int) Math.ceil(clip.bottom / scale / span));
        tileRange.set(left, top, right, bottom);
        layoutTiles = false;
        synchronized (queueLock) {
            // Decoded tiles become drawable.
            for (Tile tile = (Tile) uploadQueue.target; tile != null; tile = tile.next) {
                tile.state = 2;
            }
            uploadQueue.target = null;
            for (int y = top; y < bottom; y++) {
                for (int x = left; x < right; x++) {
                    long key = ((long) level << 56) | ((long) y << 28) | x;
                    Tile tile = activeTiles.get(key);
                    if (tile == null) {
                        tile = new Tile(x, y, level);
                        activeTiles.put(key, tile);
                        tile.state = 1;
                        tile.next = (Tile) decodeQueue.target;
                        decodeQueue.target = tile;
                        queueLock.notifyAll();
                    }
                    if (tile.state == 2 && tile.bitmap != null) {
                        float size = span * scale;
                        tileRect.set(x * size, y * size, (x + 1) * size, (y + 1) * size);
                        canvas.drawBitmap(tile.bitmap, null, tileRect, null);
                    }
                }
            }
        }
    }

    private void decodeLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            Tile tile;
            synchronized (queueLock) {
                while ((tile = (Tile) decodeQueue.target) == null) {
                    try {
                        queueLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                decodeQueue.target = tile.next;
                tile.next = null;
            }
            int span = TILE_SIZE << tile.level;
            Rect region = new Rect(tile.x * span, tile.y * span,
                    Math.min(decoder.getWidth(), (tile.x + 1) * span),
                    Math.min(decoder.getHeight(), (tile.y + 1) * span));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1 << tile.level;
            options.inMutable = true;
            options.inBitmap = TILE_POOL.acquire();
            Bitmap decoded;
            try {
                decoded = decoder.decodeRegion(region, options);
            } catch (IllegalArgumentException spareTooSmall) {
                options.inBitmap = null;
                decoded = decoder.decodeRegion(region, options);
            }
            synchronized (queueLock) {
                tile.bitmap = decoded;
                tile.next = (Tile) uploadQueue.target;
                uploadQueue.target = tile;
            }
            view.postInvalidate();
        }
    }
}
