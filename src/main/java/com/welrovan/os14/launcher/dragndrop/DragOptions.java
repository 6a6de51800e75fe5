/*
 * Holds an optional pre-drag condition for a drag, null when unset.
 */
package com.welrovan.os14.launcher.dragndrop;

public final class DragOptions {
    public DragOptions$PreDragCondition preDragCondition = null;
}
