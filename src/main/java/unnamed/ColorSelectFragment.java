/*
 * Shows a row of seven fixed swatches. A tap writes the colour into colorInfo, creating one when
 * none was given, reports it to callback if one is set, and dismisses the sheet.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * Picks a colour for the icon editor from a row of swatches. The colour picked is put in
 * colorInfo and handed to callback. mode 0 edits a fill colour, mode 1 a stroke colour.
 */
public final class ColorSelectFragment extends BottomSheetDialogFragment {
    private static final int[] SWATCHES = {
            Color.rgb(0xF4, 0x43, 0x36), Color.rgb(0xFF, 0x98, 0x00), Color.rgb(0x4C, 0xAF, 0x50),
            Color.rgb(0x21, 0x96, 0xF3), Color.rgb(0x9C, 0x27, 0xB0), Color.BLACK, Color.WHITE
    };

    public int mode;
    public ColorInfo colorInfo;
    public ColorCallback callback;
    public ColorSelectListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(requireContext());
        // Converts 48 dp to whole pixels; at density 3.0 each swatch is 144 px square.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (final int color : SWATCHES) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses a ColorInfo the caller supplied, so whoever holds that object sees
                    // the new colour even without a callback. A fresh ColorInfo is made only when
                    // the field is null.
                    if (colorInfo == null) {
                        colorInfo = new ColorInfo(color);
                    } else {
                        colorInfo.setColor(color);
                    }
                    // The callback is optional; the sheet closes either way.
                    if (callback != null) {
                        callback.onColorSelected(colorInfo);
                    }
                    dismiss();
                }
            });
            // Adds no margins here, so the swatches touch edge to edge, unlike the picker sheet's
            // spaced row.
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        return row;
    }
}
