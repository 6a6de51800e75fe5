package com.welrovan.os14.launcher;

import android.content.Context;

/**
 * Picks the DeviceProfile for this device's screen.
 */
public class DynamicGrid {
    private final DeviceProfile mProfile;

    DynamicGrid(Context context) {
        mProfile = new DeviceProfile(context);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}
