package unnamed;

import android.os.Bundle;

/** Told when a service connection is made, with its hints, and when it is suspended. */
public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
