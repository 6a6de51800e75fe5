/*
 * Download callback for a compose widget. On success it queues a WidgetFileTask with both files,
 * the widget and its preview image on the background executor. Progress and error reports do
 * nothing further.
 */
package unnamed;

import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.lib.request.Request;

import java.io.File;

public final class WidgetDownloadCallback implements Request.DownloadCallback {
    public final ComposeWidgetView widgetView;
    public final File sourceFile;
    public final File targetFile;
    public final ImageView previewView;

    public WidgetDownloadCallback(ComposeWidgetView widgetView, File sourceFile, File targetFile, ImageView previewView) {
        this.widgetView = widgetView;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.previewView = previewView;
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onSuc() {
        // Hands the work to BackgroundExecutor instead of running it inside the callback.
        BackgroundExecutor.execute(new WidgetFileTask(this.sourceFile, this.targetFile, this.widgetView, this.previewView, 0));
    }

    @Override
    public void onError() {
        String TAG = ComposeWidgetView.TAG;
    }
}
