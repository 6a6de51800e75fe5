package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.WidgetThemesItemLayoutBinding;

/**
 * Inflates a layout and returns the binding that holds its views, for the layouts that have one.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static Object inflate(int layoutId, Activity activity) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return bind(root, layoutId);
    }

    /** The binding of a layout's root view; a layout without a binding class fails. */
    public static Object bind(View root, int layoutId) {
        if (layoutId == R.layout.analog_clock_widget) {
            return AnalogClockWidgetBinding.bind(root);
        }
        if (layoutId == R.layout.custom_widget) {
            return CustomWidgetBinding.bind(root);
        }
        if (layoutId == R.layout.widget_themes_item_layout) {
            return WidgetThemesItemLayoutBinding.bind(root);
        }
        if (layoutId == com.dalnorio.lib.R.layout.frame_widget_edit_main_layout) {
            return FrameEditBinding.bind(root);
        }
        throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
    }
}
