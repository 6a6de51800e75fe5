package com.welrovan.os14.launcher.widget;

/**
 * The companion of the launcher's ClockFreeStyleBean. The bean keeps its constants as static
 * fields, so the companion carries no state of its own.
 */
public final class ClockFreeStyleBean$Companion {
}
