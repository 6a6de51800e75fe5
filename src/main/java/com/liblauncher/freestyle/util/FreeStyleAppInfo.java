package com.liblauncher.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.os14.launcher.util.ComponentKey;

import unnamed.TypedParcelCreator;

/**
 * An app shown in a free-style (compose) widget: its slot in the widget and the app's key.
 */
public class FreeStyleAppInfo implements Parcelable {
    public static final Parcelable.Creator<FreeStyleAppInfo> CREATOR = new TypedParcelCreator(15);
    public final int position;
    public final ComponentKey componentKey;

    public FreeStyleAppInfo(int position, ComponentKey componentKey) {
        this.position = position;
        this.componentKey = componentKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeParcelable(componentKey, flags);
    }
}
