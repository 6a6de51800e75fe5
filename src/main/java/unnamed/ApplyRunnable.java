package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineIconPackView;

/**
 * Applies the icon pack at a position of the icon-pack page: records it as the launcher's icon
 * pack, tells the launcher, moves the applied mark and closes the progress dialog.
 */
public final class ApplyRunnable implements Runnable {
    public final MineIconPackView view;
    public final int position;
    public final int kind;

    public ApplyRunnable(MineIconPackView view, int position, int kind) {
        this.view = view;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = view.context;
        ThemeData2 pack = (ThemeData2) view.iconPacks.get(position);
        PreferenceStore store = PreferenceStore.getInstance(context);
        store.putString("icon_pack_prefs", "icon_pack_name", pack.packageName);
        store.commit("icon_pack_prefs");
        Intent intent = new Intent("apply_icon_pack");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        for (Object item : view.iconPacks) {
            ((ThemeData2) item).applied = item == pack;
        }
        view.setApply(pack.packageName);
        if (view.iconAdapter != null) {
            view.iconAdapter.notifyDataSetChanged();
        }
        if (view.progressDialog != null && view.progressDialog.isShowing()) {
            view.progressDialog.dismiss();
        }
    }
}
