package unnamed;

import com.welrovan.os14.launcher.compat.UserHandleCompat;

/**
 * User profile helpers.
 */
public final class UserUtils {

    private UserUtils() {
    }

    /** The profile this process runs in, the same as UserHandleCompat.myUserHandle(). */
    public static UserHandleCompat myUser() {
        return UserHandleCompat.myUserHandle();
    }
}
