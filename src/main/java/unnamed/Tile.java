package unnamed;

import android.graphics.Bitmap;

/**
 * One square of a tiled image at one zoom level: where it is in the image, and its decoded
 * pixels once the decoder has made them. Queued tiles are linked through {@link #next}.
 */
public final class Tile {
    public final int x;
    public final int y;
    /** The zoom level: the image is sampled at 1 / 2^level. */
    public final int level;
    public Bitmap bitmap;
    public Tile next;
    /** 0 new, 1 waiting for the decoder, 2 decoded. */
    public int state;

    public Tile(int x, int y, int level) {
        this.x = x;
        this.y = y;
        this.level = level;
    }

    /** Forgets the tile's queue place and decode state. */
    public void resetState() {
        next = null;
        state = 0;
    }

    /** Gives the tile's pixels back to the shared pool. */
    public void freeBitmap() {
        TileRenderer.TILE_POOL.release(bitmap);
        bitmap = null;
    }
}
