package unnamed;

import android.content.Context;

import java.util.List;

/** Number helpers, and the app's own action names. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The sum of each value times its weight, over the values that have a weight. */
    public static double sumOf(double[] values, List weights) {
        double sum = 0;
        int n = Math.min(values.length, weights.size());
        for (int i = 0; i < n; i++) {
            sum += values[i] * ((Number) weights.get(i)).doubleValue();
        }
        return sum;
    }

    /** The app's package name followed by suffix, appended to builder. */
    public static String buildPackageString(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }

    /** start + (target - from) * fraction: a value moved the fraction of the way. */
    public static float interpolate(float target, float from, float fraction, float start) {
        return (target - from) * fraction + start;
    }

    /** Folds a long into a running hash: (hash + the long's hash) times multiplier. */
    public static int mixLongHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
