package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A screen that shows a list; TaskRunnable5 kind 4 redraws its rows. */
public interface ListScreen {
    Binding getBinding();

    /** The screen's views. */
    final class Binding {
        public RecyclerView recyclerView;
        public View loadingView;
    }
}
