package com.welrovan.os14.launcher.gesture;

/**
 * The two-finger shove gesture, as passed to a GmailContract$Labels listener's onShoveBegin and
 * onShoveEnd.
 */
public class ShoveGestureDetector {
}
