/*
 * Stand-in for Play services' app set ID store, which is not built in: the app's context and the
 * preferences the ID and its last use are kept in (TaskRunnable's last kind clears them after 390
 * days unused).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdManager {
    public final Context context;

    public AppSetIdManager(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
