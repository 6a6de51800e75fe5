package com.welrovan.theme.store;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.TransformGestureListener;

/**
 * A picture about to be set as the wallpaper, filling the view's height. A drag moves it
 * sideways within its edges, a fling slides it (scrollProgress, 0 at its left edge and 1 at its
 * right), and a pinch zooms it between full view size and three times that.
 */
public class TransformSetImageView extends ImageView {
    private static final float MAX_ZOOM = 3f;

    public static final Property<TransformSetImageView, Float> SCROLL_PROGRESS =
            new Property<TransformSetImageView, Float>(Float.class, "scrollProgress") {
                @Override
                public Float get(TransformSetImageView view) {
                    return view.scrollProgress;
                }

                @Override
                public void set(TransformSetImageView view, Float progress) {
                    view.setScrollProgress(progress);
                }
            };

    public final Matrix transformMatrix = new Matrix();
    public float scrollProgress;
    /** How far the picture can move left: the view's width less the picture's, at most 0. */
    public float minTranslateX;
    /** The slide of the last fling, while it runs. */
    public Animator animator;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float fitScale;
    private final float[] values = new float[9];
    private final RectF bounds = new RectF();

    public TransformSetImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new TransformGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        fit();
    }

    /** Fills the view's height (or width, for a narrow picture), centred. */
    private void fit() {
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        fitScale = Math.max(getHeight() / (float) getDrawable().getIntrinsicHeight(),
                getWidth() / (float) getDrawable().getIntrinsicWidth());
        transformMatrix.setScale(fitScale, fitScale);
        updateBounds();
        setScrollProgress(0.5f);
    }

    private void updateBounds() {
        bounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        transformMatrix.mapRect(bounds);
        minTranslateX = Math.min(0, getWidth() - bounds.width());
    }

    /** Moves the picture so that the part at progress (0 left edge, 1 right edge) shows. */
    public void setScrollProgress(float progress) {
        scrollProgress = progress;
        transformMatrix.getValues(values);
        transformMatrix.postTranslate(minTranslateX * progress - values[Matrix.MTRANS_X], 0);
        setImageMatrix(transformMatrix);
    }

    /** Zooms around the point, within the zoom range, keeping the view covered. */
    void zoom(float factor, float x, float y) {
        transformMatrix.getValues(values);
        float scale = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, values[Matrix.MSCALE_X] * factor));
        factor = scale / values[Matrix.MSCALE_X];
        transformMatrix.postScale(factor, factor, x, y);
        updateBounds();
        transformMatrix.postTranslate(Math.max(getWidth() - bounds.right, Math.min(0, -bounds.left)),
                Math.max(getHeight() - bounds.bottom, Math.min(0, -bounds.top)));
        setImageMatrix(transformMatrix);
    }

    /** The part of the picture that shows, in the picture's pixels. */
    public Rect visibleRect() {
        Matrix inverse = new Matrix();
        transformMatrix.invert(inverse);
        RectF shown = new RectF(0, 0, getWidth(), getHeight());
        inverse.mapRect(shown);
        Rect rect = new Rect();
        shown.round(rect);
        rect.intersect(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
