package unnamed;

import android.graphics.drawable.LayerDrawable;

/** Copies the layout of a layer from one layer drawable to another. */
public final class LayerCompat {
    private LayerCompat() {
    }

    /** The layer's gravity, size and insets. */
    public static void copyLayerProperties(LayerDrawable from, LayerDrawable to, int index) {
        to.setLayerGravity(index, from.getLayerGravity(index));
        to.setLayerWidth(index, from.getLayerWidth(index));
        to.setLayerHeight(index, from.getLayerHeight(index));
        to.setLayerInsetLeft(index, from.getLayerInsetLeft(index));
        to.setLayerInsetRight(index, from.getLayerInsetRight(index));
        to.setLayerInsetTop(index, from.getLayerInsetTop(index));
        to.setLayerInsetBottom(index, from.getLayerInsetBottom(index));
        to.setLayerInsetStart(index, from.getLayerInsetStart(index));
        to.setLayerInsetEnd(index, from.getLayerInsetEnd(index));
    }
}
