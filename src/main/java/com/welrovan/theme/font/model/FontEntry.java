package com.welrovan.theme.font.model;

/**
 * A font in the font picker: its name and style, the package and paths it comes from, and the
 * text that shows it.
 */
public class FontEntry {
    /** The bit of the defaults mask for downloadUrl. */
    private static final int DEFAULT_DOWNLOAD_URL = 1 << 7;

    public final String fontName;
    public final String displayName;
    public final String style;
    public final String packageName;
    public final String packagePath;
    public final String fontPath;
    public final String showStr;
    /** Where to fetch the font when it is not on the device; null for a font on the device. */
    public final String downloadUrl;

    /**
     * Each parameter whose bit is set in defaults takes its default instead of the value passed;
     * bit 7 (128) stands for downloadUrl, whose default is null. The last parameter is unused.
     */
    public FontEntry(String fontName, String displayName, String style, String packageName,
            String packagePath, String fontPath, String showStr, String downloadUrl, int defaults,
            Object unused) {
        this.fontName = fontName;
        this.displayName = displayName;
        this.style = style;
        this.packageName = packageName;
        this.packagePath = packagePath;
        this.fontPath = fontPath;
        this.showStr = showStr;
        this.downloadUrl = (defaults & DEFAULT_DOWNLOAD_URL) != 0 ? null : downloadUrl;
    }

    public String getFontName() {
        return fontName;
    }

    public String getStyle() {
        return style;
    }

    // ---- for D4

    /**
     * The font as the launcher's font setting stores it (SelfFontBean.getSavePrefStr): name, style,
     * package name, package path and font path, each followed by ";"; a missing part is "null".
     */
    public String toSavePrefStr() {
        return fontName + ";" + style + ";" + packageName + ";" + packagePath + ";" + fontPath + ";";
    }
}
