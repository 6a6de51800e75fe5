package unnamed;

/** Hands a banner slot, on its own thread, whether it may show (kind 3). */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final ViewHolderHub hub;
    public final Object value;

    public SwitchTask(int kind, ViewHolderHub hub, Object value) {
        this.kind = kind;
        this.hub = hub;
        this.value = value;
    }

    @Override
    public void run() {
        ((BannerHolder) hub.target).deliver(Boolean.TRUE.equals(value));
    }
}
