/*
 * Receives progress messages from the user-font scan and updates the loading dialog, closing it
 * when the scan finishes. message.obj carries a UserFonts$WorkerArgs, and message.arg1 picks the
 * update. Value 1 shows the current package name, 2 shows the running package count, 3 ends the
 * scan, and any other value is ignored.
 */
package com.welrovan.os14.launcher;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.welrovan.os14.launcher.data.UserFonts$WorkerArgs;

import unnamed.AlertDialogHandle;

final class LauncherSetting$RowClickListener$FontScanHandler extends Handler {
    final LauncherSetting$RowClickListener this$1;
    final TextView val$pkgnameTextView;
    final TextView val$countTextView;
    final AlertDialogHandle val$dialog;

    public LauncherSetting$RowClickListener$FontScanHandler(LauncherSetting$RowClickListener listener, TextView textView, TextView textView2, AlertDialogHandle alertDialogHandle) {
        this.this$1 = listener;
        this.val$pkgnameTextView = textView;
        this.val$countTextView = textView2;
        this.val$dialog = alertDialogHandle;
    }

    @Override
    public final void handleMessage(Message message) {
        LauncherSetting launcherSetting = this.this$1.this$0;
        super.handleMessage(message);
        // The cast runs before the switch, so a non-null obj of another type throws even when arg1
        // would be ignored.
        UserFonts$WorkerArgs workerArgs = (UserFonts$WorkerArgs) message.obj;
        String string;
        switch (message.arg1) {
            case 1:
                this.val$pkgnameTextView.setText(workerArgs.PkgName);
                return;
            case 2:
                // The count is formatted into pref_theme_select_font_search, so a PkgCount of 7
                // puts 7 into that string.
                string = launcherSetting.getString(R.string.pref_theme_select_font_search, new Object[]{Integer.valueOf(workerArgs.PkgCount)});
                this.val$countTextView.setText(string);
                return;
            case 3:
                // The font list is rebuilt only when the scan saved results and the font
                // preference exists.
                if (workerArgs.isSave && LauncherSetting.getPrefThemeSelectFont(launcherSetting) != null) {
                    LauncherSetting.getPrefThemeSelectFont(launcherSetting).resetArrayList();
                }
                AlertDialogHandle alertDialogHandle = this.val$dialog;
                // Any exception while checking or dismissing the dialog is swallowed, and the
                // handler returns either way.
                try {
                    if (alertDialogHandle.isShowing()) {
                        alertDialogHandle.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                return;
        }
    }
}
