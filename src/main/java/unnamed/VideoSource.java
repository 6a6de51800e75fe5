package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One export of a video file: where it is read from and written to, and the output settings. Unset
 * values are filled in when the export runs ({@link TaskRunner} type 4).
 */
public final class VideoSource {
    /** Told how an export ended; its owner is the screen that started the export. */
    public static class Listener {
        public final Object owner;

        public Listener(Object owner) {
            this.owner = owner;
        }

        public void onError(Exception e) {
            Log.e("VideoSource", "export failed", e);
        }
    }

    public final Context context;
    public final ContentResolver contentResolver;
    public final String inputPath;
    public final Uri inputUri;
    public final String outputPath;
    public Listener listener;
    public ExportConfig config;
    public ExportTarget target;
    /** 1 fits the video in the frame, 2 crops it to fill the frame, 3 keeps the input size; 0 is unset. */
    public int fillMode;
    public Dimension outputSize;
    /** Bits per second; negative means worked out from the output size. */
    public int bitrate = -1;
    public int timeScale = 1;
    public boolean flipVertical;
    public boolean flipHorizontal;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VideoSource(Context context, String inputPath, Uri inputUri, String outputPath) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.inputPath = inputPath;
        this.inputUri = inputUri;
        this.outputPath = outputPath;
    }

    /** Runs the export on this source's own thread. */
    public void start() {
        executor.execute(new TaskRunner(4, this));
    }
}
