/*
 * Shows one icon-editor colour as a full-width strip 48 dp tall, with fill and stroke buttons
 * below it. Their clicks go to ClickRouter kind 3 and ClickActionListener kind 4. setColorInfo
 * keeps the colour and paints the strip. It may be called before the view exists, because
 * onCreateView applies the kept colour again once the strip is made.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.welrovan.os14.launcher.R;

/**
 * Edits one colour of the icon editor: a preview of the colour, and buttons that pick a new fill
 * or stroke colour for it.
 */
public final class ColorEditBottomSheetFragment extends BottomSheetDialogFragment {
    public ColorInfo colorInfo;
    private View preview;

    public ColorInfo getColorInfo() {
        return colorInfo;
    }

    /** Shows the colour picked. */
    public void setColorInfo(ColorInfo info) {
        this.colorInfo = info;
        // Before onCreateView the strip is null, so the colour is only stored. A null colour
        // leaves the strip as it was.
        if (preview != null && info != null) {
            preview.setBackgroundColor(info.getColor());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new View(requireContext());
        // 48 dp in pixels, for example 120 at density 2.5.
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        // This must come after preview is assigned, so that a colour set before the view was made
        // gets painted.
        setColorInfo(colorInfo);
        Button fill = new Button(requireContext());
        fill.setText(R.string.icon_studio_fill_color);
        fill.setOnClickListener(new ClickRouter(3, this));
        root.addView(fill);
        Button stroke = new Button(requireContext());
        stroke.setText(R.string.icon_studio_stroke_color);
        stroke.setOnClickListener(new ClickActionListener(4, this));
        root.addView(stroke);
        return root;
    }
}
