package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

/**
 * The launcher's process-wide state: its model, icon cache, grid and widget previews, made once
 * for the application.
 */
public class LauncherAppState {
    /** The one instance; getNoCreate gives null until something has asked for it. */
    public static final Holder INSTANCE = new Holder();

    private static WeakReference<LauncherProvider> sLauncherProvider;

    private final Context mContext;
    private final DynamicGrid mDynamicGrid;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    private final WidgetPreviewLoader mWidgetCache = new WidgetPreviewLoader();

    /** Holds the instance, made on first use. */
    public static final class Holder {
        private LauncherAppState mInstance;

        public synchronized LauncherAppState getNoCreate() {
            return mInstance;
        }

        synchronized LauncherAppState get(Context context) {
            // One per application: a new application (a new process) gets its own.
            if (mInstance == null || mInstance.mContext != context.getApplicationContext()) {
                mInstance = new LauncherAppState(context.getApplicationContext());
            }
            return mInstance;
        }
    }

    private LauncherAppState(Context context) {
        mContext = context;
        mDynamicGrid = new DynamicGrid(context);
        mIconCache = new IconCache(context, mDynamicGrid.getDeviceProfile().iconSizePx);
        mModel = new LauncherModel(this, mIconCache);
        // Package changes reach the model, which updates the apps and the home screen.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        context.registerReceiver(mModel, filter);
    }

    public static LauncherAppState getInstance(Context context) {
        return INSTANCE.get(context);
    }

    public static LauncherProvider getLauncherProvider() {
        return sLauncherProvider == null ? null : sLauncherProvider.get();
    }

    public static void setLauncherProvider(LauncherProvider provider) {
        sLauncherProvider = new WeakReference<>(provider);
    }

    public Context getContext() {
        return mContext;
    }

    public DynamicGrid getDynamicGrid() {
        return mDynamicGrid;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public WidgetPreviewLoader getWidgetCache() {
        return mWidgetCache;
    }
}
