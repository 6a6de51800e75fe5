/*
 * Draws a folder's tile and keeps it current: the constructor registers the icon as a listener on
 * its FolderInfo, so every add or remove through FolderInfo redraws the preview. The preview is a
 * translucent white rounded square with the first four apps' icons in a two-by-two grid. getFolder
 * builds the folder's open view on its first call and reuses it afterwards.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A folder on the desktop or in the dock: a tile with small icons of its first four apps, and
 * its name.
 */
public class FolderIcon extends BubbleTextView implements FolderInfo.FolderListener {
    final FolderInfo mInfo;
    private final IconCache mIconCache;

    FolderIcon(Context context, FolderInfo info, IconCache iconCache) {
        super(context);
        mInfo = info;
        mIconCache = iconCache;
        setTag(info);
        setText(info.title);
        // The icon registers before the first preview is drawn, so later changes made through
        // FolderInfo.add and FolderInfo.remove reach onAdd and onRemove.
        info.listeners.add(this);
        updatePreview();
    }

    private Folder mFolder;

    /** The folder's open view, made once; the launcher shows it on a tap. */
    Folder getFolder(Launcher launcher) {
        // Built only on the first call; later calls return the same view and ignore their launcher
        // argument.
        if (mFolder == null) {
            mFolder = new Folder(getContext(), mInfo, mIconCache, launcher);
        }
        return mFolder;
    }

    void updatePreview() {
        int size = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile().iconSizePx;
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x66FFFFFF);
        canvas.drawRoundRect(new RectF(0, 0, size, size), size / 4f, size / 4f, paint);
        // Each icon is inset by pad on every side of its half-size cell. For example, with size
        // 96, cell is 48 and pad is 9, so the fourth icon spans 57 to 87 on both axes.
        int cell = size / 2, pad = size / 10;
        // An empty folder shows only the plate, and apps after the fourth are not drawn.
        for (int i = 0; i < Math.min(4, mInfo.contents.size()); i++) {
            Bitmap icon = mInfo.contents.get(i).getIcon(mIconCache);
            int left = (i % 2) * cell + pad, top = (i / 2) * cell + pad;
            canvas.drawBitmap(icon, null, new Rect(left, top, left + cell - 2 * pad, top + cell - 2 * pad), null);
        }
        setIcon(preview);
    }

    @Override
    public void onAdd(ShortcutInfo item) {
        updatePreview();
    }

    @Override
    public void onRemove(ShortcutInfo item) {
        updatePreview();
    }
}
