package com.welrovan.os14.launcher.dragndrop;

/**
 * A condition that a drag waits for before it starts, set on DragOptions.preDragCondition.
 */
public interface DragOptions$PreDragCondition {
}
