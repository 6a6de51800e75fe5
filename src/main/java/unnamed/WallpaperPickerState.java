package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The wallpaper picker's state: the addresses of the wallpapers on offer (wallpaperUris, with
 * their ids in wallpaperIds) and the one chosen last. applyWallpaper sets it as the home screen
 * wallpaper on a background thread. As a panel of options (ViewActionListener's default kind),
 * a tap on an option selects and applies it, or opens the picker of more wallpapers in activity.
 */
public final class WallpaperPickerState {
    public static final ArrayList<Uri> wallpaperUris = new ArrayList<>();
    public static final ArrayList<Integer> wallpaperIds = new ArrayList<>();

    public final Context context;
    public RecyclerView.Adapter adapter;
    public NetworkWallpaperInfo currentWallpaper;
    public Activity activity;
    public final ArrayList<WallpaperOption> options = new ArrayList<>();
    public int selectedPosition = -1;

    public WallpaperPickerState(Context context) {
        this.context = context.getApplicationContext();
    }

    public void applyWallpaper(final NetworkWallpaperInfo info) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String scheme = info.uri.getScheme();
                try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                        ? new URL(info.uri.toString()).openStream()
                        : context.getContentResolver().openInputStream(info.uri)) {
                    WallpaperManager.getInstance(context).setStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }, "apply-wallpaper").start();
    }
}
