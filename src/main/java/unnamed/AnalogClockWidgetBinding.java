package unnamed;

import android.view.View;
import android.widget.AnalogClock;

import com.welrovan.cmnwidgetsdk.R;

/**
 * The views of the analog clock layer layout: two clock faces in one root.
 */
public final class AnalogClockWidgetBinding {
    private final View root;
    public final AnalogClock clock1;
    public final AnalogClock clock2;

    private AnalogClockWidgetBinding(View root, AnalogClock clock1, AnalogClock clock2) {
        this.root = root;
        this.clock1 = clock1;
        this.clock2 = clock2;
    }

    public View getRoot() {
        return root;
    }

    public static AnalogClockWidgetBinding bind(View root) {
        return new AnalogClockWidgetBinding(root, root.findViewById(R.id.clock_1), root.findViewById(R.id.clock_2));
    }
}
