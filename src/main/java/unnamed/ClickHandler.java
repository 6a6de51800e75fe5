/*
 * Click listener bound to a widget view. On click it asks for an intent using the widget's context
 * and starts it through DensityUtils.startActivitySafely.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.weather.widget.LiuDigtalClock;

// Kind 0 opens the clock app, any other kind the calendar app.
public final class ClickHandler
        implements View.OnClickListener {
    public final ComposeWidgetView view;
    public final int kind;

    public ClickHandler(final ComposeWidgetView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view passed in is ignored, and the stored widget view supplies the context
        // for both branches.
        final View widgetView = this.view;
        switch (kind) {
            case 0 -> {
                final Intent clockIntent = LiuDigtalClock.getClockIntent(widgetView.getContext());
                // A null intent means no matching app was found, so the click does nothing.
                if (clockIntent != null) {
                    DensityUtils.startActivitySafely(widgetView.getContext(), clockIntent);
                }
            }
            default -> {
                final Intent calenderIntent = AppUtil.getCalenderIntent(widgetView.getContext().getPackageManager());
                // This follows the same rule as the clock branch: when no calendar intent
                // resolves, nothing is started.
                if (calenderIntent != null) {
                    DensityUtils.startActivitySafely(widgetView.getContext(), calenderIntent);
                }
            }
        }
    }
}
