package unnamed;

import android.graphics.drawable.ColorDrawable;

/** A panel's background that blurs what lies behind it: its owner and its blur state. */
public class BlurBackgroundDrawable extends ColorDrawable {
    public Object owner;
    public int blurState;
}
