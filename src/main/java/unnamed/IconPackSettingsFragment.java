package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.welrovan.os14.launcher.R;

/**
 * The icon pack settings page; its button opens the icon pack picker beside this page.
 */
public final class IconPackSettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button select = new Button(requireContext());
        select.setText(R.string.icon_pack_select);
        select.setOnClickListener(new ClickRouter(12, this));
        return select;
    }
}
