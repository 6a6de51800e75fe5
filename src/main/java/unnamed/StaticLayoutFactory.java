/*
 * Builds StaticLayout instances from a parameter object through StaticLayout.Builder, applying
 * newer builder options only on the API levels that provide them. It also reports whether a layout
 * uses fallback line spacing.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements LayoutFactory {
    @Override
    public final boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        // From API 33 the layout is asked directly. Below that, the answer follows create:
        // fallback spacing is switched on from API 28, so 28 to 32 return true and older levels
        // return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            staticLayout.getClass();
            return LayoutApi33.isFallbackLineSpacingEnabled(staticLayout);
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @Override
    public StaticLayout create(StaticLayoutParams params) {
        // Lays out the text from index 0 up to params.end at the given width.
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(params.text, 0, params.end, params.paint, params.width);
        obtain.setTextDirection(params.textDirection);
        obtain.setAlignment(params.alignment);
        obtain.setMaxLines(params.maxLines);
        obtain.setEllipsize(params.ellipsize);
        obtain.setEllipsizedWidth(params.ellipsizedWidth);
        // No added spacing and a multiplier of 1, so line height comes from font metrics alone.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(params.includePadding);
        obtain.setBreakStrategy(params.breakStrategy);
        obtain.setHyphenationFrequency(params.hyphenationFrequency);
        // Null indent arrays apply no per-line indents on either side.
        obtain.setIndents(null, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutApi26.setJustificationMode(obtain, params.justificationMode);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LayoutApi28.setUseLineSpacingFromFallbacks(obtain, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Line-break style settings exist only from API 33 and are ignored on older devices.
            LayoutApi33.setLineBreakConfig(obtain, params.lineBreakStyle, params.lineBreakWordStyle);
        }
        StaticLayout build = obtain.build();
        build.getClass();
        return build;
    }
}
