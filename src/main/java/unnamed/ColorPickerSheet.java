/*
 * Builds a row of eight fixed colour swatches, each a square about 48 dp wide. A tap on one
 * reports its colour to callback, when one is set, and then dismisses the sheet. mode is fixed
 * when the sheet is constructed.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet of colour swatches; a tap on one hands its colour to callback and closes the
 * sheet.
 */
public final class ColorPickerSheet extends BottomSheetDialogFragment {
    /** Told of the colour picked. */
    public interface Callback {
        void onColorPicked(int color);
    }

    private static final int[] SWATCHES = {
            Color.rgb(0xF4, 0x43, 0x36), Color.rgb(0xFF, 0x98, 0x00), Color.rgb(0xFF, 0xEB, 0x3B),
            Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0x21, 0x96, 0xF3), Color.rgb(0x9C, 0x27, 0xB0),
            Color.BLACK, Color.WHITE
    };

    public final int mode;
    public Callback callback;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; that
     * path gives mode 0.
     */
    public ColorPickerSheet() {
        this(0);
    }

    public ColorPickerSheet(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(requireContext());
        // Converts 48 dp to pixels, with the cast dropping any fraction; at density 2.0 each
        // swatch is 96 px square.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // Each listener captures its own final color, so every swatch reports the colour it shows.
        for (final int color : SWATCHES) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the tap still closes the sheet.
                    if (callback != null) {
                        callback.onColorPicked(color);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Uses integer division for the margin: 96 px gives 16 px on each side, leaving 32 px
            // between neighbouring swatches.
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            row.addView(swatch, params);
        }
        return row;
    }
}
