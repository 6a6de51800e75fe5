package unnamed;

import java.util.Arrays;
import java.util.List;

/** Helpers of suspended calls and arrays. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** An array as a fixed-size list over it; anything else is handed back as it is. */
    public static Object wrapArray(Object array) {
        if (array instanceof int[]) {
            int[] ints = (int[]) array;
            Integer[] boxed = new Integer[ints.length];
            for (int i = 0; i < ints.length; i++) {
                boxed[i] = ints[i];
            }
            return Arrays.asList(boxed);
        }
        if (array instanceof Object[]) {
            List<Object> list = Arrays.asList((Object[]) array);
            return list;
        }
        return array;
    }

    /** Rethrows the failure that a suspended call was resumed with; any other outcome passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            result = ((kotlin.Result.Failure) result).exception;
        }
        if (result instanceof Throwable) {
            Throwable error = (Throwable) result;
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            throw new IllegalStateException(error);
        }
    }
}
