package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;

import java.util.List;

/** An icon pack as the studio shows it: its title and the pack it names, and how it draws an app's icon. */
public final class IconPackInfo {
    private final int iconSize;
    public String title = "";
    public String iconPack = "";

    public IconPackInfo(MainActivity activity) {
        iconSize = DensityUtils.dpToPx(64, activity.getResources().getDisplayMetrics());
    }

    /** Shows the pack's title on the studio's screen. */
    public void bind(MainActivity activity) {
        activity.runOnUiThread(() -> activity.getBinding().title.setText(title));
    }

    /**
     * Draws the app's icon over the config's background, a circle for the "circle" shape and a
     * rounded square for any other; the sub-configs add nothing to this drawing.
     */
    public Bitmap render(Context context, Drawable icon, ComponentName component, IconConfig config, List subConfigs) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (config.getBackground() != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(config.getBackground().getColor());
            float radius = "circle".equals(config.getShape()) ? iconSize / 2f : iconSize / 5f;
            canvas.drawRoundRect(0, 0, iconSize, iconSize, radius, radius, paint);
        }
        int inset = iconSize / 6;
        icon.setBounds(inset, inset, iconSize - inset, iconSize - inset);
        icon.draw(canvas);
        return bitmap;
    }
}
