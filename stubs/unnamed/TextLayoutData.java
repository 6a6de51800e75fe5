package unnamed;

import android.text.StaticLayout;

/** Stand-in for Compose ui-text's TextLayoutResult: the laid out paragraph and its height. */
public final class TextLayoutData {
    public final StaticLayout paragraph;

    public TextLayoutData(StaticLayout paragraph) {
        this.paragraph = paragraph;
    }

    public float getHeight() {
        return paragraph.getHeight();
    }
}
