/*
 * Keeps the photo and one Matrix that maps photo pixels to view pixels. setImageUri decodes a
 * down-sampled bitmap and clears placed, so the next onDraw resets the matrix to the cover
 * placement. From then on, one-finger drags add translations and pinches add scales to the same
 * matrix. Each change redraws and notifies the listener.
 */
package com.dalnorio.lib.framewidget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.InputStream;

/**
 * The photo under the crop mask: the user moves it with one finger and scales it with two. It
 * starts centred, scaled to cover the mask (maskWidth x maskHeight). getSurfaceViewBitmap gives
 * what the view shows.
 */
public class MySurfaceView extends View {
    /** Told each time the user moved or scaled the photo. */
    public interface OnModifyListener {
        void onModify();
    }

    /**
     * When zero or less, place covers the whole view instead of the mask.
     */
    public int maskWidth;
    public int maskHeight;
    private Bitmap photo;
    /**
     * Set by place, added to by each gesture, and drawn with in onDraw.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private OnModifyListener listener;
    /**
     * Last pointer position seen, so each move adds only the distance since the previous event.
     */
    private float lastX;
    private float lastY;
    /**
     * False until place has run for the current photo; setImageUri clears it so that a new photo
     * is placed afresh.
     */
    private boolean placed;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the focus point, so the spot between the fingers stays put. For
                // example, a factor of 1.1 at (500, 500) grows the photo by 10% around that point.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                modified();
                return true;
            }
        });
    }

    public void setModifyMySurfaceViewListener(OnModifyListener listener) {
        this.listener = listener;
    }

    /** Loads the photo (scaled down to at most twice the view's longer side) and places it. */
    public void setImageUri(Uri uri) {
        if (uri == null) {
            return;
        }
        // This is at least 2048, which also covers the case before layout, when width and height
        // are 0. For example, a 1080x2340 view gives 4680.
        int limit = Math.max(2048, 2 * Math.max(getWidth(), getHeight()));
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the image size and decodes no pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Doubles inSampleSize until the longer side fits, with 0 counting as 1. For example,
            // a 12000 px side with a limit of 4680 goes 12000, 6000, then 3000, which fits, giving
            // 4.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > limit) {
                options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
            }
            // The stream is opened again because the first pass consumed the first one.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                photo = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure to open or decode leaves no photo, and onDraw then draws nothing.
            photo = null;
        }
        placed = false;
        invalidate();
    }

    private void place() {
        matrix.reset();
        // Without a photo, or before layout, the matrix stays reset and placed stays false, so the
        // next draw tries again.
        if (photo == null || getWidth() == 0) {
            return;
        }
        float coverW = maskWidth > 0 ? maskWidth : getWidth();
        float coverH = maskHeight > 0 ? maskHeight : getHeight();
        // The larger ratio makes the photo cover both sides. For example, with a mask of 800x600
        // and a photo of 1600x900, the ratios are 0.5 and 0.667, so 0.667 gives 1067x600.
        float scale = Math.max(coverW / photo.getWidth(), coverH / photo.getHeight());
        matrix.postScale(scale, scale);
        // Centres the scaled photo in the view rather than at any mask position.
        matrix.postTranslate((getWidth() - photo.getWidth() * scale) / 2f, (getHeight() - photo.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo == null) {
            return;
        }
        if (!placed) {
            place();
        }
        canvas.drawBitmap(photo, matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first, so it can track pinches.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Drags with one finger only; during a pinch the detector's scaling moves the
                // photo instead.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    modified();
                }
                // Updated on every move, even during a pinch, so a drag that follows does not
                // jump.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to one that remains: pointer 1 if pointer 0
                // lifted, otherwise pointer 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                return true;
            default:
                // Always true, so the view keeps receiving the rest of the gesture.
                return true;
        }
    }

    private void modified() {
        invalidate();
        if (listener != null) {
            listener.onModify();
        }
    }

    /** What the view shows, at its size; null before it is laid out or has a photo. */
    public Bitmap getSurfaceViewBitmap() {
        if (photo == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // Renders the whole view, background included, through draw into a new ARGB_8888 bitmap of
        // the view's size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
