package com.welrovan.os14.launcher.util;

/**
 * Markers of the launcher's log lines.
 */
public final class Slog {
    /** Marks what is logged while the launcher starts up. */
    public static final int INIT_MARKER = 1;

    private Slog() {
    }
}
