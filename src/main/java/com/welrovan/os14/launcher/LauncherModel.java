/*
 * Holds the launcher's in-memory model of desktop items, folders, widgets and installed apps,
 * backed by the favorites content provider. It binds that model to a launcher held through a weak
 * reference. The shared collections are static and guarded by sBgLock. Database work goes through
 * runOnWorkerThread to the single launcher-loader thread, which runs it inline when already on
 * that thread, so writes happen in the order they are issued. startLoader posts loadAndBind: it
 * prepares the provider, loads the apps, then the workspace rows, places any missing apps, and
 * finally posts bindAll to the main thread. Package broadcasts become PackageUpdatedTask runs on
 * the same worker thread. A launcher receives binds only after initialize has registered it.
 */
package com.welrovan.os14.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.mode.WidgetsModel;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.LongArrayMap;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The launcher's model: loads the favorites database and the installed apps on a worker thread,
 * keeps them in memory, writes changes back, and binds them to the launcher on the main thread.
 */
public class LauncherModel extends BroadcastReceiver {
    static final String TAG = "Launcher.Model";

    /** Guards the in-memory model below, which the worker and main threads share. */
    static final Object sBgLock = new Object();
    /**
     * Static, so every LauncherModel instance shares one set of loaded items.
     */
    public static final BgDataModel sBgDataModel = new BgDataModel();
    /** Icon bytes of shortcuts whose icon is stored in their row, by item. */
    static final HashMap<Object, byte[]> sBgDbIconCache = new HashMap<>();
    /** Folders of the app drawer (container -200), by id. */
    public static final HashMap<Long, FolderInfo> sAppsFolders = new HashMap<>();
    /** Folders of the app library, by id. */
    public static final HashMap<Long, FolderInfo> sAppLibraryFolders = new HashMap<>();
    /** Widget providers by package. */
    public static final HashMap<String, List<AppWidgetProviderInfo>> sWidgetCache = new HashMap<>();

    /**
     * The thread is started in the static block before sWorker is built. getLooper returns null
     * for a thread that is not alive.
     */
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    static final Handler sWorker = new Handler(sWorkerThread.getLooper());

    /**
     * Whole-table URI of the screens table. updateWorkspaceScreenOrder clears and refills the
     * table through it, and loadWorkspace reads it ordered by screenRank.
     */
    private static final Uri SCREENS_URI =
            Uri.parse("content://" + LauncherSettings$Favorites.AUTHORITY + "/" + LauncherProvider.TABLE_WORKSPACE_SCREENS);

    final LauncherAppState mApp;
    public final IconCache mIconCache;
    public final AllAppsList mBgAllAppsList;
    private final WidgetsModel mBgWidgetsModel = new WidgetsModel();
    /**
     * Main-looper handler. Every bind is posted here, so launcher callbacks run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Taken by initialize when it replaces mCallbacks, and also handed out through getLock.
     */
    private final Object mLock = new Object();
    /** The launcher bound to; empty until one starts. */
    private WeakReference<LauncherModel$Callbacks> mCallbacks = new WeakReference<>(null);

    /** The items of the desktop, the dock and the folders, as loaded from the database. */
    public static final class BgDataModel {
        public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
        /**
         * Holds every loaded or added item by id, including folder contents and widgets.
         * checkItemInfoLocked uses it to detect two objects that share one id.
         */
        final LongArrayMap<ItemInfo> itemsIdMap = new LongArrayMap<>();
        /**
         * Folders by id. loadWorkspace may create an entry here from a child row's container
         * before it reads the folder's own row.
         */
        final LongArrayMap<FolderInfo> folders = new LongArrayMap<>();
        final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
        /**
         * Screen ids in rank order, either as read from the screens table or as last written by
         * updateWorkspaceScreenOrder.
         */
        final ArrayList<Long> workspaceScreens = new ArrayList<>();

        /**
         * Empties only these five collections. loadWorkspace clears the icon cache and the two
         * folder maps separately.
         */
        void clear() {
            workspaceItems.clear();
            itemsIdMap.clear();
            folders.clear();
            appWidgets.clear();
            workspaceScreens.clear();
        }
    }

    LauncherModel(LauncherAppState app, IconCache iconCache) {
        mApp = app;
        mIconCache = iconCache;
        mBgAllAppsList = new AllAppsList(iconCache);
    }

