package com.welrovan.os14.launcher.util;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.welrovan.os14.launcher.compat.UserHandleCompat;

import java.util.Objects;

import unnamed.TypedParcelCreator2;

/**
 * Identifies an app entry by its component and the user profile it belongs to. Two keys are equal
 * when both parts are equal.
 */
public class ComponentKey implements Parcelable {
    public static final Parcelable.Creator<ComponentKey> CREATOR = new TypedParcelCreator2(10);
    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
    }

    public ComponentKey(Parcel in) {
        this(ComponentName.readFromParcel(in), UserHandleCompat.fromUser(UserHandle.readFromParcel(in)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ComponentName.writeToParcel(componentName, dest);
        UserHandle.writeToParcel(user.getUser(), dest);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey key = (ComponentKey) other;
        return Objects.equals(componentName, key.componentName) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }
}
