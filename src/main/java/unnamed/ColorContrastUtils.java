/*
 * Picks a readable text color from a Palette for display over a fixed opaque dark gray background
 * (0xFF303030). It scores each swatch by contrast, neutrality and a population weight, then keeps
 * one winner. If the winner misses the 4.5 body-text contrast, its CIELAB lightness is bisected
 * until it passes. The class also holds small null-check helpers and a field-by-field conversion
 * from WidgetEntry to WidgetApplyInfo.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Palette.Swatch;

import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;

import j$.util.DesugarCollections;

import java.util.List;

public abstract class ColorContrastUtils {
    /**
     * Throws IllegalStateException naming the class, e.g. "com.example.Foo must be set", when
     * value is null; otherwise does nothing.
     */
    public static void requireSet(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
    /**
     * Returns whether the HSL color has low saturation and high lightness.
     */
    public static final boolean isNeutralHsl(float[] hsl) {
        // Neutral means saturation below 0.25 and lightness at least 0.75, e.g. [0, 0.1, 0.9] is
        // neutral and [0, 0.3, 0.9] is not. Because of the negated comparisons, a NaN component
        // also counts as meeting its bound.
        return !(hsl[1] >= 0.25F) && !(hsl[2] < 0.75F);
    }
    
    /**
     * Unlike requireSet, a null value is only reported through EventLogger and is not thrown.
     */
    public static void checkProvidesNotNull(Object value) {
        if (value == null) {
            EventLogger.reportError("Cannot return null from a non- @Provides method");
        }
    }
    
    /**
     * Scans every swatch and keeps one winner. A candidate whose contrast ratio against the
     * background is at or below 2.2 is skipped. A non-neutral winner always beats a neutral one,
     * and between two of the same kind the higher population score wins, with ties keeping the
     * earlier swatch. The winner's RGB is then returned, or lightened or darkened to reach 4.5
     * contrast. If no swatch qualifies, including an empty palette, the method returns 0xFFF7F7F7.
     */
    public static int pickContrastingColor(Palette palette) {
        final double MIN_CONTRAST_TITLE_TEXT = 2.2000000476837158;
        int swatchFgColor = 0xFFF7F7F7;
        Swatch greatestPopulationContrastingSwatch = null;
        int background = 0xFF303030;
        List swatches = DesugarCollections.unmodifiableList(palette.getSwatches());
        int count = swatches.size();
        for (int i = 0; i < count; i++) {
            Swatch swatch = (Swatch) swatches.get(i);
            int fgColor = swatch.getRgb();
            if (Color.alpha(background) != 255) {
                ErrorReporter.fail("background can not be translucent");
                return 0;
            }
            // Alpha-composites a translucent swatch over the opaque background, so the contrast
            // check sees the color as drawn. With ir = 1, the output alpha is 255. Example: for
            // alpha 128, r ≈ 0.502 and red ≈ 0.502 × fgRed + 48 × 0.498.
            if (Color.alpha(fgColor) < 255) {
                // Composite the translucent color over the background
                float r = Color.alpha(fgColor) / 255.0F;
                float ir = Color.alpha(background) / 255.0F;
                float invR = 1.0F - r;
                int alpha = (int) ((ir * invR + r) * 255.0F);
                int red = (int) (r * Color.red(fgColor) + ir * Color.red(background) * invR);
                int green = (int) (r * Color.green(fgColor) + ir * Color.green(background) * invR);
                int blue = (int) (r * Color.blue(fgColor) + ir * Color.blue(background) * invR);
                fgColor = Color.argb(alpha, red, green, blue);
            }
            // Contrast ratio is (brighter luminance + 0.05) / (darker luminance + 0.05), so it
            // runs from 1 to 21 whatever the argument order.
            double l1 = ColorUtils.calculateLuminance(fgColor) + 0.05;
            double l2 = ColorUtils.calculateLuminance(background) + 0.05;
            if (Math.max(l1, l2) / Math.min(l1, l2) <= MIN_CONTRAST_TITLE_TEXT) {
                continue;
            }
            if (greatestPopulationContrastingSwatch != null) {
                float[] hslVector = swatch.getHsl();
                boolean greatestPopulationSwatchIsNeutral = isNeutralHsl(greatestPopulationContrastingSwatch
                        .getHsl());
                boolean currentSwatchIsNeutral = isNeutralHsl(hslVector);
                // Skips the swatch when the current winner has an equal or higher score, or is
                // non-neutral while this one is neutral. The second clause makes sure a
                // non-neutral swatch always replaces a neutral winner.
                if ((getPopulationScore(greatestPopulationContrastingSwatch) >= getPopulationScore(swatch)
                        || (currentSwatchIsNeutral && !greatestPopulationSwatchIsNeutral))
                        && (!greatestPopulationSwatchIsNeutral || currentSwatchIsNeutral)) {
                    continue;
                }
            }
            greatestPopulationContrastingSwatch = swatch;
        }
        if (greatestPopulationContrastingSwatch != null) {
            swatchFgColor = greatestPopulationContrastingSwatch.getRgb();
            double contrast = ColorUtils.calculateContrast(swatchFgColor, background);
            double MIN_CONTRAST_BODY_TEXT = 4.5;
            if (contrast >= MIN_CONTRAST_BODY_TEXT) {
                return swatchFgColor;
            }
            // Binary search on the lightness for a color with enough contrast
            double[] outputLab = new double[3];
            ColorUtils.colorToLAB(swatchFgColor, outputLab);
            double low;
            double high;
            double a = 0.0;
            double b = 0.0;
            // For 0xFF303030, white gives about 13.2:1 and black about 1.6:1, so the search
            // lightens. It would darken only against a light background.
            boolean increaseLum = ColorUtils.calculateContrast(Color.WHITE, background) > ColorUtils.calculateContrast(Color.BLACK, background);
            if (increaseLum) {
                // Lightening searches L* between the swatch's own lightness and 100. Darkening
                // searches between 0 and that lightness.
                low = outputLab[0];
                high = 100.0;
            } else {
                low = a;
                high = outputLab[0];
            }
            // a* and b* stay at the swatch's values, so only lightness changes and the hue family
            // is kept.
            a = outputLab[1];
            b = outputLab[2];
            double epsilon = 0.00001;
            int maxIterations = 15;
            int iterations = 0;
            // Bisects L* with a and b held fixed, for at most 15 steps or until the bounds are
            // within 1e-5.
            // Lightening moves high down to each lightness that passes; darkening moves low up.
            while ((iterations++ < maxIterations) && (Math.abs(high - low) > epsilon)) {
                double l = (low + high) / 2.0;
                // The test is a strict greater-than 4.5, while the early return above accepts
                // exactly 4.5.
                if ((ColorUtils.calculateContrast(ColorUtils.LABToColor(l, a, b), background) > MIN_CONTRAST_BODY_TEXT) != increaseLum) {
                    low = l;
                } else {
                    high = l;
                }
            }
            // Uses the bound that last passed, or its starting bound if none did.
            swatchFgColor = ColorUtils.LABToColor(increaseLum ? high : low, a, b);
        }
        return swatchFgColor;
    }
    
    /**
     * Cuts the population by 20% only when hue is in [43, 45], saturation is in [0.9, 1] and
     * lightness is in [0.55, 0.65]. Example: 1000 becomes 800, and 7 becomes round(5.6) = 6. Any
     * other swatch keeps its raw population.
     */
    public static final int getPopulationScore(Swatch swatch) {
        float[] hslVector = swatch.getHsl();
        int populationScore = swatch.getPopulation();
        float hue = hslVector[0];
        if (!(43.0F > hue) && !(hue > 45.0F)) {
            float saturation = hslVector[1];
            if (!(0.9F > saturation) && !(saturation > 1.0F)) {
                float lightness = hslVector[2];
                if (!(0.55F > lightness) && !(lightness > 0.65F)) {
                    populationScore = Math.round(populationScore * 0.8F);
                }
            }
        }
        return populationScore;
    }
    
    public static final WidgetApplyInfo toApplyInfo(final WidgetEntry widgetEntry) {
        if (widgetEntry == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        
        // Copies thirteen fields one-for-one, in constructor argument order. Keep this order in
        // step with the WidgetApplyInfo constructor.
        return new WidgetApplyInfo(
                widgetEntry.getWidgetType(),
                widgetEntry.getWidgetName(),
                widgetEntry.getDownloadUrl(),
                widgetEntry.getPreviewName(),
                widgetEntry.getPreviewUrl(),
                widgetEntry.getSpanX(),
                widgetEntry.getSpanY(),
                widgetEntry.getLottieUrl(),
                widgetEntry.getLottieX(),
                widgetEntry.getLottieY(),
                widgetEntry.getLottieWidth(),
                widgetEntry.getLottieHeight(),
                widgetEntry.getCategory()
        );
    }
    
    public abstract long getTimestamp();
}
