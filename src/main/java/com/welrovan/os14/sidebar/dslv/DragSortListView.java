package com.welrovan.os14.sidebar.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/** A list whose rows are dragged to sort them; a row flung away is removed. */
public class DragSortListView extends ListView {
    /** The row being dragged, or -1 when none is. */
    public int dragPosition = -1;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the drag; with remove set, the dragged row is taken out of the list. */
    public void s(boolean remove) {
        ListAdapter adapter = getAdapter();
        if (remove && dragPosition >= 0 && adapter instanceof ArrayAdapter) {
            @SuppressWarnings("unchecked")
            ArrayAdapter<Object> items = (ArrayAdapter<Object>) adapter;
            items.remove(items.getItem(dragPosition));
        }
        dragPosition = -1;
    }
}
