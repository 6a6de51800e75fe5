package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Whether the Google feed can take the page left of the home screen: the Google app offers its
 * launcher overlay. The launcher's own sidebar gives way to it. One instance per process.
 */
public final class TonalPalette {
    private static final String GOOGLE_APP = "com.google.android.googlequicksearchbox";
    private static final String OVERLAY_ACTION = "com.android.launcher3.WINDOW_OVERLAY";
    public static TonalPalette sInstance;

    public final Context context;
    /** The screen whose search row the palette's hot words fill (TaskRunner kind 21). */
    public Object host;

    public TonalPalette(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isEnabled() {
        Intent overlay = new Intent(OVERLAY_ACTION).setPackage(GOOGLE_APP);
        return context.getPackageManager().resolveService(overlay, 0) != null;
    }
}
