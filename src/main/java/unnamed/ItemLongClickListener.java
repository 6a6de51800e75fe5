package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** A long press on an app of the sort screen is left to the pager, which starts dragging it. */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
