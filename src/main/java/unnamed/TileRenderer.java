package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.LongSparseArray;

import androidx.core.util.Pools;

/**
 * The tiles of a large image drawn in squares: the tiles in use, and the tiles waiting for the
 * decoder, the decoded ones waiting to be shown, and the spare ones, kept in three linked queues
 * under {@link #queueLock}. {@link UiRunnable} kind 25 stops the decoder thread and frees them.
 */
public final class TileRenderer {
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
}
