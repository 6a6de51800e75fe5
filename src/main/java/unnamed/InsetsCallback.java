package unnamed;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the status bar icons readable over a bottom sheet: while the sheet reaches the top
 * inset its icons follow the sheet, and otherwise the window's own setting.
 */
public final class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View sheet;
    private final int topInset;
    private Window window;
    private WindowInsetsControllerCompat controller;
    private boolean lightStatusBar;

    public InsetsCallback(View sheet, WindowInsetsWrapper insets) {
        this.sheet = sheet;
        this.topInset = insets.getTopInset();
    }

    /** Starts following the sheet in the window; null detaches. */
    public void attachTo(Window window) {
        if (this.window == window) {
            return;
        }
        this.window = window;
        controller = null;
        if (window != null) {
            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            lightStatusBar = controller.isAppearanceLightStatusBars();
        }
    }

    private void update() {
        if (controller == null || sheet == null) {
            return;
        }
        boolean atTop = sheet.getTop() < topInset;
        controller.setAppearanceLightStatusBars(atTop || lightStatusBar);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        update();
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        update();
    }
}
