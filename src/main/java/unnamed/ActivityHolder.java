package unnamed;

import android.app.Activity;

/** The activity a switch asks for permissions from. */
public final class ActivityHolder {
    public final Activity host;

    public ActivityHolder(Activity host) {
        this.host = host;
    }
}
