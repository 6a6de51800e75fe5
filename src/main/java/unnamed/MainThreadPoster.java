package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.welrovan.os14.launcher.widget.ClockFreeStyleBean;
import com.welrovan.os14.launcher.widget.ComposeWidgetReqUtil;

import java.util.ArrayList;

/**
 * Ends the loading of the style sheet when the style config could not be loaded: the spinner is
 * hidden and, while the sheet shows nothing, the styles that ship with the app are offered.
 */
public final class MainThreadPoster implements Runnable {
    public final ArrayList<ClockFreeStyleBean> list;
    public final Request.Callback<ClockFreeStyleBean> callback;
    public final RecyclerView recyclerView;
    public final View progress;

    public MainThreadPoster(ArrayList<ClockFreeStyleBean> list, Request.Callback<ClockFreeStyleBean> callback,
                            RecyclerView recyclerView, View progress) {
        this.list = list;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        progress.setVisibility(View.GONE);
        if (list.isEmpty()) {
            list.addAll(ComposeWidgetReqUtil.getXmodelComposeInternalBeans());
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
