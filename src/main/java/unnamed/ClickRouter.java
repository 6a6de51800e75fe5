/*
 * Routes a click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction and run against the stored target. Each branch casts target to the type it expects,
 * so a mismatched kind and target pair makes onClick throw ClassCastException. Branches close a
 * screen, show a dialog or bottom sheet, send a broadcast limited to this app's package, start
 * another activity, or write settings. Kinds 0 to 28 have their own branches, and any other value
 * reaches the default branch, which treats target as a widget preview screen.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.PrimeSubsectionActivity;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity;
import com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity;
import com.welrovan.os14.launcher.hide.HideAppsShowActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.AppCompatPreferenceActivity;
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import com.liblauncher.ToolbarActivity;
import com.liblauncher.launcherguide.HomeReset;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liblauncher.wallpaperwall.service.WallpaperWallServices;
import com.videoclip.MainActivity;
import com.weather.widget.LiuDigtalClock;

// One click listener shared by many screens; kind selects the action run on target.
public final class ClickRouter
        implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so one listener instance always runs the same
     * branch.
     */
    public final int kind;
    /**
     * Stored as a plain Object and cast inside onClick, so the caller must pair it with the type
     * the chosen branch expects.
     */
    public final Object target;

    public ClickRouter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0 -> {
                final AppCompatPreferenceActivity activity = (AppCompatPreferenceActivity) target;
                activity.finish();
            }
            case 1 -> {
                final SearchInputPanel panel = (SearchInputPanel) target;
                final EditText inputText = panel.inputText;
                // Without an input field, nothing is cleared and the panel is not told. With one,
                // the text is cleared when present, and the panel is notified even if the text was
                // null.
                if (inputText != null) {
                    final Editable text = inputText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    panel.onInputCleared();
                }
            }
            case 2 -> {
                final ClockSettingActivity activity = (ClockSettingActivity) target;
                activity.finish();
            }
            case 3 -> {
                final ColorEditBottomSheetFragment fragment = (ColorEditBottomSheetFragment) target;
                final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                final ColorInfo info = fragment.getColorInfo();
                // The picker is shown in the parent fragment manager in mode 0 and seeded with
                // this sheet's current color. Its callback is constructed with selector 0 and this
                // sheet.
                final ColorCallback callback = new ColorCallback(0, fragment);
                final ColorSelectFragment selectFragment = new ColorSelectFragment();
                selectFragment.mode = 0;
                selectFragment.colorInfo = info;
                selectFragment.callback = callback;
                selectFragment.show(fragmentManager, "ColorSelectFragment");
            }
            case 4 -> {
                final PhotoWidgetView photoView = (PhotoWidgetView) target;
                final ComposeWidgetView widgetView = photoView.widgetView;
                // Only a photo view whose context is a LauncherHost can start photo picking, and
                // elsewhere the click is ignored.
                if (photoView.getContext() instanceof LauncherHost) {
                    // Any exception, including a failed cast of the host to Launcher, is
                    // swallowed, so the click then has no visible effect.
                    try {
                        // The requesting photo view is recorded on the widget view before the
                        // picker is asked for a photo.
                        widgetView.currentPhotoView = photoView;
                        final Context context = photoView.getContext();
                        final LauncherHost host = (LauncherHost) context;
                        final LauncherCallback callback = new LauncherCallback(17, widgetView);
                        ((Launcher) host).pickPhoto(callback);
                    } catch (Exception e) {
                    }
                }
            }
            case 5 -> {
                final FlipWidgetConfigBottomSheet sheet = ((FlipConfigHolder) target).sheet;
                // The sheet's current selection is applied first, and only then is the
                // configuration finished.
                FlipWidgetConfigBottomSheet.applySelection(sheet, FlipWidgetConfigBottomSheet.getSelection(sheet));
                FlipWidgetConfigBottomSheet.finishConfig(sheet);
            }
            case 6 -> FolderSuperConfigActivity.onDoneClick((FolderSuperConfigActivity) target);
            case 7 -> HideAppsShowActivity.onAddClick((HideAppsShowActivity) target);
            case 8 -> {
                final HomeActivity activity = (HomeActivity) target;
                // setPackage limits delivery of the apply_icon_pack broadcast to receivers in this
                // app's own package.
                final Intent intent = new Intent("apply_icon_pack");
                intent.setPackage(activity.getApplication().getPackageName());
                activity.sendBroadcast(intent);
            }
            case 9 -> {
                final PanelController controller = (PanelController) target;
                // The dialog opens only when Checks.isReady accepts the controller state. The host
                // must be an AppCompatActivity to supply the fragment manager, or the cast throws.
                if (Checks.isReady(controller.state)) {
                    DialogHelper.showDialog(((AppCompatActivity) controller.host).getSupportFragmentManager(), 0,
                            controller.request);
                }
            }
            case 10 -> LiuDigtalClock.onClockClick((LiuDigtalClock) target, v);
            case 11 -> {
                final LiveWallpaperSettingsFragment fragment = (LiveWallpaperSettingsFragment) target;
                final AlertBuilder builder = new AlertBuilder(fragment.requireContext(),
                        ThemeHelper.getDialogTheme(fragment.requireContext()));
                builder.setTitle(R.string.dialog_choose_title);
                // Each list position maps to the mode at the same index in modes, and the listener
                // receives that array along with the fragment.
                final int[] modes = {0, 1, 2};
                final String[] stringArray = fragment.getResources().getStringArray(R.array.live_wallpaper_types);
                final int selected = LiveWallpaperActivity.getSelectedMode(fragment.requireContext());
                final CharSequence[] items = stringArray;
                final ChoiceClickListener listener = new ChoiceClickListener(4, modes, fragment);
                // Items, listener and checked position are written straight into the builder's
                // params. checkedItem marks the mode currently stored for the live wallpaper as
                // the selected choice.
                final DialogParams params = builder.params;
                params.items = items;
                params.itemClickListener = listener;
                params.checkedItem = selected;
                params.singleChoice = true;
                builder.show();
            }
            case 12 -> {
                final IconPackSettingsFragment fragment = (IconPackSettingsFragment) target;
                final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                final SelectionCallback callback = new SelectionCallback(5, fragment);
                final IconPackSelectFragment selectFragment = new IconPackSelectFragment();
                selectFragment.callback = callback;
                selectFragment.show(fragmentManager, "IconPackSelectFragment");
            }
            case 13 -> {
                final MainActivity activity = (MainActivity) target;
                activity.startPicker(1001);
            }
            case 14 -> {
                final MaterialDatePicker picker = (MaterialDatePicker) target;
                // Flip between the two input modes: the picker's own header toggle does it.
                picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
            }
            case 15 -> {
                final NotificationToolbarMoreActivity activity = (NotificationToolbarMoreActivity) target;
                // Joins the five tab values in a fixed order, each followed by a semicolon. For
                // example, values a, b, c, d, e give "a;b;c;d;e;", and a missing key appends the
                // text null.
                final StringBuffer buffer = new StringBuffer().append((String) activity.tabValues.get("TAB_ALL_APPS")).append(";")
                        .append((String) activity.tabValues.get("TAB_WIFI")).append(";")
                        .append((String) activity.tabValues.get("TAB_DATA")).append(";")
                        .append((String) activity.tabValues.get("TAB_BATTERY")).append(";")
                        .append((String) activity.tabValues.get("TAB_BOOST")).append(";");
                // The joined string is saved against the host activity before the host is
                // finished, so the setting is written while the activity is still alive.
                SettingData.setNotificationToolbarMore(activity.hostActivity, buffer.toString());
                SettingData.getCommonEnableNotificationToolbar(activity.hostActivity);
                activity.hostActivity.finish();
            }
            case 16 -> {
            }
            case 17 -> {
                final PrimeSubsectionActivity activity = (PrimeSubsectionActivity) target;
                activity.finish();
            }
            case 18 -> {
                final SearchActivity activity = (SearchActivity) target;
                final Intent intent = new Intent(activity, CardManager.class);
                intent.putStringArrayListExtra("list", activity.cardList);
                // Request code 1 comes back with the card manager's result, and the current card
                // list travels in the list extra.
                activity.startActivityForResult(intent, 1);
            }
            case 19 -> {
                final SeekbarContainerView containerView = (SeekbarContainerView) target;
                // The type string picks a fixed default, and a null type would throw
                // NullPointerException from the string switch.
                final String type = containerView.type;
                final SeekbarBinding binding = containerView.binding;
                // Reset the seek bar to the default for its type.
                switch (type) {
                    // Each known type gets a literal reset value; for example opacity goes to 255,
                    // angle to 180 and scale to 100, while unknown types leave the bar as it is.
                    case "opacity" -> binding.seekBar.setProgress(255);
                    case "vertical_dist" -> binding.seekBar.setProgress(2);
                    case "move_x" -> binding.seekBar.setProgress(50);
                    case "move_y" -> binding.seekBar.setProgress(50);
                    case "radius" -> binding.seekBar.setProgress(50);
                    case "angle" -> binding.seekBar.setProgress(180);
                    case "scale" -> binding.seekBar.setProgress(100);
                    case "width" -> binding.seekBar.setProgress(18);
                    case "position_1" -> binding.seekBar.setProgress(50);
                    case "position_2" -> binding.seekBar.setProgress(50);
                    case "horizon_dist" -> binding.seekBar.setProgress(0);
                    default -> {
                    }
                }
                // A defaultProgress other than -1 is applied last and overrides the per-type
                // value. For example, type scale with defaultProgress 30 ends at 30, not 100.
                final int defaultProgress = containerView.defaultProgress;
                if (defaultProgress != -1) {
                    binding.seekBar.setProgress(defaultProgress);
                }
            }
            case 20 -> {
                final SetDefaultLauncherActivity activity = (SetDefaultLauncherActivity) target;
                // The home reset runs before the guide activity closes itself.
                HomeReset.reset(activity);
                activity.finish();
            }
            case 21 -> {
                final ShapeEditFragment fragment = (ShapeEditFragment) target;
                // Uses the child fragment manager, so the sheet is owned by this fragment. Case 3,
                // by contrast, shows its picker in the parent manager.
                final FragmentManager fragmentManager = fragment.getChildFragmentManager();
                final ColorInfo fill = fragment.getShapeInfo().getFill();
                final ColorEditBottomSheetFragment sheet = new ColorEditBottomSheetFragment();
                sheet.colorInfo = fill;
                sheet.show(fragmentManager, "ColorEditBottomSheetFragment");
            }
            // The theme and wallpaper feeds open the same store screen and differ only in the tab
            // name, THEME or WALLPAPER.
            case 22 -> KKStoreTabHostActivity.start(((ThemeFeedView) target).getContext(), "THEME", 0, false);
            case 23 -> {
                final CategoryEntry entry = (CategoryEntry) target;
                final Intent intent = new Intent();
                intent.setAction("goto_categories_action");
                // Delivery of the categories broadcast is limited to the entry context's own
                // package, like the icon pack broadcast above.
                intent.setPackage(entry.context.getPackageName());
                entry.context.sendBroadcast(intent);
            }
            case 24 -> {
                final ThemeSearchMainActivity activity = (ThemeSearchMainActivity) target;
                final CharSequence text = activity.getBinding().searchInput.getText();
                // getText must return non-null here. A non-empty query is cleared and the history
                // list replaces the results, while an empty query closes the screen.
                if (text.length() > 0) {
                    activity.getBinding().searchInput.setText("");
                    activity.getBinding().searchResult.setVisibility(View.GONE);
                    activity.getBinding().searchHistory.setVisibility(View.VISIBLE);
                } else {
                    activity.finish();
                }
            }
            case 25 -> {
                final ToolbarActivity activity = (ToolbarActivity) target;
                activity.navigationOnClick();
            }
            case 26 -> KKStoreTabHostActivity.start(((WallpaperFeedView) target).getContext(), "WALLPAPER", 0, false);
            case 27 -> {
                final WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) target;
                // When the wallpaper wall is already active, only a short toast is shown and no
                // picker is launched.
                if (Checks.isActive(activity.status)) {
                    Toasts.make(activity, R.string.wallpaper_wall_active, Toast.LENGTH_SHORT).show();
                } else {
                    // Try the live wallpaper pickers one after another.
                    try {
                        // The first attempt asks the system to preview this app's
                        // WallpaperWallServices component directly. Each later intent is tried
                        // only when the previous one has no handler.
                        final Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                new ComponentName(activity, WallpaperWallServices.class));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        try {
                            // The second attempt opens the general live wallpaper chooser without
                            // naming a component.
                            final Intent intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e1) {
                            e1.printStackTrace();
                            try {
                                // This is the last fallback, and if it also has no handler the
                                // click ends after the stack trace is printed.
                                final Intent intent = new Intent();
                                intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            }
            case 28 -> {
                // The handler's host must be the wallpaper wall guide activity, whose
                // pickerLauncher receives the request.
                final ResultLauncher launcher = ((WallpaperWallGuideActivity) ((GuideStepHandler) target).host).pickerLauncher;
                final MediaPickRequest request = new MediaPickRequest();
                // Restricts the pick to images before launching.
                request.mediaType = ImageOnlyType.INSTANCE;
                launcher.launch(request, null);
            }
            default -> {
                final WidgetPreviewActivity activity = (WidgetPreviewActivity) target;
                final WidgetPreviewViewModel viewModel = activity.viewModel;
                final WidgetEntry entry = viewModel.widgetEntry;
                // Without a widget entry the apply step is skipped, but the toast and finish below
                // run in both cases.
                if (entry != null) {
                    final WidgetApplyInfo info = ColorContrastUtils.toApplyInfo(entry);
                    // The widget type and name are logged before WidgetApplyManager applies the
                    // same info.
                    final Object[] args = {info.widgetType, info.widgetName};
                    Logger.log(args);
                    WidgetApplyManager.INSTANCE.apply(info);
                }
                Toast.makeText(activity, R.string.widget_applied, Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
