/*
 * Receives the outcome of a Request download for one style bean. On success it hands the widget
 * id, progress view, bean, adapter, fragment and type to a MultiTaskRunnable and runs it on the
 * fragment's activity UI thread. All six values are fixed at construction, so one instance serves
 * one download.
 */
package com.welrovan.os14.launcher.widget;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;

import unnamed.MultiTaskRunnable;

public final class BeanDownloadCallback implements Request.DownloadCallback {

    final View progress;
    final ComposeWidgetBottomDialogFragment fragment;
    final String type;
    final ClockFreeStyleBean bean;
    final int widgetId;
    final RecyclerView.Adapter adapter;

    public BeanDownloadCallback(
            int widgetId, View progress, ClockFreeStyleBean bean, RecyclerView.Adapter adapter,
            ComposeWidgetBottomDialogFragment fragment, String type) {
        super();
        this.fragment = fragment;
        this.progress = progress;
        this.type = type;
        this.widgetId = widgetId;
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public final void onSuc() {
        // getActivity returns null once the fragment is detached; the success is then dropped,
        // since there is no activity to run the task on.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            int localWidgetId = this.widgetId;
            View localProgress = this.progress;
            ClockFreeStyleBean localBean = this.bean;
            RecyclerView.Adapter localAdapter = this.adapter;
            String localType = this.type;
            MultiTaskRunnable task = new MultiTaskRunnable(
                    localWidgetId, localProgress, localBean, localAdapter, this.fragment, localType);
            // runOnUiThread runs the task at once when already on the main thread and otherwise
            // queues it there.
            activity.runOnUiThread(task);
        }
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onProgress(long bytesRead, long totalBytes) {
    }
}
