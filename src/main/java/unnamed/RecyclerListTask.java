package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.widget.ClockFreeStyleBean;
import com.welrovan.os14.launcher.widget.GridSpacingDecoration;

import java.util.ArrayList;

/**
 * Sets up a style grid once its view is attached: kind 0 spaces the two columns evenly.
 */
public final class RecyclerListTask implements Runnable {
    public final RecyclerView recyclerView;
    public final ArrayList<ClockFreeStyleBean> list;
    public final int kind;

    public RecyclerListTask(RecyclerView recyclerView, ArrayList<ClockFreeStyleBean> list, int kind) {
        this.recyclerView = recyclerView;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(list));
        }
    }
}
