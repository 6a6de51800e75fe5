package unnamed;

/** The transition that shows nothing itself, so the target sets the resource. */
public final class NoOpTransition implements ResourceTransition {
    public static final NoOpTransition instance = new NoOpTransition();

    @Override
    public boolean transition(Object resource, TransitionTarget target) {
        return false;
    }
}
