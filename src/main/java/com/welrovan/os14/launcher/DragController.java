package com.welrovan.os14.launcher;

/**
 * What moves an item being dragged over the launcher's drag layer; screens that stand in for the
 * launcher (ActivityContext) have none.
 */
public class DragController {
}
