package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * A choice in a single-choice dialog: the chosen value is kept, the dialog closes and the screen
 * reloads. Kind 1: the live-wallpaper type (PREF_LIVE_WALLPAPER_TYPE in ListUtils.getPrefs, which
 * the live wallpaper reads);
 * kind 2: the theme list's sort order ("theme_latest_sort" in "store_pref_file").
 */
public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
    private final Activity activity;
    private final int[] values;
    private final Object dialog;
    public final int kind;

    public ItemClickListener2(Activity activity, int[] values, Object dialog, int kind) {
        this.activity = activity;
        this.values = values;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1) {
            ListUtils.getPrefs(activity).edit()
                    .putInt(ListUtils.PREF_LIVE_WALLPAPER_TYPE, values[position]).apply();
        } else if (kind == 2) {
            activity.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit()
                    .putInt("theme_latest_sort", values[position]).apply();
        }
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
        activity.recreate();
    }
}