    // ---- accessors that the model's runnables use

    static WeakReference<LauncherModel$Callbacks> getCallbacksRef(LauncherModel model) {
        // Never null: mCallbacks starts as an empty WeakReference and initialize only replaces it
        // with another one. Its get() can return null.
        return model.mCallbacks;
    }

    static Object getLock(LauncherModel model) {
        return model.mLock;
    }

    static WidgetsModel getWidgetsModel(LauncherModel model) {
        return model.mBgWidgetsModel;
    }

    static LauncherAppState getApp(LauncherModel model) {
        return model.mApp;
    }

    /**
     * Always posts, even from the main thread, so the runnable runs after the current message.
     */
    static void postOnMainThread(LauncherModel model, Runnable r) {
        model.mHandler.post(r);
    }

    static void runOnWorkerThread(Runnable r) {
        // Running inline when already on the worker keeps nested calls in order. A write issued by
        // a task on this thread completes before that task continues, instead of waiting behind
        // the whole queue.
        if (Looper.myLooper() == sWorkerThread.getLooper()) {
            r.run();
        } else {
            sWorker.post(r);
        }
    }

    /** Orders apps by title, letters before other scripts' transliterations, then by component. */
    public static Comparator<ItemInfo> getAppNameComparator() {
        // A new Collator is created on each call, so it follows the default locale at that moment.
        return new LauncherModel$AppNameComparator(Collator.getInstance());
    }

    // ---- database writes

