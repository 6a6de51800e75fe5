package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.welrovan.os14.launcher.widget.BeanDownloadCallback;
import com.welrovan.os14.launcher.widget.ClockFreeStyleBean;
import com.welrovan.os14.launcher.widget.ComposeWidgetBottomDialogFragment;

import java.io.File;

/**
 * A tap on a style in the style sheet: a style that has to be downloaded is fetched into its
 * resource folder first; then it is applied to the widget.
 */
public final class WidgetStyleClickListener implements View.OnClickListener {
    public final ClockFreeStyleBean bean;
    public final ComposeWidgetBottomDialogFragment fragment;
    public final int widgetId;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView recyclerView;
    public final View progress;

    public WidgetStyleClickListener(ClockFreeStyleBean bean, ComposeWidgetBottomDialogFragment fragment, int widgetId,
                                    RecyclerView.Adapter adapter, RecyclerView recyclerView, View progress) {
        this.bean = bean;
        this.fragment = fragment;
        this.widgetId = widgetId;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        String type = bean.getName();
        BeanDownloadCallback applier = new BeanDownloadCallback(widgetId, progress, bean, adapter, fragment, type);
        File folder = PrefUtils.getResFile(context, type);
        String url = bean.getDownload_url();
        progress.setVisibility(View.VISIBLE);
        // Bundled styles and styles downloaded before are applied at once.
        if (url == null || url.isEmpty() || PrefUtils.isDirExists(folder)) {
            applier.onSuc();
        } else {
            Request.Companion.download(context, url, folder, applier);
        }
    }
}
