package unnamed;

import java.util.List;

/**
 * Stand-in for Compose ui-text's AnnotatedString: a text with its span style, paragraph style and
 * string annotation ranges (null where there are none).
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public AnnotatedText(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
