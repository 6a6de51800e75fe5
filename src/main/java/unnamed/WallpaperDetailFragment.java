package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrovan.os14.launcher.R;

import java.io.Serializable;

/**
 * The detail page of one store wallpaper with its like button: a tap likes or unlikes it and moves
 * the like count by one.
 */
public final class WallpaperDetailFragment extends Fragment {
    /** The views the page updates. */
    public static final class Binding {
        public final ImageView likeIcon;
        public final TextView likeCountText;

        Binding(ImageView likeIcon, TextView likeCountText) {
            this.likeIcon = likeIcon;
            this.likeCountText = likeCountText;
        }
    }

    /**
     * This is the same key WallpaperNavigator uses for its intent extra.
     */
    private static final String ARG_WALLPAPER = "wallpaper_data";

    /**
     * This is filled lazily from the arguments on first use.
     */
    private WallpaperData wallpaper;
    private Binding binding;

    public static WallpaperDetailFragment newInstance(WallpaperData wallpaper) {
        WallpaperDetailFragment fragment = new WallpaperDetailFragment();
        Bundle args = new Bundle();
        // Keeping the wallpaper in the arguments lets it come back after the fragment is
        // recreated. After recreation it is a deserialized copy, not the object passed in.
        args.putSerializable(ARG_WALLPAPER, (Serializable) wallpaper);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was made without arguments,
     * that is, not through newInstance.
     */
    public WallpaperData getWallpaper() {
        if (wallpaper == null) {
            wallpaper = (WallpaperData) requireArguments().getSerializable(ARG_WALLPAPER);
        }
        return wallpaper;
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout likeBar = new LinearLayout(requireContext());
        likeBar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView likeIcon = new ImageView(requireContext());
        TextView likeCount = new TextView(requireContext());
        likeBar.addView(likeIcon);
        likeBar.addView(likeCount);
        // The binding stays null until the first view is created, and it is replaced each time the
        // view is created again.
        binding = new Binding(likeIcon, likeCount);
        WallpaperData data = getWallpaper();
        // The selected star shows a liked wallpaper, the highlighted star one that is not liked.
        // The count is shown as stored, with no formatting.
        likeIcon.setImageResource(data.liked ? R.drawable.game_star_selected_small : R.drawable.game_star_highlight_small);
        likeCount.setText(String.valueOf(data.likeCount));
        likeIcon.setOnClickListener(new ClickActionListener(-1, this));
        return likeBar;
    }
}
