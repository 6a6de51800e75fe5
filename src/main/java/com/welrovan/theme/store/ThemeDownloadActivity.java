/*
 * Shows one store theme and drives its download through the system DownloadManager. onCreate
 * builds a ThemeInfo from the extras and adds a DownLoadButton with this activity as its listener.
 * It starts the button at "apply" if the theme's zip already exists, and registers for
 * download-complete broadcasts. startDownload enqueues the file and keeps its id. downloadReceiver
 * matches that id, checks the status, and calls onDownloadSuccess or onDownloadFailed, which set
 * the button's status.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.io.File;

import unnamed.DownloadListener;
import unnamed.ThemeStore;

/**
 * A store theme's page: its name and a button that downloads the theme and then applies it. A
 * premium theme downloads only for premium users or once {@link #unlocked}. The theme comes in the
 * extras "theme_pkg", "theme_name", "theme_url" and "theme_prime".
 */
public class ThemeDownloadActivity extends Activity implements DownloadListener {
    /** A theme of the store. */
    public static final class ThemeInfo {
        public final String packageName;
        public final String name;
        public final String downloadUrl;
        public final boolean isPrime;

        public ThemeInfo(String packageName, String name, String downloadUrl, boolean isPrime) {
            this.packageName = packageName;
            this.name = name;
            this.downloadUrl = downloadUrl;
            this.isPrime = isPrime;
        }
    }

    public ThemeInfo theme;
    /** Set once the user has unlocked this premium theme. */
    public boolean unlocked;
    private DownLoadButton button;
    /**
     * -1 means nothing has been enqueued yet.
     */
    private long downloadId = -1;
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fallback -2 differs from the initial -1, so a broadcast with no id never
            // matches, even before any download; completions of other downloads are skipped the
            // same way.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2) != downloadId) {
                return;
            }
            DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            try (android.database.Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                // A missing row (moveToFirst returns false) counts as a failure, the same as any
                // status other than successful.
                boolean ok = cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                if (ok) {
                    onDownloadSuccess(null);
                } else {
                    onDownloadFailed(null, new Exception("download failed"));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        theme = new ThemeInfo(intent.getStringExtra("theme_pkg"), intent.getStringExtra("theme_name"),
                intent.getStringExtra("theme_url"), intent.getBooleanExtra("theme_prime", false));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(theme.name);
        root.addView(title);
        button = new DownLoadButton(this);
        button.downloadListener = this;
        root.addView(button);
        setContentView(root);
        // A zip left from an earlier download starts the button at status 2 (apply) instead of 0.
        if (themeFile().exists()) {
            button.setDownloadStatus(2);
        }
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    private File themeFile() {
        // Takes the text after the last dot, so "com.welrovan.theme.ocean" gives themeDir +
        // "ocean.zip". A name without dots is used whole, and a null package gives just ".zip". No
        // separator is added, so themeDir's own ending decides the folder.
        String folder = theme.packageName == null ? "" : theme.packageName.substring(theme.packageName.lastIndexOf('.') + 1);
        return new File(ThemeStore.themeDir + folder + ".zip");
    }

    /** Downloads the theme's file into the theme folder. */
    public void startDownload() {
        // With no URL nothing is enqueued, and the button keeps its status.
        if (theme.downloadUrl == null) {
            return;
        }
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(theme.downloadUrl))
                .setTitle(theme.name)
                .setDestinationUri(Uri.fromFile(themeFile()));
        downloadId = manager.enqueue(request);
        // Status 1 makes taps do nothing until a result arrives.
        button.setDownloadStatus(1);
    }

    @Override
    public void onDownloadSuccess(WidgetApplyInfo info) {
        button.setDownloadStatus(2);
        // Tells the themes tab, which registers for this action, that a theme arrived; setPackage
        // keeps the broadcast inside this app.
        sendBroadcast(new Intent(getPackageName() + ".action_theme_download_label").setPackage(getPackageName()));
    }

    @Override
    public void onDownloadFailed(WidgetApplyInfo info, Exception exc) {
        // Resetting to 0 lets the next tap start the download again.
        button.setDownloadStatus(0);
        Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
    }
}
