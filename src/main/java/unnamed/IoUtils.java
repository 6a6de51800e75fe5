package unnamed;

import java.util.Arrays;

/** Parsing and searching of the number lists of recurrence rules. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Parses a comma-separated list such as "1,-1,100" into sorted ints; null gives none. */
    public static int[] parseOffsets(String text) {
        if (text == null || text.isEmpty()) {
            return new int[0];
        }
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        Arrays.sort(values);
        return values;
    }

    /** The index of the value in the sorted array, or a negative number when it is not there. */
    public static int search(int value, int[] sorted) {
        return Arrays.binarySearch(sorted, value);
    }

    /** Closes the stream, if there is one; a failure to close is ignored. */
    public static void closeInput(java.io.InputStream input) {
        closeQuietly(input);
    }

    public static void closeOutput(java.io.OutputStream output) {
        closeQuietly(output);
    }

    private static void closeQuietly(java.io.Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
