package unnamed;

/** Stand-in for Compose ui's Android composition locals: the view that hosts the composition. */
public final class AndroidLocals {
    public static final Object LOCAL_VIEW = "LocalView";

    private AndroidLocals() {
    }
}
