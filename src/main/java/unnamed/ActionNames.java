package unnamed;

import android.content.Context;

/**
 * Builds the names of the broadcasts that are scoped to this app's package.
 */
public final class ActionNames {
    private ActionNames() {
    }

    /** The package name followed by suffix, appended to builder; ".ACTION_APPLY_THEME" gives "pkg.ACTION_APPLY_THEME". */
    public static String packageAction(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }
}
