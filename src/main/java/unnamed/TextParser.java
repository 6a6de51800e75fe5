package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.TextPaint;

import java.util.Map;

/**
 * Two library parts that the program's copies name so: Guava's Maps.equalsImpl (a map
 * equals another map with the same entries), and Compose ui-text's text layout: the text in the resolved typeface at the style's font
 * size, as wide as it wants to be, in at most maxLines lines, through the StaticLayoutFactory copy.
 * The obfuscated class also holds one piece of the app: where eye protection is stored.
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

    // The app's own part of the class
    /** Stores whether eye protection is on, where the control centre's switch keeps it too. */
    public static void saveEyeProtection(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection", enabled).apply();
    }
}
