/*
 * Measures where the visible content of a bitmap lies: the bitmap is scaled into the top-left
 * corner of a square ALPHA_8 mask, its alpha bytes are copied out, and each row is scanned for
 * pixels with alpha above 40. The leftmost and rightmost content columns of each row are then
 * smoothed into piecewise linear edges, and findContentBounds returns the bounding box of the
 * content plus a square grown from its centre. One shared instance comes from getInstance, and the
 * mask, the byte copy and the edge arrays are reused by every call rather than allocated per call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Random;

public final class CropMaskAnalyzer {
    public static final Object instanceLock = new Object();
    public static final Object cachedInstanceLock = new Object();
    /**
     * Created lazily by getInstance under instanceLock.
     */
    public static CropMaskAnalyzer instance;
    public static CropMaskAnalyzer cachedInstance;
    /**
     * Leftmost content column per row, -1.0 for rows without content; indexed by row, with one
     * slot for each of size rows.
     */
    public final float[] leftBounds;
    /**
     * One alpha byte per pixel of maskBitmap, row-major with a stride of size, so pixel (x, y) is
     * at x + y * size.
     */
    public final byte[] maskPixels;
    public final Bitmap maskBitmap;
    public final Canvas maskCanvas;
    public final float[] rightBounds;
    /**
     * Side of the square mask in pixels; scaled bitmaps never exceed it.
     */
    public final int size;

    public CropMaskAnalyzer(NewCropPhotoActivity activity) {
        // Side is the pixel count for 64 dp under this activity's display metrics, doubled.
        this.size = DensityUtils.toPixels(64.0f, activity.getResources().getDisplayMetrics()) * 2;
        Bitmap bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ALPHA_8);
        this.maskBitmap = bitmap;
        this.maskCanvas = new Canvas(bitmap);
        int pixelCount = this.size * this.size;
        this.maskPixels = new byte[pixelCount];
        int[] pixels = new int[pixelCount];
        this.leftBounds = new float[this.size];
        this.rightBounds = new float[this.size];
        new Rect();
        new Rect();
        Bitmap previewBitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        new Canvas(previewBitmap);

        new Paint().setColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

        Paint paint3 = new Paint();
        paint3.setStrokeWidth(activity.getResources().getDisplayMetrics().density * 2.0f);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(Color.BLACK);
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        new Matrix();
        int[] pixelsCopy = new int[pixelCount];
        new Random();
    }

    // Replaces the edge values between startX and count by piecewise linear segments, walking the
    // anchor back whenever the slope turns against the given direction; values <= -1 are skipped.
    public static void smoothLeftEdges(int direction, int startX, int count, float[] edges) {
        // Holds the slope of the segment starting at each row, read by the walk-back test; length
        // edges.length - 1 covers every index below count while count < edges.length.
        float[] deltas = new float[edges.length - 1];
        int leftX = -1;
        float deltaL = Float.MAX_VALUE;

        // Example with startX 0 and edges 10, 8, 9 under direction -1: row 1 first gets slope -2;
        // at row 2 the turn is 1 - (-2) = 3, whose product with -1 is negative, so the anchor
        // walks back to row 0 and the segment 10 to 9 with slope -0.5 rewrites row 1 to 9.5. Under
        // direction 1 the same data stays as it is.
        for (int x = startX + 1; x <= count; x++) {
            float value = edges[x];
            if (!(value <= -1.0f)) {
                // The first usable row after startX always anchors at startX itself.
                if (deltaL == Float.MAX_VALUE) {
                    leftX = startX;
                } else {
                    float turn = (value - edges[leftX]) / (x - leftX) - deltaL;
                    float sign = direction;
                    if (turn * sign < 0.0f) {
                        do {
                            if (leftX <= startX) {
                                break;
                            }
                            leftX--;
                        } while (!(((edges[x] - edges[leftX]) / (x - leftX) - deltas[leftX]) * sign >= 0.0f));
                    }
                }
                float slope = (edges[x] - edges[leftX]) / (x - leftX);
                deltaL = slope;
                // Rewrites every row from the anchor up to x, so rows skipped as -1 between them
                // also receive interpolated values.
                for (int i4 = leftX; i4 < x; i4++) {
                    deltas[i4] = slope;
                    edges[i4] = (i4 - leftX) * slope + edges[leftX];
                }
                leftX = x;
            }
        }
    }

    /**
     * Runs the same anchor walk-back and linear rewrite as smoothLeftEdges, line for line, on the
     * given array.
     */
    public static void smoothRightEdges(int direction, int startX, int count, float[] edges) {
        float[] deltas = new float[edges.length - 1];
        int leftX = -1;
        float deltaL = Float.MAX_VALUE;

        for (int x = startX + 1; x <= count; x++) {
            float value = edges[x];
            if (!(value <= -1.0f)) {
                if (deltaL == Float.MAX_VALUE) {
                    leftX = startX;
                } else {
                    float turn = (value - edges[leftX]) / (x - leftX) - deltaL;
                    float sign = direction;
                    if (turn * sign < 0.0f) {
                        do {
                            if (leftX <= startX) {
                                break;
                            }
                            leftX--;
                        } while (!(((edges[x] - edges[leftX]) / (x - leftX) - deltas[leftX]) * sign >= 0.0f));
                    }
                }
                float slope = (edges[x] - edges[leftX]) / (x - leftX);
                deltaL = slope;
                for (int i4 = leftX; i4 < x; i4++) {
                    deltas[i4] = slope;
                    edges[i4] = (i4 - leftX) * slope + edges[leftX];
                }
                leftX = x;
            }
        }
    }

    /**
     * The first caller's context fixes size for the shared instance; contexts passed by later
     * callers are ignored.
     */
    public static CropMaskAnalyzer getInstance(Context context) {
        CropMaskAnalyzer analyzer;
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new CropMaskAnalyzer(context);
            }
            analyzer = instance;
        }
        return analyzer;
    }

    public CropMaskAnalyzer(Context context) {
        // Side is NetworkUtils.dpToPx for 48 dp, doubled.
        this.size = NetworkUtils.dpToPx(context, 48.0f) * 2;
        Bitmap bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ALPHA_8);
        this.maskBitmap = bitmap;
        this.maskCanvas = new Canvas(bitmap);
        int pixelCount = this.size * this.size;
        this.maskPixels = new byte[pixelCount];
        int[] pixels = new int[pixelCount];
        this.leftBounds = new float[this.size];
        this.rightBounds = new float[this.size];
        new Rect();
        new Rect();
        Bitmap previewBitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        new Canvas(previewBitmap);
        Paint opaquePaint = new Paint();
        opaquePaint.setColor(Color.WHITE);
        Paint alphaPaint = new Paint();
        alphaPaint.setColor(Color.RED);
        alphaPaint.setStyle(Paint.Style.FILL);
        alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

        Paint transparentPaint = new Paint();
        transparentPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2.0f);
        transparentPaint.setStyle(Paint.Style.STROKE);
        transparentPaint.setColor(Color.BLACK);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        new Matrix();

        int[] pixelsCopy = new int[pixelCount];
        new Random();
    }

    // Returns the bounds of the opaque pixels and a square grown from their centre while its corners stay opaque.
    public Rect[] findContentBounds(Bitmap bitmap) {
        Rect[] rectArr = {new Rect(), new Rect()};
        Rect rect = rectArr[0];
        Rect rect2 = rectArr[1];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = this.size;
        if (width > 0 && height > 0) {
            // Only too-large bitmaps are scaled, keeping their aspect ratio: 300 by 150 with size
            // 192 gives max 300, width 192 and height 96. Smaller bitmaps keep their size.
            if (width > size || height > size) {
                int max = Math.max(width, height);
                width = (width * size) / max;
                height = (height * size) / max;
            }
        } else {
            // A non-positive side falls back to the full mask side.
            if (width <= 0 || width > size) {
                width = size;
            }
            if (height <= 0 || height > size) {
                height = size;
            }
        }
        Bitmap bitmap2 = this.maskBitmap;
        // Clears the mask first so pixels from an earlier, larger drawing do not show up in this
        // scan.
        bitmap2.eraseColor(Color.TRANSPARENT);
        int eq = 1;
        Rect rect3 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect rect4 = new Rect(0, 0, width, height);
        this.maskCanvas.drawBitmap(bitmap, rect3, rect4, null);
        ByteBuffer buffer = ByteBuffer.wrap(this.maskPixels);
        ((Buffer) buffer).rewind();
        // The wrapped buffer is rewound so the copy starts at index 0 of maskPixels.
        bitmap2.copyPixelsToBuffer(buffer);
        int minLeft = size + 1;
        int rightX;
        // Columns past the drawn width in each row are skipped by jumping offset ahead by this
        // padding.
        int rowPadding = size - width;
        int offset = 0;
        int leftY = -1;
        int topY = -1;
        int bottomY = 0;
        rightX = -1;
        // bottomY is the current row; leftY ends as the first and topY as the last row with
        // content, while minLeft and rightX track the outermost content columns.
        while (bottomY < height) {
            int topX;
            int rightY;
            int leftX = -1;
            topX = -1;
            for (rightY = 0; rightY < width; rightY++) {
                // Alpha above 40 counts as content; leftX keeps the first such column of the row
                // and topX the last.
                if ((this.maskPixels[offset] & 255) > 40) {
                    if (leftX == -1) {
                        leftX = rightY;
                    }
                    topX = rightY;
                }
                offset++;
            }
            offset += rowPadding;
            this.leftBounds[bottomY] = (float) leftX;
            this.rightBounds[bottomY] = (float) topX;
            if (leftX != -1) {
                if (leftY == -1) {
                    topY = bottomY;
                    leftY = topY;
                }

                minLeft = Math.min(minLeft, leftX);
                rightX = Math.max(rightX, topX);
                topY = bottomY;
            }

            bottomY++;
        }
        // With no content at all, both returned rectangles stay at 0, 0, 0, 0.
        if (!(leftY == -1 || rightX == -1)) {
            // Left edges are smoothed with direction 1 and right edges with -1, only over rows
            // leftY to topY.
            smoothLeftEdges(1, leftY, topY, this.leftBounds);
            smoothLeftEdges(-1, leftY, topY, this.rightBounds);
            for (bottomY = 0; bottomY < height; bottomY++) {
                if (!(this.leftBounds[bottomY] <= -1.0f)) {
                    float rightF = this.rightBounds[bottomY];
                }
            }
            // Right and bottom hold the last content column and row themselves, not one past them.
            rect.left = minLeft;
            rect.right = rightX;
            rect.top = leftY;
            rect.bottom = topY;

            int centerX = (minLeft + rightX) / 2;
            int centerY = (leftY + topY) / 2;
            // The square starts 2 by 2 pixels around the centre, since eq is 1.
            rect2.left = centerX - eq;
            rect2.right = rect2.left + (eq * 2);
            rect2.top = centerY - eq;
            rect2.bottom = rect2.top + (eq * 2);
            // Grows by eq on every side while left and top stay above 0 and all four corners have
            // alpha above 40; for fully opaque rows and columns 0 to 99 the centre is 49, and
            // after 48 steps left reaches 0, so the square ends spanning 0 to 98.
            while (true) {
                if (rect2.left <= 0) {
                    break;
                }
                if (rect2.top <= 0) {
                    break;
                }

                if ((this.maskPixels[(rect2.left + (rect2.top * this.size))] & 255) <= 40) {
                    break;
                }
                if ((this.maskPixels[(rect2.right + (rect2.top * this.size))] & 255) <= 40) {
                    break;
                }
                if ((this.maskPixels[(rect2.left + (rect2.bottom * this.size))] & 255) <= 40 || (this.maskPixels[(rect2.right + (rect2.bottom * this.size))] & 255) <= 40) {
                    break;
                }
                rect2.left -= eq;
                rect2.right += eq;
                rect2.top -= eq;
                rect2.bottom += eq;
            }
        }
        return rectArr;
    }
}
