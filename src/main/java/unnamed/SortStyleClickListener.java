package unnamed;

import android.content.DialogInterface;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

/**
 * A tap in an icon list's sort-and-style dialog: the row's entry is applied and the dialog closes.
 */
public final class SortStyleClickListener implements DialogInterface.OnClickListener {
    public final int type;
    final IconListPreference preference;

    public SortStyleClickListener(int type, IconListPreference preference) {
        this.type = type;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IconListPreference.handleDialogClick(preference, dialog, which);
    }
}
