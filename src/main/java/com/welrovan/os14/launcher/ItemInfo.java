package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

import com.welrovan.os14.launcher.compat.UserHandleCompat;
import com.welrovan.os14.launcher.util.ComponentKey;

import java.io.ByteArrayOutputStream;

/**
 * An item of the launcher's model: an app, shortcut, folder or widget, with where it stands
 * (container, screen and cell) as the favorites table stores it.
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    public long id = NO_ID;
    /** 0 app, 1 shortcut, 2 folder, 4 widget. */
    public int itemType;
    /** -100 desktop, -101 dock, -200 drawer folder, or the id of the folder holding the item. */
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public ComponentName componentName;
    public long firstInstallTime;
    /** Set while a layout reset moves the item, until its row is written. */
    public boolean requiresDbUpdate;

    public ComponentKey toComponentKey() {
        return new ComponentKey(componentName, UserHandleCompat.myUserHandle());
    }

    /** Writes the item's columns for an insert or update of its favorites row. */
    void onAddToDatabase(ContentValues values) {
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
        if (title != null) {
            values.put("title", title.toString());
        }
    }

    static byte[] flattenBitmap(Bitmap bitmap) {
        // 4 bytes a pixel is enough room for the PNG; a failed write gives null.
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
        return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? out.toByteArray() : null;
    }

    static String getPackageName(Intent intent) {
        if (intent == null) {
            return "";
        }
        String packageName = intent.getPackage();
        if (packageName == null && intent.getComponent() != null) {
            packageName = intent.getComponent().getPackageName();
        }
        return packageName == null ? "" : packageName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + " type=" + itemType + " container=" + container
                + " screen=" + screenId + " cell(" + cellX + "," + cellY + ") span(" + spanX + "," + spanY
                + ") title=" + title + ")";
    }
}
