package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A rounded square in the 100-unit icon box: every corner has the first radius, except the
 * bottom-right one, which has the second when there is one. The shared instance also holds the
 * provider of the icon-theme content and a store of objects that can be looked up by class.
 */
public final class PresetShapePath implements PathSource {
    private static PresetShapePath instance;

    public final CornerRadius radius;
    public final CornerRadius bottomRightRadius;
    public final int kind;
    /** The scale an icon drawn in this outline gets; 1 is the full box. */
    public float scale = 1f;
    /** The icon-theme provider, a {@link UriProvider}, or null when none is installed. */
    public Object provider;
    private final ArrayList<Object> items = new ArrayList<>();
    /** As an uploader of logged events: the event store it works in (TaskRunnable3 kind 19). */
    public Object store;

    public PresetShapePath(CornerRadius radius, CornerRadius bottomRightRadius, int kind) {
        this.radius = radius;
        this.bottomRightRadius = bottomRightRadius;
        this.kind = kind;
    }

    /** A store that starts with the request. */
    public PresetShapePath(ApiRequest request) {
        this(new CornerRadius(0), null, 0);
        items.add(request);
    }

    public static synchronized PresetShapePath getInstance(Context context) {
        if (instance == null) {
            instance = new PresetShapePath(new CornerRadius(0), null, 0);
            instance.provider = UriProvider.find(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored objects that are instances of the class, in the order they were stored. */
    public synchronized ArrayList findAll(Class clazz) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (clazz.isInstance(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private float bottomRight() {
        return bottomRightRadius != null ? bottomRightRadius.radius : radius.radius;
    }

    @Override
    public Path toPath() {
        float r = radius.radius;
        float br = bottomRight();
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, 100, 100), new float[]{r, r, r, r, br, br, r, r}, Path.Direction.CW);
        return path;
    }

    @Override
    public String asPathString() {
        String r = fmt(radius.radius);
        String br = fmt(bottomRight());
        String far = fmt(100 - radius.radius);
        String farBr = fmt(100 - bottomRight());
        return "M50,0H" + far + "A" + r + "," + r + " 0 0 1 100," + r
                + "V" + farBr + "A" + br + "," + br + " 0 0 1 " + farBr + ",100"
                + "H" + r + "A" + r + "," + r + " 0 0 1 0," + far
                + "V" + r + "A" + r + "," + r + " 0 0 1 " + r + ",0Z";
    }

    private static String fmt(float value) {
        return value == (int) value ? Integer.toString((int) value) : Float.toString(value);
    }
}
