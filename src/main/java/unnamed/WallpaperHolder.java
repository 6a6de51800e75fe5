package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/**
 * A wallpaper row of the store's search results; a tap opens the wallpaper's detail screen.
 */
public final class WallpaperHolder extends RecyclerView.ViewHolder {
    public final ThemeSearchMainActivity activity;

    public WallpaperHolder(View itemView, ThemeSearchMainActivity activity) {
        super(itemView);
        this.activity = activity;
    }

    public void bind(WallpaperData wallpaper) {
        itemView.setOnClickListener(new SwitchClickListener2(11, this, wallpaper));
    }
}
