package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The emoji font in a file, which {@link SwitchRunnable} kind 16 loads and reports to the callback.
 */
public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    private final File fontFile;
    public MessageUtils callback;

    public FontLoader(Context context, File fontFile) {
        this.context = context.getApplicationContext();
        this.fontFile = fontFile;
    }

    /** The font file to load; result code 1 when it does not exist. */
    public FontInfo retrieveFontInfo() {
        int resultCode = fontFile.exists() ? 0 : 1;
        return new FontInfo(Uri.fromFile(fontFile), resultCode, 400, false);
    }

    /** Forgets the callback. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
