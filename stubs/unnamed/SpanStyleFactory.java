package unnamed;

/**
 * Stand-in for Compose ui-text's merge of a SpanStyle with another one's fields (internal to the
 * library): each given field replaces this style's own, an unspecified or missing one keeps it.
 * Brushes are not built here, so the color is merged through the color styles.
 */
public final class SpanStyleFactory {
    private SpanStyleFactory() {
    }

    public static SpanStyle merge(SpanStyle style, long color, LauncherDialogUtil brush, float alpha, long fontSize,
            FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily,
            String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        ForegroundStyle other = color != ColorUtils.UNSPECIFIED ? new ColorStyle(color) : UnspecifiedStyle.INSTANCE;
        PaintStyle own = style.colorStyle;
        return new SpanStyle(other.takeOrElse(() -> own),
                fontSize != TextUnitUtils.UNSPECIFIED ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                fontSynthesis != null ? fontSynthesis : style.fontSynthesis,
                fontFamily != null ? fontFamily : style.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings,
                letterSpacing != TextUnitUtils.UNSPECIFIED ? letterSpacing : style.letterSpacing,
                baselineShift != null ? baselineShift : style.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : style.textGeometricTransform,
                localeList != null ? localeList : style.localeList,
                background != ColorUtils.UNSPECIFIED ? background : style.background,
                textDecoration != null ? textDecoration : style.textDecoration,
                shadow != null ? shadow : style.shadow,
                drawStyle != null ? drawStyle : style.drawStyle);
    }
}
