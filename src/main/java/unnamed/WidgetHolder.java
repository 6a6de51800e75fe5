/*
 * Builds a row of two square buttons in the widget container: a Wi-Fi button whose image follows
 * the Wi-Fi state, and a settings button. While attached to a window, the widget listens to the
 * shared WifiObserved instance. Each change calls widgetView.update, which redraws the image from
 * isEnabled rather than from the flag passed in. Attaching also redraws at once, so a change
 * missed while detached is caught up.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.WifiObserved;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.SwitchActivityClickListener;
import com.welrovan.os14.widget.WidgetTypeClickListener;

/**
 * The switch widget: a Wi-Fi switch that shows whether Wi-Fi is on, and a button that opens the
 * switch screen ({@link SwitchClickListener} type 24 refreshes it).
 */
public final class WidgetHolder extends OSBasicWidget implements WifiObserved.WifiObserver {
    /** A widget view that can refresh what it shows. */
    public interface Updatable {
        void update();
    }

    public final ImageView wifiButton;
    /**
     * A method reference to showWifiState, so onWifiChange and any other holder of this Updatable
     * refresh the image the same way.
     */
    public final Updatable widgetView = this::showWifiState;

    public WidgetHolder(Context context) {
        super(context, null);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        wifiButton = new ImageView(context);
        wifiButton.setOnClickListener(new WidgetTypeClickListener(this, 2));
        ImageView settingsButton = new ImageView(context);
        settingsButton.setImageResource(R.drawable.switch_settings);
        settingsButton.setOnClickListener(new SwitchActivityClickListener(this));
        // One dimension gives both buttons' width and height.
        int size = getResources().getDimensionPixelSize(R.dimen.switch_size);
        row.addView(wifiButton, size, size);
        row.addView(settingsButton, size, size);
        mWidgetContainer.addView(row);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.switch_widget_title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WifiObserved.getWifiObserved(getContext()).addListener(this);
        showWifiState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach pairs with the add on attach, so repeated attach and detach
        // cycles leave this widget registered at most once.
        WifiObserved.getWifiObserved(getContext()).removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onWifiChange(boolean enabled) {
        widgetView.update();
    }

    private void showWifiState() {
        wifiButton.setImageResource(WifiObserved.getWifiObserved(getContext()).isEnabled()
                ? R.drawable.switch_wifi_on : R.drawable.switch_wifi_off);
    }
}
