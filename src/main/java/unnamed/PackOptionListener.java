package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrovan.theme.store.MineIconPackView;

/**
 * The choice made in an icon pack's option dialog: the first item applies the pack, the second
 * opens the pack's page in the app store so the user can rate it.
 */
public final class PackOptionListener implements DialogInterface.OnClickListener {
    public final MineIconPackView view;
    public final int position;
    public final String packageName;

    public PackOptionListener(MineIconPackView view, int position, String packageName) {
        this.view = view;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            view.startApply(position);
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.context.startActivity(intent);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
