package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Material's resource reads. */
public final class ResourceUtils {
    /** The dimension at index, also when it is given by a theme attribute; fallback when unset. */
    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int fallback) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, fallback);
    }
}
