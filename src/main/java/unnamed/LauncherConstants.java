package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * The frame ("rahmen") widget's state: the key of the frame it shows and the frames it knows.
 * On the "SHOW_RAHMEN_UPDATE" broadcast its DispatchReceiver (kind 10) looks the key up and shows
 * the frame found.
 */
public final class LauncherConstants {
    /** The frames by key. */
    public static final class FrameStore {
        private final HashMap<String, FrameItem> frames = new HashMap<>();

        public void put(FrameItem item) {
            frames.put(item.key, item);
        }

        public FrameItem findFrame(String key) {
            return key == null ? null : frames.get(key);
        }
    }

    public final FrameStore frameStore = new FrameStore();
    public String frameKey;
    private final ImageView frameView;

    public LauncherConstants(ImageView frameView, String frameKey) {
        this.frameView = frameView;
        this.frameKey = frameKey;
    }

    /** Draws the frame's image; a missing file leaves the view empty. */
    public void showFrame(FrameItem item) {
        frameView.setImageBitmap(BitmapFactory.decodeFile(item.imagePath));
    }
}
