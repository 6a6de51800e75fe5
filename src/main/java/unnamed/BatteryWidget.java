/*
 * Widget view for the launcher that shows the battery level as a circular arc and a percentage,
 * with buttons for search, a notification panel and a control center. The constructor fills the
 * arc and text from BatteryObserved. While the widget is attached it is registered as a
 * BatteryObserver, so onBatteryChange keeps both current. Every tap reaches onClick, which routes
 * it by comparing the clicked view with the stored fields. onMeasure squares the container from
 * the cell spans and gives the circle and buttons half that side, and updateColorMode tints text
 * and icons for dark or light mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.search.SearchActivity;
import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.util.BatteryObserved;
import com.welrovan.os14.launcher.util.MiuiUtil;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.weather.BatteryCircle2View;

public final class BatteryWidget extends OSBasicWidget implements BatteryObserved.BatteryObserver, View.OnClickListener {
    /**
     * Arc view driven in degrees, 0 to 360, not in percent.
     */
    public final BatteryCircle2View batteryCircle;
    public final ImageView controlCenterButton;
    public final TextView levelText;
    public final ImageView notificationButton;
    public final ImageView searchButton;

    public BatteryWidget(Context context) {
        super(context, null);
        // Clears the skip-draw flag so this view's own drawing pass runs.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.os_battery_widget, mWidgetContainer);
        BatteryCircle2View batteryCircleView = (BatteryCircle2View) findViewById(R.id.battery_widget_circle);
        this.batteryCircle = batteryCircleView;
        this.levelText = (TextView) findViewById(R.id.battery_widget_level);
        this.searchButton = (ImageView) findViewById(R.id.battery_widget_search);
        this.notificationButton = (ImageView) findViewById(R.id.battery_widget_notification);
        this.controlCenterButton = (ImageView) findViewById(R.id.battery_widget_control_center);
        BatteryObserved batteryObserved = BatteryObserved.getBatteryObserved(getContext());
        levelText.setText(batteryObserved.getBatteryLevel() + "%");
        // Percent maps to degrees in floats, e.g. level 50 gives "50%" and an arc of 180, and
        // level 37 gives 133.2.
        batteryCircleView.setCurrentValue((batteryObserved.getBatteryLevel() / 100.0f) * 360.0f);
        // When Utilities.ATLEAST_T holds, the container gets a fixed background colour; otherwise
        // a blur built from the launcher's wallpaper provider is used, and that path needs the
        // context to be a Launcher.
        if (Utilities.ATLEAST_T) {
            mWidgetContainer.setBackgroundColor(822083583);
        } else {
            this.mBlurDrawable = new BlurDrawable(((Launcher) getContext()).mBlurWallpaperProvider, getResources().getDimensionPixelSize(R.dimen.battery_widget_blur_radius));
            mWidgetContainer.setBackgroundDrawable(this.mBlurDrawable);
        }
        // All four views share this listener, and onClick tells them apart by reference.
        batteryCircleView.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.notificationButton.setOnClickListener(this);
        this.controlCenterButton.setOnClickListener(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.battery_widget_title);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is removed in onDetachedFromWindow, so callbacks arrive only while the
        // widget is attached; the invalidate redraws the circle with its current value.
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
        this.batteryCircle.invalidate();
    }

    @Override
    public final void onBatteryChange(int i, int i2) {
        // i is scaled like getBatteryLevel in the constructor, and i2 is compared with
        // BATTERY_STATUS_CHARGING; e.g. 75 while charging gives an arc of 270 and the "% ⚡"
        // suffix, and any other status gives a plain "%".
        this.batteryCircle.setCurrentValue((i / 100.0f) * 360.0f);
        BatteryTextBinder.bindValue(i, i2 == BatteryManager.BATTERY_STATUS_CHARGING ? "% ⚡" : "%", this.levelText);
    }

    @Override
    public final void onClick(View view) {
        // Stays false unless an overlay call reports success, so each failed panel attempt below
        // ends in a toast.
        boolean shown = false;
        Launcher launcher = this.mLauncher;
        if (view == this.searchButton) {
            // The search page's recent apps are set up before the search activity starts.
            launcher.setRecentAppsToSearchPage();
            SearchActivity.startSearch(launcher, false, false);
            return;
        }
        if (view == this.notificationButton) {
            // On the first tap only, this opens the notification-center settings page and records
            // that it was shown, so later taps go on to the panel itself.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("open_notification_setting", false)) {
                LauncherSetting.startLauncherSetting(launcher, "pref_notification_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("open_notification_setting", true).apply();
                return;
            }
            // Both panels need the float-window permission; without it a hint dialog is shown
            // instead.
            if (!MiuiUtil.checkFloatWindowPermission(launcher)) {
                LauncherSetting.showDrawOverPermissionDialogTips(launcher);
                return;
            }
            // The panel is tried only when ATLEAST_KITKAT holds and the overlay service has a
            // non-null sInstance; otherwise shown stays false.
            if (Utilities.ATLEAST_KITKAT) {
                OverlayService overlayService = OverlayService.sInstance;
                if (overlayService != null) {
                    shown = overlayService.showNotificationPanel();
                }
            }
            if (!shown) {
                Toast.makeText(launcher, R.string.notification_center_unavailable, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (view == this.controlCenterButton) {
            // Same first-tap flow as the notification button, with its own preference flag, so
            // each settings page is opened once.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("open_control_center_setting", false)) {
                LauncherSetting.startLauncherSetting(launcher, "pref_control_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("open_control_center_setting", true).apply();
                return;
            }
            if (!MiuiUtil.checkFloatWindowPermission(launcher)) {
                LauncherSetting.showDrawOverPermissionDialogTips(launcher);
                return;
            }
            if (Utilities.ATLEAST_KITKAT) {
                OverlayService overlayService2 = OverlayService.sInstance;
                if (overlayService2 != null) {
                    shown = overlayService2.showControlCenter();
                }
            }
            if (!shown) {
                Toast.makeText(launcher, R.string.control_center_unavailable, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (view == this.batteryCircle) {
            Utilities.startBatterySys(launcher);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // These params are read as the current size and overwritten below; their smaller side is
        // the result when no span is known.
        ViewGroup.LayoutParams layoutParams = mWidgetContainer.getLayoutParams();
        int i3 = layoutParams.height;
        int i4 = layoutParams.width;
        int min2 = Math.min(i3, i4);
        View view = this;
        ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
        // Walk up at most 6 parents to find the cell layout params
        for (int i5 = 0; i5 < 6 && !(layoutParams2 instanceof CellLayout.LayoutParams); i5++) {
            ViewParent parent = view.getParent();
            if (parent == null) {
                break;
            }
            view = (ViewGroup) parent;
            layoutParams2 = view.getLayoutParams();
        }
        // With spans on the widget itself: side = min((height / vSpan) * 2, (specWidth / hSpan) *
        // 2 - (specWidth - width)), using integer division; e.g. height 400, vSpan 2, specWidth
        // 800, hSpan 4 and width 700 give min(400, 400 - 100) = 300.
        int i6 = this.mCellHSpan;
        if (i6 > 0 && this.mCellVSpan > 0) {
            int size = View.MeasureSpec.getSize(i);
            int i7 = layoutParams.height;
            int i8 = this.mCellVSpan;
            min2 = Math.min((i7 / i8) * 2, ((View.MeasureSpec.getSize(i) / i6) * 2) - (size - layoutParams.width));
        } else if (layoutParams2 instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams layoutParams3 = (CellLayout.LayoutParams) layoutParams2;
            min2 = Math.min((layoutParams.height / layoutParams3.cellVSpan) * 2, (layoutParams.width / layoutParams3.cellHSpan) * 2);
        }
        layoutParams.height = min2;
        layoutParams.width = min2;
        mWidgetContainer.measure(View.MeasureSpec.makeMeasureSpec(min2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(min2, View.MeasureSpec.EXACTLY));
        // The circle and the buttons get half the side, e.g. 300 gives 150.
        int i9 = min2 / 2;
        BatteryCircle2View batteryCircleView = this.batteryCircle;
        ViewGroup.LayoutParams layoutParams4 = batteryCircleView.getLayoutParams();
        batteryCircleView.measure(View.MeasureSpec.makeMeasureSpec(i9, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(i9, View.MeasureSpec.EXACTLY));
        layoutParams4.height = i9;
        layoutParams4.width = i9;
        // The circle's params object, now sized to that half side, is handed to all three buttons.
        this.notificationButton.setLayoutParams(layoutParams4);
        this.controlCenterButton.setLayoutParams(layoutParams4);
        this.searchButton.setLayoutParams(layoutParams4);
        // The stroke is 5% of the circle's width less its horizontal padding, truncated, e.g. (150
        // - 20) * 0.05 = 6.5 gives 6.
        batteryCircleView.setStrokeWidth((int) ((layoutParams4.width - (batteryCircleView.getPaddingRight() + batteryCircleView.getPaddingLeft())) * 0.05f));
    }

    @Override
    public final void updateColorMode() {
        super.updateColorMode();
        if (this.mDark) {
            this.levelText.setTextColor(Color.WHITE);
            // SRC_IN keeps each icon's alpha shape but replaces its colours with the tint.
            this.notificationButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            this.controlCenterButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            this.searchButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        } else {
            this.levelText.setTextColor(Color.BLACK);
            this.notificationButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            this.controlCenterButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            this.searchButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }
        BatteryCircle2View batteryCircleView = this.batteryCircle;
        if (batteryCircleView != null) {
            batteryCircleView.darkMode = this.mDark;
        }
    }
}
