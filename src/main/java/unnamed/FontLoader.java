package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;

/**
 * Loads the emoji font from a file on a background thread and reports it to its callback.
 */
public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    private final File fontFile;
    public MessageUtils callback;
    private HandlerThread thread;

    public FontLoader(Context context, File fontFile) {
        this.context = context.getApplicationContext();
        this.fontFile = fontFile;
    }

    /** Starts loading; the callback hears onLoaded or onFailed once. */
    public void load(MessageUtils callback) {
        synchronized (lock) {
            this.callback = callback;
            if (thread == null) {
                thread = new HandlerThread("emojiCompat", 10);
                thread.start();
            }
            new Handler(thread.getLooper()).post(new SwitchRunnable(16, this));
        }
    }

    /** The font file to load; result code 1 when it does not exist. */
    public FontInfo retrieveFontInfo() {
        int resultCode = fontFile.exists() ? 0 : 1;
        return new FontInfo(Uri.fromFile(fontFile), resultCode, 400, false);
    }

    /** Forgets the callback and stops the loading thread. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            if (thread != null) {
                thread.quitSafely();
                thread = null;
            }
        }
    }
}
