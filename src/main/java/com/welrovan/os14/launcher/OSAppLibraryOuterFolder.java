package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.DispatchRunnable2;

/**
 * A category box of the app library: the icons of its first apps in a two-by-two grid; a tap
 * on an icon starts that app.
 */
public class OSAppLibraryOuterFolder extends GridLayout {
    private static final int MAX_ICONS = 4;

    public final ArrayList<AppInfo> apps = new ArrayList<>();

    public OSAppLibraryOuterFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(2);
    }

    /** Shows the apps on the view's thread. */
    public void postAppList(ArrayList<AppInfo> list) {
        post(new DispatchRunnable2(27, this, list));
    }

    /** Shows the first apps of the list. */
    public static void applyAppList(OSAppLibraryOuterFolder folder, ArrayList list) {
        folder.apps.clear();
        folder.removeAllViews();
        for (Object item : list) {
            if (!(item instanceof AppInfo)) {
                continue;
            }
            final AppInfo app = (AppInfo) item;
            folder.apps.add(app);
            if (folder.getChildCount() < MAX_ICONS) {
                ImageView icon = new ImageView(folder.getContext());
                icon.setImageBitmap(app.iconBitmap);
                icon.setOnClickListener(v -> {
                    try {
                        v.getContext().startActivity(app.intent);
                    } catch (RuntimeException e) {
                        // the app is gone
                    }
                });
                int size = folder.getWidth() > 0 ? folder.getWidth() / 2 : ViewGroup.LayoutParams.WRAP_CONTENT;
                folder.addView(icon, new LayoutParams(new ViewGroup.LayoutParams(size, size)));
            }
        }
    }
}
