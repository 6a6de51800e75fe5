package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.welrovan.os14.launcher.widget.ClockFreeStyleBean;
import com.welrovan.os14.launcher.widget.ComposeWidgetReqUtil;

import java.util.ArrayList;

/**
 * Runs a result on the main thread; kind picks which. Kind 0 ends the loading of the style
 * sheet when the style config could not be loaded: the spinner is hidden and, while the sheet
 * shows nothing, the styles that ship with the app are offered. Kind 5 hands the icon options
 * that a DecoratorLoadTask found to its callback.
 */
public final class MainThreadPoster implements Runnable {
    public final int kind;
    public final ArrayList<ClockFreeStyleBean> list;
    public final Request.Callback<ClockFreeStyleBean> callback;
    public final RecyclerView recyclerView;
    public final View progress;
    private final ResultCallback resultCallback;
    private final Object result;

    public MainThreadPoster(ArrayList<ClockFreeStyleBean> list, Request.Callback<ClockFreeStyleBean> callback,
                            RecyclerView recyclerView, View progress) {
        this.kind = 0;
        this.list = list;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.resultCallback = null;
        this.result = null;
    }

    public MainThreadPoster(DecoratorLoadTask task, ResultCallback resultCallback, Object result, int kind) {
        this.kind = kind;
        this.list = null;
        this.callback = null;
        this.recyclerView = null;
        this.progress = null;
        this.resultCallback = resultCallback;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 5) {
            resultCallback.onActivityResult(result);
            return;
        }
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
