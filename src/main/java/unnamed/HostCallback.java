package unnamed;

/** Carries a screen to the step that fills its list on the UI thread. */
public final class HostCallback {
    public final Object host;

    public HostCallback(Object host) {
        this.host = host;
    }
}
