package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable that draws the inner one it wraps. */
public class WrappedDrawable extends DrawableWrapper {
    public Drawable inner;

    public WrappedDrawable(Drawable inner) {
        super(inner);
        this.inner = inner;
    }

    public void setInner(Drawable inner) {
        this.inner = inner;
        setDrawable(inner);
    }
}
