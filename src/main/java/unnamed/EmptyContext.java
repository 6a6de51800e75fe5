package unnamed;

/** The context of work that belongs to no particular scope. */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
