package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

/** An image built from layers drawn one over the other (TaskRunnable3 kind 5 builds them). */
public class LayeredImageView extends ImageView {
    public LayeredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layers drawn in order on the first one's size; null when a layer is missing. */
    public Bitmap composeLayers(List<Bitmap> layers) {
        if (layers.isEmpty() || layers.contains(null)) {
            return null;
        }
        Bitmap first = layers.get(0);
        Bitmap result = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        for (Bitmap layer : layers) {
            canvas.drawBitmap(layer, null, new android.graphics.Rect(0, 0, result.getWidth(), result.getHeight()), null);
        }
        return result;
    }
}
