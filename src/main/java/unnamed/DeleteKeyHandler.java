package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

/**
 * emoji2's delete key handling: a delete next to a drawn emoji (a replacement span) removes the
 * whole emoji instead of one of its characters.
 */
public final class DeleteKeyHandler {
    public static boolean handleDelete(Editable text, KeyEvent event, boolean forward) {
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        if (start == -1 || start != end || event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
            return false;
        }
        for (ReplacementSpan span : text.getSpans(start, start, ReplacementSpan.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if ((forward && spanStart == start) || (!forward && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                text.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
