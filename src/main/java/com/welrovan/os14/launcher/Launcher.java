package com.welrovan.os14.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.liblauncher.launcherguide.HomeReset;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.alive.AliveJobService;
import com.welrovan.os14.launcher.font.XLauncherFontApplier;
import com.welrovan.os14.launcher.font.XLauncherSystemFontProvider;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.mode.WidgetsModel;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.welrovan.os14.launcher.widget.CustomWidgetRegistry;
import com.welrovan.os14.launcher.widget.NewComposeWidgetView;
import com.welrovan.os14.launcher.widget.PendingAddWidgetInfo;
import com.welrovan.os14.launcher.widget.WidgetApplier;
import com.welrovan.os14.launcher.widget.WidgetsContainerView;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.welrovan.os14.launcher.util.LongArrayMap;

import unnamed.DensityUtils;
import unnamed.FontApplierRegistry;
import unnamed.Dispatcher;
import unnamed.IconOptionParser;
import unnamed.LauncherDialogClickListener;
import unnamed.LauncherDialogUtil;
import unnamed.PageTransformer;
import unnamed.SwitchRunnable;
import unnamed.ThemeData2;
import unnamed.WallpaperData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The launcher's home screen, started for the HOME intent: the desktop pages and the dock, which
 * the model fills from the favorites database.
 */
public class Launcher extends androidx.fragment.app.FragmentActivity implements LauncherModel$Callbacks, View.OnClickListener {
   static final String PREFS = "com.welrovan.os14.launcher.prefs";
   static final String WORKSPACE_CLING_DISMISSED_KEY = "cling_gel.workspace.dismissed";
   private static final int APPWIDGET_HOST_ID = 1024;

   private static Launcher$LocaleConfiguration sLocaleConfiguration;
   /** Set for short screens, which take the small default layouts. */
   public static boolean isSmallPhone;
   public static BitmapDrawable sBackgroundIconBelow;
   private static int sDismissCount;

   public Workspace mWorkspace;
   public Dispatcher mIconDecorations;
   CellLayout mHotseat;
   DragLayer mDragLayer;
   public View hideAppNotice;
   View mBlurView;
   private LauncherModel mModel;
   private IconCache mIconCache;
   private SharedPreferences mSharedPrefs;
   private AppWidgetHost mAppWidgetHost;
   private LongArrayMap<FolderInfo> mFolders = new LongArrayMap<>();
   private Folder mOpenFolder;
   private final Launcher$LayoutResetObserver mLayoutResetObserver = new Launcher$LayoutResetObserver(this);

   /** The time the launcher stopped last (default preferences), for the keep-alive job. */
   public static final String PREF_LAUNCHER_STOP_TIMES = "pref_launcher_stop_times";
   /** Set when the drawer's groups changed, so it shows its first page again. */
   public static boolean isAllResetIndicator;
   private static boolean sWidgetAdded;
   /** The launcher's broadcasts that LauncherReceiver (type 0) serves. */
   private static final String[] RECEIVER_ACTIONS = {
         "com.welrovan.os14.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT", "com.welrovan.os14.launcher.ACTION_HIDE_APPS_CHANGE",
         Intent.ACTION_WALLPAPER_CHANGED, "com.welrovan.os14.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT",
         "com.welrovan.os14.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT", "com.welrovan.os14.launcher.ACTION_APPLY_THEME",
         "com.welrovan.os14.launcher.ACTION_UNLOCK_GUEST_MODE", "com.welrovan.os14.launcher.ACTION_UNREAD_UPDATE_APP",
         "com.welrovan.os14.launcher.ACTION_GROUPS_CHANGE", "com.welrovan.os14.launcher.ACTION_ALL_APPS",
         "_editinfo_action", "com.welrovan.os14.launcher.action_register_notification_listener",
         "com.welrovan.os14.launcher.wallpaper_save_w_h_ACTION", "com.welrovan.os14.launcher.ACTION_SEND_TO_DESKTOP",
         "com.welrovan.os14.launcher.ACTION_PISITIONING", "com.welrovan.os14.launcher.refreshwallpaper1",
         "com.welrovan.os14.launcher.refreshwallpaper2", "com.welrovan.os14.launcher.themerefresh",
         "com.welrovan.os14.launcher.remove_control_center_panel", "com.welrovan.os14.launcher.open_control_center",
         "com.welrovan.os14.launcher.open_control_center_service", "com.welrovan.os14.launcher.open_control_center_setting",
         "com.welrovan.os14.launcher.show_set_default_dialog_ios", "com.welrovan.os14.launcher.customSort",
         "com.welrovan.os14.launcher.control_center_change_dark_mode", "action_update_color_wallpaper",
         "apply_icon_pack"};

