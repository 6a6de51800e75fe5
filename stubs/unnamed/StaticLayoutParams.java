package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Stand-in for Compose ui-text's StaticLayout parameters (internal to the library): the text up to
 * end, its paint and width, and the layout settings with Compose's defaults.
 */
public final class StaticLayoutParams {
    public final CharSequence text;
    public final int end;
    public final TextPaint paint;
    public final int width;
    public TextDirectionHeuristic textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public int maxLines = Integer.MAX_VALUE;
    public TextUtils.TruncateAt ellipsize;
    public int ellipsizedWidth;
    public boolean includePadding = true;
    public int breakStrategy;
    public int hyphenationFrequency;
    public int justificationMode;
    public int lineBreakStyle;
    public int lineBreakWordStyle;

    public StaticLayoutParams(CharSequence text, int end, TextPaint paint, int width) {
        this.text = text;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.ellipsizedWidth = width;
    }
}
