/*
 * Yields the pieces lazily, one ahead: hasNext finds and holds the next piece, and next hands it
 * out and clears it. offset is where the next search starts and moves past the text's length once
 * the final piece is taken.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The pieces of a text between the occurrences of a separator, the strategy's target as a
 * string; the splitter says whether empty pieces are left out.
 */
public final class SplitIterator implements Iterator<String> {
    private final String text;
    private final String separator;
    private final boolean omitEmpty;
    private int offset;
    private String next;

    public SplitIterator(MultiTargetDelegate strategy, TextSplitter splitter, CharSequence sequence) {
        this.text = sequence.toString();
        this.separator = String.valueOf(strategy.target);
        this.omitEmpty = splitter.omitEmptyStrings;
    }

    @Override
    public boolean hasNext() {
        // Looping while offset is at most the length lets a trailing separator still give an empty
        // last piece: "a," gives "a", then "". An empty separator matches nothing, so the whole
        // text is one piece.
        while (next == null && offset <= text.length()) {
            int end = separator.isEmpty() ? -1 : text.indexOf(separator, offset);
            if (end < 0) {
                end = text.length();
            }
            String piece = text.substring(offset, end);
            // Stepping at least one character moves offset past the end after the last piece, even
            // with an empty separator, so the loop ends.
            offset = end + Math.max(separator.length(), 1);
            if (!(omitEmpty && piece.isEmpty())) {
                next = piece;
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
