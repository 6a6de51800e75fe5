package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Draws a view into a new bitmap on the main thread, puts it in the holder, then marks the
 * snapshot done and wakes the thread that waits for it.
 */
public final class ViewSnapshotTask implements Runnable {
    private final View view;
    private final BitmapHolder holder;
    private final SnapshotSync sync;

    public ViewSnapshotTask(View view, BitmapHolder holder, SnapshotSync sync) {
        this.view = view;
        this.holder = holder;
        this.sync = sync;
    }

    @Override
    public void run() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        holder.bitmap = bitmap;
        // The lock is taken before done is set, so the waiter either sees done before it waits or
        // is already in wait() when the notify below runs.
        AtomicReference owner = (AtomicReference) sync.lock.owner;
        while (!owner.compareAndSet(null, this)) {
            Thread.yield();
        }
        try {
            sync.done = true;
            if (sync.waiting) {
                synchronized (sync) {
                    sync.notifyAll();
                }
            }
        } finally {
            sync.lock.release();
        }
    }
}
