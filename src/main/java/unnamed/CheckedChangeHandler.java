/*
 * Routes every checked-state change of a compound button to one of seven settings actions, chosen
 * by the integer kind fixed at construction, with the stored target cast to the screen type that
 * branch expects. Most branches copy the new state into a field or preference of the target and
 * then refresh its view or adapter. The kind 1 branch gates switching eye protection on behind
 * brand-specific overlay permission checks, unchecking the panel switch and showing a dialog when
 * a check fails; otherwise it saves the preference, reacts to a configured timing window and shows
 * or hides one of two overlays. Kind 5 also broadcasts the change to the launcher package.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

import java.util.Calendar;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 to 5 each have a case, and any other value falls
     * to the RGB light branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; it must be of the class that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public CheckedChangeHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Runs with the button's new state; every branch returns at its end, so no branch falls
     * through into another.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) obj;
                // The activity flag is updated even when the adapter is still null; only the
                // adapter refresh is skipped.
                clockSettingActivity.colorAdapterWallpaper = isChecked;
                ClockSettingAdapter adapter = clockSettingActivity.adapter;
                if (adapter != null) {
                    adapter.optionEnabled = isChecked;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) obj;
                // Only switching on is gated; switching off skips every permission check below.
                // For this brand the check runs when getSystemVersion() exceeds 8 or isNewerSystem
                // is set.
                if (isChecked && TextUtils.equals("Xiaomi", Build.BRAND) && (PanelSystemUtils.getSystemVersion() > 8 || PanelSystemUtils.isNewerSystem)) {
                    Context context = controlCenterPanel.panelContext;
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                    boolean allowed = false;
                    try {
                        // Calls AppOpsManager.checkOp through reflection with op 24, the calling
                        // uid and this package; only a result of 0, AppOpsManager.MODE_ALLOWED,
                        // counts as allowed.
                        allowed = ((Integer) AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManager, 24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue() == 0;
                    } catch (Exception e) {
                    }
                    // Any reflection failure leaves allowed false, so an error is handled like a
                    // denial and the dialog appears.
                    if (!allowed) {
                        Context context2 = controlCenterPanel.panelContext;
                        DialogBuilder dialogBuilder = new DialogBuilder(context2, R.style.WallpaperDialogTheme);
                        dialogBuilder.setTitle(R.string.notice_title);
                        dialogBuilder.setMessage(R.string.overlay_permission_message_xiaomi);
                        dialogBuilder.setNegativeButton(R.string.cancel, new DialogDismissListener(0)).setPositiveButton(R.string.go_to_settings, new PermissionRequestListener(this, 0));
                        dialogBuilder.show();
                        // Turns the panel switch back off; if this handler is that switch's
                        // listener, the call re-enters onCheckedChanged with isChecked false and
                        // runs the disable path.
                        controlCenterPanel.eyeProtectionSwitch.setChecked(false);
                        return;
                    }
                }
                // Reached only when the Xiaomi check above did not return; it checks with
                // getContext() but builds the dialog on panelContext.
                if (isChecked && TextUtils.equals("Meizu", Build.BRAND)) {
                    Context context3 = controlCenterPanel.getContext();
                    AppOpsManager appOpsManager2 = (AppOpsManager) context3.getSystemService("appops");
                    boolean allowed = false;
                    try {
                        allowed = ((Integer) AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManager2, 24, Integer.valueOf(Binder.getCallingUid()), context3.getPackageName())).intValue() == 0;
                    } catch (Exception e2) {
                    }
                    if (!allowed) {
                        Context context4 = controlCenterPanel.panelContext;
                        DialogBuilder dialogBuilder2 = new DialogBuilder(context4, R.style.WallpaperDialogTheme);
                        dialogBuilder2.setTitle(R.string.notice_title);
                        dialogBuilder2.setMessage(R.string.overlay_permission_message_meizu);
                        DialogBuilder builder = dialogBuilder2.setNegativeButton(R.string.cancel, new DialogDismissListener(1));
                        // Marks the builder's params as not cancelable, which the Xiaomi dialog
                        // above does not do.
                        builder.params.cancelable = false;
                        builder.setPositiveButton(R.string.go_to_settings, new PermissionRequestListener(this, 1));
                        dialogBuilder2.show();
                        controlCenterPanel.eyeProtectionSwitch.setChecked(false);
                        return;
                    }
                }
                // Still runs after either brand check has passed, whenever isNewerSystem is set
                // and hasPermission reports no permission.
                if (isChecked && PanelSystemUtils.isNewerSystem && !PanelSystemUtils.hasPermission(controlCenterPanel.panelContext)) {
                    Context context7 = controlCenterPanel.panelContext;
                    DialogBuilder dialogBuilder3 = new DialogBuilder(context7, R.style.WallpaperDialogTheme);
                    dialogBuilder3.setTitle(R.string.notice_title);
                    dialogBuilder3.setMessage(R.string.overlay_permission_message);
                    dialogBuilder3.setNegativeButton(R.string.cancel, new DialogDismissListener(2)).setPositiveButton(R.string.go_to_settings, new PermissionRequestListener(this, 2)).params.cancelable = false;
                    dialogBuilder3.show();
                    controlCenterPanel.eyeProtectionSwitch.setChecked(false);
                    return;
                }
                // Reached only when no permission check failed; commit() writes synchronously,
                // before any overlay change.
                PreferenceManager.getDefaultSharedPreferences(controlCenterPanel.panelContext).edit().putBoolean("pref_eye_protection", isChecked).commit();
                // The timing window is evaluated for both states of the switch, not only when
                // switching on.
                if (EyeProtectionPrefs.isTimingEnabled(controlCenterPanel.getContext())) {
                    String startTime = EyeProtectionPrefs.getStartTime(controlCenterPanel.getContext());
                    String endTime = EyeProtectionPrefs.getEndTime(controlCenterPanel.getContext());
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // Both stored times must hold an hour and a minute separated by a colon;
                    // otherwise the parsing throws.
                    String[] startParts = startTime.split(":");
                    int startHour = Integer.valueOf(startParts[0]).intValue();
                    int startMinute = Integer.valueOf(startParts[1]).intValue();
                    String[] endParts = endTime.split(":");
                    int endHour = Integer.valueOf(endParts[0]).intValue();
                    int endMinute = Integer.valueOf(endParts[1]).intValue();
                    // the timing window may wrap past midnight when the end lies before the start
                    if (ControlCenterPanel.isTimeBefore(startHour, startMinute, endHour, endMinute) ? !(ControlCenterPanel.isTimeBefore(hour, minute, startHour, startMinute) || !ControlCenterPanel.isTimeBefore(hour, minute, endHour, endMinute)) : !((startHour == endHour && startMinute == endMinute) || (ControlCenterPanel.isTimeBefore(hour, minute, startHour, startMinute) && !ControlCenterPanel.isTimeBefore(hour, minute, endHour, endMinute)))) {
                        // Inside the window, today's day of month is stored under the regular-tag
                        // key and the timing-started message is shown. When isTimeBefore(start,
                        // end) holds, this needs isTimeBefore(now, start) false and
                        // isTimeBefore(now, end) true; otherwise every time counts except when
                        // start equals end or when isTimeBefore(now, start) is true and
                        // isTimeBefore(now, end) false.
                        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                        Context context5 = controlCenterPanel.getContext();
                        PreferenceStore.get(context5).putInt(day, PreferenceStore.getPrefsName(context5), "pref_eye_protection_mode_regular_tag");
                        controlCenterPanel.showMessage(R.string.eye_protection_timing_started, false);
                    }
                }
                // The panel's flag decides which overlay the new state drives: secondaryOverlay is
                // enabled or disabled, primaryOverlay is shown or hidden.
                boolean useSecondaryOverlay = controlCenterPanel.useSecondaryOverlay;
                if (isChecked) {
                    if (useSecondaryOverlay) {
                        controlCenterPanel.secondaryOverlay.enable();
                    } else {
                        controlCenterPanel.primaryOverlay.show();
                    }
                    Context context6 = controlCenterPanel.getContext();
                    // Only switching on resets pref_desktop_color_layer to 0; switching off leaves
                    // it unchanged.
                    PreferenceStore.get(context6).putInt(0, PreferenceStore.getPrefsName(context6), "pref_desktop_color_layer");
                    return;
                }
                if (useSecondaryOverlay) {
                    controlCenterPanel.secondaryOverlay.disable();
                    return;
                } else {
                    controlCenterPanel.primaryOverlay.hide();
                    return;
                }
            }
            case 2: {
                EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity) obj;
                // The Xiaomi case here uses hasPermission rather than the reflective app-op check
                // of the panel branch.
                if (isChecked && TextUtils.equals("Xiaomi", Build.BRAND) && (PanelSystemUtils.getSystemVersion() > 8 || PanelSystemUtils.isNewerSystem) && !PanelSystemUtils.hasPermission(eyeProtectionActivity)) {
                    eyeProtectionActivity.showXiaomiPermissionDialog();
                    // Unchecks the timing switch and returns before the preference write, so the
                    // saved timing state is left unchanged.
                    eyeProtectionActivity.timingSwitch.setChecked(false);
                    return;
                } else if (isChecked && PanelSystemUtils.isNewerSystem && !PanelSystemUtils.hasPermission(eyeProtectionActivity)) {
                    eyeProtectionActivity.showPermissionDialog();
                    eyeProtectionActivity.timingSwitch.setChecked(false);
                    return;
                } else {
                    // Saved for both states before any timing is started.
                    PreferenceManager.getDefaultSharedPreferences(eyeProtectionActivity).edit().putBoolean("pref_protection_timing", isChecked).commit();
                    if (isChecked) {
                        EyeProtectionActivity.startTiming(eyeProtectionActivity);
                    }
                    // Switching timing on inside its period also turns protection on; switching
                    // timing off never turns protection off.
                    if (isChecked && EyeProtectionActivity.isInTimingPeriod(eyeProtectionActivity)) {
                        eyeProtectionActivity.protectionSwitch.setChecked(true);
                        return;
                    }
                    return;
                }
            }
            case 3: {
                IconShapePanel iconShapePanel = (IconShapePanel) obj;
                // The flag is written into the shared config before applyChanges, which receives
                // the whole panel.
                iconShapePanel.config.strokeShape = isChecked;
                IconShapePanel.applyChanges(iconShapePanel);
                return;
            }
            case 4: {
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) obj;
                LauncherDialogUtil.saveIconShapeOption(iconShapeSettingActivity, isChecked);
                // The option is saved first, then the activity is marked changed and the preview
                // redrawn.
                iconShapeSettingActivity.changed = true;
                iconShapeSettingActivity.refreshPreview();
                return;
            }
            case 5: {
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) obj;
                SettingData.setCommonEnableNotificationToolbar(notificationToolbarMoreActivity.appContext, isChecked);
                // setPackage makes the broadcast explicit, so only receivers in that one package
                // get the change.
                notificationToolbarMoreActivity.sendBroadcast(new Intent("com.welrovan.os14.launcher.ACTION_NOTIFICATION_TOOLBAR_ENABLE_CHANGE").setPackage("com.welrovan.os14.launcher"));
                return;
            }
            default: {
                // Every kind outside 0 to 5 lands here.
                RGBLightSettingActivity rgbLightSettingActivity = (RGBLightSettingActivity) obj;
                rgbLightSettingActivity.rgbLightEnabled = isChecked;
                RgbLight rgbLight = rgbLightSettingActivity.previewView.getRGBLight();
                // Only a real change of state triggers refresh, so repeated events with the same
                // value redraw nothing.
                if (rgbLight.enabled != isChecked) {
                    rgbLight.enabled = isChecked;
                    rgbLight.refresh();
                }
                // Options are shown only while the light is enabled; GONE also removes their space
                // from the layout.
                rgbLightSettingActivity.optionsContainer.setVisibility(rgbLightSettingActivity.rgbLightEnabled ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
