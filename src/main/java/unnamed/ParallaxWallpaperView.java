package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;

/** The parallax wallpaper widget: a frame holding the pager of parallax wallpapers. */
public class ParallaxWallpaperView extends FrameLayout {
    public ParallaxWallpaperView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.parallax_wallpaper_widget, this);
    }
}
