package com.welrovan.os14.launcher.folder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import unnamed.ClickActionListener;
import unnamed.SwitchRunnable2;

/**
 * The body of a super folder on the desktop: it shows the folder's background image, and a tap
 * on it opens the folder through the launcher.
 */
public class FolderSuperLayout extends FrameLayout {
    private String bgFilePath;

    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickActionListener(7, this));
    }

    public String getBgFilePath() {
        return bgFilePath;
    }

    /** Shows the background of the item once its files are on the device. */
    public void updateBgFilePath(SuperFolderBgItem item) {
        String path = item.getFilePath();
        bgFilePath = path;
        if (path == null) {
            setBackground(null);
            return;
        }
        File file = new File(path, item.getBg_name() + ".png");
        if (!file.exists()) {
            file = new File(path);
        }
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        setBackground(bitmap != null ? new BitmapDrawable(getResources(), bitmap) : null);
    }

    /** Shows the item's background on the view's thread. */
    public void postBackground(SuperFolderBgItem item) {
        post(new SwitchRunnable2(10, this, item));
    }
}
