package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.os14.launcher.R;

/**
 * The sheet that picks an icon pack; the choice goes to callback.
 */
public final class IconPackSelectFragment extends BottomSheetDialogFragment {
    public SelectionCallback callback;
    private final Binding binding = new Binding();

    /** The sheet's views: its title names the current pack. */
    public static final class Binding {
        public TextView currentPackText;
    }

    public Binding binding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(requireContext());
        title.setText(R.string.icon_pack_select);
        binding.currentPackText = title;
        return title;
    }
}
