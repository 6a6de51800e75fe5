package com.welrovan.os14.launcher.gesture;

/**
 * The two-finger rotation gesture, as passed to a GmailContract$Labels listener's onRotateBegin
 * and onRotateEnd.
 */
public class RotateGestureDetector {
}
