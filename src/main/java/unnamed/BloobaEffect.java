package unnamed;

import android.content.Context;

import com.liveeffectlib.blooba.WaterDropItem;

/**
 * The water-drop ("blooba") live effect: the drop image it draws, tinted with the item's colours
 * and scaled to the view, and the item that configures it.
 */
public final class BloobaEffect {
    public final Context context;
    public WaterDropItem waterDropItem;
    public BitmapHolder dropBitmap;
    public int viewWidth;
    public int viewHeight;

    public BloobaEffect(Context context, WaterDropItem waterDropItem) {
        this.context = context;
        this.waterDropItem = waterDropItem;
    }
}