   /** The all-apps drawer, over the desktop while it is open. */
   public AppsCustomizePagedView mAppsCustomizeContent;
   public BlurWallpaperProvider mBlurWallpaperProvider;
   /** The alpha of the colour laid over the wallpaper. */
   public int tempAlpha;
   /** The themes and wallpapers the launcher suggests (ThemeSuggestionLoader). */
   public ArrayList<ThemeData2> suggestThemeDataBeans = new ArrayList<>();
   public ArrayList<WallpaperData> suggestWallpaperBeans = new ArrayList<>();
   private final ArrayList<Integer> mGestureWidgetIds = new ArrayList<>();
   /** Where a widget being added goes: its cell. */
   private final ItemInfo mPendingAddInfo = new ItemInfo();
   private LauncherReceiver mReceiver;
   private View mDesktopMenu;
   private boolean mPaused = true;
   private final ArrayList<Runnable> mBindOnResumeCallbacks = new ArrayList<>();
   /** Applies fonts for the font screens and gives the typeface of the picked label font. */
   private XLauncherFontApplier mFontApplier;
   /** Set when the home screen's look or its hidden apps were changed while the launcher was away. */
   private boolean mDesktopSettingsChanged;
   private final SharedPreferences.OnSharedPreferenceChangeListener mDesktopSettingsListener = (prefs, key) -> {
      if (mPaused && DESKTOP_SETTINGS.contains(key)) {
         mDesktopSettingsChanged = true;
      }
   };
   /**
    * The settings of the home screen's grid and icons, which the desktop settings screens change,
    * and the hidden apps, which the hidden-apps screen changes.
    */
   private static final List<String> DESKTOP_SETTINGS = java.util.Arrays.asList("pref_desktop_grid_row",
         "pref_desktop_grid_column", "pref_desktop_horizontal_margin", "pref_desktop_vertical_margin",
         "pref_desktop_icon_scale", "pref_desktop_text_size", "pref_desktop_hide_icon_label", "pref_theme_select_font",
         "pref_hide_apps_json");
   private final unnamed.WidgetApplyManager.Applier mWidgetApplier = info -> new WidgetApplier(this).applyWidget(info);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LauncherAppState app = LauncherAppState.getInstance(this);
      mModel = app.getModel();
      mIconCache = app.getIconCache();
      DeviceProfile profile = app.getDynamicGrid().getDeviceProfile();
      isSmallPhone = profile.heightDp < 640;
      mSharedPrefs = getSharedPreferences(PREFS, MODE_PRIVATE);
      mAppWidgetHost = new LauncherAppWidgetHost(this, APPWIDGET_HOST_ID);

      setContentView(R.layout.launcher);
      mDragLayer = findViewById(R.id.launcher);
      LinearLayout content = new LinearLayout(this);
      content.setOrientation(LinearLayout.VERTICAL);
      mWorkspace = new Workspace(this);
      content.addView(mWorkspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
      mHotseat = new CellLayout(this, (int) profile.numHotseatIcons, 1);
      GradientDrawable dock = new GradientDrawable();
      dock.setColor(0x55FFFFFF);
      int margin = Utilities.pxFromDp(8, this);
      dock.setCornerRadius(margin * 3);
      mHotseat.setBackground(dock);
      mHotseat.setPadding(margin, margin, margin, 0);
      LinearLayout.LayoutParams dockParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            profile.iconSizePx + Utilities.pxFromDp(40, this));
      dockParams.setMargins(margin, 0, margin, margin);
      content.addView(mHotseat, dockParams);
      mDragLayer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
      mAppsCustomizeContent = new AppsCustomizePagedView(this, mIconCache);
      mAppsCustomizeContent.setVisibility(View.GONE);
      mDragLayer.addView(mAppsCustomizeContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
      mWorkspace.setOnLongClickListener(v -> {
         showDesktopMenu();
         return true;
      });
      // The icon decoration that the icon theme's provider marks as picked goes on the icons.
      mIconDecorations = new Dispatcher(new IconOptionParser(this, 0));
      mIconDecorations.view = mDragLayer;
      mIconDecorations.listener = mIconDecorations::usePicked;
      new SwitchRunnable(18, mIconDecorations).run();
      mBlurWallpaperProvider = new BlurWallpaperProvider(this);
      mFontApplier = new XLauncherFontApplier(this);
      FontApplierRegistry.applier = mFontApplier;
      // The machine's fonts are scanned once, for the settings' font list.
      new XLauncherSystemFontProvider(this).ensureScanned(new Continuation<Boolean>() {
         @Override
         public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
         }

         @Override
         public void resumeWith(Object result) {
         }
      });
      android.preference.PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(mDesktopSettingsListener);
      setDesktopColorWallpaper();

      new Launcher$LoadLocaleConfigurationTask(this).execute();
      mModel.initialize(this);
      mModel.startLoader();
      mModel.loadAndBindWidgets(this, true);

