/*
 * Sends an unread-update broadcast, restricted to the launcher's own package, for a shortcut
 * placed in container -100 or -101. Any other item type or container sends nothing.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.Intent;

final class LauncherModel$UnreadUpdateBroadcastTask implements Runnable {
    final ItemInfo item;
    final long container;
    final Context context;

    public LauncherModel$UnreadUpdateBroadcastTask(ItemInfo item, long container, Context context) {
        this.item = item;
        this.container = container;
        this.context = context;
    }

    public final void run() {
        if ((this.item instanceof ShortcutInfo) && (this.container == -100 || this.container == -101)) {
            Intent intent = new Intent("com.welrovan.os14.launcher.ACTION_UNREAD_UPDATE_APP");
            StringBuilder sb = new StringBuilder();
            // The extra joins the package and class with a semicolon, e.g.
            // com.example.app;com.example.app.Main.
            sb.append(ItemInfo.getPackageName(((ShortcutInfo) this.item).intent));
            sb.append(";");
            ShortcutInfo shortcutInfo = (ShortcutInfo) this.item;
            sb.append(shortcutInfo.getClassName());
            intent.putExtra("extra_app_componentname", sb.toString());
            intent.setPackage("com.welrovan.os14.launcher");
            this.context.sendBroadcast(intent);
        }
    }
}
