/*
 * A single click listener that serves many screens. The constructor stores an action number and a
 * target object, and onClick switches on the number, casts the target to the type that case
 * expects and runs that screen's click behaviour. Only the switch fixes which number goes with
 * which target type, so a caller must pass a target that matches its case, or onClick throws
 * ClassCastException. Numbers 0 to 28 have their own cases, and any other number falls through to
 * the wallpaper like toggle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;

import com.android.wallpaper.widget.BottomActionBar;
import com.example.feedback_client.FeedbackFAQActivity;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.os14.launcher.ABCPrimeFeaturesPrefActivity;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity;
import com.welrovan.os14.launcher.folder.FolderSuperLayout;
import com.welrovan.os14.launcher.font.XLauncherFontApplier;
import com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.os14.widget.ParallaxWallpaperDisplayWidgetView;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.weather.CardWeatherClockCalendar1;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.parallax.compat.ParallaxWallpaperActivity;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the case that onClick runs, and so also the type that target is cast to.
     */
    public final int actionId;
    /**
     * The object the chosen case acts on. Its type must match the cast in that case.
     */
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only case 21 looks at the clicked view. Every other case acts on target alone.
        switch (this.actionId) {
            case 0:
                // Passes the click to the activity's static click handler.
                ABCPrimeFeaturesPrefActivity.handleClick((ABCPrimeFeaturesPrefActivity) this.target);
                return;

            case 1:
                Activity activity = (Activity) this.target;
                int i2 = BottomActionBar.DEFAULT_STATE;
                // Acts as a back press on the target activity.
                activity.onBackPressed();
                return;

            case 2:
                Context batteryContext = (Context) this.target;
                int i1 = CardWeatherClockCalendar1.DEFAULT_STYLE;
                Utilities.startBatterySys(batteryContext);
                return;

            case 3:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) this.target;
                boolean colorAdapterWallpaper = clockSettingActivity.colorAdapterWallpaper;
                // The wallpaper colour choice is saved with commit, which is synchronous. It is
                // therefore already stored when the clock update broadcast goes out.
                ObjectEquality.getPrefs(clockSettingActivity).edit().putBoolean("clock_color_adapter_wallpaper", colorAdapterWallpaper).commit();
                // For request type 101, the theme is saved and announced only when a widget id is
                // set (not -1), and the broadcast also carries the dropped-widget flag. Any other
                // request type always saves and announces, without that extra. The activity
                // finishes in every case.
                if (clockSettingActivity.requestType == 101) {
                    if (clockSettingActivity.widgetId != -1) {
                        SettingData.setWidgetClockThemeKey(clockSettingActivity, clockSettingActivity.themeKey);
                        clockSettingActivity.themeChanged = true;
                        Intent intent = new Intent("action_clock_view_update");
                        intent.putExtra("extra_is_drop_widget", clockSettingActivity.isDropWidget);
                        // Limits delivery of the broadcast to the launcher's own package.
                        intent.setPackage("com.welrovan.os14.launcher");
                        clockSettingActivity.sendBroadcast(intent);
                    }
                } else {
                    SettingData.setWidgetClockThemeKey(clockSettingActivity, clockSettingActivity.themeKey);
                    clockSettingActivity.themeChanged = true;
                    clockSettingActivity.sendBroadcast(new Intent("action_clock_view_update").setPackage("com.welrovan.os14.launcher"));
                }
                clockSettingActivity.finish();
                return;

            case 4:
                ColorEditBottomSheetFragment colorEditFragment = (ColorEditBottomSheetFragment) this.target;
                FragmentManager parentFragmentManager = colorEditFragment.getParentFragmentManager();
                ColorInfo colorInfo = colorEditFragment.getColorInfo();
                ColorSelectListener colorSelectListener = new ColorSelectListener(0, colorEditFragment);
                // Opens a colour picker in mode 1, seeded with the fragment's current colour. It
                // is shown through the parent fragment manager, so it sits beside this sheet
                // rather than inside it.
                ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                colorSelectFragment.mode = 1;
                colorSelectFragment.colorInfo = colorInfo;
                colorSelectFragment.listener = colorSelectListener;
                colorSelectFragment.show(parentFragmentManager, "ColorSelectFragment");
                return;

            case 5:
                ((ClickableController) this.target).performAction();
                return;

            case 6:
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) this.target;
                int i5 = FolderSuperConfigActivity.DEFAULT_MODE;
                folderSuperConfigActivity.finish();
                return;

            case 7:
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) this.target;
                // The click is forwarded only when the layout lives inside the Launcher activity,
                // and the launcher receives the layout's parent view rather than the clicked view.
                // Anywhere else the click does nothing.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    Context context = folderSuperLayout.getContext();
                    Launcher launcher = (Launcher) context;
                    ViewParent parent = folderSuperLayout.getParent();
                    launcher.onClick((View) parent);
                    return;
                }
                return;

            case 8:
                FontEntryHolder fontEntryHolder = (FontEntryHolder) this.target;
                FontEntry fontEntry = fontEntryHolder.entry;
                // A holder with no bound entry ignores the click.
                if (fontEntry != null) {
                    fontEntryHolder.onEntryClick.invoke(fontEntry);
                    return;
                }
                return;

            case 9:
                FontPreviewActivity fontPreviewActivity = (FontPreviewActivity) this.target;
                View view2 = fontPreviewActivity.applyButton;
                if (view2 == null) {
                    // If the button or the view model was never set, the click ends with the
                    // exception from throwUninitialized.
                    ObjectEquality.throwUninitialized("applyButton");
                    throw null;
                }
                // The apply button is disabled before any other check, and nothing in this case
                // enables it again. The outcome is reported only through applyResult.
                view2.setEnabled(false);
                FontPreviewViewModel viewModel = fontPreviewActivity.viewModel;
                if (viewModel == null) {
                    ObjectEquality.throwUninitialized("viewModel");
                    throw null;
                }
                FontEntry boundEntry = viewModel.boundEntry;
                // Four outcomes reach applyResult. It records a failure when no entry is bound, a
                // failure when no applier is registered, a failure when applyFont returns false or
                // throws, and Unit as success otherwise.
                if (boundEntry == null) {
                    ResultState emptyResult = viewModel.applyResult;
                    emptyResult.update(new ResultWrapper(kotlin.ResultKt.createFailure(new IllegalStateException("no entry bound"))));
                } else {
                    String prefStr = boundEntry.toSavePrefStr();
                    TaggedLogger.DEFAULT.tag("FontPreview.VM");
                    DebugLog.print(prefStr);
                    XLauncherFontApplier applier = FontApplierRegistry.applier;
                    ResultState applyResult = viewModel.applyResult;
                    if (applier == null) {
                        applyResult.update(new ResultWrapper(kotlin.ResultKt.createFailure(new IllegalStateException("FontApplier not registered"))));
                    } else {
                        Object result;
                        try {
                            // A false return becomes an exception, so the catch below records it
                            // like any other failure.
                            if (!applier.applyFont(prefStr)) {
                                throw new IllegalStateException("FontApplier.applyFont returned false");
                            }
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        applyResult.update(new ResultWrapper(result));
                    }
                }
                return;

            case 10:
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                int i6 = FrameEditActivity.DEFAULT_ID;
                String str = frameEditActivity.getWidget().framePath;
                // Without a frame path there is nothing to save, and the click does nothing.
                if (str != null) {
                    frameEditActivity.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    frameEditActivity.getBinding().progressText.setText("Saving");
                    FrameHolder widget = frameEditActivity.getWidget();
                    DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(11, frameEditActivity, str);
                    ArrayList arrayList = new ArrayList();
                    FrameHolder.collectAddImageViews(widget, arrayList);
                    int i7 = 0;
                    // Turns off the add marker on every AddImageView in the frame before the
                    // background task receives the views.
                    while (i7 < arrayList.size()) {
                        ((AddImageView) arrayList.get(i7)).setDrawAdd(false);
                        i7++;
                    }
                    View view3 = widget.findViewById(R.id.img_content);
                    MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(widget, view3, dispatchRunnable2, arrayList);
                    // The save work runs on BackgroundExecutor. It gets the frame, its content
                    // image view, the collected views and a completion runnable built from this
                    // activity and the path.
                    BackgroundExecutor.execute(multiTaskRunnable);
                    return;
                }
                return;

            case 11:
                HomeActivity homeActivity = (HomeActivity) this.target;
                String[] entries = HomeActivity.ENTRIES;
                Context context2 = homeActivity;
                // Builds a default IconConfig, but only its title reaches MainActivity, under the
                // "config" extra.
                IconConfig iconConfig = new IconConfig("", null, null, null, null, 30, null);
                Intent intent2 = new Intent(context2, MainActivity.class);
                intent2.putExtra("config", iconConfig.getTitle());
                context2.startActivity(intent2);
                return;

            case 12:
                FilterBarController filterBar = (FilterBarController) this.target;
                // The filter sheet opens only when there are filter items, and it receives the
                // current selection. The host activity must be an AppCompatActivity for this cast
                // to succeed.
                if (ListUtils.isNotEmpty(filterBar.items)) {
                    FragmentLauncher.show(((AppCompatActivity) filterBar.activity).getSupportFragmentManager(), 3, filterBar.selection);
                    return;
                }
                return;

            case 13:
                LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) this.target;
                KKStoreTabHostActivity.j(liveWallpaperFeedView.getContext(), "LIVE_WALLPAPER", 0, false);
                return;

            case 14:
                com.example.feedback_client.MainActivity mainActivity = (com.example.feedback_client.MainActivity) this.target;
                String str2 = com.example.feedback_client.MainActivity.TAG;
                // Opens the FAQ screen from the feedback main screen.
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) FeedbackFAQActivity.class));
                return;

            case 15:
                com.videoclip.MainActivity mainActivity2 = (com.videoclip.MainActivity) this.target;
                int i10 = com.videoclip.MainActivity.DEFAULT_MODE;
                mainActivity2.startRequest(1002);
                return;

            case 16:
                ((NotificationToolbarMoreActivity) this.target).hostActivity.finish();
                return;

            case 17:
                ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView = (ParallaxWallpaperDisplayWidgetView) this.target;
                int i11 = ParallaxWallpaperDisplayWidgetView.DEFAULT_POSITION;
                Context context3 = parallaxWallpaperDisplayWidgetView.getContext();
                int i12 = ParallaxWallpaperActivity.DEFAULT_INDEX;
                return;

            case 18:
                PasswordToggleHelper passwordToggle = (PasswordToggleHelper) this.target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The caret position is read before the switch and restored afterwards. A
                    // selection end of -1 (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.editText;
                    // The text counts as hidden only when a PasswordTransformationMethod is set.
                    // The tap swaps between that method and plain text, and then refreshIconState
                    // updates the toggle icon.
                    boolean z = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = passwordToggle.editText;
                    if (z) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                    return;
                }
                return;

            case 19:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                playerControlView.j(!playerControlView.Q);
                return;

            case 20:
                PlayerSettingViewHolder settingHolder = (PlayerSettingViewHolder) this.target;
                PlayerControlView playerControlView2 = settingHolder.playerControlView;
                int bindingAdapterPosition = settingHolder.getBindingAdapterPosition();
                View view4 = playerControlView2.w;
                // Adapter positions 0 and 1 each pick a different adapter from the control view.
                // Every other position takes the last branch, including -1, which is returned when
                // the holder is not bound.
                if (bindingAdapterPosition == 0) {
                    SettingOptionsAdapter settingAdapter = playerControlView2.g;
                    playerControlView2.d(settingAdapter, view4);
                    return;
                }
                if (bindingAdapterPosition == 1) {
                    SettingTrackAdapter trackAdapter = playerControlView2.i;
                    playerControlView2.d(trackAdapter, view4);
                    return;
                } else {
                    playerControlView2.j.dismiss();
                    return;
                }

            case 21:
                IntroPanelController introPanel = (IntroPanelController) this.target;
                // Running animations are cancelled first, so the newly started one does not
                // overlap them. A click on any other view only cancels them.
                introPanel.cancelAnimations();
                if (view.getId() == R.id.panelIntro) {
                    introPanel.introAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.panelUpdate) {
                        introPanel.updateAnimator.start();
                        return;
                    }
                    return;
                }

            case 22:
                SearchActivity searchActivity = (SearchActivity) this.target;
                // Resets the search screen: the input is cleared, the suggestions and history are
                // shown, and the results are hidden.
                searchActivity.binding.searchInput.setText("");
                searchActivity.binding.suggestionPanel.setVisibility(View.VISIBLE);
                searchActivity.binding.historyPanel.setVisibility(View.VISIBLE);
                searchActivity.binding.resultPanel.setVisibility(View.GONE);
                return;

            case 23:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) this.target;
                int i13 = SetDefaultLauncherActivity.UNSET;
                setDefaultLauncherActivity.finish();
                return;

            case 24:
                ChoiceDialogFragment choiceDialog = (ChoiceDialogFragment) this.target;
                // handled is set before the listener runs, and the listener receives 1. The dialog
                // is then closed with all three flags false.
                choiceDialog.handled = true;
                choiceDialog.resultListener.onResult(1);
                choiceDialog.closeDialog(false, false, false);
                return;

            case 25:
                ColorEditHostFragment colorEditHost = (ColorEditHostFragment) this.target;
                FragmentManager childFragmentManager = colorEditHost.getChildFragmentManager();
                // Opens the colour edit sheet seeded with the current edit colour. It goes through
                // the child fragment manager, so the sheet belongs to this fragment.
                ColorInfo color = colorEditHost.getEditState().getColor();
                ColorEditBottomSheetFragment colorEditSheet = new ColorEditBottomSheetFragment();
                colorEditSheet.colorInfo = color;
                colorEditSheet.show(childFragmentManager, "ColorEditBottomSheetFragment");
                return;

            case 26:
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) this.target;
                boolean z2 = SidebarLayoutCustom.DEBUG;
                Context context4 = sidebarLayoutCustom.getContext();
                int i14 = SidebarEditActivity.REQUEST_CODE;
                Intent intent3 = new Intent(context4, (Class<?>) SidebarEditActivity.class);
                // From here the sidebar editor always opens with isDark set to false.
                intent3.putExtra("isDark", false);
                context4.startActivity(intent3);
                return;

            case 27:
                ((BackNavigationFragment) this.target).requireActivity().onBackPressed();
                return;

            case 28:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.target;
                int i15 = ThemeSearchMainActivity.DEFAULT_PAGE;
                // Clears the theme search text and returns to the history view with the clear
                // button hidden.
                themeSearchMainActivity.getBinding().searchEdit.setText("");
                themeSearchMainActivity.getBinding().clearButton.setVisibility(View.GONE);
                themeSearchMainActivity.getBinding().historyLayout.setVisibility(View.VISIBLE);
                return;

            // Every actionId outside 0 to 28, negatives included, lands here and toggles the
            // wallpaper's liked state.
            default:
                WallpaperDetailFragment detailFragment = (WallpaperDetailFragment) this.target;
                // The icon, the stored likes and the count follow the old liked flag, which is
                // flipped only afterwards. For example, a liked wallpaper with 5 likes shows the
                // highlight icon, is removed from the store, and ends with liked false and 4
                // displayed.
                if (detailFragment.getWallpaper().liked) {
                    detailFragment.getBinding().likeIcon.setImageResource(R.drawable.game_star_highlight_small);
                    WallpaperStore.removeLiked(detailFragment.getContext(), detailFragment.getWallpaper());
                    WallpaperStore.setLiked(detailFragment.getContext(), detailFragment.getWallpaper().id, false);
                    detailFragment.getWallpaper().likeCount--;
                } else {
                    detailFragment.getBinding().likeIcon.setImageResource(R.drawable.game_star_selected_small);
                    WallpaperStore.addLiked(detailFragment.getContext(), detailFragment.getWallpaper());
                    WallpaperStore.setLiked(detailFragment.getContext(), detailFragment.getWallpaper().id, true);
                    detailFragment.getWallpaper().likeCount++;
                }
                detailFragment.getWallpaper().liked = !detailFragment.getWallpaper().liked;
                // In either branch the count text is refreshed from the updated count.
                detailFragment.getBinding().likeCountText.setText(String.valueOf(detailFragment.getWallpaper().likeCount));
                return;
        }
    }
}