      mReceiver = new LauncherReceiver(this, 0);
      IntentFilter filter = new IntentFilter();
      for (String action : RECEIVER_ACTIONS) {
         filter.addAction(action);
      }
      registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
      // The widget store's and the widget screen's picks are placed on this launcher's desktop.
      unnamed.WidgetApplyManager.INSTANCE.setApplier(mWidgetApplier);
      // Nothing else schedules the keep-alive job; the launcher does at each start.
      AliveJobService.startUploadService(this);
      handleStartExtras(getIntent());
      mPetMediator = new com.welrovan.os14.launcher.spatial.PetMediator(this, mDragLayer, mWorkspace, () -> mHotseat);
      mPetMediator.initialize();
      android.preference.PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(mPetPrefsListener);
      // Until the user has picked a look, each start opens the first-run guide over the desktop.
      if (!SettingData.getPrefHadChangeTheme(this)) {
         startActivity(new Intent(this, com.welrovan.os14.launcher.guide.QuickSettingActivity.class));
      }
   }

   // ---- for I12
   private com.welrovan.os14.launcher.spatial.PetMediator mPetMediator;
   private final SharedPreferences.OnSharedPreferenceChangeListener mPetPrefsListener =
         (prefs, key) -> mPetMediator.onPreferenceChanged(key);

   /** Opens the colour-icon editor over the desktop. */
   void showColorIconEditor() {
      closeDesktopMenu();
      com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment sheet =
            new com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment();
      sheet.launcher = this;
      sheet.show(getSupportFragmentManager(), "ColorIconEdit");
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      setIntent(intent);
      // The home button: back to the desktop.
      closeFolder();
      closeDesktopMenu();
      mAppsCustomizeContent.setVisibility(View.GONE);
      handleStartExtras(intent);
   }

   /**
    * Started after a boot (extra_boot) or by the keep-alive job (extra_jbo_start) while another
    * home app is the default: the launcher offers to become the default.
    */
   private void handleStartExtras(Intent intent) {
      if (intent == null) {
         return;
      }
      boolean fromBoot = intent.getIntExtra("extra_boot", 0) == 1;
      boolean fromJob = intent.getBooleanExtra("extra_jbo_start", false);
      intent.removeExtra("extra_boot");
      intent.removeExtra("extra_jbo_start");
      if ((fromBoot || fromJob) && !LauncherSetting.isDefaultLauncher(this)) {
         showDefaultLauncherDialog(this);
      }
   }

   @Override
   protected void onDestroy() {
      android.preference.PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(mDesktopSettingsListener);
      unnamed.WidgetApplyManager.INSTANCE.removeApplier(mWidgetApplier);
      unregisterReceiver(mReceiver);
      android.preference.PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(mPetPrefsListener);
      mPetMediator.onDestroy();
      super.onDestroy();
   }

   @Override
   protected void onStart() {
      super.onStart();
      mAppWidgetHost.startListening();
   }

   @Override
   protected void onResume() {
      super.onResume();
      mPaused = false;
      bindSearchBar();
      if (mDesktopSettingsChanged) {
         // The home screen is bound again in its new grid and look, with the apps that are not hidden.
         mDesktopSettingsChanged = false;
         LauncherAppState.getInstance(this).getDynamicGrid().getDeviceProfile().loadDesktopGrid(this);
         mModel.startLoader();
      }
      // The desktop's page transition picked in the settings.
      String effect = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_desktop_transition_effect", "");
      mWorkspace.mPageEffect = "tablet".equals(effect) ? new PageTransformer() : null;
      // The settings' user guide asked for the teaching view: it shows once, over the desktop.
      if (SettingData.getIsShowTeachingView(this)) {
         SettingData.setIsShowTeachingView(this, false);
         mDragLayer.addView(new TeachingView(this));
      }
      // Binds that came while the launcher was paused run now, in order.
      ArrayList<Runnable> callbacks = new ArrayList<>(mBindOnResumeCallbacks);
      mBindOnResumeCallbacks.clear();
      for (Runnable r : callbacks) {
         r.run();
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      mPaused = true;
   }

   @Override
   protected void onStop() {
      super.onStop();
      mAppWidgetHost.stopListening();
      android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putLong(PREF_LAUNCHER_STOP_TIMES, System.currentTimeMillis()).apply();
   }

   @Override
   public void onBackPressed() {
      if (mOpenFolder != null) {
         closeFolder();
      } else if (mDesktopMenu != null) {
         closeDesktopMenu();
      } else if (mAppsCustomizeContent.getVisibility() == View.VISIBLE) {
         mAppsCustomizeContent.setVisibility(View.GONE);
      }
   }

   /** While paused, keeps the bind for onResume and says so; a bind kept earlier gives way. */
   private boolean waitUntilResume(Runnable run) {
      if (mPaused) {
         mBindOnResumeCallbacks.remove(run);
         mBindOnResumeCallbacks.add(run);
         return true;
      }
      return false;
   }

   public LauncherModel getModel() {
      return mModel;
   }

   static SharedPreferences getSharedPrefs(Launcher launcher) {
      return launcher.mSharedPrefs;
   }

   static DragLayer getDragLayer(Launcher launcher) {
      return launcher.mDragLayer;
   }

   /**
    * The typeface of the label font picked in the settings (pref_theme_select_font: name, style,
    * package, package path and font path, each followed by ";"), or null when none is picked.
    */
   private Typeface labelFont() {
      String font = SettingData.getThemeSelectFont(this);
      String[] parts = font == null ? new String[0] : font.split(";");
      if (parts.length < 5) {
         return null;
      }
      return mFontApplier.resolve(parts[0], parts[1], parts[2].equals("null") ? null : parts[2], parts[3], parts[4]);
   }

   // ---- the locale configuration

   static void setLocaleConfiguration(Launcher$LocaleConfiguration configuration) {
      sLocaleConfiguration = configuration;
   }

   /**
    * Compares the saved locale configuration with the current one; a change is stored and
    * written back to launcher.preferences by Launcher$SaveLocaleOrInitCryptoThread.
    */
   static boolean checkLocaleConfiguration(Launcher launcher) {
      Configuration configuration = launcher.getResources().getConfiguration();
      String locale = configuration.locale.toString();
      Launcher$LocaleConfiguration saved = sLocaleConfiguration;
      boolean changed = !locale.equals(saved.locale) || configuration.mcc != saved.mcc
            || configuration.mnc != saved.mnc;
      if (changed) {
         saved.locale = locale;
         saved.mcc = configuration.mcc;
         saved.mnc = configuration.mnc;
         new Launcher$SaveLocaleOrInitCryptoThread(launcher, saved).start();
      }
      return changed;
   }

   // ---- binding

   @Override
   public void startBinding() {
      closeFolder();
      mWorkspace.removeAllScreens();
      mHotseat.removeAllViews();
   }

   @Override
   public void bindScreens(ArrayList<Long> screenIds) {
      for (long screenId : screenIds) {
         mWorkspace.insertNewScreen(screenId);
      }
   }

   @Override
   public void bindFolders(LongArrayMap<FolderInfo> folders) {
      if (waitUntilResume(new Launcher$BindFoldersTask(this, folders))) {
         return;
      }
      mFolders = folders.clone();
   }

   @Override
   public void bindItems(ArrayList<ItemInfo> items) {
      Typeface labelFont = labelFont();
      for (ItemInfo item : items) {
         View view;
         if (item instanceof ShortcutInfo) {
            BubbleTextView icon = new BubbleTextView(this);
            if (item.container == -100) {
               icon.applyDesktopSettings(labelFont);
            }
            icon.applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
            view = icon;
         } else if (item instanceof FolderInfo) {
            view = new FolderIcon(this, (FolderInfo) item, mIconCache);
         } else {
            continue;
         }
         view.setOnClickListener(this);
         mWorkspace.addInScreen(view, item);
      }
   }

   @Override
   public void bindAppWidget(LauncherAppWidgetInfo item) {
      if (waitUntilResume(new Launcher$BindAppWidgetTask(this, item))) {
         return;
      }
      if (mWorkspace.getScreenWithId(item.screenId) == null && item.container == -100) {
         // The page comes with the next bind of screens; try again after it.
         mWorkspace.post(new Launcher$RebindAppWidgetTask(this, item));
         return;
      }
      AppWidgetProviderInfo provider = AppWidgetManager.getInstance(this).getAppWidgetInfo(item.appWidgetId);
      if (provider == null) {
         LauncherModel.deleteItemFromDatabase(this, item);
         return;
      }
      AppWidgetHostView view = mAppWidgetHost.createView(this, item.appWidgetId, provider);
      view.setTag(item);
      item.hostView = view;
      mWorkspace.addInScreen(view, item);
   }

   /** A built-in widget: the registered widget of its provider makes its view. */
   @Override
   public void bindCustomWidget(LauncherAppWidgetInfo item) {
      if (waitUntilResume(new Launcher$BindCustomWidgetTask(this, item))) {
         return;
      }
      CustomAppWidget widget = CustomWidgetRegistry.getInstance().findByProvider(item.providerName);
      if (widget == null) {
         LauncherModel.deleteItemFromDatabase(this, item);
         return;
      }
      addWidgetView(widget.createView(this), item);
   }

   /** A widget known by its id alone: 8021 the calendar, 8097 the weather, 8033 the colour compose widget, else the compose widget. */
   @Override
   public void bindKKWidget(LauncherAppWidgetInfo item) {
      if (waitUntilResume(() -> bindKKWidget(item))) {
         return;
      }
      View view;
      switch (item.appWidgetId) {
         case 8021:
            view = new unnamed.OSCalendarWidget(this);
            break;
         case 8097:
            view = new unnamed.WeatherWidget(this);
            break;
         case 8033:
            view = new NewComposeWidgetView(this, null);
            break;
         default:
            view = new ComposeWidgetView(this, null);
      }
      addWidgetView(view, item);
   }

   /** Puts the widget's view on the desktop; one of the launcher's widget frames learns its id and span. */
   private void addWidgetView(View view, LauncherAppWidgetInfo item) {
      view.setTag(item);
      item.hostView = view;
      mWorkspace.addInScreen(view, item);
      if (view instanceof OSBasicWidget) {
         ((OSBasicWidget) view).setCellSpan(item.spanX, item.spanY);
         ((OSBasicWidget) view).setAppWidget((int) item.id);
      }
   }

   @Override
   public void bindAllApplications(ArrayList<AppInfo> apps) {
      mAppsCustomizeContent.setApps(apps);
   }

   @Override
   public void finishBindingItems(boolean upgradePath) {
      if (waitUntilResume(new Launcher$FinishBindingItemsTask(this, upgradePath))) {
         return;
      }
      mWorkspace.snapToPage(mWorkspace.getCurrentPage());
      if (!mSharedPrefs.getBoolean(WORKSPACE_CLING_DISMISSED_KEY, false)) {
         showFirstRunCling();
      }
      if (hideAppNotice == null && !SettingData.getHideApps(this).isEmpty()
            && SettingData.getIsShowHideAppNotice(this)) {
         showHideAppNotice();
      }
      // the suggested themes and wallpapers, from the store's saved configs
      LauncherModel.sWorker.post(new ThemeSuggestionLoader(0, this));
   }

   @Override
   public void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addedItems) {
      for (long screenId : newScreens) {
         if (mWorkspace.getScreenWithId(screenId) == null) {
            mWorkspace.insertNewScreen(screenId);
         }
      }
      bindItems(addedItems);
      if (addedItems.isEmpty()) {
         return;
      }
      // A reinstalled app may now stand twice: only its newest shortcut stays.
      for (ItemInfo item : addedItems) {
         mWorkspace.post(new DuplicateShortcutRemover(0, this, item.toComponentKey()));
      }
      // Shows the page of the last new app, and bounces its icon.
      ItemInfo last = addedItems.get(addedItems.size() - 1);
      View view = mWorkspace.getViewForTag(last);
      int page = mWorkspace.getPageIndexForScreenId(last.screenId);
      if (view != null && page >= 0) {
         mWorkspace.post(new Launcher$SnapAndBounceTask(this, page, () -> bounce(view)));
      }
   }

   @Override
   public void bindAppsUpdated(ArrayList<AppInfo> apps) {
      if (waitUntilResume(new Launcher$BindAppsUpdatedTask(this, apps))) {
         return;
      }
      ArrayList<View> views = mWorkspace.allItemViews();
      for (AppInfo app : apps) {
         for (View view : views) {
            Object tag = view.getTag();
            if (tag instanceof ShortcutInfo && app.componentName.equals(((ShortcutInfo) tag).componentName)) {
               ((BubbleTextView) view).applyFromShortcutInfo((ShortcutInfo) tag, mIconCache);
            }
         }
      }
   }

   @Override
   public void bindComponentsRemoved(ArrayList<String> packageNames, ArrayList<AppInfo> appInfos,
         boolean packageRemoved) {
      if (waitUntilResume(new Launcher$BindComponentsRemovedTask(this, packageNames, appInfos, packageRemoved))) {
         return;
      }
      HashSet<ComponentName> components = new HashSet<>();
      for (AppInfo app : appInfos) {
         components.add(app.componentName);
      }
      for (View view : mWorkspace.allItemViews()) {
         Object tag = view.getTag();
         if (tag instanceof ShortcutInfo && isRemoved((ShortcutInfo) tag, packageNames, components)) {
            mWorkspace.removeWorkspaceItem(view);
         }
      }
      for (int i = 0; i < mFolders.size(); i++) {
         FolderInfo folder = mFolders.valueAt(i);
         for (ShortcutInfo item : new ArrayList<>(folder.contents)) {
            if (isRemoved(item, packageNames, components)) {
               folder.remove(item, false);
            }
         }
      }
   }

   private static boolean isRemoved(ShortcutInfo item, ArrayList<String> packageNames, HashSet<ComponentName> components) {
      return item.itemType == 0 && item.componentName != null
            && (components.contains(item.componentName) || packageNames.contains(item.componentName.getPackageName()));
   }

   @Override
   public void bindWidgetsModel(WidgetsModel model) {
      // The launcher shows no widget list: the loaded model is not kept.
   }

   @Override
   public void notifyWidgetProvidersChanged() {
      mModel.loadAndBindWidgets(this, false);
   }

   // ---- clicks and folders

   @Override
   public void onClick(View v) {
      Object tag = v.getTag();
      if (tag instanceof ShortcutInfo) {
         DensityUtils.startActivitySafely(this, ((ShortcutInfo) tag).intent);
      } else if (tag instanceof FolderInfo && v instanceof FolderIcon) {
         openFolder((FolderIcon) v);
      }
   }

   public void openFolder(FolderIcon folderIcon) {
      closeFolder();
      mOpenFolder = folderIcon.getFolder(this);
      mOpenFolder.mContent.requestLayout();  // the folder grid may have changed in the settings
      if (mOpenFolder.getParent() == null) {
         mDragLayer.addView(mOpenFolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.MATCH_PARENT));
      }
   }

   void closeFolder() {
      if (mOpenFolder != null) {
         mOpenFolder.close();
         mOpenFolder = null;
      }
   }

   Folder getOpenFolder() {
      return mOpenFolder != null && mOpenFolder.getParent() != null ? mOpenFolder : null;
   }

   /** Shows where the app stands: its page, or its folder opened at the app's page; then bounces it. */
   void positioningApp(boolean animate, ComponentKey key) {
      for (View view : mWorkspace.allItemViews()) {
         Object tag = view.getTag();
         if (tag instanceof ShortcutInfo && key.equals(((ShortcutInfo) tag).toComponentKey())) {
            ItemInfo item = (ItemInfo) tag;
            int page = item.container == -101 ? mWorkspace.getCurrentPage()
                  : mWorkspace.getPageIndexForScreenId(item.screenId);
            mWorkspace.post(new Launcher$SnapAndBounceTask(this, page, () -> bounce(view)));
            return;
         }
         if (view instanceof FolderIcon) {
            FolderIcon folderIcon = (FolderIcon) view;
            for (ShortcutInfo item : folderIcon.mInfo.contents) {
               if (key.equals(item.toComponentKey())) {
                  Folder folder = folderIcon.getFolder(this);
                  View inFolder = folder.getViewForInfo(item);
                  if (folderIcon.mInfo.container == -100) {
                     mWorkspace.snapToPage(mWorkspace.getPageIndexForScreenId(folderIcon.mInfo.screenId));
                  }
                  // A short pulse of the folder, then it opens at the app's page and the app bounces.
                  ValueAnimator pulse = LauncherAnimUtils.ofPropertyValuesHolder(folderIcon,
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f));
                  pulse.setDuration(animate ? 300L : 0L);
                  pulse.addListener(new Launcher$OpenFolderAndBounceListener(this, folderIcon, inFolder,
                        folder.mContent.getPageForView(inFolder), folder.mContent));
                  pulse.start();
                  return;
               }
            }
         }
      }
   }

   private static void bounce(View view) {
      AnimatorSet set = LauncherAnimUtils.createAnimatorSet();
      set.play(ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)).setDuration(500L));
      set.start();
   }

   // ---- first-run cling, notices, blur

   private void showFirstRunCling() {
      for (int i = 0; i < mDragLayer.getChildCount(); i++) {
         if (mDragLayer.getChildAt(i) instanceof Cling) {
            return;  // a reload binds again while the cling shows
         }
      }
      Cling cling = new Cling(this);
      cling.mDismissButton.setOnClickListener(v -> dismissCling(cling, WORKSPACE_CLING_DISMISSED_KEY, 250));
      mDragLayer.addView(cling, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
   }

   /** Fades the cling out; then it goes and its flag is stored, so it shows no more. */
   void dismissCling(Cling cling, String flag, int duration) {
      cling.animate().alpha(0f).setDuration(duration).withEndAction(new Launcher$DismissClingTask(this, cling, flag, null));
   }

   /** Dims the desktop behind a panel; the window blurs what is behind it where it can. */
   void addBlurWorkspace(int color) {
      removeBlurView();
      mBlurView = new View(this);
      android.graphics.Bitmap blurred = mBlurWallpaperProvider.getBlurredWallpaper();
      if (blurred != null) {
         mBlurView.setBackground(new BitmapDrawable(getResources(), blurred));
      } else {
         mBlurView.setBackgroundColor(color);
      }
      mDragLayer.addView(mBlurView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         window.getAttributes().setBlurBehindRadius(Utilities.pxFromDp(24, this));
         window.setAttributes(window.getAttributes());
      }
   }

   /** Fades the dim panel out; Launcher$RemoveBlurViewListener takes it away and clears the blur. */
   void removeBlurWorkspace() {
      if (mBlurView == null) {
         return;
      }
      View view = mBlurView;
      mBlurView = null;
      ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f).setDuration(200L);
      fade.addListener(new Launcher$RemoveBlurViewListener(this, view));
      fade.start();
   }

   private void removeBlurView() {
      if (mBlurView != null) {
         mDragLayer.removeView(mBlurView);
         mBlurView = null;
      }
   }

   static void unBlurWallpaper(Window window) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         window.getAttributes().setBlurBehindRadius(0);
         window.setAttributes(window.getAttributes());
      }
   }

   static int getDismissCount() {
      return sDismissCount;
   }

   static void setDismissCount(int count) {
      sDismissCount = count;
   }

   // ---- what the launcher's broadcasts reach (LauncherReceiver, type 0)

   static DragLayer dragLayerOf(Launcher launcher) {
      return launcher.mDragLayer;
   }

   static IconCache iconCacheOf(Launcher launcher) {
      return launcher.mIconCache;
   }

   static LauncherModel modelOf(Launcher launcher) {
      return launcher.mModel;
   }

   /** The drawer that holds the apps; null before the launcher has made it. */
   static View appsContainerOf(Launcher launcher) {
      return launcher.mAppsCustomizeContent;
   }

   /** The ids of the widgets that the launcher's gestures show. */
   static ArrayList<Integer> gestureWidgetIdsOf(Launcher launcher) {
      return launcher.mGestureWidgetIds;
   }

   public AppWidgetHost getGestureWidgetHost() {
      return mAppWidgetHost;
   }

   /** Whether the last widget added from a drop went in. */
   static boolean isWidgetAdded(Launcher launcher) {
      return sWidgetAdded;
   }

   static void resetPendingAddInfo(Launcher launcher) {
      launcher.mPendingAddInfo.container = ItemInfo.NO_ID;
      launcher.mPendingAddInfo.screenId = -1;
      launcher.mPendingAddInfo.cellX = launcher.mPendingAddInfo.cellY = -1;
      sWidgetAdded = false;
   }

   static void setPendingAddCell(Launcher launcher, int[] cell) {
      launcher.mPendingAddInfo.cellX = cell[0];
      launcher.mPendingAddInfo.cellY = cell[1];
   }

   /** Adds the system widget at the cell: its id is bound to the provider and its row saved. */
   public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
      int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
      if (!AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, info.info.provider)) {
         mAppWidgetHost.deleteAppWidgetId(appWidgetId);
         sWidgetAdded = false;
         return;
      }
      LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(appWidgetId, info.info.provider);
      item.spanX = span[0];
      item.spanY = span[1];
      LauncherModel.addItemToDatabase(this, item, container, screenId, cell[0], cell[1]);
      bindAppWidget(item);
      sWidgetAdded = true;
   }

   /** A hidden app is locked while the settings lock hidden apps. */
   static boolean isAppLock(Launcher launcher, ComponentName component) {
      if (component == null || !SettingData.getCommonLockHiddenApp(launcher)) {
         return false;
      }
      for (App app : SettingData.getHideApps(launcher)) {
         if (component.flattenToString().equals(app.getComponentName())) {
            return true;
         }
      }
      return false;
   }

   /** The app ("package;class") has news: its icons are drawn again. */
   static void updateUnreadApp(Launcher launcher, String app) {
      if (app == null) {
         return;
      }
      String[] parts = app.split(";");
      for (View view : launcher.mWorkspace.allItemViews()) {
         Object tag = view.getTag();
         if (tag instanceof ShortcutInfo && ((ShortcutInfo) tag).componentName != null
               && ((ShortcutInfo) tag).componentName.getPackageName().equals(parts[0])) {
            view.invalidate();
         }
      }
   }

   /** Asks the system to connect the badge listener again, after the user allowed it. */
   static void registerNotificationListener(Launcher launcher) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         android.service.notification.NotificationListenerService.requestRebind(
               new ComponentName(launcher, com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService.class));
      }
   }

   /**
    * The compose widget type that a theme gives the widget; the type it has when the theme names
    * none for it. Themes name one under the key "theme_compose_widget_type" of their package's
    * string resources.
    */
   public static String changeDefaultComposeWidget(Context context, String themePackage, int widgetId, String type) {
      try {
         android.content.res.Resources res = context.getPackageManager().getResourcesForApplication(themePackage);
         int id = res.getIdentifier("theme_compose_widget_type", "string", themePackage);
         return id != 0 ? res.getString(id) : type;
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
         return type;
      }
   }

   /** Opens the drawer of all apps, from its first page when resetPage is set. */
   public void showAllApps(boolean animated, boolean resetPage) {
      closeFolder();
      mAppsCustomizeContent.setVisibility(View.VISIBLE);
      mAppsCustomizeContent.bringToFront();
      if (resetPage || isAllResetIndicator) {
         mAppsCustomizeContent.snapToPage(0, 0, true);
         isAllResetIndicator = false;
      }
      if (animated) {
         mAppsCustomizeContent.setAlpha(0f);
         mAppsCustomizeContent.animate().alpha(1f).setDuration(200L);
      }
   }

   /** The drawer shows the model's apps again. */
   public void refreshAllAppsView() {
      mAppsCustomizeContent.setApps(new ArrayList<>(mModel.mBgAllAppsList.data));
   }

   /** The colour the settings lay over the wallpaper (none when transparent). */
   public void setDesktopColorWallpaper() {
      int color = SettingData.getDesktopKKColorWallpaper(this);
      tempAlpha = android.graphics.Color.alpha(color);
      mDragLayer.setBackgroundColor(color);
   }

   /** Labels turn dark over a light wallpaper and light over a dark one. */
   public void autoColorModeByWallpaperChange() {
      boolean darkText = false;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
         android.app.WallpaperColors colors = android.app.WallpaperManager.getInstance(this)
               .getWallpaperColors(android.app.WallpaperManager.FLAG_SYSTEM);
         darkText = colors != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
               && (colors.getColorHints() & android.app.WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
      }
      int color = darkText ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
      for (View view : mWorkspace.allItemViews()) {
         if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
         }
      }
   }

   /** The view that holds the launcher's pages, which the colour wallpaper paints. */
   public View getSlidingMenu() {
      return mDragLayer;
   }

   public void showDefaultLauncherDialog(Activity activity) {
      LauncherDialogUtil.showDefaultLauncherDialog(activity, new LauncherDialogClickListener(this, 0),
            new LauncherDialogClickListener(this, 3));
   }

   /** The offer to become the default home app was taken: the user picks the home app. */
   public static void onDialogConfirmed(Launcher launcher, DialogInterface dialog) {
      HomeReset.reset(launcher);
      dialog.dismiss();
   }

   public static void onDialogClosed(Launcher launcher, DialogInterface dialog) {
      dialog.dismiss();
   }

   /** Adds the apps (ComponentNames, ComponentKeys or AppInfos) to the folder, after its contents. */
   public void addAppsToFolder(FolderInfo folder, List apps, boolean animate) {
      if (folder == null || apps == null) {
         return;
      }
      for (Object entry : apps) {
         ComponentName component = entry instanceof ComponentKey ? ((ComponentKey) entry).componentName
               : entry instanceof AppInfo ? ((AppInfo) entry).componentName : (ComponentName) entry;
         for (AppInfo app : new ArrayList<>(mModel.mBgAllAppsList.data)) {
            if (app.componentName.equals(component)) {
               ShortcutInfo shortcut = new ShortcutInfo(app);
               LauncherModel.addItemToDatabase(this, shortcut, folder.id, 0, folder.contents.size(), 0);
               folder.add(shortcut);
            }
         }
      }
   }

   /** The desktop's menu, on a long press of its empty space: launcher and system settings. */
   void showDesktopMenu() {
      closeDesktopMenu();
      LinearLayout menu = new LinearLayout(this);
      menu.setOrientation(LinearLayout.VERTICAL);
      GradientDrawable card = new GradientDrawable();
      card.setColor(0xF22C2C2E);
      int padding = Utilities.pxFromDp(8, this);
      card.setCornerRadius(padding * 2);
      menu.setBackground(card);
      menu.setPadding(padding, padding, padding, padding);
      menu.addView(menuItem(R.string.launcher_settings, new Launcher$LauncherSettingsMenuListener(this)));
      menu.addView(menuItem(R.string.system_settings, new Launcher$SystemSettingsMenuListener(this)));
      menu.addView(menuItem(R.string.widgets, v -> showWidgets()));
      menu.addView(menuItem(R.string.color_icons, v -> showColorIconEditor()));
      mDesktopMenu = menu;
      mDragLayer.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
   }

   private TextView menuItem(int text, View.OnClickListener listener) {
      TextView item = new TextView(this);
      item.setText(text);
      item.setTextColor(android.graphics.Color.WHITE);
      int padding = Utilities.pxFromDp(12, this);
      item.setPadding(padding, padding, padding, padding);
      item.setOnClickListener(listener);
      return item;
   }

   /** The widget screen, in the desktop menu's place: the built-in widgets to add. */
   void showWidgets() {
      closeDesktopMenu();
      mDesktopMenu = new WidgetsContainerView(this);
      mDragLayer.addView(mDesktopMenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
   }

   public void closeDesktopMenu() {
      if (mDesktopMenu != null) {
         mDragLayer.removeView(mDesktopMenu);
         mDesktopMenu = null;
      }
   }

   /** Tells where hidden apps went, until its box asks for it no more (Launcher$HideAppNoticeOkListener). */
   private void showHideAppNotice() {
      LinearLayout notice = new LinearLayout(this);
      notice.setOrientation(LinearLayout.VERTICAL);
      GradientDrawable card = new GradientDrawable();
      card.setColor(0xF22C2C2E);
      int padding = Utilities.pxFromDp(16, this);
      card.setCornerRadius(padding);
      notice.setBackground(card);
      notice.setPadding(padding, padding, padding, padding);
      TextView text = new TextView(this);
      text.setText(R.string.hide_apps_notice);
      text.setTextColor(android.graphics.Color.WHITE);
      notice.addView(text);
      android.widget.CheckBox checkBox = new android.widget.CheckBox(this);
      checkBox.setText(R.string.hide_apps_notice_never);
      checkBox.setTextColor(android.graphics.Color.WHITE);
      notice.addView(checkBox);
      android.widget.Button ok = new android.widget.Button(this);
      ok.setText(R.string.cling_dismiss);
      ok.setOnClickListener(new Launcher$HideAppNoticeOkListener(this, checkBox));
      notice.addView(ok);
      hideAppNotice = notice;
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
      lp.leftMargin = lp.rightMargin = padding * 2;
      mDragLayer.addView(notice, lp);
   }

   // ---- layout reset

   /** Applies a requested layout reset on the main thread; onLayoutReset* tell how it went. */
   public void resetLayout(LauncherResetConfig config) {
      mWorkspace.post(new DuplicateShortcutRemover(1, mLayoutResetObserver, config));
   }

   public void onLayoutResetSuccess() {
      mModel.startLoader();
   }

   public void onLayoutResetFailed(String errorMessage) {
      Toast.makeText(this, getString(R.string.layout_reset_failed, errorMessage), Toast.LENGTH_LONG).show();
   }

   // ---- for LS

   /** Stops a copy of the app repackaged under another name: its screens close. */
   static void checkPkg(Activity activity) {
      if (!"com.welrovan.os14.launcher".equals(activity.getPackageName())) {
         activity.finish();
      }
   }

   /** The transition of a screen opened from the launcher, such as the settings. */
   static void setAppOpenAnimationIn(Context context) {
      if (context instanceof Activity) {
         ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
   }

   /**
    * Before the search screen opens from a widget: the search page would list the recent apps,
    * but the launcher keeps no list of them, so there is nothing to hand over.
    */
   public void setRecentAppsToSearchPage() {
   }

   // ---- for LSX
   /** Set when the settings ask for the edit mode; the launcher enters it when it shows next. */
   public static boolean sEditModeFromLauncherSetting;

   /** Leaves out the apps that stand in a folder of the app drawer. */
   public static void folderAppIfNeeds(ArrayList<AppInfo> apps) {
      HashSet<ComponentName> inFolders = new HashSet<>();
      for (FolderInfo folder : new ArrayList<>(LauncherModel.sAppsFolders.values())) {
         for (ShortcutInfo item : folder.contents) {
            ComponentName component = item.intent != null ? item.intent.getComponent() : null;
            if (component != null) {
               inFolders.add(component);
            }
         }
      }
      for (int i = apps.size() - 1; i >= 0; i--) {
         if (inFolders.contains(apps.get(i).componentName)) {
            apps.remove(i);
         }
      }
   }

   /** Leaves out the hidden apps, when the user hides them everywhere and not only on the desktop. */
   public static void hideAndPfolderAppIfNeeds(Context context, ArrayList<AppInfo> apps) {
      if (!SettingData.getPrefHideAppsIsSystemWide(context)) {
         return;
      }
      java.util.List<App> hidden = SettingData.getHideApps(context);
      for (int i = apps.size() - 1; i >= 0; i--) {
         for (App app : hidden) {
            if (app.equal(apps.get(i))) {
               apps.remove(i);
               break;
            }
         }
      }
   }

   // ---- for CW

   /** The request code of an image picked for a compose widget's gallery layer. */
   private static final int REQUEST_GALLERY_IMAGE = 0x6741;
   private unnamed.GalleryPickCallback mGalleryPickCallback;

   /** Lets the user pick an image for a widget; the callback gets it unless the pick is cancelled. */
   public void requestGalleryImage(unnamed.GalleryPickCallback callback) {
      mGalleryPickCallback = callback;
      try {
         startActivityForResult(imagePickIntent(), REQUEST_GALLERY_IMAGE);
      } catch (ActivityNotFoundException e) {
         mGalleryPickCallback = null;
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == REQUEST_GALLERY_IMAGE) {
         unnamed.GalleryPickCallback callback = mGalleryPickCallback;
         mGalleryPickCallback = null;
         if (callback != null && resultCode == RESULT_OK && data != null) {
            callback.onImagePicked(data.getData());
         }
      }
      if (requestCode == REQUEST_PICK_PHOTO) {
         unnamed.LauncherCallback callback = mPhotoCallback;
         mPhotoCallback = null;
         if (callback != null && resultCode == RESULT_OK && data != null && data.getData() != null) {
            callback.onPhotoPicked(data.getData());
         }
      }
   }

   // ---- for D1
   /** Starts the main activity of the component in its own task. */
   public static void handleComponent(Launcher launcher, ComponentName component) {
      android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MAIN)
            .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setComponent(component)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
         launcher.startActivity(intent);
      } catch (ActivityNotFoundException | SecurityException e) {
         Toast.makeText(launcher, e.toString(), Toast.LENGTH_SHORT).show();
      }
   }

   // ---- for D3
   /** Set while the first-run guide over the desktop shows. */
   public static boolean isShowTeachingView;

   public DragLayer getDragLayer() {
      return mDragLayer;
   }

   // ---- for D4
   private static final int REQUEST_PICK_PHOTO = 1301;
   private unnamed.LauncherCallback mPhotoCallback;

   /** Lets the user pick a photo for a widget; the photo's Uri goes to callback. */
   public void pickPhoto(unnamed.LauncherCallback callback) {
      mPhotoCallback = callback;
      startActivityForResult(imagePickIntent(), REQUEST_PICK_PHOTO);
   }

   /** Asks for one picture from the gallery or files: a widget's photo, a wallpaper of one's own. */
   public static Intent imagePickIntent() {
      return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
   }

   /** The search bar above the dock, and the style it is shown in. */
   private View mSearchBar;
   private String mSearchBarStyle;

   /**
    * Shows the search bar in the style picked in the settings (SearchStyleActivity), unless it is
    * shown in that style already: the plain bar (with the search engine's mark in the Google
    * style), the bar with today's weather, or a picture bar (styles 6 and 7).
    */
   void bindSearchBar() {
      String style = PreferenceManager.getDefaultSharedPreferences(this).getString(
            SearchStyleActivity.KEY_SEARCH_BAR_STYLE, getResources().getStringArray(R.array.search_bar_style_values)[0]);
      if (style.equals(mSearchBarStyle)) {
         return;
      }
      mSearchBarStyle = style;
      ViewGroup content = (ViewGroup) mHotseat.getParent();
      content.removeView(mSearchBar);
      boolean picture = style.startsWith("picture_style_");
      mSearchBar = getLayoutInflater().inflate(picture ? R.layout.search_bar_picture_layout
            : "weather_style".equals(style) ? R.layout.search_bar_weather : R.layout.search_bar_layout, content, false);
      if (picture) {
         ((com.welrovan.os14.widget.search.SearchPictureView) mSearchBar).applyStyle(style.endsWith("7") ? 7 : 6, -1);
      } else if (mSearchBar instanceof com.welrovan.os14.widget.search.SearchBarCustomWeather) {
         ((com.welrovan.os14.widget.search.SearchBarCustomWeather) mSearchBar).initViews();
      } else {
         mSearchBar.findViewById(R.id.search_g).setVisibility("google_style".equals(style) ? View.VISIBLE : View.GONE);
      }
      content.addView(mSearchBar, content.indexOfChild(mHotseat));
   }

   /** The photo pickers of the gallery and photo frame widgets, and the widget each pick is for. */
   public unnamed.OSGalleryWidget osGalleryWidget;
   public unnamed.PhotoFrame osPhotoWidget;
   public final unnamed.CropController galleryPick = new unnamed.CropController(registerForActivityResult(
         new unnamed.PhotoPickContract(0), uri -> {
            if (uri != null && osGalleryWidget != null) {
               osGalleryWidget.imageUri = uri;
               osGalleryWidget.showPicture();
            }
         }));
   public final unnamed.CropController osPhotoPick = new unnamed.CropController(registerForActivityResult(
         new unnamed.PhotoPickContract(1), uri -> {
            if (uri != null && osPhotoWidget != null) {
               osPhotoWidget.addPhoto(uri);
            }
         }));
   /** The widget that asked for the calendar permission (request 3002). */
   public com.welrovan.os14.widget.OSBasicWidget mPermissionReqBaseView;

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == 3002 && mPermissionReqBaseView instanceof unnamed.OSScheduleWidget) {
         ((unnamed.OSScheduleWidget) mPermissionReqBaseView).loadEvents();
      }
   }
}
