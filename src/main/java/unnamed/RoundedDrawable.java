package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded frame: a clear rectangle with a thin grey border, drawn behind a colour swatch.
 */
public class RoundedDrawable extends GradientDrawable {
    public RoundedDrawable(int cornerRadius, int strokeWidth) {
        setShape(RECTANGLE);
        setColor(Color.TRANSPARENT);
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, 0xFFBDBDBD);
    }
}
