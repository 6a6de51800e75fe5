package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the Play services client has been set up in this process. */
public final class PlayServicesState {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private PlayServicesState() {
    }
}
