package com.welrovan.os14.launcher.util;

import android.content.ComponentName;

import com.welrovan.os14.launcher.compat.UserHandleCompat;

import java.util.Objects;

/**
 * Identifies an app entry by its component and the user profile it belongs to. Two keys are equal
 * when both parts are equal.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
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
