package com.welrovan.os14.launcher.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import com.android.billingclient.api.BillingClient;
import com.welrovan.os14.launcher.PrimeActivityShow;
import com.welrovan.os14.launcher.R;
import unnamed.DialogBuilder;

/**
 * Intents that open the device's common apps, and links into Google Play.
 */
public final class AppUtil {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private AppUtil() {
    }

    /**
     * The launch intent of the app that fills a role, or null when no such app is installed. The
     * app is the first one that handles roleIntent, else the first of the given packages that can
     * be launched. The result names the app's launcher activity, so it resolves to the same
     * component as the app's icon in the app list.
     */
    public static Intent getRoleAppIntent(PackageManager pm, Intent roleIntent, String... packages) {
        List<ResolveInfo> handlers = pm.queryIntentActivities(roleIntent, 0);
        if (!handlers.isEmpty()) {
            String packageName = handlers.get(0).activityInfo.packageName;
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                return launchIntent;
            }
            // The handler's package has no launcher activity: open the handler itself.
            return new Intent(roleIntent).setComponent(new ComponentName(packageName,
                    handlers.get(0).activityInfo.name));
        }
        for (String packageName : packages) {
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                return launchIntent;
            }
        }
        return null;
    }

    private static Intent mainIntent(String category) {
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }

    public static Intent getCalenderIntent(PackageManager pm) {
        return getRoleAppIntent(pm, mainIntent(Intent.CATEGORY_APP_CALENDAR),
                "com.google.android.calendar", "com.android.calendar");
    }

    public static Intent getGalleryIntent(PackageManager pm) {
        return getRoleAppIntent(pm, mainIntent(Intent.CATEGORY_APP_GALLERY),
                "com.google.android.apps.photos", "com.android.gallery3d");
    }

    public static Intent getCameraIntent(PackageManager pm) {
        return getRoleAppIntent(pm, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA),
                "com.google.android.GoogleCamera", "com.android.camera2", "com.android.camera");
    }

    public static Intent getEmailIntent(PackageManager pm) {
        return getRoleAppIntent(pm, mainIntent(Intent.CATEGORY_APP_EMAIL),
                "com.google.android.gm", "com.android.email");
    }

    public static Intent getCalculatorIntent(PackageManager pm) {
        return getRoleAppIntent(pm, mainIntent(Intent.CATEGORY_APP_CALCULATOR),
                "com.google.android.calculator", "com.android.calculator2");
    }

    /** The launcher intent of the given activity. */
    public static Intent getIntent(String packageName, String className) {
        return mainIntent(Intent.CATEGORY_LAUNCHER).setComponent(new ComponentName(packageName, className));
    }

    /** The launcher intent of the Google Play Store; it resolves to nothing where Play is absent. */
    public static Intent getGPIntent() {
        return getIntent(PLAY_STORE_PACKAGE, "com.android.vending.AssetBrowserActivity");
    }

    /**
     * Opens the link in the Google Play app, or in any app that views it, such as a browser, when
     * Play is not installed. Nothing happens when no app can open it.
     */
    public static void gotoGooglePlayByUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(PLAY_STORE_PACKAGE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException noPlay) {
            intent.setPackage(null);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException noViewer) {
            }
        }
    }

    // ---- for LS

    /** Opens the app's page in Google Play, or in any app that views it when Play is missing. */
    public static void gotoGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage(PLAY_STORE_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException noPlay) {
            intent.setPackage(null);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException noViewer) {
            }
        }
    }

    /** Whether the premium features are unlocked: the user owns a product in the store. */
    public static boolean isFeatureUnlock(Context context) {
        return !BillingClient.newInstance(context).queryPurchases().isEmpty();
    }

    /** Before the settings open: the keyboard of the screen they leave is hidden. */
    public static void onStartSetting(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Offers the premium features while they are locked: a dialog whose button opens the purchase
     * screen. It is shown once the screen's decor view is laid out.
     */
    public static void showPremiumDialog(Activity activity, ViewGroup decorView) {
        if (isFeatureUnlock(activity)) {
            return;
        }
        decorView.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            DialogBuilder builder = new DialogBuilder(activity, 0);
            builder.setTitle(R.string.premium_dialog_title);
            builder.setMessage(R.string.premium_dialog_message);
            builder.setPositiveButton(R.string.premium_dialog_upgrade, (dialog, which) -> {
                dialog.dismiss();
                PrimeActivityShow.start(activity);
            });
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        });
    }

    /** Offers the app's store link to a sharing app. */
    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share_app_title));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
        }
    }

    // ---- for I12
    /**
     * Sets the drawable resource as the wallpaper, drawn at its own size (the screen's where it
     * has none); a failure is logged and leaves the wallpaper as it was.
     */
    public static void setWallpaperByResId(Context context, android.content.res.Resources res, int resId) {
        android.graphics.drawable.Drawable drawable = res.getDrawable(resId, null);
        android.util.DisplayMetrics metrics = res.getDisplayMetrics();
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : metrics.widthPixels;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : metrics.heightPixels;
        android.graphics.Bitmap bitmap = unnamed.BitmapBlurHelper.drawableToBitmap(drawable, width, height, 4);
        com.welrovan.theme.store.util.WallpaperUtils.realSetWallpaper(context, bitmap,
                new android.graphics.PointF(metrics.widthPixels, metrics.heightPixels));
    }

    // ---- for D3
    /** Opens the app's page in Google Play, or in any app that views the link. */
    public static void gotoGooglePlay(Activity activity, String packageName) {
        gotoGooglePlayByUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
    }
}
