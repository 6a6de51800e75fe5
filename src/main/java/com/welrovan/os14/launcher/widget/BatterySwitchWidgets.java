package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.R;

/**
 * The built-in battery, switch and search widgets: the battery widget (whose buttons also open
 * the notification and control centers), the control center's switches, and a search bar.
 */
public final class BatterySwitchWidgets {
    private BatterySwitchWidgets() {
    }

    abstract static class Battery extends FixedSpanWidget {
        Battery() {
            super(2, 2, R.drawable.ic_os_battery_widget, R.string.battery_widget_title);
        }

        @Override
        public View createView(Context context) {
            return new unnamed.BatteryWidget(context);
        }
    }

    abstract static class Switches extends FixedSpanWidget {
        Switches(int spanX, int spanY) {
            super(spanX, spanY, R.drawable.ic_os_switch_widget, R.string.switch_widget);
        }

        @Override
        public View createView(Context context) {
            return new ControlCenterPanel(context, false);
        }
    }

    public static final class BatteryWidget extends Battery {
    }

    public static final class OSNotifyControlWidgetImpl extends Battery {
    }

    public static final class SwitchWidget extends Switches {
        public SwitchWidget() {
            super(4, 2);
        }
    }

    public static final class OSSwitchWidget extends Switches {
        public OSSwitchWidget() {
            super(2, 2);
        }
    }

    public static final class SearchWidget extends FixedSpanWidget {
        public SearchWidget() {
            super(4, 1, R.drawable.ic_os_search_widget, R.string.search_widget);
        }

        @Override
        public View createView(Context context) {
            TextView bar = new TextView(context);
            bar.setText(R.string.search_widget);
            bar.setOnClickListener(v -> SearchActivity.startSearch(context, false, false));
            return bar;
        }
    }
}
