/*
 * Recreates IconListPreference.SavedState from a parcel: the constructor reads the superclass data
 * first, then the value string follows, matching writeToParcel's order.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IconListPreference.SavedState savedState = new IconListPreference.SavedState(parcel);
        savedState.value = parcel.readString();
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new IconListPreference.SavedState[i];
    }
}
