/*
 * Binding for a layout that holds two analog clocks. The static table gives each clock's view id a
 * slot. The constructor takes clock1 and clock2 from slots 1 and 2 of the three-slot array that
 * mapBindings returns.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AnalogClock;

import com.welrovan.cmnwidgetsdk.R;

/**
 * The views of the analog clock layer layout (analog_clock_widget): two clock faces in one root.
 */
public final class AnalogClockWidgetBinding extends BindingHolder2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clock_1, 1);
        sViewsWithIds.put(R.id.clock_2, 2);
    }

    public final AnalogClock clock1;
    public final AnalogClock clock2;

    public AnalogClockWidgetBinding(View root) {
        super(0, root, null);
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        clock1 = (AnalogClock) bindings[1];
        clock2 = (AnalogClock) bindings[2];
    }
}
