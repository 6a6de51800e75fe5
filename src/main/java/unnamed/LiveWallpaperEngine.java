package unnamed;

import android.content.Context;

/**
 * The running live wallpaper: its context and the renderer that draws it. Its DispatchReceiver
 * (kind 11) reloads the renderer when the wallpaper's items or parallax sensitivities change.
 */
public final class LiveWallpaperEngine {
    public final Context context;
    public LiveWallpaperRenderer renderer;

    public LiveWallpaperEngine(Context context, LiveWallpaperRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
    }
}
