/*
 * Runs one of two tasks chosen by the type passed to the constructor. With type 0 the target is a
 * Launcher and the argument a ComponentKey: it gathers every shortcut matching that key, from
 * top-level workspace items and from folder contents, into a sorted map. It keeps the shortcut the
 * comparator ranks last and removes the rest from their folder or workspace view and from the
 * database. Any other type passes the argument, cast to LauncherResetConfig, to onChanged on a
 * Launcher$LayoutResetObserver target.
 */
package com.welrovan.os14.launcher;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.welrovan.os14.launcher.util.ComponentKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.ListUtils;

public final class DuplicateShortcutRemover implements Runnable {
    /**
     * Selects the branch in run: 0 for duplicate removal, any other value for the reset-observer
     * call.
     */
    public final int type;
    /**
     * The target and argument are cast in run according to type, so the caller must pair them with
     * the matching type, or a ClassCastException is thrown.
     */
    public final Object target;
    public final Object argument;

    public DuplicateShortcutRemover(int i, Object target, Object argument) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                Launcher launcher = (Launcher) target;
                ComponentKey componentKey = (ComponentKey) argument;
                BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
                // Keys are ordered by the Launcher$ShortcutIdComparator comparator. Each value is the folder
                // holding the shortcut, or null for a top-level workspace shortcut. Shortcuts that
                // the comparator ranks equal share one entry.
                TreeMap duplicates = new TreeMap(new Launcher$ShortcutIdComparator());
                // Iterates a copy of the model's workspace items rather than the shared list
                // itself.
                ArrayList workspaceItems = new ArrayList(LauncherModel.sBgDataModel.workspaceItems);
                for (int i = 0; i < workspaceItems.size(); i++) {
                    ItemInfo itemInfo = (ItemInfo) workspaceItems.get(i);
                    if (itemInfo instanceof ShortcutInfo) {
                        if (componentKey.equals(itemInfo.toComponentKey())) {
                            duplicates.put((ShortcutInfo) itemInfo, null);
                        }
                    }
                    if (itemInfo instanceof FolderInfo) {
                        FolderInfo folderInfo = (FolderInfo) itemInfo;
                        if (folderInfo.contents.size() != 0) {
                            Iterator<ShortcutInfo> it = folderInfo.contents.iterator();
                            while (it.hasNext()) {
                                ShortcutInfo next = it.next();
                                if (componentKey.equals(next.toComponentKey())) {
                                    duplicates.put(next, folderInfo);
                                }
                            }
                        }
                    }
                }
                // With zero or one match nothing changes. For example, three matching shortcuts,
                // two of them in folders, leave the last-ranked one and remove the other two.
                if (ListUtils.isMapNotEmpty(duplicates) && duplicates.size() > 1) {
                    // Keep the last shortcut and remove the other duplicates
                    duplicates.remove(duplicates.lastKey());
                    // The last key was removed just above, so every entry left here is a shortcut
                    // to delete.
                    for (Map.Entry entry : (Set<Map.Entry>) duplicates.entrySet()) {
                        ShortcutInfo shortcut = (ShortcutInfo) entry.getKey();
                        FolderInfo folder = (FolderInfo) entry.getValue();
                        if (folder != null) {
                            // A folder shortcut is taken out of the folder's contents before its
                            // database row is deleted.
                            folder.remove(shortcut, false);
                            LauncherModel.deleteItemFromDatabase(launcher, shortcut);
                        } else {
                            View viewForTag = launcher.mWorkspace.getViewForTag(shortcut);
                            // A top-level shortcut with no bound view is left in place, and so is
                            // its database row.
                            if (viewForTag != null) {
                                launcher.mWorkspace.removeWorkspaceItem(viewForTag);
                                LauncherModel.deleteItemFromDatabase(launcher, shortcut);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                ((Launcher$LayoutResetObserver) target).onChanged((LauncherResetConfig) argument);
                return;
        }
    }
}
