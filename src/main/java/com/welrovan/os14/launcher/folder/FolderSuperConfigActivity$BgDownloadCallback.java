package com.welrovan.os14.launcher.folder;

import android.widget.Toast;

import com.lib.request.Request;
import com.welrovan.os14.launcher.R;

import java.io.File;

/**
 * Follows the download of a super folder background picked in the folder settings. When it is
 * done, the background item points at the downloaded file; a failure is shown as a toast.
 */
public final class FolderSuperConfigActivity$BgDownloadCallback implements Request.DownloadCallback {
    private final FolderSuperConfigActivity activity;
    private final FolderSuperConfigActivity.CfgItem item;
    private final File file;

    public FolderSuperConfigActivity$BgDownloadCallback(FolderSuperConfigActivity activity,
            FolderSuperConfigActivity.CfgItem item, File file) {
        this.activity = activity;
        this.item = item;
        this.file = file;
    }

    @Override
    public void onSuc() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (item instanceof FolderSuperConfigActivity.BgItem) {
                    ((FolderSuperConfigActivity.BgItem) item).getSuperFolderBgItem().setFilePath(file.getPath());
                }
            }
        });
    }

    @Override
    public void onError() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, R.string.folder_bg_download_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProgress(long bytesRead, long totalBytes) {
    }
}
