/*
 * Stand-in for androidx.media3.ui.TrackSelectionView (media3-ui is not served by Maven Central).
 * It holds only what the app's click handler uses: the "disabled" and "default" rows, the track
 * overrides, the track groups and the flags that govern picking, and the refresh of the rows.
 */
package androidx.media3.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TrackOverride;

public class TrackSelectionView extends LinearLayout {
    /** The "disabled" row. */
    public final CheckedTextView c;
    /** The "default" row. */
    public final CheckedTextView d;
    /** The track groups shown. */
    public final List<Object> f = new ArrayList<>();
    /** The tracks picked by hand, by track group. */
    public final HashMap<Object, TrackOverride> g = new HashMap<>();
    /** Whether several tracks of a group may be picked. */
    public boolean i;
    /** Whether the renderer is disabled. */
    public boolean l;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        c = new CheckedTextView(context);
        d = new CheckedTextView(context);
        addView(c);
        addView(d);
    }

    /** Checks the rows that match the current state. */
    public void a() {
        c.setChecked(l);
        d.setChecked(!l && g.isEmpty());
    }
}
