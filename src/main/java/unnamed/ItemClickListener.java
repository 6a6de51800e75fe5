package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** A tap on an app of the sort screen only gives feedback; apps are moved by dragging. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
