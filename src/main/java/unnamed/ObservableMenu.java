package unnamed;

import android.content.Context;

/** A menu that can hold back telling of its changes while it is rebuilt. */
public class ObservableMenu extends MenuModel {
    public ObservableMenu(Context context) {
        super(context);
    }

    public void stopDispatchingChanges() {
        stopDispatchingItemsChanged();
    }

    public void startDispatchingChanges() {
        startDispatchingItemsChanged();
    }
}
