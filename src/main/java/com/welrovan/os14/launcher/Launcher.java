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
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.welrovan.os14.launcher.mode.WidgetsModel;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.welrovan.os14.launcher.util.LongArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * The launcher's home screen, started for the HOME intent: the desktop pages and the dock, which
 * the model fills from the favorites database.
 */
public class Launcher extends Activity implements LauncherModel$Callbacks, View.OnClickListener {
   static final String PREFS = "com.welrovan.os14.launcher.prefs";
   static final String WORKSPACE_CLING_DISMISSED_KEY = "cling_gel.workspace.dismissed";
   private static final int APPWIDGET_HOST_ID = 1024;

   private static Launcher$LocaleConfiguration sLocaleConfiguration;
   /** Set for short screens, which take the small default layouts. */
   public static boolean isSmallPhone;
   public static BitmapDrawable sBackgroundIconBelow;
   private static int sDismissCount;

   public Workspace mWorkspace;
   CellLayout mHotseat;
   DragLayer mDragLayer;
   public View hideAppNotice;
   View mBlurView;
   private LauncherModel mModel;
   private IconCache mIconCache;
   private SharedPreferences mSharedPrefs;
   private AppWidgetHost mAppWidgetHost;
   private WidgetsModel mWidgetsModel;
   private LongArrayMap<FolderInfo> mFolders = new LongArrayMap<>();
   private ArrayList<AppInfo> mApps = new ArrayList<>();
   private Folder mOpenFolder;
   private final Launcher$5 mLayoutResetObserver = new Launcher$5(this);
   private boolean mPaused = true;
   private final ArrayList<Runnable> mBindOnResumeCallbacks = new ArrayList<>();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LauncherAppState app = LauncherAppState.getInstance(this);
      mModel = app.getModel();
      mIconCache = app.getIconCache();
      DeviceProfile profile = app.getDynamicGrid().getDeviceProfile();
      isSmallPhone = profile.heightDp < 640;
      mSharedPrefs = getSharedPreferences(PREFS, MODE_PRIVATE);
      mAppWidgetHost = new AppWidgetHost(this, APPWIDGET_HOST_ID);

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

