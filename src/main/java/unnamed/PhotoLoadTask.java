package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.InputStream;

/**
 * Decodes a picked photo in the background and shows it in the slot on the widget's thread;
 * a photo that cannot be read leaves the slot as it is.
 */
public final class PhotoLoadTask implements Runnable {
    private final PhotoWidgetView slot;
    private final Uri uri;
    private final View widgetView;
    private final int kind;

    public PhotoLoadTask(PhotoWidgetView slot, Uri uri, View widgetView, int kind) {
        this.slot = slot;
        this.uri = uri;
        this.widgetView = widgetView;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try (InputStream in = widgetView.getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap != null) {
            final Bitmap shown = bitmap;
            widgetView.post(() -> {
                slot.setImageBitmap(shown);
                widgetView.invalidate();
            });
        }
    }
}
