package com.welrovan.theme;

/**
 * The theme store's styleable attribute sets read from the current theme. c is the dialog set:
 * index 2 is the theme used for the store's dialogs.
 */
public final class R$styleable {
    public static final int[] c = {
            android.R.attr.colorPrimary,
            android.R.attr.colorAccent,
            android.R.attr.alertDialogTheme,
    };

    private R$styleable() {
    }
}
