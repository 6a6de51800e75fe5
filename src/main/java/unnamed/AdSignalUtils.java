/*
 * Small independent helpers, with no shared state and no call order. One adds a token to a JSON
 * object under a numeric key. One builds a native ad signal inside a trace that is closed on every
 * path through the build. One hashes two byte arrays into a five-byte result. One finds the first
 * lifecycle owner along a view chain. Three check indexes against a size and build readable
 * messages. The private rethrow helper lets the signal builder pass on checked throwables without
 * declaring them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.CancellationException;

public abstract class AdSignalUtils {
    /**
     * The member name is the decimal form of key.getNumber(), so a key numbered 7 is stored under
     * "7"; Gson's add replaces any member already under that name.
     */
    public static final void addTokenToJson(JsonObject jsonObject, dramerex.pr0 key, dramerex.tv2 token) {
        jsonObject.add(String.valueOf(key.getNumber()), JsonValues.toJsonElement(token.a));
    }

    public static dramerex.po1 buildNativeAdSignal(dramerex.ll2 tracer, dramerex.g43 scope,
            dramerex.to1 assets, FrameLayout frameLayout, Map map, ImageView.ScaleType scaleType) {
        try {
            // Each getClass() call is only a null check: a null tracer, scope, assets, map or
            // scale type throws NullPointerException before any trace is opened.
            tracer.getClass();
            scope.getClass();
            assets.getClass();
            map.getClass();
            scaleType.getClass();
            dramerex.jr0 name = dramerex.jr0.CUI_NAME_NATIVE_AD_SIGNAL;
            dramerex.r33 current = dramerex.e43.b().a;
            EmptyContext context = EmptyContext.INSTANCE;
            // The two branches differ only in how the trace is opened: with no current value from
            // e43.b(), it comes from ll2.a with the tracer and scope; otherwise from e43.a with a
            // true flag.
            if (current == null) {
                dramerex.r33 trace = dramerex.ll2.a(tracer, name, context, scope);
                dramerex.po1 signal;
                try {
                    // Java evaluates the five asset calls left to right, so they run in the order
                    // shown before the po1 is built.
                    signal = new dramerex.po1(assets.a(frameLayout, scaleType, map), assets.c(frameLayout),
                            assets.b(frameLayout), assets.a(frameLayout), assets.a());
                } catch (Throwable e) {
                    try {
                        // trace.b runs for every failure, but UnreportedError is rethrown
                        // unchanged before trace.a; other failures pass trace.a and are then
                        // wrapped: SignalFailure in yr0, CancellationException in vp0, uq0 passed
                        // through as is, anything else in cq0.
                        trace.b(e);
                        if (e instanceof UnreportedError) {
                            throw e;
                        }
                        trace.a(e);
                        if (e instanceof SignalFailure) {
                            throw new dramerex.yr0((SignalFailure) e);
                        }
                        if (e instanceof CancellationException) {
                            throw new dramerex.vp0((CancellationException) e);
                        }
                        if (e instanceof dramerex.uq0) {
                            throw e;
                        }
                        throw new dramerex.cq0(e);
                    } catch (Throwable e1) {
                        // Kotlin's closeFinally closes the trace with the failure as its cause and
                        // adds any close error to it as suppressed; then the failure propagates.
                        try {
                            throw e1;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(trace, e1);
                        }
                    }
                }
                kotlin.io.CloseableKt.closeFinally(trace, null);
                return signal;
            }
            dramerex.r33 trace = dramerex.e43.a(name, context, true);
            dramerex.po1 signal;
            try {
                signal = new dramerex.po1(assets.a(frameLayout, scaleType, map), assets.c(frameLayout),
                        assets.b(frameLayout), assets.a(frameLayout), assets.a());
            } catch (Throwable e) {
                try {
                    trace.b(e);
                    if (e instanceof UnreportedError) {
                        throw e;
                    }
                    trace.a(e);
                    if (e instanceof SignalFailure) {
                        throw new dramerex.yr0((SignalFailure) e);
                    }
                    if (e instanceof CancellationException) {
                        throw new dramerex.vp0((CancellationException) e);
                    }
                    if (e instanceof dramerex.uq0) {
                        throw e;
                    }
                    throw new dramerex.cq0(e);
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(trace, e1);
                    }
                }
            }
            kotlin.io.CloseableKt.closeFinally(trace, null);
            return signal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] digestPrefix(byte[] bArr, byte[] bArr2) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        // The digest covers a fixed four-byte prefix, then bArr, then bArr2, in that order.
        messageDigest.update(new byte[]{0, 0, 0, 16});
        messageDigest.update(bArr);
        messageDigest.update(bArr2);
        byte[] bArrDigest = messageDigest.digest();
        if (bArrDigest.length < 4) {
            return null;
        }
        // The result is five bytes: a leading zero, then the first four digest bytes. Null comes
        // back only for a digest shorter than four bytes.
        return new byte[]{0, bArrDigest[0], bArrDigest[1], bArrDigest[2], bArrDigest[3]};
    }

    public static final LifecycleOwner findOwnerView(View view) {
        view.getClass();
        // generateSequence starts at the view itself and applies ParentFunctions.PARENT until it
        // yields null. mapNotNull applies OwnerFunctions.OWNER, and firstOrNull takes the first
        // non-null result, or null if the chain has none. The sequence is lazy, so no elements are
        // produced past the match.
        return (LifecycleOwner) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.generateSequence(view, ParentFunctions.PARENT), OwnerFunctions.OWNER));
    }

    /**
     * Accepts 0 <= index < size. Index 5 with size 5 gives "index (5) must be less than size (5)".
     * A negative index is reported first, even with a negative size. A non-negative index with a
     * negative size throws IllegalArgumentException instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                String text = new StringBuilder(capacity).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(text);
            }
            message = MessageFormats.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = MessageFormats.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message blames start if it lies outside 0..size, else
     * end if it does, else their order: start 2, end 1, size 5 gives "end index (1) must not be
     * less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message = start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? MessageFormats.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionIndexMessage(end, size, "end index") : positionIndexMessage(start, size, "start index");
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * A negative size throws IllegalArgumentException rather than returning a message; start 0,
     * end 0, size -1 reaches this through checkPositionIndexes.
     */
    public static String positionIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return MessageFormats.format("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            int capacity = String.valueOf(size).length() + 15;
            String text = new StringBuilder(capacity).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(text);
        }
        return MessageFormats.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
