package unnamed;

import java.util.Iterator;

/** How a TextSplitter cuts a text: the iterator over its pieces. */
public interface SplitStrategy {
    Iterator<String> iterator(TextSplitter splitter, CharSequence sequence);
}
