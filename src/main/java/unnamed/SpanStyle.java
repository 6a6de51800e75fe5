/*
 * Immutable set of text styling attributes: a PaintStyle with color, brush and alpha, font
 * settings, letter spacing, baseline shift, geometric transform, locale list, background color,
 * decoration, shadow and draw style. Equality is split into a font-attribute check and a
 * draw-attribute check, and equals requires both; hashCode folds the same fields in a fixed order
 * with multiplier 31. Convenience constructors apply defaults and wrap a raw color into a
 * PaintStyle before reaching the primary constructor, while merge hands this style and the other
 * style's fields to SpanStyleFactory.
 */
package unnamed;

public final class SpanStyle {
    public final BaselineShift baselineShift;
    /**
     * Packed text unit, compared and hashed through TextUnitUtils rather than as a plain number;
     * letterSpacing is handled the same way.
     */
    public final long fontSize;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontWeight fontWeight;
    public final LocaleList localeList;
    public final long letterSpacing;

    public final TextGeometricTransform textGeometricTransform;
    /**
     * Packed color value, compared through ColorUtils.colorEquals and hashed through
     * MathUtils.mixLongHash.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final DrawStyle drawStyle;

    /**
     * Holds color, brush and alpha; hashCode, toString and merge read all three through its
     * getters.
     */
    public final PaintStyle colorStyle;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int defaultsMask) {
        // Example: a mask of 3 sets bits 1 and 2, so color and fontSize become UNSPECIFIED and
        // every other argument is kept. No bit covers drawStyle, which the next constructor always
        // sets to null.
        this((defaultsMask & 1) != 0 ? ColorUtils.UNSPECIFIED : color, (defaultsMask & 2) != 0 ? TextUnitUtils.UNSPECIFIED : fontSize, (defaultsMask & 4) != 0 ? null : fontWeight, (defaultsMask & 8) != 0 ? null : fontStyle, (defaultsMask & 16) != 0 ? null : fontSynthesis, (defaultsMask & 32) != 0 ? null : fontFamily, (defaultsMask & 64) != 0 ? null : fontFeatureSettings, (defaultsMask & 128) != 0 ? TextUnitUtils.UNSPECIFIED : letterSpacing, (defaultsMask & 256) != 0 ? null : baselineShift, (defaultsMask & 512) != 0 ? null : textGeometricTransform, (defaultsMask & 1024) != 0 ? null : localeList, (defaultsMask & 2048) != 0 ? ColorUtils.UNSPECIFIED : background, (defaultsMask & 4096) != 0 ? null : textDecoration, (defaultsMask & 8192) != 0 ? null : shadow);
    }

    /**
     * Wraps the raw color into a ColorStyle and passes drawStyle as null to the primary
     * constructor.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow) {
        // a color value of 16 falls back to the unspecified style
        this(color != 16 ? new ColorStyle(color) : SpanDefaults.UNSPECIFIED, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    /**
     * Compares everything except color, brush, alpha, decoration, shadow and draw style;
     * background is compared here rather than with the draw attributes.
     */
    public final boolean hasSameFontAttributes(SpanStyle other) {
        // The same reference skips the field-by-field checks.
        if (this == other) {
            return true;
        }
        if (!TextUnitUtils.unitEquals(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!TextUnitUtils.unitEquals(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.background, other.background)) {
            return false;
        }
        return true;
    }

    public final boolean hasSameDrawAttributes(SpanStyle other) {
        // Relies on PaintStyle equality, so color, brush and alpha compare as that type defines.
        if (!ObjectEquality.areEqual(this.colorStyle, other.colorStyle)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    public final SpanStyle merge(SpanStyle other) {
        // A null argument leaves this style as it is and returns the same instance.
        if (other == null) {
            return this;
        }
        PaintStyle paintStyle = other.colorStyle;
        // Passes the other style's color, brush and alpha separately along with all its other
        // fields; SpanStyleFactory decides how they combine with this style.
        return SpanStyleFactory.merge(this, paintStyle.getColor(), paintStyle.getBrush(), paintStyle.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle otherSpanStyle = (SpanStyle) other;
        // Between them the two checks cover every stored field.
        return hasSameFontAttributes(otherSpanStyle) && hasSameDrawAttributes(otherSpanStyle);
    }

    public final int hashCode() {
        PaintStyle paintStyle = this.colorStyle;
        // Fields are folded in the order color, brush, alpha, fontSize and on through drawStyle,
        // each step multiplying by 31 and a null field adding 0; equal styles keep equal hashes
        // only while this hashes just what equals compares.
        int colorHash = 31 * ColorUtils.colorHash(paintStyle.getColor());
        LauncherDialogUtil brush = paintStyle.getBrush();
        int fontSizeHash = (TextUnitUtils.unitHash(this.fontSize) + ((Float.floatToIntBits(paintStyle.getAlpha()) + ((colorHash + (brush != null ? brush.hashCode() : 0)) * 31)) * 31)) * 31;
        FontWeight fontWeight = this.fontWeight;
        int i = (fontSizeHash + (fontWeight != null ? fontWeight.a : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        int i2 = (i + (fontStyle != null ? fontStyle.a : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        int i3 = (i2 + (fontSynthesis != null ? fontSynthesis.a : 0)) * 31;
        FontFamily fontFamily = this.fontFamily;
        int fontFamilyHash = (i3 + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int letterSpacingHash = (TextUnitUtils.unitHash(this.letterSpacing) + ((fontFamilyHash + (str != null ? str.hashCode() : 0)) * 31)) * 31;
        BaselineShift baselineShift = this.baselineShift;
        int baselineShiftHash = (letterSpacingHash + (baselineShift != null ? Float.floatToIntBits(baselineShift.a) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        int transformHash = (baselineShiftHash + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localeList = this.localeList;
        // Background is mixed in through MathUtils.mixLongHash together with the running hash and
        // 31.
        int backgroundHash = MathUtils.mixLongHash((transformHash + (localeList != null ? localeList.a.hashCode() : 0)) * 31, this.background, 31);
        TextDecoration textDecoration = this.textDecoration;
        int i4 = (backgroundHash + (textDecoration != null ? textDecoration.a : 0)) * 31;
        Shadow shadow = this.shadow;
        // 961 = 31 * 31: the slot of the always-null platform style adds nothing
        int shadowHash = (i4 + (shadow != null ? shadow.hashCode() : 0)) * 961;
        DrawStyle drawStyle = this.drawStyle;
        return shadowHash + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        PaintStyle paintStyle = this.colorStyle;
        sb.append((Object) ColorUtils.colorToString(paintStyle.getColor()));
        sb.append(", brush=");
        sb.append(paintStyle.getBrush());
        sb.append(", alpha=");
        sb.append(paintStyle.getAlpha());
        sb.append(", fontSize=");
        sb.append((Object) TextUnitUtils.unitToString(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnitUtils.unitToString(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // Logger.appendColor receives the background and the next label, so no separate append of
        // the textDecoration label follows.
        Logger.appendColor(this.background, ", textDecoration=", sb);
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        // The platform style is always written as a fixed null.
        sb.append(", platformStyle=null, drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Primary constructor: stores every argument as given with no checks, so object-valued
     * attributes may be null.
     */
    public SpanStyle(PaintStyle colorStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        this.colorStyle = colorStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
