package com.liblauncher.util;

/** The receiver of the time ticks: how many listeners are registered with it (TaskRunnable3 kind 13 reads it). */
public final class TimeTickUtil$TimeChangeReceiver {
    public static int receiverCount;
}
