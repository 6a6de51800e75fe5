package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Small helpers: packing two floats into one long, waiting for a result, and scaling or rounding
 * a picture.
 */
public final class OffsetUtil {
    private static final OffsetUtil INSTANCE = new OffsetUtil();

    private OffsetUtil() {
    }

    public static OffsetUtil getInstance() {
        return INSTANCE;
    }

    /** What the device offers the given context. */
    public ContextFeatures forContext(android.content.Context context) {
        return new ContextFeatures();
    }

    /** The wallpaper-derived colour options: on where the system themes apps from them (Android 12+). */
    public static final class ContextFeatures {
        public boolean isEnabled() {
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S;
        }
    }

    /** Two floats in one long: the first in the high 32 bits, the second in the low ones. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** Two ints in one long, as Compose packs a size or an offset: the first in the high 32 bits. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** The value of future, waiting for it even if the thread is interrupted meanwhile. */
    public static <T> T await(Future<T> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The picture scaled so that its longer side is size pixels. */
    public static Bitmap n(Bitmap bitmap, int size) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= 0 || longer == size) {
            return bitmap;
        }
        float scale = size / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The largest centred disc of the picture, transparent outside it. */
    public static Bitmap Z(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /** ConstraintLayout's grouping: the widget joins the group, and the group the list of groups. */
    public static void propagate(WidgetBase widget, int orientation, java.util.ArrayList groups, ChildCollector group) {
        if (!group.collected.contains(widget)) {
            group.collected.add(widget);
        }
        if (!groups.contains(group)) {
            groups.add(group);
        }
    }

    /**
     * kotlinx.coroutines' Flow.first(): the flow's first value, which fails when the flow has
     * none. Its frame is DataFetchContinuation.
     */
    public static Object fetchData(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation completion) {
        DataFetchContinuation frame;
        if (completion instanceof DataFetchContinuation && (((DataFetchContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            frame = (DataFetchContinuation) completion;
            frame.stateFlags -= Integer.MIN_VALUE;
        } else {
            frame = new DataFetchContinuation(completion);
        }
        try {
            if (frame.stateFlags == 0) {
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.source = new Holder();
                frame.source.target = frame.source;
                frame.collector = new DataCollector(frame.source);
                frame.stateFlags = 1;
                if (flow.collect(frame.collector, frame) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(frame.result);
            }
        } catch (LightweightCancellation stopped) {
            // the collector stopped the flow at its first value
        }
        if (frame.source.target == frame.source) {
            throw new java.util.NoSuchElementException("Expected at least one element");
        }
        return frame.source.target;
    }
}
