package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;

/**
 * The mobile data switch of the switch panel: iconIds[1] while the mobile network is connected,
 * iconIds[0] otherwise. Its DispatchReceiver (kind 0) holds it through a WeakReference.
 */
public final class MobileDataSwitch {
    public final ImageView iconView;
    public final int[] iconIds;
    public final ConnectivityManager connectivityManager;

    public MobileDataSwitch(Context context, ImageView iconView, int[] iconIds) {
        this.iconView = iconView;
        this.iconIds = iconIds;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
