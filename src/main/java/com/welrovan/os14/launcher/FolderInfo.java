package com.welrovan.os14.launcher;

import java.util.ArrayList;

/**
 * A folder on the desktop or in the dock, and the shortcuts it holds.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    final ArrayList<FolderListener> listeners = new ArrayList<>();

    /** Told when the folder's contents change, so its icon and open view can follow. */
    interface FolderListener {
        void onAdd(ShortcutInfo item);

        void onRemove(ShortcutInfo item);
    }

    public FolderInfo() {
        itemType = 2;
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAdd(item);
        }
    }

    /** Removes the item; animate is passed by callers that show the change, and has no effect here. */
    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onRemove(item);
        }
    }
}
