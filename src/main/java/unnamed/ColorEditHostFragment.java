package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.ColorInfo;
import com.welrovan.os14.launcher.R;

/**
 * A page of the icon editor that edits one colour; its button opens the colour edit sheet as a
 * child of this page.
 */
public final class ColorEditHostFragment extends Fragment {
    /** The colour being edited. */
    public static final class EditState {
        private final ColorInfo color = new ColorInfo(Color.WHITE);

        public ColorInfo getColor() {
            return color;
        }
    }

    private final EditState editState = new EditState();

    public EditState getEditState() {
        return editState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button edit = new Button(requireContext());
        edit.setText(R.string.icon_studio_edit_color);
        edit.setOnClickListener(new ClickActionListener(25, this));
        return edit;
    }
}
