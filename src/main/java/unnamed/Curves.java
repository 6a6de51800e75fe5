package unnamed;

/** The speed curves; DEFAULT_CURVE is the one playback starts with. */
public final class Curves {
    public static final Speed DEFAULT_CURVE = new Speed();
}
