package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * The frame ("rahmen") widget: its newest photo inside a frame of its colour. It also keeps the
 * key of the frame it shows and the frames it knows: on the "SHOW_RAHMEN_UPDATE" broadcast its
 * DispatchReceiver (kind 10) looks the key up and shows the frame found.
 */
public final class LauncherConstants extends PickedPhotosWidget {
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

    public LauncherConstants(Context context, int frameColor) {
        super(context);
        int border = Math.round(12 * getResources().getDisplayMetrics().density);
        mWidgetContainer.setStartColor(frameColor);
        mWidgetContainer.setEndColor(frameColor);
        mWidgetContainer.setPadding(border, border, border, border);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mWidgetContainer.addView(frameView);
    }

    @Override
    protected void showPhotos() {
        frameView.setImageBitmap(photoPaths.isEmpty() ? null
                : SpanUtil.decodeFileBitmap(photoPaths.get(photoPaths.size() - 1), 600, 600));
    }

    /** Draws the frame's image; a missing file leaves the view empty. */
    public void showFrame(FrameItem item) {
        frameView.setImageBitmap(BitmapFactory.decodeFile(item.imagePath));
    }
}
