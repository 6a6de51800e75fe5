package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.welrovan.os14.launcher.widget.ClockFreeStyleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a loaded style list in the style sheet: the list's contents are replaced, the spinner is
 * hidden and the grid redrawn. Kind 0 is the first result, kind 1 a newer one.
 */
public final class StyleListUpdateTask implements Runnable {
    public final ArrayList<ClockFreeStyleBean> list;
    public final Request.Callback<ClockFreeStyleBean> callback;
    public final List<ClockFreeStyleBean> loaded;
    public final RecyclerView recyclerView;
    public final View progress;
    public final int kind;

    public StyleListUpdateTask(ArrayList<ClockFreeStyleBean> list, Request.Callback<ClockFreeStyleBean> callback,
                               List<ClockFreeStyleBean> loaded, RecyclerView recyclerView, View progress, int kind) {
        this.list = list;
        this.callback = callback;
        this.loaded = loaded;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        list.clear();
        list.addAll(loaded);
        progress.setVisibility(View.GONE);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
