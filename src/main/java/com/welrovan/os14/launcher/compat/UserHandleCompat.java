/*
 * Wraps an Android UserHandle in an immutable value whose equality, hash and text all come from
 * the wrapped handle; the private constructor leaves the two static factories as the only way to
 * make one, from a given handle or from this process's own.
 */
package com.welrovan.os14.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/**
 * A user profile on the device, wrapping {@link UserHandle}.
 */
public final class UserHandleCompat {
    private final UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    /** The profile this process runs in. */
    public static UserHandleCompat fromUser(UserHandle user) {
        return new UserHandleCompat(user);
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    public UserHandle getUser() {
        return mUser;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers of the same user compare equal even when made separately, so they can serve
        // as map or set keys.
        return other instanceof UserHandleCompat && mUser.equals(((UserHandleCompat) other).mUser);
    }

    @Override
    public int hashCode() {
        return mUser.hashCode();
    }

    @Override
    public String toString() {
        return mUser.toString();
    }
}
