/*
 * Classifies spatial boxes as icons, widgets, or neither.
 */
package com.welrovan.os14.launcher.spatial;

public enum ElementType {
    ICON, WIDGET, UNKNOWN
}
