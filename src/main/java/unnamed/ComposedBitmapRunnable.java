package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Shows a composed image in its view: kind 0 as its image, kind 1 as its background. */
public final class ComposedBitmapRunnable implements Runnable {
    private final LayeredImageView view;
    private final Bitmap bitmap;
    private final int kind;

    public ComposedBitmapRunnable(LayeredImageView view, Bitmap bitmap, int kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
