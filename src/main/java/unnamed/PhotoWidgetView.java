package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

/**
 * A photo slot of a compose widget: the photo the user picked, drawn over the slot's background
 * and clipped to rounded corners. The widget view it belongs to fills it.
 */
public class PhotoWidgetView extends ImageView {
    public final ComposeWidgetView widgetView;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private ViewInfo viewInfo;
    private float cornerRadius;
    private Drawable photoBackground;
    private int photoBackgroundTint;

    public PhotoWidgetView(Context context, ComposeWidgetView widgetView) {
        super(context);
        this.widgetView = widgetView;
        setScaleType(ScaleType.CENTER_CROP);
        // A tap lets the user pick another photo for it.
        setOnClickListener(new ClickRouter(4, this));
    }

    public ComposeWidgetView getWidgetView() {
        return widgetView;
    }

    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /** The corner radius in px. */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public Drawable getPhotoBackground() {
        return photoBackground;
    }

    /** What the slot shows under the photo, or alone when there is none. */
    public void setPhotoBackground(Drawable background) {
        this.photoBackground = background;
        applyTint();
        invalidate();
    }

    public int getPhotoBackgroundTint() {
        return photoBackgroundTint;
    }

    /** Tints the background; 0 leaves it as it is. */
    public void setPhotoBackgroundTint(int tint) {
        this.photoBackgroundTint = tint;
        applyTint();
        invalidate();
    }

    private void applyTint() {
        if (photoBackground != null && photoBackgroundTint != 0) {
            photoBackground.mutate().setColorFilter(photoBackgroundTint, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        if (photoBackground != null) {
            photoBackground.setBounds(0, 0, getWidth(), getHeight());
            photoBackground.draw(canvas);
        }
        super.onDraw(canvas);
        canvas.restore();
    }
}
