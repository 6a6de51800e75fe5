/*
 * Builds a single button as the whole page, labelled with the fill colour string; its taps go to a
 * ClickRouter of kind 21 that holds this fragment. The ShapeInfo it exposes starts with a fixed
 * default fill.
 */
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
 * The shape page of the icon editor; its button edits the shape's fill colour.
 */
public final class ShapeEditFragment extends Fragment {
    /** The shape being edited. */
    public static final class ShapeInfo {
        private final ColorInfo fill = new ColorInfo(Color.rgb(0x21, 0x96, 0xF3));

        public ColorInfo getFill() {
            return fill;
        }
    }

    /**
     * The ShapeInfo is made with the fragment, not in onCreateView, so it and its ColorInfo
     * outlast the view being created again.
     */
    private final ShapeInfo shapeInfo = new ShapeInfo();

    public ShapeInfo getShapeInfo() {
        return shapeInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button fill = new Button(requireContext());
        fill.setText(R.string.icon_studio_fill_color);
        fill.setOnClickListener(new ClickRouter(21, this));
        return fill;
    }
}