    /** Adds the item to the database, with a new id, and to the in-memory model. */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId,
            int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        // The id is generated on the calling thread, so item.id is already set when this method
        // returns, even though the insert may still be queued.
        item.id = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewItemId();
        values.put("_id", item.id);
        ContentResolver cr = context.getContentResolver();
        // The stack is captured on the caller's thread. A duplicate-id exception thrown later on
        // the worker then shows where the add was requested.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // The row is inserted first. The id check then guards the in-memory maps, and throwing
        // skips the folders and addToModelLocked updates.
        runOnWorkerThread(() -> {
            cr.insert(LauncherSettings$Favorites.CONTENT_URI, values);
            synchronized (sBgLock) {
                checkItemInfoLocked(item.id, item, stackTrace);
                if (item instanceof FolderInfo) {
                    sBgDataModel.folders.put(item.id, (FolderInfo) item);
                }
                addToModelLocked(item, container);
            }
        });
        // Queued after the insert. On the single worker thread it therefore runs once the row has
        // been written.
        runOnWorkerThread(new LauncherModel$UnreadUpdateBroadcastTask(item, container, context));
    }

    /** Adds a new item, or moves one that already has a row. */
    public static void addOrMoveItemInDatabase(Context context, ItemInfo item, long container, long screenId,
            int cellX, int cellY) {
        // An item whose container is NO_ID gets a new row. Any other item is moved within its
        // existing row.
        if (item.container == ItemInfo.NO_ID) {
            addItemToDatabase(context, item, container, screenId, cellX, cellY);
        } else {
            moveItemInDatabase(context, item, container, screenId, cellX, cellY);
        }
    }

    static void moveItemInDatabase(Context context, ItemInfo item, long container, long screenId,
            int cellX, int cellY) {
        // Only container, screen and cell go to the row, and stored spans stay as they are.
        // One-element lists reuse the batch path, so updateItemArrays also moves the item in
        // memory.
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        ArrayList<ContentValues> valuesList = new ArrayList<>();
        valuesList.add(values);
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(item);
        updateItemsInDatabaseHelper(context, valuesList, items, false);
    }

    /** Writes the values to the row of the given id. */
    public static void updateItemInDatabaseHelper(Context context, ContentValues values, long id) {
        // Writes the row only; no in-memory list is touched, unlike updateItemsInDatabaseHelper.
        runOnWorkerThread(new LauncherModel$UpdateItemTask(context.getContentResolver(), values, id));
    }

    /**
     * Writes each item's values (valuesList and items are parallel) in one batch and moves the
     * items in the in-memory model.
     */
    public static void updateItemsInDatabaseHelper(Context context, ArrayList<ContentValues> valuesList,
            ArrayList<ItemInfo> items, boolean fromLayoutReset) {
        // The stack is captured here, on the caller's thread, for the duplicate-id check that
        // UpdateItemsTask runs on the worker.
        runOnWorkerThread(new LauncherModel$UpdateItemsTask(items, valuesList, new Throwable().getStackTrace(),
                context.getContentResolver()));
    }

    /** Keeps the in-memory lists in step with an item's new container. */
    static void updateItemArrays(long itemId, ItemInfo item, StackTraceElement[] stackTrace) {
        // An item with container -100 or -101 is kept in workspaceItems and is added only once.
        // Any other container removes it. For example, moving an icon from -100 into a folder's id
        // drops it from workspaceItems.
        synchronized (sBgLock) {
            checkItemInfoLocked(itemId, item, stackTrace);
            if (item.container != -100 && item.container != -101) {
                sBgDataModel.workspaceItems.remove(item);
            } else if (!sBgDataModel.workspaceItems.contains(item)) {
                sBgDataModel.workspaceItems.add(item);
            }
        }
    }

    /** An id must stand for one item only: a second object under a used id is a fault. */
    static void checkItemInfoLocked(long itemId, ItemInfo item, StackTraceElement[] stackTrace) {
        // An unknown id passes, and so does the same object under its own id. Only a different
        // object with the same id throws, carrying the captured stack when one is given.
        ItemInfo modelItem = sBgDataModel.itemsIdMap.get(itemId);
        if (modelItem != null && modelItem != item) {
            RuntimeException e = new RuntimeException("item: " + item + " has the id of " + modelItem);
            if (stackTrace != null) {
                e.setStackTrace(stackTrace);
            }
            throw e;
        }
    }

    /** Puts the item in the in-memory model by its container: desktop and dock, widget or drawer folder. */
    private static void addToModelLocked(ItemInfo item, long container) {
        // Every item goes into itemsIdMap. Widgets go to appWidgets whatever their container, so a
        // widget in -100 is not in workspaceItems. Items in folder containers get no list here.
        sBgDataModel.itemsIdMap.put(item.id, item);
        if (item instanceof LauncherAppWidgetInfo) {
            sBgDataModel.appWidgets.add((LauncherAppWidgetInfo) item);
        } else if (container == -100 || container == -101) {
            sBgDataModel.workspaceItems.add(item);
        } else if (container == -200 && item instanceof FolderInfo) {
            sAppsFolders.put(item.id, (FolderInfo) item);
        }
    }

    static void checkItemInfo(ItemInfo item) {
        // Queued on the worker, so the check sees the model after earlier queued writes.
        runOnWorkerThread(new LauncherModel$CheckItemInfoTask(item.id, item, new Throwable().getStackTrace()));
    }

    /** Deletes the item's row and drops it from the in-memory model. */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = LauncherSettings$Favorites.getContentUri(item.id);
        // The row delete and all in-memory removals happen in one worker task. A folder's child
        // rows are left to deleteFolderContentsFromDatabase.
        runOnWorkerThread(() -> {
            cr.delete(uri, null, null);
            synchronized (sBgLock) {
                sBgDataModel.itemsIdMap.remove(item.id);
                sBgDataModel.workspaceItems.remove(item);
                sBgDbIconCache.remove(item);
                if (item instanceof FolderInfo) {
                    sBgDataModel.folders.remove(item.id);
                }
                if (item instanceof LauncherAppWidgetInfo) {
                    sBgDataModel.appWidgets.remove(item);
                }
            }
        });
    }

    /** Deletes the folder's row and the rows of everything in it. */
    public static void deleteFolderContentsFromDatabase(Context context, FolderInfo info) {
        // This method is static, so the model passed to the task comes from LauncherAppState.
        runOnWorkerThread(new LauncherModel$DeleteFolderTask(context.getContentResolver(), info, context,
                LauncherAppState.getInstance(context).getModel()));
    }

    /** Drops the swipe-open gesture saved for the folder of this id. */
    static void checkRemoveSmallGuestureSave(Context context, long id) {
        // The key is built from the id, so id 42 gives super_folder_swipe_gesture_42. apply writes
        // the change to disk in the background.
        context.getSharedPreferences("super_folder_pref", Context.MODE_PRIVATE).edit()
                .remove("super_folder_swipe_gesture_" + id).apply();
    }

    /** Drops the background saved for the folder. */
    static void removeFolderKey(Context context, FolderInfo info) {
        context.getSharedPreferences("super_folder_pref", Context.MODE_PRIVATE).edit()
                .remove("super_folder_bg_" + info.id).apply();
    }

    /** Stores the order of the desktop screens. */
    public static void updateWorkspaceScreenOrder(Context context, ArrayList<Long> screens) {
        // The list is copied before queueing, so later changes to the caller's list do not reach
        // the worker task.
        ArrayList<Long> screensCopy = new ArrayList<>(screens);
        ContentResolver cr = context.getContentResolver();
        runOnWorkerThread(() -> {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            // The batch first deletes every screen row, then inserts one row per id with its list
            // index as rank. For example, [5,2,9] gets ranks 0, 1 and 2.
            ops.add(ContentProviderOperation.newDelete(SCREENS_URI).build());
            for (int i = 0; i < screensCopy.size(); i++) {
                ops.add(ContentProviderOperation.newInsert(SCREENS_URI)
                        .withValue("_id", screensCopy.get(i))
                        .withValue("screenRank", i)
                        .build());
            }
            try {
                cr.applyBatch(LauncherSettings$Favorites.AUTHORITY, ops);
            } catch (Exception e) {
                // A failed batch throws on the worker thread and leaves the in-memory list
                // unchanged.
                throw new RuntimeException(e);
            }
            // The in-memory list is replaced only after the batch has succeeded.
            synchronized (sBgLock) {
                sBgDataModel.workspaceScreens.clear();
                sBgDataModel.workspaceScreens.addAll(screensCopy);
            }
        });
    }

    // ---- loading and binding

    public void initialize(LauncherModel$Callbacks callbacks) {
        synchronized (mLock) {
            // Once replaced, any bind already posted for the previous launcher sees a different
            // object and does nothing.
            mCallbacks = new WeakReference<>(callbacks);
        }
    }

    /** Loads the database and the apps on the worker thread, then binds them. */
    public void startLoader() {
        // Always posts, even from the worker thread, so loading never runs inside the caller.
        sWorker.post(this::loadAndBind);
    }

    private void loadAndBind() {
        Context context = mApp.getContext();
        // The provider is made on first use; a query makes sure that it is.
        context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION,
                new String[]{"_id"}, null, null, null).close();
        // Read after the query above, which causes the provider to exist.
        LauncherProvider provider = LauncherAppState.getLauncherProvider();
        // Opening the database creates it on a first start, which the two steps below look for.
        provider.mOpenHelper.getWritableDatabase();
        try {
            // A failure is logged and loading continues.
            LauncherProvider.preSetDefaultPreferences(context, null, false);
        } catch (Exception e) {
            Log.e(TAG, "Default preferences not written", e);
        }
        // Runs after the database is open, so first-start defaults are in the table before
        // loadWorkspace reads it.
        provider.loadDefaultFavoritesIfNecessary(0, mIconCache);
        // Apps load before the workspace, because loadWorkspace drops itemType 0 rows whose
        // component mBgAllAppsList cannot find.
        loadAllApps(context);
        loadWorkspace(context);
        if (Utilities.IS_IOS_LAUNCHER) {
            // Runs after loadWorkspace, so every shortcut already loaded counts as placed.
            placeUnplacedApps(context);
        }
        bindAll();
    }

    private void loadAllApps(Context context) {
        synchronized (sBgLock) {
            mBgAllAppsList.clear();
            for (ResolveInfo info : AllAppsList.findActivitiesForPackage(context, null)) {
                // Activities in the launcher's own package are skipped.
                if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                    mBgAllAppsList.add(new AppInfo(info, mIconCache));
                }
            }
            // Leaves added empty after the full load, so a later PackageUpdatedTask does not
            // report these apps as newly added.
            mBgAllAppsList.added.clear();
        }
    }

    private void loadWorkspace(Context context) {
        ContentResolver cr = context.getContentResolver();
        ArrayList<Long> itemsToRemove = new ArrayList<>();
        synchronized (sBgLock) {
            // The whole model is rebuilt under a single hold of sBgLock, so other threads never
            // see a half-loaded model.
            sBgDataModel.clear();
            sBgDbIconCache.clear();
            sAppsFolders.clear();
            sAppLibraryFolders.clear();
            HashSet<Long> folderRows = new HashSet<>();
            ArrayList<App> hiddenApps = new ArrayList<>(SettingData.getHideApps(context));
            try (Cursor c = cr.query(LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION, null, null, null, null)) {
                int idIndex = c.getColumnIndexOrThrow("_id");
                int titleIndex = c.getColumnIndexOrThrow("title");
                int intentIndex = c.getColumnIndexOrThrow("intent");
                int containerIndex = c.getColumnIndexOrThrow("container");
                int screenIndex = c.getColumnIndexOrThrow("screen");
                int cellXIndex = c.getColumnIndexOrThrow("cellX");
                int cellYIndex = c.getColumnIndexOrThrow("cellY");
                int spanXIndex = c.getColumnIndexOrThrow("spanX");
                int spanYIndex = c.getColumnIndexOrThrow("spanY");
                int itemTypeIndex = c.getColumnIndexOrThrow("itemType");
                int appWidgetIdIndex = c.getColumnIndexOrThrow("appWidgetId");
                int iconIndex = c.getColumnIndexOrThrow("icon");
                int iconTypeIndex = c.getColumnIndexOrThrow("iconType");
                while (c.moveToNext()) {
                    long id = c.getLong(idIndex);
                    int itemType = c.getInt(itemTypeIndex);
                    long container = c.getLong(containerIndex);
                    ItemInfo item;
                    // Rows of itemType 0 and 1 carry an intent URI. A row whose URI cannot be
                    // parsed is marked for deletion.
                    if (itemType == 0 || itemType == 1) {
                        Intent intent;
                        try {
                            intent = Intent.parseUri(c.getString(intentIndex), 0);
                        } catch (Exception e) {
                            itemsToRemove.add(id);
                            continue;
                        }
                        ComponentName component = intent.getComponent();
                        // Only itemType 0 requires an installed component. Type 1 rows are kept
                        // even without one.
                        if (itemType == 0 && (component == null || mBgAllAppsList.find(component) == null)) {
                            // The app is gone: so is its icon.
                            itemsToRemove.add(id);
                            continue;
                        }
                        // The index is -1 when there is no component, so such rows are never
                        // treated as hidden.
                        int hidden = component == null ? -1 : ABCChoseAppsActivity.indexOfComponent(hiddenApps, component);
                        if (hidden >= 0) {
                            // A hidden app is off the desktop and its folder; its record keeps the place it goes back to.
                            App app = hiddenApps.get(hidden);
                            app.container = container;
                            app.screenId = c.getLong(screenIndex);
                            app.cellX = c.getInt(cellXIndex);
                            app.cellY = c.getInt(cellYIndex);
                            // The hidden list, including this row's position, is saved again for
                            // each hidden row found.
                            SettingData.setHideAppsJson(context, new Gson().toJson(hiddenApps), true);
                            itemsToRemove.add(id);
                            continue;
                        }
                        ShortcutInfo info = new ShortcutInfo();
                        info.itemType = itemType;
                        info.intent = intent;
                        info.componentName = component;
                        info.title = c.getString(titleIndex);
                        byte[] iconData = c.getBlob(iconIndex);
                        // The stored bytes are used only when iconType is 1. They are cached under
                        // the ShortcutInfo, so deleteItemFromDatabase can drop them along with the
                        // item.
                        if (iconData != null && c.getInt(iconTypeIndex) == 1) {
                            info.mIcon = BitmapFactory.decodeByteArray(iconData, 0, iconData.length);
                            sBgDbIconCache.put(info, iconData);
                        }
                        info.getIcon(mIconCache);
                        item = info;
                    } else if (itemType == 2) {
                        // Reuses a folder already created from an earlier child row, so contents
                        // gathered before this row are kept.
                        FolderInfo folder = findOrMakeFolder(id);
                        folder.title = c.getString(titleIndex);
                        folderRows.add(id);
                        item = folder;
                    } else if (itemType == 4 || itemType == 7) {
                        // Widget rows keep the provider's flattened component name in the intent
                        // column. A null value stays null.
                        String provider = c.getString(intentIndex);
                        item = new LauncherAppWidgetInfo(c.getInt(appWidgetIdIndex),
                                provider == null ? null : ComponentName.unflattenFromString(provider));
                    } else if (itemType == 5) {
                        item = new LauncherAppWidgetInfo(c.getInt(appWidgetIdIndex), 5);
                    } else {
                        itemsToRemove.add(id);
                        continue;
                    }
                    item.id = id;
                    item.container = container;
                    item.screenId = c.getLong(screenIndex);
                    item.cellX = c.getInt(cellXIndex);
                    item.cellY = c.getInt(cellYIndex);
                    item.spanX = c.getInt(spanXIndex);
                    item.spanY = c.getInt(spanYIndex);
                    addToModelLocked(item, container);
                    // A shortcut in any container other than -100, -101 or -200 joins the folder
                    // with that id, which is created empty if its row has not been read yet.
                    if (item instanceof ShortcutInfo && container != -100 && container != -101 && container != -200) {
                        findOrMakeFolder(container).add((ShortcutInfo) item);
                    }
                }
            }
            // Items of a folder that has no row of its own are orphans.
            for (int i = 0; i < sBgDataModel.folders.size(); i++) {
                FolderInfo folder = sBgDataModel.folders.valueAt(i);
                if (!folderRows.contains(folder.id)) {
                    for (ShortcutInfo item : folder.contents) {
                        itemsToRemove.add(item.id);
                        sBgDataModel.itemsIdMap.remove(item.id);
                    }
                    // removeAt(i--) steps back, so the element that shifts into slot i is checked
                    // next.
                    sBgDataModel.folders.removeAt(i--);
                }
            }
            // Screens are read in screenRank order, which gives workspaceScreens its order.
            try (Cursor c = cr.query(SCREENS_URI, new String[]{"_id"}, null, null, "screenRank")) {
                while (c.moveToNext()) {
                    sBgDataModel.workspaceScreens.add(c.getLong(0));
                }
            }
        }
        // The deletes run after the lock is released, one per id, directly on this thread.
        for (long id : itemsToRemove) {
            cr.delete(LauncherSettings$Favorites.getContentUri(id), null, null);
        }
        // Each screen that holds desktop items is listed, after the known ones.
        ArrayList<Long> screens;
        boolean changed = false;
        synchronized (sBgLock) {
            screens = new ArrayList<>(sBgDataModel.workspaceScreens);
            for (ItemInfo item : sBgDataModel.workspaceItems) {
                // For example, known screens [1,2] and a -100 item on screen 7 give [1,2,7], which
                // is then written back.
                if (item.container == -100 && !screens.contains(item.screenId)) {
                    screens.add(item.screenId);
                    changed = true;
                }
            }
        }
        if (changed) {
            updateWorkspaceScreenOrder(context, screens);
        }
    }

    private FolderInfo findOrMakeFolder(long id) {
        FolderInfo folder = sBgDataModel.folders.get(id);
        if (folder == null) {
            folder = new FolderInfo();
            folder.id = id;
            sBgDataModel.folders.put(id, folder);
        }
        return folder;
    }

    /** Every app that stands nowhere yet and is not hidden gets an icon on the desktop, as on an iOS home screen. */
    private void placeUnplacedApps(Context context) {
        ArrayList<AppInfo> unplaced = new ArrayList<>();
        synchronized (sBgLock) {
            HashSet<ComponentName> placed = new HashSet<>();
            // A component counts as placed if any loaded shortcut uses it, whether on the desktop
            // or in a folder.
            for (int i = 0; i < sBgDataModel.itemsIdMap.size(); i++) {
                ItemInfo item = sBgDataModel.itemsIdMap.valueAt(i);
                if (item instanceof ShortcutInfo && item.componentName != null) {
                    placed.add(item.componentName);
                }
            }
            for (App app : SettingData.getHideApps(context)) {  // hidden apps get no icon
                placed.add(ComponentName.unflattenFromString(app.getComponentName()));
            }
            for (AppInfo app : mBgAllAppsList.data) {
                if (!placed.contains(app.componentName)) {
                    unplaced.add(app);
                }
            }
        }
        // Called outside the lock, because addAppsToWorkspace takes sBgLock itself.
        addAppsToWorkspace(context, unplaced);
    }

    /**
     * Places the apps in the first free desktop cells, on new screens once the others are full.
     *
     * @return the screens that were added
     */
    ArrayList<Long> addAppsToWorkspace(Context context, List<AppInfo> apps) {
        ArrayList<Long> addedScreens = new ArrayList<>();
        // An empty list returns an empty result without reading the grid.
        if (apps.isEmpty()) {
            return addedScreens;
        }
        DeviceProfile profile = mApp.getDynamicGrid().getDeviceProfile();
        int cols = (int) profile.numColumns, rows = (int) profile.numRows;
        ArrayList<Long> screens;
        // One occupancy grid per screen id, indexed [row][column].
        HashMap<Long, boolean[][]> occupied = new HashMap<>();
        synchronized (sBgLock) {
            screens = new ArrayList<>(sBgDataModel.workspaceScreens);
            for (ItemInfo item : sBgDataModel.workspaceItems) {
                if (item.container == -100) {
                    markCells(occupied, item, cols, rows);
                }
            }
            for (LauncherAppWidgetInfo widget : sBgDataModel.appWidgets) {
                if (widget.container == -100) {
                    markCells(occupied, widget, cols, rows);
                }
            }
        }
        LauncherProvider provider = LauncherAppState.getLauncherProvider();
        // screenIndex never moves back. Once a screen is judged full, no later app is tried on it,
        // and a new screen id is generated only when the index passes the last screen.
        int screenIndex = 0;
        for (AppInfo app : apps) {
            int[] cell = null;
            while (cell == null) {
                if (screenIndex == screens.size()) {
                    long newScreen = provider.generateNewScreenId();
                    screens.add(newScreen);
                    addedScreens.add(newScreen);
                }
                // Created empty on demand for a screen that holds no items.
                boolean[][] grid = occupied.computeIfAbsent(screens.get(screenIndex), s -> new boolean[rows][cols]);
                cell = LauncherProvider.findSpaceForItem(grid);
                // A negative column from findSpaceForItem is taken to mean the grid has no free
                // cell, so the next screen is tried.
                if (cell[0] < 0) {
                    cell = null;
                    screenIndex++;
                }
            }
            ShortcutInfo shortcut = new ShortcutInfo(app);
            addItemToDatabase(context, shortcut, -100, screens.get(screenIndex), cell[0], cell[1]);
        }
        if (!addedScreens.isEmpty()) {
            // Screens are written only when new ones were generated, and the written list keeps
            // existing screens first.
            updateWorkspaceScreenOrder(context, screens);
        }
        return addedScreens;
    }

    /** Places the apps on the desktop (addAppsToWorkspace) and shows them once their rows are in. */
    void addAndBindApps(Context context, List<AppInfo> apps) {
        // Both steps run on the worker thread. When already there, they run inline, so the inserts
        // of addAppsToWorkspace are in workspaceItems before the search below.
        runOnWorkerThread(() -> {
            ArrayList<Long> newScreens = addAppsToWorkspace(context, apps);
            runOnWorkerThread(() -> {
                ArrayList<ItemInfo> addedItems = new ArrayList<>();
                synchronized (sBgLock) {
                    for (ItemInfo item : sBgDataModel.workspaceItems) {
                        for (AppInfo app : apps) {
                            // Matches by component, so any desktop or dock shortcut of the same
                            // app is also included.
                            if (item instanceof ShortcutInfo && app.componentName.equals(item.componentName)) {
                                addedItems.add(item);
                            }
                        }
                    }
                }
                LauncherModel$Callbacks callbacks = getCallbacks();
                mHandler.post(() -> {
                    // Checked again on the main thread, so a launcher replaced while the post
                    // waited is not called.
                    if (callbacks != null && callbacks == getCallbacks()) {
                        callbacks.bindAppsAdded(newScreens, addedItems);
                    }
                });
            });
        });
    }

    private static void markCells(HashMap<Long, boolean[][]> occupied, ItemInfo item, int cols, int rows) {
        boolean[][] grid = occupied.computeIfAbsent(item.screenId, s -> new boolean[rows][cols]);
        // Spans are clipped to the grid. For example, an item at cellX 3 with spanX 2 in a
        // 4-column grid marks only column 3, and negative cells start at 0.
        for (int y = Math.max(0, item.cellY); y < Math.min(rows, item.cellY + item.spanY); y++) {
            for (int x = Math.max(0, item.cellX); x < Math.min(cols, item.cellX + item.spanX); x++) {
                grid[y][x] = true;
            }
        }
    }

    private void bindAll() {
        ArrayList<Long> screens;
        ArrayList<ItemInfo> items;
        ArrayList<LauncherAppWidgetInfo> widgets;
        LongArrayMap<FolderInfo> folders;
        ArrayList<AppInfo> apps;
        // The snapshot is taken under the lock, so the posted runnable reads copies that worker
        // threads no longer change.
        synchronized (sBgLock) {
            screens = new ArrayList<>(sBgDataModel.workspaceScreens);
            items = new ArrayList<>(sBgDataModel.workspaceItems);
            widgets = new ArrayList<>(sBgDataModel.appWidgets);
            folders = sBgDataModel.folders.clone();
            apps = new ArrayList<>(mBgAllAppsList.data);
        }
        LauncherModel$Callbacks callbacks = mCallbacks.get();
        // With no launcher attached, nothing is posted and the loaded model just waits in memory.
        if (callbacks == null) {
            return;
        }
        mHandler.post(() -> {
            // Re-checked on the main thread, so a launcher replaced while the post waited receives
            // nothing.
            if (mCallbacks.get() != callbacks) {
                return;
            }
            // Calls go out in a fixed order: screens, then folders, then items and widgets, then
            // all apps, and finishBindingItems last.
            callbacks.startBinding();
            callbacks.bindScreens(screens);
            callbacks.bindFolders(folders);
            callbacks.bindItems(items);
            for (LauncherAppWidgetInfo widget : widgets) {
                // itemType 5 widgets, widgets with a negative appWidgetId and all others each go
                // to their own bind call.
                if (widget.itemType == 5) {
                    callbacks.bindKKWidget(widget);
                } else if (widget.appWidgetId < 0) {
                    callbacks.bindCustomWidget(widget);
                } else {
                    callbacks.bindAppWidget(widget);
                }
            }
            callbacks.bindAllApplications(apps);
            callbacks.finishBindingItems(false);
        });
    }

    /** Hands the launcher the widget list, and then a fresh one read from the system. */
    public void loadAndBindWidgets(Launcher launcher, boolean loadWidgets) {
        runOnWorkerThread(new LauncherModel$LoadAndBindWidgetsTask(this, loadWidgets, launcher));
    }

    void bindWidgetsModel(Launcher launcher, WidgetsModel widgets) {
        mHandler.post(new LauncherModel$BindWidgetsModelTask(this, launcher, widgets));
    }

    /** Replaces widgets and reorders the home screen items into the grid; the launcher hears how it went. */
    public void resetLayout(Launcher launcher, List widgets, ArrayList<ItemInfo> homeScreenItems,
            com.android.customization.picker.data.config.LayoutGravity gravity) {
        // The launcher is passed twice: once for the grid size and database access, and once as
        // the receiver of the result.
        runOnWorkerThread(new LauncherModel$ResetLayoutTask(this, launcher, widgets, homeScreenItems, gravity, launcher));
    }

    // ---- package changes

    @Override
    public void onReceive(Context context, Intent intent) {
        // The scheme-specific part of a package: URI is the package name. A missing or empty name
        // is ignored.
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        int op;
        switch (intent.getAction()) {
            case Intent.ACTION_PACKAGE_ADDED:
                op = replacing ? LauncherModel$PackageUpdatedTask.OP_UPDATE : LauncherModel$PackageUpdatedTask.OP_ADD;
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                // A removal that is part of a replacement is ignored. The ACTION_PACKAGE_ADDED
                // that follows with EXTRA_REPLACING becomes OP_UPDATE instead.
                if (replacing) {
                    return;
                }
                op = LauncherModel$PackageUpdatedTask.OP_REMOVE;
                break;
            case Intent.ACTION_PACKAGE_CHANGED:
                op = LauncherModel$PackageUpdatedTask.OP_UPDATE;
                break;
            default:
                return;
        }
        enqueuePackageUpdated(new LauncherModel$PackageUpdatedTask(this, op, new String[]{packageName}));
    }

    void enqueuePackageUpdated(LauncherModel$PackageUpdatedTask task) {
        // Always posts, so package tasks run one at a time, in arrival order, on the worker
        // thread.
        sWorker.post(task);
    }

    LauncherModel$Callbacks getCallbacks() {
        // Returns null when no launcher is attached or the launcher has been collected.
        return mCallbacks.get();
    }
}