      new Launcher$10(this).execute();
      mModel.initialize(this);
      mModel.startLoader();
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
   }

   @Override
   public void onBackPressed() {
      if (mOpenFolder != null) {
         closeFolder();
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

   // ---- the locale configuration

   static void setLocaleConfiguration(Launcher$LocaleConfiguration configuration) {
      sLocaleConfiguration = configuration;
   }

   /**
    * Compares the saved locale configuration with the current one; a change is stored and
    * written back to launcher.preferences by Launcher$11.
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
         new Launcher$11(launcher, saved).start();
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
      if (waitUntilResume(new Launcher$101(this, folders))) {
         return;
      }
      mFolders = folders.clone();
   }

   @Override
   public void bindItems(ArrayList<ItemInfo> items) {
      for (ItemInfo item : items) {
         View view;
         if (item instanceof ShortcutInfo) {
            BubbleTextView icon = new BubbleTextView(this);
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
      if (waitUntilResume(new Launcher$102(this, item))) {
         return;
      }
      if (mWorkspace.getScreenWithId(item.screenId) == null && item.container == -100) {
         // The page comes with the next bind of screens; try again after it.
         mWorkspace.post(new Launcher$103(this, item));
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

   @Override
   public void bindCustomWidget(LauncherAppWidgetInfo item) {
      if (waitUntilResume(new Launcher$104(this, item))) {
         return;
      }
      // The launcher's own widget: its panel on the desktop, named after it.
      TextView panel = new TextView(this);
      GradientDrawable background = new GradientDrawable();
      background.setColor(0x55FFFFFF);
      background.setCornerRadius(Utilities.pxFromDp(20, this));
      panel.setBackground(background);
      panel.setText(item.providerName == null ? "" : item.providerName.getShortClassName());
      panel.setTag(item);
      item.hostView = panel;
      mWorkspace.addInScreen(panel, item);
   }

   @Override
   public void bindAllApplications(ArrayList<AppInfo> apps) {
      mApps = apps;
   }

   @Override
   public void finishBindingItems(boolean upgradePath) {
      if (waitUntilResume(new Launcher$105(this, upgradePath))) {
         return;
      }
      mWorkspace.snapToPage(mWorkspace.getCurrentPage());
      if (!mSharedPrefs.getBoolean(WORKSPACE_CLING_DISMISSED_KEY, false)) {
         showFirstRunCling();
      }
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
         mWorkspace.post(new Launcher$100(this, page, () -> bounce(view)));
      }
   }

   @Override
   public void bindAppsUpdated(ArrayList<AppInfo> apps) {
      if (waitUntilResume(new Launcher$107(this, apps))) {
         return;
      }
      for (AppInfo app : apps) {
         for (View view : allItemViews()) {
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
      if (waitUntilResume(new Launcher$108(this, packageNames, appInfos, packageRemoved))) {
         return;
      }
      HashSet<ComponentName> components = new HashSet<>();
      for (AppInfo app : appInfos) {
         components.add(app.componentName);
      }
      for (View view : allItemViews()) {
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
      mApps.removeAll(appInfos);
   }

   private static boolean isRemoved(ShortcutInfo item, ArrayList<String> packageNames, HashSet<ComponentName> components) {
      return item.itemType == 0 && item.componentName != null
            && (components.contains(item.componentName) || packageNames.contains(item.componentName.getPackageName()));
   }

   @Override
   public void bindWidgetsModel(WidgetsModel model) {
      mWidgetsModel = model;
   }

   @Override
   public void notifyWidgetProvidersChanged() {
      mModel.loadAndBindWidgets(this, false);
   }

   /** The views of the desktop pages and the dock. */
   private ArrayList<View> allItemViews() {
      ArrayList<View> views = new ArrayList<>();
      for (int page = 0; page < mWorkspace.getChildCount(); page++) {
         ViewGroup layout = (ViewGroup) mWorkspace.getChildAt(page);
         for (int i = 0; i < layout.getChildCount(); i++) {
            views.add(layout.getChildAt(i));
         }
      }
      for (int i = 0; i < mHotseat.getChildCount(); i++) {
         views.add(mHotseat.getChildAt(i));
      }
      return views;
   }

   // ---- clicks and folders

   @Override
   public void onClick(View v) {
      Object tag = v.getTag();
      if (tag instanceof ShortcutInfo) {
         try {
            startActivity(((ShortcutInfo) tag).intent);
         } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
         }
      } else if (tag instanceof FolderInfo && v instanceof FolderIcon) {
         openFolder((FolderIcon) v);
      }
   }

   public void openFolder(FolderIcon folderIcon) {
      closeFolder();
      mOpenFolder = folderIcon.getFolder(this);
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
      for (View view : allItemViews()) {
         Object tag = view.getTag();
         if (tag instanceof ShortcutInfo && key.equals(((ShortcutInfo) tag).toComponentKey())) {
            ItemInfo item = (ItemInfo) tag;
            int page = item.container == -101 ? mWorkspace.getCurrentPage()
                  : mWorkspace.getPageIndexForScreenId(item.screenId);
            mWorkspace.post(new Launcher$100(this, page, () -> bounce(view)));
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
                  pulse.addListener(new Launcher$126(this, folderIcon, inFolder,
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
      Cling cling = new Cling(this);
      cling.mDismissButton.setOnClickListener(v -> dismissCling(cling, WORKSPACE_CLING_DISMISSED_KEY, 250));
      mDragLayer.addView(cling, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
   }

   /** Fades the cling out; then it goes and its flag is stored, so it shows no more. */
   void dismissCling(Cling cling, String flag, int duration) {
      cling.animate().alpha(0f).setDuration(duration).withEndAction(new Launcher$112(this, cling, flag, null));
   }

   /** Dims the desktop behind a panel; the window blurs what is behind it where it can. */
   void addBlurWorkspace(int color) {
      removeBlurView();
      mBlurView = new View(this);
      mBlurView.setBackgroundColor(color);
      mDragLayer.addView(mBlurView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
      if (Build.VERSION.SDK_INT >= 31) {
         window.getAttributes().setBlurBehindRadius(Utilities.pxFromDp(24, this));
         window.setAttributes(window.getAttributes());
      }
   }

   /** Fades the dim panel out; Launcher$117 takes it away and clears the blur. */
   void removeBlurWorkspace() {
      if (mBlurView == null) {
         return;
      }
      View view = mBlurView;
      mBlurView = null;
      ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f).setDuration(200L);
      fade.addListener(new Launcher$117(this, view));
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
      if (Build.VERSION.SDK_INT >= 31) {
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
      String json = SettingData.getHideAppsJson(context);
      if (json == null) {
         return;
      }
      ArrayList<App> hidden;
      try {
         hidden = new Gson().fromJson(json, new TypeToken<ArrayList<App>>() {
         }.getType());
      } catch (RuntimeException e) {
         return;
      }
      if (hidden == null) {
         return;
      }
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
      android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
      intent.setType("image/*");
      intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
      try {
         startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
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
      android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
      intent.setType("image/*");
      intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
      startActivityForResult(intent, REQUEST_PICK_PHOTO);
   }
}
