/*
 * Builds the settings page in code as a single button, which is the returned root view, and hands
 * its click to a ClickRouter of kind 11 that is given this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.welrovan.os14.launcher.R;

/**
 * The live wallpaper settings page; its button picks the live wallpaper type (0 to 2).
 */
public final class LiveWallpaperSettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext succeeds here because onCreateView runs while the fragment is attached;
        // otherwise it throws.
        Button type = new Button(requireContext());
        type.setText(R.string.live_wallpaper_type_pick);
        type.setOnClickListener(new ClickRouter(11, this));
        return type;
    }
}
