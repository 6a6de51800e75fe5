package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose ui-text's range helpers of AnnotatedString (internal to the library). */
public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    /** The span styles of text that meet [start, end), clamped to it and moved to start at 0; null for none. */
    public static List localSpanStyles(AnnotatedText text, int start, int end) {
        List styles = text.spanStyles;
        if (start == end || styles == null) {
            return null;
        }
        if (start == 0 && end >= text.text.length()) {
            return styles;
        }
        List local = new ArrayList();
        for (Object each : styles) {
            TextRange range = (TextRange) each;
            if (intersect(start, end, range.start, range.end)) {
                local.add(new TextRange(range.item, Math.min(Math.max(range.start, start), end) - start,
                        Math.min(Math.max(range.end, start), end) - start));
            }
        }
        return local;
    }

    /** Whether two ranges overlap, or one holds the other (an empty range at an edge counts). */
    public static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
