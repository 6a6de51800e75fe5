package com.welrovan.os14.launcher.databinding;

import android.view.View;

import unnamed.BindingHolder2;

/** The binding of layout download_progress_content_dialog: nothing in the program reads a view of it beyond its root. */
public final class DownloadProgressContentDialogBindingImpl extends BindingHolder2 {
    public DownloadProgressContentDialogBindingImpl(View root) {
        super(root);
    }
}
