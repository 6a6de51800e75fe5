/*
 * Runs one of many deferred actions, chosen by kind, on a single target object. Each case casts
 * target to the type it expects and performs one short step. Examples are starting a background
 * refresh, releasing video surfaces, caching wallpaper paths in preferences, refreshing list
 * adapters, dismissing a dialog and closing a connection. A kind paired with a target of the wrong
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                RefreshHost refreshHost = (RefreshHost) obj;
                // Clears pending first, then starts a task that holds the host only through a weak
                // reference, so the task does not keep the host reachable.
                refreshHost.pending = false;
                WeakRefTask task = new WeakRefTask(1);
                task.ownerRef = new WeakReference(refreshHost);
                task.execute(new Void[0]);
                return;
            case 1:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
                Surface surface = sphericalGLSurfaceView.surface;
                if (surface != null) {
                    Iterator it = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                    if (it.hasNext()) {
                        // No listener implementation exists, so this cannot be reached.
                        ((SurfaceListener) it.next()).getClass();
                        throw null;
                    }
                }
                // The texture and the surface are each released only when present, and both fields
                // are then nulled, so a later pass finds nothing to release.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.surfaceTexture = null;
                sphericalGLSurfaceView.surface = null;
                return;
            case 2:
                ((TextInputLayout) obj).getEditText().requestLayout();
                return;
            case 3:
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) obj;
                ArrayList themeList = ThemePreviewActivity.themeList;
                String themeRoot = ThemeStore.themeDir;
                // listFiles returns null when the theme directory is missing or unreadable, and
                // then nothing is saved.
                File[] listFiles = new File(themeRoot, themePreviewActivity.getThemeItem().name).listFiles();
                if (listFiles != null) {
                    ArrayList wallpaperFiles = new ArrayList();
                    for (File file : listFiles) {
                        String name = file.getName();
                        name.getClass();
                        // Matching is case-sensitive: wallpaper_1.png qualifies and
                        // Wallpaper_1.PNG does not.
                        boolean startsWithWallpaper = StringsKt.startsWith(name, "wallpaper", false);
                        String fileName = file.getName();
                        fileName.getClass();
                        boolean endsWithPng = StringsKt.endsWith(fileName, "png", false);
                        if (startsWithWallpaper & endsWithPng) {
                            wallpaperFiles.add(file);
                        }
                    }
                    ArrayList wallpaperPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(wallpaperFiles, 10));
                    Iterator it2 = wallpaperFiles.iterator();
                    while (it2.hasNext()) {
                        wallpaperPaths.add(((File) it2.next()).getAbsolutePath());
                    }
                    // Paths are stored only when there are at least two wallpapers; zero or one
                    // leaves the preferences unchanged.
                    if (wallpaperPaths.size() > 1) {
                        SharedPreferences sharedPreferences = themePreviewActivity.getSharedPreferences(themePreviewActivity.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
                        sharedPreferences.getClass();
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.getClass();
                        Iterator it3 = wallpaperPaths.iterator();
                        int index = 0;
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            int nextIndex = index + 1;
                            // Guards the running index against int overflow before it is used as a
                            // key suffix.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Keys run from picPreURL_0 to picPreURL_(n-1), and picPreURL_size
                            // holds n; commit writes them synchronously.
                            edit.putString("picPreURL_" + index, (String) next);
                            index = nextIndex;
                        }
                        edit.putInt("picPreURL_size", wallpaperPaths.size());
                        edit.commit();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ListScreen listScreen = (ListScreen) obj;
                RecyclerView.Adapter adapter = listScreen.getBinding().recyclerView.getAdapter();
                // getClass throws NullPointerException when the list has no adapter yet.
                adapter.getClass();
                adapter.notifyDataSetChanged();
                return;
            case 5:
                DateChangeListener dateChangeListener = (DateChangeListener) obj;
                dateChangeListener.onDateChange();
                return;
            case 6:
                ((Toolbar) obj).showOverflowMenu();
                return;
            case 7:
                ((StateController) obj).apply(false);
                return;
            case 8:
                MaterialDialog materialDialog = (MaterialDialog) obj;
                try {
                    // Dismisses only a dialog that is showing. Any exception is printed and
                    // swallowed, so it never escapes the posted task.
                    if (materialDialog.isShowing()) {
                        materialDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                ((PendingAction) obj).perform(new android.os.Handler(android.os.Looper.getMainLooper()));
                return;
            case 10:
                WallpaperWallGuideActivity wallpaperWallGuideActivity = (WallpaperWallGuideActivity) obj;
                // The loading view is removed from layout before the list is rebuilt and the
                // adapter is told to redraw.
                wallpaperWallGuideActivity.binding.loadingView.setVisibility(View.GONE);
                wallpaperWallGuideActivity.refreshList();
                wallpaperWallGuideActivity.adapter.notifyDataSetChanged();
                return;
            case 11:
                ((SuccessCallback) obj).onSuccess();
                return;
            case 12:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) obj;
                // INVISIBLE keeps the loading view's space in the layout, unlike the GONE used for
                // kind 10.
                widgetWeatherActivity.loadingView.setVisibility(View.INVISIBLE);
                widgetWeatherActivity.refreshViews();
                return;
            case 13:
                ((dramerex.f92) obj).c();
                return;
            case 14:
                ((dramerex.gf1) obj).c();
                return;
            case 15:
                ((HttpURLConnection) obj).disconnect();
                return;
            case 16:
                ((dramerex.s83) obj).a();
                return;
            case 17:
                ((dramerex.uv1) obj).c();
                return;
            default:
                dramerex.yo1.a((dramerex.yo1) obj);
                return;
        }
    }
}
