/*
 * On click, starts a premium purchase through the PrimeManager instance for the wallpaper set
 * activity. It passes the stored PrimeInfo and a PrimePurchaseCallback built from this listener,
 * which also carries the wallpaper and the dialog.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.theme.store.WallpaperSetActivity;

public final class WallpaperSetClickListener implements View.OnClickListener {
    public final Application application;
    public final PopupDialog dialog;
    public final PrimeInfo primeInfo;
    public final WallpaperData wallpaper;
    public final WallpaperSetActivity activity;

    public WallpaperSetClickListener(WallpaperSetActivity wallpaperSetActivity, Application application, PrimeInfo primeInfo, WallpaperData wallpaper, PopupDialog popupDialog) {
        this.activity = wallpaperSetActivity;
        this.application = application;
        this.primeInfo = primeInfo;
        this.wallpaper = wallpaper;
        this.dialog = popupDialog;
    }

    @Override
    public final void onClick(View view) {
        // The application must be a PrimeApplication and a LauncherApplication; any other
        // Application type throws ClassCastException here.
        PrimeApplication primeApplication = (PrimeApplication) this.application;
        PrimePurchaseCallback callback = new PrimePurchaseCallback(this);
        ((LauncherApplication) primeApplication).getClass();
        WallpaperSetActivity wallpaperSetActivity = this.activity;
        PrimeManager.getInstance(wallpaperSetActivity).purchase(this.primeInfo, wallpaperSetActivity, callback);
    }
}
