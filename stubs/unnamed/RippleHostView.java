package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose material-ripple's host view: it draws a platform RippleDrawable for the node
 * that borrows it, pressed at the press position, and tells the node when the ripple animates.
 */
public final class RippleHostView extends View {
    private RippleDrawable ripple;
    private Function0 onInvalidate;

    public RippleHostView(Context context) {
        super(context);
    }

    public void addRipple(PressInteraction press, boolean bounded, long size, int radius, long color, float alpha,
            Function0 onInvalidate) {
        ripple = new RippleDrawable(ColorStateList.valueOf(Color.TRANSPARENT), null,
                bounded ? new ColorDrawable(Color.WHITE) : null);
        ripple.setCallback(this);
        ripple.setRadius(radius);
        setRippleProperties(alpha, size, color);
        ripple.setHotspot(OffsetMath.getX(press.pressPosition), OffsetMath.getY(press.pressPosition));
        ripple.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled});
        this.onInvalidate = onInvalidate;
    }

    /** The ripple's color (an sRGB Compose color) at the alpha, over the packed size. */
    public void setRippleProperties(float alpha, long size, long color) {
        int argb = (int) (color >>> 32);
        ripple.setColor(ColorStateList.valueOf(Color.argb(Math.round(alpha * 255), Color.red(argb), Color.green(argb),
                Color.blue(argb))));
        ripple.setBounds(0, 0, Math.round(SizeMath.getWidth(size)), Math.round(SizeMath.getHeight(size)));
    }

    /** Releases the press: the ripple fades out. */
    public void removeRipple() {
        if (ripple != null) {
            ripple.setState(new int[0]);
        }
    }

    /** Forgets the ripple when the host goes back to its container. */
    public void disposeRipple() {
        onInvalidate = null;
        if (ripple != null) {
            ripple.setCallback(null);
            ripple = null;
        }
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (onInvalidate != null) {
            onInvalidate.invoke();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (ripple != null) {
            ripple.draw(canvas);
        }
    }
}
