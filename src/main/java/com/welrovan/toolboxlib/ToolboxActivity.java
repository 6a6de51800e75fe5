package com.welrovan.toolboxlib;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The toolbox screen; its suggested themes and wallpapers are filled by the launcher.
 */
public class ToolboxActivity extends Activity {
    public static final ArrayList<Object> themeItems = new ArrayList<>();
    public static final ArrayList<Object> wallpaperItems = new ArrayList<>();
}
