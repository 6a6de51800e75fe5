package com.welrovan.os14.launcher.data;

/**
 * A font that the user can pick for the launcher's labels: its name, style and where its file is.
 */
public class SelfFontBean {
    public String mFontName;
    public String mStyle;
    public String mPackageName;
    public String mPackagePath;
    public String mFontPath;
    /** The text that the font list shows for this font. */
    public String mShowStr;

    // ---- for LSX
    /**
     * How the font is saved as the picked one: name, style, app, app file and font path, each
     * followed by ';' (a missing one as "null").
     */
    public String getSavePrefStr() {
        return mFontName + ";" + mStyle + ";" + mPackageName + ";" + mPackagePath + ";" + mFontPath + ";";
    }
}
