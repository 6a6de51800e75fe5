package com.android.customization.picker.data.config;

/**
 * A requested reset of the home screen layout, handed to the launcher when it changes.
 */
public class LauncherResetConfig {
}
