package com.welrovan.os14.launcher;

import com.liblauncher.ToolbarActivity;

/** The launcher's screens with a toolbar, such as the drawer sort screen. */
public class BaseAppCompatActivity extends ToolbarActivity {
}
