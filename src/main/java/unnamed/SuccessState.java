package unnamed;

/** A download that finished. */
public final class SuccessState {
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
    }
}
