package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;

/**
 * A widget provider as the launcher lists it: the system's provider info, copied.
 */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
    LauncherAppWidgetProviderInfo(Parcel in) {
        super(in);
    }

    /** A copy of the system's info, as the launcher's own type. */
    public static LauncherAppWidgetProviderInfo fromProviderInfo(AppWidgetProviderInfo info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new LauncherAppWidgetProviderInfo(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
