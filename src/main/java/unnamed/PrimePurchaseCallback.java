package unnamed;

/**
 * Told by PrimeManager that the wallpaper of a WallpaperSetClickListener may be set: the offer
 * popup, if any, closes and the screen sets the wallpaper.
 */
public final class PrimePurchaseCallback {
    public final WallpaperSetClickListener listener;

    public PrimePurchaseCallback(WallpaperSetClickListener listener) {
        this.listener = listener;
    }

    public void onPurchased() {
        if (listener.dialog != null) {
            listener.dialog.dismiss();
        }
        listener.activity.setWallpaper();
    }
}
