/*
 * Stand-in for media3's androidx.media3.ui.LegacyPlayerControlView, which no registry here
 * serves: the position text and time bar of a player's controls. With no player attached the
 * progress update resets both to zero.
 */
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.ProgressSink;
import unnamed.SwitchRunnable;

public class LegacyPlayerControlView extends LinearLayout {
    /** The position text. */
    public TextView l;
    /** The time bar. */
    public ProgressSink m;
    /** Builds the position text. */
    public final StringBuilder n = new StringBuilder();
    public final Formatter o = new Formatter(n, Locale.getDefault());
    /** The progress update, posted while the controls are attached. */
    public final SwitchRunnable p = new SwitchRunnable(25, this);
    /** Whether the view is attached to a window. */
    public boolean x;
    /** Whether the user is dragging the time bar. */
    public boolean A;
    /** The last position shown, in ms. */
    public long K;

    public LegacyPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = new TextView(context);
        DefaultTimeBar timeBar = new DefaultTimeBar(context, null);
        m = timeBar;
        addView(l);
        addView(timeBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Whether the controls are showing. */
    public boolean c() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        x = true;
        post(p);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        x = false;
        removeCallbacks(p);
    }
}
