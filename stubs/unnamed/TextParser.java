package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.util.Map;

/**
 * Stand-in for two library parts that the program's copies name so: Guava's Maps.equalsImpl (a map
 * equals another map with the same entries), and Compose ui-text's text layout: the text in the resolved typeface at the style's font
 * size, as wide as it wants to be, in at most maxLines lines, through the StaticLayoutFactory copy.
 */
public final class TextParser {
    private TextParser() {
    }

    public static TextLayoutData layout(String text, TextStyleSpec style, long constraints, DensitySpec density,
            FontResolver fontResolver, int maxLines, int flags) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.fontSize * density.fontScale * density.density);
        paint.setTypeface(fontResolver.resolve());
        StaticLayoutParams params = new StaticLayoutParams(text, text.length(), paint,
                FileUtils.ceil(Layout.getDesiredWidth(text, paint)));
        params.maxLines = maxLines;
        return new TextLayoutData(new StaticLayoutFactory().create(params));
    }

    public static boolean mapEquals(Object other, Map map) {
        return map == other || (other instanceof Map && map.entrySet().equals(((Map) other).entrySet()));
    }
}
